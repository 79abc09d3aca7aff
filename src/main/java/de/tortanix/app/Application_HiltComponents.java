/*
 * Defines the app's dependency-injection component tree: one root SingletonC plus seven
 * subcomponents, one per Android lifetime. Each small builder module registers one subcomponent
 * with the parent that installs it. It also binds Hilt's generic builder type to that
 * subcomponent's own Builder, so Hilt's runtime managers can open a child without naming these
 * classes. The tree follows from where the builder modules are installed. SingletonC opens
 * ActivityRetainedC and ServiceC, ActivityRetainedC opens ActivityC and ViewModelC, ActivityC
 * opens FragmentC and ViewC, and FragmentC opens ViewWithFragmentC. App classes and Hilt reach
 * into a component through the injector and entry-point interfaces it implements.
 */
package de.tortanix.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import de.tortanix.PublishModeModule;
import de.tortanix.analytics.AnalyticsEntryPoint;
import de.tortanix.analytics.AnalyticsModule;
import de.tortanix.api.ApiModule;
import de.tortanix.app.components.AbstractAppActivity_GeneratedInjector;
import de.tortanix.app.components.fragment.AbstractAppFragment_GeneratedInjector;
import de.tortanix.app.components.fragment.ObservedDialogFragment_GeneratedInjector;
import de.tortanix.app.components.fragment.ViewBindingAppFragment_GeneratedInjector;
import de.tortanix.app.info.InfoModule;
import de.tortanix.app.io.CoroutinesDispatchersModule;
import de.tortanix.app.io.CoroutinesScopeModule;
import de.tortanix.app.ui.message.MessengerEntryPoint;
import de.tortanix.bela.bcc.data.di.CardModule;
import de.tortanix.bela.bcc.feature.card.AddCardViewModel_HiltModules;
import de.tortanix.bela.bcc.feature.cardholder.CardHolderViewModel_HiltModules;
import de.tortanix.bela.bcc.feature.code.CodeViewModel_HiltModules;
import de.tortanix.bela.bcc.feature.mobile.AddMobileViewModel_HiltModules;
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileViewModel_HiltModules;
import de.tortanix.bela.components.WhitelabelActivity_GeneratedInjector;
import de.tortanix.bela.di.entrypoint.ApiClientEntryPoint;
import de.tortanix.bela.di.entrypoint.DeepLinkRepositoryEntryPoint;
import de.tortanix.bela.di.entrypoint.InfoRepositoryEntryPoint;
import de.tortanix.bela.di.module.AppDbModule;
import de.tortanix.bela.di.module.ImageProviderModule;
import de.tortanix.bela.di.module.RepositoryModule;
import de.tortanix.bela.main.feature.MainViewModel_HiltModules;
import de.tortanix.bela.presentation.bbcc.AddCardFragment_GeneratedInjector;
import de.tortanix.bela.presentation.bbcc.AddMobileFragment_GeneratedInjector;
import de.tortanix.bela.presentation.bbcc.CardHolderFragment_GeneratedInjector;
import de.tortanix.bela.presentation.bbcc.CodeFragment_GeneratedInjector;
import de.tortanix.bela.presentation.bbcc.VerifyMobileCodeFragment_GeneratedInjector;
import de.tortanix.bela.presentation.campaign.CampaignDetailFragment_GeneratedInjector;
import de.tortanix.bela.presentation.campaign.CampaignTransactionListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.campaign.RewardListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.coupon.CouponPagerFragment_GeneratedInjector;
import de.tortanix.bela.presentation.info.AboutUsFragment_GeneratedInjector;
import de.tortanix.bela.presentation.info.ContactFormFragment_GeneratedInjector;
import de.tortanix.bela.presentation.info.FaqFragment_GeneratedInjector;
import de.tortanix.bela.presentation.info.ImprintFragment_GeneratedInjector;
import de.tortanix.bela.presentation.info.InfoListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.info.LicenseDetailFragment_GeneratedInjector;
import de.tortanix.bela.presentation.info.LicenseListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.info.PrivacyPolicyFragment_GeneratedInjector;
import de.tortanix.bela.presentation.info.TermsFragment_GeneratedInjector;
import de.tortanix.bela.presentation.info.WebsiteFragment_GeneratedInjector;
import de.tortanix.bela.presentation.leaflet.LeafletPagerFragment_GeneratedInjector;
import de.tortanix.bela.presentation.main.BonialLeafletFragment_GeneratedInjector;
import de.tortanix.bela.presentation.main.HomeFragment_GeneratedInjector;
import de.tortanix.bela.presentation.main.LeafletFragment_GeneratedInjector;
import de.tortanix.bela.presentation.main.LoyaltyFragment_GeneratedInjector;
import de.tortanix.bela.presentation.main.RecipeFragment_GeneratedInjector;
import de.tortanix.bela.presentation.main.ShoppingListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.merchant.StoreDetailsFragment_GeneratedInjector;
import de.tortanix.bela.presentation.merchant.StoreListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.merchant.SubscribeStoreFragment_GeneratedInjector;
import de.tortanix.bela.presentation.message.MessageDetailsFragment_GeneratedInjector;
import de.tortanix.bela.presentation.message.MessageListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.news.NewsDetailFragment_GeneratedInjector;
import de.tortanix.bela.presentation.news.NewsListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.offer.OfferPagerFragment_GeneratedInjector;
import de.tortanix.bela.presentation.preferences.NightModeDialog_GeneratedInjector;
import de.tortanix.bela.presentation.preferences.SettingsFragment_GeneratedInjector;
import de.tortanix.bela.presentation.preferences.SortingOrderDialog_GeneratedInjector;
import de.tortanix.bela.presentation.recipe.RecipeBookmarkListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.recipe.RecipeByCategoryListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.recipe.RecipeDetailFragment_GeneratedInjector;
import de.tortanix.bela.presentation.shoppinglist.AddItemFragment_GeneratedInjector;
import de.tortanix.bela.presentation.shoppinglist.ItemDetailFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.AcceptTermsFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.AccountDetailsFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.ActivateAccountFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.ConfirmEmailFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.ConfirmMobileFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.DeleteAccountFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.DeviceListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.LoginFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.LogoutFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.ResetPasswordFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.SecurityQuestionFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.SetPasswordFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.SignUpFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.UpdateAddressFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.UpdateEmailFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.UpdateMobileFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.UpdatePasswordFragment_GeneratedInjector;
import de.tortanix.bela.presentation.user.UpdateUserFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.checkout.CouponCodeFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.checkout.PaymentCodeFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.checkout.ReturnCodeFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.paymentmethod.ActivateSepaFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.paymentmethod.AddSepaFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.paymentmethod.ApplyCreditRatingFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.paymentmethod.CheckoutPaymentMethodFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.paymentmethod.DeletePaymentMethodFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.paymentmethod.PaymentMethodDetailFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.paymentmethod.PaymentMethodListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.paymentmethod.RenamePaymentMethodFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.paymentmethod.SupportedPaymentMethodListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.transaction.ReceiptDetailsFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.transaction.TransactionDetailsFragment_GeneratedInjector;
import de.tortanix.bela.presentation.wallet.transaction.TransactionListFragment_GeneratedInjector;
import de.tortanix.bela.presentation.web.WebViewFragment_GeneratedInjector;
import de.tortanix.bela.tracking.profiling.ProfilingViewModel_HiltModules;
import de.tortanix.bonial.feature.web.BonialViewModel_HiltModules;
import de.tortanix.campaign.feature.detail.CampaignDetailsViewModel_HiltModules;
import de.tortanix.campaign.feature.reward.list.RewardListViewModel_HiltModules;
import de.tortanix.campaign.feature.terms.AcceptTermsViewModel_HiltModules;
import de.tortanix.campaign.feature.widget.CampaignWidgetViewModel_HiltModules;
import de.tortanix.coupon.data.di.CouponModule;
import de.tortanix.coupon.feature.detail.CouponDetailsViewModel_HiltModules;
import de.tortanix.coupon.feature.list.GeneralCouponListViewModel_HiltModules;
import de.tortanix.coupon.feature.list.PersonalizedCouponListViewModel_HiltModules;
import de.tortanix.coupon.feature.pager.CouponPagerViewModel_HiltModules;
import de.tortanix.coupon.feature.widget.CouponWidgetViewModel_HiltModules;
import de.tortanix.data.worker.HiltWorkerFactoryEntryPoint;
import de.tortanix.external.airship.AirshipEntryPoint;
import de.tortanix.external.airship.AirshipModule;
import de.tortanix.external.firebase.FirebaseMessagingService_GeneratedInjector;
import de.tortanix.info.feature.InfoViewModel_HiltModules;
import de.tortanix.leaflet.data.di.LeafletModule;
import de.tortanix.leaflet.feature.list.LeafletListViewModel_HiltModules;
import de.tortanix.leaflet.feature.pager.LeafletPagerViewModel_HiltModules;
import de.tortanix.license.feature.LicenseListViewModel_HiltModules;
import de.tortanix.location.LocationModule;
import de.tortanix.loyalty.data.di.CampaignModule;
import de.tortanix.merchant.data.di.OrganizationModule;
import de.tortanix.message.feature.detail.MessageDetailsViewModel_HiltModules;
import de.tortanix.message.feature.di.MessageCenterModule;
import de.tortanix.message.feature.list.MessageListViewModel_HiltModules;
import de.tortanix.news.data.di.NewsModule;
import de.tortanix.news.feature.detail.NewsDetailsViewModel_HiltModules;
import de.tortanix.news.feature.list.NewsListViewModel_HiltModules;
import de.tortanix.news.feature.widget.NewsWidgetViewModel_HiltModules;
import de.tortanix.offer.data.di.OfferModule;
import de.tortanix.offer.feature.list.OfferListViewModel_HiltModules;
import de.tortanix.offer.feature.pager.OfferPagerViewModel_HiltModules;
import de.tortanix.offer.feature.widget.OffersWidgetViewModel_HiltModules;
import de.tortanix.preferences.feature.di.SettingsModule;
import de.tortanix.preferences.feature.nightmode.NightModeViewModel_HiltModules;
import de.tortanix.preferences.feature.settings.SettingsViewModel_HiltModules;
import de.tortanix.preferences.feature.sorting.SortingOrderViewModel_HiltModules;
import de.tortanix.recipe.data.di.RecipeModule;
import de.tortanix.recipe.feature.category.list.CategoryListViewModel_HiltModules;
import de.tortanix.recipe.feature.detail.RecipeDetailsViewModel_HiltModules;
import de.tortanix.recipe.feature.list.RecipeListViewModel_HiltModules;
import de.tortanix.recipe.feature.list.bookmark.BookmarkListViewModel_HiltModules;
import de.tortanix.recipe.feature.list.category.RecipeListByCategoryByCategoryViewModel_HiltModules;
import de.tortanix.recipe.feature.widget.RecipeWidgetViewModel_HiltModules;
import de.tortanix.shoppinglist.data.di.ShoppingListModule;
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsViewModel_HiltModules;
import de.tortanix.shoppinglist.feature.item.list.ItemListViewModel_HiltModules;
import de.tortanix.slider.data.di.SliderModule;
import de.tortanix.slider.feature.widget.HomeSliderWidgetViewModel_HiltModules;
import de.tortanix.slider.feature.widget.LoyaltySliderWidgetViewModel_HiltModules;
import de.tortanix.store.feature.detail.StoreDetailsViewModel_HiltModules;
import de.tortanix.store.feature.list.StoreListViewModel_HiltModules;
import de.tortanix.store.feature.widget.StoreWidgetViewModel_HiltModules;
import de.tortanix.terms.data.di.TermsModule;
import de.tortanix.terms.feature.TermsViewModel_HiltModules;
import de.tortanix.tracking.TrackingModule;
import de.tortanix.ui.image.ImageProviderEntryPoint;
import de.tortanix.user.data.di.UserModule;
import de.tortanix.user.feature.account.activate.ActivateAccountViewModel_HiltModules;
import de.tortanix.user.feature.account.delete.DeleteAccountViewModel_HiltModules;
import de.tortanix.user.feature.account.detail.AccountDetailsViewModel_HiltModules;
import de.tortanix.user.feature.account.device.list.TokenDeviceListViewModel_HiltModules;
import de.tortanix.user.feature.account.email.ConfirmEmailViewModel_HiltModules;
import de.tortanix.user.feature.account.email.UpdateEmailViewModel_HiltModules;
import de.tortanix.user.feature.account.login.LoginViewModel_HiltModules;
import de.tortanix.user.feature.account.logout.LogoutViewModel_HiltModules;
import de.tortanix.user.feature.account.mobile.ConfirmMobileViewModel_HiltModules;
import de.tortanix.user.feature.account.mobile.UpdateMobileViewModel_HiltModules;
import de.tortanix.user.feature.account.password.ResetPasswordViewModel_HiltModules;
import de.tortanix.user.feature.account.password.SetPasswordViewModel_HiltModules;
import de.tortanix.user.feature.account.password.UpdatePasswordViewModel_HiltModules;
import de.tortanix.user.feature.account.securityquestion.SecurityQuestionViewModel_HiltModules;
import de.tortanix.user.feature.account.signup.SignUpViewModel_HiltModules;
import de.tortanix.user.feature.account.update.UpdateAddressViewModel_HiltModules;
import de.tortanix.user.feature.account.update.UpdatePersonViewModel_HiltModules;
import de.tortanix.user.feature.account.update.UpdateUserViewModel_HiltModules;
import de.tortanix.version.data.di.VersionModule;
import de.tortanix.version.feature.UpdateAppViewModel_HiltModules;
import de.tortanix.wallet.data.di.WalletModule;
import de.tortanix.wallet.feature.checkout.PaymentCodeViewModel_HiltModules;
import de.tortanix.wallet.feature.checkout.ReturnCodeViewModel_HiltModules;
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListViewModel_HiltModules;
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsViewModel_HiltModules;
import de.tortanix.wallet.feature.paymentmethod.form.ActivateSepaViewModel_HiltModules;
import de.tortanix.wallet.feature.paymentmethod.form.AddSepaViewModel_HiltModules;
import de.tortanix.wallet.feature.paymentmethod.form.DeletePaymentMethodViewModel_HiltModules;
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodViewModel_HiltModules;
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListViewModel_HiltModules;
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListViewModel_HiltModules;
import de.tortanix.wallet.feature.receipt.details.ReceiptDetailsViewModel_HiltModules;
import de.tortanix.wallet.feature.receipt.list.ReceiptListViewModel_HiltModules;
import de.tortanix.wallet.feature.transaction.detail.TransactionDetailsViewModel_HiltModules;
import de.tortanix.wallet.feature.transaction.list.TransactionListViewModel_HiltModules;
import de.tortanix.web.feature.WebViewModel_HiltModules;

import jakarta.inject.Singleton;

/**
 * A namespace only: every module and component is a static nested class, so other code refers to
 * them as Application_HiltComponents.SingletonC and so on. MainActivity_GeneratedInjector,
 * Application_GeneratedInjector and AppInitializerModule appear unqualified without an import, so
 * they resolve from this same package.
 */
public final class Application_HiltComponents {
    /**
     * Private and empty so the holder can never be instantiated; it keeps no state, and all
     * behaviour comes from the nested types and the annotations on them.
     */
    private Application_HiltComponents() {
    }

    /**
     * Listing ViewModelC under subcomponents makes it a child of whatever component installs this
     * module. Only ActivityRetainedC installs it, so a ViewModelC sees ActivityRetainedC's
     * bindings and, through it, the singleton ones. It sees nothing bound in ActivityC, FragmentC
     * or the view components, because those are siblings or descendants rather than parents.
     */
    @dagger.Module(
        subcomponents = Application_HiltComponents.ViewModelC.class
    )
    abstract static class ViewModelCBuilderModule {
        @Binds
        abstract ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed only in SingletonC, which makes ActivityRetainedC a direct child of the root.
     * SingletonC also implements the activity-retained builder entry point; that entry point can
     * resolve only because this module sits in the same component. Moving the module elsewhere
     * would leave the entry-point method without a binding.
     */
    @dagger.Module(
        subcomponents = Application_HiltComponents.ActivityRetainedC.class
    )
    abstract static class ActivityRetainedCBuilderModule {
        /**
         * Points ActivityRetainedComponentBuilder, the type Hilt's activity-retained manager
         * fetches from SingletonC, at ActivityRetainedC.Builder. In Hilt an activity-retained
         * component outlives configuration changes of its activity, so objects scoped to it
         * survive a rotation while the activity beneath it is recreated.
         */
        @Binds
        abstract ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed only in SingletonC, so every ServiceC is a direct child of the root and sees
     * singleton bindings plus its own, but nothing from the activity side of the tree.
     */
    @dagger.Module(
        subcomponents = Application_HiltComponents.ServiceC.class
    )
    abstract static class ServiceCBuilderModule {
        /**
         * Aliases ServiceComponentBuilder to ServiceC.Builder. SingletonC hands that builder out
         * through ServiceComponentManager.ServiceComponentBuilderEntryPoint, which it implements.
         * A service therefore opens its own ServiceC from the application component before its
         * fields are injected.
         */
        @Binds
        abstract ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed only in ActivityC, so ViewC is the child used for views that belong directly to an
     * activity. It can see activity, activity-retained and singleton bindings, but no
     * fragment-level ones.
     */
    @dagger.Module(
        subcomponents = Application_HiltComponents.ViewC.class
    )
    abstract static class ViewCBuilderModule {
        /**
         * Aliases ViewComponentBuilder to ViewC.Builder. ActivityC exposes the generic builder
         * through ViewComponentManager.ViewComponentBuilderEntryPoint. That exposure works only
         * while this module stays installed in ActivityC.
         */
        @Binds
        abstract ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed only in FragmentC, making ViewWithFragmentC a grandchild of ActivityC. Unlike
     * ViewC it also sees the fragment's bindings, which is the one difference between the two view
     * components.
     */
    @dagger.Module(
        subcomponents = Application_HiltComponents.ViewWithFragmentC.class
    )
    abstract static class ViewWithFragmentCBuilderModule {
        /**
         * Aliases ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC hands
         * it out through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
         * FragmentC implements for exactly this reason.
         */
        @Binds
        abstract ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed only in ActivityC, so each FragmentC hangs below the component of the activity
     * hosting the fragment. Fragments can thus receive activity-scoped objects shared with that
     * activity and its other fragments.
     */
    @dagger.Module(
        subcomponents = Application_HiltComponents.FragmentC.class
    )
    abstract static class FragmentCBuilderModule {
        /**
         * Aliases FragmentComponentBuilder to FragmentC.Builder. ActivityC exposes it through
         * FragmentComponentManager.FragmentComponentBuilderEntryPoint, which is how a fragment
         * obtains a fresh FragmentC from its host's component.
         */
        @Binds
        abstract FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, not in SingletonC, so every ActivityC sits below an
     * activity-retained component. A recreated activity gets a new ActivityC, but its parent and
     * the retained-scoped objects in it stay the same.
     */
    @dagger.Module(
        subcomponents = Application_HiltComponents.ActivityC.class
    )
    abstract static class ActivityCBuilderModule {
        /**
         * Aliases ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC implements
         * ActivityComponentManager.ActivityComponentBuilderEntryPoint, through which Hilt's
         * activity manager reaches this builder.
         */
        @Binds
        abstract ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    @Subcomponent(
        modules = {
            AcceptTermsViewModel_HiltModules.BindsModule.class,
            de.tortanix.user.feature.account.terms.AcceptTermsViewModel_HiltModules.BindsModule.class,
            AccountDetailsViewModel_HiltModules.BindsModule.class,
            ActivateAccountViewModel_HiltModules.BindsModule.class,
            ActivateSepaViewModel_HiltModules.BindsModule.class,
            AddCardViewModel_HiltModules.BindsModule.class,
            AddMobileViewModel_HiltModules.BindsModule.class,
            AddSepaViewModel_HiltModules.BindsModule.class,
            BonialViewModel_HiltModules.BindsModule.class,
            BookmarkListViewModel_HiltModules.BindsModule.class,
            CampaignDetailsViewModel_HiltModules.BindsModule.class,
            CampaignWidgetViewModel_HiltModules.BindsModule.class,
            CardHolderViewModel_HiltModules.BindsModule.class,
            CategoryListViewModel_HiltModules.BindsModule.class,
            CheckoutPaymentMethodListViewModel_HiltModules.BindsModule.class,
            CodeViewModel_HiltModules.BindsModule.class,
            de.tortanix.wallet.feature.checkout.CodeViewModel_HiltModules.BindsModule.class,
            ConfirmEmailViewModel_HiltModules.BindsModule.class,
            ConfirmMobileViewModel_HiltModules.BindsModule.class,
            CouponDetailsViewModel_HiltModules.BindsModule.class,
            CouponPagerViewModel_HiltModules.BindsModule.class,
            CouponWidgetViewModel_HiltModules.BindsModule.class,
            DeleteAccountViewModel_HiltModules.BindsModule.class,
            DeletePaymentMethodViewModel_HiltModules.BindsModule.class,
            GeneralCouponListViewModel_HiltModules.BindsModule.class,
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            HomeSliderWidgetViewModel_HiltModules.BindsModule.class,
            InfoViewModel_HiltModules.BindsModule.class,
            ItemDetailsViewModel_HiltModules.BindsModule.class,
            ItemListViewModel_HiltModules.BindsModule.class,
            LeafletListViewModel_HiltModules.BindsModule.class,
            LeafletPagerViewModel_HiltModules.BindsModule.class,
            LicenseListViewModel_HiltModules.BindsModule.class,
            LoginViewModel_HiltModules.BindsModule.class,
            LogoutViewModel_HiltModules.BindsModule.class,
            LoyaltySliderWidgetViewModel_HiltModules.BindsModule.class,
            MainViewModel_HiltModules.BindsModule.class,
            MessageDetailsViewModel_HiltModules.BindsModule.class,
            MessageListViewModel_HiltModules.BindsModule.class,
            NewsDetailsViewModel_HiltModules.BindsModule.class,
            NewsListViewModel_HiltModules.BindsModule.class,
            NewsWidgetViewModel_HiltModules.BindsModule.class,
            NightModeViewModel_HiltModules.BindsModule.class,
            OfferListViewModel_HiltModules.BindsModule.class,
            OfferPagerViewModel_HiltModules.BindsModule.class,
            OffersWidgetViewModel_HiltModules.BindsModule.class,
            PaymentCodeViewModel_HiltModules.BindsModule.class,
            PaymentMethodDetailsViewModel_HiltModules.BindsModule.class,
            PaymentMethodListViewModel_HiltModules.BindsModule.class,
            PersonalizedCouponListViewModel_HiltModules.BindsModule.class,
            ProfilingViewModel_HiltModules.BindsModule.class,
            ReceiptDetailsViewModel_HiltModules.BindsModule.class,
            ReceiptListViewModel_HiltModules.BindsModule.class,
            RecipeDetailsViewModel_HiltModules.BindsModule.class,
            RecipeListByCategoryByCategoryViewModel_HiltModules.BindsModule.class,
            RecipeListViewModel_HiltModules.BindsModule.class,
            RecipeWidgetViewModel_HiltModules.BindsModule.class,
            RenamePaymentMethodViewModel_HiltModules.BindsModule.class,
            ResetPasswordViewModel_HiltModules.BindsModule.class,
            ReturnCodeViewModel_HiltModules.BindsModule.class,
            RewardListViewModel_HiltModules.BindsModule.class,
            SecurityQuestionViewModel_HiltModules.BindsModule.class,
            SetPasswordViewModel_HiltModules.BindsModule.class,
            SettingsViewModel_HiltModules.BindsModule.class,
            SignUpViewModel_HiltModules.BindsModule.class,
            SortingOrderViewModel_HiltModules.BindsModule.class,
            StoreDetailsViewModel_HiltModules.BindsModule.class,
            StoreListViewModel_HiltModules.BindsModule.class,
            StoreWidgetViewModel_HiltModules.BindsModule.class,
            SupportedPaymentMethodListViewModel_HiltModules.BindsModule.class,
            TermsViewModel_HiltModules.BindsModule.class,
            TokenDeviceListViewModel_HiltModules.BindsModule.class,
            TransactionDetailsViewModel_HiltModules.BindsModule.class,
            TransactionListViewModel_HiltModules.BindsModule.class,
            UpdateAddressViewModel_HiltModules.BindsModule.class,
            UpdateAppViewModel_HiltModules.BindsModule.class,
            UpdateEmailViewModel_HiltModules.BindsModule.class,
            UpdateMobileViewModel_HiltModules.BindsModule.class,
            UpdatePasswordViewModel_HiltModules.BindsModule.class,
            UpdatePersonViewModel_HiltModules.BindsModule.class,
            UpdateUserViewModel_HiltModules.BindsModule.class,
            VerifyMobileViewModel_HiltModules.BindsModule.class,
            WebViewModel_HiltModules.BindsModule.class
        }
    )
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Inherits its methods from ViewModelComponentBuilder, whose SavedStateHandle setter seeds
        // each ViewModelC with the handle of the single view model it is built for. Dagger
        // supplies the implementation, and the builder is reachable only through the alias in
        // ViewModelCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * ActivityRetainedC's module list holds the KeyModule of every view model, matching
     * ViewModelC's BindsModule list entry for entry. It also installs both builder modules for its
     * children, ActivityCBuilderModule and ViewModelCBuilderModule. The lifecycle and saved-state
     * wrapper modules installed here are visible to both ActivityC and ViewModelC, because
     * children inherit a parent's bindings. Module order inside the array means nothing to Dagger.
     */
    @Subcomponent(
        modules = {
            AcceptTermsViewModel_HiltModules.KeyModule.class,
            de.tortanix.user.feature.account.terms.AcceptTermsViewModel_HiltModules.KeyModule.class,
            AccountDetailsViewModel_HiltModules.KeyModule.class,
            ActivateAccountViewModel_HiltModules.KeyModule.class,
            ActivateSepaViewModel_HiltModules.KeyModule.class,
            AddCardViewModel_HiltModules.KeyModule.class,
            AddMobileViewModel_HiltModules.KeyModule.class,
            AddSepaViewModel_HiltModules.KeyModule.class,
            ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class,
            BonialViewModel_HiltModules.KeyModule.class,
            BookmarkListViewModel_HiltModules.KeyModule.class,
            CampaignDetailsViewModel_HiltModules.KeyModule.class,
            CampaignWidgetViewModel_HiltModules.KeyModule.class,
            CardHolderViewModel_HiltModules.KeyModule.class,
            CategoryListViewModel_HiltModules.KeyModule.class,
            CheckoutPaymentMethodListViewModel_HiltModules.KeyModule.class,
            CodeViewModel_HiltModules.KeyModule.class,
            de.tortanix.wallet.feature.checkout.CodeViewModel_HiltModules.KeyModule.class,
            ConfirmEmailViewModel_HiltModules.KeyModule.class,
            ConfirmMobileViewModel_HiltModules.KeyModule.class,
            CouponDetailsViewModel_HiltModules.KeyModule.class,
            CouponPagerViewModel_HiltModules.KeyModule.class,
            CouponWidgetViewModel_HiltModules.KeyModule.class,
            DeleteAccountViewModel_HiltModules.KeyModule.class,
            DeletePaymentMethodViewModel_HiltModules.KeyModule.class,
            GeneralCouponListViewModel_HiltModules.KeyModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_ActivitySavedStateHandleModule.class,
            HomeSliderWidgetViewModel_HiltModules.KeyModule.class,
            InfoViewModel_HiltModules.KeyModule.class,
            ItemDetailsViewModel_HiltModules.KeyModule.class,
            ItemListViewModel_HiltModules.KeyModule.class,
            LeafletListViewModel_HiltModules.KeyModule.class,
            LeafletPagerViewModel_HiltModules.KeyModule.class,
            LicenseListViewModel_HiltModules.KeyModule.class,
            LoginViewModel_HiltModules.KeyModule.class,
            LogoutViewModel_HiltModules.KeyModule.class,
            LoyaltySliderWidgetViewModel_HiltModules.KeyModule.class,
            MainViewModel_HiltModules.KeyModule.class,
            MessageDetailsViewModel_HiltModules.KeyModule.class,
            MessageListViewModel_HiltModules.KeyModule.class,
            NewsDetailsViewModel_HiltModules.KeyModule.class,
            NewsListViewModel_HiltModules.KeyModule.class,
            NewsWidgetViewModel_HiltModules.KeyModule.class,
            NightModeViewModel_HiltModules.KeyModule.class,
            OfferListViewModel_HiltModules.KeyModule.class,
            OfferPagerViewModel_HiltModules.KeyModule.class,
            OffersWidgetViewModel_HiltModules.KeyModule.class,
            PaymentCodeViewModel_HiltModules.KeyModule.class,
            PaymentMethodDetailsViewModel_HiltModules.KeyModule.class,
            PaymentMethodListViewModel_HiltModules.KeyModule.class,
            PersonalizedCouponListViewModel_HiltModules.KeyModule.class,
            ProfilingViewModel_HiltModules.KeyModule.class,
            ReceiptDetailsViewModel_HiltModules.KeyModule.class,
            ReceiptListViewModel_HiltModules.KeyModule.class,
            RecipeDetailsViewModel_HiltModules.KeyModule.class,
            RecipeListByCategoryByCategoryViewModel_HiltModules.KeyModule.class,
            RecipeListViewModel_HiltModules.KeyModule.class,
            RecipeWidgetViewModel_HiltModules.KeyModule.class,
            RenamePaymentMethodViewModel_HiltModules.KeyModule.class,
            ResetPasswordViewModel_HiltModules.KeyModule.class,
            ReturnCodeViewModel_HiltModules.KeyModule.class,
            RewardListViewModel_HiltModules.KeyModule.class,
            SecurityQuestionViewModel_HiltModules.KeyModule.class,
            SetPasswordViewModel_HiltModules.KeyModule.class,
            SettingsViewModel_HiltModules.KeyModule.class,
            SignUpViewModel_HiltModules.KeyModule.class,
            SortingOrderViewModel_HiltModules.KeyModule.class,
            StoreDetailsViewModel_HiltModules.KeyModule.class,
            StoreListViewModel_HiltModules.KeyModule.class,
            StoreWidgetViewModel_HiltModules.KeyModule.class,
            SupportedPaymentMethodListViewModel_HiltModules.KeyModule.class,
            TermsViewModel_HiltModules.KeyModule.class,
            TokenDeviceListViewModel_HiltModules.KeyModule.class,
            TransactionDetailsViewModel_HiltModules.KeyModule.class,
            TransactionListViewModel_HiltModules.KeyModule.class,
            UpdateAddressViewModel_HiltModules.KeyModule.class,
            UpdateAppViewModel_HiltModules.KeyModule.class,
            UpdateEmailViewModel_HiltModules.KeyModule.class,
            UpdateMobileViewModel_HiltModules.KeyModule.class,
            UpdatePasswordViewModel_HiltModules.KeyModule.class,
            UpdatePersonViewModel_HiltModules.KeyModule.class,
            UpdateUserViewModel_HiltModules.KeyModule.class,
            VerifyMobileViewModel_HiltModules.KeyModule.class,
            WebViewModel_HiltModules.KeyModule.class
        }
    )
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Inherits from ActivityRetainedComponentBuilder so Hilt can build this component without
        // knowing its concrete type. SingletonC is the only component that can hand it out, since
        // only SingletonC installs ActivityRetainedCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * ActivityC installs the builder modules for FragmentC and ViewC plus the Hilt activity and
     * default view-model factory modules. Implementing MainActivity_GeneratedInjector,
     * AbstractAppActivity_GeneratedInjector and WhitelabelActivity_GeneratedInjector adds an
     * injection method for each of those activity types. An activity type missing from that list
     * has no such method here. Through the creator entry point it also reaches the ViewModelC
     * builder bound in its parent.
     */
    @Subcomponent(
        modules = {
            FragmentCBuilderModule.class,
            ViewCBuilderModule.class,
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class
        }
    )
    @ActivityScoped
    public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, AbstractAppActivity_GeneratedInjector, WhitelabelActivity_GeneratedInjector {
        // Inherits from ActivityComponentBuilder, which takes the Activity instance as seed before
        // build. Each activity instance therefore gets its own ActivityC, and @ActivityScoped
        // objects live exactly as long as that one component.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @Subcomponent(
        modules = ViewWithFragmentCBuilderModule.class
    )
    @FragmentScoped
    public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AbstractAppFragment_GeneratedInjector, ObservedDialogFragment_GeneratedInjector, ViewBindingAppFragment_GeneratedInjector, AddCardFragment_GeneratedInjector, AddMobileFragment_GeneratedInjector, CardHolderFragment_GeneratedInjector, CodeFragment_GeneratedInjector, VerifyMobileCodeFragment_GeneratedInjector, CampaignDetailFragment_GeneratedInjector, CampaignTransactionListFragment_GeneratedInjector, RewardListFragment_GeneratedInjector, CouponPagerFragment_GeneratedInjector, AboutUsFragment_GeneratedInjector, ContactFormFragment_GeneratedInjector, FaqFragment_GeneratedInjector, ImprintFragment_GeneratedInjector, InfoListFragment_GeneratedInjector, LicenseDetailFragment_GeneratedInjector, LicenseListFragment_GeneratedInjector, PrivacyPolicyFragment_GeneratedInjector, TermsFragment_GeneratedInjector, WebsiteFragment_GeneratedInjector, LeafletPagerFragment_GeneratedInjector, BonialLeafletFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LeafletFragment_GeneratedInjector, LoyaltyFragment_GeneratedInjector, RecipeFragment_GeneratedInjector, ShoppingListFragment_GeneratedInjector, StoreDetailsFragment_GeneratedInjector, StoreListFragment_GeneratedInjector, SubscribeStoreFragment_GeneratedInjector, MessageDetailsFragment_GeneratedInjector, MessageListFragment_GeneratedInjector, NewsDetailFragment_GeneratedInjector, NewsListFragment_GeneratedInjector, OfferPagerFragment_GeneratedInjector, NightModeDialog_GeneratedInjector, SettingsFragment_GeneratedInjector, SortingOrderDialog_GeneratedInjector, RecipeBookmarkListFragment_GeneratedInjector, RecipeByCategoryListFragment_GeneratedInjector, RecipeDetailFragment_GeneratedInjector, AddItemFragment_GeneratedInjector, ItemDetailFragment_GeneratedInjector, de.tortanix.bela.presentation.shoppinglist.ShoppingListFragment_GeneratedInjector, AcceptTermsFragment_GeneratedInjector, AccountDetailsFragment_GeneratedInjector, ActivateAccountFragment_GeneratedInjector, ConfirmEmailFragment_GeneratedInjector, ConfirmMobileFragment_GeneratedInjector, DeleteAccountFragment_GeneratedInjector, DeviceListFragment_GeneratedInjector, LoginFragment_GeneratedInjector, LogoutFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector, SecurityQuestionFragment_GeneratedInjector, SetPasswordFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, UpdateAddressFragment_GeneratedInjector, UpdateEmailFragment_GeneratedInjector, UpdateMobileFragment_GeneratedInjector, UpdatePasswordFragment_GeneratedInjector, UpdateUserFragment_GeneratedInjector, CouponCodeFragment_GeneratedInjector, PaymentCodeFragment_GeneratedInjector, ReturnCodeFragment_GeneratedInjector, ActivateSepaFragment_GeneratedInjector, AddSepaFragment_GeneratedInjector, ApplyCreditRatingFragment_GeneratedInjector, CheckoutPaymentMethodFragment_GeneratedInjector, DeletePaymentMethodFragment_GeneratedInjector, PaymentMethodDetailFragment_GeneratedInjector, PaymentMethodListFragment_GeneratedInjector, RenamePaymentMethodFragment_GeneratedInjector, SupportedPaymentMethodListFragment_GeneratedInjector, ReceiptDetailsFragment_GeneratedInjector, TransactionDetailsFragment_GeneratedInjector, TransactionListFragment_GeneratedInjector, WebViewFragment_GeneratedInjector {
        // Inherits from FragmentComponentBuilder, which takes the Fragment instance as its seed.
        // Only ActivityC can produce this builder, so a fragment's component always belongs to the
        // activity that hosts it.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Inherits from ViewComponentBuilder, which takes the View instance as its seed. The
         * builder is reached through ActivityC's view-component entry point.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Inherits from ViewWithFragmentComponentBuilder, which takes the View instance as its
         * seed. FragmentC is the only source of this builder.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @Component(
        modules = {
            ApplicationContextModule.class,
            AirshipModule.class,
            AnalyticsModule.class,
            ApiModule.class,
            AppDbModule.class,
            InfoModule.class,
            AppInitializerModule.class,
            CampaignModule.class,
            CardModule.class,
            CoroutinesDispatchersModule.class,
            CoroutinesScopeModule.class,
            CouponModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            ImageProviderModule.class,
            LeafletModule.class,
            LocationModule.class,
            MessageCenterModule.class,
            NewsModule.class,
            OfferModule.class,
            OrganizationModule.class,
            PublishModeModule.class,
            RecipeModule.class,
            RepositoryModule.class,
            de.tortanix.store.subscription.data.di.RepositoryModule.class,
            SettingsModule.class,
            ShoppingListModule.class,
            SliderModule.class,
            TermsModule.class,
            TrackingModule.class,
            UserModule.class,
            VersionModule.class,
            WalletModule.class,
            ActivityRetainedCBuilderModule.class,
            HiltWrapper_WorkerFactoryModule.class,
            ServiceCBuilderModule.class
        }
    )
    @Singleton
    @javax.inject.Singleton
    public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, AnalyticsEntryPoint, Application_GeneratedInjector, MessengerEntryPoint, ApiClientEntryPoint, DeepLinkRepositoryEntryPoint, InfoRepositoryEntryPoint, HiltWorkerFactoryEntryPoint, AirshipEntryPoint, ImageProviderEntryPoint {
    }

    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, FirebaseMessagingService_GeneratedInjector {
        /**
         * Inherits from ServiceComponentBuilder, which takes the Service instance as its seed.
         * SingletonC hands the builder out through the service-component entry point it
         * implements.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }
}
