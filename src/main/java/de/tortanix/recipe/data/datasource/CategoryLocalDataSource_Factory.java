/*
 * Builds CategoryLocalDataSource objects around a RecipeCategoryDao; the DAO provider kept by
 * create() is resolved only inside get(), and newInstance constructs a new data source per call.
 */
package de.tortanix.recipe.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.data.db.dao.RecipeCategoryDao;

public final class CategoryLocalDataSource_Factory implements Factory<CategoryLocalDataSource> {
  private final Provider<RecipeCategoryDao> categoryDaoProvider;

  private CategoryLocalDataSource_Factory(Provider<RecipeCategoryDao> categoryDaoProvider) {
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public CategoryLocalDataSource get() {
    // The DAO comes from the provider at this moment, so whether data sources share one DAO
    // depends entirely on the provider passed to create().
    return newInstance(categoryDaoProvider.get());
  }

  public static CategoryLocalDataSource_Factory create(
      Provider<RecipeCategoryDao> categoryDaoProvider) {
    return new CategoryLocalDataSource_Factory(categoryDaoProvider);
  }

  public static CategoryLocalDataSource newInstance(RecipeCategoryDao categoryDao) {
    return new CategoryLocalDataSource(categoryDao);
  }
}
