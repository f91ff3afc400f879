/*
 * Waits millisinFuture milliseconds before the splash moves on. Its owner must call start, since
 * nothing here does. When time runs out, the new SplashConsentListener decides which screen opens
 * next.
 */
package app.screens;

import android.os.CountDownTimer;

import com.prinerex.artkeyboard.SplashActivity;

import helpers.AdHelper;

/**
 * Ticks every 1000 ms, but only onFinish acts. It passes a SplashConsentListener to
 * AdHelper.proceed.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity splashActivity, long millisinFuture) {
        // The second argument is the tick interval in milliseconds.
        super(millisinFuture, 1000L);
        this.activity = splashActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        SplashActivity splashActivity = this.activity;
        // getClass here only forces a null check on the activity.
        splashActivity.getClass();
        SplashConsentListener splashConsentListener = new SplashConsentListener(splashActivity);
        AdHelper.proceed(splashActivity, splashConsentListener);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
    }
}
