/*
 * Names the SDK lifecycle states and maps integer codes back to them.
 */
package us.dorvobex.core.models.sip

enum class SDKState {
    Uninitialised,
    Starting,
    Running,
    Stopping;
    
    private var state: Int = 0
    
    companion object {
        @JvmStatic
        fun find(state: Int): SDKState {
            values().forEach { s ->
                if (s.ordinal > state) return Uninitialised
                if (s.ordinal == state) return s
            }
            return Uninitialised
        }
    }
}
