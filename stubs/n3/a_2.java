// Stand-in for Play Billing's QueryPurchasesParams (the billing service is not rebuilt).
package n3;

public final class a_2 {
    public final String a;

    public a_2(a2.a_2 builder) {
        this.a = builder.b;
    }
}
