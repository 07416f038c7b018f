/*
 * Holds the two navigation arguments of the keyboard call-options screen: a requested height and
 * an optional CallOptions. Both live in one untyped map, keyed by the same strings that the Bundle
 * and the SavedStateHandle use. Instances come from fromBundle, from fromSavedStateHandle or from
 * the nested Builder. They go back out through toBundle or toSavedStateHandle, so a value survives
 * a round trip through either container. A missing height reads as -1 and a missing options entry
 * reads as null on every path, and equals, hashCode and the getters all read from the same map.
 */
package us.dorvobex.purplevrs.ui.dialpadcalloptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.model.CallOptions;

public class KeyboardCallOptionsFragmentArgs implements NavArgs {
    /**
     * Maps each literal argument name to a boxed Integer for the height and to a CallOptions or
     * null for the options. The map is raw, so each getter casts on read, and a wrong type shows
     * up there as a ClassCastException.
     */
    private final HashMap arguments = new HashMap();
    private KeyboardCallOptionsFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so setters called on the Builder
     * after build() do not change an instance that is already built.
     */
    private KeyboardCallOptionsFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static KeyboardCallOptionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        KeyboardCallOptionsFragmentArgs __result = new KeyboardCallOptionsFragmentArgs();
        // Set before reading so that a CallOptions stored as a Parcelable or a Serializable is
        // unmarshalled with this app's class loader.
        bundle.setClassLoader(KeyboardCallOptionsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("requested_height")) {
            int requestedHeight;
            requestedHeight = bundle.getInt("requested_height");
            __result.arguments.put("requested_height", requestedHeight);
        } else {
            // An absent key is stored as -1 rather than left out, so args read from any bundle
            // always hold both keys.
            __result.arguments.put("requested_height", -1);
        }
        if (bundle.containsKey("call_options")) {
            // Tests the declared type CallOptions, not the stored value, so the outcome is the
            // same for every bundle that has the key, including one whose value is null.
            if (Parcelable.class.isAssignableFrom(CallOptions.class) || Serializable.class.isAssignableFrom(CallOptions.class)) {
                // bundle.get returns whatever object is stored, so a value of another type under
                // this key fails here with a ClassCastException, while a stored null passes
                // through as null.
                CallOptions callOptions = (CallOptions) bundle.get("call_options");
                __result.arguments.put("call_options", callOptions);
            } else {
                throw new UnsupportedOperationException(CallOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("call_options", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static KeyboardCallOptionsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        KeyboardCallOptionsFragmentArgs __result = new KeyboardCallOptionsFragmentArgs();
        if (savedStateHandle.contains("requested_height")) {
            int requestedHeight;
            // Unboxing the Integer into an int means that a key which is present but holds null
            // throws a NullPointerException here.
            requestedHeight = savedStateHandle.<Integer>get("requested_height");
            __result.arguments.put("requested_height", requestedHeight);
        } else {
            __result.arguments.put("requested_height", -1);
        }
        if (savedStateHandle.contains("call_options")) {
            CallOptions callOptions;
            // Unlike fromBundle there is no type check here; the stored object is cast on
            // assignment.
            callOptions = savedStateHandle.get("call_options");
            __result.arguments.put("call_options", callOptions);
        } else {
            __result.arguments.put("call_options", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getRequestedHeight() {
        // Args built from an empty Builder have no height entry and read the bundle's default -1.
        if (!arguments.containsKey("requested_height")) {
            return -1;
        }
        // Unboxes the Integer that one of the three sources stored. Builder.setRequestedHeight
        // takes a primitive and both factories store unboxed ints, so the value here is never
        // null.
        return (int) ((int) arguments.get("requested_height"));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CallOptions getCallOptions() {
        // Returns null both when the key is absent and when null was stored, so this getter cannot
        // tell the two cases apart.
        return (CallOptions) arguments.get("call_options");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("requested_height")) {
            int requestedHeight = (int) arguments.get("requested_height");
            __result.putInt("requested_height", requestedHeight);
        } else {
            // Both keys are always written, so the receiving screen's fromBundle takes the
            // present-key branch and reads back exactly these values.
            __result.putInt("requested_height", -1);
        }
        if (arguments.containsKey("call_options")) {
            CallOptions callOptions = (CallOptions) arguments.get("call_options");
            // A null value takes the Parcelable branch whatever type CallOptions is, because
            // casting null succeeds and putParcelable then stores a null entry under the key.
            if (Parcelable.class.isAssignableFrom(CallOptions.class) || callOptions == null) {
                __result.putParcelable("call_options", Parcelable.class.cast(callOptions));
            } else if (Serializable.class.isAssignableFrom(CallOptions.class)) {
                __result.putSerializable("call_options", Serializable.class.cast(callOptions));
            } else {
                throw new UnsupportedOperationException(CallOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes a null under the key, so the bundle still contains call_options and
            // fromBundle reads null from it.
            __result.putSerializable("call_options", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Builds a fresh handle with the same keys that fromSavedStateHandle looks up.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("requested_height")) {
            int requestedHeight = (int) arguments.get("requested_height");
            __result.set("requested_height", requestedHeight);
        } else {
            __result.set("requested_height", -1);
        }
        if (arguments.containsKey("call_options")) {
            CallOptions callOptions = (CallOptions) arguments.get("call_options");
            if (Parcelable.class.isAssignableFrom(CallOptions.class) || callOptions == null) {
                __result.set("call_options", Parcelable.class.cast(callOptions));
            } else if (Serializable.class.isAssignableFrom(CallOptions.class)) {
                __result.set("call_options", Serializable.class.cast(callOptions));
            } else {
                throw new UnsupportedOperationException(CallOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("call_options", null);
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
        KeyboardCallOptionsFragmentArgs that = (KeyboardCallOptionsFragmentArgs) object;
        // Presence is compared before value. For example, args from fromBundle on an empty bundle
        // and args from an empty Builder both read height -1, yet they are unequal because only
        // the first holds the key.
        if (arguments.containsKey("requested_height") != that.arguments.containsKey("requested_height")) {
            return false;
        }
        if (getRequestedHeight() != that.getRequestedHeight()) {
            return false;
        }
        if (arguments.containsKey("call_options") != that.arguments.containsKey("call_options")) {
            return false;
        }
        // Null-safe comparison that delegates to CallOptions.equals, so equality depends on how
        // that class defines it.
        if (getCallOptions() != null ? !getCallOptions().equals(that.getCallOptions()) : that.getCallOptions() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The height enters the hash unchanged: height 300 with no options gives 31 * (31 * 1 +
        // 300) + 0 = 10261. Key presence is not hashed, so objects that differ only by presence
        // share a hash.
        result = 31 * result + getRequestedHeight();
        result = 31 * result + (getCallOptions() != null ? getCallOptions().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "KeyboardCallOptionsFragmentArgs{"
                + "requestedHeight=" + getRequestedHeight()
                + ", callOptions=" + getCallOptions()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies the entries, so changing the builder leaves the original instance untouched.
         */
        public Builder(@NonNull KeyboardCallOptionsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public KeyboardCallOptionsFragmentArgs build() {
            KeyboardCallOptionsFragmentArgs result = new KeyboardCallOptionsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setRequestedHeight(int requestedHeight) {
            this.arguments.put("requested_height", requestedHeight);
            return this;
        }

        @NonNull
        public Builder setCallOptions(@Nullable CallOptions callOptions) {
            this.arguments.put("call_options", callOptions);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getRequestedHeight() {
            // Uses the same -1 default as the built args, so an unset builder reports what its
            // built instance would report.
            if (!arguments.containsKey("requested_height")) {
                return -1;
            }
            return (int) arguments.get("requested_height");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public CallOptions getCallOptions() {
            return (CallOptions) arguments.get("call_options");
        }
    }
}
