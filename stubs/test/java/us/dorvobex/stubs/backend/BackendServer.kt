// Stand-in for the servers the app talks to: the websvc / websvc-ng REST backend (the Retrofit
// interfaces in core/network/api), the Google Places / Geocode / Directions REST API, the
// problem-report upload, the root-certificate download, the VRI short-link redirect and the
// video-mail media host (the files under backend-media/ that the mails and the greeting name). One
// HTTP server on this machine (okhttp's MockWebServer carries the sockets) answers them all from
// a BackendStore. start() sets the system property "purplevrs.server"
// (NetworkConstants.SERVER_PROPERTY), through which the app sends every coded server address here.
package us.dorvobex.stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.net.InetAddress
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class BackendServer(val store: BackendStore = BackendStore.fromSeed()) : Dispatcher() {

    private val server = MockWebServer()
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** Starts on a free loopback port and points the app at it; returns the base URL. */
    fun start(): String {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = "http://127.0.0.1:${server.port}"
        System.setProperty(SERVER_PROPERTY, url)
        store.seedFirebase()
        return url
    }

    /** How many requests have reached the server so far. */
    val requestCount: Int get() = server.requestCount

    fun stop() {
        System.clearProperty(SERVER_PROPERTY)
        server.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(store) {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(BAD_REQUEST)
        val path = url.encodedPath
        try {
            when {
                path.startsWith("/maps/api/") -> google(path.removePrefix("/maps/api/"), request)
                path.endsWith("/rootcerts.pem") -> MockResponse()
                    .setHeader("Content-Type", "application/x-pem-file")
                    .setBody(okio.Buffer().write(store.rootCertificates))
                path == "/uploadreport.php" -> problemReport(request)
                // The mails' videos and previews are fetched by a bare client, as from a media host.
                request.method == "GET" && path.startsWith("/media/") -> media(path.removePrefix("/media/"))
                // Short links are opened by a bare client, without the backend's Basic header.
                request.method == "GET" && path.count { it == '/' } == 1 -> shortLink(path.removePrefix("/"))
                !authorized(request) -> MockResponse().setResponseCode(UNAUTHORIZED)
                    .setHeader("WWW-Authenticate", "Basic realm=\"websvc\"")
                else -> rest(request.method.orEmpty(), path, request)
            }
        } catch (e: BadRequest) {
            MockResponse().setResponseCode(BAD_REQUEST).setBody(e.message.orEmpty())
        }
    }

    // ---------------------------------------------------------------- REST backend

    /** The Authorization header NetworkModule adds: "Basic " + Base64("username:password"). */
    private fun authorized(request: RecordedRequest): Boolean {
        val expected = "Basic " + Base64.getEncoder()
            .encodeToString("${store.authUsername}:${store.authPassword}".toByteArray(Charsets.UTF_8))
        return request.headers.values("Authorization").contains(expected)
    }

    private fun rest(method: String, path: String, request: RecordedRequest): MockResponse {
        val route = "$method $path"
        return when (route) {
            // VRSUser
            "GET /VRSUser/Login" -> login(input(request))
            "GET /SSO/LoginSSOUser" -> ssoLogin(input(request))
            "GET /VRSUser/GetUser", "GET /VRSUser/GetE911" -> withUser(input(request)) { reply(it.profile()) }
            "PUT /VRSUser/UpdateUser" -> withUser(input(request)) { updateUser(it, input(request)) }
            "POST /VRSUser/UpdateSelfCertTrsURDConsent" -> selfCertConsent(input(request))
            "PUT /VRSUser/UpdateE911" -> withUser(input(request)) { updateE911(it, input(request)) }
            "POST /VRSUser/EmailPasswordChanged" -> withUser(input(request)) {
                send("email", jsonOf("To" to it.profile().str("EmailAddress"), "Subject" to "Password changed"))
            }
            "POST /VRSUser/EmailPassword" -> forgotPassword(body(request))
            "GET /UserVerification/VerifyIdentity" -> withUser(input(request)) { verifyIdentity(it, input(request)) }
            "GET /UserVerification/ValidateAddress" -> validateAddress(input(request))
            "POST /VRSUser/ConvertVRSUserEmergencyLocationSending" -> withUser(body(request)) { emergencyLocation(it, body(request)) }
            "POST /VRSUser/EmailMessage" -> {
                val chat = body(request)
                if (chat.str("email").isNullOrBlank()) fail("Email address is required.") else send("chat", chat)
            }
            "POST /SalesForce/GenerateLead" -> generateLead(body(request))
            "GET /VRSUser/GetAvatar" -> withUser(input(request)) { getAvatar(it) }
            "PUT /VRSUser/SetAvatar" -> withUser(body(request)) { setAvatar(it, body(request)) }
            "DELETE /VRSUser/DeleteAvatar" -> withUser(input(request)) {
                if (it.remove("avatar") == null) notFound("No avatar to delete.") else reply(JsonObject())
            }
            // Common
            "GET /Company/Info" -> companyInfo(request)
            "GET /Weather/GetWeather" -> weather(request.requestUrl!!.queryParameter("input").orEmpty())
            "GET /Notice/GetVrsCmsNotices" -> reply(jsonOf("Messages" to store.data.getAsJsonArray("notices")))
            "GET /FCC/GetAgreements" -> agreements(input(request))
            "GET /SmartVPMenu/GetMenu" -> menu(request.requestUrl!!.queryParameter("input").orEmpty())
            // Call history and call groups
            "GET /CallHistory/GetCallHistory" -> withUser(input(request)) {
                reply(jsonOf("Calls" to it.getAsJsonArray("callHistory")))
            }
            "DELETE /CallHistory/DeleteCallHistory" -> withUser(input(request)) { deleteCallHistory(it, input(request)) }
            "GET /CallGroup/GetCallGroup" -> reply(jsonOf("CallGroup" to store.data.getAsJsonArray("callGroups")))
            // Contacts
            "GET /ContactList/GetContactList" -> withUser(input(request)) { contactList(it, input(request)) }
            "GET /ContactList/GetLastUpdated" -> withUser(input(request)) {
                reply(jsonOf("Contacts" to com.google.gson.JsonArray(), "LastUpdated" to it.str("contactsUpdated")))
            }
            "POST /ContactList/CreateContact" -> withUser(body(request)) { createContact(it, body(request)) }
            "PUT /ContactList/UpdateContact" -> withUser(body(request)) { updateContact(it, body(request)) }
            "DELETE /ContactList/DeleteContact" -> withUser(input(request)) { deleteContact(it, input(request)) }
            "POST /ContactList/CreateNumber" -> withUser(body(request)) { createNumber(it, body(request)) }
            "PUT /ContactList/UpdateNumber" -> withUser(input(request)) { updateNumber(it, input(request)) }
            "DELETE /ContactList/DeleteNumber" -> withUser(input(request)) { deleteNumber(it, input(request)) }
            // Blocked numbers
            "GET /BlockNumber/GetBlockedNumbers" -> withUser(input(request)) {
                reply(jsonOf("PhoneNumbers" to it.getAsJsonArray("blockedNumbers")))
            }
            "POST /BlockNumber/BlockNumber" -> withUser(input(request)) { blockNumber(it, input(request)) }
            "DELETE /BlockNumber/UnblockNumber" -> withUser(input(request)) { unblockNumber(it, input(request)) }
            // PurpleMail
            "GET /PurpleMail/GetMessages" -> withUser(input(request)) { messages(it) }
            "PUT /PurpleMail/UpdateMessageStatus" -> withUser(input(request)) { messageStatus(it, input(request)) }
            "DELETE /PurpleMail/DeleteMessage" -> withUser(input(request)) { deleteMessage(it, input(request)) }
            "PUT /PurpleMail/ResetWelcomeMessage" -> withUser(input(request)) {
                it.getAsJsonObject("mailbox").addProperty("IsCustomWelcomeMessage", false)
                reply(JsonObject())
            }
            "GET /PurpleMail/GetMailboxProperties" -> withUser(input(request)) { mailbox(it) }
            // Ten-digit numbers and states
            "GET /TenDigitNumber/GetStates" -> reply(jsonOf("States" to store.data.getAsJsonArray("states")))
            "GET /TenDigitNumber/GetAreaCodesByState" -> numberPool(input(request), "State", "AreaCode")
            "GET /TenDigitNumber/GetCitiesByAreaCode" -> numberPool(input(request), "AreaCode", "City")
            "GET /TenDigitNumber/GetNumbersByCity" -> numbersByCity(input(request))
            // PopLight bulbs
            "GET /BulbManagement/GetBulbUserConfigs" -> bulbConfigs(input(request))
            "GET /BulbManagement/GetBulbsByTelephone" -> bulbsByTelephone(input(request))
            "POST /BulbManagement/CreateUpdateBulbUserConfig" -> saveBulbConfig(input(request))
            "POST /BulbManagement/UpdateBulbState" -> bulbState(input(request))
            "POST /BulbManagement/TestFlashBulb" -> bulbState(input(request).also { it.addProperty("SIPRequestType", "TESTFLASH") })
            "GET /BulbManagement/GetBulbColorConfigSettings" -> reply(jsonOf("BulbColorList" to store.data.getAsJsonArray("bulbColors")))
            "GET /BulbManagement/GetAvailableBulbColorConfigSettings" -> availableColors(input(request))
            // Devices
            "GET /Devices/DevicePing" -> devicePing(input(request))
            "GET /Devices/GetConfig" -> deviceConfig(input(request))
            "PUT /Devices/UpdateConfig" -> updateDeviceConfig(input(request))
            "POST /Devices/AddDeviceInventory" -> addDeviceInventory(input(request))
            "PUT /Devices/ResetForceFirmwareLoad" -> resetFirmware(request.requestUrl!!.queryParameter("input").orEmpty())
            "PUT /Devices/SaveLogData", "PUT /Devices/SaveXyclopsLogData" -> callStats(path, body(request))
            // iTRS, notifications, hearing users, utilities
            "GET /iTRS/LookupNumber" -> itrsLookup(input(request))
            "PUT /Notification/ReceiveStart" -> withUser(input(request)) { subscribe(it, input(request)) }
            "PUT /Notification/ReceiveStop" -> withUser(input(request)) { unsubscribe(it, input(request)) }
            "POST /Notification/Send" -> withUser(input(request)) { push(it, input(request)) }
            "GET /Hearing/HvuLookup" -> hearingLookup(input(request))
            "POST /Hearing/HvuDevicePhoneNumberBeginAuthentication" -> hearingBegin(body(request))
            "POST /Hearing/HvuDevicePhoneNumberAuthentication" -> hearingComplete(body(request))
            "PUT /Hearing/HvuDevicePhoneNumberUpdate" -> hearingRename(body(request))
            "POST /Hearing/HvuDevicePhoneNumberRemove" -> hearingRemove(body(request))
            "POST /Hearing/SpecialByPass" -> specialByPass(body(request))
            "GET /Utilities/CheckDlrStatus" -> dlrStatus(input(request))
            else -> when {
                method == "POST" && path.startsWith("/22m52xid6s/") -> failoverEvent(path.substringAfterLast('/'))
                else -> MockResponse().setResponseCode(NOT_FOUND)
            }
        }
    }

    // ---- users and sign-in

    private fun login(request: JsonObject): MockResponse {
        val user = store.userByLogin(request.str("Username").orEmpty())
        if (user == null || user.str("password") != request.str("Password")) {
            return fail("Username and password provided was not found.", status = UNAUTHORIZED)
        }
        if (request.bool("CheckForDeactivatedAccount") != false && user.bool("deactivated") == true) {
            return fail("This account has been deactivated.", status = FORBIDDEN)
        }
        val profile = user.profile()
        if (profile.array("TenDigitNumber").isEmpty()) {
            // Signing in with one of the convertible numbers chooses it; otherwise the app offers
            // them from the user record carried by this error.
            val chosen = profile.array("ConvertiableTenDigitNumber")
                .firstOrNull { it.numberText() == request.str("Username").orEmpty().filter(Char::isDigit) }
                ?: return fail("User must choose a number.", profile.deepCopy(), CONFLICT)
            profile.add("TenDigitNumber", jsonArrayOf(listOf(jsonOf("ID" to store.nextId(), "Number" to chosen.numberText(), "Type" to "Primary"))))
        }
        request.str("DeviceId")?.let { device -> rememberDevice(user, device) }
        return reply(profile)
    }

    private fun ssoLogin(request: JsonObject): MockResponse {
        val user = store.userByLogin(request.str("Username").orEmpty())
        return if (user != null && user.str("ssoToken") != null && user.str("ssoToken") == request.str("Token")) {
            reply(user.profile())
        } else {
            fail("Single sign-on failed.", status = UNAUTHORIZED)
        }
    }

    private fun updateUser(user: JsonObject, changes: JsonObject): MockResponse {
        val profile = user.profile()
        changes.entrySet().filter { !it.key.equals("GUID", ignoreCase = true) }.forEach { (key, value) ->
            if (key == "Password") user.add("password", value) else profile.add(key, value)
        }
        return reply(profile)
    }

    /** UpdateSelfCertTrsURDConsentRequest: the user's id, the consent flag and the VRS provider. */
    private fun selfCertConsent(request: JsonObject): MockResponse {
        val values = request.entrySet().map { it.value }.filter { it.isJsonPrimitive }.map { it.asJsonPrimitive }
        val user = values.filter { it.isNumber || it.asString.toLongOrNull() != null }
            .firstNotNullOfOrNull { store.userById(it.asString.toLong()) }
            ?: return notFound("User not found.")
        val consent = values.firstOrNull { it.isBoolean }?.asBoolean ?: return fail("Consent is missing.")
        val profile = user.profile()
        profile.addProperty("SelfCertNeeded", !consent)
        profile.addProperty("AllowTRSURD", consent)
        profile.addProperty("TRSURDNeeded", !consent)
        values.firstOrNull { it.isString && it.asString.toLongOrNull() == null }?.let { profile.addProperty("SelfCert", it.asString) }
        return reply(JsonObject())
    }

    private fun forgotPassword(request: JsonObject): MockResponse {
        val user = store.userByLogin(request.str("Username") ?: request.str("UserName").orEmpty())
            ?: return notFound("User not found.")
        return send("email", jsonOf("To" to user.profile().str("EmailAddress"), "Subject" to "Password reset"))
    }

    private fun verifyIdentity(user: JsonObject, request: JsonObject): MockResponse {
        val profile = user.profile()
        val errors = listOf("SSN", "DOB").filter { key ->
            request.str(key) != null && request.str(key) != profile.str(key).orEmpty()
        }
        return if (errors.isEmpty()) {
            reply(jsonOf("ValidationComplete" to true, "Score" to 100, "SessionID" to store.newGuid()))
        } else {
            fail("Identity could not be verified.", jsonOf(
                "ValidationComplete" to false, "Score" to 0,
                "ErrorMessages" to jsonArrayOf(errors.map { JsonPrimitive("$it does not match") })))
        }
    }

    private fun rememberDevice(user: JsonObject, deviceId: String) {
        val devices = user.getAsJsonArray("devices")
        if (devices.none { it.asString == deviceId }) devices.add(deviceId)
    }

    // ---- E911 address

    private fun updateE911(user: JsonObject, request: JsonObject): MockResponse {
        val address = request.find("E911Address")?.takeIf { it.isJsonObject }?.asJsonObject
            ?: return fail("E911 address is missing.")
        val match = checkAddress(address)
        return if (match == null) {
            user.profile().add("E911Address", address.deepCopy())
            reply(jsonOf("ValidationComplete" to true, "Score" to 100))
        } else {
            fail("The address could not be verified.", jsonOf(
                "ValidationComplete" to false, "AddressSuggestions" to jsonArrayOf(match)))
        }
    }

    private fun validateAddress(address: JsonObject): MockResponse {
        val match = checkAddress(address)
        return if (match == null) reply(jsonOf("Suggestions" to com.google.gson.JsonArray()))
        else fail("The address could not be verified.", jsonOf("Suggestions" to jsonArrayOf(match)))
    }

    /**
     * Null when the address is good: a known address, or a well-formed one in a known state whose
     * zip code no known address uses. Otherwise the known addresses of that zip code, or an empty
     * list when the address is malformed.
     */
    private fun checkAddress(address: JsonObject): List<JsonElement>? {
        val zip = address.str("Zip").orEmpty().trim()
        val state = address.str("State").orEmpty().trim()
        val states = store.data.getAsJsonArray("states").map { it.asJsonObject.str("Code") }
        if (!Regex("\\d{5}").matches(zip) || states.none { it.equals(state, ignoreCase = true) } ||
            address.str("Street1").isNullOrBlank() || address.str("City").isNullOrBlank()
        ) {
            return emptyList()
        }
        val known = store.data.getAsJsonArray("e911Addresses").map { it.asJsonObject }.filter { it.str("Zip") == zip }
        if (known.isEmpty()) return null
        val exact = known.any { candidate ->
            listOf("Street1", "City", "State").all { key ->
                candidate.str(key).orEmpty().equals(address.str(key).orEmpty().trim(), ignoreCase = true)
            }
        }
        return if (exact) null else known.map { it.deepCopy() }
    }

    private fun emergencyLocation(user: JsonObject, request: JsonObject): MockResponse {
        val value = request.str("IsEmergencyLocationSending")?.toIntOrNull() ?: return fail("IsEmergencyLocationSending is missing.")
        val profile = user.profile()
        profile.addProperty("IsEmergencyLocationSending", value)
        val address = profile.find("E911Address")?.takeIf { it.isJsonObject }
        return reply(jsonOf("AddressSuggestions" to jsonArrayOf(listOfNotNull(address))))
    }

    // ---- sign-up leads and avatars

    private fun generateLead(lead: JsonObject): MockResponse {
        val missing = listOf("FirstName", "LastName", "Email").filter { lead.str(it).isNullOrBlank() }
        if (missing.isNotEmpty()) return fail("Missing: ${missing.joinToString()}")
        if (store.users.any { it.asJsonObject.profile().str("EmailAddress").equals(lead.str("Email"), ignoreCase = true) }) {
            return fail("An account with this email address already exists.", status = CONFLICT)
        }
        return send("lead", lead.also { it.addProperty("GUID", store.newGuid()) })
    }

    private fun getAvatar(user: JsonObject): MockResponse {
        val avatar = user.find("avatar")?.takeIf { it.isJsonObject }?.asJsonObject ?: return notFound("No avatar.")
        return reply(avatar.deepCopy().also { it.addProperty("GUID", user.profile().str("GUID")) })
    }

    private fun setAvatar(user: JsonObject, request: JsonObject): MockResponse {
        val image = request.str("Image")?.replace("\\s".toRegex(), "")
        if (image.isNullOrEmpty()) return fail("Image is missing.")
        try {
            Base64.getDecoder().decode(image)
        } catch (e: IllegalArgumentException) {
            return fail("Image is not Base64.")
        }
        val avatar = jsonOf("Image" to image, "MimeType" to (request.str("MimeType") ?: "image/jpg"), "LastUpdated" to now())
        user.add("avatar", avatar)
        return getAvatar(user)
    }

    // ---- common

    private fun companyInfo(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val company = store.data.getAsJsonObject("companies")?.find(url.queryParameter("input1").orEmpty())
            ?: return notFound("Unknown retailer.")
        return reply(company.asJsonObject.deepCopy().also {
            it.addProperty("Latitude", url.queryParameter("input2"))
            it.addProperty("Longitude", url.queryParameter("input3"))
        })
    }

    private fun weather(zip: String): MockResponse =
        if (Regex("\\d{5}").matches(zip)) reply(jsonOf("Zip" to zip)) else fail("Invalid zip code.")

    private fun agreements(request: JsonObject): MockResponse {
        val language = request.str("LanguagePref") ?: "EN"
        val texts = store.data.getAsJsonObject("agreements").find(language)
            ?: return fail("No agreements in language $language.")
        return reply(texts.asJsonObject)
    }

    private fun menu(deviceId: String): MockResponse {
        val known = store.users.any { user -> user.asJsonObject.getAsJsonArray("devices").any { it.asString == deviceId } }
        return if (known) reply(jsonOf("DeviceID" to deviceId)) else notFound("Unknown device.")
    }

    /** The failover report: Base64 of "identifier||network||guid". */
    private fun failoverEvent(value: String): MockResponse {
        val parts = try {
            String(Base64.getDecoder().decode(value), Charsets.UTF_8).split("||")
        } catch (e: IllegalArgumentException) {
            return MockResponse().setResponseCode(BAD_REQUEST)
        }
        if (parts.size != 3) return MockResponse().setResponseCode(BAD_REQUEST)
        store.outbox.add("failover" to jsonOf("Identifier" to parts[0], "Network" to parts[1], "GUID" to parts[2]))
        return MockResponse().setResponseCode(200)
    }

    // ---- call history

    private fun deleteCallHistory(user: JsonObject, request: JsonObject): MockResponse {
        val calls = user.getAsJsonArray("callHistory")
        val callId = request.str("CallID") ?: run {
            while (calls.size() > 0) calls.remove(0)
            return reply(JsonObject())
        }
        val call = calls.firstOrNull { it.asJsonObject.str("ID") == callId } ?: return notFound("Call $callId was not found.")
        calls.remove(call)
        return reply(JsonObject())
    }

    // ---- contacts

    private fun contactList(user: JsonObject, request: JsonObject): MockResponse {
        val withImages = request.bool("ReturnContactImages") == true
        val contacts = user.getAsJsonArray("contacts").map { contact ->
            presentContact(contact.asJsonObject, user).also { if (!withImages) it.remove("ContactImage") }
        }
        return reply(jsonOf("Contacts" to jsonArrayOf(contacts), "LastUpdated" to user.str("contactsUpdated")))
    }

    /** A contact as the app reads it: numbers with their type text and blocked flag. */
    private fun presentContact(contact: JsonObject, user: JsonObject, numbers: List<JsonElement>? = null): JsonObject {
        val blocked = user.getAsJsonArray("blockedNumbers").map { it.asString }
        return contact.deepCopy().also { copy ->
            copy.add("Numbers", jsonArrayOf((numbers ?: contact.array("Numbers")).map { number ->
                number.asJsonObject.deepCopy().also {
                    it.addProperty("TypeDescription", typeDescription(it.long("TypeID")))
                    it.addProperty("IsBlocked", blocked.contains(it.str("Number")))
                }
            }))
        }
    }

    private fun typeDescription(typeId: Long?): String =
        store.data.getAsJsonObject("numberTypes").str(typeId.toString()) ?: "Other"

    private fun findContact(user: JsonObject, contactId: Long?): JsonObject? =
        user.getAsJsonArray("contacts").map { it.asJsonObject }.firstOrNull { it.long("ID") == contactId }

    private fun touchContacts(user: JsonObject) = user.addProperty("contactsUpdated", now())

    private fun createContact(user: JsonObject, request: JsonObject): MockResponse {
        val first = request.str("FirstName").orEmpty().trim()
        val last = request.str("LastName").orEmpty().trim()
        if (first.isEmpty() && last.isEmpty()) return fail("A contact needs a first or last name.")
        val contact = jsonOf(
            "ID" to store.nextId(), "FirstName" to first, "LastName" to last,
            "Language" to request.str("Language"), "VCOPreference" to request.str("VCOPreference"),
            "ContactImage" to request.str("ContactImage"), "MimeType" to request.str("MimeType"),
            "Numbers" to com.google.gson.JsonArray()
        )
        user.getAsJsonArray("contacts").add(contact)
        touchContacts(user)
        return reply(jsonOf("Contacts" to jsonArrayOf(listOf(presentContact(contact, user)))))
    }

    private fun updateContact(user: JsonObject, request: JsonObject): MockResponse {
        val contact = findContact(user, request.long("ContactID")) ?: return notFound("Contact was not found.")
        listOf("FirstName", "LastName", "Language", "VCOPreference").forEach { key ->
            if (request.has(key)) contact.add(key, request.get(key))
        }
        if (request.bool("DeletecontactImage") == true) {
            contact.add("ContactImage", JsonNull.INSTANCE)
        } else if (request.str("ContactImage") != null) {
            contact.addProperty("ContactImage", request.str("ContactImage"))
            contact.addProperty("MimeType", request.str("MimeType"))
        }
        touchContacts(user)
        return reply(jsonOf("Contacts" to jsonArrayOf(listOf(presentContact(contact, user)))))
    }

    private fun deleteContact(user: JsonObject, request: JsonObject): MockResponse {
        val contact = findContact(user, request.long("ContactID")) ?: return notFound("Contact was not found.")
        user.getAsJsonArray("contacts").remove(contact)
        touchContacts(user)
        return reply(JsonObject())
    }

    private fun createNumber(user: JsonObject, request: JsonObject): MockResponse {
        val contact = findContact(user, request.long("ContactID")) ?: return notFound("Contact was not found.")
        val digits = request.str("Number").orEmpty().filter(Char::isDigit)
        if (digits.length !in 10..18) return fail("Invalid phone number.")
        val numbers = contact.getAsJsonArray("Numbers")
        if (numbers.any { it.asJsonObject.str("Number") == digits }) return fail("The contact already has this number.", status = CONFLICT)
        val number = jsonOf(
            "ID" to store.nextId(), "Number" to digits,
            "TypeID" to (request.long("TypeID")?.takeIf { it > 0 } ?: 7L), "IsFavorite" to (request.bool("IsFavorite") ?: false)
        )
        numbers.add(number)
        touchContacts(user)
        return reply(jsonOf("Contacts" to jsonArrayOf(listOf(presentContact(contact, user, listOf(number))))))
    }

    private fun findNumber(user: JsonObject, numberId: Long?): Pair<JsonObject, JsonObject>? =
        user.getAsJsonArray("contacts").map { it.asJsonObject }.firstNotNullOfOrNull { contact ->
            contact.getAsJsonArray("Numbers").map { it.asJsonObject }.firstOrNull { it.long("ID") == numberId }
                ?.let { contact to it }
        }

    private fun updateNumber(user: JsonObject, request: JsonObject): MockResponse {
        val (_, number) = findNumber(user, request.long("NumberID")) ?: return notFound("Number was not found.")
        request.str("Number")?.filter(Char::isDigit)?.let { digits ->
            if (digits.length !in 10..18) return fail("Invalid phone number.")
            number.addProperty("Number", digits)
        }
        request.long("TypeID")?.takeIf { it > 0 }?.let { number.addProperty("TypeID", it) }
        request.bool("IsFavorite")?.let { number.addProperty("IsFavorite", it) }
        touchContacts(user)
        return reply(JsonObject())
    }

    private fun deleteNumber(user: JsonObject, request: JsonObject): MockResponse {
        val (contact, number) = findNumber(user, request.long("NumberID")) ?: return notFound("Number was not found.")
        contact.getAsJsonArray("Numbers").remove(number)
        touchContacts(user)
        return reply(jsonOf("Contacts" to jsonArrayOf(listOf(presentContact(contact, user)))))
    }

    // ---- blocked numbers

    private fun blockNumber(user: JsonObject, request: JsonObject): MockResponse {
        val digits = request.str("PhoneNumber").orEmpty().filter(Char::isDigit)
        if (digits.length < 10) return fail("Invalid phone number.")
        val blocked = user.getAsJsonArray("blockedNumbers")
        if (blocked.none { it.asString == digits }) blocked.add(digits)
        return reply(JsonObject())
    }

    private fun unblockNumber(user: JsonObject, request: JsonObject): MockResponse {
        val digits = (request.str("PhoneNumber") ?: request.str("Number")).orEmpty().filter(Char::isDigit)
        val blocked = user.getAsJsonArray("blockedNumbers")
        val entry = blocked.firstOrNull { it.asString == digits } ?: return notFound("The number is not blocked.")
        blocked.remove(entry)
        return reply(JsonObject())
    }

    // ---- PurpleMail

    private fun messages(user: JsonObject): MockResponse {
        val mails = user.getAsJsonArray("videoMails").map { it.asJsonObject }
        val unread = mails.count { it.bool("Read") != true }
        val newest = mails.mapNotNull { parseDate(it.str("Date")) }.maxOrNull() ?: 0L
        return reply(jsonOf(
            "newMessages" to (unread > 0), "unreadMessages" to unread, "newestMessageTime" to newest,
            "Messages" to jsonArrayOf(mails.map { mail ->
                // The stored paths name media on this server; the app gets them as full addresses.
                mail.deepCopy().also { copy ->
                    listOf("Path", "Preview").forEach { key -> copy.str(key)?.let { copy.addProperty(key, server.url(it).toString()) } }
                }
            })
        ))
    }

    /** A media file the store's records name, from the backend-media resources. */
    private fun media(name: String): MockResponse {
        val bytes = javaClass.classLoader!!.getResourceAsStream("backend-media/$name")?.use { it.readBytes() }
            ?: return MockResponse().setResponseCode(NOT_FOUND)
        val type = if (name.endsWith(".jpg")) "image/jpeg" else "video/mp4"
        return MockResponse().setHeader("Content-Type", type).setBody(okio.Buffer().write(bytes))
    }

    private fun findMail(user: JsonObject, request: JsonObject): JsonObject? =
        user.getAsJsonArray("videoMails").map { it.asJsonObject }.firstOrNull { it.str("ID") == request.str("MessageID") }

    private fun messageStatus(user: JsonObject, request: JsonObject): MockResponse {
        val mail = findMail(user, request) ?: return notFound("Message was not found.")
        val status = request.str("Status")?.lowercase(Locale.US)
        if (status != "read" && status != "unread") return fail("Unknown status.")
        mail.addProperty("Read", status == "read")
        return reply(JsonObject())
    }

    private fun deleteMessage(user: JsonObject, request: JsonObject): MockResponse {
        val mail = findMail(user, request) ?: return notFound("Message was not found.")
        user.getAsJsonArray("videoMails").remove(mail)
        return reply(JsonObject())
    }

    private fun mailbox(user: JsonObject): MockResponse {
        val box = user.getAsJsonObject("mailbox")
        val mails = user.getAsJsonArray("videoMails").map { it.asJsonObject }
        val custom = box.bool("IsCustomWelcomeMessage") == true
        val guid = user.profile().str("GUID")
        return reply(jsonOf(
            "IsCustomWelcomeMessage" to custom,
            "MaxAgeDays" to box.long("MaxAgeDays"), "MaxLengthSeconds" to box.long("MaxLengthSeconds"),
            "MaxMessages" to box.long("MaxMessages"), "MaxWelcomeLengthSeconds" to box.long("MaxWelcomeLengthSeconds"),
            "ReadMessages" to mails.count { it.bool("Read") == true },
            "UnreadMessages" to mails.count { it.bool("Read") != true },
            "WelcomeMessagePath" to server.url(if (custom) box.str("CustomWelcomeMessagePath")!! else "/media/greeting/default.mp4?user=$guid").toString()
        ))
    }

    // ---- ten-digit numbers

    private fun pool() = store.data.getAsJsonArray("tenDigitPool").map { it.asJsonObject }

    private fun numberPool(request: JsonObject, byKey: String, resultKey: String): MockResponse {
        val value = request.str(byKey) ?: request.entrySet().firstOrNull { it.value.isJsonPrimitive }?.value?.asString
        val results = pool().filter { it.str(byKey).equals(value, ignoreCase = true) }.mapNotNull { it.str(resultKey) }.distinct()
        return if (results.isEmpty()) fail("Nothing found for $value.")
        else reply(jsonOf("ResultList" to jsonArrayOf(results.map(::JsonPrimitive))))
    }

    /** Lists a city's free numbers; with "Number" in the request it also takes that number. */
    private fun numbersByCity(request: JsonObject): MockResponse {
        val city = request.str("City") ?: request.entrySet().firstOrNull { it.value.isJsonPrimitive }?.value?.asString
        val entry = pool().firstOrNull { it.str("City").equals(city, ignoreCase = true) } ?: return fail("Unknown city $city.")
        val numbers = entry.getAsJsonArray("Numbers")
        val wanted = request.str("Number")?.filter(Char::isDigit)
        var orderId: String? = null
        if (wanted != null) {
            val taken = numbers.firstOrNull { it.asString == wanted } ?: return fail("Number $wanted is not available.")
            numbers.remove(taken)
            orderId = "ORD-${store.nextId()}"
        }
        return reply(jsonOf("ResultList" to numbers.deepCopy(), "OrderID" to orderId))
    }

    // ---- PopLight bulbs

    private fun allBulbs(): List<Pair<JsonObject, JsonObject>> = store.users.map { it.asJsonObject }.flatMap { user ->
        user.getAsJsonArray("bulbs").map { user to it.asJsonObject }
    }

    private fun bulbConfigs(request: JsonObject): MockResponse {
        val user = store.userByGuid(request.str("VRSUserGUID") ?: request.str("GUID")) ?: return notFound("User not found.")
        return reply(jsonOf("BulbUserConfigList" to user.getAsJsonArray("bulbs")))
    }

    private fun bulbsByTelephone(request: JsonObject): MockResponse {
        val digits = (request.str("PhoneNumber") ?: request.str("Telephone")).orEmpty().filter(Char::isDigit)
        val bulbs = allBulbs().map { it.second }.filter { it.str("PhoneNumber") == digits }
        return reply(jsonOf("BulbUserConfigList" to jsonArrayOf(bulbs)))
    }

    private fun bulbBySerial(serial: String?): JsonObject? =
        allBulbs().map { it.second }.firstOrNull { serial != null && (it.str("BulbSerialNumber") ?: it.str("BulbSerial")) == serial }

    private fun saveBulbConfig(request: JsonObject): MockResponse {
        val serial = request.str("BulbSerialNumber") ?: request.str("BulbSerial")
        val existing = allBulbs().map { it.second }.firstOrNull {
            (request.str("BulbUserConfigID") != null && it.str("BulbUserConfigID") == request.str("BulbUserConfigID")) ||
                (serial != null && it.str("BulbSerialNumber") == serial)
        }
        if (existing != null) {
            request.entrySet().forEach { (key, value) -> if (!value.isJsonNull) existing.add(if (key == "BulbSerial") "BulbSerialNumber" else key, value) }
            return reply(JsonObject())
        }
        val user = store.userByGuid(request.str("VRSUserGUID"))
            ?: request.long("VRSUserID")?.let(store::userById) ?: return notFound("User not found.")
        if (serial == null) return fail("BulbSerialNumber is missing.")
        val config = request.deepCopy().also { it.addProperty("BulbUserConfigID", "b-${store.nextId()}") }
        user.getAsJsonArray("bulbs").add(config)
        return reply(JsonObject())
    }

    /** LIGHTON / LIGHTOFF set the bulb's status; TESTFLASH records a flash. */
    private fun bulbState(request: JsonObject): MockResponse {
        val bulb = bulbBySerial(request.str("BulbSerial") ?: request.str("BulbSerialNumber")) ?: return notFound("Bulb was not found.")
        val status = bulb.find("BulbCurrentStatus")?.takeIf { it.isJsonObject }?.asJsonObject
            ?: JsonObject().also { bulb.add("BulbCurrentStatus", it) }
        when (request.str("SIPRequestType")) {
            "LIGHTON", "LIGHTOFF" -> {
                status.addProperty("BulbOn", request.str("SIPRequestType") == "LIGHTON")
                request.str("BulbColor")?.let { status.addProperty("BulbColor", it) }
                request.long("BulbBrightness")?.let { status.addProperty("BulbBrightness", it) }
            }
            "TESTFLASH" -> store.outbox.add("flash" to jsonOf("BulbSerial" to (bulb.str("BulbSerialNumber")), "BulbColor" to request.str("BulbColor")))
            else -> return fail("Unknown SIPRequestType.")
        }
        return reply(JsonObject())
    }

    private fun availableColors(request: JsonObject): MockResponse {
        val user = store.userByGuid(request.str("VRSUserGUID") ?: request.str("GUID"))
        val used = user?.getAsJsonArray("bulbs")?.mapNotNull { it.asJsonObject.str("BulbColor")?.removePrefix("#")?.uppercase() }.orEmpty()
        val colors = store.data.getAsJsonArray("bulbColors").filter {
            it.asJsonObject.str("BulbColorHex").orEmpty().removePrefix("#").uppercase() !in used
        }
        return reply(jsonOf("BulbColorList" to jsonArrayOf(colors)))
    }

    // ---- devices

    private fun devices(): com.google.gson.JsonObject =
        store.data.getAsJsonObject("deviceRegistry") ?: JsonObject().also { store.data.add("deviceRegistry", it) }

    private fun devicePing(request: JsonObject): MockResponse {
        val id = request.str("DeviceID") ?: return fail("DeviceID is missing.")
        val device = devices().getAsJsonObject(id) ?: return notFound("Unknown device.")
        device.addProperty("LastPing", now())
        return reply(JsonObject())
    }

    private fun deviceConfig(request: JsonObject): MockResponse {
        val id = request.str("DeviceID") ?: return fail("DeviceID is missing.")
        val device = devices().getAsJsonObject(id) ?: return notFound("Unknown device.")
        return reply(device.deepCopy())
    }

    private fun updateDeviceConfig(request: JsonObject): MockResponse {
        val id = request.str("DeviceID") ?: return fail("DeviceID is missing.")
        val device = devices().getAsJsonObject(id) ?: JsonObject().also { devices().add(id, it) }
        request.entrySet().forEach { (key, value) -> device.add(key, value) }
        return reply(JsonObject())
    }

    private fun addDeviceInventory(request: JsonObject): MockResponse {
        val id = request.str("DeviceID")?.takeIf { it.isNotBlank() } ?: return fail("DeviceID is missing.")
        val device = devices().getAsJsonObject(id) ?: JsonObject().also { devices().add(id, it) }
        device.addProperty("DeviceID", id)
        device.addProperty("DeviceTypeID", request.long("DeviceTypeID") ?: 0L)
        device.addProperty("ForceFirmwareLoad", false)
        return reply(JsonObject())
    }

    private fun resetFirmware(input: String): MockResponse {
        val id = parse(input).let { if (it.isJsonObject) it.asJsonObject.str("DeviceID") else it.asString }
        val device = id?.let { devices().getAsJsonObject(it) } ?: return notFound("Unknown device.")
        device.addProperty("ForceFirmwareLoad", false)
        return reply(JsonObject())
    }

    private fun callStats(path: String, stats: JsonObject): MockResponse {
        if (stats.str("SipCallID").isNullOrBlank() && stats.str("GUID").isNullOrBlank()) return fail("Call is not identified.")
        store.outbox.add(path.substringAfterLast('/') to stats)
        return reply(JsonObject())
    }

    // ---- iTRS, notifications, hearing users, utilities

    private fun itrsLookup(request: JsonObject): MockResponse {
        val digits = request.str("PhoneNumber").orEmpty().filter(Char::isDigit).let { if (it.length == 11 && it.startsWith("1")) it.drop(1) else it }
        val records = store.data.getAsJsonObject("itrsDirectory").find(digits) ?: return notFound("Number is not in the iTRS directory.")
        return reply(jsonOf("AuthoritativeAnswer" to true, "RecursionAvailable" to true, "Truncated" to false, "NAPTRList" to records))
    }

    private fun endpoints(user: JsonObject): com.google.gson.JsonArray =
        user.getAsJsonArray("endpoints") ?: com.google.gson.JsonArray().also { user.add("endpoints", it) }

    private fun subscribe(user: JsonObject, request: JsonObject): MockResponse {
        val endpoint = request.str("EndpointID")?.takeIf { it.isNotBlank() } ?: return fail("EndpointID is missing.")
        val list = endpoints(user)
        list.firstOrNull { it.asJsonObject.str("EndpointID") == endpoint }?.let { list.remove(it) }
        list.add(jsonOf("EndpointID" to endpoint, "EndpointType" to request.str("EndpointType")))
        return reply(JsonObject())
    }

    private fun unsubscribe(user: JsonObject, request: JsonObject): MockResponse {
        val list = endpoints(user)
        val endpoint = request.str("EndpointID")
        val removed = list.filter { endpoint == null || it.asJsonObject.str("EndpointID") == endpoint }
        if (removed.isEmpty()) return notFound("Not subscribed.")
        removed.forEach { list.remove(it) }
        return reply(JsonObject())
    }

    private fun push(user: JsonObject, request: JsonObject): MockResponse {
        val list = endpoints(user)
        if (list.size() == 0) return fail("The user has no push endpoint.")
        list.forEach { store.outbox.add("push" to jsonOf("Endpoint" to it, "Message" to request)) }
        return reply(JsonObject())
    }

    private fun hearing(deviceId: String?): JsonObject? = deviceId?.let { id ->
        val all = store.data.getAsJsonObject("hearing") ?: JsonObject().also { store.data.add("hearing", it) }
        all.getAsJsonObject(id) ?: jsonOf("Numbers" to com.google.gson.JsonArray(), "Pending" to JsonObject()).also { all.add(id, it) }
    }

    private fun hearingLookup(request: JsonObject): MockResponse {
        val id = request.str("DeviceID") ?: return fail("DeviceID is missing.")
        return reply(jsonOf("DeviceID" to id, "HvuDevicePhoneNumber" to hearing(id)!!.getAsJsonArray("Numbers")))
    }

    /** Sends a code to the number (kept in the outbox); completing with that code registers it. */
    private fun hearingBegin(request: JsonObject): MockResponse {
        val record = hearing(request.str("DeviceID")) ?: return fail("DeviceID is missing.")
        val digits = request.str("PhoneNumber").orEmpty().filter(Char::isDigit)
        if (digits.length != 10) return fail("Invalid phone number.")
        val code = (1000 + (store.nextId() * 7919) % 9000).toString()
        record.getAsJsonObject("Pending").addProperty(digits, code)
        store.outbox.add("sms" to jsonOf("To" to digits, "Code" to code))
        return reply(JsonObject())
    }

    private fun hearingComplete(request: JsonObject): MockResponse {
        val record = hearing(request.str("DeviceID")) ?: return fail("DeviceID is missing.")
        val digits = request.str("PhoneNumber").orEmpty().filter(Char::isDigit)
        val pending = record.getAsJsonObject("Pending")
        val code = request.str("Code") ?: request.str("AuthenticationCode") ?: request.str("VerificationCode")
        if (pending.str(digits) == null || pending.str(digits) != code) return fail("The code is not valid.")
        pending.remove(digits)
        record.getAsJsonArray("Numbers").add(jsonOf("PhoneNumber" to digits, "Name" to request.str("Name"), "IsAuthenticated" to true))
        return reply(JsonObject())
    }

    private fun hearingNumber(request: JsonObject): Pair<JsonObject, JsonObject>? {
        val record = hearing(request.str("DeviceID")) ?: return null
        val digits = request.str("PhoneNumber").orEmpty().filter(Char::isDigit)
        return record.getAsJsonArray("Numbers").map { it.asJsonObject }.firstOrNull { it.str("PhoneNumber") == digits }
            ?.let { record to it }
    }

    private fun hearingRename(request: JsonObject): MockResponse {
        val (_, number) = hearingNumber(request) ?: return notFound("Number is not registered.")
        number.addProperty("Name", request.str("Name"))
        return reply(JsonObject())
    }

    private fun hearingRemove(request: JsonObject): MockResponse {
        val (record, number) = hearingNumber(request) ?: return notFound("Number is not registered.")
        record.getAsJsonArray("Numbers").remove(number)
        return reply(JsonObject())
    }

    private fun specialByPass(request: JsonObject): MockResponse {
        if (request.str("PhoneNumber").isNullOrBlank() || request.str("ActionSpecialByPass").isNullOrBlank()) {
            return fail("PhoneNumber and ActionSpecialByPass are required.")
        }
        return send("bypass", request)
    }

    private fun dlrStatus(request: JsonObject): MockResponse {
        val category = request.str("DlrStatusCategory") ?: return fail("DlrStatusCategory is missing.")
        val status = store.data.getAsJsonObject("dlrStatus").str(category) ?: return fail("Unknown category $category.")
        return reply(jsonOf("DlrStatus" to status))
    }

    // ---------------------------------------------------------------- VRI short links

    /** A short link answers with a redirect to the app link that carries the token. */
    private fun shortLink(code: String): MockResponse {
        val target = store.data.getAsJsonObject("shortLinks")?.str(code) ?: return MockResponse().setResponseCode(NOT_FOUND)
        return MockResponse().setResponseCode(302).setHeader("Location", target)
    }

    // ---------------------------------------------------------------- problem reports

    /** The engine's uploader posts the zip; it answers a Basic challenge with the report account. */
    private fun problemReport(request: RecordedRequest): MockResponse {
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        val account = store.data.getAsJsonObject("problemReport")
        if (account != null) {
            val expected = "Basic " + Base64.getEncoder()
                .encodeToString("${account.str("account")}:${account.str("password")}".toByteArray(Charsets.UTF_8))
            if (request.getHeader("Authorization") != expected) {
                return MockResponse().setResponseCode(UNAUTHORIZED).setHeader("WWW-Authenticate", "Basic realm=\"problemreport\"")
            }
        }
        val body = request.body.readByteArray()
        if (body.isEmpty()) return MockResponse().setResponseCode(BAD_REQUEST)
        store.reports.add(request.getHeader("Content-Type").orEmpty() to body)
        return MockResponse().setResponseCode(200).setBody("OK")
    }

    // ---------------------------------------------------------------- Google Places / Geocode / Directions

    private fun places() = store.data.getAsJsonArray("places").map { it.asJsonObject }

    private fun google(endpoint: String, request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        // Google checks the key and answers REQUEST_DENIED when it is not valid; this server
        // accepts any non-blank key and denies only a missing or blank one.
        if (url.queryParameter("key").isNullOrBlank()) {
            return googleReply(jsonOf("status" to "REQUEST_DENIED", "error_message" to "The provided API key is invalid.",
                "results" to com.google.gson.JsonArray()))
        }
        return when (endpoint) {
            "place/textsearch/json" -> textSearch(url.queryParameter("query"), url.queryParameter("location"), url.queryParameter("radius"))
            "place/details/json" -> {
                val place = places().firstOrNull { it.str("place_id") == url.queryParameter("placeid") }
                if (place == null) googleReply(jsonOf("status" to "NOT_FOUND"))
                else googleReply(jsonOf("status" to "OK", "result" to place))
            }
            "geocode/json" -> geocode(url.queryParameter("address"))
            "directions/json" -> directions(url.queryParameter("origin"), url.queryParameter("destination"), url.queryParameter("mode"))
            else -> MockResponse().setResponseCode(NOT_FOUND)
        }
    }

    private fun googleReply(body: JsonObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun textSearch(query: String?, location: String?, radius: String?): MockResponse {
        if (query.isNullOrBlank()) return googleReply(jsonOf("status" to "INVALID_REQUEST", "results" to com.google.gson.JsonArray()))
        // Google matches free text against its own place index; here a stored place matches only
        // when every lower-cased query word is a substring of its name plus types, so "pizza"
        // finds a place named "Pizza Corner" but "pizzas" and misspellings find nothing.
        val words = query.lowercase(Locale.US).split(Regex("\\s+")).filter { it.isNotEmpty() }
        val center = location?.let(::latLng)
        // With no radius the limit is 50 km. Google uses location and radius only to bias Text
        // Search, while this code drops every place beyond the limit and sorts the rest nearest
        // first; with no location nothing is dropped and the sort by 0.0 keeps the store's order.
        val limit = radius?.toDoubleOrNull() ?: 50_000.0
        val found = places().filter { place ->
            val text = (place.str("name").orEmpty() + " " + place.array("types").joinToString(" ") { it.asString }).lowercase(Locale.US)
            words.all { text.contains(it) } && (center == null || distance(center, placeLocation(place)) <= limit)
        }.sortedBy { place -> center?.let { distance(it, placeLocation(place)) } ?: 0.0 }
        return googleReply(jsonOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "results" to jsonArrayOf(found)))
    }

    private fun geocode(address: String?): MockResponse {
        val text = address.orEmpty().lowercase(Locale.US).trim()
        // Google geocodes any address it can parse; here the text must be a case-insensitive
        // substring of a stored place's formatted_address, empty text finds nothing, and each
        // result carries only formatted_address and geometry, without address_components, place_id
        // or types.
        val found = places().filter { text.isNotEmpty() && it.str("formatted_address").orEmpty().lowercase(Locale.US).contains(text) }
            .map { jsonOf("formatted_address" to it.str("formatted_address"), "geometry" to it.getAsJsonObject("geometry")) }
        return googleReply(jsonOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "results" to jsonArrayOf(found)))
    }

    private fun directions(origin: String?, destination: String?, mode: String?): MockResponse {
        val from = origin?.let(::resolve)
        val to = destination?.let(::resolve)
        if (from == null || to == null) return googleReply(jsonOf("status" to "NOT_FOUND", "routes" to com.google.gson.JsonArray()))
        // Google routes along roads and returns steps, polylines and bounds; here the single leg
        // uses the great-circle distance, and its duration is that distance over a fixed speed per
        // mode in metres per second. For 14,000 m with no mode, 14000 / 13.9 rounds to 1007 s,
        // shown as "14.0 km" and (1007 + 59) / 60 = "17 mins"; the text stays in minutes even past
        // an hour, where Google writes hours.
        val metres = distance(from, to)
        val speed = when (mode) { "walking" -> 1.4; "bicycling" -> 4.5; "transit" -> 8.0; else -> 13.9 }
        val seconds = (metres / speed).roundToLong()
        val leg = jsonOf(
            "distance" to jsonOf("text" to String.format(Locale.US, "%.1f km", metres / 1000), "value" to metres.roundToLong()),
            "duration" to jsonOf("text" to "${(seconds + 59) / 60} mins", "value" to seconds),
            "start_location" to jsonOf("lat" to from.first, "lng" to from.second),
            "end_location" to jsonOf("lat" to to.first, "lng" to to.second)
        )
        val route = jsonOf("summary" to "${origin} to ${destination}", "legs" to jsonArrayOf(listOf(leg)))
        return googleReply(jsonOf("status" to "OK", "routes" to jsonArrayOf(listOf(route))))
    }

    /**
     * Origin and destination resolve only from "lat,lng", from "place_id:" plus a stored id, or
     * from a stored name or address matched whole and ignoring case; Google would geocode any
     * other address text, which here yields NOT_FOUND.
     */
    private fun resolve(point: String): Pair<Double, Double>? = latLng(point)
        ?: places().firstOrNull { place ->
            point == "place_id:" + place.str("place_id") ||
                place.str("name").equals(point, ignoreCase = true) ||
                place.str("formatted_address").equals(point, ignoreCase = true)
        }?.let(::placeLocation)

    private fun placeLocation(place: JsonObject): Pair<Double, Double> =
        place.getAsJsonObject("geometry").getAsJsonObject("location").let { it.get("lat").asDouble to it.get("lng").asDouble }

    private fun latLng(text: String): Pair<Double, Double>? {
        val parts = text.split(",").map { it.trim().toDoubleOrNull() }
        return if (parts.size == 2 && parts.all { it != null }) parts[0]!! to parts[1]!! else null
    }

    /** Great-circle distance in metres. */
    private fun distance(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val lat1 = Math.toRadians(a.first)
        val lat2 = Math.toRadians(b.first)
        val h = sin((lat2 - lat1) / 2).pow(2) + cos(lat1) * cos(lat2) * sin(Math.toRadians(b.second - a.second) / 2).pow(2)
        return 2 * 6_371_000.0 * asin(sqrt(h))
    }

    // ---------------------------------------------------------------- plumbing

    private class BadRequest(message: String) : RuntimeException(message)

    private fun parse(text: String): JsonElement = try {
        JsonParser.parseString(text)
    } catch (e: Exception) {
        JsonPrimitive(text)
    }

    /** The "input" query parameter every RPC carries: a JSON object. */
    private fun input(request: RecordedRequest): JsonObject {
        val text = request.requestUrl!!.queryParameter("input") ?: throw BadRequest("input is missing")
        return parse(text).takeIf { it.isJsonObject }?.asJsonObject ?: throw BadRequest("input is not a JSON object")
    }

    /** A JSON body, whatever content type the request declares. */
    private fun body(request: RecordedRequest): JsonObject =
        parse(request.body.clone().readUtf8()).takeIf { it.isJsonObject }?.asJsonObject ?: throw BadRequest("body is not a JSON object")

    private fun withUser(request: JsonObject, block: (JsonObject) -> MockResponse): MockResponse {
        val user = store.userByGuid(request.str("GUID")) ?: return notFound("User not found.")
        return block(user)
    }

    private fun send(kind: String, message: JsonObject): MockResponse {
        store.outbox.add(kind to message)
        return reply(JsonObject())
    }

    /** A success: the record with ResultCode "Success". */
    private fun reply(body: JsonObject): MockResponse {
        val copy = body.deepCopy()
        copy.addProperty("ResultCode", "Success")
        copy.addProperty("ResultMessage", "")
        copy.addProperty("ResultServer", RESULT_SERVER)
        return json(copy)
    }

    /**
     * A refusal: an HTTP error status whose body carries ResultCode "Error" and the message, on top
     * of whatever record the endpoint returns (the user record for "User must choose a number.").
     * The app's call adapter turns it into a NetworkException with that message and body.
     */
    private fun fail(message: String, body: JsonObject = JsonObject(), status: Int = BAD_REQUEST): MockResponse {
        body.addProperty("ResultCode", "Error")
        body.addProperty("ResultMessage", message)
        body.addProperty("ResultServer", RESULT_SERVER)
        return json(body).setResponseCode(status)
    }

    private fun notFound(message: String, body: JsonObject = JsonObject()) = fail(message, body, NOT_FOUND)

    private fun json(body: JsonObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun now(): String = ZonedDateTime.now(PACIFIC).format(DATE_FORMAT)

    private fun parseDate(text: String?): Long? = try {
        text?.let { ZonedDateTime.parse(it, DATE_FORMAT.withZone(PACIFIC)).toInstant().toEpochMilli() }
    } catch (e: Exception) {
        null
    }

    companion object {
        const val RESULT_SERVER = "stand-in"

        /** The app's NetworkConstants.SERVER_PROPERTY. */
        const val SERVER_PROPERTY = "purplevrs.server"

        private const val BAD_REQUEST = 400
        private const val UNAUTHORIZED = 401
        private const val FORBIDDEN = 403
        private const val NOT_FOUND = 404
        private const val CONFLICT = 409

        /** The backend's date form, Pacific time, as CallHistoryEntityMapper and PurpleMailEntityMapper parse it. */
        private val PACIFIC: ZoneId = ZoneId.of("America/Los_Angeles")
        private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy HH:mm:ss", Locale.US)
    }
}
