/*
 * Creates ItemDetailsViewModel instances from five Providers: the saved state handle, the update,
 * add and get item use cases, and the event logger. create only stores the providers. Each get
 * call resolves every provider in constructor order and hands the values to newInstance, which
 * calls the constructor, so every get returns a new view model. Whether two view models share a
 * dependency depends on what each provider returns.
 */
package de.tortanix.shoppinglist.feature.item.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase;
import de.tortanix.shoppinglist.domain.usecase.GetItemUseCase;
import de.tortanix.shoppinglist.domain.usecase.UpdateItemUseCase;
import de.tortanix.shoppinglist.feature.ShoppingListEventLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemDetailsViewModel_Factory implements Factory<ItemDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<UpdateItemUseCase> updateItemProvider;

  private final Provider<AddItemUseCase> addItemProvider;

  private final Provider<GetItemUseCase> getItemProvider;

  private final Provider<ShoppingListEventLogger> eventLoggerProvider;

  // Private, so instances come only from create; the providers stay unresolved until get runs.
  private ItemDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<UpdateItemUseCase> updateItemProvider, Provider<AddItemUseCase> addItemProvider,
      Provider<GetItemUseCase> getItemProvider,
      Provider<ShoppingListEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.updateItemProvider = updateItemProvider;
    this.addItemProvider = addItemProvider;
    this.getItemProvider = getItemProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ItemDetailsViewModel get() {
    // The providers are resolved here, once per request, so a failing dependency surfaces when a
    // view model is asked for, not when the factory is built.
    return newInstance(savedStateProvider.get(), updateItemProvider.get(), addItemProvider.get(), getItemProvider.get(), eventLoggerProvider.get());
  }

  public static ItemDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<UpdateItemUseCase> updateItemProvider, Provider<AddItemUseCase> addItemProvider,
      Provider<GetItemUseCase> getItemProvider,
      Provider<ShoppingListEventLogger> eventLoggerProvider) {
    return new ItemDetailsViewModel_Factory(savedStateProvider, updateItemProvider, addItemProvider, getItemProvider, eventLoggerProvider);
  }

  // Lets callers that already hold concrete dependencies build the view model without providers;
  // the parameter order matches the ItemDetailsViewModel constructor.
  public static ItemDetailsViewModel newInstance(SavedStateHandle savedState,
      UpdateItemUseCase updateItemUseCase, AddItemUseCase addItemUseCase,
      GetItemUseCase getItemUseCase, ShoppingListEventLogger eventLogger) {
    return new ItemDetailsViewModel(savedState, updateItemUseCase, addItemUseCase, getItemUseCase, eventLogger);
  }
}
