/*
 * Checks the database through the repositories and mappers that the sync jobs use, on a fresh
 * in-memory AppDatabase for each test. The helpers build a server user and store it the way
 * sign-in does: the user row first, then its numbers and settings keyed by the row id that the
 * insert returns. Each test then writes contacts, blocked numbers, call history or video mail
 * under that id and reads them back through the same repository. Every Rx call is blocked on, so
 * each write has finished before the next read.
 */
package us.dorvobex.core.database

import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.core.apiImpl.CallHistoryRepositoryImpl
import us.dorvobex.core.apiImpl.PurpleContactsDataSource
import us.dorvobex.core.apiImpl.PurpleMailRepositoryImpl
import us.dorvobex.core.apiImpl.UserRepositoryImpl
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.mapper.CallHistoryEntityMapper
import us.dorvobex.core.mapper.ContactEntityMapper
import us.dorvobex.core.mapper.NumberEntityMapper
import us.dorvobex.core.mapper.PurpleMailEntityMapper
import us.dorvobex.core.mapper.TenDigitNumberEntityMapper
import us.dorvobex.core.mapper.UserEntityMapper
import us.dorvobex.core.mapper.UserSettingsEntityMapper
import us.dorvobex.core.models.Calls
import us.dorvobex.core.models.Contacts
import us.dorvobex.core.models.Number
import us.dorvobex.core.network.model.TenDigitNumber
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.network.model.VideoMail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The database as the repositories use it: users with their numbers and settings, contacts, call
 * history and video mail are written and read back through the repositories and the mappers that
 * the sync jobs use, on an in-memory AppDatabase.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Replaced before every test, so no rows carry over from one test to the next.
     */
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Nothing is written to disk. Main-thread queries are allowed because the tests call
        // blockingGet and blockingAwait on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        // Closes the in-memory database, which discards all of its rows.
        db.close()
    }

    /**
     * Builds a minimal server user whose ids follow from serverId. For example, 41 gives guid
     * "guid-41" and a single ten-digit number with id 410.
     */
    private fun vrsUser(serverId: Long, username: String, number: String) = VRSUser().apply {
        this.serverId = serverId
        this.guid = "guid-$serverId"
        this.username = username
        this.password = "secret"
        this.firstName = "Ann"
        // vcoUser and oneLineVCO are both set, and the settings test expects a vcoType of 1 from
        // them.
        this.vcoUser = true
        this.oneLineVCO = true
        this.tenDigitNumbers = listOf(TenDigitNumber(id = serverId * 10, number = number, type = "VRS"))
    }

    /** Stores a server user the way sign-in does: the row, its numbers and its settings. */
    private fun storeUser(repository: UserRepositoryImpl, user: VRSUser, active: Boolean): Long {
        // Every stored user is marked rememberMe. addUser returns the new row id, and the numbers
        // and settings below are keyed to it, so the user must be inserted first.
        val id = repository.addUser(UserEntityMapper().map(user).apply { rememberMe = true }).blockingGet()
        repository.addTenDigitNumber(TenDigitNumberEntityMapper(id).map(user.tenDigitNumbers!!)).blockingGet()
        repository.addUserSettings(UserSettingsEntityMapper(id).map(user)).blockingGet()
        // Only an active user is made current. This lets one test hold a signed-in user next to
        // kept, signed-out ones.
        if (active) repository.setCurrentUser(id).blockingAwait()
        return id
    }

    @Test
    fun signedInUserIsReadBackWithItsNumbersAndSettings() {
        val users = UserRepositoryImpl(db)
        val id = storeUser(users, vrsUser(41, "ann", "5551230041"), active = true)

        val current = users.getCurrentUser().blockingGet()
        assertEquals(id, current.id)
        assertEquals("ann", current.username)
        // The user read back has its one number attached and its settings pointing at the same row
        // id.
        assertEquals(listOf("5551230041"), current.tenDigitNumbers.map { it.number })
        assertEquals(id, current.userSettings!!.userId)
        assertEquals(1, current.userSettings!!.vcoType)

        // The number alone is enough to find the owning user.
        assertEquals(id, users.getUserByPhoneNumber("5551230041").blockingGet().id)
    }

    @Test
    fun reloadedUserKeepsVideoMailNoticeKioskAndLocationSending() {
        val users = UserRepositoryImpl(db)
        storeUser(users, vrsUser(41, "ann", "5551230041").apply {
            notifyVideoEmail = true; isKiosk = true; isEmergencyLocationSending = 1
        }, active = true)

        // reverseMap turns the stored row back into a server user. The three flags must survive
        // the full round trip: server user, row, server user.
        val reloaded = UserEntityMapper().reverseMap(users.getCurrentUser().blockingGet())
        assertTrue(reloaded.notifyVideoEmail)
        assertTrue(reloaded.isKiosk)
        assertEquals(1, reloaded.isEmergencyLocationSending)
    }

    @Test
    fun onlySignedOutUsersThatWereKeptAreRemembered() {
        val users = UserRepositoryImpl(db)
        storeUser(users, vrsUser(41, "ann", "5551230041"), active = true)
        // bob is remembered but not current, and cy below never has rememberMe set by this test.
        // The expected list therefore excludes both the current user and a user who was never
        // kept.
        val keptId = storeUser(users, vrsUser(42, "bob", "5551230042"), active = false)
        users.addUser(UserEntityMapper().map(vrsUser(43, "cy", "5551230043"))).blockingGet()

        assertEquals(listOf(keptId), users.getRememberedUsers().blockingGet().map { it.id })
    }

    @Test
    fun removingAUserRemovesItsSettings() {
        val users = UserRepositoryImpl(db)
        val id = storeUser(users, vrsUser(41, "ann", "5551230041"), active = true)

        // Removal takes the user object as read back, not just its id. The settings row keyed to
        // that id must go with it.
        users.removeUser(users.getUser(id).blockingGet()).blockingAwait()

        assertTrue(db.getUserSettingsDao().getUserSettings(id) == null)
    }

    @Test
    fun syncedContactsAreReadBackWithTheirNumbers() {
        val userId = storeUser(UserRepositoryImpl(db), vrsUser(41, "ann", "5551230041"), active = true)
        val server = listOf(
            Contacts(firstName = "Zoe", id = 7, numbers = arrayOf(Number(id = 70, number = "5550000007", isFavorite = true))),
            Contacts(firstName = "Al", id = 8, numbers = arrayOf(Number(id = 80, number = "5550000008"), Number(id = 81, number = "5550000018")))
        )
        val contacts = PurpleContactsDataSource(db)
        // The number mapper is given "5550000018", and only that number is expected to come back
        // blocked. The contacts are given to the mapper in the order Zoe, Al.
        contacts.addContact(ContactEntityMapper(userId, NumberEntityMapper(listOf("5550000018")), null).map(server)).blockingGet()

        val stored = contacts.getContactsAssembled(userId).blockingFirst()
        // The contacts come back ordered by first name: Al before Zoe. Index 0 is therefore Al,
        // with his two numbers.
        assertEquals(listOf("Al", "Zoe"), stored.map { it.firstName })
        assertEquals(listOf("5550000008", "5550000018"), stored[0].numbers.map { it.number })
        assertEquals(listOf(false, true), stored[0].numbers.map { it.isBlocked })

        // Only Zoe's number is a favorite, so only Zoe is among the favorites.
        assertEquals(listOf("Zoe"), contacts.getFavoriteContactsAssembled(userId).blockingFirst().map { it.firstName })
        // "0000018" is a fragment found only in Al's second number, 5550000018, so a partial match
        // finds Al alone.
        assertEquals(listOf("Al"), contacts.searchContactByNumber(userId, "0000018").blockingGet().map { it.firstName })
    }

    @Test
    fun unblockingANumberKeepsTheOtherAccountsBlock() {
        val users = UserRepositoryImpl(db)
        val ann = storeUser(users, vrsUser(41, "ann", "5551230041"), active = true)
        val bob = storeUser(users, vrsUser(42, "bob", "5551230042"), active = false)
        val contacts = PurpleContactsDataSource(db)
        // Both users block the same number, each in their own row.
        contacts.addBlockedNumber(listOf(BlockedNumberEntity(0, ann, "5550000009"), BlockedNumberEntity(0, bob, "5550000009"))).blockingGet()

        // The removal is scoped by user id, so only ann's row for the number goes and bob's stays.
        contacts.removeBlockedNumber(ann, "5550000009").blockingAwait()

        assertEquals(listOf<String?>(), contacts.getNotUpdatableBlockedNumbers(ann).blockingGet().map { it.number })
        assertEquals(listOf<String?>("5550000009"), contacts.getNotUpdatableBlockedNumbers(bob).blockingGet().map { it.number })
    }

    @Test
    fun callHistoryIsReplacedAndMarkedRead() {
        val userId = storeUser(UserRepositoryImpl(db), vrsUser(41, "ann", "5551230041"), active = true)
        val history = CallHistoryRepositoryImpl(db)
        val mapper = CallHistoryEntityMapper(userId)
        val calls = listOf(
            Calls(id = 1, source = "5550000001@proxy", destination = "5551230041", type = Calls.RECEIVED_MISSED,
                startDate = "March 05, 2021 14:30:00", endDate = "March 05, 2021 14:30:00"),
            Calls(id = 2, source = "5551230041", destination = "5550000002", type = Calls.DIALED_CONNECTED,
                startDate = "March 06, 2021 09:00:00", endDate = "March 06, 2021 09:01:30", isRead = true)
        )
        // The mapper reads the text dates of the form "March 05, 2021 14:30:00".
        // replaceCallHistory stores the list as this user's whole history.
        history.replaceCallHistory(userId, mapper.map(calls)).blockingGet()

        val stored = history.getCallHistory(userId).blockingFirst()
        // Call 2 started on March 06 and call 1 on March 05, so the newer call is listed first.
        assertEquals(listOf(2L, 1L), stored.map { it.serverId })
        assertEquals("5550000001", stored[1].source)
        // Before the update, only call 2 was sent with isRead = true.
        assertEquals(listOf(2L), history.getReadCallHistory(userId).blockingGet().map { it.serverId })

        history.markAllCallsAsRead(userId).blockingAwait()
        // After markAllCallsAsRead both calls are read. The comparison uses a set because this
        // query's order is not under test.
        assertEquals(setOf(1L, 2L), history.getReadCallHistory(userId).blockingGet().map { it.serverId }.toSet())
    }

    @Test
    fun callHistoryKeepsTheDurationAndEndOfACallAcrossNoon() {
        val userId = storeUser(UserRepositoryImpl(db), vrsUser(41, "ann", "5551230041"), active = true)
        val history = CallHistoryRepositoryImpl(db)
        val call = Calls(id = 3, source = "5550000003", destination = "5551230041", type = Calls.RECEIVED_CONNECTED,
            startDate = "March 06, 2021 12:59:00", endDate = "March 06, 2021 13:00:30")
        history.replaceCallHistory(userId, CallHistoryEntityMapper(userId).map(listOf(call))).blockingGet()

        val stored = history.getCallHistory(userId).blockingFirst().single()
        assertEquals(90_000L, stored.duration)
        assertEquals(90_000L, stored.endDateUTC - stored.startDateUTC)
    }

    @Test
    fun videoMailsAreListedNewestFirstAndOnlyRecentUnreadOnesCount() {
        val userId = storeUser(UserRepositoryImpl(db), vrsUser(41, "ann", "5551230041"), active = true)
        val mails = PurpleMailRepositoryImpl(db)
        // The dates are written as server text, with US month names, in the Pacific zone.
        val pacific = SimpleDateFormat("MMMM dd, yyyy HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("PST8PDT") }
        // Each mail is dated at a fixed distance before the current time, so the recency check
        // gives the same answer whenever the test runs.
        val now = System.currentTimeMillis()
        val server = listOf(
            VideoMail(date = pacific.format(Date(now - 3_600_000)), id = 11, path = "/vm/11", read = false, senderNumber = "(555) 000-0011"),
            VideoMail(date = pacific.format(Date(now - 7_200_000)), id = 12, path = "/vm/12", read = true),
            VideoMail(date = pacific.format(Date(now - 3 * 86_400_000L)), id = 13, path = "/vm/13", read = false)
        )
        mails.replaceAllWith(userId, PurpleMailEntityMapper(userId).map(server)).blockingGet()

        val stored = mails.getMessages(userId).blockingFirst()
        // Dated 1 h, 2 h and 3 days ago, the mails are listed newest first: 11, 12, 13.
        assertEquals(listOf(11L, 12L, 13L), stored.map { it.serverId })
        // The formatted sender "(555) 000-0011" is expected to be stored as its digits only.
        assertEquals("5550000011", stored[0].number)
        assertEquals(listOf(11L), mails.getUnreadMessagesCount(userId).blockingFirst().map { it.serverId })

        // removeMail is given 11, and the mail with serverId 11 is what disappears.
        mails.removeMail(11).blockingAwait()
        assertFalse(mails.getMessages(userId).blockingFirst().any { it.serverId == 11L })
    }
}
