/*
 * Holds the editable options for a dial-pad call, plus one-off actions for the screen to handle.
 * The state starts as a default CallOptions. init fills it once from the passed options or the
 * current user's settings, and the change methods then update it one field at a time. Each update
 * replaces the whole value through copy. selectLanguage loads the interpreter languages off the
 * main thread and emits one action with the list and the index of the current choice.
 */
package us.dorvobex.purplevrs.ui.dialpadcalloptions

import android.content.Context
import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallOptions
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.LiveDataHelper
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class KeyboardCallOptionsViewModel @Inject constructor(
    private val appContext: Context,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getInterpreterLanguagesUseCase: GetInterpreterLanguagesUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "DialPadViewModel"
    }

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    private val _state = MutableLiveData<CallOptions>()
    /**
     * Emits only when the new CallOptions is not equal to the previous one, so a copy with
     * unchanged fields does not notify observers again.
     */
    val state: LiveData<CallOptions> = LiveDataHelper.distinctUntilChanged(_state) { prev, cur -> prev == cur }

    init {
        // Seeds a non-null value so the !! reads in init and the change methods work before the
        // user has loaded.
        _state.value = CallOptions()
    }

    /**
     * Values present in [callOptions] are used, the rest come from the user's settings.
     * The language is taken from [callOptions] whenever it is not null.
     */
    fun init(callOptions: CallOptions?) {
        disposable.add(
            getCurrentUserUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { user ->
                        val current = _state.value!!
                        // Each field falls back in this order: callOptions, then user settings,
                        // then a default. The language differs: if callOptions is non-null but its
                        // viLanguage is null, the result is English, not the user's setting.
                        _state.value = current.copy(
                            viLanguage = getTranslatedViLanguageString(
                                if (callOptions != null) callOptions.viLanguage else user.userSettings?.viLanguage
                            ),
                            isAnnounceRelay = callOptions?.isAnnounceRelay ?: user.userSettings?.announceVRS ?: false,
                            vcoNumber = callOptions?.vcoNumber ?: user.userSettings?.vcoNumber ?: "",
                            vcoType = callOptions?.vcoType ?: user.userSettings?.vcoType ?: 0,
                            vcoExt = callOptions?.vcoExt ?: user.userSettings?.vcoExt ?: "",
                            specialInstructions = callOptions?.specialInstructions
                                ?: getSettingsRepository().getSpecialInstructions().blockingGet()
                        )
                    },
                    { }
                )
        )
    }

    private fun getTranslatedViLanguageString(lang: String?): String {
        // Only the exact string "Spanish" selects the Spanish resource. Null, "spanish" or any
        // other value yields the English resource.
        return if (lang == "Spanish") {
            appContext.resources.getString(R.string.spanish_lang)
        } else {
            appContext.resources.getString(R.string.english_lang)
        }
    }

    fun changeAnnounceRelay(value: Boolean) {
        _state.value = _state.value!!.copy(isAnnounceRelay = value)
    }

    fun changeVcoType(type: Int) {
        _state.value = _state.value!!.copy(vcoType = type)
    }

    fun changeVcoNumber(number: String) {
        // Stores the result of NumberUtil.unformatNumber, not the raw text the user typed.
        _state.value = _state.value!!.copy(vcoNumber = NumberUtil.unformatNumber(number))
    }

    fun changeVcoExt(ext: String) {
        _state.value = _state.value!!.copy(vcoExt = ext)
    }

    fun changeSpecialInstructions(specialInstructions: String) {
        _state.value = _state.value!!.copy(specialInstructions = specialInstructions)
    }

    fun selectLanguage() {
        disposable.add(
            getInterpreterLanguagesUseCase.execute()
                .flatMap { languages ->
                    Single.fromCallable {
                        // Compares ignoring case against the stored viLanguage, which holds a
                        // resource string or a picked language; gives -1 when nothing matches.
                        val selectedItem = languages
                            .indexOfFirst { it.equals(_state.value!!.viLanguage, true) }
                        Pair(languages, selectedItem)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pair -> _actions.value = ShowInterpreterLanguagesListAction(pair.first, pair.second) },
                    { }
                )
        )
    }

    fun viLanguageSelected(language: String) {
        // Stored exactly as passed, without going through getTranslatedViLanguageString.
        _state.value = _state.value!!.copy(viLanguage = language)
    }

    /**
     * selectedItem is -1 when the current language is not in the list.
     */
    data class ShowInterpreterLanguagesListAction(val languages: List<String>, val selectedItem: Int) : Action()

    open class Action
}
