/*
 * Creates a contact on the server, then creates each of its numbers, and emits the result as a
 * single-item stream. Validation runs first. Its ContactException, like any later failure in the
 * chain, is caught by onErrorReturn and delivered in Result.error rather than thrown to the
 * subscriber. The server's contact is mapped to an entity, one createNumber call is made per input
 * number, and the collected numbers are attached before mapping back to a ContactItem.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.ContactEntityMapper
import us.dorvobex.core.mapper.NumberEntityMapper
import us.dorvobex.core.models.Contacts
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.ContactsListRequest
import us.dorvobex.core.util.FilesConverterUtils
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.usecase.UseCase
import us.dorvobex.purplevrs.utils.BitmapProcessingUtils

class CreateContactUseCase @Inject constructor(
    private val context: Context,
    private val networkManager: INetworkManager
) : UseCase<CreateContactUseCase.State.Params, CreateContactUseCase.State.Result>() {

    sealed class State {
        data class Params(
            val contact: ContactItem,
            val user: UserEntity,
            val avatarBitmap: Bitmap?
        )

        data class Result(val contact: ContactItem? = null, val error: Throwable? = null)
    }

    /**
     * validate is called only for its exceptions; its Boolean return value is ignored here.
     */
    override fun create(input: State.Params) = Single.just(input).doOnSuccess { params ->
        validate(params.contact)
    }.map { params ->
        val request = ContactsListRequest()
        request.lastName = params.contact.lastName.trim()
        request.firstName = params.contact.firstName.trim()
        request.guid = params.user.guid
        // A null or empty language leaves the request's own default in place.
        if (!params.contact.language.isNullOrEmpty()) {
            request.language = params.contact.language
        }
        request.vcoPreference = params.contact.vcoPreference
        params.avatarBitmap?.let { bitmap ->
            val encodedAvatar = BitmapProcessingUtils.encodeToBase64(bitmap)
            // If encoding returns null, the avatar is dropped and the contact is created without
            // an image.
            if (encodedAvatar != null) {
                request.mimeType = "image/jpg"
                request.contactImage = encodedAvatar

                // The stored file is keyed by the encoded string's hash, so the same image always
                // maps to the same key.
                FilesConverterUtils.storeBase64ToFile(
                    context,
                    encodedAvatar,
                    encodedAvatar.hashCode()
                )
            }
        }

        request
    }.flatMap { body ->
        Single.fromObservable(networkManager.contactsApi.createContact(body))
    }.map { contactsListResponse ->
        ContactEntityMapper(input.user.id, NumberEntityMapper(listOf()), FilesConverterUtils())
            .map(contactsListResponse.contacts)[0]
    }.flatMap { contact ->
        io.reactivex.Observable.fromIterable(input.contact.numbers).flatMap { number ->
            val nrequest = ContactsListRequest()
            // Each number is linked to the server id of the contact just created, not to a local
            // id.
            nrequest.contactId = contact.serverId
            nrequest.number = number.number
            nrequest.typeId = number.typeID.toLong()
            nrequest.isFavorite = number.isFavorite
            nrequest.guid = input.user.guid

            // With flatMap the responses can arrive out of order, so the resulting number list may
            // not follow the input order.
            networkManager.contactsApi.createNumber(nrequest)
        }.map { contactsListResponse ->
            val entity = NumberEntityMapper(listOf()).map(
                (contactsListResponse.contacts[0] as Contacts)
                    .numbers[0]
            )
            entity.contactId = contact.serverId
            entity
        }.toList().map { numbers ->
            contact.numbers = numbers
            contact
        }
    }.map { ContactMapper(NumberMapper()).map(it) }
        .map { State.Result(it) }
        .onErrorReturn { throwable -> State.Result(error = throwable) }.toObservable()

    private fun validate(contact: ContactItem): Boolean {
        val firstName = contact.firstName
        val lastName = contact.lastName
        val numbers = contact.numbers

        // The check fails only when both names are blank, so either name alone is enough.
        if (firstName.trim().isEmpty() && lastName.trim().isEmpty())
            throw ContactException(R.string.edit_contact_invalid_name_error)
        if (numbers.isEmpty())
            throw ContactException(R.string.edit_contact_no_numbers)

        numbers.forEach {
            // The check runs on the trimmed number, but the number sent to the server is not
            // trimmed.
            if (!isValidNumberLength(it.number.trim())) {
                throw ContactException(R.string.edit_contact_invalid_number_length_error)
            }
        }

        // Duplicates are found on the untrimmed strings, so "5551234567" and " 5551234567" count
        // as different numbers.
        val duplicatePhoneNumbers = numbers.groupingBy { it.number }
            .eachCount()
            .filter { it.value > 1 }
        if (duplicatePhoneNumbers.isNotEmpty()) throw ContactException(R.string.edit_contact_duplicate_numbers)
        return true
    }

    /**
     * Length counts every character. "1234567890" is rejected (10 characters with a leading 1),
     * while "2345678901" and "12345678901" both pass.
     */
    private fun isValidNumberLength(number: String) =
        number.length in 10..18 && !(number.length == 10 && number.startsWith("1"))

    /**
     * msgResID is a string resource id for the error message shown to the user; it defaults to 0.
     */
    open class ContactException(val msgResID: Int = 0) : Exception()
}
