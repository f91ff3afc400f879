/*
 * Supplies the activities page's emojis, built once when the class loads.
 */
package emojicategory;

import emojimodel.Emoji;
import emojimodel.EmojiCategory;

/**
 * Activities. The second list gets skin-tone variants.
 */
public final class ActivitiesCategory implements EmojiCategory
{
    /**
     * Each fragment ends in a space, so the joined string keeps single-space separators; a missing
     * space would fuse two emojis into one entry.
     */
    private static final Emoji[] EMOJIS = Emoji.list(
            "🎃 🎄 🎆 🎇 🧨 ✨ 🎈 🎉 🎊 🎋 🎍 🎎 🎏 🎐 🎑 🧧 🎀 🎁 🎗️ " +
            "🎟️ 🎫 🎖️ 🏆 🏅 🥇 🥈 🥉 ⚽ ⚾ 🥎 🏀 🏐 🏈 🏉 🎾 🥏 🎳 🏏 " +
            "🏑 🏒 🥍 🏓 🏸 🥊 🥋 🥅 ⛳ ⛸️ 🎣 🤿 🎽 🎿 🛷 🥌 🎯 🪀 🪁 " +
            "🎱 🔮 🧿 🎮 🕹️ 🎰 🎲 🧩 🧸 ♠️ ♥️ ♦️ ♣️ ♟️ 🃏 🀄 🎴 " +
            "🎭 🖼️ 🎨 🧵 🧶 🤺 ⛷️ 🤼",
            "🏂 🏌️ 🏄 🚣 🏊 ⛹️ 🏋️ 🚴 🚵 🤸 🤽 🤾 🤹 🧘 🏇");

    @Override
    public Emoji[] getEmojis()
    {
        return EMOJIS;
    }
}
