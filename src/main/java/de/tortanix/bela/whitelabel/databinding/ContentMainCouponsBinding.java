/*
 * Holds typed references to the content_main_coupons layout: a MainAppBar, a TabLayout and a
 * ViewPager2 under a LinearLayout root. Both inflate() overloads end in bind(). bind() looks up
 * the three views by id in that order and throws if any is missing, so a returned binding never
 * holds a null view.
 */
package de.tortanix.bela.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.tortanix.bela.main.feature.MainAppBar;
import de.tortanix.bela.whitelabel.R;

public final class ContentMainCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainAppBar appbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ContentMainCouponsBinding(@NonNull LinearLayout rootView, @NonNull MainAppBar appbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the root is then inflated without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Adding happens explicitly below, and only when
    // asked, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.content_main_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainCouponsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      MainAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Example: if tabLayout and viewPager are both absent, the lookups stop here and the error
      // names tabLayout, never viewPager.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ContentMainCouponsBinding((LinearLayout) rootView, appbar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers see the failing id at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
