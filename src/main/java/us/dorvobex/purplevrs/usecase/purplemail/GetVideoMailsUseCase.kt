/*
 * Builds a live list of video mails for a user, with sender names filled in from the user's
 * contacts. If either the message stream or the contact stream fails, it is replaced by an empty
 * list. Each new emission from either stream runs mergeWithContacts again, and under backpressure
 * only the latest result is kept. The merge changes the mail items in place.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import android.text.TextUtils

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.mapper.PurpleMailMapper
import us.dorvobex.purplevrs.model.PurpleMailItem

class GetVideoMailsUseCase @Inject constructor(private val mailRepository: IPurpleMailRepository, private val contactRepository: IContactRepository) {

    fun execute(input: UserEntity): Observable<List<PurpleMailItem>> {
        return Flowable.combineLatest(
                mailRepository.getMessages(input.id)
                        .onErrorReturnItem(arrayListOf())
                        .map { PurpleMailMapper().map(it) },
                contactRepository.getContactsAssembled(input.id)
                        .onErrorReturnItem(arrayListOf()),
                BiFunction<List<PurpleMailItem>, List<Contact>, List<PurpleMailItem>> { mails, contacts -> mergeWithContacts(mails, contacts) }
        ).onBackpressureLatest()
                .toObservable()
    }

    private fun mergeWithContacts(mails: List<PurpleMailItem>, contacts: List<Contact>): List<PurpleMailItem> {
        // Numbers searched without any match are stored here. Numbers that matched are stored in
        // the map with the resolved name, so each number is scanned against the contacts at most
        // once per merge.
        val processedNumbers = mutableListOf<String>()
        val matchedNumbers = HashMap<String, String>()

        mails.forEach { mail ->
            val number = NumberUtil.unformatNumber(mail.number)
            // A fresh iterator for each mail, so every search starts at the first contact.
            val iterator = contacts.iterator()

            // A "private" sender, in any letter case, keeps the raw text as its name and skips
            // both caches.
            if ("private".equals(mail.number, true)) {
                mail.senderName = mail.number
                return@forEach
            }

            // Numbers that matched no contact are not searched again; later mails with them get
            // the formatted number when they have no senderName.
            if (processedNumbers.contains(number)) {
                // already searched without finding a matching contact
                if (TextUtils.isEmpty(mail.senderName)) {
                    mail.senderName = NumberUtil.getFormattedPhoneNumber(number)
                }
            } else if (matchedNumbers.containsKey(number)) {
                mail.senderName = matchedNumbers[number]
            } else {
                // An empty number skips the search and falls through to the formatted-number
                // fallback. A contact matches when any of its unformatted numbers ends with the
                // mail's number, so a shorter mail number matches longer stored numbers.
                while (number.isNotEmpty() && iterator.hasNext()) {
                    val contact = iterator.next()
                    val matchedNumber = contact.numbers?.firstOrNull {
                        NumberUtil.unformatNumber(it.number).endsWith(number, true)
                    }

                    if (matchedNumber != null) {
                        // First and last name are joined and trimmed, so a missing part leaves no
                        // stray space.
                        mail.senderName = "${contact.firstName.orEmpty()} ${contact.lastName.orEmpty()}".trim()
                        matchedNumbers[number] = mail.senderName!!
                        break
                    }

                    // A number is recorded as unmatched only after the last contact has been
                    // checked without a match.
                    if (!iterator.hasNext()) {
                        processedNumbers.add(number)
                    }
                }
                // If no contact matched and the mail has no name yet, the formatted number is
                // used. An existing name is kept.
                if (TextUtils.isEmpty(mail.senderName)) {
                    mail.senderName = NumberUtil.getFormattedPhoneNumber(number)
                }
            }
        }

        return mails
    }
}
