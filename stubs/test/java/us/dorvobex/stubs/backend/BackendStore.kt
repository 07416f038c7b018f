// Stand-in for the data behind the app's servers (the websvc REST backend, Google Places, the
// problem-report upload, the root-certificate download, the VRI short links and the Firebase
// feature flags): one in-memory store, seeded from backend-seed.json, that BackendServer reads
// and changes as the app calls it.
package us.dorvobex.stubs.backend

import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.InputStreamReader
import java.util.UUID

class BackendStore(seed: JsonObject) {

    /** The whole state; every list in it is changed in place. */
    val data: JsonObject = seed.deepCopy()

    /** Each user: "password", "profile" (the VRSUser record) and the lists the user owns. */
    val users: JsonArray get() = data.getAsJsonArray("users")

    /** Push tokens, sent mails, leads, uploads and the like, kept for a test to look at. */
    val outbox = mutableListOf<Pair<String, JsonElement>>()

    /** Problem reports received: the body bytes with their content type. */
    val reports = mutableListOf<Pair<String, ByteArray>>()

    val rootCertificates: ByteArray = resource(CERTIFICATES)

    /** The Basic credentials (the app's AuthConfig) that the REST endpoints accept. */
    val authUsername: String get() = data.getAsJsonObject("auth").str("username").orEmpty()
    val authPassword: String get() = data.getAsJsonObject("auth").str("password").orEmpty()

    private var lastId = 100_000L

    init {
        users.forEach { entry ->
            val user = entry.asJsonObject
            LISTS.forEach { if (!user.has(it)) user.add(it, JsonArray()) }
            if (!user.has("mailbox")) user.add("mailbox", JsonObject())
        }
    }

    fun nextId(): Long = ++lastId

    fun newGuid(): String = UUID.randomUUID().toString()

    fun userByGuid(guid: String?): JsonObject? = guid?.let {
        users.map { it.asJsonObject }.firstOrNull { user ->
            user.profile().str("GUID").equals(guid, ignoreCase = true)
        }
    }

    fun userById(id: Long): JsonObject? =
        users.map { it.asJsonObject }.firstOrNull { it.profile().get("ID")?.asLong == id }

    /** Sign-in name: the user name or any of the user's ten-digit numbers. */
    fun userByLogin(login: String): JsonObject? {
        val digits = login.filter(Char::isDigit)
        return users.map { it.asJsonObject }.firstOrNull { user ->
            val profile = user.profile()
            profile.str("Username").equals(login.trim(), ignoreCase = true) ||
                (digits.isNotEmpty() && (profile.array("TenDigitNumber") + profile.array("ConvertiableTenDigitNumber"))
                    .any { number -> number.numberText() == digits })
        }
    }

    /** Fills the Firebase Realtime Database stand-in with the seeded flags, one tree per URL. */
    fun seedFirebase() {
        data.getAsJsonObject("firebase")?.entrySet()?.forEach { (url, tree) ->
            FirebaseDatabase.getInstance(url).reference.setValue(toPlain(tree))
        }
    }

    companion object {
        const val SEED = "backend-seed.json"
        const val CERTIFICATES = "backend-rootcerts.pem"

        private val LISTS = listOf("contacts", "blockedNumbers", "callHistory", "videoMails", "bulbs", "devices")

        fun fromSeed(name: String = SEED): BackendStore =
            BackendStore(JsonParser.parseReader(InputStreamReader(stream(name), Charsets.UTF_8)).asJsonObject)

        private fun stream(name: String) = BackendStore::class.java.classLoader!!.getResourceAsStream(name)
            ?: throw IllegalStateException("$name is not on the class path")

        private fun resource(name: String): ByteArray = stream(name).use { it.readBytes() }

        /** JSON as the plain values the Firebase stand-in stores: maps, lists, strings, numbers. */
        fun toPlain(element: JsonElement): Any? = when {
            element.isJsonNull -> null
            element.isJsonObject -> element.asJsonObject.entrySet().associate { it.key to toPlain(it.value) }
            element.isJsonArray -> element.asJsonArray.map { toPlain(it) }
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            element.asJsonPrimitive.isNumber -> element.asNumber.toDouble().let { number ->
                if (number % 1.0 == 0.0) number.toLong() else number
            }
            else -> element.asString
        }
    }
}

fun JsonObject.profile(): JsonObject = getAsJsonObject("profile")

/** Looks a key up regardless of case, as the app writes both "GUID" and "guid". */
fun JsonObject.find(key: String): JsonElement? =
    get(key) ?: entrySet().firstOrNull { it.key.equals(key, ignoreCase = true) }?.value

fun JsonObject.str(key: String): String? = find(key)?.takeIf { it.isJsonPrimitive }?.asString

fun JsonObject.long(key: String): Long? = str(key)?.toLongOrNull()

fun JsonObject.bool(key: String): Boolean? = str(key)?.let {
    when {
        it.equals("true", ignoreCase = true) -> true
        it.equals("false", ignoreCase = true) -> false
        else -> null
    }
}

fun JsonObject.array(key: String): List<JsonElement> = find(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()

/** A ten-digit number entry is either a plain string or an object with "Number". */
fun JsonElement.numberText(): String =
    (if (isJsonObject) asJsonObject.str("Number").orEmpty() else asString).filter(Char::isDigit)

fun jsonArrayOf(items: Iterable<JsonElement>): JsonArray = JsonArray().also { array -> items.forEach(array::add) }

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { obj ->
    pairs.forEach { (key, value) ->
        when (value) {
            null -> obj.add(key, com.google.gson.JsonNull.INSTANCE)
            is JsonElement -> obj.add(key, value)
            is Boolean -> obj.add(key, JsonPrimitive(value))
            is Number -> obj.add(key, JsonPrimitive(value))
            else -> obj.add(key, JsonPrimitive(value.toString()))
        }
    }
}
