/*
 * One click handler class for several views on the main activity, with type choosing the action.
 * Type 0 opens the keyboard selection screen. Type 1 opens the app's store page and hides the rate
 * overlay. Any other value only hides the overlay.
 */
package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinerex.artkeyboard.ActivityMain;
import com.prinerex.artkeyboard.SelectKbActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityMainBinding;

public final class MainClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityMain activity;

    public MainClickListener(ActivityMain activityMain, int i) {
        this.type = i;
        this.activity = activityMain;
    }

    @Override
    public final void onClick(View p) {
        int i = this.type;
        ActivityMain activityMain = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                Intent intent = new Intent(activityMain, SelectKbActivity.class);
                activityMain.startActivity(intent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                try {
                    // The market: link is tried first. If no app handles it,
                    // ActivityNotFoundException sends control to the web store page for the same
                    // package name.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activityMain.getPackageName()));
                    // Combined with FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TASK clears any
                    // existing task of the launched activity before it starts.
                    activityMain.startActivity(intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } catch (ActivityNotFoundException e) {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activityMain.getPackageName()));
                    activityMain.startActivity(intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                // The overlay is hidden after either launch. binding is a late-initialized
                // property, so a null value throws instead of being skipped.
                ActivityMainBinding binding = activityMain.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rateOverlay.setVisibility(View.GONE);
                return;
            // Covers every type other than 0 and 1.
            default:
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                ActivityMainBinding activityBinding = activityMain.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.rateOverlay.setVisibility(View.GONE);
                return;
        }
    }
}
