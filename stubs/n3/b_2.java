// Stand-in for Play Billing's BillingClient (the Play Store billing service is not rebuilt). It
// answers unpaid: never ready on its own, no products, no purchases, and a purchase flow that
// never completes. Only a test's own calls to the setters below (setReady, setProducts,
// setPurchases, completePurchase) make it ready, give it products or complete a purchase.
package n3;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.util.Log;

import com.google.android.gms.internal.ads.j60;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    private static boolean testReady;
    private static List<l_2> testProducts = new ArrayList<>();
    private static Map<String, List<Purchase>> testPurchases = new HashMap<>();

    /** Test-facing: clients report a valid connection (as if bound to the Play Store). */
    public static void setReady(boolean ready) {
        testReady = ready;
    }

    /** Test-facing: the products the Play Store knows; queries return those asked for. */
    public static void setProducts(List<l_2> products) {
        testProducts = new ArrayList<>(products);
    }

    /** Test-facing: the purchases the user owns, by product type ("subs", "inapp"). */
    public static void setPurchases(String productType, List<Purchase> purchases) {
        testPurchases.put(productType, new ArrayList<>(purchases));
    }

    /** Test-facing: back to unpaid. */
    public static void reset() {
        testReady = false;
        testProducts = new ArrayList<>();
        testPurchases = new HashMap<>();
    }

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed */
    public int a;
    public final String b = "7.0.0";
    public final Context e;
    public ServiceConnection h;
    public final PurchasesUpdatedListener purchasesListener;
    /** The purchase flow launched last, waiting for completePurchase. */
    public c_2 launchedFlow;

    public b_2(h_2 pendingPurchasesParams, Context context, PurchasesUpdatedListener purchasesListener) {
        this.e = context;
        this.purchasesListener = purchasesListener;
    }

    public boolean a() {
        return a == 2 || testReady;
    }

    /** launchBillingFlow: the flow stays open until a test completes it. */
    public BillingResult b(Activity activity, c_2 params) {
        if (!a()) {
            return w_2.j;
        }
        launchedFlow = params;
        return w_2.i;
    }

    /** Test-facing: the user pays for the launched flow's products; the listener hears of it. */
    public void completePurchase() {
        c_2 flow = launchedFlow;
        if (flow == null) {
            return;
        }
        launchedFlow = null;
        List<Purchase> purchases = new ArrayList<>();
        for (u2.k_2 product : flow.f) {
            purchases.add(new Purchase(product.b.c));
        }
        purchasesListener.onPurchasesUpdated(w_2.i, purchases);
    }

    /** queryPurchasesAsync with a listener */
    public void c(a_2 params, PurchasesResponseListener listener) {
        n_2 result = queryPurchasesAsync(params);
        listener.onQueryPurchasesResponse(result.a, result.b);
    }

    public void i(Object logEntry) {
        Log.w("BillingClient", String.valueOf(logEntry));
    }

    public void j(Object logEntry) {
        Log.d("BillingClient", String.valueOf(logEntry));
    }

    public m_2 queryProductDetails(q_2 params) {
        List<l_2> found = new ArrayList<>();
        if (!a()) {
            return new m_2(w_2.j, found);
        }
        for (l_2 product : testProducts) {
            for (j60 asked : params.a) {
                if (product.c.equals(asked.b)) {
                    found.add(product);
                }
            }
        }
        return new m_2(w_2.i, found);
    }

    public n_2 queryPurchasesAsync(a_2 params) {
        List<Purchase> found = new ArrayList<>();
        if (!a()) {
            return new n_2(w_2.j, found);
        }
        List<Purchase> owned = testPurchases.get(params.a);
        if (owned != null) {
            found.addAll(owned);
        }
        return new n_2(w_2.i, found);
    }
}
