/*
 * Holds the three string-array arguments of the permissions chain screen, explanations,
 * deniedExplanations and permissions, in one map keyed by those names. Values come in through
 * fromBundle or fromSavedStateHandle, or through the nested Builder. fromBundle and
 * fromSavedStateHandle check each key in turn and throw on the first one that is missing or null.
 * The Builder refuses null arrays, so every path leaves all three keys present and non-null.
 * toBundle and toSavedStateHandle write the same keys back out, and the getters, equals, hashCode
 * and toString all read from the map.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class RequestPermissionsChainFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to String[]. The getters cast on read, so a value of another type
   * stored under one of the three keys would fail with ClassCastException there, not when it was
   * put.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the empty map before returning or
   * else throw.
   */
  private RequestPermissionsChainFragmentArgs() {
  }

  /**
   * Called by Builder.build. putAll copies the entries into this instance's own map, so later
   * Builder setters do not change an object already built, though the arrays themselves are the
   * same objects.
   */
  @SuppressWarnings("unchecked")
  private RequestPermissionsChainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order, explanations, deniedExplanations, then permissions, and stops
   * at the first problem. For example, a bundle holding only explanations and permissions throws
   * the missing-argument error for deniedExplanations, and permissions is never read. An absent
   * key and a key holding null give different messages.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RequestPermissionsChainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequestPermissionsChainFragmentArgs __result = new RequestPermissionsChainFragmentArgs();
    // Set before any value is read, so that unparcelling the bundle's contents uses this class's
    // loader.
    bundle.setClassLoader(RequestPermissionsChainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("explanations")) {
      String[] explanations;
      // getStringArray returns null when the key holds something other than a String[], so a
      // wrongly typed value ends in the non-null error below.
      explanations = bundle.getStringArray("explanations");
      if (explanations == null) {
        throw new IllegalArgumentException("Argument \"explanations\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("explanations", explanations);
    } else {
      throw new IllegalArgumentException("Required argument \"explanations\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deniedExplanations")) {
      String[] deniedExplanations;
      deniedExplanations = bundle.getStringArray("deniedExplanations");
      if (deniedExplanations == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanations\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deniedExplanations", deniedExplanations);
    } else {
      throw new IllegalArgumentException("Required argument \"deniedExplanations\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("permissions")) {
      String[] permissions;
      permissions = bundle.getStringArray("permissions");
      if (permissions == null) {
        throw new IllegalArgumentException("Argument \"permissions\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("permissions", permissions);
    } else {
      throw new IllegalArgumentException("Required argument \"permissions\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same order and same messages as fromBundle, but reads from the handle. contains is checked
   * first because get alone returns null both for an absent key and for a stored null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RequestPermissionsChainFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RequestPermissionsChainFragmentArgs __result = new RequestPermissionsChainFragmentArgs();
    if (savedStateHandle.contains("explanations")) {
      String[] explanations;
      // get is generic, so the cast to String[] happens at this assignment. A value of another
      // type throws ClassCastException here before the null check is reached.
      explanations = savedStateHandle.get("explanations");
      if (explanations == null) {
        throw new IllegalArgumentException("Argument \"explanations\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("explanations", explanations);
    } else {
      throw new IllegalArgumentException("Required argument \"explanations\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("deniedExplanations")) {
      String[] deniedExplanations;
      deniedExplanations = savedStateHandle.get("deniedExplanations");
      if (deniedExplanations == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanations\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deniedExplanations", deniedExplanations);
    } else {
      throw new IllegalArgumentException("Required argument \"deniedExplanations\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("permissions")) {
      String[] permissions;
      permissions = savedStateHandle.get("permissions");
      if (permissions == null) {
        throw new IllegalArgumentException("Argument \"permissions\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("permissions", permissions);
    } else {
      throw new IllegalArgumentException("Required argument \"permissions\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the stored array itself, so changing its elements changes what toBundle, hashCode and
   * toString see.
   */
  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public String[] getExplanations() {
    return (String[]) arguments.get("explanations");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public String[] getDeniedExplanations() {
    return (String[]) arguments.get("deniedExplanations");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public String[] getPermissions() {
    return (String[]) arguments.get("permissions");
  }

  /**
   * Objects built through fromBundle, fromSavedStateHandle or Builder store all three keys, so
   * each containsKey check passes and the result always carries three entries.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("explanations")) {
      String[] explanations = (String[]) arguments.get("explanations");
      __result.putStringArray("explanations", explanations);
    }
    if (arguments.containsKey("deniedExplanations")) {
      String[] deniedExplanations = (String[]) arguments.get("deniedExplanations");
      __result.putStringArray("deniedExplanations", deniedExplanations);
    }
    if (arguments.containsKey("permissions")) {
      String[] permissions = (String[]) arguments.get("permissions");
      __result.putStringArray("permissions", permissions);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("explanations")) {
      String[] explanations = (String[]) arguments.get("explanations");
      __result.set("explanations", explanations);
    }
    if (arguments.containsKey("deniedExplanations")) {
      String[] deniedExplanations = (String[]) arguments.get("deniedExplanations");
      __result.set("deniedExplanations", deniedExplanations);
    }
    if (arguments.containsKey("permissions")) {
      String[] permissions = (String[]) arguments.get("permissions");
      __result.set("permissions", permissions);
    }
    return __result;
  }

  /**
   * For each argument in turn, compares key presence first and then the values; the first
   * difference returns false.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RequestPermissionsChainFragmentArgs that = (RequestPermissionsChainFragmentArgs) object;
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
    if (arguments.containsKey("permissions") != that.arguments.containsKey("permissions")) {
      return false;
    }
    if (getPermissions() != null ? !getPermissions().equals(that.getPermissions()) : that.getPermissions() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the three arrays with the usual 31 multiplier: result = 31*(31*(31*1 + a) + b) + c,
   * where a, b and c are the Arrays.hashCode values of explanations, deniedExplanations and
   * permissions, each 0 for a null array. With all three at 0 the result is 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (Arrays.hashCode(getExplanations()));
    result = 31 * result + (Arrays.hashCode(getDeniedExplanations()));
    result = 31 * result + (Arrays.hashCode(getPermissions()));
    return result;
  }

  /**
   * The arrays are concatenated directly, so each one prints as its type and identity hash rather
   * than its elements.
   */
  @Override
  public String toString() {
    return "RequestPermissionsChainFragmentArgs{"
        + "explanations=" + getExplanations()
        + ", deniedExplanations=" + getDeniedExplanations()
        + ", permissions=" + getPermissions()
        + "}";
  }

  /**
   * Collects the three arrays before build. Both constructors fill every key and the setters
   * refuse null, so build never yields an object with a missing argument.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance. putAll copies its entries, so setters called here leave
     * the original object unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull RequestPermissionsChainFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the arguments in parameter order, so when two are null the error names the
     * first of them.
     */
    public Builder(@NonNull String[] explanations, @NonNull String[] deniedExplanations,
                   @NonNull String[] permissions) {
      if (explanations == null) {
        throw new IllegalArgumentException("Argument \"explanations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanations", explanations);
      if (deniedExplanations == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanations", deniedExplanations);
      if (permissions == null) {
        throw new IllegalArgumentException("Argument \"permissions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permissions", permissions);
    }

    /**
     * May be called more than once. Each call copies the current map into a new instance, so
     * objects built earlier keep the values they had.
     */
    @NonNull
    public RequestPermissionsChainFragmentArgs build() {
      RequestPermissionsChainFragmentArgs result = new RequestPermissionsChainFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces one array and returns this builder so calls can be chained. Null is refused with
     * the same message the constructor uses.
     */
    @SuppressWarnings("unchecked,GrazieInspection")
    @NonNull
    public Builder setExplanations(@NonNull String[] explanations) {
      if (explanations == null) {
        throw new IllegalArgumentException("Argument \"explanations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanations", explanations);
      return this;
    }

    @SuppressWarnings("unchecked,GrazieInspection")
    @NonNull
    public Builder setDeniedExplanations(@NonNull String[] deniedExplanations) {
      if (deniedExplanations == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanations", deniedExplanations);
      return this;
    }

    @SuppressWarnings("unchecked,GrazieInspection")
    @NonNull
    public Builder setPermissions(@NonNull String[] permissions) {
      if (permissions == null) {
        throw new IllegalArgumentException("Argument \"permissions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permissions", permissions);
      return this;
    }

    /**
     * Read the builder's current values, which are non-null because the constructors and setters
     * fill or guard every key.
     */
    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public String[] getExplanations() {
      return (String[]) arguments.get("explanations");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public String[] getDeniedExplanations() {
      return (String[]) arguments.get("deniedExplanations");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public String[] getPermissions() {
      return (String[]) arguments.get("permissions");
    }
  }
}
