package app.billing

/** The subscription period a purchase is made for. */
enum class SubscriptionPeriod {
    WEEK
}
