package de.tortanix.recipe.data.datasource

import de.tortanix.recipe.domain.model.Recipe

/**
 * A null or empty list counts as outdated; any non-empty list does not.
 */
fun List<Recipe>?.isOutdated(): Boolean {
    return this == null || this.isEmpty()
}
