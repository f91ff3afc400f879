// Stand-in for Play Billing's Kotlin extensions (billing-ktx, not rebuilt): y = queryProductDetails,
// z = queryPurchasesAsync, suspending on the stand-in client.
package m2

import n3.a_2
import n3.b_2
import n3.m_2
import n3.n_2
import n3.q_2

suspend fun y(client: b_2, params: q_2): m_2? = client.queryProductDetails(params)

suspend fun z(client: b_2, params: a_2): n_2? = client.queryPurchasesAsync(params)
