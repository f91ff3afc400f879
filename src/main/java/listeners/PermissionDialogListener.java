/*
 * Turns a tap on a microphone permission dialog button into the action its kind names. The
 * dialog's which argument is ignored, so each kind acts the same on whichever button it is set on.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

/**
 * The microphone permission dialogs' buttons. 0: ask for RECORD_AUDIO (request 1001); 1 and 3:
 * close the screen; 2: open the app's settings page, then close the screen.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final int kind;

    public PermissionDialogListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // The answer to the request arrives in the activity's onRequestPermissionsResult
                // under code 1001, so the screen stays open for it.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, 1001);
                break;
            case 2:
                // The package URI opens this app's own details page, and finish then closes the
                // screen behind it.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
