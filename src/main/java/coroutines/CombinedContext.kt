/*
 * An immutable list node for a coroutine context. Each node holds one element plus a left context,
 * and the chain ends in a plain element. Lookup, key removal, folding and equality all walk from
 * the newest element leftward through the left links, while plus delegates to ContextCombiner.
 */
package coroutines

import contexthelpers.ContextCombiner
import functions.Operation
import java.io.Serializable

class CombinedContext(val element: ContextElement, val left: CoroutineContext) : CoroutineContext, Serializable {

    override fun fold(initial: Any?, operation: Operation): Any? {
        // Folds the left side first and then this element, so the operation sees elements from
        // oldest to newest. For example, left A with element B gives op(op(initial, A), B).
        return operation.invoke(left.fold(initial, operation), element)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is CombinedContext) {
                // Two contexts are equal when their sizes match and every element here is found in
                // the other by its key with an equal value; order does not matter. The tail
                // reached when left stops being a node is cast to ContextElement.
                if (other.size() == this.size()) {
                    var node = this
                    var next: CoroutineContext
                    while (true) {
                        val current = node.element
                        if (other.get(current.key) != current) {
                            return false
                        }
                        next = node.left
                        if (next !is CombinedContext) {
                            break
                        }
                        node = next
                    }

                    val last = next as ContextElement
                    return other.get(last.key) == last
                }
            }

            return false
        } else {
            return true
        }
    }

    override fun get(key: ContextKey): ContextElement? {
        var node = this

        while (true) {
            // Returns the first match walking from the newest element, and delegates to the tail's
            // own get at the end of the chain.
            val found = node.element.get(key)
            if (found != null) {
                return found
            }

            val next = node.left
            if (next !is CombinedContext) {
                return next.get(key)
            }
            node = next
        }
    }

    override fun hashCode(): Int {
        return this.left.hashCode() + this.element.hashCode()
    }

    fun size(): Int {
        var node: CombinedContext? = this
        // Starts at 2, counting this node's element plus the non-node tail, and adds 1 for each
        // further node. For example, node(C, node(B, A)) has size 3.
        var size = 2

        while (true) {
            node = node!!.left as? CombinedContext
            if (node == null) {
                return size
            }

            ++size
        }
    }

    override fun minusKey(key: ContextKey): CoroutineContext {
        val j = element
        val h = j.get(key)
        val r = left
        // If this element matches the key, dropping it leaves exactly the left side. Otherwise the
        // removal is done on the left: an unchanged left returns this without allocating, an empty
        // left leaves only this element, and any other result gets a new node.
        if (h != null) {
            return r
        }

        val f = r.minusKey(key)
        return if (f === r) {
            this
        } else if (f !== EmptyCoroutineContext.INSTANCE) {
            CombinedContext(j, f)
        } else {
            j
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return ContextCombiner.plus(this, context)
    }

    override fun toString(): String {
        // Folding with TO_STRING from an empty string joins the elements, and the result is
        // wrapped in brackets.
        return "[" + (fold("", ContextLambdas.TO_STRING) as String) + "]"
    }
}
