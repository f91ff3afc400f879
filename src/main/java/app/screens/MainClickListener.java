package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.prinerex.artkeyboard.ActivityMain;
import com.prinerex.artkeyboard.SelectKbActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityMainBinding;

/**
 * type 0 opens SelectKbActivity. type 1 opens the store page and then hides the frame. Any other
 * value only hides the frame.
 */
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
                    // The store app URI is tried first. If no activity handles it, the web page is
                    // opened instead.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activityMain.getPackageName()));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK and 32768 is FLAG_ACTIVITY_CLEAR_TASK.
                    activityMain.startActivity(intent2.addFlags(268435456).addFlags(32768));
                } catch (ActivityNotFoundException e) {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activityMain.getPackageName()));
                    activityMain.startActivity(intent3.addFlags(268435456).addFlags(32768));
                }
                ActivityMainBinding binding = activityMain.binding;
                // binding must be set before any click reaches this branch. Otherwise the click
                // ends in an exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.rateOverlay).setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                ActivityMainBinding activityBinding = activityMain.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) activityBinding.rateOverlay).setVisibility(8);
                return;
        }
    }
}
