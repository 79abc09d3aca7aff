/*
 * Wraps the vh_news layout, whose root is itself a NewsItemView, so the binding exposes that one
 * view twice: as getRoot and as itemView. inflate builds the view hierarchy and hands it to bind,
 * which only casts the root and does no child lookup.
 */
package de.tortanix.news.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import de.tortanix.news.feature.R;
import de.tortanix.news.feature.list.NewsItemView;

public final class VhNewsBinding implements ViewBinding {
  private final NewsItemView rootView;

  public final NewsItemView itemView;

  private VhNewsBinding(NewsItemView rootView, NewsItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  public NewsItemView getRoot() {
    return rootView;
  }

  public static VhNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. The view is
    // added afterward by hand when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.vh_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhNewsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root that is not a NewsItemView throws ClassCastException.
    NewsItemView itemView = (NewsItemView) rootView;

    return new VhNewsBinding((NewsItemView) rootView, itemView);
  }
}
