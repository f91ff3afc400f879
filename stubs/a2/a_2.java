// Stand-in for Play Billing's QueryPurchasesParams builder (the billing service is not rebuilt):
// b the product type.
package a2;

public final class a_2 {
    public String b;
}
