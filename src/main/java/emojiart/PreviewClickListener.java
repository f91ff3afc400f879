/*
 * Dispatches the preview screen's icon taps by the mode fixed at construction. The art is read
 * from the content field on each tap, so what is copied or shared is the field's text at that
 * moment, edits included.
 */
package emojiart;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.prinerex.artkeyboard.art.EmojiArtPreviewActivity;

/** The preview screen's icons: 0 back, 1 copies the art, 2 shares it. */
public final class PreviewClickListener implements View.OnClickListener {
    public final EmojiArtPreviewActivity activity;
    public final int mode;

    public PreviewClickListener(EmojiArtPreviewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        String art = ((EditText) activity.binding.contentView).getText().toString();
        switch (mode) {
            case 0:
                // Goes through the dispatcher so that registered back callbacks run before the
                // screen closes.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", art));
                Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show();
                return;
            // Mode 2 and any unlisted mode share the art as plain text through a chooser.
            default:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, art);
                activity.startActivity(Intent.createChooser(share, "Share via"));
        }
    }
}
