/*
 * Loads one mail by server id, maps it to a PurpleMailItem and then names its sender. Unless the
 * sender is hidden, the mail owner's assembled contacts are searched for a number whose
 * unformatted form ends with the mail's unformatted number. A match supplies the contact's name;
 * otherwise an empty sender name falls back to the formatted number.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.mapper.PurpleMailMapper
import us.dorvobex.purplevrs.model.PurpleMailItem

/**
 * One stored video mail by its server id, with the sender named after the matching contact the
 * same way GetVideoMailsUseCase names the mails of the list.
 */
class GetVideoMailByIDUseCase @Inject constructor(
        private val mailRepository: IPurpleMailRepository,
        private val contactRepository: IContactRepository
) {

    fun execute(serverId: Long): Single<PurpleMailItem> {
        return mailRepository.getPurpleMailByServerId(serverId)
                .map { PurpleMailMapper().map(it) }
                .flatMap { mail ->
                    // A hidden sender keeps its marker as the name, with no contact lookup.
                    if (mail.isSenderPrivate) {
                        Single.just(mail)
                    } else {
                        // Only the first emission of the contacts stream is used; an empty stream
                        // or an error both become an empty list, so the lookup never fails the
                        // result.
                        contactRepository.getContactsAssembled(mail.userId)
                                .first(emptyList())
                                .onErrorReturnItem(emptyList())
                                .map { contacts ->
                                    val number = NumberUtil.unformatNumber(mail.number) ?: ""
                                    val contact = if (number.isEmpty()) null else contacts.firstOrNull { contact ->
                                        contact.numbers?.any {
                                            // Suffix match: a mail number 5551234567 matches a
                                            // contact's 15551234567; an empty mail number is kept
                                            // out above, since every string ends with it.
                                            NumberUtil.unformatNumber(it.number)?.endsWith(number, true) == true
                                        } == true
                                    }
                                    if (contact != null) {
                                        // A matching contact replaces any existing sender name;
                                        // with only a first name Ann, "Ann " trims to "Ann".
                                        mail.senderName = "${contact.firstName.orEmpty()} ${contact.lastName.orEmpty()}".trim()
                                    } else if (mail.senderName.isNullOrEmpty()) {
                                        mail.senderName = NumberUtil.getFormattedPhoneNumber(number)
                                    }
                                    mail
                                }
                    }
                }
    }
}
