/*
 * Builds a typed binding for the main screen layout, whose root is a DrawerLayout holding a bottom
 * navigation bar, a checkout view, a constraint layout, a fragment host and a navigation drawer.
 * inflate inflates the layout and passes its root to bind. bind looks up five children by ID in
 * order and throws on the first one missing, naming it by resource name. The drawer itself is not
 * looked up; it is the root, so drawerLayout and getRoot return the same object.
 */
package de.tortanix.bela.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import de.tortanix.bela.main.feature.MainCheckoutView;
import de.tortanix.bela.whitelabel.R;

/**
 * Wrapper class to bind to the layout resource
 * <pre><code>
 * {@literal <!-- bind like this:-->}
 * val binding = LayoutMainBinding.inflate(layoutInflater)
 * </code>
 * </pre>
 **/
public final class LayoutMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; kept separately as the value getRoot returns.
   */
  private final DrawerLayout rootView;

  public final BottomNavigationView bottomNavigationView;

  public final MainCheckoutView checkoutView;

  public final ConstraintLayout constraintLayout;

  /**
   * Set from the root cast, not from an ID lookup.
   */
  public final DrawerLayout drawerLayout;

  public final FragmentContainerView navHostFragment;

  public final NavigationView navigationView;

  private LayoutMainBinding(DrawerLayout rootView,
      BottomNavigationView bottomNavigationView, MainCheckoutView checkoutView,
      ConstraintLayout constraintLayout, DrawerLayout drawerLayout,
      FragmentContainerView navHostFragment, NavigationView navigationView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.checkoutView = checkoutView;
    this.constraintLayout = constraintLayout;
    this.drawerLayout = drawerLayout;
    this.navHostFragment = navHostFragment;
    this.navigationView = navigationView;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static LayoutMainBinding inflate(LayoutInflater inflater) {
    // A null parent means no layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  public static LayoutMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the DrawerLayout root and not the parent; attaching is
    // a separate step.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMainBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookup order decides which ID is named when several are missing: bottomNavigationView
    // first, navigationView last.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.checkoutView;
      MainCheckoutView checkoutView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a DrawerLayout throws
      // ClassCastException here once the first three children are found, before nav_host_fragment
      // and navigationView are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new LayoutMainBinding((DrawerLayout) rootView, bottomNavigationView, checkoutView,
          constraintLayout, drawerLayout, navHostFragment, navigationView);
    }
    // Reached only via a break, with id holding the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
