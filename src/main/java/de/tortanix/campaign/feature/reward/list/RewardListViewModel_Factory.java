/*
 * Builds RewardListViewModel instances for Dagger from four providers, one per constructor
 * argument. create stores the providers without resolving them, and get resolves all four on each
 * call in constructor order. newInstance then invokes the constructor, so every get returns a new
 * view model.
 */
package de.tortanix.campaign.feature.reward.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.campaign.domain.usecase.GetRewardsUseCase;
import de.tortanix.campaign.feature.reward.RewardEventLogger;
import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase;

public final class RewardListViewModel_Factory implements Factory<RewardListViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetRewardsUseCase> getRewardsProvider;

  /**
   * Supplies the AddItemUseCase that newInstance passes as the view model's third argument, where
   * it is named addItemToListUseCase.
   */
  private final Provider<AddItemUseCase> addItemToShoppingListProvider;

  private final Provider<RewardEventLogger> eventLoggerProvider;

  private RewardListViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetRewardsUseCase> getRewardsProvider,
      Provider<AddItemUseCase> addItemToShoppingListProvider,
      Provider<RewardEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getRewardsProvider = getRewardsProvider;
    this.addItemToShoppingListProvider = addItemToShoppingListProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RewardListViewModel get() {
    // The argument order must match newInstance's parameters: saved state, rewards use case,
    // add-item use case, then event logger.
    return newInstance(savedStateProvider.get(), getRewardsProvider.get(), addItemToShoppingListProvider.get(), eventLoggerProvider.get());
  }

  public static RewardListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GetRewardsUseCase> getRewardsProvider,
      Provider<AddItemUseCase> addItemToShoppingListProvider,
      Provider<RewardEventLogger> eventLoggerProvider) {
    return new RewardListViewModel_Factory(savedStateProvider, getRewardsProvider, addItemToShoppingListProvider, eventLoggerProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved. get routes through it, so
   * both paths share one constructor call.
   */
  public static RewardListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRewardsUseCase getRewardsUseCase, AddItemUseCase addItemToListUseCase,
      RewardEventLogger eventLogger) {
    return new RewardListViewModel(savedStateHandle, getRewardsUseCase, addItemToListUseCase, eventLogger);
  }
}
