package emojiart;

/** The emoji art last generated, handed from EmojiArtActivity to EmojiArtPreviewActivity. */
public final class ArtState {
    public static String currentArt;
}
