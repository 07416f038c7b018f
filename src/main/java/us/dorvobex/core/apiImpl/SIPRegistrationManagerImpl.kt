/*
 * Runs SIP registration on the SDK's eight registration slots (indexes 0 to 7). To register, it
 * writes registrar properties into one slot, makes the SDK re-register, and blocks the caller
 * until a broadcast reports success or failure for that slot or 60 seconds pass; it then reads the
 * slot state again to decide the result. A receiver set up at construction turns every
 * registration broadcast into an event and a fresh eight-slot snapshot, which callers observe as
 * Flowables. Also at construction, each time the SDK reports Running while the device is online,
 * stored users are registered one after another. Registrations lock on the class object, and the
 * free-slot search skips slot 0, which device registration writes to directly.
 */
package us.dorvobex.core.apiImpl

import android.content.Context

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.SDKRegistrationEventMapper
import us.dorvobex.core.mapper.SIPRegistrationStateMapper
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SDKRegistrationEvent
import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.core.models.sip.SDKStateEvent
import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NetworkConnectionState
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.sdk.api.APIValue
import us.dorvobex.sdk.receiver.RegistrationBroadcastReceiver

/**
 * Implements the registration manager over the SDK returned by sdkManager; user data comes from
 * userRepository, and generalConfig supplies only the platform name used in logs.
 */
class SIPRegistrationManagerImpl(
        private val appContext: Context,
        private val generalConfig: GeneralConfig,
        private val sdkManager: ISDKManager,
        private val userRepository: IUserRepository) : ISIPRegistrationManager {

    companion object {
        const val TAG = "SIPRegManagerImpl"
        /**
         * Milliseconds passed to Object.wait, so each registration wait lasts at most 60 seconds.
         */
        const val SIP_CONNECTION_WAIT_TIMEOUT = 60000L
    }

    /**
     * Monitor used only to hand off between a thread waiting in a registration method and the
     * broadcast callback that calls notifyAll when its slot reports an outcome.
     */
    private val registrationLock = Object()
    /**
     * Long-lived receiver that feeds both subjects below; the registration methods create their
     * own short-lived receivers instead.
     */
    private val registrationReceiver: RegistrationBroadcastReceiver = RegistrationBroadcastReceiver()

    /**
     * PublishSubject, so a subscriber sees only registration events broadcast after it subscribes.
     */
    private val registrationEventSubject = PublishSubject.create<SDKRegistrationEvent>()
    /**
     * Seeded with one default state per slot index 0 to 7, so a new subscriber gets a full array
     * at once; each broadcast replaces the whole array with a snapshot freshly read from the SDK.
     */
    private val registrationStateSubject = BehaviorSubject.createDefault(
            Array(8) { i -> SIPRegistrationState.defaultState(i) })

    init {
        // For every broadcast, the mapped event is pushed first and the new snapshot second, so
        // event subscribers run before state subscribers see the change.
        registrationReceiver.Register(appContext) {
            Logger.i(TAG, "Received registration event: $it")

            val registrationEvent = SDKRegistrationEventMapper().map(it)

            // Read only so it can be logged; the snapshot below is rebuilt separately.
            val registrationStatus = sdkManager.getSDK().getRegistrationState(it.index)
            Logger.i(TAG, "User RegistrationStatus: $registrationStatus")

            registrationEventSubject.onNext(registrationEvent)
            // Rebuilding the snapshot costs eight SDK state queries per broadcast.
            registrationStateSubject.onNext(getRegistrationStates())
        }

        // Once the SDK is running and the device is online, register every active user with a number
        sdkManager.getSDKState()
                .onErrorReturnItem(SDKStateEvent(SDKState.Uninitialised, SDKState.Uninitialised))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter { sdkState -> sdkState.newState == SDKState.Running }
                .doOnNext {
                    // Only Running transitions reach here, and the online check below is made once
                    // per transition, so a Running event that arrives while the device is offline
                    // starts no registrations.
                    Logger.i(TAG, "getSDKState() old: ${it.oldState} new: ${it.newState}")
                }
                .filter { NetworkConnectionState.isOnline(appContext) }
                .flatMapSingle {
                    // Takes only the first list emitted; a failed load becomes an empty list, so
                    // the outer stream keeps living. Users are then kept only if they have a
                    // ten-digit number and a guid and are not deleted.
                    userRepository.getUsersList().firstOrError()
                    .onErrorReturnItem(emptyList())
                }
                .map { users -> users.filter { u -> u.tenDigitNumbers.isNotEmpty() && u.guid != null && !u.isDeleted } }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapSingle { users: List<UserEntity> ->
                    Observable.fromIterable(users.toMutableList())
                    .concatMapSingle { user ->
                        Single.defer {
                            // Wraps the blocking performRegistration call. concatMapSingle starts
                            // one user only after the previous user finishes, and each user can
                            // block for up to 60 seconds. A failure, including a
                            // NullPointerException from any missing SIP field or user settings, is
                            // logged and becomes -1 in the result list, so the next user still
                            // runs.
                            Single.create<Int> { emitter ->
                                try {
                                    // Only the first ten-digit number is registered. The display
                                    // name is first and last name joined by a space and trimmed,
                                    // so a null first name with last name "Lee" gives " Lee",
                                    // which becomes "Lee".
                                    emitter.onSuccess(performRegistration(
                                            user.tenDigitNumbers[0].number!!,
                                            (user.firstName.orEmpty() + " " + user.lastName.orEmpty()).trim(),
                                            user.sipDomain!!,
                                            user.sipUsername!!,
                                            user.sipPassword!!,
                                            user.userSettings!!.isEncryptedProxy,
                                            user.userSettings!!.encryptedProxy!!))
                                } catch (e: Throwable) {
                                    // Skips reporting an error to a subscriber that has already
                                    // been disposed.
                                    if (!emitter.isDisposed)
                                        emitter.onError(e)
                                }
                            }
                        }
                        .doOnError { e ->
                            Logger.w(TAG, "Error while SIP reg on Xyclops SDK Running...", e)
                        }
                        .onErrorReturnItem(-1)
                    }
                    .doOnError { e ->
                        Logger.w(TAG, "Error while SIP reg on Xyclops SDK Running...", e)
                    }
                    .onErrorReturnItem(-1)
                    .toList()
                }
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.single())
                .subscribe({}, {})
    }

    /**
     * Returns the slot index now holding tenDigitNumber. If a slot with that username already
     * reports RegistrationOk, the slot is refreshed and the method waits for an outcome; it
     * returns that index if the slot is still Ok. Otherwise it rewrites that slot, or the first
     * free slot, and waits again. It throws SIPException when no slot is free, when the slot is
     * not Ok after the wait, or when the SDK raises APIException.
     */
    override fun performRegistration(
            tenDigitNumber: String,
            displayName: String,
            sipDomain: String,
            sipUsername: String,
            sipPassword: String,
            isEncrypted: Boolean,
            encryptedProxy: String,
            expiryTimeout: Int): Int {

        Logger.i(TAG, "${Thread.currentThread().name} performRegistration() before synchronized block")
        // Locking on the class object serializes user and device registrations across all
        // instances, so two threads cannot choose the same free slot.
        synchronized(SIPRegistrationManagerImpl::class.java) {
            val platformName = generalConfig.platformName

            Logger.i(TAG, "${Thread.currentThread().name} performRegistration() Check slot in synchronized block")
            // A slot's username is the ten-digit number that this method writes into
            // SIPREG_REGISTRAR_USERNAME.
            val registrationState = getRegistrationStateByUserName(tenDigitNumber)
            if (registrationState != null && registrationState.event == RegistrationEvent.RegistrationOk) {
                Logger.i(TAG, "Xyclps SDK says that SIP reg already exists for $tenDigitNumber on sipSlotIndex: ${registrationState.index} registration state: ${registrationState.event} but we don't believe!!!")

                // Any exception in this re-check is logged and ignored, and execution falls
                // through to a full rewrite of the same slot.
                try {
                    sdkManager.getSDK()

                    // Temporary receiver that wakes the waiter once this slot reports Ok or
                    // Failed. It is registered before the refresh, so an outcome broadcast quickly
                    // after the refresh is still received.
                    val receiver = RegistrationBroadcastReceiver()
                    receiver.Register(appContext) {

                        val registrationEvent = SDKRegistrationEventMapper().map(it)
                        Logger.i(TAG, "${Thread.currentThread().name} " +
                                "performRegistration() after changing expiry SIP registration event: $registrationEvent")

                        // Events for other slots and intermediate events are ignored, so only a
                        // final outcome for this slot ends the wait early.
                        if (registrationEvent.index == registrationState.index &&
                                (registrationEvent.event == RegistrationEvent.RegistrationOk ||
                                        registrationEvent.event == RegistrationEvent.RegistrationFailed)) {
                            synchronized(registrationLock) {
                                receiver.Unregister()
                                registrationLock.notifyAll()
                            }
                        }
                    }

                    Logger.i(TAG, "${Thread.currentThread().name} performRegistration() change expiry for SIP registration")
                    refreshSipRegistration(registrationState.index)
                    Logger.i(TAG, "${Thread.currentThread().name} performRegistration() wait after change expiry for SIP registration...")
                    synchronized(registrationLock) {
                        // Returns on notifyAll or after 60 seconds. Both cases continue the same
                        // way, because the slot state is read again below.
                        registrationLock.wait(SIP_CONNECTION_WAIT_TIMEOUT)
                    }
                    // Unregisters here as well, because on timeout the callback never unregistered
                    // itself.
                    receiver.Unregister()

                    val registrationStatus = sdkManager.getSDK().getRegistrationState(registrationState.index)
                    Logger.i(TAG, "${Thread.currentThread().name} performRegistration() check SIP registration after changing expiry. registrationState: $registrationStatus")

                    // Only a confirmed Ok returns early; any other state falls through to
                    // reconfiguring the slot.
                    if (registrationStatus.getState() == us.dorvobex.sdk.receiver.event.SDKRegistrationEvent.Event.RegistrationOk) {
                        return registrationState.index
                    }

                } catch (e: Exception) {
                    Logger.w(TAG, "Error while change expiry for SIP registration we ignore it")
                }
            }

            // Example: if the number is already on slot 3, slot 3 is reused; if not, and slots 1
            // and 2 are taken, slot 3 is chosen; -1 means every slot from 1 to 7 is in use.
            val sipSlotIndex = if (registrationState != null) registrationState.index else getFirstFreeSIPSlotIndex()
            if (sipSlotIndex == -1) {
                throw ISDKManager.SIPException("Can't find free slot for SIP registration.")
            }

            val sipSlot = getAPICategory(sipSlotIndex).category()

            Logger.i(TAG, "sipSlot: $sipSlot")
            Logger.i(TAG, "tenDigitNumber: $tenDigitNumber")
            Logger.i(TAG, "sipUsername: $sipUsername")
            // The password is masked in logs, while every other registration field is logged in
            // full.
            Logger.i(TAG, "sipPassword: ***")
            Logger.i(TAG, "sipDomain: $sipDomain")
            Logger.i(TAG, "displayName: $displayName")
            Logger.i(TAG, "platformName: $platformName")
            Logger.i(TAG, "expiryTimeout: $expiryTimeout")

            try {
                val api = sdkManager.getSDK()

                // The new expiry is applied and refreshed first. After the username, registrar,
                // display name, account and password are written, a second refresh makes the SDK
                // re-register with them. A SIPException from either refresh is not an
                // APIException, so it leaves this method unchanged.
                api.setPropertyInt(sipSlot, APIProperty.SIPREG_REGISTRAR_EXPIRY.property(), expiryTimeout)
                refreshSipRegistration(sipSlotIndex)

                api.setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_USERNAME.property(), tenDigitNumber)
                api.setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_ADDRESS.property(), sipDomain)
                api.setPropertyString(sipSlot, APIProperty.SIPREG_DISPLAYNAME.property(), displayName)

                api.setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_ACCOUNT.property(), sipUsername)
                api.setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_PASS.property(), sipPassword)
                refreshSipRegistration(sipSlotIndex)

                // TCP is set as the default here; setupEncryption below overwrites the transport
                // with TLS when encryption is on.
                api.setPropertyInt(sipSlot, APIProperty.SIPREG_SIGNAL_TRANSPORT.property(), APIValue.SIP_SIGNAL_TRANSPORT.TCP.value())

                setupEncryption(api, sipSlot, isEncrypted, encryptedProxy)

                val receiver = RegistrationBroadcastReceiver()
                // This receiver accepts an outcome only for sipSlotIndex. The state of
                // sipSlotIndex is read again after the wait in any case.
                receiver.Register(appContext) {

                    // Mapping converts the raw broadcast so that its slot index and outcome can be
                    // compared with sipSlotIndex.
                    val registrationEvent = SDKRegistrationEventMapper().map(it)
                    Logger.i(TAG, "${Thread.currentThread().name} performRegistration() SIP registration event: $registrationEvent")

                    if (registrationEvent.index == sipSlotIndex &&
                            (registrationEvent.event == RegistrationEvent.RegistrationOk ||
                            registrationEvent.event == RegistrationEvent.RegistrationFailed)) {
                        synchronized(registrationLock) {
                            receiver.Unregister()
                            registrationLock.notifyAll()
                        }
                    }
                }

                Logger.i(TAG, "${Thread.currentThread().name} performRegistration() wait SIP registration...")
                synchronized(registrationLock) {
                    // Same bounded wait as above: it ends on this slot's Ok or Failed broadcast or
                    // after 60 seconds.
                    registrationLock.wait(SIP_CONNECTION_WAIT_TIMEOUT)
                }
                receiver.Unregister()

                Logger.i(TAG, "${Thread.currentThread().name} performRegistration() after wait SIP registration...")

                val registrationStatus = sdkManager.getSDK().getRegistrationState(sipSlotIndex)
                Logger.i(TAG, "${Thread.currentThread().name} performRegistration() registrationState: $registrationStatus")

                // Written null-safe: if the SDK returns no status, the exception message is
                // "unknown error"; otherwise it is the name of the SIP result.
                if (registrationStatus?.getState() != us.dorvobex.sdk.receiver.event.SDKRegistrationEvent.Event.RegistrationOk) {
                    throw ISDKManager.SIPException(registrationStatus?.getGenericResult()?.getSIPResult()?.name ?: "unknown error")
                }

                return sipSlotIndex

            } catch (e: APIException) {
                // Logs every input except the password, then converts the SDK exception below; a
                // null message becomes an empty string.
                Logger.e(TAG, "sipSlot: $sipSlot, tenDigitNumber: $tenDigitNumber, sipUsername: $sipUsername, sipPassword: ***, sipDomain: $sipDomain, displayName: $displayName, platformName: $platformName", e)
                throw ISDKManager.SIPException(e.message ?: "")
            }
        }
    }

    /**
     * Both branches write the same five properties: transport, signal encryption, media encryption
     * type, media encryption directive and proxy address. Switching a reused slot between
     * encrypted and plain mode therefore overwrites all values from the previous mode, and the
     * plain branch sets the proxy address to an empty string.
     */
    private fun setupEncryption(api: API, sipSlot: Int, isEncrypted: Boolean, encryptedProxy: String = "") {
        if (isEncrypted) {
            Logger.i(TAG, "setupEncryption ON")

            api.setPropertyInt(sipSlot, APIProperty.SIPREG_SIGNAL_TRANSPORT.property(), APIValue.SIP_SIGNAL_TRANSPORT.SIPOverTLS.value())
            api.setPropertyInt(sipSlot, APIProperty.SIPREG_SIGNAL_ENCRYPTION_DIRECTIVE.property(), APIValue.SIP_ENCRYPTION_DIRECTIVE.Required.value())
            api.setPropertyInt(sipSlot, APIProperty.SIPREG_MEDIA_ENCRYPTION_TYPE.property(), APIValue.SIP_MEDIA_ENCRYPTION_TYPE.DTLS.value())
            api.setPropertyInt(sipSlot, APIProperty.SIPREG_MEDIA_ENCRYPTION_DIRECTIVE.property(), APIValue.SIP_ENCRYPTION_DIRECTIVE.Required.value())
            api.setPropertyString(sipSlot, APIProperty.SIPREG_PROXY_ADDRESS.property(), encryptedProxy)
        } else {
            Logger.i(TAG, "setupEncryption OFF")

            api.setPropertyInt(sipSlot, APIProperty.SIPREG_SIGNAL_TRANSPORT.property(), APIValue.SIP_SIGNAL_TRANSPORT.TCP.value())
            api.setPropertyInt(sipSlot, APIProperty.SIPREG_SIGNAL_ENCRYPTION_DIRECTIVE.property(), APIValue.SIP_ENCRYPTION_DIRECTIVE.Disabled.value())
            api.setPropertyInt(sipSlot, APIProperty.SIPREG_MEDIA_ENCRYPTION_TYPE.property(), APIValue.SIP_MEDIA_ENCRYPTION_TYPE.None.value())
            api.setPropertyInt(sipSlot, APIProperty.SIPREG_MEDIA_ENCRYPTION_DIRECTIVE.property(), APIValue.SIP_ENCRYPTION_DIRECTIVE.Disabled.value())
            api.setPropertyString(sipSlot, APIProperty.SIPREG_PROXY_ADDRESS.property(), "")
        }
    }

    /**
     * Clears every slot whose state is not RegistrationRemoved, including slot 0, by setting
     * expiry to 0 and blanking the identity fields. It does not wait for broadcasts. The whole
     * loop sits in one try, so an exception on one slot skips the slots after it.
     */
    override fun performUnregistering() {

        try {
            getRegistrationStates().forEach { registrationState ->
                if (registrationState.event != RegistrationEvent.RegistrationRemoved) {
                    val apiCategory = getAPICategory(registrationState.index).category()

                    // Expiry is set to 0 before the identity fields are blanked.
                    sdkManager.getSDK().setPropertyInt(apiCategory, APIProperty.SIPREG_REGISTRAR_EXPIRY.property(), 0)

                    sdkManager.getSDK().setPropertyString(apiCategory, APIProperty.SIPREG_REGISTRAR_USERNAME.property(), "")
                    sdkManager.getSDK().setPropertyString(apiCategory, APIProperty.SIPREG_DISPLAYNAME.property(), "")
                    sdkManager.getSDK().setPropertyString(apiCategory, APIProperty.SIPREG_REGISTRAR_PASS.property(), "")
                    sdkManager.getSDK().setPropertyString(apiCategory, APIProperty.SIPREG_REGISTRAR_ADDRESS.property(), "")

                    sdkManager.getSDK().setPropertyString(apiCategory, APIProperty.SIPREG_REGISTRAR_ACCOUNT.property(), "")
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Error while perform unregistering on all slots", e)
        }
    }

    /**
     * Clears only the slot whose username equals number; if no slot matches, it just logs. Only
     * APIException is caught, so any other exception reaches the caller.
     */
    override fun performUnregistering(number: String) {

        try {
            val registrationState = getRegistrationStateByUserName(number)

            if (registrationState != null) {
                val sipSlot = getAPICategory(registrationState.index).category()
                Logger.i(TAG, "performUnregistering: sipSlot: $sipSlot username: ${registrationState.username}")

                sdkManager.getSDK().setPropertyInt(sipSlot, APIProperty.SIPREG_REGISTRAR_EXPIRY.property(), 0)

                sdkManager.getSDK().setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_USERNAME.property(), "")
                sdkManager.getSDK().setPropertyString(sipSlot, APIProperty.SIPREG_DISPLAYNAME.property(), "")
                sdkManager.getSDK().setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_PASS.property(), "")
                sdkManager.getSDK().setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_ADDRESS.property(), "")

                sdkManager.getSDK().setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_ACCOUNT.property(), "")
            } else {
                Logger.e(TAG, "Can't unregister: state was not found for: $number")
            }
        } catch (e: APIException) {
            Logger.e(TAG, "Error while perform Unregistering: $number", e)
        }
    }

    /**
     * Nothing runs until subscription, and then the blocking registration runs on the subscriber's
     * thread, because no scheduler is applied here.
     */
    override fun performDeviceSipRegistrationAsync(deviceId: String, sipDomain: String, expiryTimeout: Int): Single<Int> {
        return Single.defer { Single.fromCallable { performDeviceSipRegistration(deviceId, sipDomain, expiryTimeout) } }
    }

    /**
     * Registers the device on slot 0, with the device id as username and its hash as password, and
     * returns the slot index. The device id is looked up once before taking the class lock and
     * again inside it, because another thread may finish a registration between the two checks. An
     * existing Ok registration found by either lookup returns that slot's index without writing
     * anything.
     */
    override fun performDeviceSipRegistration(deviceId: String, sipDomain: String, expiryTimeout: Int): Int {

        Logger.i(TAG, "${Thread.currentThread().name} performDeviceSipRegistration()")

        val deviceIdHash = DeviceUtil.getDeviceIdHash(deviceId)

        Logger.i(TAG, "deviceId: $deviceId")
        Logger.i(TAG, "deviceIdHash: ***")

        // Fixed to slot 0; device registration never searches for a free slot.
        val sipSlot = getAPICategory(0).category()

        val registrationState1 = getRegistrationStateByUserName(deviceId)
        if (registrationState1 != null && registrationState1.event == RegistrationEvent.RegistrationOk) {
            Logger.i(TAG, "${Thread.currentThread().name} SIP reg already exists on sipSlotIndex: ${registrationState1.index} registration state: ${registrationState1.event}")
            return registrationState1.index
        }

        synchronized(SIPRegistrationManagerImpl::class.java) {
            Logger.i(TAG, "${Thread.currentThread().name} performDeviceSipRegistration() Check slot in synchronized block")

            val registrationState2 = getRegistrationStateByUserName(deviceId)
            if (registrationState2 != null && registrationState2.event == RegistrationEvent.RegistrationOk) {
                Logger.i(TAG, "SIP reg already exists on sipSlotIndex: ${0} registration state: ${registrationState2.event}")
                return registrationState2.index
            }

            val api = sdkManager.getSDK()

            api.setPropertyInt(sipSlot, APIProperty.SIPREG_REGISTRAR_EXPIRY.property(), expiryTimeout)
            // Same refresh order as user registration: expiry first, then the credentials below,
            // then a second refresh.
            refreshSipRegistration(0)

            // Only username, registrar and password are written; display name and account are not
            // set for the device.
            api.setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_USERNAME.property(), deviceId)

            api.setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_ADDRESS.property(), sipDomain)

            api.setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_PASS.property(), deviceIdHash)
            refreshSipRegistration(0)

            // Only the transport is set; encryption properties are not written here, so the slot
            // keeps whatever values it already has.
            api.setPropertyInt(sipSlot, APIProperty.SIPREG_SIGNAL_TRANSPORT.property(), APIValue.SIP_SIGNAL_TRANSPORT.TCP.value())

            val receiver = RegistrationBroadcastReceiver()
            // Wakes the waiter only when slot 0 reports Ok or Failed.
            receiver.Register(appContext) {

                val registrationEvent = SDKRegistrationEventMapper().map(it)
                if (0 == registrationEvent.index && (registrationEvent.event == RegistrationEvent.RegistrationOk ||
                        registrationEvent.event == RegistrationEvent.RegistrationFailed)) {
                    synchronized(registrationLock) {
                        receiver.Unregister()
                        registrationLock.notifyAll()
                    }
                }
            }

            Logger.i(TAG, "${Thread.currentThread().name} performDeviceSipRegistration() wait SIP registration...")
            synchronized(registrationLock) {
                registrationLock.wait(SIP_CONNECTION_WAIT_TIMEOUT)
            }

            Logger.i(TAG, "${Thread.currentThread().name} performDeviceSipRegistration() after wait SIP registration...")

            // Read after the wait whether it was notified or timed out; anything other than Ok
            // throws with the SIP result name.
            val registrationStatus = sdkManager.getSDK().getRegistrationState(0)

            if (registrationStatus?.getState() != us.dorvobex.sdk.receiver.event.SDKRegistrationEvent.Event.RegistrationOk) {
                throw ISDKManager.SIPException(registrationStatus.getGenericResult().getSIPResult().name)
            }
        }

        // Reached only when slot 0 reported Ok.
        return 0
    }

    /**
     * Writes only the expiry and does not refresh, so the SDK has no trigger here to re-register;
     * SDK errors are logged, not thrown.
     */
    override fun setSipRegistrationTimeout(index: Int, timeoutSeconds: Int) {
        Logger.i(TAG, "setSipRegistrationTimeout: index: $index, timeoutSeconds: $timeoutSeconds")

        try {
            val sipSlot = getAPICategory(index).category()
            sdkManager.getSDK().setPropertyInt(sipSlot, APIProperty.SIPREG_REGISTRAR_EXPIRY.property(), timeoutSeconds)
        } catch (e: APIException) {
            Logger.e(TAG, "setSipRegistrationTimeout error", e)
        }
    }

    /**
     * Reads the current expiry and writes it back one higher, then restores it; for example 3600
     * becomes 3601 and then 3600 again. Unlike the other setters, it converts APIException into
     * SIPException, so callers get an exception when the refresh fails.
     */
    override fun refreshSipRegistration(index: Int) {
        try {
            val api = sdkManager.getSDK()

            val sipSlot = getAPICategory(index)
            Logger.i(TAG, "refreshSipRegistration slot: ${sipSlot.name}")

            // Bumping the expiry and restoring it makes the SDK re-register
            val regExpire = api.getPropertyInt(sipSlot.category(), APIProperty.SIPREG_REGISTRAR_EXPIRY.property())
            api.setPropertyInt(sipSlot.category(), APIProperty.SIPREG_REGISTRAR_EXPIRY.property(), regExpire + 1)
            api.setPropertyInt(sipSlot.category(), APIProperty.SIPREG_REGISTRAR_EXPIRY.property(), regExpire)
        } catch (e: APIException) {
            Logger.e(TAG, "refreshSipRegistration: index: $index error", e)
            throw ISDKManager.SIPException("Error while refreshing SIP registration")
        }
    }

    /**
     * Writes only the password and does not refresh; any exception is logged.
     */
    override fun refreshSipPassword(index: Int, sipPassword: String) {
        try {
            Logger.i(TAG, "refreshSipPassword index: $index, sipPassword: ***")

            val sipSlot = getAPICategory(index).category()
            sdkManager.getSDK().setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_PASS.property(), sipPassword)
        } catch (e: Exception) {
            Logger.e(TAG, "Error while performDeviceUnregistering", e)
        }
    }

    /**
     * Blanks the five identity strings of slot 0; unlike the user unregister methods, it leaves
     * expiry as it is.
     */
    override fun performDeviceUnregistering() {

        try {
            val sipSlot = getAPICategory(0).category()

            sdkManager.getSDK().setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_USERNAME.property(), "")
            sdkManager.getSDK().setPropertyString(sipSlot, APIProperty.SIPREG_DISPLAYNAME.property(), "")
            sdkManager.getSDK().setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_PASS.property(), "")
            sdkManager.getSDK().setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_ADDRESS.property(), "")

            sdkManager.getSDK().setPropertyString(sipSlot, APIProperty.SIPREG_REGISTRAR_ACCOUNT.property(), "")
        } catch (e: Exception) {
            Logger.e(TAG, "Error while performDeviceUnregistering", e)
        }
    }

    override fun performDeviceUnregisteringAsync(): Completable {
        // Deferred like the async registration method: work runs at subscription on the
        // subscriber's thread.
        return Completable.defer { Completable.fromAction { performDeviceUnregistering() } }
    }

    override fun getSIPRegistrationStates(): Flowable<Array<SIPRegistrationState>> {
        // Subscribers get the latest snapshot at once; with LATEST, a slow consumer skips
        // intermediate snapshots and keeps only the newest.
        return registrationStateSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun getRegistrationEvents(): Flowable<SDKRegistrationEvent> {
        // Events broadcast before subscribing are not replayed; a slow consumer keeps only the
        // newest pending event.
        return registrationEventSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Scans a fresh snapshot from the SDK, which costs eight state queries. The first match wins,
     * so if two slots hold the same username, the one with the lower index is returned.
     */
    private fun getRegistrationStateByUserName(username: String): SIPRegistrationState? {
        getRegistrationStates().forEach {
            if (it != null && it.username == username)
                return it
        }
        return null
    }

    /**
     * Slot indexes are offsets from SIP_REG_1; for example, index 2 looks up the category value of
     * SIP_REG_1 plus 2.
     */
    private fun getAPICategory(index: Int): APICategory {
        return APICategory.find(APICategory.SIP_REG_1.category() + index)
    }

    /**
     * Queries slots 0 to 7 in order, so each array position equals the slot index, and the log
     * line reads the element just added.
     */
    private fun getRegistrationStates(): Array<SIPRegistrationState> {

        val arrayRegistrationState = ArrayList<SIPRegistrationState>()
        val mapper = SIPRegistrationStateMapper()

        for (index in 0..7) {
            val registrationState = sdkManager.getSDK().getRegistrationState(index)
            arrayRegistrationState.add(mapper.map(registrationState))
            Logger.d(TAG, "SIPReg: ${arrayRegistrationState[index]}")
        }

        return arrayRegistrationState.toTypedArray()
    }

    /**
     * A slot counts as free only if it is not slot 0, reports RegistrationRemoved, and has empty
     * username and registrar. The lowest such index is returned, or -1 if there is none.
     */
    private fun getFirstFreeSIPSlotIndex(): Int {
        getRegistrationStates().forEach {
            if (it.event == RegistrationEvent.RegistrationRemoved && it.index != 0 && it.username.isEmpty() && it.registrar.isEmpty())
                return it.index
        }
        return -1
    }
}
