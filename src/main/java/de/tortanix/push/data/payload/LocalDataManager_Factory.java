/*
 * Supplies LocalDataManager instances wired to twelve repositories: user, transactions, payment
 * methods, coupons, offers, sliders, news, campaigns, programs, recipes, stores and a cache. The
 * factory is made through create, which hands the twelve providers straight to the private
 * constructor. get then pulls one value from each provider and forwards them, in the same fixed
 * order, to newInstance, which calls the LocalDataManager constructor. No provider is read before
 * get, and every get builds a new LocalDataManager.
 */
package de.tortanix.push.data.payload;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.campaign.domain.repository.CampaignsRepository;
import de.tortanix.coupon.domain.repository.CouponsRepository;
import de.tortanix.io.CacheRepository;
import de.tortanix.merchant.domain.repository.StoresRepository;
import de.tortanix.news.domain.repository.NewsRepository;
import de.tortanix.offer.domain.repository.OffersRepository;
import de.tortanix.recipe.domain.repository.RecipesRepository;
import de.tortanix.slider.domain.repository.SlidersRepository;
import de.tortanix.user.domain.repository.UserRepository;
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;
import de.tortanix.wallet.domain.repository.ProgramsRepository;
import de.tortanix.wallet.domain.repository.TransactionsRepository;

public final class LocalDataManager_Factory implements Factory<LocalDataManager> {
  /**
   * Holding providers rather than resolved values means each repository is obtained only when get
   * is called, never when the factory is created.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<SlidersRepository> slidersRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<CampaignsRepository> campaignsRepositoryProvider;

  /**
   * Typed ProgramsRepository, this provider feeds the ninth argument of newInstance and of the
   * LocalDataManager constructor.
   */
  private final Provider<ProgramsRepository> cardProgramsRepositoryProvider;

  private final Provider<RecipesRepository> recipesRepositoryProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  /**
   * Last in every parameter list here, so the cache repository is the final value requested in
   * get.
   */
  private final Provider<CacheRepository> cacheRepositoryProvider;

  /**
   * Parameter order matches create and newInstance. All twelve types are distinct, so swapping two
   * arguments in any of these calls fails to compile rather than silently wiring a repository into
   * the wrong slot.
   */
  private LocalDataManager_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<SlidersRepository> slidersRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<ProgramsRepository> cardProgramsRepositoryProvider,
      Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.slidersRepositoryProvider = slidersRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.campaignsRepositoryProvider = campaignsRepositoryProvider;
    this.cardProgramsRepositoryProvider = cardProgramsRepositoryProvider;
    this.recipesRepositoryProvider = recipesRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public LocalDataManager get() {
    // Arguments are evaluated left to right, so the user repository provider is asked first and
    // the cache provider twelfth. If one provider throws, the providers after it are not called
    // and no LocalDataManager is built.
    return newInstance(userRepositoryProvider.get(), transactionsRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), couponsRepositoryProvider.get(), offersRepositoryProvider.get(), slidersRepositoryProvider.get(), newsRepositoryProvider.get(), campaignsRepositoryProvider.get(), cardProgramsRepositoryProvider.get(), recipesRepositoryProvider.get(), storesRepositoryProvider.get(), cacheRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory. It performs no checks, so a null provider
   * surfaces only as a NullPointerException when get dereferences it.
   */
  public static LocalDataManager_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<SlidersRepository> slidersRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<ProgramsRepository> cardProgramsRepositoryProvider,
      Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new LocalDataManager_Factory(userRepositoryProvider, transactionsRepositoryProvider, paymentMethodsRepositoryProvider, couponsRepositoryProvider, offersRepositoryProvider, slidersRepositoryProvider, newsRepositoryProvider, campaignsRepositoryProvider, cardProgramsRepositoryProvider, recipesRepositoryProvider, storesRepositoryProvider, cacheRepositoryProvider);
  }

  /**
   * Builds a LocalDataManager directly from ready values, with no providers involved. get
   * delegates here, so both paths construct the object the same way.
   */
  public static LocalDataManager newInstance(UserRepository userRepository,
      TransactionsRepository transactionsRepository,
      PaymentMethodsRepository paymentMethodsRepository, CouponsRepository couponsRepository,
      OffersRepository offersRepository, SlidersRepository slidersRepository,
      NewsRepository newsRepository, CampaignsRepository campaignsRepository,
      ProgramsRepository cardProgramsRepository, RecipesRepository recipesRepository,
      StoresRepository storesRepository, CacheRepository cacheRepository) {
    return new LocalDataManager(userRepository, transactionsRepository, paymentMethodsRepository, couponsRepository, offersRepository, slidersRepository, newsRepository, campaignsRepository, cardProgramsRepository, recipesRepository, storesRepository, cacheRepository);
  }
}
