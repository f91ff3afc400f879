/*
 * Tests the microphone-permission screen as the system would drive it. start builds the activity
 * and clears any permission prompt it launched. press clicks a button of the latest AlertDialog
 * and idles the looper. The tests call onRequestPermissionsResult directly with granted, denied or
 * empty results. They check the outcome in each case: a closing toast, a dialog leading to the
 * app's settings, an explanation dialog when a rationale is due, or the screen simply finishing. A
 * grant made before the screen starts closes it without any request.
 */
package com.prinerex.artkeyboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The microphone-permission screen: started as the system would start it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestActivityTest {
    private static final String MIC = Manifest.permission.RECORD_AUDIO;
    private final Application app = RuntimeEnvironment.getApplication();

    /** Started; the system's permission prompt it may open is taken off the started list. */
    private PermissionRequestActivity start() {
        PermissionRequestActivity screen = Robolectric.buildActivity(PermissionRequestActivity.class).setup().get();
        // Clearing the started list lets later getNextStartedActivity checks see only the settings
        // intent, or nothing at all.
        shadowOf(app).clearNextStartedActivities();
        return screen;
    }

    /** Presses a button of the dialog on show; the dialog hands the click on through the looper. */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The dialog posts the click handling, so the looper is idled for its effect to land.
        ShadowLooper.idleMainLooper();
    }

    private static void assertAskedForTheMicrophone(PermissionRequestActivity screen) {
        PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // 1001 is also the code each test passes back to onRequestPermissionsResult, so both sides
        // of the request match.
        assertEquals(1001, request.requestCode);
        assertArrayEquals(new String[]{MIC}, request.requestedPermissions);
    }

    @Test
    public void itAsksForTheMicrophoneAndClosesWhenGranted() {
        PermissionRequestActivity screen = start();
        assertAskedForTheMicrophone(screen);
        assertFalse(screen.isFinishing());

        // Stands in for the system answering after the user grants.
        screen.onRequestPermissionsResult(1001, new String[]{MIC}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(screen.isFinishing());
        assertEquals("Voice input is now available!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterARefusalItsDialogOpensTheAppsSettings() {
        PermissionRequestActivity screen = start();
        // A denial brings up a dialog; its positive button opens the app-details settings for this
        // package, addressed as "package:" plus the package name.
        screen.onRequestPermissionsResult(1001, new String[]{MIC}, new int[]{PackageManager.PERMISSION_DENIED});
        press(DialogInterface.BUTTON_POSITIVE);

        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theExplanationsGrantAsksAndCancelCloses() {
        // With a rationale due, starting shows an explanation dialog and requests nothing until
        // its positive button is pressed.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(MIC, true);
        PermissionRequestActivity screen = start();
        assertNull(shadowOf(screen).getLastRequestedPermission());
        press(DialogInterface.BUTTON_POSITIVE);
        assertAskedForTheMicrophone(screen);

        // The rationale flag is still set, so the second screen shows the same dialog, and its
        // negative button closes the screen without asking.
        screen = start();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }

    /** Cancel after a refusal, a touch outside and an earlier grant all just close it. */
    @Test
    public void cancelOutsideTouchAndAnEarlierGrantClose() {
        PermissionRequestActivity screen = start();
        // An empty results array counts as no grant: the refusal dialog appears, and its negative
        // button closes the screen without starting anything.
        screen.onRequestPermissionsResult(1001, new String[]{MIC}, new int[0]);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        screen = start();
        screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(screen.isFinishing());

        // With the microphone already granted, the screen finishes during start and requests
        // nothing.
        shadowOf(app).grantPermissions(MIC);
        screen = start();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }
}
