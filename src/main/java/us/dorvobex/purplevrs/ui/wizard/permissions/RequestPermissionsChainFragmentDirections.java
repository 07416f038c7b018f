/*
 * Describes the one navigation action that leaves the permissions chain screen. A static method
 * builds an ActionNumberSearchToPlaceDetailsScreen, which holds one explanation, one denied
 * explanation, one permission and an optional request code in a map. The object reports its action
 * id from R.id and turns the map into a Bundle through getArguments, which the navigation library
 * reads when the action is followed. Setters change single values before navigating, and equals
 * and hashCode include the action id as well as the four strings.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import us.dorvobex.purplevrs.R;

/**
 * Holds only the static factory; the private constructor keeps the class from being instantiated.
 */
public class RequestPermissionsChainFragmentDirections {
  private RequestPermissionsChainFragmentDirections() {
  }

  /**
   * Passes its arguments straight to the private constructor, which throws on a null explanation,
   * deniedExplanation or permission. requestCode may be null.
   */
  @NonNull
  public static ActionNumberSearchToPlaceDetailsScreen actionNumberSearchToPlaceDetailsScreen(
      @NonNull String explanation, @NonNull String deniedExplanation, @NonNull String permission,
      String requestCode) {
    return new ActionNumberSearchToPlaceDetailsScreen(explanation, deniedExplanation, permission, requestCode);
  }

  public static class ActionNumberSearchToPlaceDetailsScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Validates and stores in parameter order, so the first null among the three required strings
     * decides the error. requestCode is stored even when null, so its key is always present and
     * getArguments writes it out as a null string.
     */
    @SuppressWarnings("unchecked")
    private ActionNumberSearchToPlaceDetailsScreen(@NonNull String explanation,
        @NonNull String deniedExplanation, @NonNull String permission, String requestCode) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanation", explanation);
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanation", deniedExplanation);
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permission", permission);
      this.arguments.put("requestCode", requestCode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNumberSearchToPlaceDetailsScreen setExplanation(@NonNull String explanation) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanation", explanation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNumberSearchToPlaceDetailsScreen setDeniedExplanation(
        @NonNull String deniedExplanation) {
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanation", deniedExplanation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNumberSearchToPlaceDetailsScreen setPermission(@NonNull String permission) {
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permission", permission);
      return this;
    }

    /**
     * Unlike the other setters, this one has no null check; passing null leaves the key present
     * with a null value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNumberSearchToPlaceDetailsScreen setRequestCode(String requestCode) {
      this.arguments.put("requestCode", requestCode);
      return this;
    }

    /**
     * Builds a new Bundle on each call, with plain string entries under the same four names. The
     * constructor puts every key, so each containsKey check passes.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("explanation")) {
        String explanation = (String) arguments.get("explanation");
        __result.putString("explanation", explanation);
      }
      if (arguments.containsKey("deniedExplanation")) {
        String deniedExplanation = (String) arguments.get("deniedExplanation");
        __result.putString("deniedExplanation", deniedExplanation);
      }
      if (arguments.containsKey("permission")) {
        String permission = (String) arguments.get("permission");
        __result.putString("permission", permission);
      }
      if (arguments.containsKey("requestCode")) {
        String requestCode = (String) arguments.get("requestCode");
        __result.putString("requestCode", requestCode);
      }
      return __result;
    }

    /**
     * Fixed resource id of this action; equals, hashCode and toString all include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_number_search_to_place_details_screen;
    }

    /**
     * Declared non-null, and the constructor and setters refuse null for this value, as they do
     * for deniedExplanation and permission.
     */
    @SuppressWarnings({"unchecked","GrazieInspection"})
    @NonNull
    public String getExplanation() {
      return (String) arguments.get("explanation");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @NonNull
    public String getDeniedExplanation() {
      return (String) arguments.get("deniedExplanation");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @NonNull
    public String getPermission() {
      return (String) arguments.get("permission");
    }

    /**
     * The only nullable value, since neither the constructor nor setRequestCode checks it.
     */
    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public String getRequestCode() {
      return (String) arguments.get("requestCode");
    }

    /**
     * Compares presence and then value for each of the four keys in declaration order, then the
     * action id. Strings compare by content, and two null request codes count as equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNumberSearchToPlaceDetailsScreen that = (ActionNumberSearchToPlaceDetailsScreen) object;
      if (arguments.containsKey("explanation") != that.arguments.containsKey("explanation")) {
        return false;
      }
      if (getExplanation() != null ? !getExplanation().equals(that.getExplanation()) : that.getExplanation() != null) {
        return false;
      }
      if (arguments.containsKey("deniedExplanation") != that.arguments.containsKey("deniedExplanation")) {
        return false;
      }
      if (getDeniedExplanation() != null ? !getDeniedExplanation().equals(that.getDeniedExplanation()) : that.getDeniedExplanation() != null) {
        return false;
      }
      if (arguments.containsKey("permission") != that.arguments.containsKey("permission")) {
        return false;
      }
      if (getPermission() != null ? !getPermission().equals(that.getPermission()) : that.getPermission() != null) {
        return false;
      }
      if (arguments.containsKey("requestCode") != that.arguments.containsKey("requestCode")) {
        return false;
      }
      if (getRequestCode() != null ? !getRequestCode().equals(that.getRequestCode()) : that.getRequestCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-multiplier fold as in the args class, with each null counting as 0 and the action id
     * added last: result = 31*(31*(31*(31*(31 + e) + d) + p) + r) + id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getExplanation() != null ? getExplanation().hashCode() : 0);
      result = 31 * result + (getDeniedExplanation() != null ? getDeniedExplanation().hashCode() : 0);
      result = 31 * result + (getPermission() != null ? getPermission().hashCode() : 0);
      result = 31 * result + (getRequestCode() != null ? getRequestCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNumberSearchToPlaceDetailsScreen(actionId=" + getActionId() + "){"
          + "explanation=" + getExplanation()
          + ", deniedExplanation=" + getDeniedExplanation()
          + ", permission=" + getPermission()
          + ", requestCode=" + getRequestCode()
          + "}";
    }
  }
}
