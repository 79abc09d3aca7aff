/*
 * Binds view_news_card: a FrameLayout root containing a MaterialCardView and a NewsView. Both
 * inflate overloads share one path into bind. bind finds cardView and then newsView by ID, and
 * returns the binding only when both exist.
 */
package de.tortanix.news.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.news.feature.R;
import de.tortanix.news.feature.view.NewsView;

public final class ViewNewsCardBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialCardView cardView;

  public final NewsView newsView;

  private ViewNewsCardBinding(FrameLayout rootView, MaterialCardView cardView, NewsView newsView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.newsView = newsView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewNewsCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewNewsCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false keeps the parent's layout params without attaching. A null parent
    // with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.view_news_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNewsCardBinding bind(View rootView) {

    int id;
    missingId: {
      // cardView is checked first, so when both views are absent the error names cardView.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.newsView;
      NewsView newsView = ViewBindings.findChildViewById(rootView, id);
      if (newsView == null) {
        break missingId;
      }

      return new ViewNewsCardBinding((FrameLayout) rootView, cardView, newsView);
    }
    // Reached only via break, with id set to the ID of the view that was not found. Its resource
    // name is looked up for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
