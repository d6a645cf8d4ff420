/*
 * Builds Handlers for a Looper that prefer asynchronous messaging. On SDK 28 and up it uses
 * Handler.createAsync. Below that it uses the three-argument constructor, falling back to a plain
 * Handler. The init block builds one for the main looper when the object is first used and wraps
 * any thrown error with ResultSupport.
 */
package io.sumi.griddiary

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor
import java.lang.reflect.Method

object MainHandlerFactory {
    const val NO_FLAGS: Int = 0
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val o: Any = try {
            MainLooperHandler(createMainHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            ResultSupport.createFailure(e)
        }

        val mainHandler: MainLooperHandler? = if (o is MainLooperFailure) null else o as MainLooperHandler
    }

    /** Creates an async Handler for the given looper where the platform offers one. */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return try {
            if (Build.VERSION.SDK_INT >= 28) {
                // createAsync is looked up by reflection and is static, so invoke gets a null
                // receiver.
                val method: Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                method.invoke(null, looper) as Handler
            } else {
                // Below SDK 28, look up the async constructor through reflection.
                try {
                    val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType)
                    // Passes the looper, no callback, and true as the async flag.
                    constructor.newInstance(looper, null, java.lang.Boolean.TRUE)
                } catch (ignored: NoSuchMethodException) {
                    // Constructor absent; fall back to a plain Handler.
                    Handler(looper)
                }
            }
        } catch (thrown: Throwable) {
            throw thrown
        }
    }
}
