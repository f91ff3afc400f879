package suggestion;

/**
 * Holds the keyboard service for the suggestion strip (kind 21): a tapped suggestion goes to
 * ((KbInputMethodService) service).pickSuggestion.
 */
public final class SuggestionPickCallback {

    public final Object service;
    public final int kind;

    public SuggestionPickCallback(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
