/*
 * Loads one recipe category by id by passing the request straight to the category repository and
 * returning its flow of outcomes unchanged.
 */
package de.tortanix.recipe.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.domain.repository.RecipeCategoriesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCategoryByIdUseCase @Inject constructor(
    private val categoriesRepository: RecipeCategoriesRepository
) : ObservableOutcomeFlowUseCase<RequestById, Category>() {
    /**
     * Nothing is mapped, so progress and failure outcomes reach observers exactly as the
     * repository emits them.
     */
    override suspend fun doWork(params: RequestById): Flow<Outcome<Category, Error>> =
        categoriesRepository.getById(params)
}
