/*
 * Click handler for a name dialog. When the EditText holds non-blank text, it stores that text on
 * the NickNameActivity, shows it in tvName, calls updateNames(0) and dismisses the dialog;
 * otherwise it shows a toast and leaves the dialog open.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prinerex.artkeyboard.art.NickNameActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameInputClickListener implements View.OnClickListener {

    public final EditText nameInput;
    public final NickNameActivity activity;
    public final AlertDialog dialog;

    public NameInputClickListener(EditText editText, NickNameActivity nickNameActivity, AlertDialog nameDialog) {
        this.nameInput = editText;
        this.activity = nickNameActivity;
        this.dialog = nameDialog;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.nameInput;
        Intrinsics.checkNotNullParameter(editText, "");
        NickNameActivity nickNameActivity = this.activity;
        Intrinsics.checkNotNullParameter(nickNameActivity, "");
        AlertDialog nameDialog = this.dialog;
        Intrinsics.checkNotNullParameter(nameDialog, "$dialog");
        Editable text = editText.getText();
        // Accept the name only when it is not null or blank
        if (text != null && !StringsKt.isBlank(text)) {
            // nickName and middleText both receive the same full, untrimmed text.
            nickNameActivity.nickName = editText.getText().toString();
            nickNameActivity.middleText = editText.getText().toString();
            TextView textView = nickNameActivity.tvName;
            // If tvName is still null at click time, this throws
            // UninitializedPropertyAccessException and nothing after it runs.
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvName");
                throw null;
            }
            textView.setText(editText.getText().toString());
            nickNameActivity.updateNames(0);
            // The dialog closes only after the fields and the label have been updated.
            nameDialog.dismiss();
            return;
        }
        Toast.makeText(nickNameActivity, "Please enter your name", Toast.LENGTH_SHORT).show();
    }
}
