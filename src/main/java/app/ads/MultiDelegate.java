/*
 * One class implements many callback interfaces by casting a single delegate field to whatever
 * type each method needs, with kind recording the role picked at construction. Kind 7 holds an
 * EnumMap from each q1_2 purpose to an l7.i_2 state; toString writes it as a "1"-prefixed string
 * with one character per purpose, and fromString reads that back. The other methods forward
 * timings, connection results, consent failures, analytics events and log messages to the
 * delegate, or carry out a swipe dismissal. A caller must build an instance whose delegate matches
 * the methods it will call, since each cast otherwise throws ClassCastException.
 */
package app.ads;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.appset.zza;
import com.google.android.gms.internal.ads.sv0;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.f_2;

import i7.c1_2;
import i7.r0_2;
import i7.u0_2;
import i7.u_2;
import i7.w0_2;
import i7.y0_2;
import i7.z_2;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import k5.m_2;

import app.ads2.b1_2;
import app.ads2.h1_2;
import app.ads2.l0_2;
import app.ads2.l3_2;
import app.ads2.p0_2;
import app.ads2.q1_2;
import app.ads2.s3_2;
import app.ads2.v1_2;

import r0.s_2;

public final class MultiDelegate implements sv0, w6.d_2, w6.b_2, com.google.android.gms.common.api.internal.j_2,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
        s3_2, p0_2, s_2 {
    /**
     * Left null by the MultiDelegate(int) and MultiDelegate(SwipeDismissBehavior) constructors.
     */
    public Object delegate;
    // Selects what the delegate holds; 7 means a consent-state EnumMap.
    public final int kind;

    /**
     * Elapsed time is the current wall-clock millis minus the start; e.g. start 1000 and now 1250
     * passes 250 to j.c with the code.
     */
    @Override
    public void d(int code, long startTimeMillis) {
        ((f_2) this.delegate).j.c(code, System.currentTimeMillis() - startTimeMillis);
    }

    /**
     * Uses the same elapsed-time calculation as d, and passes the message to j.d after two null
     * arguments.
     */
    @Override
    public void f(int code, long startTimeMillis, String message) {
        ((f_2) this.delegate).j.d(code, System.currentTimeMillis() - startTimeMillis, null, null, message);
    }

    /**
     * Passes the int unchanged to the delegate's own M.
     */
    @Override
    public void M(int i) {
        ((com.google.android.gms.common.api.internal.d_2) this.delegate).M(i);
    }

    @Override
    public void N() {
        ((com.google.android.gms.common.api.internal.d_2) this.delegate).N();
    }

    /**
     * A result whose c is 0 makes the delegate client call e with null and its own o(). Any other
     * value goes to the client's listener p, and is dropped when p is null.
     */
    @Override
    public void b(u6.b_2 connectionResult) {
        if (connectionResult.c == 0) {
            w6.e_2 client = (w6.e_2) this.delegate;
            client.e(null, client.o());
            return;
        }
        w6.c_2 failureListener = ((w6.e_2) this.delegate).p;
        if (failureListener != null) {
            failureListener.B(connectionResult);
        }
    }

    @Override
    public void c(w6.i_2 apiClient, Object callback) {
        // Makes one synchronous binder call on the delegate service. The request carries the
        // interface token, a 1 and an empty zza parcelable, then an f7.h_2 binder wrapping the
        // caller's TaskCompletionSource.
        try {
            TaskCompletionSource tcs = (TaskCompletionSource) callback;

            f7.d_2 apiService = (f7.d_2) ((f7.b_2) apiClient).p();
            Parcelable parcelable = new zza(null, null);
            f7.h_2 valuesFragment = new f7.h_2(tcs);

            Parcel obtain = Parcel.obtain();
            // The interface token goes first so the receiving side can check the descriptor before
            // it reads the payload.
            obtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int a = f7.a_2.a;
            // The 1 marks that a non-null parcelable follows, so writeToParcel must come directly
            // after it.
            obtain.writeInt(1);
            parcelable.writeToParcel(obtain, 0);
            obtain.writeStrongBinder(valuesFragment);
            Parcel obtain2 = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 blocks until the reply arrives; readException
                // rethrows any exception the remote side wrote into the reply.
                apiService.b.transact(1, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (Throwable thrown) {
            // Any Throwable, RemoteException included, escapes unchecked. The throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A form-load failure is handled as a dismissal, with the same FormError passed to the
     * delegate's dismissed listener.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.delegate).onConsentFormDismissed(formError);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        w0_2 consentRequestParameters = (w0_2) this.delegate;
        // g is cleared while holding the monitor of the delegate's e field.
        synchronized (consentRequestParameters.e) {
            consentRequestParameters.g = false;
        }
    }

    @Override
    public void a(String origin, String name, Bundle params) {
        // A non-empty origin throws IllegalStateException after touching c. Only a null or empty
        // origin records the event.
        if (!TextUtils.isEmpty(origin)) {
            ((h1_2) ((v1_2) this.delegate).c).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        v1_2 measurement = (v1_2) this.delegate;
        ((a7.b_2) measurement.a()).getClass();
        // The event is recorded with origin "auto", both flags true and the current time. The
        // getClass() calls on c and a() throw NullPointerException if either is null.
        measurement.F("auto", name, params, true, true, System.currentTimeMillis());
    }

    /**
     * Passes all five arguments unchanged to the delegate's n.
     */
    @Override
    public void g(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((l3_2) this.delegate).n(str, i, th, bArr, map);
    }

    @Override
    public boolean e(View view) {

        // Returns false and leaves the view untouched when r rejects it. Otherwise the view moves
        // off by its full width, becomes transparent and listener b is told, giving true.
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.delegate;
        boolean isSwipeable = swipeDismissBehavior.r(view);

        if (isSwipeable) {
            // Layout direction 1 is right-to-left. The view moves left when e is 0 in RTL or e is
            // 1 in LTR, and right otherwise; e.g. width 300, e 0 and LTR give an offset of +300.
            boolean isRTL = view.getLayoutDirection() == 1;
            boolean isEndToStart = (((SwipeDismissBehavior) this.delegate).e == 0 && isRTL)
                    || (((SwipeDismissBehavior) this.delegate).e == 1 && !isRTL);
            view.offsetLeftAndRight((isEndToStart ? -1 : 1) * view.getWidth());
            view.setAlpha(0.0f);

            m_2 dismissListener = ((SwipeDismissBehavior) this.delegate).b;
            // The dismiss listener is optional, so a null b still counts as a dismissal.
            if (dismissListener != null) {
                dismissListener.d(view);
            }
            return true;
        }
        return false;
    }

    // Builds the consent component from the Application held in the delegate.
    public final i7.c_2 buildComponent() {
        Application application = (Application) this.delegate;
        // The message reads "android.app.Application must be set".
        if (application == null) {
            throw new IllegalStateException(String.valueOf(Application.class.getCanonicalName()).concat(" must be set"));
        }
        // a points back at the component. Each later field is built from earlier ones, so the
        // order matters: g, i and j need c and appInstance, k needs d, f, g, h and j, and l needs
        // c, k and f.
        i7.c_2 component = new i7.c_2();
        component.a = component;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        r0.k_2 appInstance = new r0.k_2(application);
        component.b = appInstance;
        component.c = i7.p0_2.a(new i7.h_2(appInstance, 0));
        component.d = i7.p0_2.a(z_2.d);
        // m_2 receives the component itself, and f is built from that object.
        m_2 selfFactory = new m_2(component, 6);
        component.e = selfFactory;
        component.f = i7.p0_2.a(new i7.h_2(selfFactory));
        r0_2 appProvider = (r0_2) component.c;
        component.g = new y0_2(appInstance, appProvider);
        r0_2 cachedProvider = i7.p0_2.a(new u0_2());
        component.h = cachedProvider;
        i7.f_2 appFactory = new i7.f_2(appInstance, appProvider);
        component.i = appFactory;
        i7.a_2 combinedFactory = new i7.a_2(cachedProvider, appFactory, appProvider);
        component.j = combinedFactory;
        r0_2 dProvider = (r0_2) component.d;
        r0_2 fProvider = (r0_2) component.f;
        r0_2 gProvider = (r0_2) component.g;
        c1_2 coreFactory = new c1_2(appInstance, dProvider, appProvider, fProvider, gProvider, combinedFactory, cachedProvider);
        component.k = coreFactory;
        component.l = i7.p0_2.a(new u_2(appProvider, coreFactory, fProvider, 1));
        return component;
    }

    /**
     * The int argument is ignored and the delegate stays null.
     */
    public MultiDelegate(int ignored) {
        this.kind = 4;
    }

    /**
     * Callers must pair kind with a delegate of the matching type.
     */
    public MultiDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Starts with an empty map, so toString writes UNSET's character for every purpose.
     */
    public MultiDelegate() {
        this.kind = 7;
        this.delegate = new EnumMap<q1_2, l7.i_2>(q1_2.class);
    }

    /**
     * Entries are copied into a new map, so later changes to the argument leave this instance
     * unchanged.
     */
    public MultiDelegate(EnumMap enumMap) {
        this.kind = 7;
        EnumMap<q1_2, l7.i_2> enumMap2 = new EnumMap<>(q1_2.class);
        this.delegate = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public MultiDelegate(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 14;
        // Clamping to [0, 1] leaves 0.1 and 0.6 as they are; e set to 0 selects the direction test
        // used in e(View).
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.h = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.e = 0;
    }

    @Override
    public String toString() {
        // Kind 7 gives "1" plus each purpose's state character b in enum order, so N purposes
        // yield N+1 characters. Other kinds use Object.toString.
        switch (this.kind) {
            case 7:
                StringBuilder sb = new StringBuilder("1");
                for (q1_2 purpose : q1_2.values()) {
                    l7.i_2 state = l7.i_2.UNSET;
                    // Purposes with no stored entry are written as UNSET.
                    l7.i_2 storedState = (l7.i_2) ((EnumMap) this.delegate).get(purpose);
                    if (storedState != null) {
                        state = storedState;
                    }
                    sb.append(state.b);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Mapping: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION, and any other
     * code to UNSET; e.g. 5 gives UNSET.
     */
    public final void setConsentFromCode(q1_2 purpose, int code) {
        l7.i_2 state;
        if (code == -30) {
            state = l7.i_2.TCF;
        } else if (code == -20) {
            state = l7.i_2.API;
        } else if (code == -10) {
            state = l7.i_2.MANIFEST;
        } else if (code != 0) {
            state = code != 30 ? l7.i_2.UNSET : l7.i_2.INITIALIZATION;
        } else {
            state = l7.i_2.API;
        }
        setConsentState(purpose, state);
    }

    /**
     * Replaces any earlier state for that purpose. It only works on kind-7 instances, whose
     * delegate is the EnumMap.
     */
    public final void setConsentState(q1_2 purpose, l7.i_2 state) {
        ((EnumMap) this.delegate).put(purpose, state);
    }

    // Parses the "1"-prefixed string produced by toString() for kind 7.
    public static MultiDelegate fromString(String ser) {
        // A null string throws NullPointerException at ser.length().
        EnumMap<q1_2, l7.i_2> enumMap = new EnumMap<>(q1_2.class);
        // A string that does not start with '1', or is not longer than the purpose count, yields
        // an all-UNSET instance.
        if (ser.length() > q1_2.values().length && ser.charAt(0) == '1') {
            // Index 1 skips the leading '1'. Each purpose then takes one character in enum order,
            // so characters past position N are ignored.
            int index = 1;
            for (q1_2 purpose : q1_2.values()) {
                int nextIndex = index + 1;
                char charAt = ser.charAt(index);
                l7.i_2 state = l7.i_2.UNSET;
                // A character matching no state's b becomes UNSET.
                for (l7.i_2 candidate : l7.i_2.values()) {
                    if (candidate.b == charAt) {
                        state = candidate;
                        break;
                    }
                }
                enumMap.put(purpose, state);
                index = nextIndex;
            }
            return new MultiDelegate(enumMap);
        }
        return new MultiDelegate();
    }

    public final void logEvent(int type, String message, List args, boolean flag1, boolean flag2)
    {
        // type is a 1-based index into b1_2.a, and its entry picks a logger from F1(). Entry 1
        // gives p and entry 4 gives q; 5 or any other value gives o. Entries 2 and 3 test flag1
        // before flag2, falling back to k or n. Type 0 throws NullPointerException.
        int[] levels = b1_2.a;
        if (type == 0)
        {
            throw null;
        }
        l0_2 logger;
        switch (levels[type - 1])
        {
        case 1:
            logger = ((l7.y0_2) delegate).F1().p;
            break;

        case 2:
            if (flag1)
            {
                logger = ((l7.y0_2) delegate).F1().j;
            } else
            if (flag2)
            {
                logger = ((l7.y0_2) delegate).F1().i;
            } else
            {
                logger = ((l7.y0_2) delegate).F1().k;
            }
            break;

        case 3:
            if (flag1)
            {
                logger = ((l7.y0_2) delegate).F1().m;
            } else
            if (flag2)
            {
                logger = ((l7.y0_2) delegate).F1().l;
            } else
            {
                logger = ((l7.y0_2) delegate).F1().n;
            }
            break;

        case 4:
            logger = ((l7.y0_2) delegate).F1().q;
            break;

        case 5:
        default:
            logger = ((l7.y0_2) delegate).F1().o;
            break;
        }
        // type is reused as the argument count. 1, 2 or 3 arguments go to a, b or c with the
        // message second, and any other count logs only the message through d; e.g. two arguments
        // call b(args[0], message, args[1]).
        type = args.size();
        if (type != 1)
        {
            if (type != 2)
            {
                if (type != 3)
                {
                    logger.d(message);
                } else
                {
                    logger.c(args.get(0), message, args.get(1), args.get(2));
                }
            } else
            {
                logger.b(args.get(0), message, args.get(1));
            }
        } else
        {
            logger.a(args.get(0), message);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original Throwable is thrown unchanged and the declared
        // RuntimeException is never returned.
        throw (T) thrown;
    }
}
