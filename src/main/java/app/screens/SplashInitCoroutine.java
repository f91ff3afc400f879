/*
 * Coroutine body run from the splash screen that prepares the ad networks. It sets AppLovin
 * consent and do-not-sell to true, initializes Audience Network, then runs the one-time
 * initialization of the shared j2_2.b() setting manager. Its flags c and d are guarded by lock a,
 * and the setup itself by lock e. No step suspends, so the body runs straight through on whatever
 * dispatcher launched it.
 */
package app.screens;

import android.os.RemoteException;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.facebook.ads.AudienceNetworkAds;
import com.prinerex.artkeyboard.SplashActivity;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.yn;

import app.ads.internal.h2_2;
import app.ads.internal.i2_2;
import app.ads.internal.j2_2;
import app.ads.internal.v2_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * invoke builds a fresh instance through create and runs invokeSuspend with the unit value. Every
 * path of invokeSuspend returns that same unit.
 */
public final class SplashInitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashActivity activity;

    public SplashInitCoroutine(SplashActivity splashActivity, Continuation continuation) {
        // 2 is the lambda's arity, matching the CoroutineScope and Continuation parameters.
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // create returns a new instance bound to the same activity, so each invoke runs on fresh
        // coroutine state.
        SplashInitCoroutine coroutine = (SplashInitCoroutine) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the incoming result carries an exception.
        ResultKt.throwOnFailure(obj);
        SplashActivity splashActivity = this.activity;
        AppLovinPrivacySettings.setHasUserConsent(true, splashActivity);
        AppLovinPrivacySettings.setDoNotSell(true, splashActivity);
        AudienceNetworkAds.initialize(splashActivity);
        j2_2 settingManager = j2_2.b();
        SplashActivity splashActivity2 = this.activity;
        // Only the first caller goes on to initialize.
        synchronized (settingManager.a) {
            // The first caller sets c before leaving the lock, so any later caller returns here. A
            // set d also ends the call early.
            if (settingManager.c) {
                return Unit.INSTANCE;
            }
            if (settingManager.d) {
                return Unit.INSTANCE;
            }
            settingManager.c = true;
        }
        if (splashActivity2 == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        // A RemoteException from these setup steps is logged, and execution still goes on to the
        // thread choice below.
        synchronized (settingManager.e) {
            try {
                settingManager.a(splashActivity2);
                settingManager.f.j2(new i2_2(settingManager));
                settingManager.f.x3(new yn());
                RequestConfiguration configuration = settingManager.g;
                // The configuration is pushed only when the child-directed or under-age tag
                // differs from unspecified. A failure there is logged and does not stop the setup.
                if (configuration.getTagForChildDirectedTreatment() != RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED || configuration.getTagForUnderAgeOfConsent() != RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED) {
                    try {
                        settingManager.f.b0(new v2_2(configuration));
                    } catch (RemoteException e) {
                        i6.g_2.e("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e2) {
                i6.g_2.h("MobileAdsSettingManager initialization failed", e2);
            }
            ih.a(splashActivity2);
            // The path is picked by flags. ki.a together with ih.ja runs h2_2 variant 0 on
            // executor i6.b_2.a. Failing that, ki.b together with ih.ja runs variant 1 on
            // i6.b_2.b. Otherwise settingManager.d runs on the calling thread.
            if (((Boolean) ki.a.l()).booleanValue() && ((Boolean) e6.q_2.d.c.a(ih.ja)).booleanValue()) {
                i6.g_2.b("Initializing on bg thread");
                i6.b_2.a.execute(new h2_2(settingManager, splashActivity2, 0));
            } else if (((Boolean) ki.b.l()).booleanValue() && ((Boolean) e6.q_2.d.c.a(ih.ja)).booleanValue()) {
                i6.b_2.b.execute(new h2_2(settingManager, splashActivity2, 1));
            } else {
                i6.g_2.b("Initializing on calling thread");
                settingManager.d(splashActivity2);
            }
        }
        return Unit.INSTANCE;
    }
}
