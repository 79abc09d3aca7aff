/*
 * Binds the view_news layout: a FrameLayout root holding an image view plus text and title
 * MaterialTextViews. inflate creates the hierarchy and passes the root to bind. bind looks up the
 * three children by ID in a fixed order and fails on the first one absent.
 */
package de.tortanix.news.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.tortanix.news.feature.R;

public final class ViewNewsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView imageView;

  public final MaterialTextView tvText;

  public final MaterialTextView tvTitle;

  private ViewNewsBinding(FrameLayout rootView, AppCompatImageView imageView,
      MaterialTextView tvText, MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNewsBinding bind(View rootView) {

    int id;
    // The labeled block lets every lookup jump to one shared error path. id always holds the ID of
    // the lookup that failed: if tv_text is absent, id equals R.id.tv_text when the block is left.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException even after all children were found.
      return new ViewNewsBinding((FrameLayout) rootView, imageView, tvText, tvTitle);
    }
    // Turns the numeric ID into its resource name so the NullPointerException names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
