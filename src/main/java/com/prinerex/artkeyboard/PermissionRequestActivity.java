package com.prinerex.artkeyboard;

import A1.C_2;

import I.ActivityCompat;
import I.a_2;
import I.c_2;
import I.d_2;

import J.ContextCompat;

import Z2.PermissionDialogListener;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Toast;

import k.AlertParams;

public final class PermissionRequestActivity extends k.AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up window flags for touch and background handling
        getWindow().setFlags(32, 32);   // FLAG_NOT_TOUCH_MODAL
        // Together these flags let touches outside the window reach what is behind it and arrive
        // here as ACTION_OUTSIDE, which onTouchEvent uses to close the activity.
        getWindow().setFlags(262144, 262144); // FLAG_WATCH_OUTSIDE_TOUCH

        // 0 means the permission is granted, so the activity confirms and closes without
        // prompting.
        if (ContextCompat.a(this, "android.permission.RECORD_AUDIO") == 0) {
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
                shouldShowRationale = d_2.a(this, "android.permission.RECORD_AUDIO");
            } else if (Build.VERSION.SDK_INT == 31) {
                shouldShowRationale = c_2.b(this, "android.permission.RECORD_AUDIO");
            } else {
                shouldShowRationale = a_2.c(this, "android.permission.RECORD_AUDIO");
            }

            // When a rationale is due, the explanation dialog comes first and the request is left
            // to its buttons; otherwise the system prompt opens directly.
            if (shouldShowRationale) {
                C_2 dialogBuilder = new C_2(this);
                AlertParams params = (AlertParams) dialogBuilder.b;
                params.d = "Microphone Permission";
                params.f = "This keyboard needs microphone access to provide voice input functionality.";
                params.g = "Grant";
                params.h = new PermissionDialogListener(this, 0);
                params.i = "Cancel";
                params.j = new PermissionDialogListener(this, 1);
                params.k = false;
                dialogBuilder.h().show();
            } else {
                // Request code 1001 must match the check in onRequestPermissionsResult, or the
                // result is ignored.
                ActivityCompat.d(this,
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
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length == 0 || grantResults[0] != 0) {
                // Permission denied
                C_2 dialogBuilder = new C_2(this);
                AlertParams params = (AlertParams) dialogBuilder.b;
                params.d = "Permission Required";
                params.f = "Microphone permission is required for voice input. Please grant it in app settings.";
                params.g = "Open Settings";
                params.h = new PermissionDialogListener(this, 2);
                params.i = "Cancel";
                params.j = new PermissionDialogListener(this, 3);
                params.k = false;
                dialogBuilder.h().show();
            } else {
                // Permission granted
                Toast.makeText(this, "Voice input is now available!", Toast.LENGTH_SHORT).show();
                // The activity closes only on grant; after a denial it stays open behind the
                // settings dialog.
                this.finish();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Outside touches close the activity; returning true marks the event as handled.
        if (event != null && event.getAction() == 4) {  // ACTION_OUTSIDE
            this.finish();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
