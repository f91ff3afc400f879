/*
 * BroadcastReceiver whose onReceive behavior is fixed at construction by kind, with target cast to
 * whatever that branch expects. Branches notify a ChangeObserver, turn charging, battery and
 * storage actions into TRUE or FALSE tracker states, and fan a broadcast out to registry receivers
 * with matching filters. Others track user-present and screen-off, sort the active network into a
 * numeric type for an ej0 callback, feed non-sticky broadcasts to an xj0, or, by default, handle
 * measurement trigger notifications. Each instance runs only its one branch.
 */
package app.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.bi0;
import com.google.android.gms.internal.ads.ej0;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.ne1;
import com.google.android.gms.internal.ads.pn0;
import com.google.android.gms.internal.ads.tl1;
import com.google.android.gms.internal.ads.wb;
import com.google.android.gms.internal.ads.xj0;
import com.google.android.gms.internal.ads.xl1;
import com.google.android.gms.internal.measurement.q9_2;

import app.ads.internal.Failures;
import app.ads2.MeasurementFlags;
import app.ads2.MeasurementLogger;
import app.ads2.MeasurementRuntime;
import app.ads2.MeasurementScheduler;
import app.work.WorkTags;
import broadcast.ReceiverRegistry;
import broadcast.ScreenStateTracker;
import constraints.BatteryChargingTracker;
import constraints.BatteryNotLowTracker;
import constraints.BroadcastConstraintTracker;
import constraints.StorageNotLowTracker;
import kotlin.jvm.internal.Intrinsics;
import tasks.MeasurementTask;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class DispatchingReceiver extends BroadcastReceiver {
    /**
     * Values 0 to 8 pick a branch. Any other value, including the 9 set by the MeasurementRuntime
     * constructor, falls to the default branch, which casts target to MeasurementRuntime.
     */
    public final int kind;
    public final Object target;

    public DispatchingReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * variant is not stored, so this behaves the same as the two-argument constructor.
     */
    public DispatchingReceiver(Object target, int kind, int variant) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchingReceiver(MeasurementRuntime runtime) {
        kind = 9;
        this.target = runtime;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                ((ChangeObserver) this.target).onChange();
                break;
            }
            case 1: {
                // Kotlin-style null checks throw at once if the system passes a null context or
                // intent.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BroadcastConstraintTracker monitor = (BroadcastConstraintTracker) this.target;
                // trackerType chooses the action mapping: 0 for charging, 1 for battery-not-low,
                // and any other value for storage-not-low.
                switch (monitor.trackerType) {
                    case 0: {
                        String action = intent.getAction();
                        if (action == null) break;
                        // A null action was already rejected, so only real actions are logged and
                        // matched. Unmatched actions leave the tracker state unchanged.
                        WorkTags.get().debug(BatteryChargingTracker.TAG, "Received " + action);
                        switch (action) {
                            // Both the power-connected action and the CHARGING action mean TRUE.
                            // The disconnected and DISCHARGING actions mean FALSE.
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                            case "android.os.action.CHARGING":
                                monitor.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                            case "android.os.action.DISCHARGING":
                                monitor.setState(Boolean.FALSE);
                                break;
                        }
                        break;
                    }
                    case 1: {
                        String action;
                        if (intent.getAction() == null) break;
                        WorkTags.get().debug(BatteryNotLowTracker.TAG, "Received " + intent.getAction());
                        action = intent.getAction();
                        if (action == null) break;
                        // The hashCode switch is followed by an equals check, so a different
                        // string that happens to share the hash falls through without changing
                        // state.
                        switch (action.hashCode()) {
                            case -1980154005: {
                                if (!action.equals("android.intent.action.BATTERY_OKAY")) break;
                                monitor.setState(Boolean.TRUE);
                                break;
                            }
                            case 490310653: {
                                if (!action.equals("android.intent.action.BATTERY_LOW")) break;
                                monitor.setState(Boolean.FALSE);
                                break;
                            }
                        }
                        break;
                    }
                    default: {
                        String action;
                        if (intent.getAction() == null) break;
                        WorkTags.get().debug(StorageNotLowTracker.TAG, "Received " + intent.getAction());
                        action = intent.getAction();
                        if (action == null) break;
                        switch (action.hashCode()) {
                            // Storage low maps to FALSE and storage OK maps to TRUE, because the
                            // tracker reports the not-low condition.
                            case -1181163412: {
                                if (!action.equals("android.intent.action.DEVICE_STORAGE_LOW")) break;
                                monitor.setState(Boolean.FALSE);
                                break;
                            }
                            case -730838620: {
                                if (!action.equals("android.intent.action.DEVICE_STORAGE_OK")) break;
                                monitor.setState(Boolean.TRUE);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                Failures.fail(this.target);
                throw null;
            }
            case 3: {
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                // Matches are collected into a list before any receiver runs. A receiver that
                // changes registry.receivers during its onReceive, on this same thread while the
                // lock is held, therefore cannot disturb the map iteration.
                synchronized (registry) {
                    // Forward the broadcast to every registered receiver whose filter matches
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) registry.receivers).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        ((BroadcastReceiver) arrayList.get(index)).onReceive(context, intent);
                    }
                }
                break;
            }
            case 4: {
                // Only USER_PRESENT and SCREEN_OFF change the flag. Any other action, such as
                // screen on, leaves userPresent as it was.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ScreenStateTracker processor = (ScreenStateTracker) this.target;
                    processor.userPresent = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ScreenStateTracker processor = (ScreenStateTracker) this.target;
                    processor.userPresent = false;
                }
                break;
            }
            case 5: {
                wb api = (wb) this.target;
                api.c();
                break;
            }
            case 6: {
                fd manager = (fd) this.target;
                manager.c(3);
                break;
            }
            case 7: {
                ConnectivityManager connectivityManager;
                ej0 callback = (ej0) this.target;

                // A null ConnectivityManager also leaves type at 0.
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Stays 0 when the network state cannot be read
                int type = 0;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = null;
                    boolean infoReadable;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                        infoReadable = true;
                    } catch (SecurityException unused) {
                        infoReadable = false;
                    }
                    // A SecurityException from getActiveNetworkInfo gives 0, and no active network
                    // or a disconnected one gives 1.
                    if (!infoReadable) {
                        type = 0;
                    } else if (networkInfo == null || !networkInfo.isConnected()) {
                        type = 1;
                    } else {
                        int networkType = networkInfo.getType();
                        // Type 0 (TYPE_MOBILE) and types 4 and 5 keep 0 here and are decided by
                        // subtype below. Type 1 (TYPE_WIFI) gives 2, type 6 gives 5, type 9 gives
                        // 7, and every other type gives 8.
                        if (networkType != 0) {
                            if (networkType == 1) {
                                type = 2;
                            } else if (networkType != 4 && networkType != 5) {
                                if (networkType == 6) {
                                    type = 5;
                                } else if (networkType != 9) {
                                    type = 8;
                                } else {
                                    type = 7;
                                }
                            }
                        }
                        // Mobile connections are classified by their subtype
                        if (type == 0) {
                            // For example, subtype 13 gives 5, subtype 18 gives 2, subtype 20
                            // gives 9 only when pn0.a is at least 29 and otherwise 0, and unlisted
                            // subtypes give 6.
                            switch (networkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    type = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    type = 4;
                                    break;
                                case 13:
                                    type = 5;
                                    break;
                                case 18:
                                    type = 2;
                                    break;
                                case 20:
                                    if (pn0.a >= 29) {
                                        type = 9;
                                        break;
                                    } else {
                                        type = 0;
                                        break;
                                    }
                                default:
                                    type = 6;
                                    break;
                            }
                        }
                    }
                }
                // When pn0.a is at least 31 and the type is 5, nothing is reported directly here.
                // Instead a bi0 wrapping the callback is registered on the main executor and
                // unregistered right away. If getting the service or registering throws, 5 is
                // passed to ej0.g.
                if (pn0.a >= 31 && type == 5) {
                    TelephonyManager telephonyManager;
                    try {
                        telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    } catch (RuntimeException unused3) {
                        ej0.g(callback, 5);
                        break;
                    }
                    // Acts as a null check: a null service throws NullPointerException at this
                    // point, outside both try blocks.
                    telephonyManager.getClass();
                    try {
                        bi0 telephonyCallback = new bi0(callback);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException unused2) {
                        ej0.g(callback, 5);
                    }
                } else {
                    ej0.g(callback, type);
                }
                break;
            }
            case 8: {
                // The sticky broadcast replayed when the receiver is registered is skipped, so
                // only broadcasts sent afterwards reach consent.b.
                if (!isInitialStickyBroadcast()) {
                    xj0 consent = (xj0) this.target;
                    consent.b(tl1.c(context, intent, (ne1) consent.k, (xl1) consent.j));
                }
                break;
            }
            default: {
                MeasurementRuntime ads = (MeasurementRuntime) this.target;
                // A null intent, a null action and an unknown action each log a warning and stop.
                // Only the TRIGGERS_AVAILABLE action goes further.
                if (intent == null) {
                    MeasurementLogger logger = ads.logger;
                    // ensureInitialized is called on each logger or scheduler right before that
                    // component is used.
                    MeasurementRuntime.ensureInitialized(logger);
                    logger.warn.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        MeasurementLogger logger2 = ads.logger;
                        MeasurementRuntime.ensureInitialized(logger2);
                        logger2.warn.log("App receiver called with null action");
                    } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        q9_2.a();
                        // With the triggerNotifications flag off, the broadcast is dropped without
                        // logging. With it on, a MeasurementTask is posted to the scheduler rather
                        // than run on the broadcast thread.
                        if (ads.config.isEnabled(null, MeasurementFlags.triggerNotifications)) {
                            MeasurementLogger logger3 = ads.logger;
                            MeasurementRuntime.ensureInitialized(logger3);
                            logger3.verbose.log("App receiver notified triggers are available");
                            MeasurementScheduler scheduler = ads.scheduler;
                            MeasurementRuntime.ensureInitialized(scheduler);
                            scheduler.post(new MeasurementTask(ads, 2));
                        }
                    } else {
                        MeasurementLogger logger2 = ads.logger;
                        MeasurementRuntime.ensureInitialized(logger2);
                        logger2.warn.log("App receiver called with unknown action");
                    }
                }
                break;
            }
        }
    }
}
