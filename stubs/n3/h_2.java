// Stand-in for Play Billing's PendingPurchasesParams (the billing service is not rebuilt).
package n3;

public final class h_2 {
    public boolean a;
    public boolean b;
}
