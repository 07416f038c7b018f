/*
 * Drives a contact details screen by loading a contact through GetContactDetailsUseCase on the io
 * scheduler and handling the result on the main thread. Lasting screen data goes into an immutable
 * State that is rebuilt with copy, and one-shot UI commands such as avatar, edit visibility and
 * number picker go out as Action events. init must run before getDetails, since every state update
 * is `_state.value?.copy` and is silently dropped while the value is still null. getDetails stores
 * the contact that onCall, onEditClicked and onEditDeviceContactConfirm later read. Subscriptions
 * are registered through addDisposable.
 */
package us.dorvobex.purplevrs.ui.contactdetails

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.FilesConverterUtils
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactDetailsUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactLookupURI
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class ContactDetailsViewModel @Inject constructor(context: Context,
                                                  private val getCurrentUserUseCase: GetCurrentUserUseCase,
                                                  private val getContactLookupURI: GetContactLookupURI,
                                                  private val getContactDetailsUseCase: GetContactDetailsUseCase,
                                                  private val prepareCallByNumberUseCase: PrepareCallByNumberUseCase,
                                                  private val analyticsLogger: IAnalyticsLogger) : BaseViewModel() {

    /**
     * One-shot commands go through SingleLiveEvent, while the screen's lasting data lives in
     * _state below.
     */
    private val _actions: SingleLiveEvent<Action> = SingleLiveEvent()
    val actions: LiveData<Action> = _actions
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state
    private val resources: Resources = context.resources
    private val cacheDir = context.cacheDir
    /**
     * Stays null until getDetails runs, so until then onCall and onEditDeviceContactConfirm do
     * nothing.
     */
    private var contact: ContactItem?=null

    fun init(router: Router) {
        this.router = router
        // Seeds State with its defaults, which every later copy in getDetails builds on.
        _state.value = State()
    }

    fun getDetails(contactItem: ContactItem) {
        contact=contactItem
        val disposable = getContactDetailsUseCase.execute(contactItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contactItem: ContactItem ->
                val contactName = String.format("%s %s", contactItem.firstName, contactItem.lastName).trim { it <= ' ' }
                // The joined name is trimmed, so a first name "" and last name "Lee" give " Lee"
                // and then "Lee". Only when both are blank does the first number stand in, and
                // with no numbers the previous name is kept.
                if (contactName.isEmpty()) {
                    val numbers = contactItem.numbers
                    if (!numbers.isNullOrEmpty()) {
                        _state.value = _state.value?.copy(contactName = numbers[0].number!!)
                    }
                } else {
                    _state.value = _state.value?.copy(contactName = contactName)
                }



                // A null numbers list is stored as-is here, replacing the default empty list.
                _state.value = _state.value?.copy(contactNumbersList = contactItem.numbers)


                // TextUtils.isEmpty covers both null and "", and either case falls back to the
                // current user's interpreter language.
                if (TextUtils.isEmpty(contactItem.language)) {
                    // Errors are swallowed, so on failure the language keeps its previous value,
                    // which is "" by default.
                    val disposable = getInterpreterLanguage()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({it: String ->
                            _state.value=_state.value?.copy(language = getDisplayLanguage(it))
                        }, {})
                    addDisposable(disposable)
                } else {
                    _state.value=_state.value?.copy(language = getDisplayLanguage(contactItem.language.toString()))

                }
                // With a null numbers list the favourites flag is left unchanged. Otherwise it is
                // true if at least one number is marked favourite.
                contactItem.numbers?.let {numbers->
                    val hasFavorites = numbers.any { it.isFavorite }
                    _state.value = _state.value?.copy(isFavouriteTitleShown = hasFavorites)
                }

                // A nonzero hash selects an image file resolved from cacheDir. Otherwise a
                // non-empty avatarPath is shown as a URI, and with neither the avatar is cleared.
                if (contactItem.avatarHashCode != 0) {
                    FilesConverterUtils.getImageFromStoredHash(contactItem.avatarHashCode, cacheDir)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            _actions.value=ShowAvatarFile(it)
                        }, { it.printStackTrace() })
                } else {
                    val uri = contactItem.avatarPath
                    if (!uri.isNullOrEmpty()) {
                        _actions.value =ShowAvatarUri(Uri.parse(uri))
                    }else {
                        _actions.value=ClearAvatar()
                    }
                }
                // Hard-coded contacts hide the edit action
                if("Hard Coded".equals(contactItem.sourceType, ignoreCase = true)) {
                    _actions.value=HideEdit()
                } else {
                    _actions.value=ShowEdit()
                }

                // Defaults to DEVICE until a contact has loaded, and onEditClicked branches on
                // that type through the stored contact.
                _state.value=_state.value?.copy(contactType = contactItem.contactType)

            }, {
                // If loading fails, a "can't find contact" message is shown and the screen is
                // left.
                router?.showSystemMessage(PhoenixApp.Companion.instance.appComponent.app()
                    .resources.getString(R.string.cant_find_contact))
                router?.exit()
            })
        addDisposable(disposable)

    }

    /**
     * Matching is case-insensitive, so "spanish" maps to the Spanish label. Any other value,
     * including "French" or "", falls back to the English label.
     */
    fun getDisplayLanguage(language: String): String{
        return if(language.equals("English", ignoreCase = true)) {
            return resources.getString(R.string.english_lang)
        }else if(language.equals("Spanish", ignoreCase = true)) {
            return resources.getString(R.string.spanish_lang)
        }else
            resources.getString(R.string.english_lang)


    }
    override fun onBackPressed() {
        router?.exit()
    }

    /**
     * The call_init analytics event is logged before the call is prepared, so it is recorded even
     * when preparation fails. On success navigation receives a CallDestination, and failures are
     * only printed.
     */
    fun callTo(number: String) {
        val bundle = Bundle()
        bundle.putString("initiation_source", "contact_details")
        bundle.putString("call_direction", "outbound")
        analyticsLogger.logEvent("call_init", bundle)

        val disposable = prepareCallByNumberUseCase.execute(number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({it:CallInfo->
                navigation.value = CallDestination(it)
            }, { obj: Throwable -> obj.printStackTrace() })
        addDisposable(disposable)
    }

    /**
     * Re-fetches the stored contact instead of reusing the earlier state, then formats every
     * number. With two or more numbers a picker is shown with the formatted strings. With exactly
     * one, the number is unformatted again and dialed. With none, nothing happens.
     */
    fun onCall() {
        contact?.let {item ->
            val disposable = getContactDetailsUseCase
                .execute(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { contactItem: ContactItem ->
                    if (contactItem.numbers != null) {
                        contactItem.numbers
                    } else ArrayList()
                }
                .map {numbers->
                    numbers.map { number->
                        NumberUtil.getFormattedPhoneNumber(number.number)
                    }
                }
                .subscribe({numbers->
                    if(numbers.size>1){
                        _actions.value = ShowCallNumberPicker(numbers)
                    }else if(numbers.size==1){
                                callTo(NumberUtil.unformatNumber(numbers[0]))
                    }
                },{
                    it.printStackTrace()
                })
            addDisposable(disposable)
        }
    }

    /**
     * The type check reads the stored contact, but navigation uses the id of the contact passed
     * in. Before getDetails the stored contact is null, so the check fails and the regular edit
     * screen opens.
     */
    fun onEditClicked(contact: ContactItem) {
        if(this.contact?.contactType == ContactItem.Type.DEVICE) {
            _actions.value=ShowDeviceContactEditAlert()

        }else {
            analyticsLogger.logEvent("edit_contact", null)
            router?.navigateTo("edit_contacts", contact.id)
        }
    }

    /**
     * Called after the user confirms the device-contact alert. It resolves the stored contact's
     * lookup URI and opens the device contact editor with it.
     */
    fun onEditDeviceContactConfirm() {
        contact?.let { item ->
            val disposable = getContactLookupURI.execute(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({lookupUri: Uri ->
                    analyticsLogger.logEvent("edit_contact", null)
                    router?.navigateTo("edit_device_contact",lookupUri)
                },{it.printStackTrace()})
            addDisposable(disposable)
        }
    }

    fun getInterpreterLanguage(): Single<String> {
        // Only the first emitted user is used. firstOrError signals an error if the stream
        // completes without emitting.
        return getCurrentUserUseCase.execute().firstOrError()
            .map { userEntity: UserEntity -> userEntity.userSettings!!.viLanguage }
    }

    /**
     * These defaults are what init publishes before any contact data arrives.
     */
    data class State(
        val contactName:String="",
        val language:String="",
        val isFavouriteTitleShown: Boolean = false,
        val contactType: ContactItem.Type = ContactItem.Type.DEVICE,
        val contactNumbersList: List<Number> = emptyList()
    )

    /**
     * Open base type for all one-shot events sent through actions.
     */
    open class Action
    class ShowDeviceContactEditAlert: Action()
    class ShowAvatarUri(val uri:Uri):Action()
    class ShowAvatarFile(val file:File):Action()
    class ClearAvatar:Action()
    class ShowEdit:Action()
    class HideEdit:Action()

    /**
     * Holds the formatted numbers, which onCall only emits when there are two or more.
     */
    class ShowCallNumberPicker(val list:List<String> = emptyList()):Action()


}
