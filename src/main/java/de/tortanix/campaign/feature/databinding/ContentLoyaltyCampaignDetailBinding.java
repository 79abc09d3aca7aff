/*
 * Holds typed references to the views of the content_loyalty_campaign_detail layout so callers
 * avoid repeated id lookups. Either inflate overload inflates the layout and passes the root to
 * bind; bind can also be called on an already inflated root. bind looks up the fourteen child
 * views by id in a fixed order and fails on the first one that is absent. The root is cast to
 * LinearLayout, and every public field is final and set once in the private constructor, so a
 * binding's references never change after bind returns.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.campaign.feature.R;
import de.tortanix.campaign.feature.view.CampaignView;
import de.tortanix.ui.toolbar.PrimaryAppBar;
import de.tortanix.ui.view.SwipeRefreshLayout;

public final class ContentLoyaltyCampaignDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView about;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonFaq;

  @NonNull
  public final MaterialButton buttonPrivacyPolicy;

  @NonNull
  public final MaterialButton buttonTerms;

  @NonNull
  public final CampaignView campaignView;

  @NonNull
  public final AppCompatImageView ivAbout;

  @NonNull
  public final MaterialCardView rewards;

  @NonNull
  public final AppCompatImageView rewardsImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialCardView teaser;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final MaterialTextView text3;

  private ContentLoyaltyCampaignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView about, @NonNull PrimaryAppBar appbar,
      @NonNull MaterialButton buttonFaq, @NonNull MaterialButton buttonPrivacyPolicy,
      @NonNull MaterialButton buttonTerms, @NonNull CampaignView campaignView,
      @NonNull AppCompatImageView ivAbout, @NonNull MaterialCardView rewards,
      @NonNull AppCompatImageView rewardsImageView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialCardView teaser,
      @NonNull MaterialTextView text1, @NonNull MaterialTextView text2,
      @NonNull MaterialTextView text3) {
    this.rootView = rootView;
    this.about = about;
    this.appbar = appbar;
    this.buttonFaq = buttonFaq;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.buttonTerms = buttonTerms;
    this.campaignView = campaignView;
    this.ivAbout = ivAbout;
    this.rewards = rewards;
    this.rewardsImageView = rewardsImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teaser = teaser;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ContentLoyaltyCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoyaltyCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given: the parent only
    // supplies layout params, and attaching is done by hand below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.content_loyalty_campaign_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass a parent when they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoyaltyCampaignDetailBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so that, when a view is missing, the message after the
    // block can name exactly that id.
    int id;
    // Each lookup breaks out of this labeled block on null, and the return inside runs only when
    // all fourteen views are found, so reaching the code after the block always means a view is
    // missing. For example, with about found and appbar absent, the break leaves id equal to
    // R.id.appbar and the exception names that resource.
    missingId: {
      id = R.id.about;
      MaterialCardView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_faq;
      MaterialButton buttonFaq = ViewBindings.findChildViewById(rootView, id);
      if (buttonFaq == null) {
        break missingId;
      }

      id = R.id.button_privacyPolicy;
      MaterialButton buttonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.button_terms;
      MaterialButton buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      id = R.id.campaignView;
      CampaignView campaignView = ViewBindings.findChildViewById(rootView, id);
      if (campaignView == null) {
        break missingId;
      }

      id = R.id.iv_about;
      AppCompatImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.rewards;
      MaterialCardView rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.rewards_imageView;
      AppCompatImageView rewardsImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsImageView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.teaser;
      MaterialCardView teaser = ViewBindings.findChildViewById(rootView, id);
      if (teaser == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ContentLoyaltyCampaignDetailBinding((LinearLayout) rootView, about, appbar,
          buttonFaq, buttonPrivacyPolicy, buttonTerms, campaignView, ivAbout, rewards,
          rewardsImageView, swipeRefreshLayout, teaser, text1, text2, text3);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
