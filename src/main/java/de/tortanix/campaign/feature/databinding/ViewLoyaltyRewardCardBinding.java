/*
 * Binds the view_loyalty_reward_card layout, a FrameLayout root with a MaterialCardView and a
 * RewardView that are both required. inflate delegates to bind, which looks up cardView and then
 * rewardView and throws, naming whichever is absent first.
 */
package de.tortanix.campaign.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.campaign.feature.R;
import de.tortanix.campaign.feature.reward.list.RewardView;

public final class ViewLoyaltyRewardCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RewardView rewardView;

  private ViewLoyaltyRewardCardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull RewardView rewardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rewardView = rewardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only sets layout params. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_loyalty_reward_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyRewardCardBinding bind(@NonNull View rootView) {
    int id;
    // If cardView is missing, the break leaves id at R.id.cardView, so rewardView is never looked
    // up and the message names cardView.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rewardView;
      RewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ViewLoyaltyRewardCardBinding((FrameLayout) rootView, cardView, rewardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
