/*
 * Binds view_news_widget, a FrameLayout root holding a card, a HeaderView, a NewsView and a
 * ContentLoadingProgressBar. Both inflate overloads end in bind, which resolves the four children
 * by ID in declaration order. All four are required, and the first missing one aborts binding with
 * a NullPointerException naming that ID.
 */
package de.tortanix.news.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.news.feature.R;
import de.tortanix.news.feature.view.NewsView;
import de.tortanix.whitelabel.feature.widget.HeaderView;

public final class ViewNewsWidgetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialCardView cardView;

  public final HeaderView headerView;

  public final NewsView newsView;

  public final ContentLoadingProgressBar progressBar;

  private ViewNewsWidgetBinding(FrameLayout rootView, MaterialCardView cardView,
      HeaderView headerView, NewsView newsView, ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerView = headerView;
    this.newsView = newsView;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewNewsWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewNewsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_news_widget, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNewsWidgetBinding bind(View rootView) {

    int id;
    // Each step sets id before its lookup, so after a break id identifies exactly the view that
    // was missing. For example, a layout lacking only progressBar passes three checks and leaves
    // id equal to R.id.progressBar.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.newsView;
      NewsView newsView = ViewBindings.findChildViewById(rootView, id);
      if (newsView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; the FrameLayout cast is unchecked.
      return new ViewNewsWidgetBinding((FrameLayout) rootView, cardView, headerView, newsView,
          progressBar);
    }
    // Resolves the failing ID to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
