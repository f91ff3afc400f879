// Stand-in for Play Billing's fixed BillingResults (the billing service is not rebuilt).
package n3;

public final class w_2 {
    /** OK */
    public static final BillingResult i = new BillingResult(0);
    /** DEVELOPER_ERROR: the client is already connecting */
    public static final BillingResult d = new BillingResult(5);
    /** SERVICE_DISCONNECTED: the client was closed or is not connected */
    public static final BillingResult j = new BillingResult(-1);
    /** BILLING_UNAVAILABLE */
    public static final BillingResult c = new BillingResult(3);
}
