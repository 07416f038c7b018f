/*
 * Orders contacts for display by the sort type stored in settings. execute reads that type, pairs
 * it with the input list and passes both to sortContacts. sortContacts splits contacts into
 * buckets, sorts each bucket with a case-insensitive comparator chosen by sortRule, and joins
 * them. Hard-coded contacts come first, then contacts with the chosen name, then those with only
 * the other name, then those with neither.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.util.Pair
import io.reactivex.Observable
import java.util.Collections
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.model.ContactItem

class SortContactsUseCase(private val settingRepository: ISettingsRepository) {
    /**
     * Each emitted sort type re-sorts the same input list; the Pair only carries the list
     * alongside the type.
     */
    fun execute(contacts: List<ContactItem>): Observable<List<ContactItem>> =
            settingRepository.getSortContactsType()
                    .toObservable()
                    .map { Pair(contacts, it) }
                    .map { sortContacts(it.first, it.second) }


    private val mCompareByLastName = Comparator { contact1: ContactItem,
                                                  contact2: ContactItem ->
        contact1.lastName
        contact2.lastName

        contact1.lastName.lowercase()
                .compareTo(contact2.lastName!!.lowercase())
    }


    private val mCompareByFirstName = Comparator { contact1: ContactItem,
                                                   contact2: ContactItem ->
        contact1.firstName
        contact2.firstName

        contact1.firstName!!.lowercase()
                .compareTo(contact2.firstName!!.lowercase())
    }


    private val mCompareByDisplayName = Comparator { contact1: ContactItem,
                                                     contact2: ContactItem ->
        (contact1.firstName + contact1.lastName).compareTo(contact2.firstName + contact2.lastName,
                true)
    }

    // Sorting rules: 0 = by first name, 1 = by last name, 2 = by display name
    private fun sortContacts(contacts: List<ContactItem>, sortingRule: Int): List<ContactItem> {

        val firstGroup: MutableList<ContactItem> = ArrayList()
        val secondGroup: MutableList<ContactItem> = ArrayList()
        val unrecognizedNameGroup: MutableList<ContactItem> = ArrayList()
        val hardCodedGroup: MutableList<ContactItem> = ArrayList()


        for (contact in contacts) {
            contact ?: continue


            // Hard-coded entries skip every name check and are never sorted, so they keep their
            // input order.
            if (contact.sourceType == "Hard Coded") {
                hardCodedGroup.add(contact)
                continue
            }

            if ((contact.firstName?.length ?: 0) == 0 && (contact.lastName?.length ?: 0) == 0) {
                unrecognizedNameGroup.add(contact)
            }
            else if (sortingRule == 0) {
                if (contact.firstName.isNullOrEmpty()) {
                    secondGroup.add(contact)
                }
                else {
                    firstGroup.add(contact)
                }
            }
            else {
                // Any rule other than 0, including 2, buckets by last name.
                if (contact.lastName.isNullOrEmpty()) {
                    secondGroup.add(contact)
                }
                else {
                    firstGroup.add(contact)
                }
            }
        }

        sortRule(firstGroup, sortingRule)

        // Contacts lacking the primary name are sorted by the other one. For example, with rule 1
        // a contact with only the first name "Ann" is ordered by first name, after every contact
        // that has a last name.
        sortRule(secondGroup, if (sortingRule == 0)
            1
        else
            0)

        firstGroup.addAll(secondGroup)


        sortRule(unrecognizedNameGroup, 2)
        firstGroup.addAll(unrecognizedNameGroup)

        // Inserting at index 0 puts hard-coded entries ahead of all others, in their original
        // relative order.
        firstGroup.addAll(0, hardCodedGroup)

        return firstGroup
    }


    private fun sortRule(contactList: MutableList<ContactItem>, sortingRule: Int) {
        // Values outside 0..2 match no branch and leave the list in its existing order.
        when (sortingRule) {
            0 -> Collections.sort(contactList, this.mCompareByFirstName)
            1 -> Collections.sort(contactList, this.mCompareByLastName)
            2 -> Collections.sort(contactList, this.mCompareByDisplayName)
        }
    }

}
