package app.screens;

import android.util.Log;

import com.prinerex.artkeyboard.ActivityMain;

import java.util.Objects;

import l1.c0_2;
import l1.o_2;
import l1.v_2;

/**
 * Stores the label of each destination reached on the activity, and logs it.
 */
public final class NavigationListener implements o_2 {
    public final ActivityMain activity;

    public NavigationListener(ActivityMain mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(v_2 navController, c0_2 navDestination) {
        int i = ActivityMain.defaultZero;
        ActivityMain activityMain = this.activity;
        u8.c_2.h(activityMain, "this$0");
        u8.c_2.h(navDestination, "navDestination");
        CharSequence label = navDestination.f;
        // A destination with no label throws NullPointerException here instead of storing the
        // string "null".
        Objects.requireNonNull(label);
        activityMain.destinationLabel = String.valueOf(label);
        Log.e("TAG", "onCreate: " + activityMain.destinationLabel);
    }
}
