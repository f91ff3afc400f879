// Stand-in for Play Billing's QueryProductDetailsParams (the billing service is not rebuilt).
package n3;

import java.util.List;

import com.google.android.gms.internal.ads.j60;

public final class q_2 {
    public final List<j60> a;

    public q_2(i.w_2 builder) {
        this.a = builder.a;
    }
}
