/*
 * Runs the add-account screen. It checks the credentials, logs in through the user API, and checks
 * the returned user against platform and account rules. It then rejects usernames already stored
 * on the device, stores the new user, makes it current and tries SIP registration. Outcomes and
 * errors reach the UI as one-shot `Action` events on `actions`, while `state` carries the chosen
 * avatar file and whether the add-avatar hint shows. The avatar flow goes from onAvatarClick to
 * onAvatarOptionSelected and then to processCapturedPhoto or processChosenPhoto; these share
 * `avatarId` and `avatarTempFile`. Work runs on the io scheduler, results are posted on the main
 * thread, and every subscription goes to addDisposable.
 */
package us.dorvobex.purplevrs.ui.addaccount

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import kotlin.math.sqrt
import notification.GetPushNotificationTokenUseCase
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.network.model.request.LoginRequest
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.exceptions.LoginException
import us.dorvobex.purplevrs.exceptions.SelfCertificateNeededException
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase
import us.dorvobex.purplevrs.usecase.user.LoginUseCase
import us.dorvobex.purplevrs.usecase.user.LoginUseCase.LoginMigrationException
import us.dorvobex.purplevrs.usecase.user.LoginUseCase.NoNumbersForMigrationException
import us.dorvobex.purplevrs.utils.BitmapProcessingUtils
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * Context supplies resources, the content resolver, `filesDir` and the FileProvider calls; every
 * other collaborator is injected.
 */
class AddAccountViewModel @Inject constructor(
    private val context: Context,
    internal val analyticsLogger: IAnalyticsLogger,
    private val networkManager: INetworkManager,
    private val gson: Gson,
    internal val userRepository: IUserRepository,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
    internal val getPopLightsFeatureStateUseCase: GetPopLightsFeatureStateUseCase,
    private val getSelfCertificateUseCase: GetSelfCertificateUseCase,
    private val acceptSelfCertificateUseCase: AcceptSelfCertificateUseCase,
    internal val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
    private val getRememberedUsersUseCase: GetRememberedUsersUseCase,
    internal val getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase,
    internal val registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "AddAccountViewModel"
        /**
         * Byte limit that getScaleFactor compares against the source image size; files at or below
         * it are processed at scale 1.0.
         */
        const val MAX_AVATAR_LENGTH = 512_000L //512Kb
    }

    /**
     * Zero means no avatar is set. Any other value names the file avatar/<avatarId>.jpg under
     * filesDir. getAvatarOptions offers the delete option only when this is nonzero, and
     * resetAvatar sets it back to 0.
     */
    internal var avatarId = 0
    /**
     * Camera target created by createImageFile. processedCapturedPhoto dereferences it with !!, so
     * createTempPhotoFileUri must run before a captured photo is processed.
     */
    private var avatarTempFile: File? = null

    /**
     * One-shot UI commands; it is written with setValue, so it must only be touched on the main
     * thread.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    internal var resources: Resources = context.resources

    val filesDir: File = context.filesDir

    /**
     * Sets an initial State (no avatar, hint visible) so observers get a value before any avatar
     * work happens.
     */
    init {
        _state.value = State()
    }

    fun addAccount(
        username: String,
        pass: String,
        nickname: String
    ) {
        // Balanced by the decrement in doAfterTerminate, which runs after both success and error,
        // so the idling count returns to its earlier value.
        EspressoIdlingResource.incrementWithMessage("Add account: $username nick: $nickname")
        // The empty-field check is inside the Completable, so its LoginException goes to the same
        // error handler as login failures and the login chain is not subscribed.
        val disposable = Completable.fromAction {
            if (username.isEmpty() || pass.isEmpty()) {
                throw LoginException(resources.getString(R.string.invalide_creds))
            }
        }.andThen(login(username, pass, nickname))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Progress is shown on subscribe, and both the success and error callbacks post
                // HideProgress first.
                _actions.setValue(ShowProgress())
            }
            .doAfterTerminate {
                EspressoIdlingResource.decrementWithMessage("After add account!")
            }
            .subscribe({
                _actions.setValue(HideProgress())
                // A successful add sends the app to the launch destination through the base
                // class's navigation LiveData.
                navigation.value = LaunchDestination()
            }, { err ->
                _actions.setValue(HideProgress())
                err.printStackTrace()
                // Branches are tried in order, so an error matching an earlier type never reaches
                // a later one. Anything unmatched falls to a system message with its message, or
                // an empty string when the message is null.
                when (err) {
                    is LoginUseCase.AccountInPrisonModeException -> {
                        _actions.value =
                            ShowAlert(
                                AlertMsg(
                                    title = PhoenixApp.instance.appComponent.app().getString(R.string.login_error_acc_in_prison_mode_title),
                                    msg = PhoenixApp.instance.appComponent.app()
                                        .getString(R.string.login_error_acc_in_prison_mode_msg)
                                )
                            )
                    }
                    is LoginUseCase.NoValidNumbersException -> {
                        _actions.value =
                            ShowAlert(
                                AlertMsg(
                                    title = PhoenixApp.instance.appComponent.app().getString(R.string.alert_user_lost_number_title),
                                    msg = PhoenixApp.instance.appComponent.app()
                                        .getString(R.string.alert_user_lost_number_msg)
                                )
                            )
                    }
                    is LoginException -> {
                        _actions.value = ShowErrorAlert(msg = err.message ?: "")
                    }
                    is IOException -> {
                        _actions.value = ShowSystemMessage(message = err.localizedMessage)
                    }
                    is LoginMigrationException -> {
                        val numbers = err.numbers
                        _actions.value = ShowMigrationNumberChooser(numbers)
                    }
                    is NoNumbersForMigrationException -> {
                        _actions.value = ShowNoNumbersForMigrationAlert()
                    }
                    is SelfCertificateNeededException -> {
                        // Instead of an alert, the certificate text is fetched for this server id;
                        // the UI is expected to answer through acceptSelfCertificate.
                        showSelfCertificate(err.userId)
                    }
                    else -> {
                        _actions.value = ShowSystemMessage(message = err.message ?: "")
                    }
                }
            })
        addDisposable(disposable)
    }

    private fun showSelfCertificate(userID: Long) {
        // An error while fetching the certificate posts no action; progress has already been
        // hidden by the caller.
        val disposable = getSelfCertificateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selfCert ->
                _actions.setValue(ShowSelfCertificate(selfCert, userID))
            }, {})
        addDisposable(disposable)
    }

    /**
     * After the certificate is accepted, the whole addAccount flow runs again with the same
     * credentials. The andThen step follows observeOn(mainThread), so addAccount's setValue calls
     * happen on the main thread. addAccount registers its own disposable.
     */
    fun acceptSelfCertificate(userID: Long, username: String, pass: String, nickname: String) {
        val disposable = acceptSelfCertificateUseCase
            .execute(AcceptSelfCertificateUseCase.Params(userID, "Purple"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(
                Completable.fromAction {
                    addAccount(username, pass, nickname)
                }
            )
            .subscribe({}, { obj -> obj.printStackTrace() })
        addDisposable(disposable)
    }

    /**
     * Builds the option list off the main thread and posts it for the UI to show.
     */
    fun onAvatarClick() {
        val disposable = getAvatarOptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _actions.value = ShowAvatarOptions(it)
            }, { it.printStackTrace() })
        addDisposable(disposable)
    }

    fun onAvatarOptionSelected(activity: FragmentActivity, selectedOption: String) {
        val disposable = selectAvatarOption(selectedOption)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { option ->
                if (option == AvatarOption.DeleteAvatar) {
                    resetAvatar().andThen(Single.just(option))
                } else {
                    Single.just(option)
                }
            }
            .subscribe({
                // Unknown, which includes the cancel entry, posts nothing.
                when (it) {
                    AvatarOption.TakePhoto -> {
                        // The Uri is null when the temp file could not be created.
                        _actions.value = TakePhoto(createTempPhotoFileUri())
                    }
                    AvatarOption.ChoosePhoto -> {
                        _actions.value = ChoosePhoto()
                    }
                    AvatarOption.DeleteAvatar -> {
                        _state.value =
                            State(
                                avatar = null,
                                addAvatarHintVisible = true
                            )
                    }
                    else -> {}
                }
            }, { it.printStackTrace() })
        addDisposable(disposable)
    }

    /**
     * Scales the camera file into a new avatar file and publishes it as the current avatar with
     * the hint hidden.
     */
    fun processCapturedPhoto() {
        val disposable = processedCapturedPhoto()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _state.value =
                    State(
                        avatar = it,
                        addAvatarHintVisible = false
                    )
            }, { it.printStackTrace() })
        addDisposable(disposable)
    }

    fun processChosenPhoto(data: Uri) {
        // Each chosen photo gets a fresh avatarId and file name under filesDir/avatar.
        val disposable = Single.defer {
            Single.fromCallable {
                avatarId = UUID.randomUUID().hashCode()
                val avatarDir = File(filesDir, "avatar")
                avatarDir.mkdirs()
                val avatar = File(avatarDir, "$avatarId.jpg")
                // The size comes from the content provider; when the query returns no cursor it is
                // 0, which gives scale 1.0.
                val scaleFactor = getScaleFactor(getFileSize(data), MAX_AVATAR_LENGTH)
                scaleDownImageFile(avatar, data, scaleFactor)
                avatar
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _state.value =
                    State(
                        avatar = it,
                        addAvatarHintVisible = false
                    )
            }, { it.printStackTrace() })
        addDisposable(disposable)
    }

    /**
     * Sends a JSON LoginRequest with the username, password, the device's
     * Settings.Secure.ANDROID_ID and BuildConfig.company_name. Next comes the user checks, the
     * duplicate-username check, deactivating the stored current user, and reading whether any
     * remembered users exist. Then the user is stored, loaded by id and set current, with login
     * analytics and SIP registration. Failures after the user is stored are replaced by
     * Single.just(userId), so the add still completes. ignoreElement turns the result into a
     * Completable.
     */
    private fun login(username: String, password: String, nickname: String) =
        networkManager.userApi
            .login(
                gson.toJson(
                    LoginRequest(
                        username,
                        password,
                        Settings.Secure.getString(
                            context.contentResolver,
                            Settings.Secure.ANDROID_ID
                        ),
                        BuildConfig.company_name
                    )
                )
            )
            .onErrorResumeNext { error: Throwable -> AddAccountViewModelLoginErrorMapper(error) }
            .doOnSuccess {
                // The returned platformName must equal one entry of allowed_user_platform_name;
                // any other value ends the login with a LoginException.
                var allowedPlatform = false
                for (item in BuildConfig.allowed_user_platform_name) {
                    if (it.platformName == item) {
                        allowedPlatform = true
                        break
                    }
                }
                if (!allowedPlatform) {
                    throw LoginException("${it.username} is not a VRS user.")
                }
                // Checked before the kiosk, prison and number rules, so a user who needs a self
                // certificate gets that flow first.
                if (it.selfCertNeeded) {
                    throw SelfCertificateNeededException(it.serverId)
                }
                // Kiosk accounts and accounts whose prisonInfo marks them as prison both fail here
                // with the general add-account message.
                if (it.isKiosk || it.prisonInfo?.isPrison == true) {
                    throw LoginException(resources.getString(R.string.add_account_general_err_msg))
                }
                // A null or empty ten-digit number list fails with NoValidNumbersException, which
                // the handler shows as the lost-number alert.
                if (it.tenDigitNumbers.isNullOrEmpty()) {
                    throw LoginUseCase.NoValidNumbersException()
                }
                if (it.prisonInfo?.isPrison == true) {
                    throw LoginUseCase.AccountInPrisonModeException()
                }
            }
            .flatMap { vrsUser ->
                userRepository
                    .getUsersList()
                    .first(listOf())
                    .flatMap { users ->
                        // An account that is already on the device cannot be added again
                        if (users.any { it.username == vrsUser.username }) {
                            // Usernames are compared by exact string equality. first(listOf())
                            // above lets an empty user stream count as no stored users.
                            Single.error<VRSUser>(LoginException(resources.getString(R.string.add_account_general_err_msg)))
                        } else {
                            Single.just(vrsUser)
                        }
                    }
            }
            .flatMap { vrsUser ->
                userRepository
                    .getCurrentUser()
                    .flatMap { AddAccountViewModelDeactivateStoredUser(this, vrsUser)(it) }
            }
            .flatMap { vrsUser ->
                getRememberedUsersUseCase
                    .execute()
                    .firstOrError()
                    .onErrorReturnItem(emptyList())
                    .map { rememberedUsers -> rememberedUsers.isNotEmpty() }
                    .map { rememberUser -> Pair(vrsUser, rememberUser) }
            }
            .flatMap {
                // Receives the (user, remember flag) pair. The flag is true only when the
                // remembered-users list is non-empty, and false as well when that lookup fails,
                // because of onErrorReturnItem. The step emits the user id used to load and
                // activate the stored user.
                AddAccountViewModelStoreUser(
                    username, password, nickname, this, arrayOfNulls(1), arrayOfNulls(1), arrayOfNulls(1)
                )(it)
            }
            .flatMap { userId ->
                userRepository
                    .getUser(userId)
                    .flatMap { user -> userRepository.setCurrentUser(user.id).toSingleDefault(user) }
                    .doOnSuccess { analyticsLogger.logLogin() }
                    .flatMap { AddAccountViewModelRegisterSip(this)(it) }
                    .onErrorResumeNext { Single.just(userId) }
            }
            .ignoreElement()

    /**
     * Order: take photo, choose photo, delete (only when avatarId is nonzero), cancel. These exact
     * strings come back through selectAvatarOption.
     */
    fun getAvatarOptions(): Single<List<String>> {
        return Single.defer {
            Single.fromCallable {
                val options = ArrayList<String>()
                options.add(resources.getString(R.string.edit_contact_avatar_options_take_photo))
                options.add(resources.getString(R.string.edit_contact_avatar_options_choose_photo))
                if (avatarId != 0) {
                    options.add(resources.getString(R.string.edit_contact_avatar_options_delete_photo))
                }
                options.add(resources.getString(R.string.edit_contact_avatar_options_cancel))
                options
            }
        }
    }

    /**
     * Maps a picked label back by comparing it with the same localized strings, so the labels must
     * match exactly. Cancel and any other text map to Unknown.
     */
    fun selectAvatarOption(selectedItem: String): Single<AvatarOption> =
        Single.defer {
            Single
                .just(selectedItem)
                .map { item ->
                    when (item) {
                        resources.getString(R.string.edit_contact_avatar_options_take_photo) -> AvatarOption.TakePhoto
                        resources.getString(R.string.edit_contact_avatar_options_choose_photo) -> AvatarOption.ChoosePhoto
                        resources.getString(R.string.edit_contact_avatar_options_delete_photo) -> AvatarOption.DeleteAvatar
                        else -> AvatarOption.Unknown
                    }
                }
        }

    /**
     * Deletes avatar/<avatarId>.jpg when present, then sets avatarId to 0 so the delete option is
     * no longer offered.
     */
    fun resetAvatar() = Completable.fromAction {
        val avatarDir = File(context.filesDir, "avatar")
        val avatar = File(avatarDir, "$avatarId.jpg")
        if (avatar.exists()) {
            avatar.delete()
        }
        avatarId = 0
    }

    /**
     * Only IOException from creating the file is caught and turned into null. The authority string
     * must match a FileProvider configured for filesDir, or getUriForFile throws.
     */
    fun createTempPhotoFileUri() = try {
        createImageFile()?.let {
            FileProvider.getUriForFile(
                context,
                "us.dorvobex.purplevrs.FileProvider",
                it
            )
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    /**
     * Null until createImageFile has made a temp file.
     */
    fun getCurrentPhotoFileUri() = avatarTempFile?.let {
        FileProvider.getUriForFile(
            context,
            "us.dorvobex.purplevrs.FileProvider",
            it
        )
    }

    private fun createImageFile(): File? {
        val storageDir = filesDir
        // Deletes the previous temp file, so at most one temp_avatar file is kept through this
        // field; createTempFile adds a unique part to the name.
        if (avatarTempFile?.exists() == true) {
            avatarTempFile!!.delete()
        }
        avatarTempFile = File.createTempFile(
            "temp_avatar",
            ".jpg",
            storageDir
        )
        return avatarTempFile
    }

    /**
     * Needs avatarTempFile to be set; if it is null, the !! throws inside fromCallable and the
     * Single fails.
     */
    fun processedCapturedPhoto(): Single<File> {
        return Single.defer {
            Single.fromCallable {
                avatarId = UUID.randomUUID().hashCode()
                val avatarDir = File(filesDir, "avatar")
                avatarDir.mkdirs()
                val avatar = File(avatarDir, "$avatarId.jpg")

                val scaleFactor = getScaleFactor(
                    avatarTempFile!!.length(),
                    MAX_AVATAR_LENGTH
                )
                scaleDownImageFile(avatar, avatarTempFile!!, scaleFactor)
                avatar
            }
        }
    }

    /**
     * Reads OpenableColumns.SIZE from the first row of the query result. It returns 0 when the
     * resolver gives no cursor.
     */
    private fun getFileSize(data: Uri): Long {
        val fileDescriptor = context.contentResolver.query(
            data, null, null, null, null
        )
        fileDescriptor?.run {
            moveToFirst()
            val fileSize = this.getLong(this.getColumnIndex(OpenableColumns.SIZE))
            close()
            return fileSize
        }
        return 0
    }

    /**
     * The square root applies the byte ratio as a per-side factor. For example, a 2,048,000-byte
     * file with a 512,000 limit gives sqrt(0.25) = 0.5. A 400,000-byte file gives 1.0.
     */
    private fun getScaleFactor(fileSize: Long, maxSize: Long): Double {
        return if (fileSize > maxSize) {
            sqrt(maxSize.toDouble() / fileSize)
        } else {
            1.0
        }
    }

    private fun scaleDownImageFile(
        destinationFile: File,
        inputData: Uri,
        scaleFactor: Double
    ) {
        // IOException is printed and not rethrown, so the caller still returns the destination
        // File even if nothing was written.
        try {
            val bitmap: Bitmap = BitmapProcessingUtils.getImage(context, inputData, scaleFactor)
            BitmapProcessingUtils.saveBitmapToFile(destinationFile.path, bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun scaleDownImageFile(
        destinationFile: File,
        inputData: File,
        scaleFactor: Double
    ) {
        // Same as the Uri overload, but it decodes from a local file, as used for camera captures.
        try {
            val bitmap: Bitmap = BitmapProcessingUtils.getImage(inputData, scaleFactor)
            BitmapProcessingUtils.saveBitmapToFile(destinationFile.path, bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Replaced as a whole on each change, so avatar and addAvatarHintVisible are always set
     * together.
     */
    data class State(
        val avatar: File? = null,
        val addAvatarHintVisible: Boolean = true
    )

    /**
     * Base of the commands sent on `actions`; the UI tells them apart by subclass.
     */
    open class Action
    class ShowAlert(val alert: AlertMsg) : Action()
    class ShowErrorAlert(val msg: String) : Action()
    class ShowProgress : Action()
    class HideProgress : Action()
    class ShowSystemMessage(val message: String) : Action()
    /**
     * Carries the certificate text and the server id from login; the UI passes the id back to
     * acceptSelfCertificate.
     */
    class ShowSelfCertificate(val selfCert: String, val userID: Long) : Action()
    class ShowNoNumbersForMigrationAlert : Action()
    /**
     * Numbers taken from LoginMigrationException for the user to choose from.
     */
    class ShowMigrationNumberChooser(
        val numbers: List<String>
    ) : Action()

    class ShowAvatarOptions(val options: List<String>) : Action()
    /**
     * Uri for the camera app to write into; it is null when the temp file could not be created.
     */
    class TakePhoto(val uri: Uri?) : Action()
    class ChoosePhoto : Action()

    /**
     * Unknown stands for cancel or any label that matches none of the known options.
     */
    enum class AvatarOption {
        Unknown, TakePhoto, ChoosePhoto, DeleteAvatar
    }
}
