// Stand-in for Play Billing's BillingFlowParams and its builder (the billing service is not
// rebuilt): h the subscription update params, f the product details params, a() builds.
package n3;

import java.util.ArrayList;

public final class c_2 {
    public e_2 h;
    public ArrayList<u2.k_2> f;

    public c_2 a() {
        return this;
    }
}
