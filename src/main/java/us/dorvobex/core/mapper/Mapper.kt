/*
 * Two-way conversion contract; subclasses supply the single-item map and reverseMap, and the list
 * overloads reuse them.
 */
package us.dorvobex.core.mapper

/**
 * Maps one object type to another.
 */
abstract class Mapper<T1, T2> {

    abstract fun map(value: T1): T2

    /**
     * Keeps input order, and an empty list gives an empty list.
     */
    fun map(values: List<T1>): List<T2> {
        return values.map { value -> map(value) }
    }

    abstract fun reverseMap(value: T2): T1

    fun reverseMap(values: List<T2>): List<T1> {
        return values.map { value -> reverseMap(value) }
    }
}
