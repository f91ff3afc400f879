package imagepick;

/**
 * Holds the keyboard service for the suggestion strip (kind 21): a tapped suggestion goes to
 * ((KbInputMethodService) service).pickSuggestion.
 */
public final class ImagePickCallback {

    public final Object service;
    public final int kind;

    public ImagePickCallback(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
