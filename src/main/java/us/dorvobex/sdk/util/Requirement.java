package us.dorvobex.sdk.util;

public interface Requirement<T> {

    /**
     * Use By this predicate
     * @param o a type T instance
     */
    boolean require(T o);

    /**
     * Logically join 'this' Predicate to another by <code>AND</code>
     */
    default Requirement<T> and(Requirement<? super T> second) {
        // Short-circuits: second is not evaluated when this requirement fails.
        return t -> this.require(t) && second.require(t);
    }

    /**
     * Logically join 'this' Predicate to another by <code>OR</code>
     */
    default Requirement<T> or(Requirement<? super T> second) {
        // Short-circuits: second is not evaluated when this requirement passes.
        return t -> this.require(t) || second.require(t);
    }

    /**
     * Use the inverse of 'this' Predicate
     */
    default Requirement<T> not() {
        return t -> !this.require(t);
    }
}
