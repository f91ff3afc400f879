/*
 * Routes every tap of the photo editor through one listener type, and the kind given at
 * construction picks the action. Each action works on the CustomTextView read from the activity's
 * binding at tap time. Size steps go through the activity's adjustTextSize with its textSizeStep.
 * Sharing renders the container to a PNG in the cache and offers it through a chooser.
 */
package editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.prinerex.artkeyboard.imagetext.CustomTextView;
import com.prinerex.artkeyboard.imagetext.PhotoEditorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The photo editor's taps; kind 0 the container around the text (deselects it), 1 edit the text,
 * 2 share the picture, 3 text size down, 4 text size up, 5 revert to the text the screen started
 * with.
 */
public final class EditorClickListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;
    /**
     * Values outside 0..5 reach the default branch and do nothing.
     */
    public final int kind;

    public EditorClickListener(PhotoEditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CustomTextView text = (CustomTextView) activity.binding.text;
        switch (kind) {
            case 0:
                text.setEditing(false);
                return;
            case 1:
                EditText input = new EditText(activity);
                input.setText(text.getText());
                // The text changes only on OK; Cancel leaves it as it was.
                new AlertDialog.Builder(activity)
                        .setTitle("Edit text")
                        .setView(input)
                        .setPositiveButton("OK", (dialog, which) -> text.setText(input.getText().toString()))
                        .setNegativeButton("Cancel", null)
                        .show();
                return;
            case 2:
                // The photo and the text as shown, without the selection border and edit icon.
                RelativeLayout container = (RelativeLayout) activity.binding.container;
                text.setEditing(false);
                text.editIcon.setVisibility(View.INVISIBLE);
                // The container must already be laid out, because a zero width or height makes
                // createBitmap throw.
                Bitmap picture = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
                container.draw(new Canvas(picture));
                text.editIcon.setVisibility(View.VISIBLE);
                File dir = new File(activity.getCacheDir(), "shared");
                dir.mkdirs();
                // The file name is fixed, so each share overwrites the last picture.
                File file = new File(dir, "photo_text.png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    // A failed write ends the tap and no chooser is shown.
                    return;
                }
                // getUriForFile needs a provider with this authority whose paths cover the cache's
                // shared folder; otherwise it throws.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("image/png");
                send.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the app picked in the chooser read the content URI.
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(send, "Share picture"));
                return;
            case 3:
                activity.adjustTextSize(-activity.textSizeStep);
                return;
            case 4:
                activity.adjustTextSize(activity.textSizeStep);
                return;
            case 5:
                // Puts back the text the activity kept and leaves size, font and colour as they
                // are.
                text.setText(activity.editedText);
                return;
            default:
                return;
        }
    }
}
