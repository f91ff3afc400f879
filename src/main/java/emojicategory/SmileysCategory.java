/*
 * Supplies the smileys and people page. Plain faces and symbols come first, then hands and people
 * that each carry five skin-tone variants.
 */
package emojicategory;

import emojimodel.Emoji;
import emojimodel.EmojiCategory;

/**
 * Smileys and people. The second list gets skin-tone variants.
 */
public final class SmileysCategory implements EmojiCategory
{
    /**
     * In the second list each base keeps its own text, while each variant drops U+FE0F before the
     * modifier. So ✌️ gives ✌ followed by a tone, and every variant points back to its base.
     */
    private static final Emoji[] EMOJIS = Emoji.list(
            "😀 😃 😄 😁 😆 😅 🤣 😂 🙂 🙃 😉 😊 😇 🥰 😍 🤩 😘 😗 ☺️ " +
            "😚 😙 😋 😛 😜 🤪 😝 🤑 🤗 🤭 🤫 🤔 🤐 🤨 😐 😑 😶 😏 😒 🙄 " +
            "😬 🤥 😌 😔 😪 🤤 😴 😷 🤒 🤕 🤢 🤮 🤧 🥵 🥶 🥴 😵 🤯 🤠 🥳 " +
            "😎 🤓 🧐 😕 😟 🙁 ☹️ 😮 😯 😲 😳 🥺 😦 😧 😨 😰 😥 😢 😭 " +
            "😱 😖 😣 😞 😓 😩 😫 🥱 😤 😡 😠 🤬 😈 👿 💀 ☠️ 💩 🤡 👹 " +
            "👺 👻 👽 👾 🤖 😺 😸 😹 😻 😼 😽 🙀 😿 😾 🙈 🙉 🙊 💋 💌 💘 " +
            "💝 💖 💗 💓 💞 💕 💟 ❣️ 💔 ❤️ 🧡 💛 💚 💙 💜 🤎 🖤 🤍 💯 " +
            "💢 💥 💫 💦 💨 🕳️ 💣 💬 💭 💤 🤝 👀 👁️ 👅 👄 🧠 🦷 🦴 👤 " +
            "👥 👣 👪 💑 💏 👯",
            "👋 🤚 🖐️ ✋ 🖖 👌 🤏 ✌️ 🤞 🤟 🤘 🤙 👈 👉 👆 🖕 👇 ☝️ " +
            "👍 👎 ✊ 👊 🤛 🤜 👏 🙌 👐 🤲 🙏 ✍️ 💅 🤳 💪 🦵 🦶 👂 🦻 " +
            "👃 👶 🧒 👦 👧 🧑 👱 👨 🧔 👩 🧓 👴 👵 🙍 🙎 🙅 🙆 💁 🙋 🧏 " +
            "🙇 🤦 🤷 👮 🕵️ 💂 👷 🤴 👸 👳 👲 🧕 🤵 👰 🤰 🤱 👼 🎅 🤶 " +
            "🦸 🦹 🧙 🧚 🧛 🧜 🧝 💆 💇 🚶 🧍 🧎 🏃 💃 🕺 🛀 🛌");

    @Override
    public Emoji[] getEmojis()
    {
        return EMOJIS;
    }
}
