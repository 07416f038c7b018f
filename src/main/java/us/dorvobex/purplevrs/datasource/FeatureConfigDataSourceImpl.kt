/*
 * Answers feature-flag questions for an environment by reading a Firebase Realtime Database chosen
 * from that environment's codes. Each public method wraps one single-value read in a deferred
 * RxJava Single, so every subscription issues a fresh read, and subscribing registers the listener
 * on the io scheduler. Listener callbacks hop to the io scheduler before signalling, and they skip
 * signalling once the subscriber has disposed. Cancellation, a failed query setup and a missing
 * global flag surface as IFeatureConfigDataSource.NotFoundException rather than as the underlying
 * error.
 */
package us.dorvobex.purplevrs.datasource

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.api.IFeatureConfigDataSource
import us.dorvobex.core.models.Environment

/**
 * databaseLinks maps environment codes to database URLs, and getFirebase consults it on every
 * read.
 */
class FeatureConfigDataSourceImpl(
    private val databaseLinks: Map<String, String>
) : IFeatureConfigDataSource {

    /**
     * Resolves to true when any child under featureName/allowedForUsers holds a string equal to
     * username ignoring case. For example, children "Alice" and "bob" with username "ALICE" give
     * true, and a missing or empty node gives false rather than an error.
     */
    override fun allowedForUser(
        environment: Environment,
        featureName: String,
        username: String
    ): Single<Boolean> {
        return Single.defer {
            Single.create<Boolean> { emitter ->
                val postListener = object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // The decision and the signal run on an io thread rather than on the
                        // listener's callback thread.
                        Schedulers.io().scheduleDirect {
                            // Skipping disposed emitters avoids signalling a Single that nobody is
                            // listening to any more.
                            if (!emitter.isDisposed) {
                                val featureEnabled =
                                    dataSnapshot.children.any {
                                        // A non-string child is read as null and does not match,
                                        // so the emitter is always signalled.
                                        val name = it.value as? String
                                        name.equals(
                                            other = username,
                                            ignoreCase = true
                                        )
                                    }
                                emitter.onSuccess(featureEnabled)
                            }
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        Schedulers.io().scheduleDirect {
                            if (!emitter.isDisposed) {
                                // The DatabaseError's details are dropped, so callers only see
                                // NotFoundException.
                                emitter.onError(IFeatureConfigDataSource.NotFoundException())
                            }
                        }
                    }
                }

                // Registration can throw, including NoSuchElementException from getFirebase when
                // no link key matches the environment, and any such exception becomes
                // NotFoundException.
                try {
                    // The value ordering does not change the result, since any() inspects every
                    // child regardless of order.
                    getFirebase(environment)
                        .reference
                        .child(featureName)
                        .child("allowedForUsers")
                        .orderByValue()
                        .addListenerForSingleValueEvent(postListener)
                } catch (e: Exception) {
                    Schedulers.io().scheduleDirect {
                        emitter.onError(IFeatureConfigDataSource.NotFoundException())
                    }
                }
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        }
    }

    /**
     * Resolves to true when the featureName node holds any data and false when it is absent. The
     * node's contents are not examined.
     */
    override fun isFeatureConfigExists(environment: Environment, featureName: String): Single<Boolean> {
        return Single.defer {
            Single.create<Boolean> { emmiter ->
                val postListener = object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        Schedulers.io().scheduleDirect {
                            if(!emmiter.isDisposed) {
                                emmiter.onSuccess(dataSnapshot.exists())
                            }
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        Schedulers.io().scheduleDirect {
                            if(!emmiter.isDisposed) {
                                emmiter.onError(IFeatureConfigDataSource.NotFoundException())
                            }
                        }
                    }
                }

                try {
                    getFirebase(environment)
                        .reference
                        .child(featureName)
                        .addListenerForSingleValueEvent(postListener)
                } catch (e: Exception) {
                    Schedulers.io().scheduleDirect {
                        emmiter.onError(IFeatureConfigDataSource.NotFoundException())
                    }
                }
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        }
    }

    /**
     * Reads featureName/global as a Boolean flag. A missing node or a null value is reported as
     * NotFoundException, so callers can tell an unset flag from an explicit false.
     */
    override fun getGlobalFeatureState(environment: Environment, featureName: String): Single<Boolean> {
        return Single.defer {
            Single.create<Boolean> { emitter ->
                val postListener = object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        Schedulers.io().scheduleDirect {
                            if (!emitter.isDisposed) {
                                val featureFlag = dataSnapshot.getValue(Boolean::class.java)
                                if (dataSnapshot.exists() && featureFlag != null) {
                                    emitter.onSuccess(featureFlag)
                                } else {
                                    emitter.onError(IFeatureConfigDataSource.NotFoundException())
                                }
                            }
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        Schedulers.io().scheduleDirect {
                            if (!emitter.isDisposed) {
                                emitter.onError(IFeatureConfigDataSource.NotFoundException())
                            }
                        }
                    }
                }

                try {
                    getFirebase(environment)
                        .reference
                        .child(featureName)
                        .child("global")
                        .addListenerForSingleValueEvent(postListener)
                } catch (e: Exception) {
                    Schedulers.io().scheduleDirect {
                        emitter.onError(IFeatureConfigDataSource.NotFoundException())
                    }
                }
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        }
    }

    // Picks the first database link whose key is one of the environment's codes
    private fun getFirebase(environment: Environment): FirebaseDatabase {
        // Keys are compared against the environment's environmentCode, and when several keys
        // match, the first in the map's iteration order wins. When none match, first() throws
        // NoSuchElementException, which the callers' try blocks turn into NotFoundException.
        val databaseLink = databaseLinks.filter { databaseLink ->
            environment.environmentCode.contains(databaseLink.key)
        }.map { it.value }.first()

        // Firebase returns the database instance for that URL, so each environment code can point
        // at a separate database.
        return Firebase.database(databaseLink)
    }
}
