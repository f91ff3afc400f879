/*
 * Click handler for the premium screen, with type choosing the action. Types 0 and 1 open the
 * privacy policy and terms pages through a VIEW intent. Type 2 closes the screen through
 * AdHelper.proceed. Any other value starts a subscription purchase through BillingManager. Before
 * acting, each branch logs its own event name through x_2.p.
 */
package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.billing.BillingManager;
import app.billing.SubscriptionPeriod;

import com.prinerex.artkeyboard.PremiumActivity;

import java.util.ArrayList;

import callbacks.ResultCallback;
import helpers.AdHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import n3.k_2;
import n3.l_2;
import ra.x_2;

public final class PremiumClickListener implements View.OnClickListener {
    public final int type;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity premiumActivity, int i) {
        this.type = i;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View p) {
        int i = this.type;
        PremiumActivity premiumActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PremiumActivity.defaultZero;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                x_2.p(premiumActivity, "PremiumScreen_privacy_click");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/policy"));
                    PackageManager packageManager = premiumActivity.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "packageManager");
                    // resolveActivity returns null when no installed app can open the link; in
                    // that case the click only logs. The catch swallows ActivityNotFoundException,
                    // so a failed launch ends quietly.
                    if (intent.resolveActivity(packageManager) != null) {
                        premiumActivity.startActivity(intent);
                        return;
                    } else {
                        Log.d("tag", "No Intent available to handle action");
                        return;
                    }
                } catch (ActivityNotFoundException e) {
                    return;
                }
            case 1:
                int i3 = PremiumActivity.defaultZero;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                x_2.p(premiumActivity, "PremiumScreen_terms_click");
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/about/play-terms/index.html"));
                    PackageManager packageManager2 = premiumActivity.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager2, "packageManager");
                    // Same pattern as the privacy link: launch only if something resolves the
                    // intent, otherwise log.
                    if (intent2.resolveActivity(packageManager2) != null) {
                        premiumActivity.startActivity(intent2);
                        return;
                    } else {
                        Log.d("tag", "No Intent available to handle action");
                        return;
                    }
                } catch (ActivityNotFoundException e2) {
                    return;
                }
            case 2:
                int i4 = PremiumActivity.defaultZero;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                x_2.p(premiumActivity, "PremiumScreen_close_click");
                // Closing goes through AdHelper.proceed, not a direct finish.
                AdHelper.proceed(premiumActivity, new ResultCallback(premiumActivity, 5));
                return;
            default:
                int i5 = PremiumActivity.defaultZero;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                x_2.p(premiumActivity, "PremiumScreen_purchase_click");
                // period is fixed to WEEK and appears only in log lines. What is actually bought
                // is selectedProduct with its first offer.
                SubscriptionPeriod period = SubscriptionPeriod.WEEK;
                Log.d("ContentValues", "handleBilling1: " + period);
                BillingManager billingManager = premiumActivity.billingManager;
                // BillingManager.isReady is static, so it is shared by every instance. An existing
                // manager that is not ready only logs. A null manager falls to the last branch and
                // returns silently.
                if (billingManager != null && !BillingManager.isReady) {
                    Log.d("ContentValues", "handleBilling2: " + period);
                    return;
                } else if (billingManager != null) {
                    Log.d("ContentValues", "handleBilling4: " + period);
                    Log.d("ContentValues", "handleBilling 0: " + period);
                    l_2 productDetails = premiumActivity.selectedProduct;
                    k_2 offer = null;
                    // A null selectedProduct or a null h leaves offer null.
                    ArrayList list = productDetails != null ? productDetails.h : null;
                    if (list != null) {
                        // Only the first offer from the selected product's list is
                        // used.
                        offer = (k_2) CollectionsKt.firstOrNull(list);
                    }
                    String offerToken = offer != null ? offer.a : null;
                    l_2 product = premiumActivity.selectedProduct;
                    // The purchase flow starts only when both selectedProduct and an offer token
                    // exist. For example, an empty h makes firstOrNull return null, so offerToken
                    // is null and the click ends without any message.
                    if (product != null && offerToken != null) {
                        billingManager.launchPurchaseFlow(premiumActivity, product, offerToken);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
