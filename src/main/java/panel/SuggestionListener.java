package panel;

/**
 * Receives the suggestion manager's answers.
 */
public interface SuggestionListener {
    void onSuggestionsReady(String[] words);
}
