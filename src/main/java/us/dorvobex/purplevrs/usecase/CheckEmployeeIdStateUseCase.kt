/*
 * Checks an employee ID against the list stored under vriTools/employeeID in the current
 * environment's Firebase Realtime Database. It completes when the ID is present and fails
 * otherwise. A one-shot listener reads the node once, and its callbacks turn the result into
 * completion or an error. Disposing the subscription removes that listener again.
 */
package us.dorvobex.purplevrs.usecase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigDataSource
import us.dorvobex.core.models.Environment

class CheckEmployeeIdStateUseCase @Inject constructor(
    private val environmentRepository: IEnvironmentRepository,
    @Named("FirebaseDatabaseLinks")
    private val firebaseLinks: Map<String, String>
) : CompletableUseCase<String>() {
    override fun create(input: String): Completable {
        return Completable.create { emitter ->
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (!emitter.isDisposed) {
                        val employeeIDs = snapshot.children.mapNotNull { it.getValue(String::class.java) }
                        // Each child is read as a String, and children that come back null are
                        // dropped. A missing node gives false before the list is even searched, so
                        // it fails the same way as an unknown ID.
                        val containsRequestedID = snapshot.exists() && employeeIDs.contains(input)
                        if (containsRequestedID) {
                            emitter.onComplete()
                        } else {
                            emitter.tryOnError(IllegalArgumentException())
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    if (!emitter.isDisposed) {
                        emitter.tryOnError(IllegalStateException())
                    }
                }
            }

            try {
                getFirebase(environmentRepository.currentEnvironment)
                    .reference
                    .child("vriTools")
                    .child("employeeID")
                    .orderByKey()
                    .addListenerForSingleValueEvent(listener)
            } catch (e: Exception) {
                // Any exception while finding the database or attaching the listener becomes a
                // feature-config NotFoundException. This includes the case where no link key
                // matches the environment and first() throws.
                emitter.onError(IFeatureConfigDataSource.NotFoundException())
            }

            emitter.setCancellable {
                try {
                    getFirebase(environmentRepository.currentEnvironment)
                        .reference
                        .child("vriTools")
                        .child("employeeID")
                        .removeEventListener(listener)
                } catch (e: Exception) {
                    // Failures while removing the listener are ignored
                }
            }
        }
    }

    /**
     * The database URL is the first map value whose key occurs inside the environment code. For
     * example, with keys "dev" and "prod" and code "proddr", only "prod" matches. If several keys
     * match, the map's iteration order decides.
     */
    private fun getFirebase(environment: Environment) =
        Firebase.database(
            firebaseLinks
                .filterKeys { environment.environmentCode.contains(it) }
                .values
                .first()
                ?: throw IllegalStateException()
        )
}
