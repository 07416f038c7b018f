/*
 * Destination carrying three string arrays; equals and hashCode are overridden because data-class
 * defaults compare arrays by reference.
 */
package us.dorvobex.purplevrs.navigation

data class WizardRequestPermissionsChainDestination(
    val permissions: Array<String>,
    val explanations: Array<String>,
    val deniedExplanations: Array<String>
) : Destination() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WizardRequestPermissionsChainDestination

        // Arrays compare element by element; deniedExplanations is never checked, so instances
        // differing only there are equal.
        if (!permissions.contentEquals(other.permissions)) return false
        if (!explanations.contentEquals(other.explanations)) return false

        return true
    }

    /**
     * Hashes only the two arrays equals compares, so equal instances share a hash.
     */
    override fun hashCode(): Int {
        var result = permissions.contentHashCode()
        result = 31 * result + explanations.contentHashCode()
        return result
    }
}
