// Stand-in for Play Billing's ProductDetailsParams and its builder (the billing service is not
// rebuilt): b the product, c the offer token, a() builds.
package u2;

import n3.l_2;

public final class k_2 {
    public l_2 b;
    public String c;

    public k_2 a() {
        return this;
    }
}
