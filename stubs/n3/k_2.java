// Stand-in for Play Billing's SubscriptionOfferDetails (the billing service is not rebuilt):
// a the offer token, b the pricing phases.
package n3;

public final class k_2 {
    public final String a;
    public final f3.c_2 b;

    public k_2(String a, f3.c_2 b) {
        this.a = a;
        this.b = b;
    }
}
