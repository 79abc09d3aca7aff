/*
 * Declares the Hilt-injected add-item screen, reported to analytics as "Add Shopping List Item",
 * with no members of its own.
 */
package de.tortanix.bela.presentation.shoppinglist

import dagger.hilt.android.AndroidEntryPoint

import de.tortanix.analytics.TrackingScreen

@AndroidEntryPoint
@TrackingScreen(screenName = "Add Shopping List Item")
class AddItemFragment: Hilt_AddItemFragment()
