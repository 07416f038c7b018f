/*
 * Flattens the settings fields of a VRSUser into a UserSettingsEntity tied to the user id passed
 * at construction. The values are copied across with no null defaults. Renamed properties are
 * matched pair by pair, and the emergency-location flag is converted to an Int. In
 * UserEntityMapper.reverseMap, the same settings are read back field by field from userSettings.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.UserSettingsEntity
import us.dorvobex.core.network.model.VRSUser

/**
 * userId is fixed per instance, so the mapper is built again for each user whose settings are
 * stored.
 */
class UserSettingsEntityMapper(private val userId: Long) : Mapper<VRSUser, UserSettingsEntity>() {

    override fun map(value: VRSUser): UserSettingsEntity {
        return UserSettingsEntity().apply {
            // The qualified this@ label picks the mapper's userId, because inside apply a bare
            // userId refers to the entity's own property.
            this.userId = this@UserSettingsEntityMapper.userId
            allowTRSURD = value.allowTRSURD
            announceVRS = value.announceVRS
            // Nullable strings are stored as they are, so null survives here and is only replaced
            // with "" when UserEntityMapper reads the settings back.
            answeringMachineGreeting = value.answeringMachineGreeting
            blockCallerID = value.blockCallerID
            cpniOptIn = value.cpniOptIn
            // The source property callSurveyIntervar is stored as callSurveyInterval, and isKiosk
            // is stored as kiosk further down.
            callSurveyInterval = value.callSurveyIntervar
            callSurveyOptIn = value.callSurveyOptIn
            dob = value.dob
            dobNeeded = value.dobNeeded
            enterpriseName = value.enterpriseName
            hasNoSSN = value.hasNoSSN
            hdEnabled = value.hdEnabled
            isEnterprise = value.isEnterprise
            kiosk = value.isKiosk
            notifyCall = value.notifyCall
            notifyEmail = value.notifyEmail
            notifyEmailAddress = value.notifyEmailAddress
            notifyVideoEmail = value.notifyVideoEmail
            oneLineVCO = value.oneLineVCO
            pager = value.pager
            phoneHome = value.phoneHome
            phoneWork = value.phoneWork
            platformName = value.platformName
            qualified = value.qualified
            ron = value.ron
            registrationKey = value.registrationKey
            smsTextNumber = value.smsTextNumber
            ssn = value.ssn
            ssnNeeded = value.ssnNeeded
            selfCertNeeded = value.selfCertNeeded
            trsurdNeeded = value.trsurdNeeded
            tenDigitMask = value.tenDigitMask
            tollFreeNumber = value.tollFreeNumber
            useDefaultGreeting = value.useDefaultGreeting
            useFollowMe = value.useFollowMe
            vcoExt = value.vcoExt
            vcoNumber = value.vcoNumber
            vcoUser = value.vcoUser
            viLanguage = value.viLanguage
            vmEmailAddress = value.vmEmailAddress
            vpNameHome = value.vpNameHome
            vpNameWork = value.vpNameWork
            videoEmail = value.videoEmail
            encryptedProxy = value.encryptedProxy
            isEncryptedProxy = value.isEncrypted
            // The value passes through toInt(), and null is stored as 0.
            isEmergencyLocationSending = value.isEmergencyLocationSending?.toInt() ?: 0
        }
    }

    override fun reverseMap(value: UserSettingsEntity): VRSUser {
        return VRSUser()
    }
}
