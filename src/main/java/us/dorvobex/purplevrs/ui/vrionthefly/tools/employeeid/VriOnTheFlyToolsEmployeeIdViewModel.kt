package us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase
import us.dorvobex.purplevrs.utils.event.Event

/**
 * Sets up the employee ID validation. The IDs themselves are kept on the server (the feature
 * database), so only the validation type is stored here.
 */
class VriOnTheFlyToolsEmployeeIdViewModel @Inject constructor(
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "VRI.tools.EmployeeId.VM"
    }

    /**
     * ExitDestination is sent only after a successful save. On an error the failure is only logged
     * and the screen stays open.
     */
    fun save() {
        addDisposable(
            setupVriToolsUseCase.setupEmployeeId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _nav.value = Event(ExitDestination()) },
                    { Logger.e(TAG, "save() error", it) }
                )
        )
    }
}
