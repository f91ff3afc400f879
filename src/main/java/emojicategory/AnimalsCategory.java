/*
 * Supplies the animals and nature page's emojis, built once when the class loads.
 */
package emojicategory;

import emojimodel.Emoji;
import emojimodel.EmojiCategory;

/**
 * Animals and nature.
 */
public final class AnimalsCategory implements EmojiCategory
{
    /**
     * The empty second argument adds no skin-tone emojis, because list skips it when it is empty.
     */
    private static final Emoji[] EMOJIS = Emoji.list(
            "🐵 🐒 🦍 🦧 🐶 🐕 🦮 🐩 🐺 🦊 🦝 🐱 🐈 🦁 🐯 🐅 🐆 🐴 🐎 🦄 " +
            "🦓 🦌 🐮 🐂 🐃 🐄 🐷 🐖 🐗 🐽 🐏 🐑 🐐 🐪 🐫 🦙 🦒 🐘 🦏 🦛 " +
            "🐭 🐁 🐀 🐹 🐰 🐇 🐿️ 🦔 🦇 🐻 🐨 🐼 🦥 🦦 🦨 🦘 🦡 🐾 🦃 " +
            "🐔 🐓 🐣 🐤 🐥 🐦 🐧 🕊️ 🦅 🦆 🦢 🦉 🦩 🦚 🦜 🐸 🐊 🐢 🦎 " +
            "🐍 🐲 🐉 🦕 🦖 🐳 🐋 🐬 🐟 🐠 🐡 🦈 🐙 🐚 🐌 🦋 🐛 🐜 🐝 🐞 " +
            "🦗 🕷️ 🕸️ 🦂 🦟 🦠 💐 🌸 💮 🏵️ 🌹 🥀 🌺 🌻 🌼 🌷 🌱 🌲 " +
            "🌳 🌴 🌵 🌾 🌿 ☘️ 🍀 🍁 🍂 🍃",
            "");

    @Override
    public Emoji[] getEmojis()
    {
        // Hands out the shared array itself, not a copy.
        return EMOJIS;
    }
}
