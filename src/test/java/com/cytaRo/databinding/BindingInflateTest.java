/*
 * Inflates layouts through their generated binding classes under Robolectric and checks each
 * result. R.layout is walked by reflection, and each layout name is turned into a binding class
 * name. Data bindings go through DataBindingUtil and must have every public final field set, while
 * view bindings go through their static inflate method. Failures are gathered and reported
 * together at the end, and the number of inflated layouts is returned.
 */
package com.cytaRo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.cytaRo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Inflates every layout that has a binding class through that class. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The lower bound makes a run that finds few binding classes fail, rather than pass after
        // inflating almost nothing.
        assertTrue(inflateAll(null) > 290);
    }

    @Test
    @Config(qualifiers = "sw800dp")
    public void largeScreenVariantsInflate() throws Exception {
        // With the sw800dp qualifier, resources resolve to large-screen variants, and only these
        // two layouts are inflated.
        inflateAll(new String[] {"activity_sign_up_kotlin", "fragment_new_score_card_kotlin"});
    }

    private int inflateAll(String[] only) throws Exception {
        // A set-up AppCompatActivity with the app theme gives the inflater a themed context. One
        // parent is shared by all the three-argument inflations.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            // When only is null, every layout is tried. Otherwise, names not in the array are
            // skipped.
            if (only != null && !java.util.Arrays.asList(only).contains(name)) continue;
            Class<?> c = bindingClass(name);
            // Layouts without a generated binding class are skipped and are not counted.
            if (c == null) continue;
            int id = f.getInt(null);
            try {
                Object binding;
                if (ViewDataBinding.class.isAssignableFrom(c)) {
                    // DataBindingUtil chooses the binding for the layout id, and the assert checks
                    // that it is the class derived from the name.
                    binding = DataBindingUtil.inflate(inflater, id, parent, false);
                    assertTrue(name, c.isInstance(binding));
                    // Public final instance fields hold the bound views, and each one must be
                    // non-null in the current configuration.
                    for (Field v : c.getFields()) {
                        if (Modifier.isFinal(v.getModifiers()) && !Modifier.isStatic(v.getModifiers())) {
                            assertNotNull(name + "." + v.getName(), v.get(binding));
                        }
                    }
                } else {
                    try {
                        binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException merge) {
                        binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, new FrameLayout(activity));
                    }
                }
                View root = ((ViewBinding) binding).getRoot();
                assertNotNull(name, root);
                count++;
                // map fragments of several layouts share the id "map": drop each layout's fragments
                for (androidx.fragment.app.Fragment fr : activity.getSupportFragmentManager().getFragments())
                    activity.getSupportFragmentManager().beginTransaction().remove(fr).commitNowAllowingStateLoss();
            } catch (Throwable t) {
                // Method.invoke wraps the thrown error in InvocationTargetException, so it is
                // unwrapped to report the real cause.
                Throwable cause = t instanceof java.lang.reflect.InvocationTargetException ? t.getCause() : t;
                failures.add(name + ": " + cause);
            }
        }
        // The message shows every failure, one per line, so a single run reports all broken
        // layouts.
        assertEquals(String.join("\n", failures), 0, failures.size());
        return count;
    }

    /**
     * Capitalises each underscore-separated part and appends "Binding". For example,
     * fragment_new_score_card_kotlin gives
     * com.cytaRo.databinding.FragmentNewScoreCardKotlinBinding. Empty parts from doubled
     * underscores are skipped, and null means no such class.
     */
    private static Class<?> bindingClass(String layout) {
        StringBuilder sb = new StringBuilder("com.cytaRo.databinding.");
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(sb.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
