// Stand-in for Play Billing's PricingPhases (the billing service is not rebuilt).
package f3;

import java.util.List;

import n3.j_2;

public final class c_2 {
    public final List<j_2> b;

    public c_2(List<j_2> b) {
        this.b = b;
    }
}
