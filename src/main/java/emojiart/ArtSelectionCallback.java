package emojiart;

import android.widget.EditText;

import com.prinerex.artkeyboard.art.EmojiArtActivity;

/** A tap in the emoji grid (mode 0): the emoji fills the emoji field. */
public final class ArtSelectionCallback {
    public final EmojiArtActivity activity;

    public ArtSelectionCallback(EmojiArtActivity activity, int mode) {
        this.activity = activity;
    }

    public void select(String item) {
        EditText emojiInput = (EditText) activity.binding.secondaryView;
        emojiInput.setText(item);
        emojiInput.setSelection(item.length());
    }
}
