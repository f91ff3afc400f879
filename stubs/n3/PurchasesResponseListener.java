// Stand-in for Play Billing's PurchasesResponseListener (the billing service is not rebuilt).
package n3;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
