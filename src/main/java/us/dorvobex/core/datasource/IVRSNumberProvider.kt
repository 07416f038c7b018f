/*
 * Supplies a VRS number string for the given language.
 */
package us.dorvobex.core.datasource

interface IVRSNumberProvider {
    fun getVRSNumber(language: String): String
}
