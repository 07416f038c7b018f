/*
 * Syncs a user's contacts and blocked numbers from the server into the local contact repository as
 * one Completable. create serializes a request from the user's guid and sends it to the contacts
 * and blocked-numbers endpoints, with the blocked-numbers step also rewriting the stored blocked
 * list. It zips both results and maps the server contacts to entities using a number mapper built
 * from the blocked list. mergeContacts then diffs those entities against the stored contacts by
 * serverId and applies update, delete, add and number-removal writes in that order.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.Number
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.BlockedNumberEntityMapper
import us.dorvobex.core.mapper.ContactEntityMapper
import us.dorvobex.core.mapper.NumberEntityMapper
import us.dorvobex.core.models.Contacts
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.ContactsListRequest
import us.dorvobex.core.util.FilesConverterUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.usecase.CompletableUseCase

/**
 * The input's guid identifies the user to the server, while its id is the local owner key passed
 * to every repository call and mapper.
 */
class SyncContactsUseCase @Inject constructor(private val appContext: Context, private val networkManager: INetworkManager, private val contactRepository: IContactRepository, private val gson: Gson): CompletableUseCase<UserEntity>() {

    companion object{
        const val TAG = "SyncContactsUseCase"
    }


    override fun create(input: UserEntity): Completable {

        ContactsListRequest().let {

            it.guid = input.guid
            it.returnContactImages = true

            // The same serialized request string is sent to both endpoints.
            val request = gson.toJson(it)

            // A failed contacts fetch fails the whole sync, so the merge never runs without the
            // server list.
            val getContacts = networkManager.contactsApi.getContactsList(request).firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { response -> response.contacts }
                .doOnError { Logger.i(TAG, "syncContacts getContactsList: $it") }


            // The stored blocked numbers are cleared and then replaced with the fetched set, and
            // the step passes that set on for number mapping. An error in this chain fails the
            // whole sync, as does one in the contacts fetch.
            val getBlocks = networkManager.blockNumberApi.getBlockedNumbers(request).firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { response -> response.phoneNumbers }
                .flatMap { blocks ->
                    contactRepository.removeAllBlockedNumbers(input.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap {
                            // The insert's own result is thrown away; the following map re-emits
                            // the fetched strings for the zip.
                            contactRepository.addBlockedNumber(BlockedNumberEntityMapper(input.id).map(blocks).toMutableList())
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map { blocks }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())


            // zip emits only after both sources succeed; an error in either ends the sync before
            // any contact is written.
            return Single.zip(getContacts, getBlocks,
                BiFunction { contacts: List<Contacts>, blockedNumber: List<String> ->
                    Pair(contacts, blockedNumber)
                })
                .map {
                    // The same converter instance is handed to the mapper and then flushed, so the
                    // flush has to stay after map() has run over every contact.
                    val fileConverterUtils = FilesConverterUtils()
                    val mapped = ContactEntityMapper(
                        input.id,
                        NumberEntityMapper(it.second),
                        fileConverterUtils
                    ).map(it.first)
                    fileConverterUtils.flushAllBase64(appContext)
                    mapped
                }
                .flatMapCompletable { mergeContacts(input.id, it.toMutableList()) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        }
    }

    /**
     * contacts is mutated in place: after the second pass it holds only server contacts that also
     * exist locally, and those become the update set. The three lists are filled inside the map
     * steps and read later by the flatMap writes, which depend on the maps having run first.
     */
    private fun mergeContacts(userId: Long, contacts: MutableList<Contact>): Completable{

        val contactsToDelete = ArrayList<Contact>()
        val contactsToCreate = ArrayList<Contact>()
        val numbersToDelete = ArrayList<Number>()


        // If the stored-contacts source completes without emitting, the local list is empty and
        // every server contact is queued for creation.
        return contactRepository.getContactsAssembled(userId).first(ArrayList())
            .map { it.toMutableList() }
            .map { localContacts ->

                val iterator = localContacts.listIterator()
                while (iterator.hasNext()){
                    val contact = iterator.next()
                    // Example: local serverIds {1,2,3} and server {2,3,4}. Contact 1 is queued for
                    // deletion and localContacts becomes {2,3}.
                    if (isListNotContainsContact(contact, contacts)){
                        contactsToDelete.add(contact)
                        iterator.remove()
                    }
                }
                Logger.i(TAG, "syncContacts contactsToDelete: ${contactsToDelete.size} localContacts: ${localContacts.size}")
                localContacts
            }
            .map { localContacts ->

                val iterator = contacts.listIterator()
                while (iterator.hasNext()){
                    val contact = iterator.next()
                    // Continuing the example: 4 is missing from {2,3}, so it moves to
                    // contactsToCreate and contacts is left as {2,3}.
                    if (isListNotContainsContact(contact, localContacts)){
                        contactsToCreate.add(contact)
                        iterator.remove()
                    }
                }
                Logger.i(TAG, "syncContacts contactsToCreate: ${contactsToCreate.size} localContacts: ${localContacts.size}")
                localContacts
            }
            .map { localContacts ->

                localContacts.forEach { localContact ->
                    getContactFromList(localContact.serverId, contacts)?.let {
                        it.id = localContact.id
                        // Each local number with no serverId match in the server contact is queued
                        // for removal; a match copies the local id onto the server number. If the
                        // server contact's numbers are null, every local number is queued.
                        val iterator = localContact.numbers!!.listIterator()
                        while (iterator.hasNext()){
                            val number = iterator.next()
                            val contactNumbers = it.numbers?.let { numbers -> getNumberFromList(number.serverId, numbers) }
                            if (contactNumbers == null){
                                numbersToDelete.add(number)
                                iterator.remove()
                            }else{
                                contactNumbers.id = number.id
                            }
                        }
                    }
                }

                Logger.i(TAG, "syncContacts numbersToDelete ${numbersToDelete.size}")
                contacts
            }
            .flatMap { contactRepository.updateContact(it) }.doOnError { Logger.i(TAG, "syncContacts updateContact: $it") }
            .flatMap { contactRepository.removeContact(contactsToDelete) }.doOnError { Logger.i(TAG, "syncContacts removeContact: $it") }
            .flatMap { contactRepository.addContact(contactsToCreate) }.doOnError { Logger.i(TAG, "syncContacts addContact: $it") }
            .flatMap { contactRepository.removeNumber(numbersToDelete) }.doOnError{  Logger.i(TAG, "syncContacts removeNumber: $it") }
            .ignoreElement()
    }

    private fun isListNotContainsContact(contact: Contact, contacts: List<Contact>): Boolean{
        // Matching uses serverId only and returns true for an empty list.
        return contacts.none { it.serverId == contact.serverId }
    }

    private fun getContactFromList(serverId: Long, contacts: List<Contact>): Contact?{
        // find returns the first match, so with duplicate serverIds only the first contact is
        // paired.
        return contacts.find { it.serverId == serverId }
    }

    private fun getNumberFromList(numberId: Long, numbers: List<Number>): Number?{
        return numbers.find { it.serverId == numberId }
    }

}
