/*
 * Asks the user for microphone access for the keyboard's voice input, from a window that lets
 * touches outside it through and closes when they land there. If RECORD_AUDIO is already granted,
 * it shows a toast and finishes at once. Otherwise it either shows a rationale dialog or requests
 * the permission directly with request code 1001. onRequestPermissionsResult then finishes on a
 * grant or offers a settings dialog on a denial. The dialog buttons are handled by
 * PermissionDialogListener instances told apart by integer codes 0 to 3.
 */
package com.prinerex.artkeyboard;

import listeners.PermissionDialogListener;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionRequestActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up window flags for touch and background handling
        getWindow().setFlags(32, 32);   // FLAG_NOT_TOUCH_MODAL
        getWindow().setFlags(262144, 262144); // FLAG_WATCH_OUTSIDE_TOUCH

        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
            // Permission already granted
            Toast.makeText(this, "Voice input is now available!", Toast.LENGTH_SHORT).show();
            this.finish();
        } else {
            // Check if we should show permission rationale
            boolean shouldShowRationale = false;

            // No rationale for POST_NOTIFICATIONS below API 33, otherwise per-version check
            if (Build.VERSION.SDK_INT < 33
                    && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO")) {
                shouldShowRationale = false;
            } else if (Build.VERSION.SDK_INT >= 32) {
                // shouldShowRequestPermissionRationale is true only after an earlier denial that
                // was not made permanent, so a first request skips the dialog and goes straight to
                // the system prompt.
                shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO");
            } else if (Build.VERSION.SDK_INT == 31) {
                shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO");
            } else {
                shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO");
            }

            if (shouldShowRationale) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle("Microphone Permission");
                dialogBuilder.setMessage("This keyboard needs microphone access to provide voice input functionality.");
                dialogBuilder.setPositiveButton("Grant", new PermissionDialogListener(this, 0));
                dialogBuilder.setNegativeButton("Cancel", new PermissionDialogListener(this, 1));
                // With cancelling disabled, back presses and outside taps cannot dismiss the
                // dialog, so the user must pick one of the two buttons.
                dialogBuilder.setCancelable(false);
                dialogBuilder.create().show();
            } else {
                // The answer arrives in onRequestPermissionsResult under this same code 1001.
                ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.RECORD_AUDIO"},
                        1001);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1001) {
            // An empty result array means the request was interrupted, and it is treated like a
            // denial.
            if (grantResults.length == 0 || grantResults[0] != 0) {
                // Permission denied
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle("Permission Required");
                dialogBuilder.setMessage("Microphone permission is required for voice input. Please grant it in app settings.");
                dialogBuilder.setPositiveButton("Open Settings", new PermissionDialogListener(this, 2));
                dialogBuilder.setNegativeButton("Cancel", new PermissionDialogListener(this, 3));
                dialogBuilder.setCancelable(false);
                dialogBuilder.create().show();
            } else {
                // Permission granted
                Toast.makeText(this, "Voice input is now available!", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE events arrive only because of FLAG_WATCH_OUTSIDE_TOUCH set in onCreate;
        // consuming them here closes the activity when the user taps elsewhere.
        if (event != null && event.getAction() == 4) {  // ACTION_OUTSIDE
            this.finish();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
