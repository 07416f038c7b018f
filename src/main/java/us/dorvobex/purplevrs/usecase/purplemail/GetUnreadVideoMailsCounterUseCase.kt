package us.dorvobex.purplevrs.usecase.purplemail

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.database.entity.UserEntity

/**
 * Number of unread video mails of a user, emitted again whenever the stored mails change.
 */
class GetUnreadVideoMailsCounterUseCase @Inject constructor(private val mailRepository: IPurpleMailRepository) {

    /**
     * Counts each list the repository emits. An empty list gives 0.
     */
    fun execute(input: UserEntity): Observable<Int> {
        return mailRepository.getUnreadMessagesCount(input.id)
                .map { unreadMails -> unreadMails.size }
                .toObservable()
    }
}
