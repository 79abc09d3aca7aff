/*
 * Wraps a header layout whose root element is itself a NavigationHeaderView, exposing that single
 * view both through getRoot and as headerLayout. inflate leads to bind, which does no child
 * lookups: it only rejects a null root and casts it. A root of any other type fails with
 * ClassCastException.
 */
package de.tortanix.bela.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import de.tortanix.bela.navigation.NavigationHeaderView;
import de.tortanix.bela.whitelabel.R;

/**
 * Wrapper class to bind to the layout resource
 * <pre><code>
 * {@literal <!-- bind like this:-->}
 * val binding = ContentMainNavHeaderBinding.inflate(layoutInflater)
 * </code>
 * </pre>
 **/
public final class ContentMainNavHeaderBinding implements ViewBinding {
  private final NavigationHeaderView rootView;

  /**
   * A reference to the navigation header view for further configuration.
   **/
  public final NavigationHeaderView headerLayout;

  private ContentMainNavHeaderBinding(NavigationHeaderView rootView,
      NavigationHeaderView headerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
  }

  @Override
  public NavigationHeaderView getRoot() {
    return rootView;
  }

  public static ContentMainNavHeaderBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ContentMainNavHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned and passed to bind; a
    // true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.content_main_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentMainNavHeaderBinding bind(View rootView) {
    // An explicit null check, since there is no child lookup that would otherwise fail on a
    // missing root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerLayout and rootView refer to the same object, so configuring one configures the other.
    NavigationHeaderView headerLayout = (NavigationHeaderView) rootView;

    return new ContentMainNavHeaderBinding((NavigationHeaderView) rootView, headerLayout);
  }
}
