/*
 * Moves one required CallInfo argument between a Bundle or SavedStateHandle and typed code. The
 * two from-factories read the key, reject a missing or null value with IllegalArgumentException
 * and store the value in a raw HashMap. toBundle and toSavedStateHandle write it back, picking
 * Parcelable or Serializable storage from CallInfo's type. The Builder keeps its own map and
 * copies it on build, and equals, hashCode and toString look only at the one value.
 */
package us.dorvobex.purplevrs.ui.call;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.model.CallInfo;

/**
 * Typed wrapper around one required argument, a CallInfo stored under the key
 * "us.dorvobex.core.extras.CALL_INFO" in a raw map.
 */
@SuppressWarnings("unchecked")
public class CallFragmentArgs implements NavArgs {
  /**
   * Raw map holding at most one entry; every factory and builder path puts a non-null CallInfo
   * under the key before an instance is returned.
   */
  private final HashMap arguments = new HashMap();

  private CallFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CallFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallFragmentArgs __result = new CallFragmentArgs();
    // The class loader is set before reading so a Parcelable CallInfo can be unmarshalled with
    // this app's classes.
    bundle.setClassLoader(CallFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
      // This checks CallInfo's class, not the value: if CallInfo were neither Parcelable nor
      // Serializable, reading would throw UnsupportedOperationException even with the key present.
      if (Parcelable.class.isAssignableFrom(CallInfo.class) || Serializable.class.isAssignableFrom(CallInfo.class)) {
        CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) bundle.get("us.dorvobex.core.extras.CALL_INFO");
        // A key that is present but mapped to null is rejected just like a missing key, only with
        // a different message.
        if (usPurpleCoreExtrasCALLINFO == null) {
          throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
      } else {
        throw new UnsupportedOperationException(CallInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"us.dorvobex.core.extras.CALL_INFO\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallFragmentArgs __result = new CallFragmentArgs();
    if (savedStateHandle.contains("us.dorvobex.core.extras.CALL_INFO")) {
      // Unlike fromBundle, there is no class loader or type check: the handle returns the stored
      // object and the assignment casts it to CallInfo.
      CallInfo usPurpleCoreExtrasCALLINFO = savedStateHandle.get("us.dorvobex.core.extras.CALL_INFO");
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
    } else {
      throw new IllegalArgumentException("Required argument \"us.dorvobex.core.extras.CALL_INFO\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CallInfo getUsPurpleCoreExtrasCALLINFO() {
    // No check here; the non-null promise rests on every path into the map having rejected null.
    return (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
      CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
      // Parcelable wins when CallInfo is both. The null arm sends a null value to putParcelable,
      // and casting null never throws.
      if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
        __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
      } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
        __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
      } else {
        throw new UnsupportedOperationException(CallInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle on each call with the same Parcelable-first choice as toBundle; set
    // takes any object, so the casts only fix the static type.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
      CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
      if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
        __result.set("us.dorvobex.core.extras.CALL_INFO", Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
      } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
        __result.set("us.dorvobex.core.extras.CALL_INFO", Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
      } else {
        throw new UnsupportedOperationException(CallInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CallFragmentArgs that = (CallFragmentArgs) object;
    // Key presence is compared first; when both maps lack the key, the value check below sees null
    // on both sides and returns true.
    if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO") != that.arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
      return false;
    }
    // Null-safe comparison: uses CallInfo.equals when this value is non-null, otherwise the two
    // are equal only if the other value is also null.
    if (getUsPurpleCoreExtrasCALLINFO() != null ? !getUsPurpleCoreExtrasCALLINFO().equals(that.getUsPurpleCoreExtrasCALLINFO()) : that.getUsPurpleCoreExtrasCALLINFO() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // One-field 31-based hash: a CallInfo hashing to 5 gives 31*1+5 = 36, and a null value gives
    // 31, which matches equals' null handling.
    int result = 1;
    result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallFragmentArgs{"
        + "usPurpleCoreExtrasCALLINFO=" + getUsPurpleCoreExtrasCALLINFO()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder's own map; build copies it, so one builder can produce several independent args
     * objects.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      // Explicit check, because @NonNull is only an annotation and does not stop a null at
      // runtime.
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CallFragmentArgs original) {
      // Copies the original's entries, so builder edits leave the original args unchanged; the
      // CallInfo object itself is shared, not cloned.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CallFragmentArgs build() {
      CallFragmentArgs result = new CallFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUsPurpleCoreExtrasCALLINFO(@NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public CallInfo getUsPurpleCoreExtrasCALLINFO() {
      return (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
    }
  }
}
