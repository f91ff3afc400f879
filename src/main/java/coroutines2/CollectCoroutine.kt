/*
 * Suspends while the holder's source collects the given input, and returns that collect call's
 * result.
 */
package coroutines2

suspend fun collectFlow(holder: FlowHolder, input: t1.a_2): Any? {
    return holder.source.collect(input)
}
