/*
 * Finds the device contact whose LOOKUP_KEY matches the item's deviceContactId and builds its
 * lookup URI from that row's _ID and key. The query runs on subscription, and a missing contact
 * arrives as an error.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import android.provider.ContactsContract

import io.reactivex.Single

import us.dorvobex.purplevrs.model.ContactItem

class GetContactLookupURI(val context: Context) {

    fun execute(contact: ContactItem): Single<Uri> {
        return Single.defer {

            Single.fromCallable {
                var uri: Uri? = null
                var cursor: Cursor?
                val projection = arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY)
                // The id is bound as the LIKE pattern, so any % or _ in it acts as a wildcard.
                cursor = context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, projection,
                        ContactsContract.Contacts.LOOKUP_KEY + " LIKE ?",
                        arrayOf<String>(contact.deviceContactId!!), null)

                if (cursor == null || !cursor.moveToFirst()) {
                    cursor?.close()
                    throw IllegalStateException("Contact was not found")
                }
                // Prints the result set to standard output and restores the cursor position, so
                // the first row is still read below.
                DatabaseUtils.dumpCursor(cursor)
                // Only the first matching row is used; column 0 is _ID and column 1 is LOOKUP_KEY,
                // following projection.
                val contactID = cursor.getLong(0)
                val lookupKey = cursor.getString(1)
                uri = ContactsContract.Contacts.getLookupUri(contactID, lookupKey)
                cursor.close()
                uri
            }
        }
    }
}
