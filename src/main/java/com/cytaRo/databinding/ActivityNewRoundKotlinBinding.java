/*
 * Exposes the views of the new-round layout as final fields: four buttons, two check images, two
 * scoring containers with their title and description text views, a player list, and a toolbar
 * held as a nested binding. Instances are created only through the static inflate and bind
 * factories, which resolve R.layout.activity_new_round_kotlin through ViewDataBinding. A concrete
 * subclass maps each located view to its position in the constructor.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

public abstract class ActivityNewRoundKotlinBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGentlemen;

    @NonNull
    public final Button btnLadies;

    @NonNull
    public final Button btnPlayGolf;

    @NonNull
    public final Button btnPros;

    @NonNull
    public final ImageView chkCheck;

    @NonNull
    public final ImageView chkUncheck;

    @NonNull
    public final RelativeLayout relAdvanceScoring;

    @NonNull
    public final RelativeLayout relStandardScoring;

    /**
     * No adapter or layout manager is set in this class; the caller must supply them for rows to
     * appear.
     */
    @NonNull
    public final RecyclerView rvPlayer;

    /**
     * Nested binding for the toolbar, so its child views are reached through this object.
     */
    @NonNull
    public final GolflerToolbarNormalBinding toolbar;

    @NonNull
    public final TextView tvAdvanceDesc;

    @NonNull
    public final TextView tvStandardDesc;

    @NonNull
    public final TextView tvTitleAdvanceScoring;

    @NonNull
    public final TextView tvTitleScoring;

    /**
     * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
     * view in exactly this position; swapping two Buttons would still compile but wire the wrong
     * view to the field.
     */
    protected ActivityNewRoundKotlinBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnGentlemen, Button btnLadies, Button btnPlayGolf,
            Button btnPros, ImageView chkCheck, ImageView chkUncheck,
            RelativeLayout relAdvanceScoring, RelativeLayout relStandardScoring,
            RecyclerView rvPlayer, GolflerToolbarNormalBinding toolbar, TextView tvAdvanceDesc,
            TextView tvStandardDesc, TextView tvTitleAdvanceScoring, TextView tvTitleScoring) {
        // The superclass stores the component and root and learns how many observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGentlemen = btnGentlemen;
        this.btnLadies = btnLadies;
        this.btnPlayGolf = btnPlayGolf;
        this.btnPros = btnPros;
        this.chkCheck = chkCheck;
        this.chkUncheck = chkUncheck;
        this.relAdvanceScoring = relAdvanceScoring;
        this.relStandardScoring = relStandardScoring;
        this.rvPlayer = rvPlayer;
        this.toolbar = toolbar;
        this.tvAdvanceDesc = tvAdvanceDesc;
        this.tvStandardDesc = tvStandardDesc;
        this.tvTitleAdvanceScoring = tvTitleAdvanceScoring;
        this.tvTitleScoring = tvTitleScoring;
    }

    @NonNull
    public static ActivityNewRoundKotlinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_round_kotlin, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityNewRoundKotlinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent only supplies layout parameters unless attachToRoot is true, in which case
        // the inflated tree is also added to it.
        return ViewDataBinding.<ActivityNewRoundKotlinBinding>inflateInternal(inflater, R.layout.activity_new_round_kotlin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewRoundKotlinBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the overload below, which inflates with a null parent and false, so the result
        // is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_round_kotlin, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityNewRoundKotlinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout parameters from the layout file are not resolved
        // against any container.
        return ViewDataBinding.<ActivityNewRoundKotlinBinding>inflateInternal(inflater, R.layout.activity_new_round_kotlin, null, false, component);
    }

    public static ActivityNewRoundKotlinBinding bind(@NonNull View view) {
        // Forwards with the default component; the view must come from the new-round layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityNewRoundKotlinBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for R.layout.activity_new_round_kotlin on the view and casts it to
        // this type.
        return (ActivityNewRoundKotlinBinding)bind(component, view, R.layout.activity_new_round_kotlin);
    }
}
