/*
 * Holds the single required navigation argument of the contact details screen, a non-null
 * ContactItem stored under the key EXTRA_KEY_CONTACT_ITEM. Instances come from a Bundle or
 * SavedStateHandle through the static readers, or from the Builder. toBundle and
 * toSavedStateHandle convert them back using the same key. Each entry point that accepts a value
 * rejects a missing or null item with IllegalArgumentException, so an instance obtained this way
 * holds the item.
 */
package us.dorvobex.purplevrs.ui.contactdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.model.ContactItem;

public class ContactDetailsFragmentArgs implements NavArgs {

  /**
   * Raw map keyed by the argument name; equals, hashCode and the getters all read from it.
   */
  private final HashMap arguments = new HashMap();

  private ContactDetailsFragmentArgs() {
  }

  private ContactDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ContactDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactDetailsFragmentArgs __result = new ContactDetailsFragmentArgs();
    // Sets the class loader so the ContactItem can be rebuilt when the bundle value is read.
    bundle.setClassLoader(ContactDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_KEY_CONTACT_ITEM")) {
      // ContactItem must be Parcelable or Serializable to be read from a bundle; otherwise this
      // throws UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(ContactItem.class) || Serializable.class.isAssignableFrom(ContactItem.class)) {
        ContactItem EXTRAKEYCONTACTITEM;
        EXTRAKEYCONTACTITEM = (ContactItem) bundle.get("EXTRA_KEY_CONTACT_ITEM");
        if (EXTRAKEYCONTACTITEM == null) {
          throw new IllegalArgumentException("Argument \"EXTRA_KEY_CONTACT_ITEM\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("EXTRA_KEY_CONTACT_ITEM", EXTRAKEYCONTACTITEM);
      } else {
        throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_KEY_CONTACT_ITEM\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactDetailsFragmentArgs __result = new ContactDetailsFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check is made here; the stored value is
    // cast directly.
    if (savedStateHandle.contains("EXTRA_KEY_CONTACT_ITEM")) {
      ContactItem EXTRAKEYCONTACTITEM;
      EXTRAKEYCONTACTITEM = (ContactItem) savedStateHandle.get("EXTRA_KEY_CONTACT_ITEM");
      if (EXTRAKEYCONTACTITEM == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_KEY_CONTACT_ITEM\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_KEY_CONTACT_ITEM", EXTRAKEYCONTACTITEM);
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_KEY_CONTACT_ITEM\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ContactItem getEXTRAKEYCONTACTITEM() {
    return (ContactItem) arguments.get("EXTRA_KEY_CONTACT_ITEM");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no stored item the returned bundle is empty.
    if (arguments.containsKey("EXTRA_KEY_CONTACT_ITEM")) {
      ContactItem EXTRAKEYCONTACTITEM = (ContactItem) arguments.get("EXTRA_KEY_CONTACT_ITEM");
      // The Parcelable branch is taken when ContactItem is Parcelable or the stored value is null,
      // so a null item is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(ContactItem.class) || EXTRAKEYCONTACTITEM == null) {
        __result.putParcelable("EXTRA_KEY_CONTACT_ITEM", (Parcelable) Parcelable.class.cast(EXTRAKEYCONTACTITEM));
      } else if (Serializable.class.isAssignableFrom(ContactItem.class)) {
        __result.putSerializable("EXTRA_KEY_CONTACT_ITEM", (Serializable) Serializable.class.cast(EXTRAKEYCONTACTITEM));
      } else {
        throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("EXTRA_KEY_CONTACT_ITEM")) {
      ContactItem EXTRAKEYCONTACTITEM = (ContactItem) arguments.get("EXTRA_KEY_CONTACT_ITEM");
      // Same type choice as toBundle, writing into a new SavedStateHandle instead.
      if (Parcelable.class.isAssignableFrom(ContactItem.class) || EXTRAKEYCONTACTITEM == null) {
        __result.set("EXTRA_KEY_CONTACT_ITEM", (Parcelable) Parcelable.class.cast(EXTRAKEYCONTACTITEM));
      } else if (Serializable.class.isAssignableFrom(ContactItem.class)) {
        __result.set("EXTRA_KEY_CONTACT_ITEM", (Serializable) Serializable.class.cast(EXTRAKEYCONTACTITEM));
      } else {
        throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContactDetailsFragmentArgs that = (ContactDetailsFragmentArgs) object;
    // Two instances are equal only when both hold or both lack the item and the items are equal by
    // ContactItem.equals.
    if (arguments.containsKey("EXTRA_KEY_CONTACT_ITEM") != that.arguments.containsKey("EXTRA_KEY_CONTACT_ITEM")) {
      return false;
    }
    if (getEXTRAKEYCONTACTITEM() != null ? !getEXTRAKEYCONTACTITEM().equals(that.getEXTRAKEYCONTACTITEM()) : that.getEXTRAKEYCONTACTITEM() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an item whose hashCode is 5 gives 31 * 1 + 5 = 36; with no item the result is 31.
    result = 31 * result + (getEXTRAKEYCONTACTITEM() != null ? getEXTRAKEYCONTACTITEM().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactDetailsFragmentArgs{"
        + "EXTRAKEYCONTACTITEM=" + getEXTRAKEYCONTACTITEM()
        + "}";
  }

  /**
   * Builds an instance from a required ContactItem or copies an existing one, and lets the item be
   * replaced before build.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {

    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ContactItem EXTRAKEYCONTACTITEM) {
        // Rejecting null here means build cannot yield an instance without the item.
        if (EXTRAKEYCONTACTITEM == null) {
            throw new IllegalArgumentException("Argument \"EXTRA_KEY_CONTACT_ITEM\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("EXTRA_KEY_CONTACT_ITEM", EXTRAKEYCONTACTITEM);
    }

    /**
     * Copies the map entries, so later setter calls on this builder do not change original.
     */
    public Builder(@NonNull ContactDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ContactDetailsFragmentArgs build() {
      // The constructor copies the builder's map, so reusing the builder after build does not
      // alter the returned instance.
      ContactDetailsFragmentArgs result = new ContactDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEXTRAKEYCONTACTITEM(@NonNull ContactItem EXTRAKEYCONTACTITEM) {
      if (EXTRAKEYCONTACTITEM == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_KEY_CONTACT_ITEM\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_KEY_CONTACT_ITEM", EXTRAKEYCONTACTITEM);
      return this;
    }

    @NonNull
    public ContactItem getEXTRAKEYCONTACTITEM() {
      return (ContactItem) arguments.get("EXTRA_KEY_CONTACT_ITEM");
    }
  }
}
