/*
 * Exposes video codec settings. Codec toggles and the preferred codec are written through the SDK
 * manager but read back from the SIP properties repository, while hardware rendering is read and
 * written through the settings repository.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.sdk.api.APIValue

class PreferredVideoCodecInteractor @Inject  constructor(
    val context: Context,
    private val sdkManager: ISDKManager,
    private val settingsRepository: ISettingsRepository,
    private val sipSIPPropertiesRepository: ISIPPropertiesRepository
){

    fun setH264Value(isOn:Boolean){
        sdkManager.setH264Enabled(isOn)
    }

    fun setH265Value(isOn:Boolean)
    {
        sdkManager.setH265Enabled(isOn)
    }

    fun getH264Value() : Boolean{
        return  sipSIPPropertiesRepository.getH264Provider()
    }

    fun getH265Value() : Boolean{
        return  sipSIPPropertiesRepository.getH265Provider()
    }

    fun getPreferredCodec(): String {
        return sipSIPPropertiesRepository.getPreferredCodec().name
    }

    /**
     * Nothing is sent to the SDK until the returned Completable is subscribed. Because
     * getPreferredCodec returns the enum name, its output can be passed straight back in here.
     */
    fun setPreferredCodec(codec:String) =
        Completable.fromAction {
            // Maps the name back to a VIDEO_MODE constant by exact, case-sensitive match. An
            // unknown name, such as lowercase "h265", falls back to H264 instead of failing.
            sdkManager.setPreferredCodec(
                APIValue.VIDEO_MODE.values()
                    .firstOrNull { it.name == codec } ?: APIValue.VIDEO_MODE.H264)
        }


    fun getHardwareRendering(): Single<Boolean> = settingsRepository.isHardwareRendering()

    fun setHardwareRendering(state: Boolean) =
        settingsRepository.setHardwareRendering(state)
}
