package models;

/**
 * One tile of the Home grid: the tool's title (ArtItemClickListener starts the tool by this exact
 * text) and its icon.
 */
public final class CategoryItem {
    public String title;
    public int iconRes;
}
