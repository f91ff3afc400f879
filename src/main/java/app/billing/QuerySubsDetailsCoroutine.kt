/*
 * Calls y on billingClient with the q_2 params and logs field b of that result, then returns the
 * result of a second y call; it is null when there is no client.
 */
package app.billing

import android.util.Log

import m2.y

import n3.m_2
import n3.q_2

suspend fun QuerySubsDetailsCoroutine(
    client: BillingManager,
    subDetailsParam: q_2
): m_2? {
    val productDetailsResult = client.billingClient?.let { y(it, subDetailsParam) }
    Log.d("BillingTool", "queryProductDetailsSubs: " + productDetailsResult?.b)
    return client.billingClient?.let { y(it, subDetailsParam) }
}
