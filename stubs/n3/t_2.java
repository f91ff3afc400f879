// Stand-in for Play Billing's connection to the Play Store billing service (not rebuilt): reports
// the bind to the client's state listener.
package n3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class t_2 implements ServiceConnection {
    public final b_2 client;
    public final BillingClientStateListener listener;

    public t_2(b_2 client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 2;
        listener.a(w_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        listener.b();
    }
}
