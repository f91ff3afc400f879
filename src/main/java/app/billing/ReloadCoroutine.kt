/*
 * Runs four BillingManager queries in order, starting with purchase history and ending with in-app
 * details.
 */
package app.billing

suspend fun ReloadCoroutine(client: BillingManager) {
    client.queryPurchaseHistorySubs()
    client.queryPurchasesInApp()
    client.querySubscriptionDetails()
    client.queryInAppDetails()
}
