/*
 * Binds the vh_reward layout, whose root view is itself a RewardItemView, so rootView and itemView
 * refer to the same object. inflate inflates the layout and hands the root to bind, which does no
 * child lookups and only casts the root.
 */
package de.tortanix.campaign.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.campaign.feature.R;
import de.tortanix.campaign.feature.reward.list.RewardItemView;

public final class VhRewardBinding implements ViewBinding {
  @NonNull
  private final RewardItemView rootView;

  @NonNull
  public final RewardItemView itemView;

  private VhRewardBinding(@NonNull RewardItemView rootView, @NonNull RewardItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RewardItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhRewardBinding bind(@NonNull View rootView) {
    // This explicit check runs despite @NonNull, so a null root fails here with a named message
    // instead of producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed to bind is not a RewardItemView.
    RewardItemView itemView = (RewardItemView) rootView;

    return new VhRewardBinding((RewardItemView) rootView, itemView);
  }
}
