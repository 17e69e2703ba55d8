package callable

import kotlin.reflect.KType
import kotlin.reflect.KVisibility

/** An interface that represents something that can be called. */
public interface Callable<out R> : Annotated {
    /** The parameters of this callable. */
    public val parameters: List<Any?>

    /** The return type of this callable. */
    public val returnType: KType

    /** The type parameters of this callable. */
    public val typeParameters: List<Any?>

    /** The visibility of this callable. */
    public val visibility: KVisibility?

    /** Whether this callable has been marked `final`. */
    public val isFinal: Boolean

    /** Whether this callable has been marked `open`. */
    public val isOpen: Boolean

    /** Whether this callable has been marked `abstract`. */
    public val isAbstract: Boolean

    /** Whether this callable is suspend. */
    public val isSuspend: Boolean

    /**
     * Calls this callable with the specified [args] as parameters and returns the result.
     */
    public fun call(vararg args: Any?): R

    /**
     * Calls this callable with the specified [args] as parameters and returns the result.
     *
     * [args] is a mapping from parameters to values.
     */
    public fun callBy(args: Map<Any?, Any?>): R
}
