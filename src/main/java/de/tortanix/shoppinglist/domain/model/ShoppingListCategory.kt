package de.tortanix.shoppinglist.domain.model
