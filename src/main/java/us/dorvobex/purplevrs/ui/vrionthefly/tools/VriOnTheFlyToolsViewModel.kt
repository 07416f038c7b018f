package us.dorvobex.purplevrs.ui.vrionthefly.tools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase
import us.dorvobex.purplevrs.utils.VriTools

/**
 * The VRI tools list: tells which validation is set up now, so the screen can mark it.
 */
class VriOnTheFlyToolsViewModel @Inject constructor(
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "VRI.tools.VM"
    }

    /**
     * No initial value, so observers see nothing until the first read succeeds.
     */
    private val _state = MutableLiveData<VriTools.ValidationType>()
    val state: LiveData<VriTools.ValidationType> = _state

    /**
     * Reads the stored validation type; run again whenever the list is shown, since each tool
     * screen may have changed it.
     */
    fun init() {
        // Read on the io scheduler and delivered on the main thread, where LiveData.value must be
        // set. On an error the failure is only logged and the last type is kept.
        addDisposable(
            setupVriToolsUseCase.getValidationType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _state.value = it },
                    { Logger.e(TAG, "init() error", it) }
                )
        )
    }
}
