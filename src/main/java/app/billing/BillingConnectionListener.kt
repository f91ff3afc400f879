package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import n3.BillingClientStateListener
import n3.BillingResult

/**
 * Setup result of the manager's billing client. Only here is BillingManager.isReady set. Once
 * connected, owned purchases and product prices are loaded on the main thread, so the host's
 * views can be filled in.
 */
class BillingConnectionListener(val manager: BillingManager) : BillingClientStateListener {

    override fun a(result: BillingResult) {
        BillingManager.isReady = result.b == 0
        if (BillingManager.isReady) {
            CoroutineScope(Dispatchers.Main).launch { ReloadCoroutine(manager) }
        }
    }

    override fun b() {
        BillingManager.isReady = false
    }
}
