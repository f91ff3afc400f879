/*
 * Static helpers that start a block with a receiver and completion, build a dynamic proxy for one
 * interface, and treat an element as a one-entry keyed context for lookup, removal and
 * combination.
 */
package app.coroutines;

import coroutines.h_2;
import coroutines.i_2;
import coroutines.j_2;
import coroutines.k_2;

import d7.g_2;

import ia.p_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import kotlin.jvm.internal.Intrinsics;

import u8.c_2;

public abstract class CoroutinesKt {
    // Starts the block as a cancellable coroutine; a failure while starting is passed to the completion and rethrown.
    public static void runCoroutine(p_2 block, ra.a_2 receiver, ra.a_2 completion) {
        try {
            // The block is first bound to receiver and completion by c_2.j, then passed through
            // c_2.s before wa.a_2.c runs it with z9.j_2.a.
            wa.a_2
                    .c(c_2.s(c_2.j(receiver, completion, block)), z9.j_2.a, null);
            return;
        } catch (Throwable throwable) {
            completion.f(ya.j_2.g(throwable));
            throw throwable;
        }
    }

    public static Object newProxy(Class serviceInterface, InvocationHandler invocationHandler) {
        // Without a handler no proxy is built and the caller gets null.
        if (invocationHandler == null) return null;
        return serviceInterface
                .cast(Proxy.newProxyInstance(CoroutinesKt.class.getClassLoader(), new Class[]{serviceInterface}, invocationHandler));
    }

    public static h_2 get(h_2 object, i_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The element answers only for its own key; any other key yields null.
        return !Intrinsics.areEqual(object.getKey(), key) ? null : object;
    }

    public static j_2 minusKey(h_2 object, i_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing the element's own key returns k_2.b; other keys leave the element unchanged.
        return Intrinsics.areEqual(object.getKey(), key) ? k_2.b : object;
    }

    public static j_2 plus(h_2 object, j_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return g_2.l(object, context);
    }
}
