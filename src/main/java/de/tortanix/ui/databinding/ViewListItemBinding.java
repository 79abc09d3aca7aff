/*
 * Binds the general list item layout, a LinearLayout root with sixteen child views: text lines,
 * icons, an avatar, action controls, a progress bar, a divider and a start content frame. inflate
 * builds the tree and passes its root to bind. bind looks every child up by id in a fixed order
 * and builds the binding only when all sixteen are present. Each field is then a direct reference,
 * so callers reach parts of the item through the fields and do not search the tree.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.ui.R;

public final class ViewListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageButton action;

  public final SwitchMaterial actionSwitch;

  public final AppCompatImageView avatar;

  public final MaterialButton button;

  public final MaterialTextView caption;

  public final MaterialCheckBox checkbox;

  /**
   * A FrameLayout rather than a leaf view, so it can hold child views that are added to it at run
   * time.
   */
  public final FrameLayout contentStart;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  public final View divider;

  public final MaterialTextView headline;

  public final AppCompatImageView iconEnd;

  public final AppCompatImageView iconStart;

  /**
   * An AndroidX ContentLoadingProgressBar, whose show and hide calls apply a short delay and a
   * minimum display time before the bar appears or disappears.
   */
  public final ContentLoadingProgressBar progressBar;

  public final MaterialTextView text1;

  public final MaterialTextView text2;

  public final MaterialTextView text3;

  public final MaterialTextView title;

  /**
   * The parameter order matches the lookup order in bind. Swapping two arguments of the same type,
   * such as text1 and text2, would still compile but bind the wrong views.
   */
  private ViewListItemBinding(LinearLayout rootView, AppCompatImageButton action, SwitchMaterial actionSwitch, AppCompatImageView avatar, MaterialButton button, MaterialTextView caption, MaterialCheckBox checkbox, FrameLayout contentStart, View divider, MaterialTextView headline, AppCompatImageView iconEnd, AppCompatImageView iconStart, ContentLoadingProgressBar progressBar, MaterialTextView text1, MaterialTextView text2, MaterialTextView text3, MaterialTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.actionSwitch = actionSwitch;
    this.avatar = avatar;
    this.button = button;
    this.caption = caption;
    this.checkbox = checkbox;
    this.contentStart = contentStart;
    this.divider = divider;
    this.headline = headline;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.progressBar = progressBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot build layout params, so the root's layout_ attributes are
   * dropped; pass a parent when they matter.
   */
  public static ViewListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewListItemBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    // Every one of the sixteen ids is required, so a layout that leaves one out fails even when
    // that part is never shown. Lookups run in alphabetical id order, so with iconStart and title
    // both missing, the block is left at iconStart and the message names it.
    missingId: {
      id = R.id.action;
      AppCompatImageButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionSwitch;
      SwitchMaterial actionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (actionSwitch == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.caption;
      MaterialTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contentStart;
      FrameLayout contentStart = ViewBindings.findChildViewById(rootView, id);
      if (contentStart == null) {
        break missingId;
      }

      id = R.id.divider;
      // Assigned to a plain View, so a view of any type with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headline;
      MaterialTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.iconEnd;
      AppCompatImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.iconStart;
      AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The assignment casts the result to ContentLoadingProgressBar, so a plain ProgressBar under
      // this id throws a ClassCastException.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text1;
      MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      MaterialTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have succeeded; the cast to LinearLayout throws a
      // ClassCastException for any other root type.
      return new ViewListItemBinding((LinearLayout) rootView, action, actionSwitch, avatar, button, caption, checkbox, contentStart, divider, headline, iconEnd, iconStart, progressBar, text1, text2, text3, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example package:id/title when title is the first
    // missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
