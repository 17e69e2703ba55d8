/*
 * Marks a callable that yields a value; adds no members.
 */
package callable

public interface ValueCallable<out V> : Callable<V>
