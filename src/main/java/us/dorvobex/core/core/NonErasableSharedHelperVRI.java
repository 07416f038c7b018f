package us.dorvobex.core.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores environment settings and credentials in a dedicated shared preferences file.
 */

@Deprecated
public class NonErasableSharedHelperVRI {

	/**
	 * All values of this helper live in this one private preferences file, separate from other
	 * preference files.
	 */
	private static final String ENVIRONMENT_SHARED_PREFERENCES_VRI = "environment_preferences_vri";
	private static final String SHARED_PREFERENCES_FORCE_ENCRYPTION = "preferences_vri_force_encryption";

	private static final String ENVIRONMENT_SHARED_PREFERENCES_ENV_VALUE = "env_preferences_vri_value";

	private static final String ENVIRONMENT_SHARED_PREFERENCES_USERNAME = "env_preferences_vri_username";

	private static final String ENVIRONMENT_SHARED_PREFERENCES_PASSWORD = "env_preferences_vri_password";

	private static final String ENVIRONMENT_SHARED_PREFERENCES_DIAGNOSTIC = "env_preferences_vri_diagnostic";

	/**
	 * @param context the context
	 * @return shared preferences reference
	 */
	private static SharedPreferences getEnvironmentPreferences(Context context) {
		return context.getSharedPreferences(ENVIRONMENT_SHARED_PREFERENCES_VRI, Context.MODE_PRIVATE);
	}


	/**
	 * @param context the context
	 * @return The Environment name, empty string by default
	 */
	@Deprecated
	public static String getEnvironmentCode (Context context) {
		// Returns an empty string when no environment has been saved.
		return getString(context, ENVIRONMENT_SHARED_PREFERENCES_ENV_VALUE, "");
	}

	/**
	 * @param context the context
	 * @param defaultEnvironment the default value
	 * @return The Environment name
	 */
	@Deprecated
	public static String getEnvironmentCode (Context context, String defaultEnvironment) {
		return getString(context, ENVIRONMENT_SHARED_PREFERENCES_ENV_VALUE, defaultEnvironment);
	}

	/**
	 * Saves the new Environment name
	 * @param context The context
	 * @param envCode new environment name
	 */
	@Deprecated
	public static void setEnvironmentCode(Context context, String envCode) {
		saveString(context, envCode, ENVIRONMENT_SHARED_PREFERENCES_ENV_VALUE);
	}

	/**
	 * @param context the context
	 * @return the Username
	 */
	public static String getUsername (Context context) {
		return getString(context, ENVIRONMENT_SHARED_PREFERENCES_USERNAME, "");
	}

	/**
	 * Saves the new Username
	 * @param context The context
	 * @param username new username name
	 */
	public static void setUsername(Context context, String username) {
		saveString(context, username, ENVIRONMENT_SHARED_PREFERENCES_USERNAME);
	}

	/**
	 * @param context the context
	 * @return the Password
	 */
	public static String getPassword (Context context) {
		return getString(context, ENVIRONMENT_SHARED_PREFERENCES_PASSWORD, "");
	}

	/**
	 * Saves the new Password
	 * @param context The context
	 * @param username the new password
	 */
	public static void setPassword(Context context, String username) {
		saveString(context, username, ENVIRONMENT_SHARED_PREFERENCES_PASSWORD);
	}

	/**
	 * @param context the context
	 * @return the Diagnostic Tools on and off
	 */
	public static boolean getDiagnosticTool (Context context) {
		return getBoolean(context, ENVIRONMENT_SHARED_PREFERENCES_DIAGNOSTIC, false);
	}

	/**
	 * Saves the new Status On/Off
	 * @param context The context
	 * @param status new status
	 */
	public static void setDiagnosticTool(Context context, boolean status) {
		saveBoolean(context, status, ENVIRONMENT_SHARED_PREFERENCES_DIAGNOSTIC);
	}

	/**
	 * Save an int to shared preferences
	 *
	 * @param context the context
	 * @param keyValue the value to save
	 * @param parameterName the key
	 */

	private static void saveInt(Context context, int keyValue, String parameterName) {
		SharedPreferences.Editor editor = getEnvironmentPreferences(context).edit();
		editor.putInt(parameterName, keyValue);
		// commit writes synchronously and blocks until the value is on disk, so a value read right
		// after saving sees it.
		editor.commit();
	}

	/**
	 * Get an int from the shared preferences
	 *
	 * @param context the conetxt
	 * @param parameterName the key
	 * @return the int value from shared preferences. Default int value is 0
	 */
	private static int getInt(Context context, String parameterName) {
		// Falls back to 0 when the key is absent.
		return getInt(context, parameterName, 0);
	}

	/**
	 * Get an int from the shared preferences
	 *
	 * @param context the conetxt
	 * @param parameterName the key
	 * @return the int value from shared preferences. Default int value is set by defaultValue
	 */
	private static int getInt(Context context, String parameterName, int defaultValue) {
		return getEnvironmentPreferences(context).getInt(parameterName, defaultValue);
	}

	/**
	 * Save a boolean to shared preferences
	 * @param context the context
	 * @param keyValue the value to save
	 * @param parameterName the key
	 */
	private static void saveBoolean(Context context, boolean keyValue, String parameterName) {
		SharedPreferences.Editor editor = getEnvironmentPreferences(context).edit();
		editor.putBoolean(parameterName, keyValue);
		editor.commit();
	}

	/**
	 * Get an boolean out of shared preferences
	 * @param context the context
	 * @param parameterName the key
	 * @return true if there is no saved value, or true if that's saved, false otherwise
	 */
	private static boolean getBoolean(Context context, String parameterName) {
		// Unlike the string and int getters, a missing boolean defaults to true here.
		return getBoolean(context, parameterName, true);
	}

	/**
	 * Get an boolean out of the shared preferences
	 * @param context the context
	 * @param parameterName the key
	 * @param defaultValue the default value
	 * @return the default value or true, false
	 */
	private static boolean getBoolean(Context context, String parameterName, boolean defaultValue) {
		return getEnvironmentPreferences(context).getBoolean(parameterName, defaultValue);
	}

	/**
	 * Save a string to shared preferences
	 * @param context the context
	 * @param keyValue the value to save
	 * @param parameterName the key
	 */
	private static void saveString(Context context, String keyValue, String parameterName) {
		SharedPreferences.Editor editor = getEnvironmentPreferences(context).edit();
		editor.putString(parameterName, keyValue);
		editor.commit();
	}

	/**
	 * Get a string out of shared preferences
	 * @param context the context
	 * @param parameterName key value
	 * @return the string - empty string by default
	 */
	private static String getString(Context context, String parameterName) {
		return getString(context, parameterName, "");
	}

	/**
	 * Get a string out of shared preferences
	 * @param context the context
	 * @param parameterName key value
	 * @param defaultValue default value
	 * @return the string, or defaultValue if none is saved
	 */
	private static String getString(Context context, String parameterName, String defaultValue) {
		// Returns defaultValue only when the key is absent; a stored empty string is returned as
		// is.
		return getEnvironmentPreferences(context).getString(parameterName, defaultValue);
	}

	/**
	 * Sets whether or not to force encrypted signaling
	 * @param context the context
	 * @param shouldForce true to force encryption, false otherwise
	 */
	@Deprecated
	public static void setForceEncryption(Context context, boolean shouldForce) {
		saveBoolean(context, shouldForce, SHARED_PREFERENCES_FORCE_ENCRYPTION);
	}

	/**
	 * Get whether or not to force encrypted signaling
	 * @param context the current context
	 * @return true if we should force encryption, false otherwise
	 */
	@Deprecated
	public static boolean getForceEncryption(Context context) {
		// Defaults to true, so encryption is forced until false is explicitly saved.
		return getBoolean(context, SHARED_PREFERENCES_FORCE_ENCRYPTION, true);
	}

}
