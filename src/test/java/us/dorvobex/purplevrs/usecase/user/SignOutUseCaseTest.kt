package us.dorvobex.purplevrs.usecase.user

import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.core.apiImpl.UserRepositoryImpl
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.UserEntity

/**
 * Signing out through the user repository over the app's database: an account the user asked to
 * remember stays on the device, logged out; any other account is removed.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutUseCaseTest {

    /**
     * In memory, so each test starts empty; allowMainThreadQueries lets the blocking calls run on
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val users = UserRepositoryImpl(db)

    @After
    fun tearDown() = db.close()

    private fun storedUser(serverId: Long, username: String, rememberMe: Boolean): UserEntity {
        val user = UserEntity(serverId = serverId, guid = "guid-$serverId", username = username, rememberMe = rememberMe, isActive = true)
        // The entity takes the id the insert returned, so the sign-out below acts on this row.
        user.id = users.addUser(user).blockingGet()
        return user
    }

    @Test
    fun rememberedAccountStaysLoggedOutAndOtherAccountIsRemoved() {
        val remembered = storedUser(1001, "jdoe", rememberMe = true)
        val notRemembered = storedUser(1002, "asmith", rememberMe = false)

        // Both accounts are signed out in one call, each by its own rememberMe.
        SignOutUseCase(users).execute(remembered, notRemembered).blockingAwait()

        val left = users.getUsersList().blockingFirst()
        assertEquals(listOf("jdoe"), left.map { it.username })
        val kept = left.single()
        // The guid is cleared and the row marked deleted and inactive, yet the row and its
        // rememberMe stay.
        assertNull(kept.guid)
        assertFalse(kept.isActive)
        assertTrue(kept.isDeleted)
        assertTrue(kept.rememberMe)
        // A logged-out remembered account is offered again on the login screen.
        assertEquals(listOf("jdoe"), users.getRememberedUsers().blockingGet().map { it.username })
    }
}
