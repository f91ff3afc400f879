// Stand-in for Play Billing's Purchase (the billing service is not rebuilt).
package n3;

public final class Purchase {
    public final String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }
}
