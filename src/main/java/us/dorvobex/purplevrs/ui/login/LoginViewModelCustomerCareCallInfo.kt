/*
 * Turns a support phone number into the CallInfo for an outgoing customer care call, carrying the
 * caller name captured when the function was built. Each invocation returns a new CallInfo.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.CallInfo

/**
 * callerName is fixed per instance, so every number mapped by one instance gets the same caller
 * name.
 */
internal class LoginViewModelCustomerCareCallInfo(private val callerName: String?) :
    Lambda<CallInfo>(1), Function1<String, CallInfo> {
    /**
     * Builds an outgoing customer care call to the given support number, unformatted first.
     */
    override fun invoke(supportPhoneNumber: String): CallInfo {
        // The number is passed through NumberUtil.unformatNumber so the call gets the unformatted
        // form.
        val info = CallInfo(
            1,
            CallDirection.Outgoing,
            NumberUtil.unformatNumber(supportPhoneNumber)
        )
        info.callType = CallType.CUSTOMER_CARE_CALL
        // A null callerName is stored as is.
        info.callerName = callerName
        return info
    }
}
