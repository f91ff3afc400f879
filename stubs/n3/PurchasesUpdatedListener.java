// Stand-in for Play Billing's PurchasesUpdatedListener (the billing service is not rebuilt).
package n3;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
