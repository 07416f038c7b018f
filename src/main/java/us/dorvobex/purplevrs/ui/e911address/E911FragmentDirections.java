/*
 * Supplies the navigation actions that leave the E911 address screen. They are a no-argument
 * action to the states list, the main graph's global action to the what's-new screen, and an
 * action to the permission-request screen that carries four string arguments. That last action
 * keeps its values in a map keyed by argument name and turns them into a Bundle when getArguments
 * is called. Three of the strings are required and are rejected when null, both at construction
 * and in their setters, while requestCode may be null. Equality and hashing cover the four values
 * plus the action id.
 */
package us.dorvobex.purplevrs.ui.e911address;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import us.dorvobex.purplevrs.MainNavGraphDirections;
import us.dorvobex.purplevrs.R;

public class E911FragmentDirections {
  /**
   * Private constructor, so no instances are made and every member is reached statically.
   */
  private E911FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionE911AddressToStates() {
    // ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_e911_address_to_states);
  }

  @NonNull
  public static ActionE911AddressToRequestPermissions actionE911AddressToRequestPermissions(
      @NonNull String explanation, @NonNull String deniedExplanation,
      @NonNull String permission, String requestCode) {
    return new ActionE911AddressToRequestPermissions(explanation, deniedExplanation, permission, requestCode);
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    // Returns the directions that the main graph defines for the global action, reachable from
    // this class as well.
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }

  public static class ActionE911AddressToRequestPermissions implements NavDirections {
    /**
     * Every key is put in the constructor and no member removes one, so the presence checks in
     * getArguments and equals always pass for these instances.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionE911AddressToRequestPermissions(@NonNull String explanation,
        @NonNull String deniedExplanation, @NonNull String permission, String requestCode) {
      // @NonNull does not stop a null at runtime, so each required string is checked, and the
      // IllegalArgumentException names the offending argument.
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
      // requestCode is stored even when it is null, so its key is present and getArguments writes
      // a null string for it.
      this.arguments.put("requestCode", requestCode);
    }

    @NonNull
    public ActionE911AddressToRequestPermissions setExplanation(@NonNull String explanation) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanation", explanation);
      return this;
    }

    @NonNull
    public ActionE911AddressToRequestPermissions setDeniedExplanation(
        @NonNull String deniedExplanation) {
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanation", deniedExplanation);
      return this;
    }

    @NonNull
    public ActionE911AddressToRequestPermissions setPermission(@NonNull String permission) {
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permission", permission);
      return this;
    }

    @NonNull
    public ActionE911AddressToRequestPermissions setRequestCode(String requestCode) {
      this.arguments.put("requestCode", requestCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new bundle is built from the current map on each call, so setters called after
      // construction show up in the next bundle.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExplanation() {
      return (String) arguments.get("explanation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeniedExplanation() {
      return (String) arguments.get("deniedExplanation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPermission() {
      return (String) arguments.get("permission");
    }

    @SuppressWarnings("unchecked")
    public String getRequestCode() {
      return (String) arguments.get("requestCode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionE911AddressToRequestPermissions that = (ActionE911AddressToRequestPermissions) object;
      if (arguments.containsKey("explanation") != that.arguments.containsKey("explanation")) {
        return false;
      }
      // Null-safe String comparison. Because the constructor and setters reject null for this
      // value, the null arm only matters for requestCode's equivalent check.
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
      // Compared last. getActionId returns a constant and the classes already match, so this never
      // decides the result between two instances.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getExplanation() != null ? getExplanation().hashCode() : 0);
      result = 31 * result + (getDeniedExplanation() != null ? getDeniedExplanation().hashCode() : 0);
      result = 31 * result + (getPermission() != null ? getPermission().hashCode() : 0);
      result = 31 * result + (getRequestCode() != null ? getRequestCode().hashCode() : 0);
      // Includes the action id so that the hash covers the same fields that equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionE911AddressToRequestPermissions(actionId=" + getActionId() + "){"
          + "explanation=" + getExplanation()
          + ", deniedExplanation=" + getDeniedExplanation()
          + ", permission=" + getPermission()
          + ", requestCode=" + getRequestCode()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id that the navigation controller looks up in the graph to find the destination and
      // its options.
      return R.id.action_e911_address_to_request_permissions;
    }
  }
}
