package handlers

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {
    // Built once for the main looper; null when the handler cannot be created.
    private val mainHandler: HandlerDispatcher? = kotlin.runCatching {
        createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // Prefers an asynchronous handler; falls back to a plain one when the hidden constructor is missing.
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // On API 28 and up, createAsync is looked up by reflection and invoked as a static method,
        // so the receiver is null.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(
                null,
                looper
            ) as Handler
        } else try {
            // Below 28 this is the (Looper, Callback, Boolean) constructor; true asks for
            // asynchronous messages.
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
            )
            constructor.newInstance(looper, null, true)
        } catch (exception: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
