/*
 * Base activity that gives each concrete activity class its own Cicerone navigation stack, shared
 * through LocalCiceroneHolder under the class's simple name. The subclass's Navigator is attached
 * in onResume and detached in onPause, and the stack is dropped only when the activity finishes,
 * so it survives recreation. The activity also applies the light theme and status bar styling, and
 * keeps the JVM and Joda default time zones in step with system time zone broadcasts. It can show
 * one tutorial overlay around a target view and one blocking progress dialog at a time. Key-up
 * events are republished through an Rx stream.
 */
package us.dorvobex.purplevrs.ui.common;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Navigator;

import us.dorvobex.core.util.Logger;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.PhoenixApp;
import us.dorvobex.purplevrs.ui.widget.OverlayWithHoleImageView;
import us.dorvobex.purplevrs.utils.AppUtils;

public abstract class BaseActivity extends AppCompatActivity implements IKeyEventProvider {

    public static final String TAG = "BaseActivity";

    /**
     * Non-null exactly while a tutorial overlay is attached to the content view; showTutorial and
     * hideTutorial use it to keep at most one overlay.
     */
    private FrameLayout tutorialRoot = null;
    /**
     * Holds the progress dialog while one exists; hideProgress resets it to null.
     */
    private Dialog progressDialog;
    /**
     * A PublishSubject does not replay, so a subscriber only receives key events raised after it
     * subscribes.
     */
    private PublishSubject<KeyEvent> keyEventsSubject = PublishSubject.create();

    @Inject
    public ResultRouter defaultRouter;
    /**
     * Must be set before onResume, onPause, getRouter or onDestroy run, because getCicerone and
     * onDestroy dereference it.
     */
    @Inject
    public LocalCiceroneHolder localCiceroneHolder;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it is active for the whole life of
     * the activity.
     */
    private BroadcastReceiver timezoneChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only when the broadcast carries the time-zone extra; the extra's value is
            // logged but not used directly.
            if(Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction()) && intent.hasExtra("time-zone")){
                Logger.INSTANCE.i("TimeZoneChanged", "timezoneChangeReceiver new timezone: " + intent.getStringExtra("time-zone"));
                // Passing null clears the cached JVM default, so the next getDefault rereads the
                // system zone; Joda keeps its own default and would stay on the old zone without
                // the following line.
                TimeZone.setDefault(null);
                DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
            }
        }
    };

    static {
        // A static initializer runs once when the class loads, before any activity instance, so
        // vector drawables from resources work in every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and status bar are applied right after super.onCreate, so a subclass that calls
        // super first and inflates its layout afterwards gets the light theme.
        applyTheme();
        registerReceiver(timezoneChangeReceiver, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
    }

    /**
     * Keyed by getSimpleName, so a recreated instance of the same class (for example after
     * rotation) gets back the existing Cicerone and router; createRouter is consulted only on the
     * first lookup.
     */
    private Cicerone<ResultRouter> getCicerone() {
        if (localCiceroneHolder.isCiceroneCreated(getClass().getSimpleName())) {
            return localCiceroneHolder.getCicerone(getClass().getSimpleName());
        } else {
            return localCiceroneHolder.getCicerone(getClass().getSimpleName(), createRouter());
        }
    }

    /**
     * Hook for subclasses: its return value is handed to the holder only when the Cicerone for
     * this class is first created.
     */
    protected ResultRouter createRouter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(timezoneChangeReceiver);
        // Only when the activity is really finishing; on a configuration change the Cicerone is
        // kept so the next instance reuses it.
        if (isFinishing()) {
            localCiceroneHolder.removeCicerone(getClass().getSimpleName());
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A Navigator is attached only while resumed; Cicerone holds commands issued while none is
        // attached and applies them once one is set.
        getCicerone().getNavigatorHolder().setNavigator(getNavigator());
    }

    @Override
    protected void onPause() {
        // Detaching before super.onPause means no navigation command is applied to this activity
        // while it is leaving the foreground.
        getCicerone().getNavigatorHolder().removeNavigator();
        super.onPause();
    }

    /**
     * Creates the Cicerone through getCicerone if this class has none yet.
     */
    public ResultRouter getRouter() {
        return getCicerone().getRouter();
    }

    /**
     * Called on every onResume, so a subclass may build a new Navigator each time.
     */
    protected abstract Navigator getNavigator();

    public boolean isTablet() {
        // Depends on a boolean resource that can differ by resource qualifiers.
        return getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * With an unspecified orientation the display is measured and height >= width counts as
     * portrait: 1080x1920 gives false, 1920x1080 gives true, a square screen gives false.
     * Otherwise only SCREEN_ORIENTATION_LANDSCAPE itself counts, so sensorLandscape or
     * reverseLandscape give false.
     */
    public boolean isLandscape() {
        boolean landscape = true;
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            if (metrics.heightPixels >= metrics.widthPixels) {
                landscape = false;
            }
        } else if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            landscape = false;
        }

        Logger.INSTANCE.i(TAG, "isLandscape() >>> " + landscape);
        return landscape;
    }

    /**
     * The translucent status flag is cleared and system bar backgrounds enabled so that
     * setStatusBarColor takes effect. colorPrimaryDark is read from the theme just set, with black
     * when it is absent, and the TypedArray is recycled after use.
     */
    public void applyTheme() {
        setTheme(R.style.AppThemeLight);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        TypedArray a = obtainStyledAttributes(new int[]{R.attr.colorPrimaryDark});

        //for dark status bar icons
        int flags = window.getDecorView().getSystemUiVisibility();
        // OR keeps whatever visibility flags are already set and only adds light status bar mode,
        // which gives dark icons.
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(a.getColor(0, Color.BLACK));
        a.recycle();
    }

    /**
     * The overlay spans the content view and cuts a circle around the target's rect; the popup's
     * bottom sits at the target's top. With heightPixels 1920 and rect.top 1500, bottomMargin is
     * 420. A tap anywhere on the overlay removes it, then runs the action.
     */
    public void showTutorial(View view, String title, String text, Action action) {
        // Removes any earlier overlay first so that two are never stacked.
        if (tutorialRoot != null) hideTutorial();

        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        OverlayWithHoleImageView overlay = new OverlayWithHoleImageView(this);
        tutorialRoot = new FrameLayout(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tutorialRoot.setLayoutParams(layoutParams);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The view must be non-null and a descendant of the content view, or the coordinate
        // conversion in getRect fails.
        Rect circleRect = getRect(view, viewGroup);
        overlay.setCircle(circleRect);
        tutorialRoot.addView(overlay);

        View popupView = View.inflate(this, R.layout.view_popup_tutorial, null);
        ((TextView) popupView.findViewById(R.id.title)).setText(title);
        ((TextView) popupView.findViewById(R.id.content)).setText(text);
        FrameLayout.LayoutParams popupParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (isTablet()) {
            popupParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // On tablets the popup starts at the target's right edge instead of being centered.
            popupParams.leftMargin = circleRect.right;
            popupParams.bottomMargin = displayMetrics.heightPixels - circleRect.top;
        } else {
            popupParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            popupParams.bottomMargin = displayMetrics.heightPixels - circleRect.top;
        }
        popupView.setLayoutParams(popupParams);
        tutorialRoot.addView(popupView);

        viewGroup.addView(tutorialRoot);

        // hideTutorial runs before the action, so the action can open the next tutorial without
        // hitting the single-overlay check.
        tutorialRoot.setOnClickListener(v -> {

            hideTutorial();

            if (action != null) {
                try {
                    action.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks the id up in the whole decor view; an id that is not found gives a null view, which
     * showTutorial cannot measure.
     */
    public void showTutorial(int resId, String title, String text, Action action) {
        View view = getWindow().getDecorView().findViewById(resId);
        showTutorial(view, title, text, action);
    }

    public void hideTutorial() {
        if (tutorialRoot != null) {
            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            viewGroup.removeView(tutorialRoot);
            tutorialRoot = null;
        }
    }

    /**
     * getDrawingRect yields the view's own coordinates, and offsetDescendantRectToMyCoords shifts
     * them into the parent's, which is the space the overlay draws in.
     */
    private Rect getRect(View view, ViewGroup parent) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        parent.offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }


    public void showProgress(@StringRes int resId) {
        showProgress(getString(resId));
    }

    /**
     * Builds an indeterminate dialog that neither the back key nor an outside touch can cancel, so
     * only hideProgress removes it. If a dialog is already showing, the call is ignored and the
     * new message is not shown.
     */
    public void showProgress(CharSequence message) {

        // A dialog that exists but is no longer showing is replaced by a new one.
        if (progressDialog != null && progressDialog.isShowing()) return;

        progressDialog = new MaterialDialog.Builder(this)
                .content(message)
                .progress(true, 100)
                .cancelable(false)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .canceledOnTouchOutside(false)
                .build();
        progressDialog.show();
    }

    public void hideProgress() {
        // A second call, or a call with no dialog, does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key-up is emitted before default handling, whether or not super consumes it.
        keyEventsSubject.onNext(event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public Observable<KeyEvent> getKeyEvents() {
        return keyEventsSubject;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the app component and settings repository must already be
        // available; the language is read synchronously and the context from
        // AppUtils.updateLanguage becomes the base.
        super.attachBaseContext(AppUtils.updateLanguage(base, PhoenixApp.Companion.getInstance().getAppComponent().provideSettingsRepository().getLanguageSynchronously()));
    }
}
