/*
 * Holds the two navigation arguments of the place details screen, a GooglePlaceItem and the user's
 * Location, in one map keyed by fixed string names. Instances come from fromBundle or
 * fromSavedStateHandle, or from Builder. The two parsers require each key to be present and
 * non-null and throw IllegalArgumentException otherwise; Builder applies the same non-null checks.
 * toBundle and toSavedStateHandle write the map back under the same keys, so a round trip through
 * either keeps both values. equals and hashCode look only at whether each key is present and at
 * the two stored values.
 */
package ui.placedetails;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.model.place.GooglePlaceItem;

public class PlaceDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; every getter casts on read, so a value stored under a key
   * must match the type its getter expects or a ClassCastException follows.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by fromBundle and fromSavedStateHandle, which then fill the map
   * themselves.
   */
  private PlaceDetailsFragmentArgs() {
  }

  /**
   * Copies the given entries into this instance's own map, so a Builder that keeps changing its
   * map after build() does not alter args it has already produced.
   */
  @SuppressWarnings("unchecked")
  private PlaceDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlaceDetailsFragmentArgs fromBundle(Bundle bundle) {
    PlaceDetailsFragmentArgs __result = new PlaceDetailsFragmentArgs();
    // The class loader is set before any read so that custom Parcelable or Serializable values
    // such as GooglePlaceItem can be unmarshalled from the bundle.
    bundle.setClassLoader(PlaceDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item")) {
      // The check is on the class, not on the value, so for a given type it either always passes
      // or always throws; a null value that gets past it is still refused below.
      if (Parcelable.class.isAssignableFrom(GooglePlaceItem.class) || Serializable.class.isAssignableFrom(GooglePlaceItem.class)) {
        // bundle.get is used instead of a typed getter so the same read works whether the value
        // was stored as a Parcelable or as a Serializable.
        GooglePlaceItem placeItem = (GooglePlaceItem) bundle.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item");
        if (placeItem == null) {
          throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", placeItem);
      } else {
        throw new UnsupportedOperationException(GooglePlaceItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The place item is checked first, so when both keys are missing this error is the one
      // reported.
      throw new IllegalArgumentException("Required argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item\" is missing and does not have an android:defaultValue");
    }
    // Location is read the same way; android.location.Location implements Parcelable, so this path
    // always reaches the null check.
    if (bundle.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location")) {
      if (Parcelable.class.isAssignableFrom(Location.class) || Serializable.class.isAssignableFrom(Location.class)) {
        Location userLastKnownLocation = (Location) bundle.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location");
        if (userLastKnownLocation == null) {
          throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", userLastKnownLocation);
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PlaceDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PlaceDetailsFragmentArgs __result = new PlaceDetailsFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check is made here, because the handle
    // already holds objects; only presence and non-null are enforced, place item before location.
    if (savedStateHandle.contains("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item")) {
        GooglePlaceItem placeItem = (GooglePlaceItem) savedStateHandle.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item");
        if (placeItem == null) {
          throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", placeItem);
    } else {
      throw new IllegalArgumentException("Required argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location")) {
        Location userLastKnownLocation = (Location) savedStateHandle.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location");
        if (userLastKnownLocation == null) {
          throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", userLastKnownLocation);
    } else {
      throw new IllegalArgumentException("Required argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every construction path stores both keys with non-null values, so this getter returns null
   * only if the map was filled some other way.
   */
  @SuppressWarnings("unchecked")
  public GooglePlaceItem getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem() {
    return (GooglePlaceItem) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item");
  }

  @SuppressWarnings("unchecked")
  public Location getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation() {
    return (Location) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // A key is written only when present in the map; the value's class decides between
    // putParcelable and putSerializable, and a null value goes to putParcelable as null instead of
    // throwing.
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item")) {
      GooglePlaceItem placeItem = (GooglePlaceItem) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item");
      if (Parcelable.class.isAssignableFrom(GooglePlaceItem.class) || placeItem == null) {
        __outBundle.putParcelable("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", (Parcelable) Parcelable.class.cast(placeItem));
      } else if (Serializable.class.isAssignableFrom(GooglePlaceItem.class)) {
        __outBundle.putSerializable("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", (Serializable) Serializable.class.cast(placeItem));
      } else {
        throw new UnsupportedOperationException(GooglePlaceItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location")) {
      Location userLastKnownLocation = (Location) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location");
      // Location is Parcelable, so it is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(Location.class) || userLastKnownLocation == null) {
        __outBundle.putParcelable("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", (Parcelable) Parcelable.class.cast(userLastKnownLocation));
      } else if (Serializable.class.isAssignableFrom(Location.class)) {
        __outBundle.putSerializable("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", (Serializable) Serializable.class.cast(userLastKnownLocation));
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but sets the values into a fresh SavedStateHandle; the casts only choose
    // the static type passed to set, and the same object is stored.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item")) {
      GooglePlaceItem placeItem = (GooglePlaceItem) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item");
      if (Parcelable.class.isAssignableFrom(GooglePlaceItem.class) || placeItem == null) {
        __outSavedStateHandle.set("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", (Parcelable) Parcelable.class.cast(placeItem));
      } else if (Serializable.class.isAssignableFrom(GooglePlaceItem.class)) {
        __outSavedStateHandle.set("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", (Serializable) Serializable.class.cast(placeItem));
      } else {
        throw new UnsupportedOperationException(GooglePlaceItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location")) {
      Location userLastKnownLocation = (Location) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location");
      if (Parcelable.class.isAssignableFrom(Location.class) || userLastKnownLocation == null) {
        __outSavedStateHandle.set("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", (Parcelable) Parcelable.class.cast(userLastKnownLocation));
      } else if (Serializable.class.isAssignableFrom(Location.class)) {
        __outSavedStateHandle.set("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", (Serializable) Serializable.class.cast(userLastKnownLocation));
      } else {
        throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals this
    // one, which keeps equals symmetric.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlaceDetailsFragmentArgs that = (PlaceDetailsFragmentArgs) object;
    // Presence is compared before values because a missing key and a key holding null both make
    // the getter return null and would otherwise look equal.
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item") != that.arguments.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item")) {
      return false;
    }
    if (getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem() != null ? !getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem().equals(that.getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem()) : that.getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem() != null) {
      return false;
    }
    if (arguments.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location") != that.arguments.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location")) {
      return false;
    }
    if (getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation() != null ? !getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation().equals(that.getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation()) : that.getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With place hash p and location hash l, the result is 31*(31*1+p)+l = 961+31p+l; a null value
    // counts as 0, so two instances with no values both hash to 961.
    result = 31 * result + (getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem() != null ? getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem().hashCode() : 0);
    result = 31 * result + (getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation() != null ? getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each value is printed with its own toString, and a missing value prints as null.
    return "PlaceDetailsFragmentArgs{"
        + "usPurplePurplevrsUiPlaceDetailsScreenPlaceItem=" + getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem()
        + ", usPurplePurplevrsUiPlaceDetailsScreenUserLocation=" + getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation()
        + "}";
  }

  /**
   * Collects argument values in its own map; build copies them into a new args object, so one
   * Builder can produce several independent instances and keep changing between them.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PlaceDetailsFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original unchanged,
      // though both share the same GooglePlaceItem and Location objects.
      this.arguments.putAll(original.arguments);
    }

    /**
     * The place item is stored before the location is checked, but a null location still throws
     * from the constructor, so the half-filled builder is never handed back.
     */
    public Builder(GooglePlaceItem placeItem, Location userLastKnownLocation) {
      if (placeItem == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", placeItem);
      if (userLastKnownLocation == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", userLastKnownLocation);
    }

    public PlaceDetailsFragmentArgs build() {
      // Both keys were set and checked by the constructors, so the result always satisfies the
      // same non-null rule as the parsers.
      PlaceDetailsFragmentArgs result = new PlaceDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem(GooglePlaceItem placeItem) {
      if (placeItem == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", placeItem);
      // Returning this lets setters be chained before build().
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setUsPurplePurplevrsUiPlaceDetailsScreenUserLocation(Location userLastKnownLocation) {
      if (userLastKnownLocation == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", userLastKnownLocation);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public GooglePlaceItem getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem() {
      // Reads the builder's current value without building, so it reflects the latest setter call.
      return (GooglePlaceItem) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Location getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation() {
      return (Location) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location");
    }
  }
}
