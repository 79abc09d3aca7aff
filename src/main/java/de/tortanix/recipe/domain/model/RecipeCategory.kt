package de.tortanix.recipe.domain.model
