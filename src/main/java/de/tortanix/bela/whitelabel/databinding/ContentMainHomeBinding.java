/*
 * Holds typed references to the content_main_home layout: a LinearLayout root with a MainAppBar, a
 * SwipeRefreshLayout and seven widget views (campaign, coupon preview, news, offer preview, recipe
 * highlight, slider, store). inflate() builds the view tree, may add it to a parent, then hands
 * the root to bind(). bind() resolves all nine children by id in a fixed order. A binding exists
 * only when every one of them is found; otherwise bind() throws and names the first id that
 * failed.
 */
package de.tortanix.bela.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.bela.main.feature.MainAppBar;
import de.tortanix.bela.whitelabel.R;
import de.tortanix.campaign.feature.widget.CampaignWidgetView;
import de.tortanix.coupon.feature.widget.CouponPreviewWidgetView;
import de.tortanix.news.feature.widget.NewsWidgetView;
import de.tortanix.offer.feature.widget.OfferPreviewWidgetView;
import de.tortanix.recipe.feature.widget.RecipeHighlightWidgetView;
import de.tortanix.slider.feature.widget.SliderWidgetView;
import de.tortanix.store.feature.widget.StoreWidgetView;
import de.tortanix.ui.view.SwipeRefreshLayout;

public final class ContentMainHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same view that bind() received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainAppBar appbar;

  @NonNull
  public final CampaignWidgetView campaignWidget;

  @NonNull
  public final CouponPreviewWidgetView couponWidget;

  @NonNull
  public final NewsWidgetView newsWidget;

  @NonNull
  public final OfferPreviewWidgetView offerWidget;

  @NonNull
  public final RecipeHighlightWidgetView recipeWidget;

  @NonNull
  public final SliderWidgetView sliderWidget;

  @NonNull
  public final StoreWidgetView storeWidget;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private: instances come only from bind(), which passes each view only after checking it for
   * null.
   */
  private ContentMainHomeBinding(@NonNull LinearLayout rootView, @NonNull MainAppBar appbar,
      @NonNull CampaignWidgetView campaignWidget, @NonNull CouponPreviewWidgetView couponWidget,
      @NonNull NewsWidgetView newsWidget, @NonNull OfferPreviewWidgetView offerWidget,
      @NonNull RecipeHighlightWidgetView recipeWidget, @NonNull SliderWidgetView sliderWidget,
      @NonNull StoreWidgetView storeWidget, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.campaignWidget = campaignWidget;
    this.couponWidget = couponWidget;
    this.newsWidget = newsWidget;
    this.offerWidget = offerWidget;
    this.recipeWidget = recipeWidget;
    this.sliderWidget = sliderWidget;
    this.storeWidget = storeWidget;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // The nine lookups below share one pattern: set id, look up the view, break on null. Adding a
    // view to the layout means adding a step here and a constructor argument.
    missingId: {
      id = R.id.appbar;
      MainAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.campaign_widget;
      CampaignWidgetView campaignWidget = ViewBindings.findChildViewById(rootView, id);
      if (campaignWidget == null) {
        break missingId;
      }

      id = R.id.coupon_widget;
      CouponPreviewWidgetView couponWidget = ViewBindings.findChildViewById(rootView, id);
      if (couponWidget == null) {
        break missingId;
      }

      // Order decides the error: if news_widget and store_widget are both absent, this check fails
      // first and the message names news_widget.
      id = R.id.news_widget;
      NewsWidgetView newsWidget = ViewBindings.findChildViewById(rootView, id);
      if (newsWidget == null) {
        break missingId;
      }

      id = R.id.offer_widget;
      OfferPreviewWidgetView offerWidget = ViewBindings.findChildViewById(rootView, id);
      if (offerWidget == null) {
        break missingId;
      }

      id = R.id.recipe_widget;
      RecipeHighlightWidgetView recipeWidget = ViewBindings.findChildViewById(rootView, id);
      if (recipeWidget == null) {
        break missingId;
      }

      id = R.id.slider_widget;
      SliderWidgetView sliderWidget = ViewBindings.findChildViewById(rootView, id);
      if (sliderWidget == null) {
        break missingId;
      }

      id = R.id.store_widget;
      StoreWidgetView storeWidget = ViewBindings.findChildViewById(rootView, id);
      if (storeWidget == null) {
        break missingId;
      }

      // swipeRefreshLayout is checked last, so it is reported only when all eight earlier views
      // were found.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ContentMainHomeBinding((LinearLayout) rootView, appbar, campaignWidget,
          couponWidget, newsWidget, offerWidget, recipeWidget, sliderWidget, storeWidget,
          swipeRefreshLayout);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
