/*
 * Exposes the hosting activity's navigation to any app fragment, which must be attached to a
 * WhitelabelActivity or the cast throws.
 */
package de.tortanix.bela.navigation

import de.tortanix.app.components.fragment.AbstractAppFragment
import de.tortanix.bela.components.WhitelabelActivity

val AbstractAppFragment.navigation: Navigation
    get() = (activity as WhitelabelActivity).navigation
