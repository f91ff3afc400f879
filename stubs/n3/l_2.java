// Stand-in for Play Billing's ProductDetails (the billing service is not rebuilt): c the product id,
// h the subscription offers, a() the one-time offer.
package n3;

import java.util.ArrayList;

public final class l_2 {
    public final String c;
    public final ArrayList<k_2> h;
    public final i_2 oneTimeOffer;

    public l_2(String c, i_2 oneTimeOffer, ArrayList<k_2> h) {
        this.c = c;
        this.oneTimeOffer = oneTimeOffer;
        this.h = h;
    }

    public i_2 a() {
        return oneTimeOffer;
    }
}
