package callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.screens.SplashConsentListener;
import com.prinerex.artkeyboard.PremiumActivity;
import com.prinerex.artkeyboard.TestThemeActivity;
import com.prinerex.artkeyboard.ui.custom.DiyKeyboardFragment;

/**
 * One callback class for several screens, picked by kind. kind 5: the paywall's close goes on to
 * the next screen; kind 6: the test screen's back completes; kind 7: the consent update failed or
 * the consent form closed, SplashConsentListener decides whether ads may start; kind 12: the DIY
 * photo pick.
 */
public final class ResultCallback implements ContinueCallback, ConsentInformation.OnConsentInfoUpdateFailureListener, ConsentForm.OnConsentFormDismissedListener, ActivityResultCallback<Uri> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContinue() {
        switch (kind) {
            case 5:
                ((PremiumActivity) target).openNextScreen();
                break;
            case 6:
                TestThemeActivity.callSuperBackPressed((TestThemeActivity) target);
                break;
            default:
                break;
        }
    }

    // kind 12: the photo picked on the DIY tab becomes the keyboard background (nothing when the
    // picker is closed without a pick)
    @Override
    public final void onActivityResult(Uri uri) {
        DiyKeyboardFragment fragment = (DiyKeyboardFragment) target;
        if (uri != null) {
            fragment.fontName = uri.toString();
            fragment.defaultColorTag = "photo";
            Glide.with(fragment.requireContext()).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(fragment.binding.idkeyboard.idKeyboardBG);
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ((SplashConsentListener) target).onConsentInfoError(formError);
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ((SplashConsentListener) target).onConsentInfoError(formError);
    }
}
