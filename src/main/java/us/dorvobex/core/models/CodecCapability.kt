/*
 * Two kinds of codec capability: MediaCodec or software.
 */
package us.dorvobex.core.models

enum class CodecCapability {
    MediaCodec,
    Software,
}
