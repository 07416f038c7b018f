package us.dorvobex.purplevrs.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import us.dorvobex.purplevrs.R;

/**
 * Every layout inflates through its ViewBinding class, and the binding finds every view it holds.
 * The layouts are inflated by an activity of the app's theme, so Material widgets get their theme
 * and FragmentContainerViews with android:name get a fragment manager; the fragments they name are
 * stood for by empty fragments (the screens' own fragments need the app's injector).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    /**
     * This is the package as a class-path path. It is used as a resource directory and, with dots,
     * as a package name.
     */
    private static final String BINDINGS = "us/dorvobex/purplevrs/databinding";

    /**
     * Views the bindings declare @Nullable (a class-retention annotation, not readable here): they
     * exist only in the tablet/landscape variants of these layouts, which res/ does not have.
     */
    private static final Set<String> OPTIONAL = new HashSet<>(Arrays.asList(
            "FragmentCallTransferBinding.chooseFromContactsBtn",
            "FragmentCallTransferBinding.panelDividerGl",
            "FragmentCallTransferBinding.panelKeysHorizontalDividerGl",
            "FragmentCallTransferBinding.panelKeysVerticalDividerGl",
            "FragmentCallTransferBinding.selectNumberForTransferContainer",
            "FragmentDialPadBinding.toolbarContainer",
            "MainFragmentBinding.panelDetailsFragmentContainer",
            "MainFragmentBinding.panelDividerGl"));

    private FragmentActivity activity;

    @Before
    public void setUp() {
        ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class);
        activity = controller.get();
        // The theme is set before create(), so the inflated Material widgets resolve their
        // attributes from it.
        activity.setTheme(R.style.AppThemeLight);
        // The factory must be in place before any FragmentContainerView is inflated. Every class
        // name then yields an empty Fragment, so the screens' injected fragments never run.
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                return new Fragment();
            }
        });
        // The activity is only created, never started or resumed. That gives inflation a themed
        // context and a fragment manager.
        controller.create();
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        // This works only while the bindings are loose class files. A URL inside a jar does not
        // map to a File directory.
        URL dir = LayoutsTest.class.getClassLoader().getResource(BINDINGS);
        assertNotNull("no compiled ViewBinding classes", dir);
        List<Class<?>> out = new ArrayList<>();
        String[] names = new File(dir.toURI()).list();
        // File.list has no defined order, so sorting makes failures come in the same order on each
        // run.
        Arrays.sort(names);
        for (String name : names) {
            // Only top-level bindings are kept. Nested classes end in "$...class" and are skipped.
            if (name.endsWith("Binding.class")) {
                out.add(Class.forName(BINDINGS.replace('/', '.') + "." + name.replace(".class", "")));
            }
        }
        return out;
    }

    /** FragmentVriToolsBeaconBinding -> fragment_vri_tools_beacon. */
    private static String layoutName(Class<?> binding) {
        String simple = binding.getSimpleName();
        simple = simple.substring(0, simple.length() - "Binding".length());
        // Example: FragmentDialPad becomes Fragment_Dial_Pad, then fragment_dial_pad. A run of
        // capitals is not split, so HVUControl becomes hvucontrol.
        return simple.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    private ViewBinding inflate(Class<?> binding, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            // Ordinary layouts have the three-argument inflate. With false, the parent only
            // supplies layout params and does not receive the root.
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
            // A <merge> layout: its binding inflates into the parent and binds against it.
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) m.invoke(null, inflater, parent);
        }
    }

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        LayoutInflater inflater = activity.getLayoutInflater();
        List<Class<?>> bindings = bindingClasses();
        assertTrue(bindings.size() > 0);
        for (Class<?> binding : bindings) {
            String layout = layoutName(binding);
            // getField throws, and fails the test, when the generator's name has no layout under
            // R.layout.
            R.layout.class.getField(layout); // the binding's layout exists under the generator's name
            // A fresh parent per binding, so merge layouts never pile their children into one
            // shared parent.
            FrameLayout parent = new FrameLayout(activity);
            ViewBinding b = inflate(binding, inflater, parent);
            assertNotNull(layout, b.getRoot());
            for (Field f : binding.getFields()) {
                // Static fields are not views. Optional views are absent from the only layout
                // variant in res/.
                if (Modifier.isStatic(f.getModifiers())
                        || OPTIONAL.contains(binding.getSimpleName() + "." + f.getName())) {
                    continue;
                }
                // The message names the layout and the field, so a failure points at the id that
                // is missing.
                assertNotNull(layout + ": " + f.getName(), f.get(b));
            }
        }
    }

    @Test
    public void layoutsWithoutBindingHaveTheViewsTheirCodeFinds() {
        LayoutInflater inflater = activity.getLayoutInflater();
        View launch = inflater.inflate(R.layout.launch_fragment, new FrameLayout(activity), false);
        assertNotNull(launch);

        // HVUControlView inflates this <merge> into itself, a ConstraintLayout.
        ConstraintLayout hvu = new ConstraintLayout(activity);
        inflater.inflate(R.layout.hvu_control_custom_view, hvu, true);
        // The merge adds its two views straight into the ConstraintLayout, with no wrapper
        // between.
        assertEquals(2, hvu.getChildCount());
        assertNotNull(hvu.findViewById(R.id.hvuConnectionStateLabel));
        assertNotNull(hvu.findViewById(R.id.hvuConnectionStateIcon));
    }
}
