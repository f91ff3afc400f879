// Stand-in for Play Billing's BillingResult (the billing service is not rebuilt): b is the response code.
package n3;

public final class BillingResult {
    public final int b;

    public BillingResult(int b) {
        this.b = b;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + b + "}";
    }
}
