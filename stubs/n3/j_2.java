// Stand-in for Play Billing's PricingPhase (the billing service is not rebuilt): a the formatted
// price ("Free" for a trial), b the billing period ("P3D", "P1W").
package n3;

public final class j_2 {
    public final String a;
    public final String b;

    public j_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
