// Stand-in for Play Billing's PurchasesResult (the billing service is not rebuilt).
package n3;

import java.util.List;

public final class n_2 {
    public final BillingResult a;
    public final List<Purchase> b;

    public n_2(BillingResult a, List<Purchase> b) {
        this.a = a;
        this.b = b;
    }
}
