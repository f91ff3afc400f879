package util;

/**
 * The keyboard service's side of the suggestion answers.
 */
public interface SuggestionReceiver {
    void onSuggestionsReceived(String[] suggestions);
}
