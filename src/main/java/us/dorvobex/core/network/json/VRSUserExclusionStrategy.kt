/*
 * Tells Gson to drop, only on VRSUser, fields whose names begin with lowercase "is", plus
 * PrisonInfo and IsKiosk; whole classes are never excluded.
 */
package us.dorvobex.core.network.json

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import us.dorvobex.core.network.model.VRSUser

class VRSUserExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.declaringClass == VRSUser::class.java
                && (f.name.startsWith("is")
                || f.name == "PrisonInfo"
                || f.name == "IsKiosk")
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
