// Stand-in for Play Billing's OneTimePurchaseOfferDetails (the billing service is not rebuilt):
// a the formatted price, b the offer token.
package n3;

public final class i_2 {
    public final String a;
    public final String b;

    public i_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
