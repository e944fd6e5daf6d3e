/*
 * Wraps a golfer message screen whose root is a LinearLayout holding a golfer ListView, a search
 * field and two more layouts. inflate builds the tree, and bind resolves the four children by id,
 * throwing with the resource name of the first one it cannot find.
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

public final class GolfersMessageFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView golferList;

  @NonNull
  public final GolflerEditText searchGolfer;

  @NonNull
  public final RelativeLayout selectCourseListRefresh;

  @NonNull
  public final LinearLayout selectCourseSearchLayout;

  private GolfersMessageFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView golferList, @NonNull GolflerEditText searchGolfer,
      @NonNull RelativeLayout selectCourseListRefresh,
      @NonNull LinearLayout selectCourseSearchLayout) {
    this.rootView = rootView;
    this.golferList = golferList;
    this.searchGolfer = searchGolfer;
    this.selectCourseListRefresh = selectCourseListRefresh;
    this.selectCourseSearchLayout = selectCourseSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GolfersMessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; callers add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GolfersMessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through the inflater, keeps root as the inflated
    // layout that bind expects; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.golfers_message_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GolfersMessageFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.golfer_list;
      ListView golferList = ViewBindings.findChildViewById(rootView, id);
      if (golferList == null) {
        break missingId;
      }

      id = R.id.search_golfer;
      GolflerEditText searchGolfer = ViewBindings.findChildViewById(rootView, id);
      if (searchGolfer == null) {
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

      // rootView must be a LinearLayout for this cast to succeed.
      return new GolfersMessageFragmentLayoutBinding((LinearLayout) rootView, golferList,
          searchGolfer, selectCourseListRefresh, selectCourseSearchLayout);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name when the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
