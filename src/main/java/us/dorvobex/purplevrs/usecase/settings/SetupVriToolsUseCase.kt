/*
 * Keeps one validation mode and its parameters in shared preferences. Each setup method first
 * resets every stored value, then writes the mode name and only the values that mode uses, so
 * switching modes leaves nothing from the previous mode behind. The getters read those keys when
 * subscribed to, falling back to defaults for absent values.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.purplevrs.utils.VriTools

class SetupVriToolsUseCase @Inject constructor(
    private val prefs: SharedPreferencesUtils
) {

    fun setupTimer(minutes: Int): Completable {
        // Preferences are written only when the returned Completable is subscribed to, and again
        // on each subscription.
        return Completable.defer {
            Completable.fromAction {
                clear()
                prefs.setString("ValidationType", "Timer")
                prefs.setInt(
                    "TimerValue", minutes
                )
            }
        }
    }

    fun setupPin(pin: String): Completable {
        return Completable.defer {
            Completable.fromAction {
                clear()
                prefs.setString("ValidationType", "PinCode")
                prefs.setString("PinCodeValue", pin)
            }
        }
    }

    fun setupLocation(radius: Float, lat: Double, lng: Double): Completable {
        return Completable.defer {
            Completable.fromAction {
                clear()
                prefs.setString("ValidationType", "Location")
                prefs.setFloat("RadiusValue", radius)
                prefs.setString("LatitudeValue", lat.toString())
                prefs.setString("LongitudeValue", lng.toString())
            }
        }
    }

    fun setupBeacon(value: String): Completable {
        return Completable.defer {
            Completable.fromAction {
                clear()
                prefs.setString("ValidationType", "Beacon")
                prefs.setString("BeaconValue", value)
            }
        }
    }

    fun setupEmployeeId(): Completable {
        return Completable.defer {
            Completable.fromAction {
                clear()
                prefs.setString("ValidationType", "EmployeeId")
            }
        }
    }

    fun getValidationType(): Single<VriTools.ValidationType> {
        return Single.defer {
            Single.fromCallable {
                // The stored string is looked up by name, so it must match a ValidationType entry;
                // a null read falls back to Timer.
                VriTools.ValidationType.valueOf(
                    prefs.getString(
                        "ValidationType",
                        "Timer"
                    ) ?: "Timer"
                )
            }
        }
    }

    /**
     * Resets every key to a default state: mode Timer, timer value DEFAULT_TIMER_VALUE, radius 0
     * and null for all string values.
     */
    private fun clear() {
        prefs.setString("ValidationType", "Timer")
        prefs.setInt("TimerValue", DEFAULT_TIMER_VALUE)
        prefs.setString("PinCodeValue", null)
        prefs.setFloat("RadiusValue", 0f)
        prefs.setString("LatitudeValue", null)
        prefs.setString("LongitudeValue", null)
        prefs.setString("BeaconValue", null)
        prefs.setString("EmployeeIdValue", null)
    }

    fun getTimerValue(): Single<Int> {
        return Single.defer {
            Single.fromCallable {
                prefs.getInt("TimerValue", DEFAULT_TIMER_VALUE)
            }
        }
    }

    fun getPinCodeValue(): Single<String?> {
        return Single.defer {
            Single.fromCallable {
                prefs.getString("PinCodeValue", "")
            }
        }
    }

    /**
     * Radius and centre coordinates of the location check, as read back from preferences.
     */
    data class ValidArea(
        val radius: Float,
        val lat: Double,
        val lng: Double
    )

    fun getValidAreaValue(): Single<ValidArea> {
        return Single.defer {
            Single.fromCallable {
                // A missing or cleared coordinate reads as 0.0, while stored text that is not a
                // number makes the Single fail with NumberFormatException.
                ValidArea(
                    prefs.getFloat("RadiusValue", 0f),
                    prefs.getString("LatitudeValue", "0")?.toDouble() ?: 0.0,
                    prefs.getString("LongitudeValue", "0")?.toDouble() ?: 0.0
                )
            }
        }
    }

    fun getBeaconValue(): Single<String?> {
        return Single.defer {
            Single.fromCallable {
                prefs.getString("BeaconValue", "")
            }
        }
    }

    companion object {
        /**
         * Timer value written by clear and returned by getTimerValue when none is stored.
         */
        const val DEFAULT_TIMER_VALUE = 15

        private const val TAG = "SetupVriToolsUseCase"
    }
}
