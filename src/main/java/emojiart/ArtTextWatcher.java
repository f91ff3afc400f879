package emojiart;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.prinerex.artkeyboard.art.EmojiArtActivity;

/**
 * Watches the emoji art inputs: mode 0 the emoji field, mode 1 the text field. Typing clears the
 * error that InputClickListener set on an empty field.
 */
public final class ArtTextWatcher implements TextWatcher {
    public final EmojiArtActivity activity;
    public final int mode;

    public ArtTextWatcher(EmojiArtActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText field = (EditText) (mode == 0 ? activity.binding.secondaryView : activity.binding.primaryView);
        if (editable.length() > 0) {
            field.setError(null);
        }
    }
}
