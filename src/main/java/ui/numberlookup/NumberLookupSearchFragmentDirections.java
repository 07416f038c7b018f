/*
 * Builds the navigation action from the number search screen to the place details screen. The
 * action carries two required arguments, a GooglePlaceItem and the user's Location, each under its
 * own fixed key. The arguments live in a map, which getArguments turns into a Bundle. equals and
 * hashCode cover both values and the action id, and the setters return the same action so that
 * changes can be chained.
 */
package ui.numberlookup;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.place.GooglePlaceItem;

public class NumberLookupSearchFragmentDirections {
  private NumberLookupSearchFragmentDirections() {
  }

  /**
   * Both arguments must be non-null, otherwise the constructor throws IllegalArgumentException.
   */
  public static ActionNumberSearchToPlaceDetailsScreen actionNumberSearchToPlaceDetailsScreen(
      GooglePlaceItem usPurplePurplevrsUiPlaceDetailsScreenPlaceItem,
      Location usPurplePurplevrsUiPlaceDetailsScreenUserLocation) {
    return new ActionNumberSearchToPlaceDetailsScreen(usPurplePurplevrsUiPlaceDetailsScreenPlaceItem, usPurplePurplevrsUiPlaceDetailsScreenUserLocation);
  }

  public static class ActionNumberSearchToPlaceDetailsScreen implements NavDirections {
    /**
     * Raw map keyed by the two argument names. After construction it always holds both keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionNumberSearchToPlaceDetailsScreen(
        GooglePlaceItem usPurplePurplevrsUiPlaceDetailsScreenPlaceItem,
        Location usPurplePurplevrsUiPlaceDetailsScreenUserLocation) {
      // The place item is checked and stored before the location is checked. If both are null, the
      // message names the place item, and the object is never returned.
      if (usPurplePurplevrsUiPlaceDetailsScreenPlaceItem == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", usPurplePurplevrsUiPlaceDetailsScreenPlaceItem);
      if (usPurplePurplevrsUiPlaceDetailsScreenUserLocation == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", usPurplePurplevrsUiPlaceDetailsScreenUserLocation);
    }

    /**
     * Replaces the place item and returns this action. Null throws and leaves the previous value
     * in place.
     */
    public ActionNumberSearchToPlaceDetailsScreen setUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem(
        GooglePlaceItem usPurplePurplevrsUiPlaceDetailsScreenPlaceItem) {
      if (usPurplePurplevrsUiPlaceDetailsScreenPlaceItem == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", usPurplePurplevrsUiPlaceDetailsScreenPlaceItem);
      return this;
    }

    /**
     * Replaces the location under the same rule: null throws and the old value stays.
     */
    public ActionNumberSearchToPlaceDetailsScreen setUsPurplePurplevrsUiPlaceDetailsScreenUserLocation(
        Location usPurplePurplevrsUiPlaceDetailsScreenUserLocation) {
      if (usPurplePurplevrsUiPlaceDetailsScreenUserLocation == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", usPurplePurplevrsUiPlaceDetailsScreenUserLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The two keys are written to the Bundle independently, each with its own format choice.
      if (arguments.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item")) {
        GooglePlaceItem usPurplePurplevrsUiPlaceDetailsScreenPlaceItem = (GooglePlaceItem) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item");
        // Parcelable is preferred over Serializable. The null test is never true, because both the
        // setters and the constructor refuse null.
        if (Parcelable.class.isAssignableFrom(GooglePlaceItem.class) || usPurplePurplevrsUiPlaceDetailsScreenPlaceItem == null) {
          __result.putParcelable("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", Parcelable.class.cast(usPurplePurplevrsUiPlaceDetailsScreenPlaceItem));
        } else if (Serializable.class.isAssignableFrom(GooglePlaceItem.class)) {
          __result.putSerializable("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item", Serializable.class.cast(usPurplePurplevrsUiPlaceDetailsScreenPlaceItem));
        } else {
          throw new UnsupportedOperationException(GooglePlaceItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location")) {
        Location usPurplePurplevrsUiPlaceDetailsScreenUserLocation = (Location) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location");
        // Android's Location implements Parcelable, so this first branch is the one taken and the
        // Serializable branch is not reached for it.
        if (Parcelable.class.isAssignableFrom(Location.class) || usPurplePurplevrsUiPlaceDetailsScreenUserLocation == null) {
          __result.putParcelable("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", Parcelable.class.cast(usPurplePurplevrsUiPlaceDetailsScreenUserLocation));
        } else if (Serializable.class.isAssignableFrom(Location.class)) {
          __result.putSerializable("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location", Serializable.class.cast(usPurplePurplevrsUiPlaceDetailsScreenUserLocation));
        } else {
          // Reached only if the argument type supports neither format. The failure surfaces when
          // the Bundle is requested.
          throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    public GooglePlaceItem getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem() {
      // Returns whatever is stored under the key, cast to the argument type. After construction
      // this is never null.
      return (GooglePlaceItem) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.place_item");
    }

    public Location getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation() {
      return (Location) arguments.get("us.dorvobex.purplevrs.ui.placeDetailsScreen.user_location");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNumberSearchToPlaceDetailsScreen that = (ActionNumberSearchToPlaceDetailsScreen) object;
      // The place item's key presence and value are compared first, then the location's, and then
      // the action ids. Any difference returns false at the first mismatch.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with a place hash p, a location hash l and an action id a, the result is
      // 31 + p, then 961 + 31p + l, then 29791 + 961p + 31l + a. Ordinary int overflow is allowed
      // to wrap.
      int result = 1;
      result = 31 * result + (getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem() != null ? getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem().hashCode() : 0);
      result = 31 * result + (getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation() != null ? getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and both argument values. It uses their own toString methods.
      return "ActionNumberSearchToPlaceDetailsScreen(actionId=" + getActionId() + "){"
          + "usPurplePurplevrsUiPlaceDetailsScreenPlaceItem=" + getUsPurplePurplevrsUiPlaceDetailsScreenPlaceItem()
          + ", usPurplePurplevrsUiPlaceDetailsScreenUserLocation=" + getUsPurplePurplevrsUiPlaceDetailsScreenUserLocation()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id shared by every instance, so equality depends only on the two arguments.
      return R.id.action_number_search_to_place_details_screen;
    }
  }
}
