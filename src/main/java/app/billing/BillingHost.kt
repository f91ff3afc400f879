package app.billing

/** A screen that shows the prices BillingManager reports (set as BillingManager.host). */
interface BillingHost
