// Stand-in for Play Billing's SubscriptionUpdateParams builder (the billing service is not rebuilt).
package n3;

public final class e_2 {
    public boolean b;
}
