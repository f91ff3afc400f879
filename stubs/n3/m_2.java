// Stand-in for Play Billing's ProductDetailsResult (the billing service is not rebuilt).
package n3;

import java.util.List;

public final class m_2 {
    public final BillingResult a;
    public final List<l_2> b;

    public m_2(BillingResult a, List<l_2> b) {
        this.a = a;
        this.b = b;
    }
}
