/*
 * Listens to the main navigation controller and copies each new destination's label into the
 * activity's destinationLabel, then logs it. A destination without a label makes
 * Objects.requireNonNull throw NullPointerException, so every destination reached through this
 * controller must carry a label.
 */
package app.screens;

import android.os.Bundle;
import android.util.Log;

import com.prinerex.artkeyboard.ActivityMain;

import java.util.Objects;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final ActivityMain activity;

    public NavigationListener(ActivityMain mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        ActivityMain activityMain = this.activity;
        Intrinsics.checkNotNullParameter(activityMain, "this$0");
        Intrinsics.checkNotNullParameter(navDestination, "navDestination");
        CharSequence label = navDestination.getLabel();
        Objects.requireNonNull(label);
        activityMain.destinationLabel = String.valueOf(label);
        Log.e("TAG", "onCreate: " + activityMain.destinationLabel);
    }
}
