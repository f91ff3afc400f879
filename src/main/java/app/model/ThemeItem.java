package app.model;

/**
 * One entry of the Themes tab: the preview drawable, the key saved as "theme" (bg_theme_N) and
 * the label shown on the radio button.
 */
public final class ThemeItem {
    public final int thumbnail;
    public final String themeName;
    public final String label;

    public ThemeItem(int thumbnail, String themeName, String label) {
        this.thumbnail = thumbnail;
        this.themeName = themeName;
        this.label = label;
    }
}
