/*
 * Carries the contacts screen's arguments as a key-to-value map: a required, non-null number
 * string under the add_number key and an int view mode that falls back to -1. Instances come from
 * fromBundle or fromSavedStateHandle, which check the values and copy them in, or from the nested
 * Builder. toBundle and toSavedStateHandle write the values back out under the same keys. Both
 * readers reject a missing or null number with IllegalArgumentException, so any instance they
 * return holds both keys. equals, hashCode and toString all read through the two getters.
 */
package us.dorvobex.purplevrs.ui.contacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ContactsFragmentArgs implements NavArgs {
  /**
   * Untyped map from full key string to value. The getters cast entries back, so add_number must
   * hold a String and view_mode an Integer.
   */
  private final HashMap arguments = new HashMap();

  private ContactsFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries into this instance's own map, so later setter
   * calls on the builder do not change an instance that was already built.
   */
  private ContactsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ContactsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactsFragmentArgs __result = new ContactsFragmentArgs();
    // Sets the class loader before any value is read, so the bundle can unpack values whose
    // classes belong to the app.
    bundle.setClassLoader(ContactsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("us.dorvobex.purplevrs.ui.contactsScreen.add_number")) {
      // String implements Serializable, so this check passes and the throwing else branch is not
      // taken.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        // Reads with an untyped get and then casts, so a non-string value under this key throws
        // ClassCastException here.
        String addNumber = (String) bundle.get("us.dorvobex.purplevrs.ui.contactsScreen.add_number");
        if (addNumber == null) {
          throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.contactsScreen.add_number\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("us.dorvobex.purplevrs.ui.contactsScreen.add_number", addNumber);
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"us.dorvobex.purplevrs.ui.contactsScreen.add_number\" is missing and does not have an android:defaultValue");
    }
    // The view mode is optional. When its key is absent, -1 is stored, so the map of a parsed
    // instance always holds this key.
    if (bundle.containsKey("us.dorvobex.purplevrs.ui.contactsScreen.view_mode")) {
      int viewMode = bundle.getInt("us.dorvobex.purplevrs.ui.contactsScreen.view_mode");
      __result.arguments.put("us.dorvobex.purplevrs.ui.contactsScreen.view_mode", viewMode);
    } else {
      __result.arguments.put("us.dorvobex.purplevrs.ui.contactsScreen.view_mode", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactsFragmentArgs __result = new ContactsFragmentArgs();
    // Follows the same rules as fromBundle, but reads the typed map of a SavedStateHandle and has
    // no class loader step.
    if (savedStateHandle.contains("us.dorvobex.purplevrs.ui.contactsScreen.add_number")) {
      String addNumber = savedStateHandle.get("us.dorvobex.purplevrs.ui.contactsScreen.add_number");
      if (addNumber == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.contactsScreen.add_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("us.dorvobex.purplevrs.ui.contactsScreen.add_number", addNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"us.dorvobex.purplevrs.ui.contactsScreen.add_number\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("us.dorvobex.purplevrs.ui.contactsScreen.view_mode")) {
      // The stored value is unboxed into an int, so a key that is present with a null value throws
      // NullPointerException here.
      int viewMode = savedStateHandle.get("us.dorvobex.purplevrs.ui.contactsScreen.view_mode");
      __result.arguments.put("us.dorvobex.purplevrs.ui.contactsScreen.view_mode", viewMode);
    } else {
      __result.arguments.put("us.dorvobex.purplevrs.ui.contactsScreen.view_mode", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsPurplePurplevrsUiContactsScreenAddNumber() {
    return (String) arguments.get("us.dorvobex.purplevrs.ui.contactsScreen.add_number");
  }

  @SuppressWarnings("unchecked")
  public int getUsPurplePurplevrsUiContactsScreenViewMode() {
    // Unboxes the stored Integer, so the map must already hold a value under the view mode key.
    return (int) arguments.get("us.dorvobex.purplevrs.ui.contactsScreen.view_mode");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Copies each present entry into a new Bundle under its own key. For an instance that holds a
    // number, fromBundle on the result yields an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.contactsScreen.add_number")) {
      String addNumber = (String) arguments.get("us.dorvobex.purplevrs.ui.contactsScreen.add_number");
      // String is not Parcelable, so this branch runs only for a null value, where casting null
      // succeeds. A non-null number is stored through putSerializable below.
      if (Parcelable.class.isAssignableFrom(String.class) || addNumber == null) {
        __result.putParcelable("us.dorvobex.purplevrs.ui.contactsScreen.add_number", Parcelable.class.cast(addNumber));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("us.dorvobex.purplevrs.ui.contactsScreen.add_number", Serializable.class.cast(addNumber));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.contactsScreen.view_mode")) {
      int viewMode = (int) arguments.get("us.dorvobex.purplevrs.ui.contactsScreen.view_mode");
      __result.putInt("us.dorvobex.purplevrs.ui.contactsScreen.view_mode", viewMode);
    } else {
      // A missing view mode is written as -1, the same default that both readers use.
      __result.putInt("us.dorvobex.purplevrs.ui.contactsScreen.view_mode", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores into a fresh SavedStateHandle, so fromSavedStateHandle can read
    // the result back with the same keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.contactsScreen.add_number")) {
      String addNumber = (String) arguments.get("us.dorvobex.purplevrs.ui.contactsScreen.add_number");
      if (Parcelable.class.isAssignableFrom(String.class) || addNumber == null) {
        __result.set("us.dorvobex.purplevrs.ui.contactsScreen.add_number", Parcelable.class.cast(addNumber));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("us.dorvobex.purplevrs.ui.contactsScreen.add_number", Serializable.class.cast(addNumber));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.contactsScreen.view_mode")) {
      int viewMode = (int) arguments.get("us.dorvobex.purplevrs.ui.contactsScreen.view_mode");
      __result.set("us.dorvobex.purplevrs.ui.contactsScreen.view_mode", viewMode);
    } else {
      __result.set("us.dorvobex.purplevrs.ui.contactsScreen.view_mode", -1);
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
    ContactsFragmentArgs that = (ContactsFragmentArgs) object;
    // Key presence is compared before the values, so an instance that lacks a key never equals one
    // that holds it.
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.contactsScreen.add_number") != that.arguments.containsKey("us.dorvobex.purplevrs.ui.contactsScreen.add_number")) {
      return false;
    }
    // Null-safe string comparison: two null numbers count as equal, and a null number never equals
    // a non-null one.
    if (getUsPurplePurplevrsUiContactsScreenAddNumber() != null ? !getUsPurplePurplevrsUiContactsScreenAddNumber().equals(that.getUsPurplePurplevrsUiContactsScreenAddNumber()) : that.getUsPurplePurplevrsUiContactsScreenAddNumber() != null) {
      return false;
    }
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.contactsScreen.view_mode") != that.arguments.containsKey("us.dorvobex.purplevrs.ui.contactsScreen.view_mode")) {
      return false;
    }
    if (getUsPurplePurplevrsUiContactsScreenViewMode() != that.getUsPurplePurplevrsUiContactsScreenViewMode()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the values with multiplier 31, starting from 1. A null number adds 0. For a number
    // hash h and view mode -1 the result is 31*(31+h) - 1, wrapping on int overflow.
    result = 31 * result + (getUsPurplePurplevrsUiContactsScreenAddNumber() != null ? getUsPurplePurplevrsUiContactsScreenAddNumber().hashCode() : 0);
    result = 31 * result + getUsPurplePurplevrsUiContactsScreenViewMode();
    return result;
  }

  @Override
  public String toString() {
    return "ContactsFragmentArgs{"
        + "usPurplePurplevrsUiContactsScreenAddNumber=" + getUsPurplePurplevrsUiContactsScreenAddNumber()
        + ", usPurplePurplevrsUiContactsScreenViewMode=" + getUsPurplePurplevrsUiContactsScreenViewMode()
        + "}";
  }

  /**
   * Mutable staging map for assembling an instance in code. build copies the current entries into
   * a new ContactsFragmentArgs, so one builder can produce several instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The number is required here and null is rejected. The view mode is stored only when its
     * setter is called.
     */
    public Builder(@NonNull String usPurplePurplevrsUiContactsScreenAddNumber) {
      if (usPurplePurplevrsUiContactsScreenAddNumber == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.contactsScreen.add_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.contactsScreen.add_number", usPurplePurplevrsUiContactsScreenAddNumber);
    }

    /**
     * Copies every entry of an existing instance into this builder's own map, so the setters
     * change the copy and not the original.
     */
    public Builder(@NonNull ContactsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ContactsFragmentArgs build() {
      ContactsFragmentArgs result = new ContactsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsPurplePurplevrsUiContactsScreenAddNumber(@NonNull String usPurplePurplevrsUiContactsScreenAddNumber) {
      if (usPurplePurplevrsUiContactsScreenAddNumber == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.contactsScreen.add_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.contactsScreen.add_number", usPurplePurplevrsUiContactsScreenAddNumber);
      return this;
    }

    @NonNull
    public Builder setUsPurplePurplevrsUiContactsScreenViewMode(int usPurplePurplevrsUiContactsScreenViewMode) {
      // Boxes the int into the map. Any value is accepted, including -1.
      this.arguments.put("us.dorvobex.purplevrs.ui.contactsScreen.view_mode", usPurplePurplevrsUiContactsScreenViewMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsPurplePurplevrsUiContactsScreenAddNumber() {
      return (String) arguments.get("us.dorvobex.purplevrs.ui.contactsScreen.add_number");
    }

    @SuppressWarnings("unchecked")
    public int getUsPurplePurplevrsUiContactsScreenViewMode() {
      // Unboxes the stored Integer, so this needs the view mode to be set first, either through
      // the setter or by copying an instance that holds it.
      return (int) arguments.get("us.dorvobex.purplevrs.ui.contactsScreen.view_mode");
    }
  }
}
