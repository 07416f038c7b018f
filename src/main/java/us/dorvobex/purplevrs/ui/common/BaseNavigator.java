/*
 * Cicerone Navigator for one activity and a FragmentManager. applyCommand dispatches on the
 * command type. For Forward and Replace, a screen key is first tried as an Intent through
 * createActivityIntent, and only when that gives null is it built as a Fragment placed in the
 * subclass's container. Fragment transactions use the screen key both as tag and as back stack
 * name, which is what BackTo searches. Subclasses supply the container id and may override the
 * hooks for animation, activity options, exit, unknown screens and missing BackTo targets.
 */
package us.dorvobex.purplevrs.ui.common;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

import ui.placedetails.PlaceDetailsFragment;

import us.dorvobex.core.network.model.BulbUserConfig;
import us.dorvobex.core.util.Logger;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ciccerone.command.NavigateWithResult;
import us.dorvobex.purplevrs.model.ContactItem;
import us.dorvobex.purplevrs.model.place.GooglePlaceItem;
import us.dorvobex.purplevrs.ui.PhoenixApp;
import us.dorvobex.purplevrs.ui.about.AboutFragment;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment;
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment;
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment;
import us.dorvobex.purplevrs.ui.e911address.E911Fragment;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment;
import us.dorvobex.purplevrs.ui.fireflyconnect.FireflyConnectFragment;
import us.dorvobex.purplevrs.ui.fireflytestdevcie.FireflyTestDeviceFragment;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment;
import us.dorvobex.purplevrs.ui.logs.LogsFragment;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment;
import us.dorvobex.purplevrs.ui.states.StatesFragment;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment;

public abstract class BaseNavigator implements Navigator {

    public static final String EXTRA_RESULT_VALUE = "us.dorvobex.purplevrs.ui.common.result_value";

    public static final int TAKE_PHOTO = 8932;
    public static final int CHOOSE_PHOTO = 8934;
    public static final int DELETE_PHOTO = 8933;

    private FragmentManager fragmentManager;
    private Activity activity;

    /**
     * Every fragment transaction goes through this FragmentManager, and every activity start or
     * finish goes through this activity.
     */
    public BaseNavigator(FragmentActivity activity, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    public abstract int getContainerId();

    /**
     * Called for each fragment transaction just before the replace. currentFragment is whatever is
     * in the container at that moment, which may be null, and the default sets no transition.
     */
    protected void setupFragmentTransactionAnimation(Command command,
                                                     Fragment currentFragment,
                                                     Fragment nextFragment,
                                                     FragmentTransaction fragmentTransaction) {
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
    }

    /**
     * Checks run in order with instanceof, so a command class that extends one listed earlier is
     * handled by the earlier branch; commands matching no branch are ignored.
     */
    @Override
    public void applyCommand(Command command) {
        if (command instanceof Forward) {
            applyForward((Forward) command);
        } else if (command instanceof Back) {
            applyBack((Back) command);
        } else if (command instanceof Replace) {
            applyReplace((Replace) command);
        } else if (command instanceof BackTo) {
            applyBackTo((BackTo) command);
        } else if (command instanceof SystemMessage) {
            showSystemMessage(((SystemMessage) command).getMessage());
        } else if (command instanceof ReplaceWithoutPopupstack) {
            applyReplaceWithoutPopupstack((ReplaceWithoutPopupstack) command);
        } else if (command instanceof NavigateWithResult) {
            applyNavigateWithResult((NavigateWithResult) command);
        }
    }

    private void applyNavigateWithResult(NavigateWithResult command) {
        // Only keys that createActivityIntent maps to an Intent can be used here, since there is
        // no fragment fallback. The command's result view starts the activity, so the result is
        // delivered to that view rather than to this navigator.
        Intent activityIntent = createActivityIntent(command.getScreenKey(), command.getTransitionData());
        command.getResultView().startActivityForResult(activityIntent, command.getNavigateCode());
    }

    /**
     * Performs transition to the new screen in case of {@link Forward} command.
     *
     * @param command Transition to new screen command.
     */
    public void applyForward(Forward command) {
        //Create intent for new Activity. Pass data from the command.
        Intent activityIntent = createActivityIntent(command.getScreenKey(), command.getTransitionData());

        // Check if we can start activity
        if (activityIntent != null) {
            // Options come from createStartActivityOptions, which returns null by default, and the
            // base startActivity does not pass them on.
            startActivity(activityIntent, createStartActivityOptions(command, activityIntent));
        } else {
            Fragment fragment = createFragment(command.getScreenKey(), command.getTransitionData());

            if (fragment == null) {
                // The default unknownScreen throws, so an unmapped key crashes unless a subclass
                // overrides it.
                unknownScreen(command);
            } else {

                FragmentTransaction transaction = fragmentManager.beginTransaction();

                // The outgoing fragment is looked up before the replace, so the hook sees both the
                // old and the new fragment.
                setupFragmentTransactionAnimation(command,
                        fragmentManager.findFragmentById(getContainerId()),
                        fragment,
                        transaction);

                // Tag and back stack name are both the screen key, so applyBackTo can find this
                // entry by name later.
                transaction
                        .replace(getContainerId(), fragment, command.getScreenKey())
                        .addToBackStack(command.getScreenKey())
                        .commit();
            }
        }
    }

    /**
     * Performs transition back in case of {@link Back} command.
     *
     * @param command Transition back command.
     */
    public void applyBack(Back command) {
        // Pops the top entry synchronously. With an empty back stack the activity is finished
        // through exit, including when the container holds a fragment that was added without a
        // back stack entry.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            Logger.INSTANCE.i("BaseNavigator", "applyBack1()");
            fragmentManager.popBackStackImmediate();
        } else {
            Logger.INSTANCE.i("BaseNavigator", "applyBack2()");
            exit();
        }
    }

    /**
     * Performs replace of current screen to the new screen in case of {@link Replace} command.
     *
     * @param command Replace current screen command.
     */
    public void applyReplace(Replace command) {
        //Create intent for new Activity. Pass data from the command.
        Intent activityIntent = createActivityIntent(command.getScreenKey(), command.getTransitionData());

        // Check if we can start activity
        if (activityIntent != null) {
            startActivity(activityIntent, createStartActivityOptions(command, activityIntent));
            // The new activity is started before this one finishes, so the replaced screen leaves
            // the task.
            activity.finish();
        } else {
            Fragment fragment = createFragment(command.getScreenKey(), command.getTransitionData());

            if (fragment == null) {
                unknownScreen(command);
            } else {
                // popBackStack is asynchronous, but it is queued ahead of the new commit, so the
                // top entry is swapped: with stack [A,B], Replace C gives [A,C]. The hook below
                // still sees B, because the pop has not run yet.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    setupFragmentTransactionAnimation(command,
                            fragmentManager.findFragmentById(getContainerId()),
                            fragment,
                            fragmentTransaction);

                    fragmentTransaction
                            .replace(getContainerId(), fragment, command.getScreenKey())
                            .addToBackStack(command.getScreenKey())
                            .commit();
                } else {
                    // With an empty back stack the container content changes but no entry is
                    // added, so a later Back exits instead of returning.
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    setupFragmentTransactionAnimation(command,
                            fragmentManager.findFragmentById(getContainerId()),
                            fragment,
                            fragmentTransaction);

                    fragmentTransaction
                            .replace(getContainerId(), fragment, command.getScreenKey())
                            .commit();
                }
            }
        }
    }

    /**
     * Performs replace of current screen to the new screen in case of {@link ReplaceWithoutPopupstack} command.
     * This replace doesn't add any fragment to the back stack
     *
     * @param command Replace current screen command.
     */
    public void applyReplaceWithoutPopupstack(ReplaceWithoutPopupstack command) {

        // Fragments only; no activity intent is tried. Existing back stack entries are left in
        // place.
        Fragment fragment = createFragment(command.getScreenKey(), command.getTransitionData());

        if (fragment == null) {
            unknownScreen(command);
        } else {

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            setupFragmentTransactionAnimation(command,
                    fragmentManager.findFragmentById(getContainerId()),
                    fragment,
                    fragmentTransaction);

            fragmentTransaction
                    .replace(getContainerId(), fragment, command.getScreenKey())
                    .commit();
        }
    }

    /**
     * Performs return to the existing screen in case of {@link BackTo} command. If there is no
     * such screen in the back stack, or no screen key is given, returns to the root.
     *
     * @param command return to the existing screen command
     */
    public void applyBackTo(BackTo command) {
        // Scans names from the bottom of the stack; on a match, popBackStackImmediate(name, 0)
        // pops everything above the most recent entry with that name and keeps that entry. Stack
        // [A,B,C] with BackTo B gives [A,B]; [A,B,C,B,D] gives [A,B,C,B].
        String screenKey = command.getScreenKey();
        if (screenKey != null) {
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                String name = fragmentManager.getBackStackEntryAt(i).getName();
                if (screenKey.equals(name)) {
                    fragmentManager.popBackStackImmediate(screenKey, 0);
                    return;
                }
            }
            // No entry with that name exists, so the subclass hook decides; by default it returns
            // to the root.
            backToUnexisting();
        } else {
            backToRoot();
        }
    }

    private void backToRoot() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, leaving whatever
        // was in the container before the first entry was added.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * screenKey must be non-null, since a switch on a null String throws. Keys not listed return
     * null, which sends Forward and Replace on to createFragment; listed keys return an Intent
     * that is started as an activity.
     */
    protected Intent createActivityIntent(String screenKey, Object data) {
        Intent intent = new Intent();
        switch (screenKey) {
            case "link":
                intent.setAction(Intent.ACTION_VIEW);
                // data must be non-null; its toString is parsed as the URI to view.
                intent.setData(Uri.parse(data.toString()));
                return intent;
            case "turn_on_bluetooth":
                intent.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                return intent;
            case "edit_device_contact":
                intent.setAction(Intent.ACTION_EDIT);
                // data must be a Uri for the contact to edit.
                intent.setDataAndType((Uri)data, ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                intent.putExtra("finishActivityOnSaveCompleted", true);
                return intent;
            case "choose_photo":
                final Intent filesIntent = new Intent(Intent.ACTION_GET_CONTENT);
                filesIntent.setType("image/*");
                final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                galleryIntent.setType("image/*");
                // The chooser opens on the document picker and offers the gallery pick as an extra
                // initial option; its title comes from the application's resources, not from the
                // activity.
                Intent chooserIntent = Intent.createChooser(filesIntent, PhoenixApp.Companion.getInstance().getAppComponent().app().getResources().getString(R.string.select_image));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { galleryIntent });
                return chooserIntent;
            case "take_photo":
                // data must be the Uri where the camera writes the photo; the flag grants read
                // access on that Uri.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, (Uri)data);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                return intent;
            case "app_settings":
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a package: URI from this app's own package name, so the settings screen
                // opens for this app.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                return intent;
            case "blocked_numbers":
                intent.setClass(activity, BlockedNumbersActivity.class);
                return intent;
            case "vco_settings":
                intent.setClass(activity, VCOSettingsActivity.class);
                return intent;
            case "google_maps":
                // data's string form is appended as the query, and setPackage restricts the intent
                // to that single maps app.
                Uri location = Uri.parse("geo:0,0?q=" + data);
                intent = new Intent(Intent.ACTION_VIEW, location);
                intent.setPackage("com.google.android.apps.maps");
                return intent;
            case "maps":
                break;
            default:
                return null;
        }
        return intent;
    }

    /**
     * Each key casts data to its own type, so the wrong type throws ClassCastException and null
     * data for the toString keys throws NullPointerException; unknown keys return null.
     */
    protected Fragment createFragment(String screenKey, Object data) {
        switch (screenKey) {
            case "contacts_tab_content":
                return ContactsFragment.getNewInstance(0);
            case "add_contacts":
                return AddEditContactFragment.Companion.getAddContactNewInstance();
            case "add_to_existing_contact":
                return ContactsFragment.getNewInstance(1, data.toString());
            case "edit_contacts":
                return AddEditContactFragment.Companion.getEditContactNewInstance((Long) data);
            case "edit_contact_with_number":
                // The cast is unchecked, so the Pair's element types only fail when first and
                // second are read as Long and String.
                Pair<Long, String> idAndNumber = (Pair<Long, String>) data;
                return AddEditContactFragment.Companion.getEditContactNewInstance(idAndNumber.first, idAndNumber.second);
            case "create_contact_with_number":
                return AddEditContactFragment.Companion.getAddContactNewInstance(data.toString());
            case "create_contact_from_place":
                return AddEditContactFragment.Companion.getAddContactNewInstance((ContactItem) data);
            case "contacts_details":
                return ContactDetailsFragment.getNewInstance((ContactItem) data);
            case "dial_pad_tab_content":
                return new DialPadFragment();
            case "place_details":
            // Both keys open the same fragment with the same GooglePlaceItem argument.
            case "number_lookup":
                return PlaceDetailsFragment.newInstance((GooglePlaceItem) data);
            case "pop_lights_tab_content":
                return PopLightDeviceListFragment.getNewInstance();
            case "logs":
                return new LogsFragment();
            case "purple_mail_tab_content":
                return new PurpleMailFragment();
            case "video_player":
                return PurpleMailVideoFragment.newInstance((Long) data);
            case "edit_purple_mail_greeting":
                return new VideoMailGreetingFragment();
            case "call_history_tab_content":
                return new CallHistoryFragment();
            case "call_history_item_details":
                return CallHistoryDetailsFragment.Companion.getNewInstance((Long) data);
            case "settings_tab_content":
                return new SettingsFragment();
            // String switches compare exactly and are case-sensitive, so this upper-case key must
            // be sent exactly as written.
            case "POP_LIGHT_DEVICE_COLOR_PICKER":
                return PopLightDeviceColorPickerScreenFragment.getNewInstance((Integer) data);
            case "pop_light_device_normal_settings":
                return PopLightDeviceNormalScreenFragment.getNewInstance((BulbUserConfig) data);
            case "pop_light_device_incoming_call_settings":
                return PopLightDeviceIncomingCallScreenFragment.getNewInstance((BulbUserConfig) data);
            case "connect_firefly_device":
                return new FireflyConnectFragment();
            case "states":
                return new StatesFragment();
            case "e911":
                return new E911Fragment();
            case "about":
                return AboutFragment.getNewInstance();
            case "test_firefly_device":
                return new FireflyTestDeviceFragment();
            case "labs_mode_hidden_features":
                return new LabsFeaturesListFragment();
            default:
                return null;
        }
    }

    protected void showSystemMessage(String message) {
        // Shown as a short toast on the navigator's activity.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns null for Back, SystemMessage and every other command type.
     */
    protected String getScreenKey(Command command) {
        if (command instanceof Forward) {
            return ((Forward) command).getScreenKey();
        } else if (command instanceof Replace) {
            return ((Replace) command).getScreenKey();
        } else if (command instanceof BackTo) {
            return ((BackTo) command).getScreenKey();
        }

        return null;
    }

    /**
     * Subclasses may override; the base startActivity ignores the bundle either way.
     */
    protected Bundle createStartActivityOptions(Command command, Intent activityIntent) {
        return null;
    }

    /**
     * Finishes the host activity; Back reaches this only when the back stack is empty.
     */
    protected void exit() {
        activity.finish();
    }

    /**
     * Called by applyBackTo when no entry matches; the default pops everything.
     */
    protected void backToUnexisting() {
        backToRoot();
    }

    protected void unknownScreen(Command command) {
        throw new RuntimeException("Can't create a screen for passed screenKey.");
    }

    /**
     * The options bundle is not passed to the activity.
     */
    protected void startActivity(Intent activityIntent, Bundle options) {
        activity.startActivity(activityIntent);
    }

    /**
     * Like startActivity, ignores the options bundle and passes only the request code.
     */
    protected void startActivityForResult(Intent activityIntent, Bundle options, int requestCode) {
        activity.startActivityForResult(activityIntent, requestCode);
    }
}
