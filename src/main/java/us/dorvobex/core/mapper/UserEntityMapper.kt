/*
 * Converts between the network user model VRSUser and the stored UserEntity. map copies only the
 * top-level identity, credential and SIP fields into a new row. reverseMap rebuilds a full VRSUser
 * by reading the entity's settings, calling devices, E911 address, IM addresses, ten-digit numbers
 * and V2V destinations. Each child is handed to its own entity mapper, which is built with a user
 * id. Missing strings, lists and the E911 address are replaced with empty values, so callers get
 * non-null fields.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.VRSUser

class UserEntityMapper : Mapper<VRSUser, UserEntity>() {

    /**
     * Settings and child collections are not carried into the entity here; only the scalar user
     * columns are copied.
     */
    override fun map(value: VRSUser): UserEntity {
        // Id 0 leaves the key to the database.
        return UserEntity(
            id = 0L,
            serverId = value.serverId,
            guid = value.guid,
            emailAddress = value.emailAddress,
            firstName = value.firstName,
            lastName = value.lastName,
            username = value.username,
            password =  value.password,
            sipUsername = value.sipUsername,
            sipPassword = value.sipPassword,
            sipDomain = value.sipDomain
        )
    }

    /**
     * The result is a fresh VRSUser, so fields not assigned below keep whatever defaults VRSUser()
     * gives them.
     */
    override fun reverseMap(value: UserEntity): VRSUser {
        return VRSUser().apply {
            val settings = value.userSettings
            // When the entity has no settings, every settings field keeps its default, and so do
            // callingDevices. For example, a user row loaded without settings still gets its name,
            // SIP data and child lists, but callingDevices is never assigned.
            if (settings != null) {
                allowTRSURD = settings.allowTRSURD
                announceVRS = settings.announceVRS
                // Nullable entity strings are turned into "" so the network model never holds null
                // text.
                answeringMachineGreeting =  settings.answeringMachineGreeting ?: ""
                blockCallerID = settings.blockCallerID
                encryptedProxy = settings.encryptedProxy ?: ""
                enterpriseName = settings.enterpriseName ?: ""
                notifyCall = settings.notifyCall
                notifyEmailAddress = settings.notifyEmailAddress ?: ""
                notifyEmail = settings.notifyEmail
                videoEmail = settings.videoEmail
                pager = settings.pager ?: ""
                phoneWork = settings.phoneWork ?: ""
                phoneHome = settings.phoneHome ?: ""
                platformName = settings.platformName ?: ""
                tollFreeNumber = settings.tollFreeNumber ?: ""
                useDefaultGreeting = settings.useDefaultGreeting
                useFollowMe = settings.useFollowMe
                vcoExt = settings.vcoExt ?: ""
                vcoNumber = settings.vcoNumber ?: ""
                vcoUser = settings.vcoUser
                viLanguage = settings.viLanguage ?: ""
                vmEmailAddress = settings.vmEmailAddress ?: ""
                vpNameWork = settings.vpNameWork ?: ""
                vpNameHome = settings.vpNameHome ?: ""
                notifyVideoEmail = settings.notifyVideoEmail
                // The property names differ between the two models, for example kiosk becomes
                // isKiosk and isEncryptedProxy becomes isEncrypted.
                isKiosk = settings.kiosk
                isEmergencyLocationSending = settings.isEmergencyLocationSending
                // Calling devices are keyed by settings.userId, whereas the other child mappers
                // below use value.id. A null collection becomes an empty ArrayList.
                callingDevices = value.callingDevices?.let { callingDeviceEntity ->
                    val userId = settings.userId
                    CallingDeviceEntityMapper(userId).reverseMap(callingDeviceEntity)
                } ?: ArrayList()
                oneLineVCO = settings.oneLineVCO
                ssn = settings.ssn ?: ""
                dob = settings.dob ?: ""
                cpniOptIn = settings.cpniOptIn
                hasNoSSN = settings.hasNoSSN
                hdEnabled = settings.hdEnabled
                qualified = settings.qualified
                ssnNeeded = settings.ssnNeeded
                dobNeeded = settings.dobNeeded
                selfCertNeeded = settings.selfCertNeeded
                trsurdNeeded = settings.trsurdNeeded
                callSurveyOptIn = settings.callSurveyOptIn
                isEncrypted = settings.isEncryptedProxy
                isEnterprise = settings.isEnterprise
                // The target property is named callSurveyIntervar, while the source is
                // callSurveyInterval.
                callSurveyIntervar = settings.callSurveyInterval
                ron = settings.ron
                registrationKey = settings.registrationKey ?: ""
                smsTextNumber = settings.smsTextNumber ?: ""
                selfCert = settings.selfCert ?: ""
                tenDigitMask = settings.tenDigitMask ?: ""
            }
            emailAddress = value.emailAddress ?: ""
            firstName = value.firstName ?: ""
            guid = value.guid ?: ""
            // serverId is copied as is without a default, unlike the string fields around it.
            serverId = value.serverId
            lastName = value.lastName ?: ""
            password = value.password ?: ""
            username = value.username ?: ""
            sipUsername = value.sipUsername ?: ""
            sipPassword = value.sipPassword ?: ""
            sipDomain = value.sipDomain ?: ""
            // A missing address yields a new E911Address() rather than null, so callers can read
            // it without a null check.
            e911Address = value.e911Address?.let { e911AddressEntity ->
                val userId = value.id
                E911AddressEntityMapper(userId).reverseMap(e911AddressEntity)
            } ?: E911Address()
            // The IM address, ten-digit number and V2V destination lists all follow the same
            // pattern. Each is mapped with the entity's own id, and a null becomes an empty
            // ArrayList.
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
