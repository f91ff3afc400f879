package panel;

/**
 * Receives the suggestion manager's answers.
 */
public interface EmojiSelectListener {
    void onSuggestionsReady(String[] words);
}
