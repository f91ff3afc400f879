package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.yn;

// Stands in for the Google Mobile Ads MobileAdsSettingManager that SplashInitCoroutine drives
// (MobileAds.initialize inlined): b() the singleton, a/e its locks, c initializing, d initialized,
// f the settings client, g the request configuration. The stand-in connects to no service:
// a(context) and the client calls do nothing, d(context) marks initialization done.
public final class j2_2 {
    private static j2_2 instance;

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Client f = new Client();
    public final RequestConfiguration g = new RequestConfiguration();

    public static synchronized j2_2 b() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }

    public void a(Context context) {
    }

    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
    }

    public static final class Client {
        public void j2(i2_2 listener) throws RemoteException {
        }

        public void x3(yn adapterCreator) throws RemoteException {
        }

        public void b0(v2_2 configuration) throws RemoteException {
        }
    }
}
