/*
 * Wraps the standard_scoredcard_toolbar layout, whose root is a Toolbar, in a view-binding holder
 * that exposes only that root. Inflation always goes through bind, which casts the root and builds
 * the holder. There is no data-binding component, dirty flag or rebind step.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cytaRo.R;

 @SuppressWarnings("unused")
public final class StandardScoredcardToolbarBinding implements ViewBinding {
    @NonNull
   private final Toolbar rootView;

   private StandardScoredcardToolbarBinding(@NonNull Toolbar rootView) {
     this.rootView = rootView;
   }

    @Override
   @NonNull
   public Toolbar getRoot() {
     return rootView;
   }

   public static StandardScoredcardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static StandardScoredcardToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates with attach set to false and then adds the view by hand, so parent must be
     // non-null whenever attachToParent is true.
     View root = inflater.inflate(R.layout.standard_scoredcard_toolbar, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static StandardScoredcardToolbarBinding bind(@NonNull View rootView) {
     if (rootView == null) {
        throw new NullPointerException("rootView");
     }
     // A root that is not a Toolbar fails here with a ClassCastException.
     return new StandardScoredcardToolbarBinding((Toolbar) rootView);
   }
}
