package q0;

import com.prinerex.artkeyboard.MyApplication;

import java.util.List;

import billing.AppPrefs;
import n3.BillingResult;
import n3.Purchase;
import n3.PurchasesResponseListener;

/**
 * Owned purchases found when billing connects (restore): kind 20 subscriptions, 21 in-app
 * products. Any owned purchase makes the user premium.
 */
public final class i_2 implements PurchasesResponseListener {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        switch (kind) {
            case 20:
            case 21:
                if (result.b == 0 && !purchases.isEmpty()) {
                    AppPrefs.setPremium(MyApplication.appContext);
                }
                return;
            default:
                return;
        }
    }
}
