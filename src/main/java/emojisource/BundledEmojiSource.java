package emojisource;

/**
 * The app's emoji source: the emojis are bundled in the emojicategory classes and drawn from the
 * system font.
 */
public final class BundledEmojiSource
{
}
