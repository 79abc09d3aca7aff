/*
 * Binds the view_loyalty_campaign_widget layout: a FrameLayout root holding four required children
 * found by id. Both inflate overloads delegate to bind, which checks campaignView, cardView,
 * headerView and progressBar in that order and throws, naming the first missing id.
 */
package de.tortanix.campaign.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.campaign.feature.R;
import de.tortanix.campaign.feature.view.CampaignView;
import de.tortanix.whitelabel.feature.widget.HeaderView;

public final class ViewLoyaltyCampaignWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CampaignView campaignView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ViewLoyaltyCampaignWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull CampaignView campaignView, @NonNull MaterialCardView cardView,
      @NonNull HeaderView headerView, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.campaignView = campaignView;
    this.cardView = cardView;
    this.headerView = headerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyCampaignWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyCampaignWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a given parent only contributes layout params.
    // The addView below does the attaching, and it throws NullPointerException if the flag is true
    // and parent is null.
    View root = inflater.inflate(R.layout.view_loyalty_campaign_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyCampaignWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id left at the missing view. For example, if
    // campaignView and cardView exist but headerView does not, the message carries the name of
    // R.id.headerView.
    missingId: {
      id = R.id.campaignView;
      CampaignView campaignView = ViewBindings.findChildViewById(rootView, id);
      if (campaignView == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for any other root type.
      return new ViewLoyaltyCampaignWidgetBinding((FrameLayout) rootView, campaignView, cardView,
          headerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
