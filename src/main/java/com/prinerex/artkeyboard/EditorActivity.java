/*
 * Hosts the editor screen: it inflates the layout, keeps the preview image and the select button,
 * and wires that button to a ClickHandler. An image-picker launcher whose result goes to
 * PickedImageCallback is registered while the activity is constructed, before onCreate runs. The
 * class also holds a palette of symbol and colour pairs and a static RGB distance function that
 * can rank a colour against those entries.
 */
package com.prinerex.artkeyboard;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import callbacks.PickedImageCallback;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import listeners.ClickHandler;

public final class EditorActivity extends AppCompatActivity {

    /**
     * Both view fields stay null until onCreate has called setContentView and looked them up.
     */
    public ImageView previewImage;
    public Button selectImageButton;

    // Define a broader palette including emojis and other Unicode symbols
    public final List palette = CollectionsKt.listOf(new Pair[]{
            new Pair("\u2b1b", Color.rgb(0, 0, 0)),      // Black
            new Pair("\ud83d\udda4", Color.rgb(30, 30, 30)),    // Black Heart
            new Pair("\ud83e\udd0e", Color.rgb(92, 64, 51)),   // Brown Heart
            new Pair("\ud83d\udfeb", Color.rgb(139, 69, 19)),  // Brown (square)
            new Pair("\ud83d\udfe4", Color.rgb(181, 101, 29)),  // Brown (circle)
            new Pair("\ud83d\udfe3", Color.rgb(128, 0, 128)),  // Purple (circle)
            new Pair("\ud83d\udc9c", Color.rgb(147, 112, 219)),// Purple Heart
            new Pair("\ud83d\udc99", Color.rgb(100, 149, 237)),// Blue Heart
            new Pair("\ud83d\udfe6", Color.rgb(30, 144, 255)),  // Blue (square)
            new Pair("\ud83d\udc9a", Color.rgb(34, 139, 34)),   // Green Heart
            new Pair("\ud83d\udfe9", Color.rgb(50, 205, 50)),  // Green (square)
            new Pair("\ud83d\udc9b", Color.rgb(255, 215, 0)),   // Yellow Heart
            new Pair("\ud83d\udfe8", Color.rgb(255, 255, 0)),  // Yellow (square)
            new Pair("\ud83d\udfe7", Color.rgb(255, 165, 0)),   // Orange (square)
            new Pair("\ud83d\udfe5", Color.rgb(220, 20, 60)),   // Red (square)
            new Pair("\u2764\ufe0f", Color.rgb(255, 0, 0)),   // Red Heart
            new Pair("\ud83e\udd0d", Color.rgb(245, 245, 245)), // White Heart
            new Pair("\u2b1c", Color.rgb(255, 255, 255)) // White
    });

    // Registered with the activity when it is constructed
    public final ActivityResultLauncher<String> imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new PickedImageCallback(this, 13));

    /**
     * Returns the Euclidean distance between the target components and the red, green and blue
     * channels unpacked from color, ignoring alpha. The result runs from 0 for an exact match to
     * about 441.67 for black against white; for example, target (0,0,0) against
     * Color.rgb(30,30,30) gives sqrt(900+900+900), about 51.96.
     */
    public static double colorDistance(int targetRed, int targetGreen,  int targetBlue, int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Squaring removes the sign of each difference, so a channel above or below the target
        // counts the same.
        double redDelta = Math.pow((double)(red - targetRed), 2.0);
        double greenDelta = Math.pow((double)(green - targetGreen), (double)2);
        double blueDelta = Math.pow((double)(blue - targetBlue), (double)2);
        return Math.sqrt(redDelta + greenDelta + blueDelta);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_editor);

        // Initialize UI elements
        selectImageButton = (Button) this.findViewById(R.id.select_image_button);
        previewImage = (ImageView) this.findViewById(R.id.preview_image);

        // Select image button
        selectImageButton.setOnClickListener(new ClickHandler(this, 4));
    }
}
