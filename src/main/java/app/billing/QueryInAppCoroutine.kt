/*
 * Passes the q_2 params to y on the manager's billingClient, returning null when billingClient is
 * null.
 */
package app.billing

import m2.y

import n3.m_2
import n3.q_2

suspend fun QueryInAppCoroutine(
    client: BillingManager,
    inAppDetailsParam: q_2
): m_2? {
    return client.billingClient?.let { y(it, inAppDetailsParam) }
}
