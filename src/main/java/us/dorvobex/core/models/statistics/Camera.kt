/*
 * Holds a camera's name and maximum resolution as strings, both empty by default.
 */
package us.dorvobex.core.models.statistics

data class Camera(
    var name: String = "",
    var maxResolution: String = ""
)
