/*
 * Updates an existing contact on the server and then in the local repository, as one reactive
 * chain. The chain removes blank numbers from the edited contact and validates it. It then sends
 * the name, language, VCO preference and avatar change, and updates or creates each remaining
 * number one at a time. Next it saves the contact locally with the numbers the server returned,
 * and finally deletes each number in numbersToDelete on the server and then locally. Any error,
 * including a validation ContactException, becomes an ERROR Result through onErrorReturn, so
 * subscribers get a Result rather than an error signal.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.NumberEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.ContactsListRequest
import us.dorvobex.core.util.FilesConverterUtils
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number
import us.dorvobex.purplevrs.usecase.UseCase
import us.dorvobex.purplevrs.utils.BitmapProcessingUtils

class UpdateContactUseCase @Inject constructor(
    private val context: Context,
    private val networkManager: INetworkManager,
    private val contactRepository: IContactRepository,
    private val gson: Gson
) : UseCase<UpdateContactUseCase.State.Params, UpdateContactUseCase.State.Result>() {

    /**
     * Blank numbers are removed before validation, so an empty row is dropped instead of failing
     * the length check; the removal changes the caller's resultContact.numbers list in place.
     */
    override fun create(input: State.Params): Observable<State.Result> = Single.just(input)
        .doOnSuccess { cleanEmptyNumbers(it.resultContact) }
        .doOnSuccess { validate(it.resultContact) }
        .map {
            val map = HashMap<String, String?>()
            map["GUID"] = it.user.guid
            map["ContactID"] = it.resultContact.serverId.toString()
            map["FirstName"] = it.resultContact.firstName.trim()
            // An empty language is sent as a null value rather than an empty string.
            map["Language"] = it.resultContact.language?.takeIf { lang -> lang.isNotEmpty() }
            map["LastName"] = it.resultContact.lastName.trim()
            map["VCOPreference"] = it.resultContact.vcoPreference
            when {
                // A nonzero avatarHashCode keeps an avatar, but image fields are added only when a
                // bitmap is given and encodes; a zero hash sends the delete flag instead.
                input.resultContact.avatarHashCode != 0 -> {
                    if (it.avatarBitmap != null) {
                        val base64 = BitmapProcessingUtils.encodeToBase64(it.avatarBitmap)
                        if (base64 != null) {
                            map["MimeType"] = "image/jpg"
                            map["ContactImage"] = base64
                            // The encoded image is also written to a local file keyed by the
                            // Base64 string's hashCode.
                            FilesConverterUtils.storeBase64ToFile(context, base64, base64.hashCode())
                        }
                    }
                }
                else -> {
                    map["DeletecontactImage"] = true.toString()
                }
            }
            map
        }
        .flatMap { Single.fromObservable(networkManager.contactsApi.updateContact(it as Map<String, String>)) }
        .map {
            // Builds the entity saved locally; its numbers are replaced at the end of the next
            // step with the server's results.
            ContactMapper(NumberMapper()).reverseMap(input.resultContact)
        }
        .flatMap { contactToUpdate ->
            Observable.fromIterable(input.resultContact.numbers)
                .concatMap { number ->
                    if (number.serverId != 0L && isInitialContactContainsNumber(input.initialContact.numbers, number.serverId)) {
                        // Taken only when the number has a nonzero serverId that also appears
                        // among initialContact.numbers; every other number, including one with a
                        // serverId unknown to the initial contact, goes to the create branch.
                        val map = HashMap<String, String>()
                        map["GUID"] = input.user.guid ?: ""
                        map["ContactID"] = input.resultContact.serverId.toString()
                        map["NumberID"] = number.serverId.toString()
                        map["TypeID"] = number.typeID.toString()
                        map["Number"] = number.number!!
                        map["IsFavorite"] = number.isFavorite.toString()
                        networkManager.contactsApi.updateNumber(gson.toJson(map)).map {
                            NumberMapper().reverseMap(number)
                        }
                    } else {
                        val request = ContactsListRequest()
                        request.contactId = contactToUpdate.serverId
                        request.number = number.number
                        request.typeId = number.typeID.toLong()
                        request.isFavorite = number.isFavorite
                        request.guid = input.user.guid
                        networkManager.contactsApi.createNumber(request).map {
                            // Uses the first number of the first contact in the create response
                            // and ties it to this contact's serverId.
                            NumberEntityMapper(listOf()).map(it.contacts[0].numbers[0]).also { numberEntity ->
                                numberEntity.contactId = contactToUpdate.serverId
                            }
                        }
                    }
                }.toList()
                .flatMap {
                    // concatMap runs the requests one after another and keeps input order, so the
                    // list matches the order of resultContact.numbers.
                    contactToUpdate.numbers = it
                    contactRepository.updateContact(contactToUpdate)
                }
        }
        .flatMap {
            // Runs only after the local update succeeds; the server deletion uses serverId, while
            // the repository removal uses the local id. A failed deletion stops the remaining ones
            // and yields ERROR.
            Observable.fromIterable(input.numbersToDelete)
                .concatMap { number ->
                    val map = HashMap<String, String>()
                    map["GUID"] = input.user.guid ?: ""
                    map["NumberID"] = number.serverId.toString()
                    networkManager.contactsApi.deleteNumber(gson.toJson(map)).flatMapCompletable {
                        contactRepository.removeNumber(number.id)
                    }.toSingleDefault(number).toObservable()
                }
                .toList()
        }
        .map { State.Result(status = State.Result.Status.SUCCESS) as State.Result }
        .onErrorReturn { State.Result(status = State.Result.Status.ERROR, error = it) }
        .toObservable()

    /**
     * Linear scan; a null list counts as not containing the id.
     */
    private fun isInitialContactContainsNumber(all: List<Number>?, serverId: Long): Boolean {
        if (all != null) {
            for (number in all) {
                if (number.serverId == serverId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reports failure only by throwing, so the Boolean result is never false. Checks run in order:
     * both names blank, no numbers, each trimmed length, then duplicates. Duplicates compare the
     * untrimmed strings, so "5551234567" and " 5551234567" both pass.
     */
    private fun validate(contact: ContactItem): Boolean {
        val firstName = contact.firstName
        val lastName = contact.lastName
        val numbers = contact.numbers
        if (firstName.trim().isEmpty() && lastName.trim().isEmpty()) {
            throw ContactException(R.string.edit_contact_invalid_name_error)
        } else if (numbers.isEmpty()) {
            throw ContactException(R.string.edit_contact_no_numbers)
        } else {
            for (number in numbers) {
                val test = number.number.trim()
                if (!isValidNumberLength(test)) {
                    throw ContactException(R.string.edit_contact_not_all_number_valid)
                }
            }
        }
        val duplicates = numbers
            .groupingBy { it.number }
            .eachCount()
            .filter { it.value > 1 }

        if (duplicates.isNotEmpty()) {
            throw ContactException(R.string.edit_contact_duplicate_numbers)
        }
        return true
    }

    // 10 to 18 characters long; a 10-character number must not start with "1"
    private fun isValidNumberLength(number: String): Boolean = number.length in 10..18 &&
            !(number.length == 10 && number.startsWith("1"))

    /**
     * msgResID holds the string resource describing the validation failure.
     */
    open class ContactException(val msgResID: Int = 0) : Exception()

    private fun cleanEmptyNumbers(contact: ContactItem) {
        // The iterator's remove lets entries be deleted while walking the list without a
        // concurrent-modification error.
        val it: MutableListIterator<Number> = (contact.numbers as MutableList<Number>).listIterator()
        while (it.hasNext()) {
            if (it.next().number.trim().isEmpty())
                it.remove()
        }
    }

    sealed class State {
        /**
         * initialContact serves only to choose between updating and creating a number; deletions
         * are passed separately in numbersToDelete.
         */
        data class Params(
            val initialContact: ContactItem,
            val resultContact: ContactItem,
            val numbersToDelete: List<Number>,
            val avatarBitmap: Bitmap?,
            val user: UserEntity
        )

        data class Result(
            val status: Status,
            val error: Throwable? = null
        ) {
            enum class Status {
                ERROR, SUCCESS
            }
        }
    }
}
