/*
 * Holds twenty decoration templates and wraps each one as an ArtStyleItem in templates during
 * onCreate, before the layout is inflated. ArtTextWatcher is given this activity with kind 1 and
 * reacts to edits of the text field. decoratedItems starts empty and stays apart from the
 * unchanged templates list.
 */
package com.prinerex.artkeyboard.art;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.TextInputBinding;
import app.listeners.ArtTextWatcher;
import app.model.ArtStyleItem;

import java.util.ArrayList;

/** Text decoration: the typed text put into each template in place of "*text here*". */
public final class TextDecorationActivity extends AppCompatActivity {
    static final String[] TEMPLATES = {
            "★彡 *text here* 彡★",
            "꧁༺ *text here* ༻꧂",
            "•´¯`•. *text here* .•´¯`•",
            "¸,ø¤º°`°º¤ø,¸ *text here* ¸,ø¤º°`°º¤ø,¸",
            "░▒▓█ *text here* █▓▒░",
            "▁ ▂ ▄ ▅ ▆ ▇ █ *text here* █ ▇ ▆ ▅ ▄ ▂ ▁",
            "(¯`·._.·(¯`·._.· *text here* ·._.·´¯)·._.·´¯)",
            "♥♥ *text here* ♥♥",
            "✿ *text here* ✿",
            "☆ *text here* ☆",
            "»-(¯`·.·´¯)-> *text here* <-(¯`·.·´¯)-«",
            "【 *text here* 】",
            "『 *text here* 』",
            "〖 *text here* 〗",
            "♪♫ *text here* ♫♪",
            "◦•●◉✿ *text here* ✿◉●•◦",
            "✧･ﾟ: *✧･ﾟ:* *text here* *:･ﾟ✧*:･ﾟ✧",
            "ıllıllı *text here* ıllıllı",
            "▄︻デ *text here* ══━一",
            "⋆｡ﾟ☁︎｡⋆｡ ﾟ☾ ﾟ｡⋆ *text here* ⋆｡ﾟ☾ ﾟ｡⋆｡ﾟ☁︎｡⋆",
    };

    public TextInputBinding binding;
    public final ArrayList<ArtStyleItem> decoratedItems = new ArrayList<>();
    public final ArrayList<ArtStyleItem> templates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // templates is rebuilt from the fixed array on each onCreate and keeps the array's order.
        for (String template : TEMPLATES) {
            templates.add(new ArtStyleItem(template));
        }
        binding = TextInputBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.title.setText("Text Decoration");
        binding.backButton.setOnClickListener(v -> finish());
        // Kind 1 selects this screen's handling inside ArtTextWatcher; NumberArtActivity passes 0.
        binding.editText.addTextChangedListener(new ArtTextWatcher(this, 1));
    }
}
