/*
 * Adds the app's home-screen shortcut only while a stored settings flag says it hasn't been added
 * yet: execute() reads the flag and, when it is false, saves it as true and then adds an icon
 * labelled with the app name.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Single;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.util.Logger;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.PhoenixApp;
import us.dorvobex.purplevrs.utils.AppUtils;

public class AddShortcutIfNeededUseCase {

    public static final String LOG_TAG = "AddShortcutIfNeededUseCase";

    /**
     * Both fields are read from the application component when the object is created, so the app
     * instance must be ready before this class is constructed.
     */
    private Context appContext = PhoenixApp.Companion.getInstance().getAppComponent().app();
    private ISettingsRepository settingsRepository = PhoenixApp.Companion.getInstance()
            .getAppComponent().provideSettingsRepository();

    public AddShortcutIfNeededUseCase() {
    }

    /**
     * The flag is written before the icon step runs, because andThen subscribes to the icon
     * Completable only after the write completes; the addShortcutIcon call itself happens while
     * this chain is built.
     */
    public Completable execute() {
        // Fails with an error when the shortcut has already been added
        return settingsRepository.isShortcutAdded()
                .doOnSuccess(isShortcutAdded -> Logger.INSTANCE.i("AppUtils",
                        "addAppShortCut " + isShortcutAdded))
                .filter(isShortcutAdded -> !isShortcutAdded)
                .switchIfEmpty(
                        Single.error(new IllegalStateException("Shotcut already added")))
                .flatMapCompletable(isShortcutAdded -> settingsRepository.setShortcutAdded(true))
                .andThen(AppUtils.addShortcutIcon(appContext, appContext.getString(R.string.app_name)));
    }

}
