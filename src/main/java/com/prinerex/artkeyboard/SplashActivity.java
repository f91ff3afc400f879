/*
 * Runs the splash screen: it gets the shared consent manager, asks for a consent-info update, and
 * starts ad setup at once if stored consent already allows ad requests. initializeMobileAdsSdk is
 * guarded by an AtomicBoolean, so only its first call starts the SDK, the countdown and the
 * interstitial load.
 */
package com.prinerex.artkeyboard;

import ads.AdLoadCallback;
import ads.GoogleMobileAdsConsentManager;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import callbacks.ResultCallback;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import helpers.AdHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import listeners.ConsentUpdateSuccess;

import premium.AdBlocker;

import app.screens.SplashConsentListener;
import app.screens.SplashCountDownTimer;
import app.screens.SplashInitCoroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Turns true on the first initializeMobileAdsSdk call. getAndSet makes the check and the set
     * one atomic step.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_splash);
        Object lock = GoogleMobileAdsConsentManager.lock;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Checks the singleton, then checks again inside the lock so that two racing callers do
        // not each build one. The application context is passed rather than the activity.
        GoogleMobileAdsConsentManager consentManager = GoogleMobileAdsConsentManager.instance;
        if (consentManager == null) {
            synchronized (lock) {
                consentManager = GoogleMobileAdsConsentManager.instance;
                if (consentManager == null) {
                    consentManager = new GoogleMobileAdsConsentManager(applicationContext);
                    GoogleMobileAdsConsentManager.instance = consentManager;
                }
            }
        }
        this.googleMobileAdsConsentManager = consentManager;
        SplashConsentListener splashConsentListener = new SplashConsentListener(this);
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this).build();
        ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();
        // The success and failure callbacks both receive the same SplashConsentListener, so it is
        // reached on either outcome of the update.
        consentManager.consentInformation.requestConsentInfoUpdate(this, requestParameters, new ConsentUpdateSuccess(this, 5, splashConsentListener), new ResultCallback(splashConsentListener, 7));
        GoogleMobileAdsConsentManager currentManager = this.googleMobileAdsConsentManager;
        if (currentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        } else if (currentManager.consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    public final void initializeMobileAdsSdk() {
        if (this.adsInitStarted.getAndSet(true)) {
            Log.e("TAG", "initializeMobileAdsSdk: return true");
            return;
        }
        // The ads SDK starts only where consent allows ad requests; the timer runs either way, so
        // a consent error still leads on from the splash.
        if (this.googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInitCoroutine(this, null));
        }
        // Counts 7 seconds, written as 7L * 1000 milliseconds.
        new SplashCountDownTimer(this, 7L * 1000).start();
        // An interstitial is requested only when AdHelper.loadedAd is empty and AdBlocker does not
        // block ads.
        if (AdHelper.loadedAd == null && !AdBlocker.shouldBlockAds(this)) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", requestBuilder.build(), new AdLoadCallback(1));
        }
    }
}
