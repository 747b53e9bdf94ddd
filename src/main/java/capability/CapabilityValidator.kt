/*
 * Throws IllegalArgumentException through require when the given set is empty; any non-empty set
 * passes unchanged.
 */
@file:JvmName("CapabilityValidator")

package capability

public fun <E> requireNonEmpty(set: Set<E>) {
    require(set.isNotEmpty()) { "Capabilities cannot have an empty Set<Object>." }
}
