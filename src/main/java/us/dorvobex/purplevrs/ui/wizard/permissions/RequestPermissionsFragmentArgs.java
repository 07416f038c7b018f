/*
 * Holds the four string arguments a permission-request screen receives through navigation
 * (explanation, deniedExplanation, permission and requestCode) in one key-value map, and converts
 * them between that map, an Android Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read and check the incoming values, the getters read the map, and toBundle
 * and toSavedStateHandle write it back out under the same keys. The nested Builder fills its own
 * map and hands it to the private constructor, which copies it, so an instance is not changed
 * after it is built. explanation, deniedExplanation and permission must be present and non-null,
 * while requestCode must be present but may be null.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class RequestPermissionsFragmentArgs implements NavArgs {
    // Raw map keyed by argument name; each getter casts its entry back to String, and containsKey
    // rather than a null value is what tells an absent argument from a present null one, which
    // matters only for requestCode.
    private final HashMap arguments = new HashMap();

    // Empty instance for the two factory methods, which fill the map before returning it.
    private RequestPermissionsFragmentArgs() {
    }

    @SuppressWarnings("CopyConstructorMissesField")
    private RequestPermissionsFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    @SuppressWarnings("unchecked")
    public static RequestPermissionsFragmentArgs fromBundle(Bundle bundle) {
        RequestPermissionsFragmentArgs result =
                new RequestPermissionsFragmentArgs();
        // The bundle's class loader is set before any value is read from it.
        bundle.setClassLoader(RequestPermissionsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("explanation")) {
            String explanation;
            explanation = bundle.getString("explanation");
            // getString gives null both for a key stored with a null value, so presence is checked
            // by containsKey above and nullness here, each with its own message.
            if (explanation == null) {
                throw new IllegalArgumentException(
                        "Argument \"explanation\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("explanation", explanation);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"explanation\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deniedExplanation")) {
            String deniedExplanation;
            deniedExplanation = bundle.getString("deniedExplanation");
            if (deniedExplanation == null) {
                throw new IllegalArgumentException(
                        "Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("deniedExplanation", deniedExplanation);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"deniedExplanation\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("permission")) {
            String permission;
            permission = bundle.getString("permission");
            if (permission == null) {
                throw new IllegalArgumentException(
                        "Argument \"permission\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("permission", permission);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"permission\" is missing and does not have an android:defaultValue");
        }
        // requestCode has no null check: a key present with a null value is stored as null, while
        // an absent key still throws.
        if (bundle.containsKey("requestCode")) {
            String requestCode;
            requestCode = bundle.getString("requestCode");
            result.arguments.put("requestCode", requestCode);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"requestCode\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static RequestPermissionsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RequestPermissionsFragmentArgs result =
                new RequestPermissionsFragmentArgs();
        String explanation;
        if (!savedStateHandle.contains("explanation")) {
            throw new IllegalArgumentException(
                    "Required argument \"explanation\" is missing and does not have an android:defaultValue");
        }
        // get is generic, so the assignment to String is where a stored non-String value would
        // fail, with ClassCastException.
        explanation = savedStateHandle.get("explanation");
        if (explanation == null) {
            throw new IllegalArgumentException(
                    "Argument \"explanation\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("explanation", explanation);
        String deniedExplanation;
        if (!savedStateHandle.contains("deniedExplanation")) {
            throw new IllegalArgumentException(
                    "Required argument \"deniedExplanation\" is missing and does not have an android:defaultValue");
        }
        deniedExplanation = savedStateHandle.get("deniedExplanation");
        if (deniedExplanation == null) {
            throw new IllegalArgumentException(
                    "Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("deniedExplanation", deniedExplanation);
        String permission;
        if (!savedStateHandle.contains("permission")) {
            throw new IllegalArgumentException(
                    "Required argument \"permission\" is missing and does not have an android:defaultValue");
        }
        permission = savedStateHandle.get("permission");
        if (permission == null) {
            throw new IllegalArgumentException(
                    "Argument \"permission\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("permission", permission);
        String requestCode;
        if (!savedStateHandle.contains("requestCode")) {
            throw new IllegalArgumentException(
                    "Required argument \"requestCode\" is missing and does not have an android:defaultValue");
        }
        // Stored even when null, matching the Bundle path.
        requestCode = savedStateHandle.get("requestCode");
        result.arguments.put("requestCode", requestCode);
        return result;
    }

    @SuppressWarnings({"TypeParameterUnusedInFormals", "unused"})
    public String getExplanation() {
        return (String) arguments.get("explanation");
    }

    @SuppressWarnings({"TypeParameterUnusedInFormals", "unused"})
    public String getDeniedExplanation() {
        return (String) arguments.get("deniedExplanation");
    }

    @SuppressWarnings({"TypeParameterUnusedInFormals", "unused"})
    public String getPermission() {
        return (String) arguments.get("permission");
    }

    @SuppressWarnings({"TypeParameterUnusedInFormals", "unused"})
    public String getRequestCode() {
        // May return null, since requestCode is the one argument allowed to be null.
        return (String) arguments.get("requestCode");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (arguments.containsKey("explanation")) {
            String explanation = (String) arguments.get("explanation");
            result.putString("explanation", explanation);
        }
        if (arguments.containsKey("deniedExplanation")) {
            String deniedExplanation = (String) arguments.get("deniedExplanation");
            result.putString("deniedExplanation", deniedExplanation);
        }
        if (arguments.containsKey("permission")) {
            String permission = (String) arguments.get("permission");
            result.putString("permission", permission);
        }
        if (arguments.containsKey("requestCode")) {
            String requestCode = (String) arguments.get("requestCode");
            result.putString("requestCode", requestCode);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey("explanation")) {
            String explanation = (String) arguments.get("explanation");
            result.set("explanation", explanation);
        }
        if (arguments.containsKey("deniedExplanation")) {
            String deniedExplanation = (String) arguments.get("deniedExplanation");
            result.set("deniedExplanation", deniedExplanation);
        }
        if (arguments.containsKey("permission")) {
            String permission = (String) arguments.get("permission");
            result.set("permission", permission);
        }
        if (arguments.containsKey("requestCode")) {
            String requestCode = (String) arguments.get("requestCode");
            result.set("requestCode", requestCode);
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestPermissionsFragmentArgs that = (RequestPermissionsFragmentArgs) object;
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getExplanation() != null ? getExplanation().hashCode() : 0);
        result = 31 * result + (getDeniedExplanation() != null ? getDeniedExplanation().hashCode() : 0);
        result = 31 * result + (getPermission() != null ? getPermission().hashCode() : 0);
        result = 31 * result + (getRequestCode() != null ? getRequestCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null requestCode is printed as the text null rather than left out.
        return "RequestPermissionsFragmentArgs{"
                + "explanation=" + getExplanation()
                + ", deniedExplanation=" + getDeniedExplanation()
                + ", permission=" + getPermission()
                + ", requestCode=" + getRequestCode()
                + "}";
    }

    // Mutable builder whose map is copied on build, so one builder can produce several independent
    // instances.
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores arguments in parameter order, so with explanation and permission both
         * null the message names explanation; requestCode is stored as given, null included.
         */
        public Builder(String explanation, String deniedExplanation, String permission, String requestCode) {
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

        @SuppressWarnings("CopyConstructorMissesField")
        public Builder(RequestPermissionsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public RequestPermissionsFragmentArgs build() {
            RequestPermissionsFragmentArgs result = new RequestPermissionsFragmentArgs(arguments);
            return result;
        }

        public Builder setExplanation(String explanation) {
            if (explanation == null) {
                throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("explanation", explanation);
            return this;
        }

        public Builder setDeniedExplanation(String deniedExplanation) {
            if (deniedExplanation == null) {
                throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deniedExplanation", deniedExplanation);
            return this;
        }

        public Builder setPermission(String permission) {
            if (permission == null) {
                throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("permission", permission);
            return this;
        }

        /**
         * No null check, unlike the other setters, matching how both factory methods treat
         * requestCode.
         */
        public Builder setRequestCode(String requestCode) {
            this.arguments.put("requestCode", requestCode);
            return this;
        }

        /**
         * Builder getters read the builder's current map, so they reflect setter calls made before
         * build.
         */
        @SuppressWarnings({"unchecked", "unused"})
        public String getExplanation() {
            return (String) arguments.get("explanation");
        }

        @SuppressWarnings({"unchecked", "unused"})
        public String getDeniedExplanation() {
            return (String) arguments.get("deniedExplanation");
        }

        @SuppressWarnings({"unchecked", "unused"})
        public String getPermission() {
            return (String) arguments.get("permission");
        }

        @SuppressWarnings({"unchecked", "unused"})
        public String getRequestCode() {
            return (String) arguments.get("requestCode");
        }
    }
}
