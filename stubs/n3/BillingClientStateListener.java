// Stand-in for Play Billing's BillingClientStateListener (the billing service is not rebuilt):
// a = onBillingSetupFinished, b = onBillingServiceDisconnected.
package n3;

public interface BillingClientStateListener {
    void a(BillingResult result);

    void b();
}
