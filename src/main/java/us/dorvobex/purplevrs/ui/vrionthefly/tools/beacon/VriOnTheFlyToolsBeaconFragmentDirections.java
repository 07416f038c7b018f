/*
 * Builds the navigation actions that leave the beacon selection screen. There is an argument-free
 * step to beacon emulation, the graph-wide what's-new action, and a typed action into the
 * permission-request flow that carries three string arrays. The typed action keeps its arguments
 * in a map keyed by name and rejects null on every write. It turns the map into a Bundle when the
 * NavController calls getArguments. Callers get it from the static method, may swap any array
 * through the chaining setters, then navigate with it.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.VriOnTheFlyToolsGraphDirections;

public class VriOnTheFlyToolsBeaconFragmentDirections {
  private VriOnTheFlyToolsBeaconFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVriToolsSelectBeaconToVriToolsEmulateBeacon() {
    return new ActionOnlyNavDirections(R.id.action_vriToolsSelectBeacon_to_vriToolsEmulateBeacon);
  }

  /**
   * All three arrays must be given here. A null throws IllegalArgumentException, so no instance
   * can exist with any of them missing.
   */
  @NonNull
  public static ActionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph actionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph(
      @NonNull String[] permissions, @NonNull String[] explanations,
      @NonNull String[] deniedExplanations) {
    return new ActionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph(permissions, explanations, deniedExplanations);
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    return VriOnTheFlyToolsGraphDirections.actionGlobalWhatsNew();
  }

  /**
   * Its identity is the fixed action id plus the three arrays. equals, hashCode and toString all
   * read the arrays back through the getters.
   */
  public static class ActionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph implements NavDirections {
    /**
     * Maps each argument name to a String[]. The casts in the getters and in getArguments hold
     * because the only writes put String[] values under these three keys.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph(
        @NonNull String[] permissions, @NonNull String[] explanations,
        @NonNull String[] deniedExplanations) {
      // Each check runs before the matching put, so the non-null annotation is enforced at run
      // time and not only by tooling.
      if (permissions == null) {
        throw new IllegalArgumentException("Argument \"permissions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permissions", permissions);
      if (explanations == null) {
        throw new IllegalArgumentException("Argument \"explanations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanations", explanations);
      if (deniedExplanations == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanations", deniedExplanations);
    }

    /**
     * Replaces the stored array and returns this so calls chain, for example the static method
     * followed by setPermissions(...).setExplanations(...). null is rejected exactly as in the
     * constructor.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph setPermissions(
        @NonNull String[] permissions) {
      if (permissions == null) {
        throw new IllegalArgumentException("Argument \"permissions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permissions", permissions);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph setExplanations(
        @NonNull String[] explanations) {
      if (explanations == null) {
        throw new IllegalArgumentException("Argument \"explanations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanations", explanations);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph setDeniedExplanations(
        @NonNull String[] deniedExplanations) {
      if (deniedExplanations == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanations", deniedExplanations);
      return this;
    }

    /**
     * Copies each array into a new Bundle under the same key it has in the map. The constructor
     * puts all three keys and nothing removes them, so every containsKey check passes and the
     * Bundle always holds three entries.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("permissions")) {
        __result.putStringArray("permissions", (String[]) arguments.get("permissions"));
      }
      if (arguments.containsKey("explanations")) {
        __result.putStringArray("explanations", (String[]) arguments.get("explanations"));
      }
      if (arguments.containsKey("deniedExplanations")) {
        __result.putStringArray("deniedExplanations", (String[]) arguments.get("deniedExplanations"));
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getPermissions() {
      return (String[]) arguments.get("permissions");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getExplanations() {
      return (String[]) arguments.get("explanations");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getDeniedExplanations() {
      return (String[]) arguments.get("deniedExplanations");
    }

    /**
     * Two actions are equal when they are the same class, have the same keys, hold the same array
     * object for each key, and share the action id. String[] inherits Object.equals, so arrays
     * with equal contents but different identities make the actions unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph that = (ActionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph) object;
      if (arguments.containsKey("permissions") != that.arguments.containsKey("permissions")) {
        return false;
      }
      if (getPermissions() != null ? !getPermissions().equals(that.getPermissions()) : that.getPermissions() != null) {
        return false;
      }
      if (arguments.containsKey("explanations") != that.arguments.containsKey("explanations")) {
        return false;
      }
      if (getExplanations() != null ? !getExplanations().equals(that.getExplanations()) : that.getExplanations() != null) {
        return false;
      }
      if (arguments.containsKey("deniedExplanations") != that.arguments.containsKey("deniedExplanations")) {
        return false;
      }
      if (getDeniedExplanations() != null ? !getDeniedExplanations().equals(that.getDeniedExplanations()) : that.getDeniedExplanations() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * Mixes the content hashes of the three arrays and the action id with multiplier 31.
     * Arrays.hashCode gives 1 for an empty array, so with three empty arrays this is
     * 31*(31*(31*(31*1+1)+1)+1) + actionId = 954304 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (Arrays.hashCode(getPermissions()));
      result = 31 * result + (Arrays.hashCode(getExplanations()));
      result = 31 * result + (Arrays.hashCode(getDeniedExplanations()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The arrays are joined with their default toString, which shows the array type and an
      // identity hash rather than the elements.
      return "ActionVriToolsSelectBeaconToWizardRequestPermissionsNavGraph(actionId=" + getActionId() + "){"
          + "permissions=" + getPermissions()
          + ", explanations=" + getExplanations()
          + ", deniedExplanations=" + getDeniedExplanations()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for the class, so every instance follows the same action and only the arguments
      // vary.
      return R.id.action_vriToolsSelectBeacon_to_wizardRequestPermissionsNavGraph;
    }
  }
}
