/*
 * Holds typed references to the views of the view_shopping_list_item layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * twelve child views by id in a fixed order, and the first one it cannot find aborts binding with
 * a NullPointerException that names that id's resource. A successful bind returns a binding whose
 * public fields point at the views it found.
 */
package de.tortanix.shoppinglist.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.shoppinglist.feature.R;

/**
 * Provides direct reference to all the views within each the data sample. Used to allow immediate
 * reference of the views within the data sample and avoid repeated lookups.
 */
public final class ViewShoppingListItemBinding implements ViewBinding {
  /**
   * The view that was bound, cast to FrameLayout in bind and returned by getRoot.
   */
  private final FrameLayout rootView;

  public final AppCompatImageButton action;

  public final FrameLayout background;

  public final MaterialCheckBox checkBox;

  public final LinearLayout content;

  public final FrameLayout contentEnd;

  public final LinearLayout contentStart;

  /**
   * Typed as a plain View, so a view of any class carrying this id will bind.
   */
  public final View divider;

  public final AppCompatImageView dragIndicator;

  public final FrameLayout foreground;

  public final AppCompatImageView iconEnd;

  public final MaterialTextView text1;

  public final MaterialTextView title;

  private ViewShoppingListItemBinding(FrameLayout rootView,
      AppCompatImageButton action, FrameLayout background,
      MaterialCheckBox checkBox, LinearLayout content,
      FrameLayout contentEnd, LinearLayout contentStart, View divider,
      AppCompatImageView dragIndicator, FrameLayout foreground,
      AppCompatImageView iconEnd, MaterialTextView text1,
      MaterialTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.background = background;
    this.checkBox = checkBox;
    this.content = content;
    this.contentEnd = contentEnd;
    this.contentStart = contentStart;
    this.divider = divider;
    this.dragIndicator = dragIndicator;
    this.foreground = foreground;
    this.iconEnd = iconEnd;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ViewShoppingListItemBinding} by using {@link
   * LayoutInflater#inflate} with {@code R.layout.view_shopping_list_item} provided as the resource
   * id.
   */
  public static ViewShoppingListItemBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ViewShoppingListItemBinding} by using {@link
   * LayoutInflater#inflate} with {@code R.layout.view_shopping_list_item} provided as the resource
   * id.
   */
  public static ViewShoppingListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Always inflated with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.view_shopping_list_item, parent, false);
    if (attachToRoot) {
      // parent must be non-null whenever attachToRoot is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} instance to a newly-created {@link
   * ViewShoppingListItemBinding}.
   */
  public static ViewShoppingListItemBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any null lookup breaks out to the error path below it, which skips the
    // constructor.
    missingId: {
      id = R.id.action;
      // findChildViewById searches the root's children. Its result is cast to the declared type
      // here, so a view of another class with this id fails with a ClassCastException instead of
      // returning null.
      AppCompatImageButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_end;
      FrameLayout contentEnd = ViewBindings.findChildViewById(rootView, id);
      if (contentEnd == null) {
        break missingId;
      }

      id = R.id.content_start;
      LinearLayout contentStart = ViewBindings.findChildViewById(rootView, id);
      if (contentStart == null) {
        break missingId;
      }

      id = R.id.divider;
      // Accepts any View subclass, so this lookup fails only when the id is absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dragIndicator;
      AppCompatImageView dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.foreground;
      FrameLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.iconEnd;
      AppCompatImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.text1;
      MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws a ClassCastException
      // if the bound view is not a FrameLayout.
      return new ViewShoppingListItemBinding((FrameLayout) rootView, action, background, checkBox,
          content, contentEnd, contentStart, divider, dragIndicator, foreground, iconEnd, text1,
          title);
    }
    // Example: if R.id.checkBox is absent, id still holds that value here, and the message ends
    // with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
