/*
 * Base data binding for the welcome layout with a logo, a course name text, an action layout and
 * sign-in and sign-up buttons. Its static inflate and bind methods route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_welcome_kotlin,
 * supplying DataBindingUtil.getDefaultComponent() when no component is given. The view fields are
 * final and set once by a subclass constructor; ActivityWelcomeKotlinBindingImpl is one such
 * subclass and fills them from its mapped view array.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;

public abstract class ActivityWelcomeKotlinBinding extends ViewDataBinding {

    public final ImageView logo;

    public final TextView tvCourseName;

    public final LinearLayout welcomeActionLayout;

    public final GolflerButton welcomeSignIn;

    public final GolflerButton welcomeSignUp;

    /**
     * ActivityWelcomeKotlinBindingImpl passes welcomeSignIn from slot 5 and welcomeSignUp from
     * slot 4, so the parameter order here, not the slot order, decides which button lands in which
     * field.
     */
    protected ActivityWelcomeKotlinBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, ImageView logo, TextView tvCourseName, LinearLayout welcomeActionLayout,
                                           GolflerButton welcomeSignIn, GolflerButton welcomeSignUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.tvCourseName = tvCourseName;
        this.welcomeActionLayout = welcomeActionLayout;
        this.welcomeSignIn = welcomeSignIn;
        this.welcomeSignUp = welcomeSignUp;
    }

    public static ActivityWelcomeKotlinBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeKotlinBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is passed straight to inflateInternal; the layout id is fixed, so the
        // caller cannot choose another layout.
        return ViewDataBinding.<ActivityWelcomeKotlinBinding>inflateInternal(
                inflater, R.layout.activity_welcome_kotlin, root, attachToRoot, component);
    }

    public static ActivityWelcomeKotlinBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeKotlinBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeKotlinBinding>inflateInternal(
                inflater, R.layout.activity_welcome_kotlin, null, false, component);
    }

    /**
     * view is expected to be the root of an already inflated activity_welcome_kotlin layout.
     */
    public static ActivityWelcomeKotlinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeKotlinBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (ActivityWelcomeKotlinBinding)bind(component, view, R.layout.activity_welcome_kotlin);
    }
}
