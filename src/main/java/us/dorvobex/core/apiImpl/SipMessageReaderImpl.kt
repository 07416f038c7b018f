/*
 * Receives text messages that arrive during a connected call, decodes their commands and either
 * answers them over the same call or republishes them as StationMessage events. The init block
 * subscribes to the SDK's API events, reads each new text message with readSipMessage and passes
 * it to process on the main thread. process chooses between commandSet requests, which go to the
 * private *Command methods, and status messages, which are pushed onto the shared messages
 * subject. Replies are built as delimited strings and sent through proceedCommand and sendMessage,
 * which Base64-encode them before handing them to the SDK.
 */
package us.dorvobex.core.apiImpl

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.util.Base64

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.TimeZone

import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.ISipMessageReader
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.StoredVRSUser
import us.dorvobex.core.models.chat.HvuAvailableStationMessage
import us.dorvobex.core.models.chat.HvuConnectedStationMessage
import us.dorvobex.core.models.chat.HvuConnectionFailureMessage
import us.dorvobex.core.models.chat.HvuDialingMessage
import us.dorvobex.core.models.chat.StationMessage
import us.dorvobex.core.models.chat.VIStationConnectedMessage
import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NetworkConnectivity
import us.dorvobex.core.util.SystemPropertiesUtil
import us.dorvobex.core.util.Utils
import us.dorvobex.core.util.WiFiUtils
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APIException

/**
 *  Read text messages from VI Station/HVU
 * */
class SipMessageReaderImpl constructor(
        private val sdkManager: ISDKManager,
        private val environmentRepository: IEnvironmentRepository,
        private val settingsRepository: ISettingsRepository,
        private val userRepository: IUserRepository,
        private val context: Context
) : ISipMessageReader {

    /**
     * One hot subject shared by every call handle. It replays nothing, so subscribers only see
     * events emitted after they subscribe, and the init pipeline calls process and emits on the
     * main thread.
     */
    private val messages = PublishSubject.create<StationMessage>()

    override fun startReceivingSipMessages(callHandle: Int) {
    }

    override fun stopReceivingSipMessages(callHandle: Int) {
    }

    /**
     * The callHandle argument is not used, so all callers get the same stream. BUFFER keeps items
     * a slow consumer has not yet requested in memory instead of dropping them.
     */
    override fun getMessages(callHandle: Int): Flowable<StationMessage> = messages.toFlowable(BackpressureStrategy.BUFFER)

    /**
     * Failures from the SDK become an empty array, which the init pipeline drops as if there were
     * no message.
     */
    fun readSipMessage(callHandle: Int): Array<String> {
        Logger.i(TAG, "readTextMessage() callHandle: $callHandle")
        return try {
            sdkManager.getSDK().readTextMessage(callHandle)
        } catch (e: APIException) {
            arrayOf<String>()
        }
    }

    override fun sendMessageAsync(callHandle: Int, message: String, params: String): Completable {
        // Because of defer and fromAction, nothing is sent when this is called; sendMessage runs
        // once for each subscription, and a SIPException reaches the subscriber through onError.
        return Completable.defer { Completable.fromAction { sendMessage(callHandle, message, params) } }
    }

    override fun sendMessage(callHandle: Int, message: String, params: String) {
        // The message is encoded as UTF-8 bytes in single-line Base64, so callers pass plain text
        // and must not encode it themselves.
        val encodedMessage = Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP)
        Logger.i(TAG, "sendMessage: $message Base64: $encodedMessage")
        try {
            sdkManager.getSDK().sendTextMessageWithParams(callHandle, encodedMessage, params)
        } catch (ex: APIException) {
            Logger.i(TAG, "Error while sendMessage" + ex.message)
            // The SDK exception becomes ISDKManager.SIPException, with an empty message when the
            // original had none, so callers only see that type.
            throw ISDKManager.SIPException(ex.message.orEmpty())
        }

    }

    /**
     * Expects sipMessage[0] to be a Base64-encoded method string and sipMessage[1] the
     * content-type value; a shorter array or bad Base64 throws, and the init pipeline swallows
     * that error.
     */
    fun process(callHandle: Int, sipMessage: Array<String>) {
        // decode base64 method
        val method = String(Base64.decode(sipMessage[0], Base64.NO_WRAP))
        Logger.d(TAG, "Command from VI station: $method")

        // build content type header
        val contentType = "$CONTENT_TYPE${sipMessage[1]}"

        // Branches are tested in order and only the first match runs, so a commandSet message
        // never reaches the status branches.
        when {
            method.contains("myMethod=commandSet||command=") -> {
                // Setter commands take their argument as the text after the last '=' in the
                // decoded method, the last element of this split.
                val params = method.split(EQUALS_REGEX).toTypedArray()
                when {
                    method.contains("aboutdevice") -> aboutDeviceCommand(callHandle, contentType)
                    method.contains("deletepin") -> resetPINCommand(params[params.size - 1])
                    method.contains("networkconfig") -> networkConfigurationCommand(callHandle, contentType)
                    method.contains("gettimezones") -> getTimeZonesCommand(callHandle, contentType)
                    method.contains("settimezone") -> setTimeZoneCommand(params[params.size - 1])
                    method.contains("getlanguages") -> getLanguagesCommand(callHandle, contentType)
                    method.contains("setlanguage") -> setLanguageCommand(params[params.size - 1])
                    method.contains("getcontactsorts") -> getContactSortingCommand(callHandle, contentType)
                    method.contains("setcontactsort") -> setContactSortingCommand(params[params.size - 1])
                    method.contains("getchatemailopts") -> getEmailChatLogCommand(callHandle, contentType)
                    method.contains("setchatopt") -> setEmailChatLogCommand(params[params.size - 1])
                    method.contains("getispeeds") -> getMaxCallSpeedsCommand(callHandle, contentType)
                    method.contains("setispeed") -> setMaxCallSpeedCommand(params[params.size - 1])
                    method.contains("runscreensetup") -> runSetupWizardCommand()
                }
            }
            method.contains("myMethod=viConnected") -> messages.onNext(VIStationConnectedMessage())
            method.contains("myMethod=statusChange") -> {
                // For "myMethod=statusChange||hvuAvailable=true||hvuCall=dialing" the map is
                // {myMethod=statusChange, hvuAvailable=true, hvuCall=dialing}, which emits
                // HvuAvailableStationMessage(true) and then HvuDialingMessage. A segment without
                // '=' throws IndexOutOfBoundsException, and the whole message is dropped.
                val map = method.split("||").map { it.split(EQUALS_REGEX) }.map { it[0] to it[1] }.toMap()
                map["hvuAvailable"]?.let {
                    messages.onNext(HvuAvailableStationMessage(it.toBoolean()))
                }
                map["hvuCall"]?.let {
                    // hvuCall values not listed here emit nothing.
                    when (it) {
                        "connected" -> messages.onNext(HvuConnectedStationMessage(true))
                        "disconnected" -> messages.onNext(HvuConnectedStationMessage(false))
                        "noAnswer" -> messages.onNext(HvuConnectionFailureMessage("noAnswer"))
                        "conferenceFailure" -> messages.onNext(HvuConnectionFailureMessage("conferenceFailure"))
                        "dialing" -> messages.onNext(HvuDialingMessage())
                    }
                }
            }
        }

    }

    @Throws(APIException::class)
    fun populateNumber(callHandle: Int, phoneNumber: String) {
        val method = "myMethod=populateNumber||phNumber=$phoneNumber||line=0"
        Logger.d(TAG, "Populate number method: $method")

        val encodedMethod = Base64.encodeToString(method.toByteArray(), Base64.NO_WRAP)
        Logger.d(TAG, "Populate number encoded method: $encodedMethod")

        // The plain method string is passed because sendMessage does its own Base64 encoding;
        // encodedMethod is only logged.
        sendMessage(callHandle, method, "Content-Type:application/X-PurpleVRS+text")
        Logger.d(TAG, "Command sent")
    }

    private fun aboutDeviceCommand(callHandle: Int, contentType: String) {
        val builder = StringBuilder()
                .append("myMethod=commandSet||command=")
                .append("Software Version: ")
        // Each pwsServer entry is matched case-insensitively, and a match in any one entry is
        // enough.
        val servers = environmentRepository.currentEnvironment.pwsServer

        var version = DeviceUtil.getAppVersion(context)

        // only the first matching environment marker is added
        when {
            servers.any { it.contains("dev", true) } -> version += " (DEV)"
            servers.any { it.contains("staging", true) } -> version += " (STAG)"
            servers.any { it.contains("test", true) } -> version += " (TEST)"
            servers.any { it.contains("training", true) } -> version += " (TRAIN)"
        }

        // Fields are joined with a single '|', while '||' only separates the method prefix from
        // the command text.
        builder.append(version)
                .append("|Device ID: ")
                .append(DeviceUtil.getDeviceId(context))
                .append("|System Version: ")
                .append(SystemPropertiesUtil.get(BSP_VERSION))
                .append("|Platform API: ")
                .append(sdkManager.getSDKVersion())
                .append("|Uptime: ")

        // The period comes from uptime since boot, which excludes deep sleep; 3,725,000 ms prints
        // as "1 hour, 2 minutes, 5 seconds", and milliseconds are dropped because the formatter
        // has no millisecond field.
        val uptime = Period(SystemClock.uptimeMillis())
        // printZeroRarelyLast leaves out zero fields but prints "0 seconds" when every field is
        // zero, so the Uptime field is never empty.
        val uptimeFormatter = PeriodFormatterBuilder()
                .printZeroRarelyLast()
                .appendDays()
                .appendSuffix(" day", " days")
                .appendSeparator(", ")
                .appendHours()
                .appendSuffix(" hour", " hours")
                .appendSeparator(", ")
                .appendMinutes()
                .appendSuffix(" minute", " minutes")
                .appendSeparator(", ")
                .appendSeconds()
                .appendSuffix(" second", " seconds")
                .toFormatter()
        builder.append(uptimeFormatter.print(uptime))

        val uptimeProperty = builder.toString()
        Logger.d(TAG, "About device response: $uptimeProperty")

        proceedCommand(callHandle, uptimeProperty, contentType)
    }

    /**
     * Finds the stored user by the number from the command, clears the PIN in that user's settings
     * and saves them. The work is fire-and-forget on the io scheduler, and errors are only
     * printed.
     */
    private fun resetPINCommand(phoneNumber: String) {
        userRepository.getStoredUser(phoneNumber)
                .flatMap { (id) -> userRepository.getUserSettings(id) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    it.pin = null
                    userRepository.updateUserSettings(it) }
                .subscribe({ },{ it.printStackTrace() })
    }

    private fun sendStoredUsersGUIDs(callHandle: Int) {
        val builder = StringBuilder()
        builder.append("myMethod=getDeviceGUIDS||")
        builder.append("result=true||")

        val map = HashMap<String, StoredVRSUser>()

        if (map.isEmpty()) {
            return
        }

        builder.append("count=")
        builder.append(map.size.toString())

        // Each user adds "||guid=<guid>||Name=<first> <last> (<username>)" after the count field.
        for ((_, user) in map) {
            builder.append("||guid=")
                    .append(user.guid)
                    .append("||Name=")
                    .append(user.firstName)
                    .append(" ")
                    .append(user.lastName)
                    .append(" (")
                    .append(user.username)
                    .append(")")
        }
        val result = builder.toString()
        Logger.d(TAG, "device GUIDs: $result")

        proceedCommand(callHandle, result, "Content-Type:application/X-PurpleVRS+text")
    }

    private fun networkConfigurationCommand(callHandle: Int, contentType: String) {
        // The reply is built inside the subscriber, so it is only sent once the static-Ethernet
        // flag has arrived; if that lookup fails, only the stack trace is printed and no reply is
        // sent.
        settingsRepository.isEthernetStatic()
                .subscribe({ isStaticEthernet ->
                    val builder = StringBuilder()
                    builder.append("myMethod=commandSet||command=")
                            .append("Connection Type: ")

                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkConnectivity = NetworkConnectivity.getInstance(context)
                    val isWiFi = networkConnectivity.isConnectedWifi

                    builder.append(if (isWiFi) "wifi" else "wired")
                            .append("|")

                    if (isWiFi) {
                        builder.append("IP: ")
                                .append(WiFiUtils.getIPAddress(true))
                                .append("|")
                                .append("TCP/IP: ")

                        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val dhcpInfo = wifiManager.dhcpInfo

                        // On Wi-Fi the TCP/IP mode depends only on whether the WifiManager returns
                        // DHCP info, and the speed is the current link speed in Mbps.
                        builder.append(if (dhcpInfo != null) "DHCP" else "manual")
                                .append("|Speed: Up to ")
                                .append(wifiManager.connectionInfo.linkSpeed)
                                .append("Mbps")
                    } else {
                        // The wired branch uses the stored static-Ethernet flag for the TCP/IP
                        // mode, reports no speed and ends with a trailing '|'.
                        builder.append("IP: ")
                                .append(WiFiUtils.getIPAddress(true))
                                .append("|TCP/IP: ")
                                .append(if (!isStaticEthernet) "DHCP" else "manual")
                                .append("|")
                    }

                    val networkConfiguration = builder.toString()
                    Logger.d(TAG, "Network configuration response: $networkConfiguration")

                    proceedCommand(callHandle, networkConfiguration, contentType)
                }, {
                    it.printStackTrace()
                })
    }

    private fun getTimeZonesCommand(callHandle: Int, contentType: String) {
        val timezoneIDs = Utils.getTimeZonesList()
        val builder = StringBuilder()
                .append("myMethod=commandSet||command=")
                .append("svptzdata")
        // Each zone adds "|<id>|<label>", where the label is the text after the first '/' with
        // underscores turned into spaces: "America/New_York" gives "New York", and "UTC" has no
        // '/', so indexOf returns -1 and the whole ID is kept.
        for (timeZoneID in timezoneIDs) {
            builder.append("|")
                    .append(timeZoneID).append("|")
                    .append(timeZoneID.substring(timeZoneID.indexOf('/') + 1)
                            .replace("_", " "))
        }

        val timeZonesString = builder.toString()
        Logger.d(TAG, "Get timezone response: $timeZonesString")

        proceedCommand(callHandle, timeZonesString, contentType)
    }

    private fun setTimeZoneCommand(timeZoneID: String) {
        Logger.d(TAG, "Current timezone: ${TimeZone.getDefault().id}")

        val timezoneIDs = Utils.getTimeZonesList()
        val alarmService = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // The setting stores the zone's position in Utils.getTimeZonesList, so this relies on that
        // list keeping its order; an ID not in the list stores -1.
        settingsRepository.setTimezone(timezoneIDs.indexOf(timeZoneID))
        // Changes the device time zone through AlarmManager, which needs the time-zone permission
        // and throws for an ID it does not recognise.
        alarmService.setTimeZone(timeZoneID)

        Logger.d(TAG, "Reset timezone: ${TimeZone.getDefault().id}")
    }

    private fun getLanguagesCommand(callHandle: Int, contentType: String) {
        // The choices offered are fixed strings of alternating value and label, and the matching
        // setter stores whichever value the station sends back.
        val languagesString = "myMethod=commandSet||command=languages|en|English|es|Spanish"
        Logger.d(TAG, "Get language response: $languagesString")

        proceedCommand(callHandle, languagesString, contentType)
    }

    private fun setLanguageCommand(language: String) {
        userRepository.getCurrentUser()
                .flatMap { (id) -> userRepository.getUserSettings(id) }
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    it.viLanguage = language
                    userRepository.updateUserSettings(it) }
                .subscribe({ },{ it.printStackTrace() })

        // Runs at once, without waiting for the asynchronous settings update above to finish.
        startVriUserSaverService()
    }

    private fun getContactSortingCommand(callHandle: Int, contentType: String) {
        val sortsString = "myMethod=commandSet||command=contactsorts|0|First Name|1|Last Name"
        Logger.d(TAG, "Get contact sorting response: $sortsString")

        proceedCommand(callHandle, sortsString, contentType)
    }

    private fun setContactSortingCommand(sortingType: String) {
        userRepository.getCurrentUser()
                .flatMap { (id) -> userRepository.getUserSettings(id) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    val type = sortingType.toInt()
                    // Values above 1 fall back to 0, so "5" stores 0 and "1" stores 1; a
                    // non-numeric value throws inside the chain and only its stack trace is
                    // printed.
                    it.contactsSortType = if (type > 1) 0 else type
                    userRepository.updateUserSettings(it)
                }
                .subscribe({ },{ it.printStackTrace() })
    }

    private fun getEmailChatLogCommand(callHandle: Int, contentType: String) {
        val emailChatString = "myMethod=commandSet||command=chatemailopts|0|Yes|3|No"
        Logger.d(TAG, "Get email chat log response: $emailChatString")

        proceedCommand(callHandle, emailChatString, contentType)
    }

    private fun setEmailChatLogCommand(option: String) {
        // Parsed before the chain starts, so a non-numeric option throws straight back into
        // process. Any integer is stored, not only the offered 0 and 3.
        val savedOption = option.toInt()
        userRepository.getCurrentUser()
                .flatMap { (id) -> userRepository.getUserSettings(id) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    it.emailChatLog = savedOption
                    userRepository.updateUserSettings(it) }
                .subscribe({ },{ it.printStackTrace() })
    }

    private fun setMaxCallSpeedCommand(callSpeed: String) {
        // Indices match the labels from getMaxCallSpeedsCommand, so "0" (Up to 1Mbps) sets 1024000
        // and "4" (Up to 256kbps) sets 256000; any other value leaves the bandwidth unchanged.
        when (callSpeed) {
            "0" -> sdkManager.setCallBandwidth(1024000)
            "1" -> sdkManager.setCallBandwidth(768000)
            "2" -> sdkManager.setCallBandwidth(512000)
            "3" -> sdkManager.setCallBandwidth(384000)
            "4" -> sdkManager.setCallBandwidth(256000)
        }
    }

    private fun getMaxCallSpeedsCommand(callHandle: Int, contentType: String) {
        val speedString = "myMethod=commandSet||command=ispeeds|0|Up to 1Mbps|1|Up to 768kbps|2|Up to 512kbps|3|Up to 384kbps|4|Up to 256kbps"
        Logger.d(TAG, "Get max call speed response: $speedString")

        proceedCommand(callHandle, speedString, contentType)
    }

    private fun runSetupWizardCommand() {

    }

    /**
     * Replies go back on the call the command came from, with the content type rebuilt in process,
     * and a SIPException from sendMessage propagates to process.
     */
    private fun proceedCommand(callHandle: Int, command: String, contentType: String) {
        sendMessage(callHandle, command, contentType)
        Logger.d(TAG, "Response sent from device")
    }

    @SuppressLint("CheckResult")
    private fun startVriUserSaverService() {
        Logger.i(TAG, "SyncUserService started")
    }

    /**
     * This block runs after messages is initialized, because Kotlin runs property initializers and
     * init blocks in declaration order, so the subject exists before any event is processed.
     */
    init {
        // Only NewTextMessage events whose call (param1) the SDK reports as connected are read,
        // and each read returns the handle paired with its messages. Empty strings are removed,
        // and events that leave no messages are dropped.
        sdkManager.getAPIEvents()
                .filter { value -> value.event == APIEvent.APIEventType.NewTextMessage }
                .filter { value ->
                    sdkManager.getSDK().getCallState(value.param1).callStatus == API.SDKCallState.CallState.CallConnected
                }
                .doOnEach { value ->
                    Logger.i(TAG, "event: ${value.value?.event} " +
                            "param1: ${value.value?.param1} " +
                            "param2: ${value.value?.param2}")
                }
                .flatMapSingle { value ->
                    Single.defer { Single.fromCallable { value.param1 to readSipMessage(value.param1) } }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { it.first to it.second.filter { message -> message.isNotEmpty() }.toTypedArray() }
                .filter { it.second.isNotEmpty() }
                .doOnNext {
                    Logger.i(TAG, "messages:")
                    for (item in it.second) {
                        Logger.i(TAG, "item: $item")
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { (handle, result) ->
                    Completable.defer {
                        // onErrorComplete turns any exception from process into completion, so one
                        // malformed message does not end the subscription for later ones.
                        Completable.fromAction { process(handle, result) }.onErrorComplete()
                    }
                }
                .subscribe({
                    Logger.i(TAG, "read SIP messages success!")
                }, { t: Throwable ->
                    Logger.d(TAG, "error read SIP messages: ${t.message}")
                })
    }

    /**
     * Returns the subject itself, so a holder of this reference can also push events to every
     * subscriber.
     */
    fun getMessages(): PublishSubject<StationMessage> {
        return messages
    }

    companion object {
        const val TAG = "SipMessageReader"
        const val BSP_VERSION = "ro.bsp.version"

        private const val DIVIDER = "|"
        /**
         * split with a String argument treats it as a literal delimiter, not as a pattern.
         */
        private const val EQUALS_REGEX = "="
        private const val CONTENT_TYPE = "Content-Type:"
    }
}
