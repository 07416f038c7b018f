package us.dorvobex.core.common

import android.content.Context
import android.content.SharedPreferences

/**
 * A convenience class used to access shared preferences.<br></br>
 *
 * @param context The SharedPreference's context
 * @param preferencesName The name of the shared preference to use
 */
class SharedPreferencesUtils(context: Context, preferencesName: String) {

    /**
     * Opened once in the constructor with MODE_PRIVATE, so every accessor on this instance reads
     * and writes the same private preferences file named by preferencesName.
     */
    private val preferences: SharedPreferences

    init {
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    /**
     * Puts an int value into sharedPreferences and saves it.
     *
     * @param key The name of the int value to save
     * @param value The int value to save
     */
    fun setInt(key: String, value: Int) {
        // apply() writes the in-memory value at once and persists to disk asynchronously, so a
        // following getInt sees the new value but a process kill right after may lose it.
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * Returns defaultValue when the key is absent; a key stored under a different type makes the
     * underlying SharedPreferences call throw ClassCastException.
     */
    fun getInt(key: String, defaultValue: Int): Int =  preferences.getInt(key, defaultValue)

    /**
     * Puts a float value into sharedPreferences and saves it.
     *
     * @param key The name of the float value to save
     * @param value The float value to save
     */
    fun setFloat(key: String, value: Float) {
        preferences.edit().putFloat(key, value).apply()
    }

    /**
     * Returns defaultValue only when the key is missing, not when it holds a value of another
     * type.
     */
    fun getFloat(key: String, defaultValue: Float): Float =  preferences.getFloat(key, defaultValue)

    /**
     * Puts a long value into sharedPreferences and saves it.
     *
     * @param key The name of the long value to save
     * @param value The long value to save
     */
    fun setLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    /**
     * Puts a boolean value into sharedPreferences and saves it.
     *
     * @param key The name of the boolean value to save
     * @param value The boolean value to save
     */
    fun setBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =  preferences.getBoolean(key, defaultValue)

    /**
     * Puts a string value into sharedPreferences and saves it.
     *
     * @param key The name of the string to save
     * @param value The string to save. This can be null.
     */
    fun setString(key: String, value: String?) {
        // Passing null for value removes the key, so a later getString returns the caller's
        // default.
        preferences.edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    /**
     * Puts a set of strings into sharedPreferences and saves them.
     *
     * @param key The name of the strings to save
     * @param value The strings to save. This can be null
     */
    fun setStringsSet(key: String, value: Set<String>?) {
        // Passing null for value removes the key; the stored set must not be modified after this
        // call.
        preferences.edit().putStringSet(key, value).apply()
    }

    /**
     * The returned set must not be modified, because SharedPreferences may hand back its internal
     * instance.
     */
    fun getStringsSet(key: String, defaultValue: Set<String>?): Set<String>? = preferences.getStringSet(key, defaultValue)

    /**
     * Removes all values from the saved preferences and commits the removal.
     */
    fun clear() {
        // Also asynchronous through apply(), so a crash immediately afterwards can leave the old
        // values on disk.
        preferences.edit().clear().apply()
    }

    /**
     * Registers a "OnSharedPreferenceChangeListener" to the list of listeners
     * for this SharedPreference.
     *
     * @param listener A listener for shared preference changes
     */
    fun registerChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // SharedPreferences keeps only a weak reference to the listener, so the caller must hold a
        // strong reference or callbacks stop arriving.
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Unregisters a "OnSharedPreferenceChangeListener" from the list of listeners
     * for this SharedPreference.
     *
     * @param listener A listener for shared preference changes
     */
    fun unregisterChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
