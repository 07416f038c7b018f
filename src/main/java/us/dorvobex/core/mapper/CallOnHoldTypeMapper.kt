/*
 * Maps hold codes 0, 1 and 2 to None, Local and Remote, and maps back through each type's value;
 * any other code throws IllegalArgumentException.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.models.sip.CallOnHoldType

class CallOnHoldTypeMapper : Mapper<Int, CallOnHoldType>() {
    override fun map(value: Int): CallOnHoldType {
        return when (value) {
            0 -> CallOnHoldType.None
            1 -> CallOnHoldType.Local
            2 -> CallOnHoldType.Remote
            else -> throw IllegalArgumentException("Can't map value: $value to CallOnHoldType")
        }
    }

    override fun reverseMap(value: CallOnHoldType): Int {
        return value.value
    }
}
