package suggestion;

import com.goaltech.goaltechaikeyboard.latin.DictionaryFacilitatorImpl;

import java.util.List;

import panel.SuggestionListener;

/**
 * Asks the dictionary for the suggestion strip and hands every answer to the listener, an empty
 * one included, so the service can send its next request.
 */
public final class SuggestionManager {

    public static final int MAX_SUGGESTIONS = 3;

    public final int kind;
    public Object dictionaryFacilitator = new DictionaryFacilitatorImpl();
    public SuggestionListener listener;

    public SuggestionManager(int kind) {
        this.kind = kind;
    }

    /**
     * Text ending in a space asks for the words that follow its last word, other text for the
     * completions of its last word ("how are" gives "are" completions, "how are " the words after
     * "are"). A capitalised word gets capitalised completions.
     */
    public void getSuggestedPhrases(String text) {
        DictionaryFacilitatorImpl dictionary = (DictionaryFacilitatorImpl) dictionaryFacilitator;
        String[] words = text.trim().split("\\s+");
        String last = words[words.length - 1];
        List<String> suggestions;
        if (text.endsWith(" ")) {
            suggestions = dictionary.getNextWords(last.toLowerCase(), MAX_SUGGESTIONS);
        } else {
            suggestions = dictionary.getCompletions(last.toLowerCase(), MAX_SUGGESTIONS);
            if (!last.isEmpty() && Character.isUpperCase(last.charAt(0))) {
                for (int i = 0; i < suggestions.size(); i++) {
                    String word = suggestions.get(i);
                    suggestions.set(i, Character.toUpperCase(word.charAt(0)) + word.substring(1));
                }
            }
        }
        listener.onSuggestionsReady(suggestions.toArray(new String[0]));
    }
}
