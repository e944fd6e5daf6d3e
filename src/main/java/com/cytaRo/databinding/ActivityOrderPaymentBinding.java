/*
 * Binds the activity_order_payment layout, a RelativeLayout root holding a ViewPager, a TabLayout,
 * a disclaimer label and an included order overview layout. inflate creates the tree and bind
 * resolves each required child by id. bind wraps the included layout's root in a
 * LayoutOrderOverviewBinding, exposed as orderCategoryOrderOverview. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout golflerFragmentContainer;

  @NonNull
  public final ViewPager orderCategoryContainer;

  /**
   * Holds a nested binding, not a View. Its root is the child found under
   * order_category_order_overview.
   */
  @NonNull
  public final LayoutOrderOverviewBinding orderCategoryOrderOverview;

  @NonNull
  public final TabLayout orderCategoryTabs;

  @NonNull
  public final GolflerTextView orderMenuDisclaimer;

  private ActivityOrderPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout golflerFragmentContainer, @NonNull ViewPager orderCategoryContainer,
      @NonNull LayoutOrderOverviewBinding orderCategoryOrderOverview,
      @NonNull TabLayout orderCategoryTabs, @NonNull GolflerTextView orderMenuDisclaimer) {
    this.rootView = rootView;
    this.golflerFragmentContainer = golflerFragmentContainer;
    this.orderCategoryContainer = orderCategoryContainer;
    this.orderCategoryOrderOverview = orderCategoryOrderOverview;
    this.orderCategoryTabs = orderCategoryTabs;
    this.orderMenuDisclaimer = orderMenuDisclaimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always gets the layout root. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view, with its id in id.
    int id;
    missingId: {
      // Taken from the root by cast, so it is the same object getRoot returns and needs no lookup.
      // A root that is not a RelativeLayout throws ClassCastException before any view is checked.
      RelativeLayout golflerFragmentContainer = (RelativeLayout) rootView;

      id = R.id.order_category_container;
      ViewPager orderCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderCategoryContainer == null) {
        break missingId;
      }

      id = R.id.order_category_order_overview;
      // Kept as a plain View and passed on to LayoutOrderOverviewBinding.bind. Only the resulting
      // binding reaches the constructor.
      View orderCategoryOrderOverview = ViewBindings.findChildViewById(rootView, id);
      if (orderCategoryOrderOverview == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      // It happens before the tabs and disclaimer are looked up.
      LayoutOrderOverviewBinding binding_orderCategoryOrderOverview = LayoutOrderOverviewBinding.bind(orderCategoryOrderOverview);

      id = R.id.order_category_tabs;
      TabLayout orderCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (orderCategoryTabs == null) {
        break missingId;
      }

      id = R.id.order_menu_disclaimer;
      GolflerTextView orderMenuDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuDisclaimer == null) {
        break missingId;
      }

      return new ActivityOrderPaymentBinding((RelativeLayout) rootView, golflerFragmentContainer,
          orderCategoryContainer, binding_orderCategoryOrderOverview, orderCategoryTabs,
          orderMenuDisclaimer);
    }
    // For example, if order_category_tabs were missing, id still holds that value here. The
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
