package com.prinerex.artkeyboard.art;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import app.keyboard.adapter.ArtOptionClickListener;
import app.keyboard.adapter.CustomFontAdapter;
import app.listeners.NameInputClickListener;
import app.listeners.NickNameCallback;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Nickname maker: asks for a name, then offers the prefix list, the name in every font style and
 * the suffix list; a tapped row fills that part (ArtOptionClickListener) and tvName shows
 * prefix, middle and suffix. Save appends the shown name to the "SavedNames" list.
 */
public final class NickNameActivity extends AppCompatActivity {
    // Sections: 0 prefix, 1 the name in each font style, 2 suffix
    public static final int DEFAULT_SECTION = 0;
    static final String[][] SECTIONS = {
            {"꧁", "꧁༺", "★彡", "『", "【", "•", "✿", "♛", "亗", "ıllıllı", "▄︻デ", "☬", "〖", "✰", "ஜ۩۞۩ஜ", "Ꮙ", "ঔৣ", "♡", "⚡", "🔥"},
            {},
            {"꧂", "༻꧂", "彡★", "』", "】", "•", "✿", "♛", "亗", "ıllıllı", "══━一", "☬", "〗", "✰", "ஜ۩۞۩ஜ", "ᴮᴼˢˢ", "ঔৣ", "♡", "⚡", "🔥"},
    };

    public String nickName = "";
    public String prefixText = "";
    public String middleText = "";
    public String suffixText = "";
    public TextView tvName;
    public RecyclerView nameList;
    final NickNameCallback callback = new NickNameCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);
        tvName = findViewById(R.id.tvName);
        nameList = findViewById(R.id.idNameList);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        findViewById(R.id.idSavedNames).setOnClickListener(
                v -> startActivity(new Intent(this, SavedNamesActivity.class)));
        findViewById(R.id.idPrefix).setOnClickListener(v -> updateNames(0));
        findViewById(R.id.idMiddle).setOnClickListener(v -> updateNames(1));
        findViewById(R.id.idSuffix).setOnClickListener(v -> updateNames(2));
        findViewById(R.id.idSaveName).setOnClickListener(v -> callback.onConfirm());

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_name, null, false);
        AlertDialog nameDialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create();
        EditText editText = dialogView.findViewById(R.id.idNameInput);
        dialogView.findViewById(R.id.idNameOk).setOnClickListener(new NameInputClickListener(editText, this, nameDialog));
        dialogView.findViewById(R.id.idNameClose).setOnClickListener(new ArtOptionClickListener(nameDialog, 1, this));
        nameDialog.show();
    }

    // Shows the rows of a section for the entered name
    public void updateNames(int section) {
        ArrayList<String> items = new ArrayList<>(Arrays.asList(SECTIONS[section]));
        nameList.setAdapter(new CustomFontAdapter(this, items, section, callback, nickName));
    }

    // Save: the shown name joins the "SavedNames" list that SavedNamesActivity reads
    public static void onDialogConfirm(NickNameActivity activity) {
        String name = activity.tvName.getText().toString().trim();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String saved = preferences.getString("SavedNames", "");
        preferences.edit().putString("SavedNames", saved.isEmpty() ? name : saved + "\u201a\u2017\u201a" + name).apply();
        Toast.makeText(activity, "Name Saved", Toast.LENGTH_SHORT).show();
    }
}
