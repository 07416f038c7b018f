/*
 * Groups shared string constants, some written in key=value form, as compile-time values that
 * other code can reference without creating an instance.
 */
package us.dorvobex.core.api

object Commands {
    const val RESERVE_CALL = "ReserveCall"
    const val HVU_ENABLED = "hvuEnable=true"
    const val COMMAND_SET = "commandSet"
    const val HVU_DIAL = "myMethod=hvuDial"
    const val HVU_HANGUP = "myMethod=hvuHangup"
}
