/*
 * Opens the destination of a tapped Setting row, chosen by the type fixed when the listener was
 * built, so each row needs its own instance. Each click reads the context from the fragment at
 * that moment, and requireContext throws if the fragment is no longer attached.
 */
package settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.prinerex.artkeyboard.PremiumActivity;
import com.prinerex.artkeyboard.ui.custom.SettingFragment;

/**
 * The Setting tab's rows: 0 the premium icon, 1 the keyboard toggle (input-method settings), 2 the
 * input-method picker, 3 share, 4 rate, 5 privacy policy, any other value about.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final int type;

    public SettingClickListener(SettingFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.requireContext();
        switch (type) {
            case 0:
                context.startActivity(new Intent(context, PremiumActivity.class));
                return;
            case 1:
                // Opens the system list where keyboards are enabled or disabled; no result comes
                // back to this screen.
                context.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
                return;
            case 2:
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
                return;
            case 3:
                // The shared text is the app's own store page built from the package name, and the
                // chooser lets the user pick the app to send it with.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(Intent.createChooser(share, "Share via"));
                return;
            case 4:
                // The market: scheme opens the store app. Where no app handles that scheme,
                // ActivityNotFoundException falls back to the same page on the web.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                return;
            case 5:
                // The policy page opens in any app that handles VIEW for the address.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/policy")));
                return;
            default:
                // The about dialog has only an OK button, and its null listener just closes the
                // dialog.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.app_name)
                        .setMessage("Stylish fonts, keyboard themes and text art.")
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
        }
    }
}
