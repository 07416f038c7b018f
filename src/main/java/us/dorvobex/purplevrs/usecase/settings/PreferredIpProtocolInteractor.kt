/*
 * Converts the IP protocol preference between the enum names offered as options and the integer
 * values that the SDK property holds. Setting a preference resolves the name to an enum, writes
 * its integer to the SDK, and only then saves the same integer through the settings repository.
 * Reading a preference fetches the SDK property and maps the integer back to its name.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.sdk.api.APIValue

class PreferredIpProtocolInteractor @Inject constructor(
  private val sdkManager: ISDKManager,
  private val settingsRepository: ISettingsRepository
) {

  /**
   * Returns the enum names in declaration order. These are the exact strings that
   * setPreferredIpProtocol accepts.
   */
  fun getOptionsList() = APIValue.IP_PROTOCOL_PREFERENCE.values().map { it.name }

  fun setPreferredIpProtocol(ipProtocol: String): Completable {
    return Single.defer {
      Single.fromCallable {
        // The name match is case-sensitive. An unknown name fails the Completable before the SDK
        // is touched.
        APIValue.IP_PROTOCOL_PREFERENCE.values().firstOrNull { it.name == ipProtocol }
          ?: throw IllegalStateException("Unknown value ipProtocol: $ipProtocol")
      }
    }
      .flatMap { value ->
        sdkManager.getSDKAsync()
          .flatMapCompletable { api ->
            Completable.defer {
              Completable.fromAction {
                // After this write, toSingleDefault passes the resolved enum downstream, so
                // settings receive the same value the SDK was given.
                api.setPropertyInt(APICategory.IP.category(), APIProperty.IP_PROTOCOL_PREFERENCE.property(),
                                   value.value())
              }
            }
          }
          .toSingleDefault(value)
      }
      .flatMapCompletable { value ->
        settingsRepository.setPreferredIpProtocol(value.value())
      }
  }

  fun getPreferredIpProtocolProperty(): Single<String> = sdkManager.getSDKAsync()
    .flatMap {
      Single.defer {
        Single.fromCallable {
          val prop = it.getPropertyInt(APICategory.IP.category(), APIProperty.IP_PROTOCOL_PREFERENCE.property())
          // An integer with no matching enum value fails the Single instead of yielding null.
          APIValue.IP_PROTOCOL_PREFERENCE.values().firstOrNull { it.value() == prop }?.name
            ?: throw IllegalStateException("Invalid property value: $prop")
        }
      }
    }
}
