/*
 * Connects to the com.android.vending billing service as soon as a BillingManager is built, then
 * offers suspend calls that query product details and purchases for fixed product ids. The
 * constructor creates billingClient and drives the connect logic itself, reporting the setup
 * result to a BillingConnectionListener bound to this instance. Each query moves the client call
 * onto Dispatchers.IO with withContext and does nothing further when the result is null or its
 * code is not 0. Successful product results are stored in inAppProducts or subsProducts and passed
 * to the shared companion host, which must be a PremiumActivity.
 */
package app.billing

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.prinerex.artkeyboard.PremiumActivity
import com.google.android.gms.internal.ads.j60
import com.google.android.gms.internal.play_billing.s_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import n3.q_2
import n3.t_2
import n3.u_2
import n3.w_2

/**
 * Wraps one billing client created in init, which starts connecting at once. Product query results
 * are kept here and passed to host when one is set.
 */
class BillingManager (context: Context)  {

    val context: Context
    val billingClient : n3.b_2
    /**
     * Null until queryInAppDetails gets result code 0, then holds that whole result.
     */
    @JvmField var inAppProducts : n3.m_2 ? = null
    /**
     * Companion fields are shared by every BillingManager; of them, only host is read in this
     * class.
     */
    companion object {
        @JvmField var host: BillingHost? = null
        @JvmField var instance: BillingManager? =null
        @JvmField var isReady : Boolean = false
        @JvmField var lifecycle: Lifecycle ? = null
    }
    /**
     * Null until querySubscriptionDetails gets result code 0.
     */
    @JvmField var subsProducts : n3.m_2? = null

    init {
        // Passed to the client constructor as its third argument.
        val purchasesListener = fragments.TaskCompleteListener(context, 6, this)
        this.context = context
        val pendingPurchasesParams = n3.h_2()
        // Stays 1 unless the bind path sets 39, 40 or 41; it also stays 1 when the first resolved
        // service has a null serviceInfo. It is then passed to u_2.a on the failure tail.
        var errorCode = 1
        pendingPurchasesParams.a = true
        pendingPurchasesParams.b = false
        billingClient = n3.b_2(pendingPurchasesParams, context, purchasesListener)
        // Every branch below except a successful bind calls this listener at once; on success it
        // is only wrapped into the t_2 connection given to bindService.
        val connectionListener = BillingConnectionListener(this)

        // Connects to the Play Store billing service and reports the setup result to the listener
        run connect@{
            if (billingClient.a()) {
                s_2.e("BillingClient", "Service connection is valid. No need to re-initialize.")
                billingClient.j(u_2.b(6))
                connectionListener.a(w_2.i)
            } else if (billingClient.a == 1) {
                s_2.f("BillingClient", "Client is already in the process of connecting to billing service.")
                val connectingResult = w_2.d
                billingClient.i(u_2.a(37, 6, connectingResult))
                connectionListener.a(connectingResult)
            } else if (billingClient.a == 3) {
                s_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                val closedResult = w_2.j
                billingClient.i(u_2.a(38, 6, closedResult))
                connectionListener.a(closedResult)
            } else {
                // Set before binding so that a repeated setup during the bind takes the 1 branch
                // instead of binding twice.
                billingClient.a = 1
                s_2.e("BillingClient", "Starting in-app billing setup.")
                billingClient.h = t_2(billingClient, connectionListener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Only services in com.android.vending that answer this action are resolved, and
                // only the first match is used.
                val services: List<ResolveInfo>? = billingClient.e.packageManager.queryIntentServices(intent, 0)
                if (services != null && services.isNotEmpty()) {
                    val serviceInfo: ServiceInfo? = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        // The match must belong to com.android.vending and name a class, otherwise
                        // the code becomes 40.
                        if ("com.android.vending" == packageName && name != null) {
                            val componentName = ComponentName(packageName, name)
                            val bindIntent = Intent(intent)
                            bindIntent.component = componentName
                            bindIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                            // Flag 1 is Context.BIND_AUTO_CREATE; a true return jumps out of
                            // connect and skips the failure tail below.
                            if (billingClient.e.bindService(bindIntent, billingClient.h, 1)) {
                                s_2.e("BillingClient", "Service was bonded successfully.")
                                return@connect
                            }
                            s_2.f("BillingClient", "Connection to Billing service is blocked.")
                            errorCode = 39
                        } else {
                            s_2.f("BillingClient", "The device doesn't have valid Play Store.")
                            errorCode = 40
                        }
                    }
                } else {
                    errorCode = 41
                }
                // Shared failure tail: with no resolved service, for example, errorCode is 41 and
                // u_2.a(41, 6, w_2.c) is recorded before the listener gets w_2.c.
                billingClient.a = 0
                s_2.e("BillingClient", "Billing service unavailable on device.")
                val unavailableResult = w_2.c
                billingClient.i(u_2.a(errorCode, 6, unavailableResult))
                connectionListener.a(unavailableResult)
            }
        }

    }

    /**
     * Builds flow params for a single product and hands them with the activity to the client's b
     * call. TextUtils.isEmpty is true for null as well as "", so a null or empty offerToken throws
     * IllegalArgumentException before launch, and any token taken from productParams is always
     * replaced by offerToken.
     */
    fun launchPurchaseFlow(activity: Activity, productParams: n3.l_2, offerToken: String?) {
        val billingFlowParams = n3.c_2()
        val subscriptionUpdateParams = n3.e_2()
        subscriptionUpdateParams.b = true
        billingFlowParams.h = subscriptionUpdateParams
        val productDetailsParams = u2.k_2()
        productDetailsParams.b = productParams
        if (productParams.a() != null) {
            val defaultOfferToken = productParams.a().b
            if (defaultOfferToken != null) {
                productDetailsParams.c = defaultOfferToken
            }
        }
        if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }
        productDetailsParams.c = offerToken
        // The flow always carries exactly one product entry.
        val productDetailsParamsList = listOf(productDetailsParams.a())
        billingFlowParams.f = ArrayList(productDetailsParamsList)
        val build = billingFlowParams.a()
        billingClient?.b(activity, build)
    }



    /**
     * Queries details for the single id android.test.purchased of type inapp.
     */
    suspend fun queryInAppDetails() {
        val productList = i.w_2(null)
        val product = j60()
        product.b = "android.test.purchased"
        product.c = "inapp"
        productList.w(listOf(product.a()))
        val queryInAppValues = q_2(productList)
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryInAppValues)
        }
        productDetailsResult?.let {
            val billingResult = it.a
            // Only result code 0 is stored. On any other code inAppProducts keeps its earlier value
            // and the host is not updated.
            if (billingResult.b == 0) {
                inAppProducts = it
                val host = BillingManager.host
                // host must be a PremiumActivity, otherwise this cast throws.
                if (host != null) {
                    (host as PremiumActivity).setDataSubscription(it)
                }
                // All three lines log at error level; the size prints as null when it.b is null.
                Log.e("BillingTool", "queryProductDetailsInApp: inapp values received")
                Log.e("BillingTool", "queryProductDetailsInApp: inapp values received ${it.b?.size}")
                Log.e("BillingTool", "queryProductDetailsInApp: inapp values received $billingResult")
            } }
    }


    /**
     * Queries both seven_day and monthly_subs, type subs, in one request. The result goes to the
     * same setDataSubscription method as the in-app result, so the host cannot tell the two apart
     * by the call alone.
     */
    suspend fun querySubscriptionDetails() {
        val productList = i.w_2(null)
        val sevenDayProduct = j60()
        sevenDayProduct.b = "seven_day"
        sevenDayProduct.c = "subs"
        val monthlyProduct = j60()
        monthlyProduct.b = "monthly_subs"
        monthlyProduct.c = "subs"
        productList.w(listOf(sevenDayProduct.a(), monthlyProduct.a()))
        val querySubsValues = q_2(productList)

        val subscriptionValues = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(querySubsValues)
        }
        subscriptionValues?.let {
            // As with in-app details, a non-zero result code leaves subsProducts and the host
            // unchanged.
            if (it.a.b == 0) {
                // The escaped dollar prints a literal "$" followed by the result and ".s".
                Log.e("BillingTool","queryProductDetailsSubs: subscription values received \$${it}.s ")
                subsProducts = it
                val host = BillingManager.host
                if (host != null) {
                    // Throws ClassCastException if host is set to any other BillingHost.
                    val activity = host as PremiumActivity
                    Log.d("ContentValues", "subscriptionValues: ")
                    activity.setDataSubscription(it)
                }
            }
        }
    }

    /**
     * Lists inapp purchases; only code 0 with a non-empty list leads to a follow-up c call using
     * fresh inapp params and a new q0.i_2(21). A null billing result, any other code or a null or
     * empty list ends the call silently.
     */
    suspend fun queryPurchasesInApp() {
        val aVar =
            a2.a_2()
        aVar.b = "inapp"
        val purchases = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(n3.a_2(aVar))
        }
        purchases?.let {
            val billingResult = it.a
            // The cast lets isNullOrEmpty handle a null list, but throws if it.b is not a
            // Collection.
            val purchaseList = it.b as Collection<*>?

            if (billingResult != null && billingResult.b == 0 && !purchaseList.isNullOrEmpty()){
                val queryPurchasesBuilder = a2.a_2()
                queryPurchasesBuilder.b = "inapp"
                val queryPurchasesParams = n3.a_2(queryPurchasesBuilder)
                val localBillingClient = billingClient
                localBillingClient?.c(queryPurchasesParams, q0.i_2(21))
            }
        }
    }
    /**
     * Runs the same queryPurchasesAsync call as queryPurchasesInApp, with type subs instead of
     * inapp, and follows up with q0.i_2(20) instead of 21. It applies the same conditions: code 0
     * and a non-empty list.
     */
    suspend fun queryPurchaseHistorySubs(){
        Log.e("BillingTool", "queryPurchaseHistorySubs: " )
        val subsParamsBuilder = a2.a_2()
        subsParamsBuilder.b = "subs"
        val purchasesHistory = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(n3.a_2(subsParamsBuilder))
        }
        purchasesHistory?.let {
            val billingResult = it.a
            val purchaseHistoryRecordList = it.b as Collection<*>?
            if (billingResult != null && billingResult.b == 0 && !purchaseHistoryRecordList.isNullOrEmpty()){
                val queryPurchasesBuilder = a2.a_2()
                queryPurchasesBuilder.b = "subs"
                val queryPurchasesParams = n3.a_2(queryPurchasesBuilder)
                val localBillingClient = billingClient
                localBillingClient?.c(queryPurchasesParams, q0.i_2(20))
            }
        }
    }
}
