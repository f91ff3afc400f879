package fragments;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.prinerex.artkeyboard.MyApplication;

import java.util.List;

import billing.AppPrefs;
import n3.BillingResult;
import n3.Purchase;
import n3.PurchasesUpdatedListener;
import remoteconfig.FirebaseRemoteConfig;

/**
 * One completion listener for several tasks, picked by kind. kinds 3 and 4: the remote config
 * fetch finished; on success its ad settings are written to "AdsPref" and idloaded is set, so
 * later starts skip the fetch. kind 3 writes through MyApplication's editor, kind 4 through the
 * editor it was given.
 */
public final class TaskCompleteListener implements OnCompleteListener<Boolean>, PurchasesUpdatedListener {
    public final Object target;
    public final int kind;
    public final Object arg;

    public TaskCompleteListener(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        switch (kind) {
            case 3:
            case 4:
                if (!task.isSuccessful()) {
                    return;
                }
                SharedPreferences.Editor editor = kind == 3 ? ((MyApplication) target).prefsEditor : (SharedPreferences.Editor) target;
                FirebaseRemoteConfig config = (FirebaseRemoteConfig) arg;
                editor.putString("interstitial_id", config.getString("interstitial_id"));
                editor.putString("rect_banner_id", config.getString("rect_banner_id"));
                editor.putString("banner_id", config.getString("banner_id"));
                editor.putString("native_id", config.getString("native_id"));
                editor.putBoolean("isRectangleAd", config.getBoolean("isRectangleAd"));
                editor.putBoolean("isAdSelectKeyboard", config.getBoolean("isAdSelectKeyboard"));
                editor.putBoolean("isAdRepeatActivity", config.getBoolean("isAdRepeatActivity"));
                editor.putBoolean("isAdmobNativeTestScreen", config.getBoolean("isAdmobNativeTestScreen"));
                editor.putBoolean("isKeyboardAdmob", config.getBoolean("isKeyboardAdmob"));
                editor.putBoolean("isFbInterstitialBoarding", config.getBoolean("isFbInterstitialBoarding"));
                editor.putBoolean("isAdmobStatus", config.getBoolean("isAdmobStatus"));
                editor.putBoolean("idloaded", true);
                editor.apply();
                break;
            default:
                break;
        }
    }

    /** kind 6: a purchase flow ended; a completed purchase makes the user premium. */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (kind == 6 && result.b == 0 && purchases != null && !purchases.isEmpty()) {
            AppPrefs.setPremium((android.content.Context) target);
        }
    }
}
