/*
 * Receives the Uri returned by an image picker and acts on it according to kind. For the photo
 * editor, the Uri goes straight into the image view. For EditorActivity, the image is decoded,
 * shrunk to a 20-column grid, and each cell is matched to its nearest palette emoji; the result is
 * drawn as a bitmap and also kept as text.
 */
package callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import com.prinerex.artkeyboard.EditorActivity;
import com.prinerex.artkeyboard.imagetext.PhotoEditorActivity;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Pair;

/**
 * The picked image (null when the picker was cancelled); kind 29: the photo editor's background,
 * 13: EditorActivity turns it into emoji art, one emoji per cell of a 20-column grid, each the
 * palette entry nearest in colour, drawn into preview_image.
 */
public final class PickedImageCallback implements ActivityResultCallback<Uri> {
    public final Object target;
    public final int kind;

    public PickedImageCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // Returns before target is cast, for every kind.
        if (uri == null) {
            return;
        }
        switch (kind) {
            case 29:
                ((ImageView) ((PhotoEditorActivity) target).binding.image).setImageURI(uri);
                return;
            case 13:
                EditorActivity activity = (EditorActivity) target;
                Bitmap picked;
                // The stream is closed in every case; an IOException leaves the preview unchanged.
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    picked = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    return;
                }
                // decodeStream gives null for data it cannot decode.
                if (picked == null) {
                    return;
                }
                int columns = 20;
                // Integer division keeps the aspect ratio: 400x300 gives 20*300/400 = 15 rows,
                // while 2000x50 gives 0, which is raised to 1.
                int rows = Math.max(1, columns * picked.getHeight() / picked.getWidth());
                // Filtered scaling blends each block of source pixels into a single cell colour.
                Bitmap cells = Bitmap.createScaledBitmap(picked, columns, rows, true);
                int cell = 48;
                // With 48 px cells, 20 columns and 15 rows give a 960x720 bitmap.
                Bitmap art = Bitmap.createBitmap(columns * cell, rows * cell, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(art);
                Paint paint = new Paint();
                paint.setTextSize(cell * 0.8f);
                StringBuilder artText = new StringBuilder();
                for (int y = 0; y < rows; y++) {
                    for (int x = 0; x < columns; x++) {
                        int pixel = cells.getPixel(x, y);
                        Pair nearest = null;
                        double nearestDistance = Double.MAX_VALUE;
                        // Only a strictly smaller distance replaces the best match, so ties keep
                        // the earlier palette entry; an empty palette leaves nearest null.
                        for (Object entry : activity.palette) {
                            Pair pair = (Pair) entry;
                            double distance = EditorActivity.colorDistance(Color.red(pixel), Color.green(pixel), Color.blue(pixel), (Integer) pair.getSecond());
                            if (distance < nearestDistance) {
                                nearestDistance = distance;
                                nearest = pair;
                            }
                        }
                        String emoji = (String) nearest.getFirst();
                        artText.append(emoji);
                        // The baseline sits 20% above the cell's bottom edge: for row 0 that is 48
                        // - 9.6 = 38.4 px.
                        canvas.drawText(emoji, x * cell, (y + 1) * cell - cell * 0.2f, paint);
                    }
                    artText.append('\n');
                }
                activity.previewImage.setImageBitmap(art);
                // The text form holds one line per grid row, each ending in a newline.
                activity.previewImage.setContentDescription(artText.toString());
                return;
            default:
                return;
        }
    }
}
