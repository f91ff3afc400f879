package screens;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prinerex.artkeyboard.SelectKbActivity;

/**
 * The buttons of SelectKbActivity. kind 0: enable, opens the input-method settings (result 0
 * re-checks); kind 1: select, shows the input-method picker. Both set state 1, so the next focus
 * changes lead to a re-check.
 */
public final class KeyboardSetupClickListener implements View.OnClickListener {
    public final SelectKbActivity activity;
    public final int kind;

    public KeyboardSetupClickListener(SelectKbActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.setState(1);
                activity.startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
                break;
            default:
                activity.setState(1);
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
                break;
        }
    }
}
