/*
 * Calls z on billingClient with the a_2 params, returning null when billingClient is null.
 */
package app.billing

import m2.z

import n3.n_2

import n3.a_2

suspend fun QueryPurchasesHistoryCoroutine(
    client: BillingManager,
    params: a_2
): n_2? {
    return client.billingClient?.let { z(it, params) }
}
