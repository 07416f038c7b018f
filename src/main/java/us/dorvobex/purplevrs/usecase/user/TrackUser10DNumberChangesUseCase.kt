/*
 * Emits the users whose set of ten-digit numbers changed since the last time the number table
 * emitted. On each table emission, the current user list is fetched. Each active user's numbers
 * are picked out of the table and compared with that user's snapshot in track10DNumbersState, and
 * the snapshot is replaced when they differ. Empty results are filtered out, so subscribers only
 * receive non-empty lists.
 */
package us.dorvobex.purplevrs.usecase.user

import androidx.collection.LongSparseArray
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.usecase.SimpleUseCase

class TrackUser10DNumberChangesUseCase @Inject constructor(
    private val userRepository: IUserRepository) : SimpleUseCase<List<UserEntity>>() {
    companion object {
        const val TAG = "TrackUserNumberChanges"
    }

    /**
     * Snapshot of the last seen numbers per user, keyed by serverId; it is only touched inside the
     * map step on the io scheduler.
     */
    private val track10DNumbersState: LongSparseArray<List<TenDigitNumberEntity>> = LongSparseArray()
    override fun create(): Observable<List<UserEntity>> {
        // The pair reaching map is (users, numbers), so list below is the user list and
        // number10DList is the whole number table. A failed user load becomes an empty list, so
        // that emission reports nothing instead of ending the stream.
        return userRepository.observeUserTenDigitNumbers()
            .observeOn(Schedulers.io())
            .doOnNext { Logger.i(TAG, "table changed") }
            .flatMapSingle { list ->
                userRepository.getUsersList().firstOrError()
                    .onErrorReturnItem(listOf())
                    .map { e -> e to list }
            }
            .map { (list, number10DList) ->
                val result = mutableListOf<UserEntity>()
                for (item in list) {
                    // Deleted users and users without a guid lose their snapshot, so later they
                    // start again from a fresh baseline.
                    if (!item.isDeleted && item.guid != null) {
                        val old10DList = track10DNumbersState.get(item.serverId)
                        val new10DList = number10DList.get10DNumbers(item.id)

                        // The first sighting of a user only records a baseline and is never
                        // reported.
                        if (old10DList == null) {
                            Logger.i(TAG, "initial numbers null")
                            track10DNumbersState.put(item.serverId, new10DList)
                            continue
                        }

                        // A different count counts as a change without comparing entries; equal
                        // counts go on to compareLists.
                        if (old10DList.size != new10DList.size) {
                            Logger.i(TAG, "list size is different. Change detected!!!")
                            track10DNumbersState.put(item.serverId, new10DList)
                            result.add(item)
                            continue
                        }

                        if (!compareLists(new10DList, old10DList)) {
                            Logger.i(TAG, "change detected!!!")
                            track10DNumbersState.put(item.serverId, new10DList)
                            result.add(item)
                            continue
                        }

                        Logger.i(TAG, "change not detected for ${item.username}")
                    } else {
                        Logger.i(TAG, "user is signed out")
                        track10DNumbersState.remove(item.serverId)
                    }
                }
                result.toList()
            }
            .toObservable()
            .filter { it.isNotEmpty() }
            .doOnNext { Logger.i(TAG, "list not empty change detected") }
    }

    private fun List<TenDigitNumberEntity>.get10DNumbers(userId: Long) : List<TenDigitNumberEntity> {
        val result = this.filter { it.userId == userId }
        Logger.i("track10DNumberChange", "get10DNumbers: result ${result.size}")
        return result.toList()
    }

    /**
     * Returns true when every old entry has a new entry with the same serverId and number, and
     * true for an empty oldList. For example, old [(1, A)] against new [(1, B)] returns false.
     */
    private fun compareLists(newList: List<TenDigitNumberEntity>, oldList: List<TenDigitNumberEntity>) : Boolean {
        Logger.i("track10DNumberChange","=====compareLists start==========")
        oldList.forEach { old ->
            var result = false
            for (new in newList) {
                Logger.i("track10DNumberChange","compareLists new: serverId: ${new.serverId} ${new.number} old: serverId: ${old.serverId} ${old.number}")
                if (new.serverId == old.serverId && new.number == old.number) {
                    result = true
                    break
                }
            }

            if (!result) {
                Logger.i("track10DNumberChange","=====compareLists finish==========")
                return false
            }
        }

        Logger.i("track10DNumberChange","=====compareLists finish==========")
        return true
    }
}
