/*
 * Click handler for the nickname screens. One path writes a tapped text into the prefix, middle or
 * suffix slot of NickNameActivity and redraws the combined name. The other path closes a dialog
 * and finishes the activity.
 */
package app.keyboard.adapter;

import android.view.View;
import android.widget.TextView;

import com.prinerex.artkeyboard.art.NickNameActivity;

import androidx.appcompat.app.AlertDialog;

import app.listeners.NickNameCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type decides the casts. Type 0 expects CustomFontAdapter with TextItemViewHolder, type 1
 * expects the name dialog with NickNameActivity.
 */
public final class ArtOptionClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object argument;

    public ArtOptionClickListener(Object owner, int type, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }
    @Override
    public void onClick(View v) {
        final Object owner_obj = owner;
        final Object texts_item = argument;

        switch (type) {
            case 0: {
                CustomFontAdapter font_adapter = (CustomFontAdapter) owner_obj;
                TextItemViewHolder texts_holder = (TextItemViewHolder) texts_item;
                Intrinsics.checkNotNullParameter(font_adapter, "this$0");
                Intrinsics.checkNotNullParameter(texts_holder, "$holder");
                // payload must be a NickNameCallback, and its activity receives the tapped text.
                NickNameCallback nn_callback = (NickNameCallback) font_adapter.payload;
                int main_spinner_index = font_adapter.selectedIndex;
                String text = texts_holder.textView.getText().toString();
                nn_callback.getClass();
                int defaultSection = NickNameActivity.DEFAULT_SECTION;
                final NickNameActivity nickNameActivity = nn_callback.activity;
                Intrinsics.checkNotNullParameter(nickNameActivity, "this$0");
                // selectedIndex picks the slot: 0 is prefix, 1 is middle, 2 is suffix. Any other
                // index stores nothing, but the name below is still rebuilt and shown.
                if (main_spinner_index != 0) {
                    if (main_spinner_index != 1) {
                        if (main_spinner_index == 2) {
                            Intrinsics.checkNotNullExpressionValue(text, "value");
                            nickNameActivity.suffixText = text;
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(text, "value");
                        nickNameActivity.middleText = text;
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(text, "value");
                    nickNameActivity.prefixText = text;
                }
                // The three slots are joined by single spaces, and a null slot prints as "null".
                // Example: prefix "A", middle "B", suffix "C" shows "A B C".
                StringBuilder sb = new StringBuilder(String.valueOf(nickNameActivity.prefixText));
                sb.append(" ");
                sb.append(nickNameActivity.middleText);
                sb.append(" ");
                sb.append(nickNameActivity.suffixText);
                String sb_string = sb.toString();
                TextView tv_name = nickNameActivity.tvName;
                if (tv_name != null) {
                    tv_name.setText(sb_string);
                } else {
                    // If tvName is not set, this throws an uninitialized-property exception
                    // instead of showing the name.
                    Intrinsics.throwUninitializedPropertyAccessException("tvName");
                    throw null;
                }
                break;
            }
            case 1: {
                AlertDialog name_dialog = (AlertDialog) owner_obj;
                NickNameActivity nickActivity = (NickNameActivity) texts_item;
                int defaultSection = NickNameActivity.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(name_dialog, "$dialog");
                Intrinsics.checkNotNullParameter(nickActivity, "this$0");
                // Dismisses the dialog before finishing, so the dialog window is not left on an
                // activity that is ending.
                name_dialog.dismiss();
                nickActivity.finish();
                break;
            }
        }
    }
}
