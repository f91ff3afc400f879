package app.model;

/**
 * One row of the number style and text decoration lists: the styled text (or, in the decoration
 * templates, the template holding "*text here*").
 */
public final class ArtStyleItem {
    public final String text;

    public ArtStyleItem(String text) {
        this.text = text;
    }
}
