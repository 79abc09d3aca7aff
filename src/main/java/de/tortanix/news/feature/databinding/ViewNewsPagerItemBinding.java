/*
 * Binds view_news_pager_item, a FrameLayout root wrapping one NewsCardView. inflate produces the
 * hierarchy and calls bind. bind requires the NewsCardView child and throws with the ID's resource
 * name when it is absent.
 */
package de.tortanix.news.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.news.feature.R;
import de.tortanix.news.feature.view.NewsCardView;

public final class ViewNewsPagerItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final NewsCardView newsCardView;

  private ViewNewsPagerItemBinding(FrameLayout rootView, NewsCardView newsCardView) {
    this.rootView = rootView;
    this.newsCardView = newsCardView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewNewsPagerItemBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ViewNewsPagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_news_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNewsPagerItemBinding bind(View rootView) {

    int id;
    missingId: {
      id = R.id.newsCardView;
      // findChildViewById searches below rootView for the ID and returns null when it is not
      // found, which routes to the error below.
      NewsCardView newsCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsCardView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout is unchecked; any other root type throws
      // ClassCastException.
      return new ViewNewsPagerItemBinding((FrameLayout) rootView, newsCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
