/*
 * Checks that addSuppressed attaches the closing exception to the cause's suppressed list and adds
 * nothing else.
 */
package app.errors

import org.junit.Assert.assertSame
import org.junit.Test

class SuppressionHelperTest {
    @Test
    fun attachesTheExceptionToTheCause() {
        val cause = IllegalStateException("cause")
        val closing = RuntimeException("close")
        SuppressionHelper().addSuppressed(cause, closing)
        assertSame(closing, cause.suppressed.single())
    }
}
