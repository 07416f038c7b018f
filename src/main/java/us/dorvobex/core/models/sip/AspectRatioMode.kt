/*
 * Enumerates two aspect-ratio modes as plain constants with no attached values.
 */
package us.dorvobex.core.models.sip

enum class AspectRatioMode{
    AspectRation16_9,
    AspectRation4_3
}
