/*
 * Gives typed access to the nine child views of the view_loyalty_campaign layout, whose root is a
 * LinearLayout. inflate builds the layout and routes it through bind, the only place where lookups
 * happen, so a binding from either path holds the same set of views. bind searches for each id in
 * turn and stops at the first one it cannot find, throwing with that id's resource name. Otherwise
 * it returns a binding whose final fields never change.
 */
package de.tortanix.campaign.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.campaign.feature.R;

public final class ViewLoyaltyCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balance;

  @NonNull
  public final MaterialButton buttonParticipate;

  @NonNull
  public final MaterialButton buttonTransactions;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView tvBalance;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvText;

  @NonNull
  public final MaterialTextView tvTitle;

  private ViewLoyaltyCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout balance, @NonNull MaterialButton buttonParticipate,
      @NonNull MaterialButton buttonTransactions, @NonNull AppCompatImageView imageView,
      @NonNull MaterialTextView tvBalance, @NonNull MaterialTextView tvCurrency,
      @NonNull MaterialTextView tvSubtitle, @NonNull MaterialTextView tvText,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.balance = balance;
    this.buttonParticipate = buttonParticipate;
    this.buttonTransactions = buttonTransactions;
    this.imageView = imageView;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    this.tvSubtitle = tvSubtitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent only provides layout params, and the
    // addView below handles attachment.
    View root = inflater.inflate(R.layout.view_loyalty_campaign, parent, false);
    // Asking to attach with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyCampaignBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure message can name it.
    int id;
    // Any missing view breaks out of this block, and the return inside is reached only if all nine
    // are present. With balance and buttonParticipate found but buttonTransactions absent, id is
    // R.id.button_transactions at the break, and that name appears in the exception.
    missingId: {
      id = R.id.balance;
      LinearLayout balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.button_participate;
      MaterialButton buttonParticipate = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipate == null) {
        break missingId;
      }

      id = R.id.button_transactions;
      MaterialButton buttonTransactions = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransactions == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      MaterialTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      MaterialTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // Casting the root fails with ClassCastException if bind is given a root that is not a
      // LinearLayout.
      return new ViewLoyaltyCampaignBinding((LinearLayout) rootView, balance, buttonParticipate,
          buttonTransactions, imageView, tvBalance, tvCurrency, tvSubtitle, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
