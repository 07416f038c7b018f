/*
 * Backs a debug settings screen. It reads the active user's auto-answer and call-statistics flags,
 * the stored IP protocol, the log level and the log-to-file flag into one State object. It writes
 * changes back through use cases and the user repository. observeUserSettings fills State from
 * four independent streams, each copying the current State and replacing only its own fields on
 * the main thread. Pick lists and the token alert go out through actions, screen changes through
 * the inherited _nav LiveData, and every subscription is added to the inherited disposable
 * container.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Result
import notification.GetPushNotificationTokenUseCase
import ru.terrakok.cicerone.Router
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.AutoCallerDestination
import us.dorvobex.purplevrs.navigation.LogsDestination
import us.dorvobex.purplevrs.navigation.PreferredVideoCodecDestination
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetRedirectLogsToFileUseCase
import us.dorvobex.purplevrs.usecase.settings.PreferredIpProtocolInteractor
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase
import us.dorvobex.purplevrs.usecase.settings.SetRedirectLogsToFileUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.utils.event.Event

/**
 * The router is not injected like the other dependencies; init hands it to the base class field.
 */
class DebugToolsViewModel @Inject constructor(
        private val getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase,
        private val getUsersListUseCase: GetUsersListUseCase,
        private val getCurrentUserUseCase: GetCurrentUserUseCase,
        private val userRepository: IUserRepository,
        private val preferredIpProtocolInteractor: PreferredIpProtocolInteractor,
        private val getLogLevelsUseCase: GetLogLevelsUseCase,
        private val getCurrentLogLevelUseCase: GetCurrentLogLevelUseCase,
        private val setLogLevelUseCase: SetLogLevelUseCase,
        private val setRedirectLogsToFileUseCase: SetRedirectLogsToFileUseCase,
        private val getRedirectLogsToFileUseCase: GetRedirectLogsToFileUseCase
) : BaseViewModel() {

    companion object {
        private const val TAG = "DebugTools.VM"
    }

    /**
     * Held apart from the shared container so observeUserSettings and unsubscribeUserSettings can
     * cancel just the active-user stream; the other three streams started there are not tracked by
     * this field.
     */
    private var userSettingsDisposable: Disposable? = null

    private val _actions = MutableLiveData<Event<Action>>()
    val actions: LiveData<Event<Action>>
        get() = _actions

    /**
     * Starts with a default State so every `_state.value!!` below finds a value; until their
     * streams deliver, the strings stay empty and redirectLogsToFile shows true.
     */
    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    /**
     * Each field is set by its own stream or setter through copy, so an update to one field keeps
     * the others as they were.
     */
    data class State(
        val autoAnswer: Boolean = false,
        val callStatistics: Boolean = false,
        val ipProtocol: String = "",
        val logLevel: String = "",
        val redirectLogsToFile: Boolean = true
    )

    fun init(router: Router) {
        this.router = router
    }

    /**
     * Disposes the previous active-user subscription first, so repeated calls leave one such
     * stream running; the three streams after it are added anew on every call.
     */
    fun observeUserSettings() {
        unsubscribeUserSettings()

        // Each emitted list becomes a Result: the first user with isActive wins, so in a list of
        // inactive A, active B and active C, B is used. If none is active, the failure is logged
        // by doOnNext and then dropped by filter, so State keeps its previous flags and the error
        // callback is not reached.
        userSettingsDisposable = getUsersListUseCase.execute()
                .map { usersList ->
                    usersList.firstOrNull { user -> user.isActive }?.let {
                        Result.success(it)
                    } ?: Result.failure(IllegalStateException("No active User!"))
                }
                .doOnNext { result ->
                    Logger.i(TAG, "observeUserSettings() onNext $result")
                }
                .filter { result -> result.isSuccess }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Logger.i(TAG, "observeUserSettings()")
                }
                .subscribe({ result ->
                    Logger.i(TAG, "observeUserSettings() new state")
                    // After the filter, getOrNull yields the user. Missing userSettings reads as
                    // auto-answer off and call stats 0; call statistics count as on for any
                    // nonzero value, so the 2 written by changeCallStatistics reads back as true.
                    result.getOrNull()?.let { user ->
                        _state.value = _state.value!!.copy(
                                autoAnswer = user.userSettings?.isAutoAnswerSettingOn ?: false,
                                callStatistics = (user.userSettings?.isCallStatsOn ?: 0) != 0
                        )
                    }

                }, { e ->
                    Logger.e(TAG, "observeUserSettings() error", e)
                })

        // The !! holds because the assignment above just stored the subscription; the shared
        // container also disposes it when that container is cleared.
        disposable.add(userSettingsDisposable!!)

        // The remaining three streams each fill one State field independently, so the fields may
        // arrive in any order.
        disposable.add(preferredIpProtocolInteractor.getPreferredIpProtocolProperty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ipProtocol ->
                    Logger.i(TAG, "getPreferredIpProtocolProperty ipProtocol: $ipProtocol")
                    _state.value = _state.value!!.copy(
                            ipProtocol = ipProtocol
                    )
                }, { e ->
                    Logger.e(TAG, "getPreferredIpProtocolProperty error", e)
                })
        )

        disposable.add(getCurrentLogLevelUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ logLevel ->
                    Logger.i(TAG, "getCurrentLogLevelUseCase success: $logLevel")
                    // Stores the level's name, the same string form that showAvailableLogLevels
                    // offers and onLogLevelSelected matches.
                    _state.value = _state.value!!.copy(
                            logLevel = logLevel.name
                    )
                }, { e ->
                    Logger.e(TAG, "getCurrentLogLevelUseCase error", e)
                })
        )

        disposable.add(getRedirectLogsToFileUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ redirectLogsToFile ->
                    Logger.i(TAG, "getRedirectLogsToFileUseCase success: $redirectLogsToFile")
                    _state.value = _state.value!!.copy(
                            redirectLogsToFile = redirectLogsToFile
                    )
                }, { e ->
                    Logger.e(TAG, "getRedirectLogsToFileUseCase error", e)
                })
        )
    }

    /**
     * Cancels only the active-user stream; with nothing subscribed, the safe call makes this a
     * no-op.
     */
    fun unsubscribeUserSettings() {
        userSettingsDisposable?.dispose()
    }

    /**
     * Takes only the first current user, and firstOrError fails if that stream completes empty. It
     * sets the flag on the user's settings object and persists that same object. A user without
     * settings throws inside flatMapCompletable and ends in the error log. State is not updated
     * here; the auto-answer field changes only when the active-user stream in observeUserSettings
     * emits.
     */
    fun changeAutoAnswer(state: Boolean) {
        disposable.add(getCurrentUserUseCase.execute()
                .firstOrError()
                .flatMapCompletable { user ->
                    user.userSettings!!.isAutoAnswerSettingOn = state
                    userRepository.updateUserSettings(user.userSettings!!)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Logger.i(TAG, "changeAutoAnswerState: state: $state")
                }
                .subscribe({
                    Logger.i(TAG, "changeAutoAnswerState: success")
                }, { e ->
                    Logger.e(TAG, "changeAutoAnswerState: state: $state error", e)

                })
        )
    }

    /**
     * Same flow as changeAutoAnswer, but the setting is an int. True stores 2 and false stores 0,
     * matching the nonzero test in observeUserSettings.
     */
    fun changeCallStatistics(state: Boolean) {
        disposable.add(getCurrentUserUseCase.execute()
                .firstOrError()
                .flatMapCompletable { user ->
                    user.userSettings!!.run {
                        isCallStatsOn = if (state) {
                            2
                        } else {
                            0
                        }
                    }
                    userRepository.updateUserSettings(user.userSettings!!)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Logger.i(TAG, "changeCallStatistics: state: $state")
                }
                .subscribe({
                    Logger.i(TAG, "changeCallStatistics: success")
                }, { e ->
                    Logger.e(TAG, "changeCallStatistics: state: $state error", e)
                })
        )
    }

    /**
     * Carries the raw token string for the view to show.
     */
    class ShowCopyTokenAlert(val message: String) : Action()

    fun copyPushToken() {
        /**
         * Single.defer postpones calling execute until subscription, so the use case runs on the
         * io scheduler instead of the caller's thread; on failure it only logs and sends no
         * action.
         */
        disposable.add(Single.defer { getPushNotificationTokenUseCase.execute() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pushNotificationToken ->
                    _actions.value = Event(ShowCopyTokenAlert(pushNotificationToken))
                }, { e ->
                    Logger.e(TAG, "Can't copy token", e)
                })
        )
    }

    fun showLogs() {
        // Navigation goes through the inherited _nav LiveData rather than calling the router here.
        _nav.value = Event(LogsDestination)
    }

    class ShowIpProtocolsList(val list: List<String>) : Action()

    fun onIpProtocolSelected(ipProtocol: String) {
        /**
         * Writes the choice, then reads the stored property back and shows that, so State reflects
         * what the interactor kept rather than the argument itself.
         */
        disposable.add(preferredIpProtocolInteractor.setPreferredIpProtocol(ipProtocol)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(preferredIpProtocolInteractor.getPreferredIpProtocolProperty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ currentIpProtocol ->
                    Logger.i(TAG, "onIpProtocolSelected success ipProtocol: $currentIpProtocol")
                    _state.value = _state.value!!.copy(
                            ipProtocol = currentIpProtocol
                    )
                }, { e ->
                    Logger.e(TAG, "onIpProtocolSelected error", e)
                })
        )
    }

    fun showAvailableIpProtocols() {
        // Runs synchronously on the caller's thread, and assigning a LiveData value this way must
        // happen on the main thread.
        _actions.value = Event(ShowIpProtocolsList(preferredIpProtocolInteractor.getOptionsList()))
    }

    fun selectPreferredVideCodec() {
        _nav.value = Event(PreferredVideoCodecDestination)
    }

    class ShowLogLevelsList(val list: List<String>) : Action()

    /**
     * Fetches the available levels, resolves the given name to one of them, stores it, then reads
     * the current level back and shows its name. Single.defer makes getCurrentLogLevelUseCase get
     * called only after the set has completed, so the value read is the one just stored.
     */
    fun onLogLevelSelected(logLevel: String) {
        disposable.add(
                getLogLevelsUseCase.execute()
                        .doOnSuccess {
                            Logger.i(TAG, "onLogLevelSelected getLogLevelsUseCase")
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMapCompletable { logLevels ->
                            Completable.defer {
                                // The name is matched exactly and case-sensitively. With levels
                                // named DEBUG and INFO, the string debug finds nothing and the
                                // error below is emitted. The set and re-read are then skipped and
                                // State stays unchanged.
                                val level = logLevels.firstOrNull { it.name == logLevel }
                                Logger.i(TAG, "onLogLevelSelected level: $level")
                                Completable.complete()
                                return@defer if (level == null) {
                                    Completable.error(IllegalStateException("Unknown log level"))
                                } else {
                                    setLogLevelUseCase.execute(level)
                                            .doOnComplete {
                                                Logger.i(TAG, "onLogLevelSelected setLogLevelUseCase")
                                            }
                                            .doOnError { e ->
                                                Logger.e(TAG, "onLogLevelSelected setLogLevelUseCase error", e)
                                            }
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                }
                            }
                        }.andThen(Single.defer { getCurrentLogLevelUseCase.execute() })
                        .doOnSuccess {
                            Logger.i(TAG, "onLogLevelSelected getCurrentLogLevelUseCase")
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ currentLogLevel ->
                            Logger.i(TAG, "onLogLevelSelected onLogLevelSelected: success $currentLogLevel")
                            _state.value = _state.value!!.copy(
                                    logLevel = currentLogLevel.name
                            )
                        }, { e ->
                            Logger.e(TAG, "onLogLevelSelected: error ", e)
                        })
        )
    }

    /**
     * Publishes the names of all levels; onLogLevelSelected expects one of these strings back.
     */
    fun showAvailableLogLevels() {
        disposable.add(getLogLevelsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ logLevels ->
                    Logger.i(TAG, "showAvailableLogLevels()")
                    _actions.value = Event(ShowLogLevelsList(logLevels.map { it.name }))
                }, { e ->
                    Logger.e(TAG, "showAvailableLogLevels() error", e)
                })
        )
    }

    fun openAutoCallerConfig() {
        _nav.value = Event(AutoCallerDestination)
    }

    /**
     * Same write-then-read pattern: the flag is stored, then read back through the getter, and
     * only that read value reaches State. An error in either step is logged and leaves State
     * unchanged.
     */
    fun changeRedirectLogsToFile(state: Boolean) {
        disposable.add(setRedirectLogsToFileUseCase.execute(state)
                .doOnComplete {
                    Logger.i(TAG, "changeRedirectLogsToFile setRedirectLogsToFileUseCase state: $state")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(Single.defer { getRedirectLogsToFileUseCase.execute() })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ redirectLogsToFile ->
                    Logger.i(TAG, "changeRedirectLogsToFile: success $redirectLogsToFile")
                    _state.value = _state.value!!.copy(
                            redirectLogsToFile = redirectLogsToFile
                    )
                }, { e ->
                    Logger.e(TAG, "changeRedirectLogsToFile: error ", e)
                })
        )
    }
}
