package util;

/**
 * The keyboard service's side of the suggestion answers.
 */
public interface EmojiSelectListener {
    void onSuggestionsReceived(String[] suggestions);
}
