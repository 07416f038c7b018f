package us.dorvobex.purplevrs.ui.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.models.CallType
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase

class CallViewModel(
    private val callManager: ICallManager,
    private val contactRepository: IContactRepository,
    private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
    private val itrsLookupUseCase: ITRSLookupUseCase,
    private val getLocalVideoPositionUseCase: GetLocalVideoPositionUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase
) : BaseViewModel() {

    /** The state LiveData contains information about the call */
    private val _state: MutableLiveData<State> = MutableLiveData()
    val state: LiveData<State> = _state

    /** Subject used to give a viewModel reference to the initiated call */
    private val callHandleSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * The ITRS lookup and contact search turn their errors into defaults, so they never stop the
     * call. Errors from SIP registration, the user lookup or makeCall end the Completable with an
     * error. Requires _state to already hold a value.
     */
    private fun initCall(callInfo: CallInfo): Completable =
        // Start from a copy of the current call state
        Single.just(
            _state.value!!.copy()
        )
            // Make sure the SIP endpoint is registered before continuing
            .flatMap { callState ->
                waitForSipRegistration()
                    .toSingleDefault(callState)
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            // Search for current ITRS Status
            .flatMap { callState ->
                itrsLookupUseCase.execute(callState.number).firstOrError()
                    .onErrorReturnItem(false)
                    .map { itrsStatus ->
                        callState.copy(
                            callType = if (itrsStatus) CallType.P2P else callState.callType
                        )
                    }
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMap { callState ->
                getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
                    .firstOrError().map { currentUser ->
                        Pair(currentUser, callState)
                    }
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMap { userPair ->
                // Search for current contact
                contactRepository
                    .searchContactByNumber(
                        userPair.first.id,
                        NumberUtil.unformatNumber(userPair.second.number) ?: ""
                    )
                    .onErrorReturnItem(emptyList())
                    .doOnSuccess { contacts ->
                        Logger.d("Call.VM", "contacts found: ${contacts.size}")
                    }
                    .map { userPair }
            }
            // Put the call parameters on the live data
            .doOnSuccess {
                // Posting onto a fresh copy of _state.value keeps any field set since the pipeline
                // started, and replaces only the call parameters resolved here. postValue is
                // needed because this runs on an io thread.
                _state.postValue(
                    _state.value!!.copy(
                        viLanguage = it.second.viLanguage,
                        callType = it.second.callType,
                        vcoNumber = it.second.vcoNumber,
                        vcoExt = it.second.vcoExt,
                        vcoType = it.second.vcoType,
                        isSendSecondNumberEnable = it.second.isSendSecondNumberEnable,
                        specialInstructions = it.second.specialInstructions,
                        isAnnounceRelay = it.second.isAnnounceRelay
                    )
                )
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMap { userPair ->
                // Initiate the call
                val dialAddress: String = userPair.first.tenDigitNumbers[0].number + "@" +
                        userPair.first.sipDomain
                Logger.d("Call.VM", "start ${userPair.second.callType} call from: $dialAddress to: ${userPair.second.number}")
                // An ITRS hit turns the call into P2P, which dials with an empty final argument;
                // every other call type passes the reservation string built from the user and
                // number.
                val makeCall : Single<Int> =  if (userPair.second.callType == CallType.P2P) {
                    Single.fromCallable {
                        callManager.makeCall(
                            null,
                            userPair.second.number,
                            dialAddress,
                            7,
                            ""
                        )
                    }
                } else {
                    Single.fromCallable {
                        callManager.makeCall(
                            null,
                            userPair.second.number,
                            dialAddress,
                            7,
                            getReservationString(userPair.first, userPair.second.number)
                        )
                    }
                }
                makeCall
            }.flatMapCompletable { callHandle ->
                Completable.defer {
                    // The handle goes into a BehaviorSubject so that a subscriber arriving later
                    // still receives the most recent call handle.
                    Completable.fromAction { callHandleSubject.onNext(callHandle) }
                }
            }.doOnComplete {
                // The transfer feature and emergency location requests are set up only after the
                // call handle has been published, and never when an earlier step has failed.
                initCallTransferFeature()
                setupEmergencyLocationRequests()
            }

    /**
     * Looks up the "issueReporting" feature flag for the destination user's username. On failure
     * the stack trace is printed and enableIssueReporting keeps its value.
     */
    private fun checkIssueReportEnable() {
        disposable.add(getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
            .firstOrError().flatMap {
                val params = FeatureConfigUseCase.Params("issueReporting", it.username)
                featureConfigUseCase
                    .execute(params)
                    .firstOrError()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    _state.value = _state.value?.copy(enableIssueReporting = it)
                }, {
                    it.printStackTrace()
                }
            ))
    }

    /**
     * The same flag lookup as for issue reporting, but keyed on "pip". The result is written to
     * enablePip on the main thread.
     */
    private fun checkPipEnable() {
        disposable.add(getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
            .firstOrError().flatMap {
                val params = FeatureConfigUseCase.Params("pip", it.username)
                featureConfigUseCase
                    .execute(params)
                    .firstOrError()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    _state.value = _state.value?.copy(enablePip = it)
                }, {
                    it.printStackTrace()
                }
            ))
    }


    /**
     * The stored position is mapped by its string form, so each value must match a Corner constant
     * name exactly. Otherwise valueOf throws and the position is left unchanged.
     */
    private fun checkLocalViewPosition() {
        disposable.add(getLocalVideoPositionUseCase.execute()
            .map { position ->
                Corner.valueOf(position.toString())
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    _state.value = _state.value?.copy(localViewPosition = it)
                }, {
                    it.printStackTrace()
                }
            ))

    }

    /**
     * The constant names are matched by text in checkLocalViewPosition, so renaming one breaks the
     * mapping from stored positions.
     */
    enum class Corner {
        TopLeft,
        TopRight,
        BottomRight,
        BottomLeft,
        TopMiddle,
        BottomMiddle
    }

}
