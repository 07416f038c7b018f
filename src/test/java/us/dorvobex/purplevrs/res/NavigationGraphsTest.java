/*
 * Inflates the main navigation graph through a NavHostController and checks it against the ids and
 * arguments the app navigates with. `find` locates a destination at any depth. `assertAction`
 * resolves an action from a destination, checks which id it targets, and then looks that target up
 * from the source's parent graphs outward. The tests rely on `setUp` having registered fragment
 * and dialog navigators, because the graph cannot be inflated without them.
 */
package us.dorvobex.purplevrs.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import us.dorvobex.purplevrs.R;

/**
 * The navigation graphs load, start where the app starts, and every action id the code navigates
 * with resolves, from the screen that uses it, to the screen the Safe Args classes name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationGraphsTest {

    /**
     * The main graph, inflated again before each test.
     */
    private NavGraph main;

    @Before
    public void setUp() {
        // `setup()` takes the activity through its lifecycle so its fragment manager can back the
        // navigators.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostController controller = new NavHostController(activity);
        // The inflater creates each destination through the navigator registered for its element,
        // so fragment and dialog destinations need these navigators first. The container id only
        // matters if something navigates, which nothing here does.
        controller.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        controller.getNavigatorProvider().addNavigator(
                new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        main = controller.getNavInflater().inflate(R.navigation.main_nav_graph);
    }

    /** Finds a destination anywhere in the graph, nested graphs included. */
    private static NavDestination find(NavGraph graph, int id) {
        // The graph itself can be the match, which lets nested graphs be found by their own id.
        if (graph.getId() == id) {
            return graph;
        }
        // Direct children are checked before any nested graph, so a match at this level wins over
        // a deeper one with the same id.
        for (NavDestination d : graph) {
            if (d.getId() == id) {
                return d;
            }
        }
        // Each nested graph is searched in turn, depth first. The first hit is returned, and null
        // means the id is nowhere below this graph.
        for (NavDestination d : graph) {
            if (d instanceof NavGraph) {
                NavDestination inner = find((NavGraph) d, id);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The action as NavController resolves it: on the destination, then up its parent graphs. */
    private void assertAction(int from, int action, int to) {
        NavDestination source = find(main, from);
        assertNotNull("no destination " + from, source);
        // `getAction` also falls back to the parent graphs, so actions declared on an enclosing
        // graph count as reachable.
        NavAction a = source.getAction(action);
        assertNotNull("action " + action + " not reachable from " + source, a);
        assertEquals(to, a.getDestinationId());
        // NavController looks the target up from the source's graph upwards.
        NavDestination target = null;
        // The walk stops at the first graph that is the target or finds it. A source with no
        // parent leaves `target` null and fails.
        for (NavGraph g = source.getParent(); g != null && target == null; g = g.getParent()) {
            target = g.getId() == to ? g : g.findNode(to);
        }
        assertNotNull("target " + to + " not found from " + source, target);
    }

    @Test
    public void mainGraphStartsAtTheLaunchScreen() {
        assertEquals(R.id.main_nav_graph, main.getId());
        assertEquals(R.id.launch_screen, main.getStartDestinationId());
        // The incoming-call notification opens the call screen of this graph directly.
        assertNotNull(main.findNode(R.id.call_screen));
        // The cast holds only while call_screen is a fragment destination.
        assertEquals("us.dorvobex.purplevrs.ui.call.CallFragment",
                ((FragmentNavigator.Destination) main.findNode(R.id.call_screen)).getClassName());
    }

    @Test
    public void actionsTheScreensUseLeadWhereTheirDirectionsSay() {
        assertAction(R.id.launch_screen, R.id.action_launch_screen_to_main_screen, R.id.main_screen);
        assertAction(R.id.launch_screen, R.id.action_launch_screen_to_vriOnTheFlyDeepLinkGraph, R.id.vriOnTheFlyDeepLinkGraph);
        assertAction(R.id.login_screen, R.id.action_login_screen_to_request_permissions, R.id.request_permissions);
        assertAction(R.id.main_screen, R.id.vri_tools, R.id.vri_on_the_fly_tools_graph);
        // The action's id names a settings screen, but its target is keyboard_call_options; the
        // check is against the target id.
        assertAction(R.id.main_screen, R.id.action_dialpad_screen_to_settings_screen, R.id.keyboard_call_options);
        assertAction(R.id.main_screen, R.id.action_global_whats_new, R.id.whats_new);
        // Tab screens inside main_screen and the contacts picker of number lookup share these.
        assertAction(R.id.main_screen, R.id.action_contacts_to_contact_details, R.id.contact_details);
        // Reachable from contacts only because `getAction` searches the enclosing graphs.
        assertAction(R.id.contacts, R.id.action_main_screen_to_call_screen, R.id.call_screen);
        assertAction(R.id.number_lookup_screen, R.id.action_number_search_to_place_details_screen, R.id.place_details);
        assertAction(R.id.place_details, R.id.number_lookup_screen_to_add_to_contact, R.id.add_edit_contact);
        assertAction(R.id.eslSteps, R.id.action_eslSteps_to_request_permission, R.id.request_permissions);
        assertAction(R.id.vriOnTheFlyDeepLinkHandleFragment,
                R.id.action_deepLink_to_qrCodeResultBeaconDialogFragment, R.id.qrCodeResultBeaconDialogFragment);
        assertAction(R.id.qrCodeResultBeaconDialogFragment, R.id.action_vriOnTheFly_to_call_screen, R.id.call_screen);
        assertAction(R.id.vriToolsSelectBeacon,
                R.id.action_vriToolsSelectBeacon_to_wizardRequestPermissionsNavGraph, R.id.wizardRequestPermissionsNavGraph);
        assertAction(R.id.vriToolsDialog, R.id.action_vriToolsDialog_to_vriToolsSelectLocation, R.id.vriToolsSelectLocation);
    }

    @Test
    public void destinationsReachedByIdAreFoundFromTheScreensThatNavigate() {
        // navigate(R.id.request_permissions) from the VRI tools location screen, and
        // navigate(R.id.wizardRequestPermissionsNavGraph) from the VRI check dialogs: both are looked
        // up from the caller's graph upwards.
        NavDestination location = find(main, R.id.vriToolsSelectLocationScreen);
        // The location screen sits three graph levels below the graph that holds
        // request_permissions.
        assertNotNull(location.getParent().getParent().getParent().findNode(R.id.request_permissions));
        NavDestination dialog = find(main, R.id.qrCodeResultLocationDialogFragment);
        assertNotNull(dialog.getParent().getParent().findNode(R.id.wizardRequestPermissionsNavGraph));
        // Each id must either resolve as a node from main or exist as an action on main_screen.
        for (int id : new int[] {R.id.wizardRequestESLFlow, R.id.launch_screen, R.id.vri_tools}) {
            assertTrue(main.findNode(id) != null || main.findNode(R.id.main_screen).getAction(id) != null);
        }
    }

    @Test
    public void argumentsCarryTheTypesAndDefaultsOfTheArgsClasses() {
        NavDestination details = find(main, R.id.account_details);
        // Passing null returns a bundle holding only the declared defaults, here -1L for
        // account_id.
        Bundle defaults = details.addInDefaultArgs(null);
        assertEquals(-1L, defaults.getLong("account_id"));
        NavDestination permissions = find(main, R.id.request_permissions);
        // A nullable requestCode lets callers leave it out, while permission must always be given.
        assertTrue(permissions.getArguments().get("requestCode").isNullable());
        assertTrue(!permissions.getArguments().get("permission").isNullable());
        NavDestination deepLink = find(main, R.id.vriOnTheFlyDeepLinkHandleFragment);
        assertTrue(deepLink.getArguments().get("token").isNullable());
    }
}
