/*
 * Extension functions that wire the main layout to navigation and user input, and push state and
 * menus into it. setup links the bottom navigation to a NavController and turns bottom-menu,
 * drawer-menu and checkout clicks into MainContract actions passed to onEvent. setState updates
 * the drawer header, and setMenus fills the drawer menu.
 */
package de.tortanix.bela.main.feature

import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController
import de.tortanix.bela.navigation.NavigationHeaderView
import de.tortanix.bela.whitelabel.databinding.LayoutMainBinding
import de.tortanix.ui.navigation.Menu
import de.tortanix.ui.navigation.setMenu
import de.tortanix.ui.text.setText
import de.tortanix.ui.view.hide
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.show

fun LayoutMainBinding.setup(
    navController: NavController?,
    onEvent: (MainContract.Action) -> Unit
) {
    // With a null NavController the bottom bar is not synced and no ClickBottomMenu events are
    // sent, but the checkout, drawer and inset listeners are still set.
    navController?.also {
        bottomNavigationView.setupWithNavController(navController)
        // This runs on every destination change, not only on bottom-bar taps. Only destinations
        // whose id matches a bottom menu item produce a ClickBottomMenu action.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNavigationView.menu.findItem(destination.id)?.also {
                onEvent(MainContract.Action.ClickBottomMenu(it))
            }
        }
    }

    checkoutView.setOnClickListener {
        onEvent(MainContract.Action.ClickCheckout)
    }

    navigationView.setNavigationItemSelectedListener {
        // The drawer is closed before the action is sent. Returning true shows the tapped item as
        // selected.
        drawerLayout.closeDrawer(GravityCompat.START)
        onEvent(MainContract.Action.ClickDrawerMenu(it))
        true
    }

    // Pads the drawer layout by the system bar insets. For example, a 24px status bar and a 48px
    // navigation bar give 24 top and 48 bottom padding. The insets are returned unchanged.
    ViewCompat.setOnApplyWindowInsetsListener(drawerLayout) { view, insets ->
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            systemBarsInsets.left,
            systemBarsInsets.top,
            systemBarsInsets.right,
            systemBarsInsets.bottom
        )

        insets
    }
}

fun LayoutMainBinding.setState(state: MainContract.State) {
    // First header of the drawer that is a NavigationHeaderView
    (0 until navigationView.headerCount)
        .firstNotNullOfOrNull { navigationView.getHeaderView(it) as? NavigationHeaderView }
        ?.setState(state)
}

fun LayoutMainBinding.setMenus(menus: List<Menu>) {
    navigationView.setMenu(menus)
}

private fun NavigationHeaderView.setState(state: MainContract.State) {
    viewBinding.apply {
        progressBar.setLoading(state.isLoading)
        tvName.setText(state.name)
        tvEmail.setText(state.email)

        // The user block is hidden only when both name and email are null. Either value on its own
        // keeps it visible.
        when (state.name ?: state.email) {
            null -> user.hide()
            else -> user.show()
        }
    }
}
