/*
 * Builds the navigation actions that leave the contacts screen. Each factory returns an action
 * object that pairs a fixed action id from R with a map of arguments. The details action carries
 * one required ContactItem. The add-contact action carries a required ContactItem and number
 * string, plus an optional item id and action code that are written as -1 when unset. Callers can
 * change an action through its chained setters before handing it on, and getArguments turns the
 * map into the Bundle for the destination.
 */
package us.dorvobex.purplevrs.ui.contacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.ContactItem;

public class ContactsFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry points.
   */
  private ContactsFragmentDirections() {
  }

  @NonNull
  public static ActionContactsToContactDetails actionContactsToContactDetails(
      @NonNull ContactItem EXTRA_KEY_CONTACT_ITEM) {
    // Delegates to the private constructor, which throws IllegalArgumentException for a null
    // contact.
    return new ActionContactsToContactDetails(EXTRA_KEY_CONTACT_ITEM);
  }

  @NonNull
  public static ActionContactsToAddContact actionContactsToAddContact(
      @NonNull ContactItem us_dorvobex_purplevrs_ui_editContactScreen_contact,
      @NonNull String us_dorvobex_purplevrs_ui_editContactScreen_contact_number) {
    return new ActionContactsToAddContact(us_dorvobex_purplevrs_ui_editContactScreen_contact, us_dorvobex_purplevrs_ui_editContactScreen_contact_number);
  }

  public static class ActionContactsToContactDetails implements NavDirections {
    /**
     * Holds the single contact under EXTRA_KEY_CONTACT_ITEM. getArguments, equals and hashCode all
     * read from this map.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionContactsToContactDetails(@NonNull ContactItem EXTRA_KEY_CONTACT_ITEM) {
      // Checks for null explicitly because @NonNull alone does not stop a null argument at
      // runtime.
      if (EXTRA_KEY_CONTACT_ITEM == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_KEY_CONTACT_ITEM\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_KEY_CONTACT_ITEM", EXTRA_KEY_CONTACT_ITEM);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionContactsToContactDetails setEXTRAKEYCONTACTITEM(
        @NonNull ContactItem EXTRA_KEY_CONTACT_ITEM) {
      // Rejects null and replaces the stored contact. It returns this so calls can be chained.
      if (EXTRA_KEY_CONTACT_ITEM == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_KEY_CONTACT_ITEM\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_KEY_CONTACT_ITEM", EXTRA_KEY_CONTACT_ITEM);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("EXTRA_KEY_CONTACT_ITEM")) {
        ContactItem EXTRA_KEY_CONTACT_ITEM = (ContactItem) arguments.get("EXTRA_KEY_CONTACT_ITEM");
        // The ContactItem goes in as Parcelable or as Serializable, depending on which interface
        // its class implements. A null value takes the Parcelable path, where casting null
        // succeeds. If the class implements neither, asking for the arguments throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ContactItem.class) || EXTRA_KEY_CONTACT_ITEM == null) {
          __result.putParcelable("EXTRA_KEY_CONTACT_ITEM", Parcelable.class.cast(EXTRA_KEY_CONTACT_ITEM));
        } else if (Serializable.class.isAssignableFrom(ContactItem.class)) {
          __result.putSerializable("EXTRA_KEY_CONTACT_ITEM", Serializable.class.cast(EXTRA_KEY_CONTACT_ITEM));
        } else {
          throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is a constant resource id shared by every instance, so two such actions
      // differ only in their contact.
      return R.id.action_contacts_to_contact_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactItem getEXTRAKEYCONTACTITEM() {
      return (ContactItem) arguments.get("EXTRA_KEY_CONTACT_ITEM");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionContactsToContactDetails that = (ActionContactsToContactDetails) object;
      if (arguments.containsKey("EXTRA_KEY_CONTACT_ITEM") != that.arguments.containsKey("EXTRA_KEY_CONTACT_ITEM")) {
        return false;
      }
      // Null-safe comparison that relies on ContactItem.equals.
      if (getEXTRAKEYCONTACTITEM() != null ? !getEXTRAKEYCONTACTITEM().equals(that.getEXTRAKEYCONTACTITEM()) : that.getEXTRAKEYCONTACTITEM() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the contact's hash (0 when null) and the action id with multiplier 31, starting from
      // 1.
      result = 31 * result + (getEXTRAKEYCONTACTITEM() != null ? getEXTRAKEYCONTACTITEM().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactsToContactDetails(actionId=" + getActionId() + "){"
          + "EXTRAKEYCONTACTITEM=" + getEXTRAKEYCONTACTITEM()
          + "}";
    }
  }

  public static class ActionContactsToAddContact implements NavDirections {
    /**
     * Holds up to four entries: the two required ones set by the constructor, and the item id and
     * action code only after their setters have run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionContactsToAddContact(@NonNull ContactItem us_dorvobex_purplevrs_ui_editContactScreen_contact,
        @NonNull String us_dorvobex_purplevrs_ui_editContactScreen_contact_number) {
      // Each required value is checked just before it is stored. A null number therefore still
      // throws after the contact has been put, and the partly filled object is never returned.
      if (us_dorvobex_purplevrs_ui_editContactScreen_contact == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact", us_dorvobex_purplevrs_ui_editContactScreen_contact);
      if (us_dorvobex_purplevrs_ui_editContactScreen_contact_number == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", us_dorvobex_purplevrs_ui_editContactScreen_contact_number);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionContactsToAddContact setUsPurplePurplevrsUiEditContactScreenContact(
        @NonNull ContactItem us_dorvobex_purplevrs_ui_editContactScreen_contact) {
      if (us_dorvobex_purplevrs_ui_editContactScreen_contact == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact", us_dorvobex_purplevrs_ui_editContactScreen_contact);
      return this;
    }

    @NonNull
    public ActionContactsToAddContact setEXTRAKEYCONTACTITEMID(long EXTRA_KEY_CONTACT_ITEM_ID) {
      // Boxes the long into the map. Until this runs the key is absent, and getArguments writes
      // -1L in its place.
      this.arguments.put("EXTRA_KEY_CONTACT_ITEM_ID", EXTRA_KEY_CONTACT_ITEM_ID);
      return this;
    }

    @NonNull
    public ActionContactsToAddContact setEXTRAKEYCONTACTACTION(int EXTRA_KEY_CONTACT_ACTION) {
      // Boxes the int into the map. Until this runs the key is absent, and getArguments writes -1
      // in its place.
      this.arguments.put("EXTRA_KEY_CONTACT_ACTION", EXTRA_KEY_CONTACT_ACTION);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionContactsToAddContact setUsPurplePurplevrsUiEditContactScreenContactNumber(
        @NonNull String us_dorvobex_purplevrs_ui_editContactScreen_contact_number) {
      // Rejects null before replacing the stored number. It returns this so calls can be chained.
      if (us_dorvobex_purplevrs_ui_editContactScreen_contact_number == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", us_dorvobex_purplevrs_ui_editContactScreen_contact_number);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact")) {
        ContactItem us_dorvobex_purplevrs_ui_editContactScreen_contact = (ContactItem) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact");
        // Same choice between Parcelable and Serializable as for the details action, decided by
        // the interfaces ContactItem implements.
        if (Parcelable.class.isAssignableFrom(ContactItem.class) || us_dorvobex_purplevrs_ui_editContactScreen_contact == null) {
          __result.putParcelable("us.dorvobex.purplevrs.ui.editContactScreen.contact", Parcelable.class.cast(us_dorvobex_purplevrs_ui_editContactScreen_contact));
        } else if (Serializable.class.isAssignableFrom(ContactItem.class)) {
          __result.putSerializable("us.dorvobex.purplevrs.ui.editContactScreen.contact", Serializable.class.cast(us_dorvobex_purplevrs_ui_editContactScreen_contact));
        } else {
          throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The optional entries are always written, falling back to -1L and -1, so the destination's
      // Bundle holds both keys whether or not the setters ran.
      if (arguments.containsKey("EXTRA_KEY_CONTACT_ITEM_ID")) {
        long EXTRA_KEY_CONTACT_ITEM_ID = (long) arguments.get("EXTRA_KEY_CONTACT_ITEM_ID");
        __result.putLong("EXTRA_KEY_CONTACT_ITEM_ID", EXTRA_KEY_CONTACT_ITEM_ID);
      } else {
        __result.putLong("EXTRA_KEY_CONTACT_ITEM_ID", -1L);
      }
      if (arguments.containsKey("EXTRA_KEY_CONTACT_ACTION")) {
        int EXTRA_KEY_CONTACT_ACTION = (int) arguments.get("EXTRA_KEY_CONTACT_ACTION");
        __result.putInt("EXTRA_KEY_CONTACT_ACTION", EXTRA_KEY_CONTACT_ACTION);
      } else {
        __result.putInt("EXTRA_KEY_CONTACT_ACTION", -1);
      }
      if (arguments.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact_number")) {
        String us_dorvobex_purplevrs_ui_editContactScreen_contact_number = (String) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact_number");
        // String is not Parcelable, so a non-null number goes in through putSerializable.
        if (Parcelable.class.isAssignableFrom(String.class) || us_dorvobex_purplevrs_ui_editContactScreen_contact_number == null) {
          __result.putParcelable("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", Parcelable.class.cast(us_dorvobex_purplevrs_ui_editContactScreen_contact_number));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", Serializable.class.cast(us_dorvobex_purplevrs_ui_editContactScreen_contact_number));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_contacts_to_add_contact;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactItem getUsPurplePurplevrsUiEditContactScreenContact() {
      return (ContactItem) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact");
    }

    public long getEXTRAKEYCONTACTITEMID() {
      // Unboxes the stored Long, so setEXTRAKEYCONTACTITEMID must have been called first. The -1
      // fallback is applied only in getArguments.
      return (long) arguments.get("EXTRA_KEY_CONTACT_ITEM_ID");
    }

    public int getEXTRAKEYCONTACTACTION() {
      // Unboxes the stored Integer, so setEXTRAKEYCONTACTACTION must have been called first. The
      // -1 fallback is applied only in getArguments.
      return (int) arguments.get("EXTRA_KEY_CONTACT_ACTION");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsPurplePurplevrsUiEditContactScreenContactNumber() {
      return (String) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionContactsToAddContact that = (ActionContactsToAddContact) object;
      // Each argument is compared first by key presence and then by value, in the same order as in
      // the map. The action id is compared last.
      if (arguments.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact") != that.arguments.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact")) {
        return false;
      }
      if (getUsPurplePurplevrsUiEditContactScreenContact() != null ? !getUsPurplePurplevrsUiEditContactScreenContact().equals(that.getUsPurplePurplevrsUiEditContactScreenContact()) : that.getUsPurplePurplevrsUiEditContactScreenContact() != null) {
        return false;
      }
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
      if (arguments.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact_number") != that.arguments.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact_number")) {
        return false;
      }
      if (getUsPurplePurplevrsUiEditContactScreenContactNumber() != null ? !getUsPurplePurplevrsUiEditContactScreenContactNumber().equals(that.getUsPurplePurplevrsUiEditContactScreenContactNumber()) : that.getUsPurplePurplevrsUiEditContactScreenContactNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsPurplePurplevrsUiEditContactScreenContact() != null ? getUsPurplePurplevrsUiEditContactScreenContact().hashCode() : 0);
      // Folds the long id to an int by XORing its high and low 32 bits. An id of 5 gives 5. An id
      // of -1 gives 0, because its two halves are equal.
      result = 31 * result + (int) (getEXTRAKEYCONTACTITEMID() ^ (getEXTRAKEYCONTACTITEMID() >>> 32));
      result = 31 * result + getEXTRAKEYCONTACTACTION();
      // The number adds its String hash, or 0 when null, before the constant action id is folded
      // in.
      result = 31 * result + (getUsPurplePurplevrsUiEditContactScreenContactNumber() != null ? getUsPurplePurplevrsUiEditContactScreenContactNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactsToAddContact(actionId=" + getActionId() + "){"
          + "usPurplePurplevrsUiEditContactScreenContact=" + getUsPurplePurplevrsUiEditContactScreenContact()
          + ", EXTRAKEYCONTACTITEMID=" + getEXTRAKEYCONTACTITEMID()
          + ", EXTRAKEYCONTACTACTION=" + getEXTRAKEYCONTACTACTION()
          + ", usPurplePurplevrsUiEditContactScreenContactNumber=" + getUsPurplePurplevrsUiEditContactScreenContactNumber()
          + "}";
    }
  }
}
