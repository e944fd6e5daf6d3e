/*
 * Wraps the coming soon layout, whose root LinearLayout is the only view it references, in a view
 * binding object.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytaRo.R;

 @SuppressWarnings("unused")
public final class ActivityComingSoonBinding implements ViewBinding {
    @NonNull
   private final LinearLayout rootView;

   private ActivityComingSoonBinding(@NonNull LinearLayout rootView) {
     this.rootView = rootView;
   }

    @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   public static ActivityComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ActivityComingSoonBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
     // The root is inflated unattached and added only when asked, so parent must be non-null when
     // attachToParent is true.
     View root = inflater.inflate(R.layout.activity_coming_soon, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ActivityComingSoonBinding bind(@NonNull View rootView) {
     // There are no child ids to look up, so a null root is the only case checked. A root of
     // another type fails at the cast below.
     if (rootView == null) {
        throw new NullPointerException("rootView");
     }
     return new ActivityComingSoonBinding((LinearLayout) rootView);
   }
}
