/*
 * Supplies the objects page's emojis, built once when the class loads.
 */
package emojicategory;

import emojimodel.Emoji;
import emojimodel.EmojiCategory;

/**
 * Objects.
 */
public final class ObjectsCategory implements EmojiCategory
{
    /**
     * Entries such as ⌨️ keep their trailing U+FE0F, because only the second, toned list strips
     * it; the empty second list adds no entries.
     */
    private static final Emoji[] EMOJIS = Emoji.list(
            "⌚ 📱 📲 💻 ⌨️ 🖥️ 🖨️ 🖱️ 🖲️ 💽 💾 💿 📀 📼 📷 📸 📹 " +
            "🎥 📽️ 🎞️ 📞 ☎️ 📟 📠 📺 📻 🎙️ 🎚️ 🎛️ ⏱️ ⏲️ ⏰ " +
            "🕰️ ⌛ ⏳ 📡 🔋 🔌 💡 🔦 🕯️ 🪔 🧯 🗑️ 🛒 💸 💵 💴 💶 💷 " +
            "💰 💳 💎 ⚖️ 🧰 🔧 🔨 ⚒️ 🛠️ ⛏️ 🔩 ⚙️ ⛓️ 🧲 🔫 🪓 " +
            "🗡️ ⚔️ 🛡️ 🚬 ⚰️ ⚱️ 📿 ⚗️ 🔭 🔬 🩹 🩺 💊 💉 🩸 🧬 🧫 " +
            "🧪 🌡️ 🧹 🧺 🧻 🚽 🚰 🚿 🛁 🧼 🧽 🧴 🛎️ 🔑 🗝️ 🚪 🪑 🛋️ " +
            "🛏️ 🛍️ 🏮 ✉️ 📩 📨 📧 📥 📤 📦 🏷️ 📪 📫 📬 📭 📮 📯 📜 " +
            "📃 📄 📑 🧾 📊 📈 📉 🗒️ 🗓️ 📆 📅 📇 🗃️ 🗳️ 🗄️ 📋 📁 " +
            "📂 🗂️ 🗞️ 📰 📓 📔 📒 📕 📗 📘 📙 📚 📖 🔖 🧷 🔗 📎 🖇️ " +
            "📐 📏 🧮 📌 📍 ✂️ 🖊️ 🖋️ ✒️ 🖌️ 🖍️ 📝 ✏️ 🔍 🔎 🔏 " +
            "🔐 🔒 🔓 👓 🕶️ 🥽 🥼 🦺 👔 👕 👖 🧣 🧤 🧥 🧦 👗 👘 🥻 🩱 " +
            "🩲 🩳 👙 👚 👛 👜 👝 🎒 👞 👟 🥾 🥿 👠 👡 🩰 👢 👑 👒 🎩 🎓 " +
            "🧢 ⛑️ 💄 💍 💼",
            "");

    @Override
    public Emoji[] getEmojis()
    {
        // Returns the class's shared array, so every call sees the same entries.
        return EMOJIS;
    }
}
