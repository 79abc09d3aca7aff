/*
 * Holds a menu resource id, which setMenu inflates in list order.
 */
package de.tortanix.ui.navigation

class Menu(val menuId: Int)
