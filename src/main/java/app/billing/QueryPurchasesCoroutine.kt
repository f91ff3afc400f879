/*
 * Passes the a_2 params to z on the manager's billingClient, or returns null without a client.
 */
package app.billing

import m2.z

import n3.n_2

import n3.a_2

suspend fun QueryPurchasesCoroutine(client: BillingManager,  purchasesParams: a_2): n_2? {
    return client.billingClient?.let { z(it, purchasesParams) }
}
