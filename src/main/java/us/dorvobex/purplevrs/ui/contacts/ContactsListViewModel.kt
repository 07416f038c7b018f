/*
 * Backs a contacts screen by streaming the current user's sorted contacts and favorite contacts to
 * the view, and by turning taps into navigation or calls. Results reach the view as Action objects
 * pushed into one event stream on the main thread. Navigation uses the inherited router when one
 * is set, and the inherited navigation LiveData otherwise. init should run first, because it
 * stores the router and the number-to-add mode that onItemClick reads, and it starts the periodic
 * background sync.
 */
package us.dorvobex.purplevrs.ui.contacts

import android.os.Bundle
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.navigation.AddContactDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ContactDetailsDestination
import us.dorvobex.purplevrs.navigation.EditContactWithNumberDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.call.PrepareCallFromContactsListUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetFavoriteContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class ContactsListViewModel @Inject constructor(
    private val getAllContactsUseCase: GetAllContactsUseCase,
    private val getFavoriteContactsUseCase: GetFavoriteContactsUseCase,
    private val sortContactsUseCase: SortContactsUseCase,
    private val syncContactsUseCase: SyncContactsUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val prepareCallFromContactsListUseCase: PrepareCallFromContactsListUseCase,
    private val analyticsLogger: IAnalyticsLogger
) : BaseViewModel() {

    /**
     * Kept so that unsubscribeContacts and unsubscribeFavoriteContacts can remove these specific
     * subscriptions from the ones the base class tracks.
     */
    private var disposableContacts: Disposable? = null
    private var disposableFavoriteContacts: Disposable? = null
    /**
     * When non-null, a contact tap adds this number to the tapped contact instead of starting a
     * call.
     */
    private var numberToAdd: String? = null

    /**
     * Filter ids, handed to the view through SelectFilter.
     */
    val FILTER_ALL = 0
    val FILTER_FAVORITES = 1

    // "Keeps" the state of the filter
    private var currentFilter: Int =
        FILTER_ALL

    /**
     * Set from init.
     */
    private var viewMode = 0

    /**
     * Every Action is written here, and the view only sees the read-only actions LiveData.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * Common base type for every event the view handles.
     */
    open class Action

    class ShowContactsList(val list: List<ContactItem>) : Action()
    class ShowFavouriteContactsList(val list: List<ContactItem>) : Action()
    class ShowCallNumberPicker(val contact: ContactItem) : Action()
    class ReturnResult(val number: String) : Action()
    class FilterList(val query: String) : Action()

    class SelectFilter(val filter: Int) : Action()

    /**
     * Carries true when the contacts subscription starts, and false when a list arrives, when that
     * stream fails, or when forceRefresh ends.
     */
    class ShowRefreshProgress(val isVisible: Boolean) : Action()

    companion object {
        const val TAG = "ContactsList.VM"
    }

    /**
     * Each call stores its arguments and starts another periodic sync subscription.
     */
    fun init(
        router: Router?,
        numberToAdd: String?,
        @ViewMode viewMode: Int
    ) {
        this.router = router
        this.numberToAdd = numberToAdd
        this.viewMode = viewMode
        syncContacts()
    }

    fun observeContacts() {
        // Takes the first current user, then follows that user's contacts stream and sorts each
        // emitted list. firstOrError fails the chain if the user stream completes without
        // emitting. Work is subscribed on io, and results are delivered on the main thread so
        // LiveData can be set directly.
        disposableContacts =
            getCurrentUserUseCase.execute().firstOrError()
                .flatMapObservable {
                    getAllContactsUseCase.execute(it)
                }.flatMap {
                    sortContactsUseCase.execute(it)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    // Progress is shown on subscribe and hidden on each emitted list and on error.
                    _actions.value =
                        ShowRefreshProgress(true)
                }.subscribe(
                    {
                        Logger.i("ContactFlow", "observeContacts " + it.size)
                        // The progress indicator is hidden before the list is posted, on every
                        // emission.
                        _actions.value =
                            ShowRefreshProgress(false)
                        _actions.value =
                            ShowContactsList(
                                it
                            )
                    },
                    {
                        // An error ends the contacts stream. Only the progress indicator is reset,
                        // and no list is sent.
                        it.printStackTrace()
                        _actions.value =
                            ShowRefreshProgress(false)
                    }
                )

        addDisposable(disposableContacts!!)
    }

    /**
     * Clearing the reference lets a later observeContacts store its new subscription here.
     */
    fun unsubscribeContacts() {
        disposableContacts?.let { removeDisposable(it) }
        disposableContacts = null
    }

    fun observeFavoriteContacts() {
        // Same user-then-stream chain as observeContacts, but the favorites list is not sorted and
        // no progress events are sent.
        disposableFavoriteContacts = getCurrentUserUseCase.execute().firstOrError()
            .flatMapObservable {
                getFavoriteContactsUseCase.execute(it)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    _actions.value =
                        ShowFavouriteContactsList(
                            it
                        )
                },
                {
                    it.printStackTrace()
                }
            )

        addDisposable(disposableFavoriteContacts!!)
    }

    fun unsubscribeFavoriteContacts() {
        disposableFavoriteContacts?.let { removeDisposable(it) }
        disposableFavoriteContacts = null
    }

    /**
     * The filter is remembered so setupFilter can replay it later.
     */
    fun onSelectFilter(filter: Int) {
        currentFilter = filter
        _actions.value =
            SelectFilter(
                filter
            )
    }

    /**
     * No filtering happens here: the query is passed to the view, which applies it.
     */
    fun query(query: String) {
        _actions.value =
            FilterList(
                query
            )
    }

    /**
     * In number-to-add mode, the router path passes a Pair of contact id and number to the edit
     * screen. Otherwise the choice depends on how many numbers the contact has: more than one
     * opens a picker, exactly one calls it, and none opens details.
     */
    fun onItemClick(item: ContactItem) {
        if (numberToAdd != null) {
            if (router != null) {
                router?.let {
                    it.replaceScreen(
                        "edit_contact_with_number",
                        Pair(item.id, numberToAdd)
                    )
                }
            } else {
                navigation.value =
                    EditContactWithNumberDestination(
                        item.id,
                        numberToAdd!!
                    )
            }
        } else {
            // observeOn comes before map, so the formatting below runs on the main thread.
            addDisposable(Single.just(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Formats each number in place, so the same ContactItem object handed to the
                    // picker or details screen carries the formatted numbers.
                    it.numbers.forEach { number ->
                        number.number = NumberUtil.getFormattedPhoneNumber(
                            number.number
                        )
                    }
                    it
                }
                .subscribe(
                    { contactItem ->
                        if ((contactItem.numbers?.size ?: 0) > 1) {
                            _actions.value =
                                ShowCallNumberPicker(
                                    contactItem
                                )
                        } else if (contactItem.numbers?.size == 1) {
                            // Formatting is removed again before dialing. For example, a contact
                            // with the single number formatted above is called with the plain
                            // digits.
                            callTo(
                                contactItem,
                                NumberUtil.unformatNumber(contactItem.numbers?.get(0)?.number)!!
                            )
                        } else {
                            // item and contactItem are the same object here.
                            onContactDetailsClicked(item)
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                ))
        }
    }

    /**
     * Without a router, a null item sets navigation to null rather than to a destination.
     */
    fun onContactDetailsClicked(item: ContactItem?) {
        if (router != null) {
            router?.let {
                it.navigateTo(
                    "contacts_details",
                    item
                )
            }
        } else {
            navigation.value =
                if (item != null) ContactDetailsDestination(
                    item
                ) else null
        }
    }

    /**
     * Logs call_init with the source and direction before the call is prepared, so the event is
     * recorded even if preparation fails.
     */
    private fun callTo(
        contactItem: ContactItem,
        to: String
    ) {
        val params = Bundle()
        params.putString("initiation_source", "contacts_list")
        params.putString("call_direction", "outbound")
        analyticsLogger.logEvent("call_init", params)

        addDisposable(
            prepareCallFromContactsListUseCase.execute(contactItem, to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The result of preparing the call is wrapped in a CallDestination. Errors
                        // are only printed.
                        navigation.value =
                            CallDestination(
                                it
                            )
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    fun addContact() {
        if (router != null) {
            router?.let {
                it.navigateTo(
                    "add_contacts"
                )
            }
        } else {
            navigation.value = AddContactDestination()
        }
    }

    /**
     * Runs one sync on demand. The idling-resource counter is raised first so that Espresso tests
     * wait until the sync terminates.
     */
    fun forceRefresh() {
        EspressoIdlingResource.incrementWithMessage("syncContacts")
        Logger.i(
            "ContactFlow",
            "forceRefresh"
        )
        addDisposable(
            getCurrentUserUseCase.execute().firstOrError().flatMapCompletable {
                // A failure to get the current user, or a sync error, goes to the error consumer
                // below.
                syncContactsUseCase.execute(it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally hides the progress indicator on completion, on error and on
                    // disposal.
                    _actions.value =
                        ShowRefreshProgress(
                            false
                        )
                }
                .doAfterTerminate {
                    // Runs after completion or error and balances the increment at the start.
                    EspressoIdlingResource.decrementWithMessage("syncContacts finished")
                }
                .subscribe(
                    {
                        Logger.i(
                            "ContactFlow",
                            "syncContacts forceRefresh"
                        )
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    // Syncs contacts right away and then every 5 minutes
    fun syncContacts() {
        // The first tick fires at 0 minutes, and each tick looks up the current user again.
        // Everything runs on io, and nothing is posted to the view.
        addDisposable(
            Observable.interval(
                0,
                5,
                TimeUnit.MINUTES
            ).flatMapSingle {
                getCurrentUserUseCase.execute().firstOrError()
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMapCompletable {
                    // Sync errors are printed and turned into completion so that one failed sync
                    // does not end the interval. A failure from firstOrError is not caught this
                    // way and ends the whole chain.
                    syncContactsUseCase.execute(it)
                        .doOnError { e -> e.printStackTrace() }
                        .onErrorComplete()
                }
                .subscribe(
                    {
                        Logger.i(
                            "ContactFlow",
                            "syncContacts syncContacts"
                        )
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Re-sends the stored filter, for example when the view is rebuilt and needs its filter
     * selection restored.
     */
    fun setupFilter() {
        onSelectFilter(currentFilter)
    }

    /**
     * Null or empty selections are ignored. Any other number is sent back with its formatting
     * removed.
     */
    fun numberSelected(number: String?) {
        if (number != null && number.isNotEmpty()) {
            _actions.value =
                ReturnResult(
                    NumberUtil.unformatNumber(number)!!
                )
        }
    }

    /**
     * position indexes into contactItem.numbers, so it must be within that list, or get throws.
     */
    fun onNumberToCallSelected(
        contactItem: ContactItem,
        position: Int
    ) {
        val to = contactItem.numbers?.get(position)?.number
        callTo(contactItem, to!!)
    }
}
