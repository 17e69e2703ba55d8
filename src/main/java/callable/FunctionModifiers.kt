package callable

/**
 * Function-only modifier flags on top of Callable; isSuspend is redeclared here as an override of
 * Callable's.
 */
public interface FunctionModifiers<out R> : Callable<R>, Function<R> {
    /** Whether this function has been marked `infix`. */
    public val isInfix: Boolean

    /** Whether this function has been marked `external`. */
    public val isExternal: Boolean

    /** Whether this function has been marked `operator`. */
    public val isOperator: Boolean

    /** Whether this function has been marked `inline`. */
    public val isInline: Boolean

    /** Whether this function has been marked `suspend`. */
    public override val isSuspend: Boolean
}
