/*
 * Builds a typed binding for the loyalty content layout, holding its app bar, slider widget and
 * swipe-refresh container. Both inflate overloads end in bind. bind looks up each required child
 * by ID in a fixed order and constructs the binding only when all three are found. Otherwise it
 * throws with the resource name of the first missing ID. The root is cast to LinearLayout, so the
 * layout's top element must be one.
 */
package de.tortanix.bela.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.bela.main.feature.MainAppBar;
import de.tortanix.bela.whitelabel.R;
import de.tortanix.slider.feature.widget.SliderWidgetView;
import de.tortanix.ui.view.SwipeRefreshLayout;

/**
 * Wrapper class to bind to the layout resource
 * <pre><code>
 * {@literal <!-- bind like this:-->}
 * val binding = ContentMainLoyaltyBinding.inflate(layoutInflater)
 * </code>
 * </pre>
 **/
public final class ContentMainLoyaltyBinding implements ViewBinding {
  /**
   * Returned by getRoot, so the whole inflated layout can be attached or set as content as one
   * view.
   */
  private final LinearLayout rootView;

  public final MainAppBar appbar;

  public final SliderWidgetView sliderWidget;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentMainLoyaltyBinding(LinearLayout rootView, MainAppBar appbar,
      SliderWidgetView sliderWidget, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.sliderWidget = sliderWidget;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentMainLoyaltyBinding inflate(LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ContentMainLoyaltyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout root rather than the
    // parent; attaching is done separately below so bind still receives the root.
    View root = inflater.inflate(R.layout.content_main_loyalty, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentMainLoyaltyBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the view that was
    // not found; if appbar is found but slider_widget is not, id equals R.id.slider_widget on
    // exit.
    missingId: {
      id = R.id.appbar;
      MainAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.slider_widget;
      SliderWidgetView sliderWidget = ViewBindings.findChildViewById(rootView, id);
      if (sliderWidget == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ContentMainLoyaltyBinding((LinearLayout) rootView, appbar, sliderWidget,
          swipeRefreshLayout);
    }
    // Reached only through a break; the resource name of the failed ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
