/*
 * Wraps the four child views of proshop_message_fragment_layout in typed fields, with a
 * LinearLayout root. inflate builds the tree without attaching it, adds it to the parent only when
 * asked, and passes it to bind. bind resolves each id in turn and throws NullPointerException
 * naming the first missing one; all four are required, so every field is non-null.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerEditText;

public final class ProshopMessageFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView golferList;

  /**
   * Typed as GolflerEditText, so the search_proshop view must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final GolflerEditText searchProshop;

  @NonNull
  public final RelativeLayout selectCourseListRefresh;

  @NonNull
  public final LinearLayout selectCourseSearchLayout;

  private ProshopMessageFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView golferList, @NonNull GolflerEditText searchProshop,
      @NonNull RelativeLayout selectCourseListRefresh,
      @NonNull LinearLayout selectCourseSearchLayout) {
    this.rootView = rootView;
    this.golferList = golferList;
    this.searchProshop = searchProshop;
    this.selectCourseListRefresh = selectCourseListRefresh;
    this.selectCourseSearchLayout = selectCourseSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProshopMessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProshopMessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.proshop_message_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProshopMessageFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, so when several views are missing, the earliest one in this
    // sequence is the one reported.
    missingId: {
      id = R.id.golfer_list;
      ListView golferList = ViewBindings.findChildViewById(rootView, id);
      if (golferList == null) {
        break missingId;
      }

      id = R.id.search_proshop;
      GolflerEditText searchProshop = ViewBindings.findChildViewById(rootView, id);
      if (searchProshop == null) {
        break missingId;
      }

      id = R.id.select_course_list_refresh;
      RelativeLayout selectCourseListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseListRefresh == null) {
        break missingId;
      }

      id = R.id.select_course_search_layout;
      LinearLayout selectCourseSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseSearchLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ProshopMessageFragmentLayoutBinding((LinearLayout) rootView, golferList,
          searchProshop, selectCourseListRefresh, selectCourseSearchLayout);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
