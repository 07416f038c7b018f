package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single

import us.dorvobex.core.api.IUserRepository

/**
 * Gets User VCO Number/EXT
 */
class GetVCOInputsUseCase constructor(private val userRepository: IUserRepository) {

    /**
     * Gets VCO Inputs of User
     * @return Single of [Pair] containing VCO Number and VCO ext
     */
    fun execute(): Single<Pair<String, String>> =
            getVCOnumber()
                    .zipWith(getVCOext()) { vcoNumber: String, vcoExt: String ->
                        Pair(vcoNumber, vcoExt)
                    }

    /**
     * Gets VCO Number of User
     * @return Single of vcoNumber String
     */
    private fun getVCOnumber(): Single<String> =
            userRepository.getCurrentUser()
                    .flatMap { (id) ->
                        userRepository.getUserSettings(id)
                                .map { it.vcoNumber ?: "" }
                    }

    /**
     * Gets VCO ext of User
     * @return Single of vcoExt String
     */
    private fun getVCOext(): Single<String> =
            userRepository.getCurrentUser()
                    .flatMap { (id) ->
                        userRepository.getUserSettings(id)
                                .map { it.vcoExt ?: "" }
                    }
}
