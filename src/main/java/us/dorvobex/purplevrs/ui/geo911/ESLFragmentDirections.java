/*
 * Describes the two navigation actions that leave the ESL steps screen, for use with androidx
 * Navigation. One action carries no arguments and is built from its resource id alone. The other,
 * ActionEslStepsToRequestPermission, keeps four string arguments in a map and lets callers replace
 * them through chainable setters. It copies them into a Bundle whenever navigation calls
 * getArguments. explanation, deniedExplanation and permission are rejected with
 * IllegalArgumentException when null, while requestCode may be null everywhere.
 */
package us.dorvobex.purplevrs.ui.geo911;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import us.dorvobex.purplevrs.R;

public class ESLFragmentDirections {
    /**
     * The constructor is private because the class only holds static factory methods and is never
     * instantiated.
     */
    private ESLFragmentDirections() {
    }

    /**
     * All four values go straight to the action's constructor, so a null explanation,
     * deniedExplanation or permission throws IllegalArgumentException back to this caller.
     */
    public static ActionEslStepsToRequestPermission actionEslStepsToRequestPermission(final String explanation,
        final String deniedExplanation, final String permission, final String requestCode) {
        return new ActionEslStepsToRequestPermission(explanation, deniedExplanation, permission, requestCode);
    }

    /**
     * With no arguments, the library's ActionOnlyNavDirections is enough, and its argument Bundle
     * is empty.
     */
    public static NavDirections actionEslStepsToEslUserConsent() {
        return new ActionOnlyNavDirections(R.id.action_eslSteps_to_eslUserConsent);
    }

    /**
     * A value object for the permission-request action. Two instances holding the same four
     * strings compare equal and share a hash code.
     */
    public static class ActionEslStepsToRequestPermission implements NavDirections {
        /**
         * A raw HashMap keyed by argument name, whose values are cast back to String on every
         * read, so only Strings may be stored in it. The constructor fills all four keys, so
         * containsKey is true for each of them on every instance.
         */
        private final HashMap arguments = new HashMap();

        private ActionEslStepsToRequestPermission(final String explanation, final String deniedExplanation,
            final String permission, final String requestCode) {
            // Each check runs before its put, so a null stops construction with an exception and
            // no partly filled action is returned.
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
            // requestCode has no null check, so a null is stored under its key and later written
            // to the Bundle as a null string.
            this.arguments.put("requestCode", requestCode);
        }

        /**
         * Each setter overwrites the stored value and returns this so calls can be chained, and it
         * applies the same null rule as the constructor.
         */
        public ActionEslStepsToRequestPermission setExplanation(final String explanation) {
            if (explanation == null) {
                throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("explanation", explanation);
            return this;
        }

        public ActionEslStepsToRequestPermission setDeniedExplanation(final String deniedExplanation) {
            if (deniedExplanation == null) {
                throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deniedExplanation", deniedExplanation);
            return this;
        }

        public ActionEslStepsToRequestPermission setPermission(final String permission) {
            if (permission == null) {
                throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("permission", permission);
            return this;
        }

        /**
         * Accepts null, which matches the constructor.
         */
        public ActionEslStepsToRequestPermission setRequestCode(final String requestCode) {
            this.arguments.put("requestCode", requestCode);
            return this;
        }

        @Override
        public Bundle getArguments() {
            final Bundle bundle = new Bundle();
            // Given the constructor, each of these key checks holds for every instance, and each
            // guards a single putString.
            if (this.arguments.containsKey("explanation")) {
                bundle.putString("explanation", (String) this.arguments.get("explanation"));
            }
            if (this.arguments.containsKey("deniedExplanation")) {
                bundle.putString("deniedExplanation", (String) this.arguments.get("deniedExplanation"));
            }
            if (this.arguments.containsKey("permission")) {
                bundle.putString("permission", (String) this.arguments.get("permission"));
            }
            if (this.arguments.containsKey("requestCode")) {
                bundle.putString("requestCode", (String) this.arguments.get("requestCode"));
            }
            return bundle;
        }

        /**
         * The getters cast the stored Object back to String. Only getRequestCode can return null,
         * and only when null was passed for it.
         */
        public String getExplanation() {
            return (String) this.arguments.get("explanation");
        }

        public String getDeniedExplanation() {
            return (String) this.arguments.get("deniedExplanation");
        }

        public String getPermission() {
            return (String) this.arguments.get("permission");
        }

        public String getRequestCode() {
            return (String) this.arguments.get("requestCode");
        }

        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            final ActionEslStepsToRequestPermission that = (ActionEslStepsToRequestPermission) object;
            if (this.arguments.containsKey("explanation") != that.arguments.containsKey("explanation")) {
                return false;
            }
            if (getExplanation() != null ? !getExplanation().equals(that.getExplanation()) : that.getExplanation() != null) {
                return false;
            }
            if (this.arguments.containsKey("deniedExplanation") != that.arguments.containsKey("deniedExplanation")) {
                return false;
            }
            if (getDeniedExplanation() != null ? !getDeniedExplanation().equals(that.getDeniedExplanation()) : that.getDeniedExplanation() != null) {
                return false;
            }
            if (this.arguments.containsKey("permission") != that.arguments.containsKey("permission")) {
                return false;
            }
            if (getPermission() != null ? !getPermission().equals(that.getPermission()) : that.getPermission() != null) {
                return false;
            }
            if (this.arguments.containsKey("requestCode") != that.arguments.containsKey("requestCode")) {
                return false;
            }
            if (getRequestCode() != null ? !getRequestCode().equals(that.getRequestCode()) : that.getRequestCode() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Starts at 1 and, for each argument, multiplies by 31 and adds that argument's hash,
            // using zero for null, then does the same for the action id. It reads the same values
            // that equals compares, so equal actions get equal hashes.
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
            // Reads the values through the getters, so a null requestCode prints as the text null.
            return "ActionEslStepsToRequestPermission(actionId=" + getActionId() + "){"
                + "explanation=" + getExplanation()
                + ", deniedExplanation=" + getDeniedExplanation()
                + ", permission=" + getPermission()
                + ", requestCode=" + getRequestCode()
                + "}";
        }

        @Override
        public int getActionId() {
            // This is the resource id of this action in the navigation graph, and both equals and
            // hashCode include it.
            return R.id.action_eslSteps_to_request_permission;
        }
    }

}
