/*
 * Builds the navigation requests that lead from the number-lookup screen to three destinations: a
 * call screen, a create-contact screen and an add-to-existing-contact screen. Callers get a
 * request from one of the static factory methods, which pass the required values to a private
 * constructor that rejects null, and may then chain setters for the optional values. Each request
 * keeps its values in its own HashMap keyed by the same string later used in the Bundle, and the
 * navigation library reads getActionId and getArguments to perform the move. getArguments copies
 * the stored values into a new Bundle and writes -1 for any optional number left unset, while
 * equals and hashCode compare the stored entries plus the action id.
 */
package ui.placedetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.CallInfo;
import us.dorvobex.purplevrs.model.ContactItem;

/**
 * Only the static factory methods below are used from outside; each returns a new request whose
 * required arguments are already stored and checked.
 */
public class PlaceDetailsFragmentDirections {
    /**
     * Private so the class is never instantiated; it serves only as a holder for the factory
     * methods and the nested request types.
     */
    private PlaceDetailsFragmentDirections() {
    }

    /**
     * The nested constructor is private, so this method is the only way to obtain a call-screen
     * request; a null CallInfo makes it throw IllegalArgumentException before any request exists.
     */
    @NonNull
    public static NumberLookupScreenToCallScreen numberLookupScreenToCallScreen(
            @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
        return new NumberLookupScreenToCallScreen(usPurpleCoreExtrasCALLINFO);
    }

    /**
     * Only the number is required here; the view mode stays absent from the map until its setter
     * is called, and getArguments then writes -1 in its place.
     */
    @NonNull
    public static NumberLookupScreenToCreateContact numberLookupScreenToCreateContact(
            @NonNull String usPurplePurplevrsUiContactsScreenAddNumber) {
        return new NumberLookupScreenToCreateContact(
                usPurplePurplevrsUiContactsScreenAddNumber);
    }

    /**
     * Both values are required. The constructor checks the contact before the number, so when both
     * are null the exception message names the contact.
     */
    @NonNull
    public static NumberLookupScreenToAddToContact numberLookupScreenToAddToContact(
            @NonNull ContactItem usPurplePurplevrsUiEditContactScreenContact,
            @NonNull String usPurplePurplevrsUiEditContactScreenContactNumber) {
        return new NumberLookupScreenToAddToContact(
                usPurplePurplevrsUiEditContactScreenContact,
                usPurplePurplevrsUiEditContactScreenContactNumber);
    }

    /**
     * Carries one required CallInfo under the key "us.dorvobex.core.extras.CALL_INFO". The
     * constructor rejects null, so every instance always holds a non-null value.
     */
    public static class NumberLookupScreenToCallScreen implements NavDirections {
        /**
         * Raw map from Bundle key to boxed value. Whether a key is present marks whether the
         * argument was set, and equals relies on that presence as well as on the value.
         */
        private final HashMap arguments = new HashMap();

        private NumberLookupScreenToCallScreen(
                @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
            // The @NonNull annotation is not enforced at run time, so this explicit check is what
            // keeps null out of the map; every instance therefore holds a value under the
            // call-info key.
            if (usPurpleCoreExtrasCALLINFO == null) {
                throw new IllegalArgumentException("Argument "
                        + "\"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was "
                        + "passed a null value.");
            }
            this.arguments.put("us.dorvobex.core.extras.CALL_INFO",
                    usPurpleCoreExtrasCALLINFO);
        }

        /**
         * Replaces the stored CallInfo under the same rule as the constructor and returns this
         * request so calls can be chained.
         */
        @NonNull
        public NumberLookupScreenToCallScreen setUsPurpleCoreExtrasCALLINFO(
                @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
            if (usPurpleCoreExtrasCALLINFO == null) {
                throw new IllegalArgumentException("Argument "
                        + "\"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was "
                        + "passed a null value.");
            }
            this.arguments.put("us.dorvobex.core.extras.CALL_INFO",
                    usPurpleCoreExtrasCALLINFO);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings({"unchecked", "CheckResult"})
        public Bundle getArguments() {
            // A new Bundle is built on every call, so replacing a value through a setter later
            // does not change a Bundle that was already returned.
            Bundle __result = new Bundle();
            if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
                CallInfo usPurpleCoreExtrasCALLINFO =
                        (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
                // The choice depends on the declared class, not on the instance, so every value
                // takes the same branch: a Parcelable class goes through putParcelable, otherwise
                // a Serializable one through putSerializable; the null test never matches because
                // the constructor and setter refuse null.
                if (Parcelable.class.isAssignableFrom(CallInfo.class)
                        || usPurpleCoreExtrasCALLINFO == null) {
                    __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
                } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
                    __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
                } else {
                    // Reached only if the class is neither Parcelable nor Serializable, and then
                    // on every call, since the test depends on the declared type alone.
                    throw new UnsupportedOperationException(CallInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CallInfo getUsPurpleCoreExtrasCALLINFO() {
            return (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        }

        @Override
        public boolean equals(Object object) {
            // Checks run from cheapest to costliest: identity, exact class, key presence, value
            // equality, then action id.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NumberLookupScreenToCallScreen that = (NumberLookupScreenToCallScreen) object;
            // Comparing key presence first separates a set argument from an unset one even when
            // both would read back as null.
            if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO") != that.arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
                return false;
            }
            // Null-safe comparison that delegates to CallInfo.equals whenever this side holds a
            // value.
            if (getUsPurpleCoreExtrasCALLINFO() != null ? !getUsPurpleCoreExtrasCALLINFO().equals(that.getUsPurpleCoreExtrasCALLINFO()) : that.getUsPurpleCoreExtrasCALLINFO() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-based hash over the same fields equals uses, so equal requests hash
            // alike: with h the CallInfo hash, the result is 31 * (31 + h) + actionId.
            int result = 1;
            result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and the argument through CallInfo's own toString, for logging.
            return "NumberLookupScreenToCallScreen(actionId=" + getActionId() + "){" +
                    "usPurpleCoreExtrasCALLINFO=" + getUsPurpleCoreExtrasCALLINFO() +
                    "}";
        }

        @Override
        public int getActionId() {
            // Resource id the navigation library looks up in the graph to find the destination; it
            // is fixed for every instance of this class, so it adds nothing to telling two of them
            // apart.
            return R.id.number_lookup_screen_to_call_screen;
        }
    }

    public static class NumberLookupScreenToCreateContact implements NavDirections {
        /**
         * Holds the required number as a String and, once set, the optional view mode as a boxed
         * Integer.
         */
        private final HashMap arguments = new HashMap();

        private NumberLookupScreenToCreateContact(
                @NonNull String usPurplePurplevrsUiContactsScreenAddNumber) {
            // Same run-time null guard as the call request; without it a null number would be
            // stored and later copied into the Bundle.
            if (usPurplePurplevrsUiContactsScreenAddNumber == null) {
                throw new IllegalArgumentException("Argument "
                        + "\"us.dorvobex.purplevrs.ui.contactsScreen.add_number\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("us.dorvobex.purplevrs.ui" +
                    ".contactsScreen.add_number", usPurplePurplevrsUiContactsScreenAddNumber);
        }

        /**
         * Replaces the number under the same null rule and returns this request for chaining.
         */
        @NonNull
        public NumberLookupScreenToCreateContact setUsPurplePurplevrsUiContactsScreenAddNumber(
                @NonNull String usPurplePurplevrsUiContactsScreenAddNumber) {
            if (usPurplePurplevrsUiContactsScreenAddNumber == null) {
                throw new IllegalArgumentException("Argument "
                        + "\"us.dorvobex.purplevrs.ui.contactsScreen.add_number\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("us.dorvobex.purplevrs.ui" +
                    ".contactsScreen.add_number", usPurplePurplevrsUiContactsScreenAddNumber);
            return this;
        }

        /**
         * Any int is accepted, including -1. An explicit -1 and an unset mode give identical
         * Bundles, yet equals treats the two requests as different because it compares key
         * presence.
         */
        @NonNull
        public NumberLookupScreenToCreateContact setUsPurplePurplevrsUiContactsScreenViewMode(
                int usPurplePurplevrsUiContactsScreenViewMode) {
            this.arguments.put("us.dorvobex.purplevrs.ui" +
                    ".contactsScreen.view_mode", usPurplePurplevrsUiContactsScreenViewMode);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings({"unchecked", "CheckResult"})
        public Bundle getArguments() {
            // Fresh Bundle per call; optional entries are always written, so the receiver finds
            // both keys.
            Bundle __result = new Bundle();
            if (arguments.containsKey("us.dorvobex.purplevrs.ui" +
                    ".contactsScreen.add_number")) {
                String usPurplePurplevrsUiContactsScreenAddNumber =
                        (String) arguments.get("us.dorvobex.purplevrs.ui" +
                                ".contactsScreen.add_number");
                // String does not implement Parcelable but is Serializable, so a number such as
                // "555" is stored with putSerializable.
                if (Parcelable.class.isAssignableFrom(String.class)
                        || usPurplePurplevrsUiContactsScreenAddNumber == null) {
                    __result.putParcelable("us.dorvobex.purplevrs.ui" +
                            ".contactsScreen.add_number",
                            Parcelable.class
                                    .cast(usPurplePurplevrsUiContactsScreenAddNumber));
                } else if (Serializable.class.isAssignableFrom(String.class)) {
                    __result.putSerializable("us.dorvobex.purplevrs.ui" +
                                    ".contactsScreen.add_number",
                            Serializable.class
                                    .cast(usPurplePurplevrsUiContactsScreenAddNumber));
                } else {
                    throw new UnsupportedOperationException(String.class.getName()
                            + " must implement Parcelable or Serializable or must be an "
                            + "Enum.");
                }
            }
            // Copies the stored mode when present; otherwise -1 is written so the key is always in
            // the Bundle.
            if (arguments.containsKey("us.dorvobex.purplevrs.ui" +
                    ".contactsScreen.view_mode")) {
                int usPurplePurplevrsUiContactsScreenViewMode =
                        (int) arguments.get("us.dorvobex.purplevrs.ui" +
                                ".contactsScreen.view_mode");
                __result.putInt("us.dorvobex.purplevrs.ui" +
                        ".contactsScreen.view_mode", usPurplePurplevrsUiContactsScreenViewMode);
            } else {
                __result.putInt("us.dorvobex.purplevrs.ui" +
                        ".contactsScreen.view_mode", -1);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUsPurplePurplevrsUiContactsScreenAddNumber() {
            return (String) arguments.get("us.dorvobex.purplevrs.ui" +
                    ".contactsScreen.add_number");
        }

        /**
         * Unboxes the stored Integer directly; the -1 default belongs to getArguments, not to this
         * getter.
         */
        @SuppressWarnings("unchecked")
        public int getUsPurplePurplevrsUiContactsScreenViewMode() {
            return (int) arguments.get("us.dorvobex.purplevrs.ui" +
                    ".contactsScreen.view_mode");
        }

        @Override
        public boolean equals(Object object) {
            // Same order as the call request: identity, class, then each argument by presence and
            // value, then the action id.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NumberLookupScreenToCreateContact that =
                    (NumberLookupScreenToCreateContact) object;
            if (arguments.containsKey("us.dorvobex.purplevrs.ui" +
                    ".contactsScreen.add_number") != that.arguments.containsKey("us.dorvobex.purplevrs.ui" +
                    ".contactsScreen.add_number")) {
                return false;
            }
            if (getUsPurplePurplevrsUiContactsScreenAddNumber() != null ?
                    !getUsPurplePurplevrsUiContactsScreenAddNumber()
                            .equals(that.getUsPurplePurplevrsUiContactsScreenAddNumber()) :
                    that.getUsPurplePurplevrsUiContactsScreenAddNumber() != null) {
                return false;
            }
            // The view mode is compared by presence before value, which is what makes an explicit
            // -1 differ from an unset mode.
            if (arguments.containsKey("us.dorvobex.purplevrs.ui" +
                    ".contactsScreen.view_mode") != that.arguments.containsKey("us.dorvobex.purplevrs.ui" +
                    ".contactsScreen.view_mode")) {
                return false;
            }
            if (getUsPurplePurplevrsUiContactsScreenViewMode() != that.getUsPurplePurplevrsUiContactsScreenViewMode()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: number "5" (hash 53) and view mode 2 give 31 + 53 = 84, then 31 * 84 + 2 =
            // 2606, then 80786 + actionId.
            int result = 1;
            result = 31 * result + (getUsPurplePurplevrsUiContactsScreenAddNumber() != null ? getUsPurplePurplevrsUiContactsScreenAddNumber().hashCode() : 0);
            result = 31 * result + getUsPurplePurplevrsUiContactsScreenViewMode();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists both arguments after the action id, for logging.
            return "NumberLookupScreenToCreateContact(actionId=" + getActionId() + "){" +
                    "usPurplePurplevrsUiContactsScreenAddNumber=" + getUsPurplePurplevrsUiContactsScreenAddNumber() +
                    ", usPurplePurplevrsUiContactsScreenViewMode=" + getUsPurplePurplevrsUiContactsScreenViewMode() +
                    "}";
        }

        @Override
        public int getActionId() {
            // Fixed action id for the create-contact move, shared by every instance of this class.
            return R.id.number_lookup_screen_to_create_contact;
        }
    }

    public static class NumberLookupScreenToAddToContact implements NavDirections {
        /**
         * Stores the contact and number, both required, plus two optional numbers, the item id as
         * a boxed Long and the action as a boxed Integer, once their setters are called.
         */
        private final HashMap arguments = new HashMap();

        private NumberLookupScreenToAddToContact(
                @NonNull ContactItem usPurplePurplevrsUiEditContactScreenContact,
                @NonNull String usPurplePurplevrsUiEditContactScreenContactNumber) {
            // The contact is checked and stored before the number is checked; if the number is
            // then null the constructor throws, so the half-filled request never reaches the
            // caller.
            if (usPurplePurplevrsUiEditContactScreenContact == null) {
                throw new IllegalArgumentException("Argument "
                        + "\"us.dorvobex.purplevrs.ui.editContactScreen.contact\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("us.dorvobex.purplevrs.ui" +
                    ".editContactScreen.contact", usPurplePurplevrsUiEditContactScreenContact);
            if (usPurplePurplevrsUiEditContactScreenContactNumber == null) {
                throw new IllegalArgumentException("Argument "
                        + "\"us.dorvobex.purplevrs.ui.editContactScreen.contact_number\" is "
                        + "marked as non-null but was passed a null value.");
            }
            this.arguments.put("us.dorvobex.purplevrs.ui" +
                            ".editContactScreen.contact_number",
                    usPurplePurplevrsUiEditContactScreenContactNumber);
        }

        @NonNull
        public NumberLookupScreenToAddToContact setUsPurplePurplevrsUiEditContactScreenContact(
                @NonNull ContactItem usPurplePurplevrsUiEditContactScreenContact) {
            // Replaces the contact under the same null rule and returns this request for chaining.
            if (usPurplePurplevrsUiEditContactScreenContact == null) {
                throw new IllegalArgumentException("Argument "
                        + "\"us.dorvobex.purplevrs.ui.editContactScreen.contact\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("us.dorvobex.purplevrs.ui" +
                    ".editContactScreen.contact", usPurplePurplevrsUiEditContactScreenContact);
            return this;
        }

        @NonNull
        public NumberLookupScreenToAddToContact setEXTRAKEYCONTACTITEMID(
                long eXTRAKEYCONTACTITEMID) {
            this.arguments.put("EXTRA_KEY_CONTACT_ITEM_ID", eXTRAKEYCONTACTITEMID);
            return this;
        }

        @NonNull
        public NumberLookupScreenToAddToContact setEXTRAKEYCONTACTACTION(int eXTRAKEYCONTACTACTION) {
            this.arguments.put("EXTRA_KEY_CONTACT_ACTION", eXTRAKEYCONTACTACTION);
            return this;
        }

        @NonNull
        public NumberLookupScreenToAddToContact setUsPurplePurplevrsUiEditContactScreenContactNumber(
                @NonNull String usPurplePurplevrsUiEditContactScreenContactNumber) {
            // Replaces the number under the same null rule as the constructor.
            if (usPurplePurplevrsUiEditContactScreenContactNumber == null) {
                throw new IllegalArgumentException("Argument "
                        + "\"us.dorvobex.purplevrs.ui.editContactScreen.contact_number\" is "
                        + "marked as non-null but was passed a null value.");
            }
            this.arguments.put("us.dorvobex.purplevrs.ui" +
                            ".editContactScreen.contact_number",
                    usPurplePurplevrsUiEditContactScreenContactNumber);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings({"unchecked", "CheckResult"})
        public Bundle getArguments() {
            // Arguments are written in a fixed order: contact, item id, action, number; a new
            // Bundle is built on each call.
            Bundle __result = new Bundle();
            if (arguments.containsKey("us.dorvobex.purplevrs.ui" + ".editContactScreen.contact")) {
                ContactItem usPurplePurplevrsUiEditContactScreenContact = (ContactItem) arguments.get("us.dorvobex.purplevrs.ui" + ".editContactScreen.contact");
                // Same class-based choice as the call request: a Parcelable ContactItem goes
                // through putParcelable, otherwise a Serializable one through putSerializable.
                if (Parcelable.class.isAssignableFrom(ContactItem.class) || usPurplePurplevrsUiEditContactScreenContact == null) {
                    __result.putParcelable("us.dorvobex.purplevrs.ui" + ".editContactScreen.contact", Parcelable.class.cast(usPurplePurplevrsUiEditContactScreenContact));
                } else if (Serializable.class.isAssignableFrom(ContactItem.class)) {
                    __result.putSerializable("us.dorvobex.purplevrs.ui" + ".editContactScreen.contact", Serializable.class.cast(usPurplePurplevrsUiEditContactScreenContact));
                } else {
                    throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Unset item id becomes -1L, so the receiver always finds a long under this key.
            if (arguments.containsKey("EXTRA_KEY_CONTACT_ITEM_ID")) {
                long eXTRAKEYCONTACTITEMID = (long) arguments.get("EXTRA_KEY_CONTACT_ITEM_ID");
                __result.putLong("EXTRA_KEY_CONTACT_ITEM_ID", eXTRAKEYCONTACTITEMID);
            } else {
                __result.putLong("EXTRA_KEY_CONTACT_ITEM_ID", -1L);
            }
            // Unset action becomes -1 in the same way.
            if (arguments.containsKey("EXTRA_KEY_CONTACT_ACTION")) {
                int eXTRAKEYCONTACTACTION = (int) arguments.get("EXTRA_KEY_CONTACT_ACTION");
                __result.putInt("EXTRA_KEY_CONTACT_ACTION", eXTRAKEYCONTACTACTION);
            } else {
                __result.putInt("EXTRA_KEY_CONTACT_ACTION", -1);
            }
            if (arguments.containsKey("us.dorvobex.purplevrs.ui" + ".editContactScreen.contact_number")) {
                String usPurplePurplevrsUiEditContactScreenContactNumber = (String) arguments.get("us.dorvobex.purplevrs.ui" + ".editContactScreen.contact_number");
                // As with the create-contact number, String is Serializable and not Parcelable, so
                // the number goes through putSerializable.
                if (Parcelable.class.isAssignableFrom(String.class) || usPurplePurplevrsUiEditContactScreenContactNumber == null) {
                    __result.putParcelable("us.dorvobex.purplevrs.ui" + ".editContactScreen.contact_number", Parcelable.class.cast(usPurplePurplevrsUiEditContactScreenContactNumber));
                } else if (Serializable.class.isAssignableFrom(String.class)) {
                    __result.putSerializable("us.dorvobex.purplevrs.ui" + ".editContactScreen.contact_number", Serializable.class.cast(usPurplePurplevrsUiEditContactScreenContactNumber));
                } else {
                    throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ContactItem getUsPurplePurplevrsUiEditContactScreenContact() {
            return (ContactItem) arguments.get("us.dorvobex.purplevrs.ui" +
                    ".editContactScreen.contact");
        }

        @SuppressWarnings("unchecked")
        public long getEXTRAKEYCONTACTITEMID() {
            // Unboxes the stored Long directly; the -1L default is applied only in getArguments.
            return (long) arguments.get("EXTRA_KEY_CONTACT_ITEM_ID");
        }

        @SuppressWarnings("unchecked")
        public int getEXTRAKEYCONTACTACTION() {
            // Unboxes the stored Integer directly; the -1 default is applied only in getArguments.
            return (int) arguments.get("EXTRA_KEY_CONTACT_ACTION");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUsPurplePurplevrsUiEditContactScreenContactNumber() {
            return (String) arguments.get("us.dorvobex.purplevrs.ui" +
                    ".editContactScreen.contact_number");
        }

        @Override
        public boolean equals(Object object) {
            // Compares all four arguments, each by key presence and then by value, and finally the
            // action id.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NumberLookupScreenToAddToContact that =
                    (NumberLookupScreenToAddToContact) object;
            if (arguments.containsKey("us.dorvobex.purplevrs.ui" +
                    ".editContactScreen.contact") != that.arguments.containsKey("us.dorvobex.purplevrs.ui" +
                    ".editContactScreen.contact")) {
                return false;
            }
            if (getUsPurplePurplevrsUiEditContactScreenContact() != null ?
                    !getUsPurplePurplevrsUiEditContactScreenContact()
                            .equals(that.getUsPurplePurplevrsUiEditContactScreenContact()) :
                    that.getUsPurplePurplevrsUiEditContactScreenContact() != null) {
                return false;
            }
            // Presence is checked before value for both optional numbers, so an explicit -1
            // differs from an unset one.
            if (arguments.containsKey("EXTRA_KEY_CONTACT_ITEM_ID") != that.arguments.containsKey("EXTRA_KEY_CONTACT_ITEM_ID")) {
                return false;
            }
            if (getEXTRAKEYCONTACTITEMID() != that.getEXTRAKEYCONTACTITEMID()) {
                return false;
            }
            if (arguments.containsKey("EXTRA_KEY_CONTACT_ACTION") != that.arguments.containsKey("EXTRA_KEY_CONTACT_ACTION")) {
                return false;
            }
            if (getEXTRAKEYCONTACTACTION() != that.getEXTRAKEYCONTACTACTION()) {
                return false;
            }
            if (arguments.containsKey("us.dorvobex.purplevrs.ui" +
                    ".editContactScreen.contact_number") !=
                    that.arguments.containsKey("us.dorvobex.purplevrs.ui" +
                            ".editContactScreen.contact_number")) {
                return false;
            }
            if (getUsPurplePurplevrsUiEditContactScreenContactNumber() != null ?
                    !getUsPurplePurplevrsUiEditContactScreenContactNumber()
                            .equals(that.getUsPurplePurplevrsUiEditContactScreenContactNumber()) :
                    that.getUsPurplePurplevrsUiEditContactScreenContactNumber() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-based scheme over all four arguments and the action id, matching the fields
            // equals compares.
            int result = 1;
            result = 31 * result + (getUsPurplePurplevrsUiEditContactScreenContact() != null ? getUsPurplePurplevrsUiEditContactScreenContact().hashCode() : 0);
            // The long is folded by XOR of its high and low 32 bits: 5 gives 5, while -1 gives
            // 0xFFFFFFFF00000000, whose low 32 bits cast to int are 0.
            result = 31 * result + (int) (getEXTRAKEYCONTACTITEMID() ^ (getEXTRAKEYCONTACTITEMID() >>> 32));
            result = 31 * result + getEXTRAKEYCONTACTACTION();
            result = 31 * result + (getUsPurplePurplevrsUiEditContactScreenContactNumber() != null ? getUsPurplePurplevrsUiEditContactScreenContactNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id followed by all four arguments, for logging.
            return "NumberLookupScreenToAddToContact(actionId=" + getActionId() + "){" +
                    "usPurplePurplevrsUiEditContactScreenContact=" + getUsPurplePurplevrsUiEditContactScreenContact() +
                    ", EXTRAKEYCONTACTITEMID=" + getEXTRAKEYCONTACTITEMID() +
                    ", EXTRAKEYCONTACTACTION=" + getEXTRAKEYCONTACTACTION() +
                    ", usPurplePurplevrsUiEditContactScreenContactNumber=" +
                    getUsPurplePurplevrsUiEditContactScreenContactNumber() +
                    "}";
        }

        @Override
        public int getActionId() {
            // Fixed action id for the add-to-contact move, shared by every instance of this class.
            return R.id.number_lookup_screen_to_add_to_contact;
        }
    }
}
