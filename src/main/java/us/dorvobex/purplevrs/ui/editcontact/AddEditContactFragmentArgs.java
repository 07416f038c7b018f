/*
 * Carries the four navigation arguments of the add/edit contact screen in one string-keyed map,
 * and converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle both require the contact and contact-number entries. They reject a missing
 * or null value with IllegalArgumentException and fill a missing item ID or action with -1.
 * toBundle and toSavedStateHandle write the map back under the same keys, and the nested Builder
 * assembles the map for outgoing navigation. Getters, equals, hashCode and toString all read
 * through the same map, so each key string must match exactly in every method.
 */
package us.dorvobex.purplevrs.ui.editcontact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.model.ContactItem;

public class AddEditContactFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument key strings, holding a ContactItem, a boxed Long, a boxed
   * Integer and a String. The getters cast these back, so a value of another boxed type under a
   * key (for example an Integer under the item ID key) would fail with ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map themselves.
   */
  private AddEditContactFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so later Builder setters leave an
   * already built instance unchanged.
   */
  private AddEditContactFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddEditContactFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddEditContactFragmentArgs __result = new AddEditContactFragmentArgs();
    // Sets the class loader before any value is read, so the ContactItem entry can be restored
    // with the app's classes.
    bundle.setClassLoader(AddEditContactFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact")) {
      // The check is made on the declared class, not on the value: if ContactItem implemented
      // neither interface, a present contact entry would throw UnsupportedOperationException
      // instead of being read.
      if (Parcelable.class.isAssignableFrom(ContactItem.class) || Serializable.class.isAssignableFrom(ContactItem.class)) {
        ContactItem contact = (ContactItem) bundle.get("us.dorvobex.purplevrs.ui.editContactScreen.contact");
        if (contact == null) {
          throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact", contact);
      } else {
        throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact\" is missing and does not have an android:defaultValue");
    }
    // Optional argument: an absent item ID is stored as -1L, so the getter returns -1 rather than
    // hitting a missing key.
    if (bundle.containsKey("EXTRA_KEY_CONTACT_ITEM_ID")) {
      long EXTRAKEYCONTACTITEMID = bundle.getLong("EXTRA_KEY_CONTACT_ITEM_ID");
      __result.arguments.put("EXTRA_KEY_CONTACT_ITEM_ID", EXTRAKEYCONTACTITEMID);
    } else {
      __result.arguments.put("EXTRA_KEY_CONTACT_ITEM_ID", -1L);
    }
    // Same defaulting for the action: absent means -1.
    if (bundle.containsKey("EXTRA_KEY_CONTACT_ACTION")) {
      int EXTRAKEYCONTACTACTION = bundle.getInt("EXTRA_KEY_CONTACT_ACTION");
      __result.arguments.put("EXTRA_KEY_CONTACT_ACTION", EXTRAKEYCONTACTACTION);
    } else {
      __result.arguments.put("EXTRA_KEY_CONTACT_ACTION", -1);
    }
    if (bundle.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact_number")) {
      // String implements Serializable, so this check passes and the UnsupportedOperationException
      // branch is not reached for the number.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        String contactNumber = (String) bundle.get("us.dorvobex.purplevrs.ui.editContactScreen.contact_number");
        if (contactNumber == null) {
          throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact_number\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", contactNumber);
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact_number\" is missing and does not have an android:defaultValue");
    }
    // Every instance returned here holds all four keys, since the required ones throw when absent
    // and the optional ones get -1.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddEditContactFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle with the same required and default rules, but reads typed values straight
    // from the handle, with no class loader or Parcelable/Serializable check.
    AddEditContactFragmentArgs __result = new AddEditContactFragmentArgs();
    if (savedStateHandle.contains("us.dorvobex.purplevrs.ui.editContactScreen.contact")) {
      ContactItem contact = savedStateHandle.get("us.dorvobex.purplevrs.ui.editContactScreen.contact");
      if (contact == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact", contact);
    } else {
      throw new IllegalArgumentException("Required argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("EXTRA_KEY_CONTACT_ITEM_ID")) {
      // The handle's value is unboxed into a primitive long, so the stored object must be a Long.
      long EXTRAKEYCONTACTITEMID = savedStateHandle.get("EXTRA_KEY_CONTACT_ITEM_ID");
      __result.arguments.put("EXTRA_KEY_CONTACT_ITEM_ID", EXTRAKEYCONTACTITEMID);
    } else {
      __result.arguments.put("EXTRA_KEY_CONTACT_ITEM_ID", -1L);
    }
    if (savedStateHandle.contains("EXTRA_KEY_CONTACT_ACTION")) {
      // Likewise unboxed into an int, so the stored object must be an Integer.
      int EXTRAKEYCONTACTACTION = savedStateHandle.get("EXTRA_KEY_CONTACT_ACTION");
      __result.arguments.put("EXTRA_KEY_CONTACT_ACTION", EXTRAKEYCONTACTACTION);
    } else {
      __result.arguments.put("EXTRA_KEY_CONTACT_ACTION", -1);
    }
    if (savedStateHandle.contains("us.dorvobex.purplevrs.ui.editContactScreen.contact_number")) {
      String contactNumber = savedStateHandle.get("us.dorvobex.purplevrs.ui.editContactScreen.contact_number");
      if (contactNumber == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", contactNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact_number\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ContactItem getUsPurplePurplevrsUiEditContactScreenContact() {
    // Declared @NonNull because every factory and Builder path rejects a null contact before
    // storing it.
    return (ContactItem) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact");
  }

  @SuppressWarnings("unchecked")
  public long getEXTRAKEYCONTACTITEMID() {
    // Unboxes the stored Long; instances from the two factory methods always hold this key, with
    // -1 when it was absent.
    return (long) arguments.get("EXTRA_KEY_CONTACT_ITEM_ID");
  }

  @SuppressWarnings("unchecked")
  public int getEXTRAKEYCONTACTACTION() {
    return (int) arguments.get("EXTRA_KEY_CONTACT_ACTION");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsPurplePurplevrsUiEditContactScreenContactNumber() {
    return (String) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact_number");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each key that is present in the map. A missing item ID or action is written as -1, so
    // the Bundle always carries both, while a missing contact or number is simply left out.
    Bundle __result = new Bundle();
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact")) {
      ContactItem contact = (ContactItem) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact");
      // Parcelable is tried before Serializable, so a ContactItem implementing both is stored as a
      // Parcelable. A null value also takes this branch, because Parcelable.class.cast(null)
      // returns null.
      if (Parcelable.class.isAssignableFrom(ContactItem.class) || contact == null) {
        __result.putParcelable("us.dorvobex.purplevrs.ui.editContactScreen.contact", (Parcelable) Parcelable.class.cast(contact));
      } else if (Serializable.class.isAssignableFrom(ContactItem.class)) {
        __result.putSerializable("us.dorvobex.purplevrs.ui.editContactScreen.contact", (Serializable) Serializable.class.cast(contact));
      } else {
        throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("EXTRA_KEY_CONTACT_ITEM_ID")) {
      long EXTRAKEYCONTACTITEMID = (long) arguments.get("EXTRA_KEY_CONTACT_ITEM_ID");
      __result.putLong("EXTRA_KEY_CONTACT_ITEM_ID", EXTRAKEYCONTACTITEMID);
    } else {
      __result.putLong("EXTRA_KEY_CONTACT_ITEM_ID", -1L);
    }
    if (arguments.containsKey("EXTRA_KEY_CONTACT_ACTION")) {
      int EXTRAKEYCONTACTACTION = (int) arguments.get("EXTRA_KEY_CONTACT_ACTION");
      __result.putInt("EXTRA_KEY_CONTACT_ACTION", EXTRAKEYCONTACTACTION);
    } else {
      __result.putInt("EXTRA_KEY_CONTACT_ACTION", -1);
    }
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact_number")) {
      String contactNumber = (String) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact_number");
      // String is not Parcelable, so a non-null number takes the putSerializable branch below;
      // only a null number goes through putParcelable.
      if (Parcelable.class.isAssignableFrom(String.class) || contactNumber == null) {
        __result.putParcelable("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", (Parcelable) Parcelable.class.cast(contactNumber));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", (Serializable) Serializable.class.cast(contactNumber));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same key-by-key branching and -1 defaults as toBundle, but stores into a fresh
    // SavedStateHandle; the casts only choose the static type passed to set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact")) {
      ContactItem contact = (ContactItem) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact");
      if (Parcelable.class.isAssignableFrom(ContactItem.class) || contact == null) {
        __result.set("us.dorvobex.purplevrs.ui.editContactScreen.contact", (Parcelable) Parcelable.class.cast(contact));
      } else if (Serializable.class.isAssignableFrom(ContactItem.class)) {
        __result.set("us.dorvobex.purplevrs.ui.editContactScreen.contact", (Serializable) Serializable.class.cast(contact));
      } else {
        throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("EXTRA_KEY_CONTACT_ITEM_ID")) {
      long EXTRAKEYCONTACTITEMID = (long) arguments.get("EXTRA_KEY_CONTACT_ITEM_ID");
      __result.set("EXTRA_KEY_CONTACT_ITEM_ID", EXTRAKEYCONTACTITEMID);
    } else {
      __result.set("EXTRA_KEY_CONTACT_ITEM_ID", -1L);
    }
    if (arguments.containsKey("EXTRA_KEY_CONTACT_ACTION")) {
      int EXTRAKEYCONTACTACTION = (int) arguments.get("EXTRA_KEY_CONTACT_ACTION");
      __result.set("EXTRA_KEY_CONTACT_ACTION", EXTRAKEYCONTACTACTION);
    } else {
      __result.set("EXTRA_KEY_CONTACT_ACTION", -1);
    }
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.editContactScreen.contact_number")) {
      String contactNumber = (String) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact_number");
      if (Parcelable.class.isAssignableFrom(String.class) || contactNumber == null) {
        __result.set("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", (Parcelable) Parcelable.class.cast(contactNumber));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", (Serializable) Serializable.class.cast(contactNumber));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance is never equal to this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddEditContactFragmentArgs that = (AddEditContactFragmentArgs) object;
    // For each key, presence must match in both maps before the values are compared. Object values
    // use equals with a null check, and the primitive ID and action use !=.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the same four values equals compares, in a fixed order, multiplying by 31 at each
    // step so that equal arguments give equal hashes.
    result = 31 * result + (getUsPurplePurplevrsUiEditContactScreenContact() != null ? getUsPurplePurplevrsUiEditContactScreenContact().hashCode() : 0);
    // Folds the 64-bit ID into 32 bits by XORing its high half into its low half. For the default
    // -1L, -1 ^ (-1 >>> 32) is 0xFFFFFFFF00000000, whose int cast is 0; an ID of 5 contributes 5.
    result = 31 * result + (int) (getEXTRAKEYCONTACTITEMID() ^ (getEXTRAKEYCONTACTITEMID() >>> 32));
    // The action int is added as is, so the default -1 contributes -1.
    result = 31 * result + getEXTRAKEYCONTACTACTION();
    result = 31 * result + (getUsPurplePurplevrsUiEditContactScreenContactNumber() != null ? getUsPurplePurplevrsUiEditContactScreenContactNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddEditContactFragmentArgs{"
        + "usPurplePurplevrsUiEditContactScreenContact=" + getUsPurplePurplevrsUiEditContactScreenContact()
        + ", EXTRAKEYCONTACTITEMID=" + getEXTRAKEYCONTACTITEMID()
        + ", EXTRAKEYCONTACTACTION=" + getEXTRAKEYCONTACTACTION()
        + ", usPurplePurplevrsUiEditContactScreenContactNumber=" + getUsPurplePurplevrsUiEditContactScreenContactNumber()
        + "}";
  }

  /**
   * Builds outgoing arguments. The two-argument constructor sets only the required contact and
   * number, and the item ID and action stay unset until their setters are called; toBundle on the
   * built instance then writes -1 for them.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContactItem contact, @NonNull String contactNumber) {
      if (contact == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact", contact);
      if (contactNumber == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", contactNumber);
    }

    public Builder(@NonNull AddEditContactFragmentArgs original) {
      // Copies the entries of an existing instance, so setters on this Builder change neither the
      // original nor its map.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AddEditContactFragmentArgs build() {
      // The private constructor copies the map, so this Builder can keep being changed and reused
      // to build further instances.
      AddEditContactFragmentArgs result = new AddEditContactFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsPurplePurplevrsUiEditContactScreenContact(@NonNull ContactItem contact) {
      // Replaces the contact, rejecting null in the same way as the constructor, and returns this
      // for chaining.
      if (contact == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact", contact);
      return this;
    }

    @NonNull
    public Builder setEXTRAKEYCONTACTITEMID(long EXTRAKEYCONTACTITEMID) {
      // No range check is made: any long, including -1, is stored as given and is then
      // indistinguishable from the default.
      this.arguments.put("EXTRA_KEY_CONTACT_ITEM_ID", EXTRAKEYCONTACTITEMID);
      return this;
    }

    @NonNull
    public Builder setEXTRAKEYCONTACTACTION(int EXTRAKEYCONTACTACTION) {
      // Any int is stored as given; -1 matches the value used when the action is absent.
      this.arguments.put("EXTRA_KEY_CONTACT_ACTION", EXTRAKEYCONTACTACTION);
      return this;
    }

    @NonNull
    public Builder setUsPurplePurplevrsUiEditContactScreenContactNumber(
        @NonNull String contactNumber) {
      // Same null rule as the constructor; an empty string is accepted.
      if (contactNumber == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.editContactScreen.contact_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.editContactScreen.contact_number", contactNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactItem getUsPurplePurplevrsUiEditContactScreenContact() {
      return (ContactItem) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact");
    }

    @SuppressWarnings("unchecked")
    public long getEXTRAKEYCONTACTITEMID() {
      return (long) arguments.get("EXTRA_KEY_CONTACT_ITEM_ID");
    }

    @SuppressWarnings("unchecked")
    public int getEXTRAKEYCONTACTACTION() {
      return (int) arguments.get("EXTRA_KEY_CONTACT_ACTION");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsPurplePurplevrsUiEditContactScreenContactNumber() {
      return (String) arguments.get("us.dorvobex.purplevrs.ui.editContactScreen.contact_number");
    }
  }
}
