/*
 * Turns domain dependencies into list items, and folds the items and a loading flag into a copy of
 * the screen State.
 */
package de.tortanix.license.feature

import de.tortanix.license.domain.model.Dependency
import de.tortanix.license.feature.LicenseListContract.EmptyViewState
import de.tortanix.license.feature.LicenseListContract.Item
import de.tortanix.ui.text.toUiText

fun LicenseListContract.State.update(
    items: List<Item>,
    isLoading: Boolean,
) = copy(
    items = items,
    emptyViewState = if (isLoading) EmptyViewState.Loading else EmptyViewState.Default,
    isLoading = isLoading,
)

fun List<Dependency>.toItems() = map { it.toItem() }

/**
 * The name, company and license name become UI text; the license url is copied across as it is.
 */
private fun Dependency.toItem() = Item(
    dependency = name.toUiText(),
    author = company.toUiText(),
    name = license.name.toUiText(),
    url = license.url,
)
