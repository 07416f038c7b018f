/*
 * Four media kinds, each also split into inbound and outbound variants.
 */
package us.dorvobex.core.models.sip

/**
 * The Channel type
 */
enum class ChannelType {
    Audio,
    Video,
    Text,
    Data,

    AudioIn,
    VideoIn,
    TextIn,
    DataIn,

    AudioOut,
    VideoOut,
    TextOut,
    DataOut,


}
