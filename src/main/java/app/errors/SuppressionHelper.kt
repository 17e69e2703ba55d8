/*
 * Calls Throwable.addSuppressed through reflection, looking the method up once in a holder object,
 * and supplies a default random source.
 */
package app.errors

import java.lang.reflect.Method
import randomsource.RandomSource
import randomsource.ThreadLocalRandomSource

open class SuppressionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If no matching public method was found, the call silently does nothing.
        val method = MethodHolder.addSuppressedMethod ?: return
        method.invoke(cause, exception)
    }

    private object MethodHolder {
        /**
         * Runs on the holder's first access, so the lookup happens once.
         */
        val addSuppressedMethod: Method? = Throwable::class.java.run {
            val methods = this.methods
            methods.find {
                it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java
            }
        }
    }

    open fun newStrategy(): RandomSource = ThreadLocalRandomSource()
}
