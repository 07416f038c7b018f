/*
 * Which camera is in use: face, back or unknown.
 */
package us.dorvobex.core.models

enum class CameraType {
    Unknown,
    FaceCamera,
    BackCamera
}
