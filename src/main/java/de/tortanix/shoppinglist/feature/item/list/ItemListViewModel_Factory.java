/*
 * Builds ItemListViewModel from eight Providers: the search, bulk update, toggle, single add, bulk
 * add, move and delete use cases plus the event logger. create only stores the providers. get
 * resolves each one in constructor order and passes the values to newInstance, which calls the
 * constructor, so each get returns a new view model. Nothing is cached between calls.
 */
package de.tortanix.shoppinglist.feature.item.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase;
import de.tortanix.shoppinglist.domain.usecase.AddItemsUseCase;
import de.tortanix.shoppinglist.domain.usecase.DeleteItemUseCase;
import de.tortanix.shoppinglist.domain.usecase.MoveItemUseCase;
import de.tortanix.shoppinglist.domain.usecase.SearchItemsUseCase;
import de.tortanix.shoppinglist.domain.usecase.ToggleItemUseCase;
import de.tortanix.shoppinglist.domain.usecase.UpdateItemsUseCase;
import de.tortanix.shoppinglist.feature.ShoppingListEventLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemListViewModel_Factory implements Factory<ItemListViewModel> {
  // Supplies the SearchItemsUseCase, which is passed first to the constructor.
  private final Provider<SearchItemsUseCase> getItemsProvider;

  private final Provider<UpdateItemsUseCase> updateProvider;

  private final Provider<ToggleItemUseCase> toggleProvider;

  private final Provider<AddItemUseCase> addItemProvider;

  private final Provider<AddItemsUseCase> addItemsProvider;

  private final Provider<MoveItemUseCase> moveProvider;

  private final Provider<DeleteItemUseCase> deleteProvider;

  private final Provider<ShoppingListEventLogger> eventLoggerProvider;

  // Private, so instances come only from create; the providers are kept unresolved until get.
  private ItemListViewModel_Factory(Provider<SearchItemsUseCase> getItemsProvider,
      Provider<UpdateItemsUseCase> updateProvider, Provider<ToggleItemUseCase> toggleProvider,
      Provider<AddItemUseCase> addItemProvider, Provider<AddItemsUseCase> addItemsProvider,
      Provider<MoveItemUseCase> moveProvider, Provider<DeleteItemUseCase> deleteProvider,
      Provider<ShoppingListEventLogger> eventLoggerProvider) {
    this.getItemsProvider = getItemsProvider;
    this.updateProvider = updateProvider;
    this.toggleProvider = toggleProvider;
    this.addItemProvider = addItemProvider;
    this.addItemsProvider = addItemsProvider;
    this.moveProvider = moveProvider;
    this.deleteProvider = deleteProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ItemListViewModel get() {
    // The providers are resolved here, per request, so a failing dependency surfaces when a view
    // model is requested, not when the factory is created.
    return newInstance(getItemsProvider.get(), updateProvider.get(), toggleProvider.get(), addItemProvider.get(), addItemsProvider.get(), moveProvider.get(), deleteProvider.get(), eventLoggerProvider.get());
  }

  public static ItemListViewModel_Factory create(Provider<SearchItemsUseCase> getItemsProvider,
      Provider<UpdateItemsUseCase> updateProvider, Provider<ToggleItemUseCase> toggleProvider,
      Provider<AddItemUseCase> addItemProvider, Provider<AddItemsUseCase> addItemsProvider,
      Provider<MoveItemUseCase> moveProvider, Provider<DeleteItemUseCase> deleteProvider,
      Provider<ShoppingListEventLogger> eventLoggerProvider) {
    return new ItemListViewModel_Factory(getItemsProvider, updateProvider, toggleProvider, addItemProvider, addItemsProvider, moveProvider, deleteProvider, eventLoggerProvider);
  }

  // Lets callers with concrete dependencies build the view model directly. The parameters follow
  // the ItemListViewModel constructor order, and each of the eight types appears once, so the
  // compiler rejects any swapped argument.
  public static ItemListViewModel newInstance(SearchItemsUseCase getItemsUseCase,
      UpdateItemsUseCase updateItemsUseCase, ToggleItemUseCase toggleItemUseCase,
      AddItemUseCase addItemUseCase, AddItemsUseCase addItemsUseCase,
      MoveItemUseCase moveItemUseCase, DeleteItemUseCase deleteItemUseCase,
      ShoppingListEventLogger eventLogger) {
    return new ItemListViewModel(getItemsUseCase, updateItemsUseCase, toggleItemUseCase, addItemUseCase, addItemsUseCase, moveItemUseCase, deleteItemUseCase, eventLogger);
  }
}
