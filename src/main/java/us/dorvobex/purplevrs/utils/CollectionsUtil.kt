/*
 * Compares collections by size and membership only, so [a, a, b] matches [a, b, b]; a null
 * argument gives null.
 */
package us.dorvobex.purplevrs.utils

infix fun <T> Collection<T>.sameContentWith(collection: Collection<T>?): Boolean? {
    return if (collection != null) {
        this.size == collection.size && this.containsAll(collection)
    } else null
}
