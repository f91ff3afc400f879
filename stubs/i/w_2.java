// Stand-in for Play Billing's QueryProductDetailsParams builder (the billing service is not
// rebuilt): w sets the products asked for.
package i;

import java.util.List;

import com.google.android.gms.internal.ads.j60;

public final class w_2 {
    public List<j60> a;

    public w_2(Object unused) {
    }

    public void w(List<j60> products) {
        this.a = products;
    }
}
