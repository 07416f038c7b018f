/*
 * Streams the logging size limit from the Firebase Realtime Database chosen for the current
 * environment. create registers a value listener on logging/logSizeMB that pushes each integer
 * value downstream. The stream ends with an error when the read is cancelled or the node is
 * missing or not an Int. Disposing the stream detaches the listener again. getFirebase picks the
 * database URL by matching the map's keys against the environment's code.
 */
package us.dorvobex.purplevrs.usecase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigDataSource
import us.dorvobex.core.models.Environment

class ObserveFeatureLoggingConfigStateUseCase @Inject constructor (
    private val environmentRepository: IEnvironmentRepository,
    @Named("FirebaseDatabaseLinks") private val firebaseLinks: Map<String, String>
) : SimpleUseCase<Int>() {

    override fun create(): Observable<Int> {
        return Observable.create { emmiter ->
            val nodeEventListener: ValueEventListener = object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    if (!emmiter.isDisposed) {
                        emmiter.tryOnError(IllegalStateException())
                    }
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (!emmiter.isDisposed) {
                        val result = dataSnapshot.getValue(Int ::class.java)
                        // A missing node or a value that cannot be read as Int ends the stream, so
                        // later changes to the node are not delivered.
                        if (dataSnapshot.exists() && result != null) {
                            emmiter.onNext(result)
                        } else {
                            emmiter.tryOnError(IllegalStateException())
                        }
                    }
                }
            }

            try {
                with (getFirebase(environmentRepository.currentEnvironment)) {
                    reference
                        .child("logging")
                        .child("logSizeMB")
                        .addValueEventListener(nodeEventListener)
                }
            } catch (e: Exception) {
                // Any failure while resolving the database or attaching the listener surfaces to
                // subscribers as NotFoundException.
                emmiter.onError(IFeatureConfigDataSource.NotFoundException())
            }

            // The database is resolved again from the environment at dispose time, and any
            // exception thrown while removing the listener is ignored.
            emmiter.setCancellable {
                try {
                    getFirebase(environmentRepository.currentEnvironment)
                        .reference
                        .child("logging")
                        .child("logSizeMB")
                        .removeEventListener(nodeEventListener)
                } catch (e: java.lang.Exception) {}
            }
        }
    }

    /**
     * The URL comes from the first map entry whose key is in the environment's environmentCode;
     * first() throws when no entry matches.
     */
    private fun getFirebase(environment: Environment): FirebaseDatabase {
        return Firebase.database(
            firebaseLinks.filter { it.key in environment.environmentCode }.map { it.value }.first()
                ?: throw IllegalStateException()
        )
    }
}
