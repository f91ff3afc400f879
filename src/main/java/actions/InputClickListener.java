package actions;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prinerex.artkeyboard.art.EmojiArtActivity;
import com.prinerex.artkeyboard.art.EmojiArtPreviewActivity;

import emojiart.ArtState;
import emojiart.LetterPatterns;

/**
 * The emoji art generate button (kind 5): draws the text with the chosen emoji, keeps it in
 * ArtState and opens the preview. An empty field gets an error instead.
 */
public final class InputClickListener implements View.OnClickListener {
    public final EditText editText;
    public final EmojiArtActivity activity;

    public InputClickListener(EditText editText, int kind, EmojiArtActivity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditText emojiInput = (EditText) activity.binding.secondaryView;
        String text = editText.getText().toString().trim();
        String emoji = emojiInput.getText().toString().trim();
        if (text.isEmpty()) {
            editText.setError("Enter text");
            return;
        }
        if (emoji.isEmpty()) {
            emojiInput.setError("Pick an emoji");
            return;
        }
        ArtState.currentArt = LetterPatterns.draw(text, emoji);
        activity.startActivity(new Intent(activity, EmojiArtPreviewActivity.class));
    }
}
