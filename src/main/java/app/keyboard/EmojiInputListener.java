/*
 * Connects the suggestion panel and the emoji panel to the keyboard service. Word suggestions pass
 * straight to onSuggestionsReceived. A tapped emoji's unicode text is added to the service's
 * composing buffer, which is then committed through the current input connection.
 */
package app.keyboard;

import com.prinerex.artkeyboard.emojies.EmojiImageView;
import com.prinerex.artkeyboard.kbservice.KbInputMethodService;

import app.emoji.EmojiClickHandler;
import emojimodel.Emoji;
import panel.SuggestionListener;

public final class EmojiInputListener implements SuggestionListener, EmojiClickHandler {

    public final KbInputMethodService service;

    public EmojiInputListener(KbInputMethodService kbInputMethodService) {
        this.service = kbInputMethodService;
    }

    @Override
    public void onSuggestionsReady(String[] words) {
        this.service.onSuggestionsReceived(words);
    }

    @Override
    public void onEmojiClick(EmojiImageView imageView, Emoji emoji) {
        KbInputMethodService service = this.service;
        // Queue the emoji text and commit it to the current editor.
        service.composingText.append(emoji.unicode);
        service.commitComposing(service.getCurrentInputConnection());
    }
}
