/*
 * Stores and inspects a deferred referrer kept in MeasurementPrefs. storeReferrer turns a bundle
 * into a relative URI string and saves it together with the current time. hasStoredReferrer and
 * isReferrerExpired read that time back, and the latter compares the referrer's age with the
 * configured referrerTimeout.
 */
package app.ads2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class ReferrerHelper {
    public final MeasurementRuntime app;

    public ReferrerHelper(MeasurementRuntime app) {
        this.app = app;
    }

    public final void storeReferrer(Bundle referrerBundle, final String source) {
        MeasurementRuntime app = this.app;
        WorkerScheduler scheduler = app.scheduler;
        MeasurementRuntime.checkInitialized(scheduler);
        // Must run on the scheduler's thread; the check happens before any prefs are touched.
        scheduler.checkOnThread();
        if (app.isDisabled()) {
            return;
        }
        String uriString;
        if (referrerBundle.isEmpty()) {
            uriString = null;
        } else {
            // A null or empty source becomes the path auto, so source null with a bundle {a=1}
            // stores the string auto?a=1.
            String path = source == null || source.isEmpty() ? "auto" : source;
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : referrerBundle.keySet()) {
                builder.appendQueryParameter(key, referrerBundle.getString(key));
            }
            uriString = builder.build().toString();
        }
        // An empty bundle leaves uriString null, so nothing is saved and the stored time stays
        // unchanged.
        if (TextUtils.isEmpty(uriString)) {
            return;
        }
        MeasurementPrefs prefs = app.prefs;
        MeasurementRuntime.checkStarted(prefs);
        prefs.deferredReferrer.setValue(uriString);
        MeasurementPrefs prefs2 = app.prefs;
        MeasurementRuntime.checkStarted(prefs2);
        app.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // The time is saved after the URI string. A stored time above 0 is what marks a referrer
        // as present.
        prefs2.deferredReferrerTime.setTime(currentTimeMillis);
    }

    public final boolean shouldLogReferrer() {
        MeasurementRuntime app = this.app;
        if (TextUtils.isEmpty(app.customAppId)) {
            MeasurementLogger logger = app.logger;
            MeasurementRuntime.checkInitialized(logger);
            // True only when no custom app id is set and the logger accepts level 3.
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasStoredReferrer() {
        MeasurementPrefs prefs = this.app.prefs;
        MeasurementRuntime.checkStarted(prefs);
        return prefs.deferredReferrerTime.getTime() > 0;
    }

    public final boolean isReferrerExpired() {
        if (!hasStoredReferrer()) {
            return false;
        }
        MeasurementRuntime app = this.app;
        app.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        MeasurementPrefs prefs = app.prefs;
        MeasurementRuntime.checkStarted(prefs);
        // Expired when the age in milliseconds exceeds the timeout. Stored 1000, now 5000 and
        // timeout 3000 give 4000 > 3000, so true; an age equal to the timeout does not count as
        // expired.
        if (currentTimeMillis - prefs.deferredReferrerTime.getTime() > app.config.getLong(null, MeasurementFlags.referrerTimeout)) {
            return true;
        }
        return false;
    }

    /**
     * The kind argument is ignored, so this builds the same helper as the one-argument
     * constructor.
     */
    public ReferrerHelper(MeasurementRuntime app, int kind) {
        this.app = app;
    }
}
