package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.VRSUser

/**
 * Converts between the network user model and its stored row; child lists are not stored here but
 * rebuilt on the way back.
 */
class UserEntityMapper : Mapper<VRSUser, UserEntity>() {

    override fun map(value: VRSUser): UserEntity {
        // Id 0 leaves the key to the database, and the registration, TRS-URD and E911 flags always
        // start cleared, so a fresh row never inherits server state for them.
        return UserEntity(
            id = 0L,
            serverId = value.serverId,
            guid = value.guid,
            emailAddress = value.emailAddress,
            firstName = value.firstName,
            lastName = value.lastName,
            username = value.username,
            password =  value.password,
            registered = false,
            isTrsurd = false,
            isE911 = false,
            e911Status = 0,
            sipUsername = value.sipUsername,
            sipPassword = value.sipPassword,
            sipHost = value.sipDomain
        )
    }

    /**
     * Rebuilds a network user from a stored row, turning every null string into an empty string so
     * callers never see null text.
     */
    override fun reverseMap(value: UserEntity): VRSUser {
        return VRSUser().apply {
            // Settings are optional on the row; without them every settings field keeps the
            // default of a new VRSUser.
            if (value.userSettings != null) {
                allowTRSURD = value.userSettings.allowTRSURD
                announceVRS = value.userSettings.announceVRS
                answeringMachineGreeting =  value.userSettings.answeringMachineGreeting ?: ""
                blockCallerID = value.userSettings.blockCallerID
                encryptedProxy = value.userSettings.encryptedProxy ?: ""
                enterpriseName = value.userSettings.enterpriseName ?: ""
                notifyCall = value.userSettings.notifyCall
                notifyEmailAddress = value.userSettings.notifyEmailAddress ?: ""
                notifyEmail = value.userSettings.notifyEmail
                videoEmail = value.userSettings.videoEmail
                pager = value.userSettings.pager ?: ""
                phoneWork = value.userSettings.phoneWork ?: ""
                phoneHome = value.userSettings.phoneHome ?: ""
                platformName = value.userSettings.platformName ?: ""
                tollFreeNumber = value.userSettings.tollFreeNumber ?: ""
                useDefaultGreeting = value.userSettings.useDefaultGreeting
                useFollowMe = value.userSettings.useFollowMe
                vcoExt = value.userSettings.vcoExt ?: ""
                vcoNumber = value.userSettings.vcoNumber ?: ""
                vcoUser = value.userSettings.vcoUser
                viLanguage = value.userSettings.viLanguage ?: ""
                vmEmailAddress = value.userSettings.vmEmailAddress ?: ""
                vpNameWork = value.userSettings.vpNameWork ?: ""
                vpNameHome = value.userSettings.vpNameHome ?: ""
                // videoEmail is already set above; this repeat assigns the same value again.
                videoEmail = value.userSettings.videoEmail
                // Calling devices sit inside the settings block and take the settings' userId,
                // unlike the lists below, which take the row's own id.
                callingDevices = value.callingDevices?.let { callingDeviceEntity ->
                    val userId = value.userSettings.userId
                    CallingDeviceEntityMapper(userId).reverseMap(callingDeviceEntity)
                } ?: ArrayList()
                oneLineVCO = value.userSettings.oneLineVCO
                ssn = value.userSettings.ssn ?: ""
                dob = value.userSettings.dob ?: ""
                cpniOptIn = value.userSettings.cpniOptIn
                hasNoSSN = value.userSettings.hasNoSSN
                hdEnabled = value.userSettings.hdEnabled
                qualified = value.userSettings.qualified
                ssnNeeded = value.userSettings.ssnNeeded
                dobNeeded = value.userSettings.dobNeeded
                selfCertNeeded = value.userSettings.selfCertNeeded
                trsurdNeeded = value.userSettings.trsurdNeeded
                callSurveyOptIn = value.userSettings.callSurveyOptIn
                isEncrypted = value.userSettings.isEncryptedProxy
                isEnterprise = value.userSettings.isEnterprise
                callSurveyIntervar = value.userSettings.callSurveyInterval
                ron = value.userSettings.ron
                registrationKey = value.userSettings.registrationKey ?: ""
                smsTextNumber = value.userSettings.smsTextNumber ?: ""
                selfCert = value.userSettings.selfCert ?: ""
                tenDigitMask = value.userSettings.tenDigitMask ?: ""
            }
            // Identity fields are copied whether or not settings exist.
            emailAddress = value.emailAddress ?: ""
            firstName = value.firstName ?: ""
            guid = value.guid ?: ""
            serverId = value.serverId
            lastName = value.lastName ?: ""
            password = value.password ?: ""
            username = value.username ?: ""
            sipUsername = value.sipUsername ?: ""
            sipPassword = value.sipPassword ?: ""
            // A missing E911 address becomes an empty E911Address object rather than null.
            e911Address = value.e911Address?.let { e911AddressEntity ->
                val userId = value.id
                E911AddressEntityMapper(userId).reverseMap(e911AddressEntity)
            } ?: E911Address()
            // Missing child lists become empty lists, so an absent list and an empty one look the
            // same to callers.
            imAddresses = value.imAddresses?.let { imAddressEntity ->
                val userId = value.id
                IMAddressEntityMapper(userId).reverseMap(imAddressEntity)
            } ?: ArrayList()
            tenDigitNumbers = value.tenDigitNumbers?.let { tenDigitNumberEntity ->
                val userId = value.id
                TenDigitNumberEntityMapper(userId).reverseMap(tenDigitNumberEntity)
            } ?: ArrayList()
            v2vDestinations = value.v2VDestinations?.let { v2vDestinationEntity ->
                val userId = value.id
                V2VDestinationEntityMapper(userId).reverseMap(v2vDestinationEntity)
            } ?: ArrayList()
        }
    }
}
