/*
 * Single contract for moving to a Route; fragments reach it through the navigation extension
 * property.
 */
package de.tortanix.bela.navigation

interface Navigation {
    fun navigate(route: Route)
}
