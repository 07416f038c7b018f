/*
 * Int codes for DLR status, where bit 0x1 marks enrolled and bit 0x2 a pending address.
 */
package us.dorvobex.core.models

object DLRType {
    const val NotInDLR = 0x0
    const val EnrolledInDLR = 0x1
    const val NotInDLRAddressPending = 0x2
    const val EnrolledInDLRAddressPending = 0x3
}
