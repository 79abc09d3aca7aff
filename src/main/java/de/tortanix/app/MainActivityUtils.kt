/*
 * Extension helpers for the main activity. One reports whether the first attached HomeFragment is
 * loading, and one links a drawer toggle to the drawer layout and the app bar's toolbar.
 */
package de.tortanix.app

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.tortanix.bela.main.feature.MainAppBar
import de.tortanix.bela.presentation.main.HomeFragment

internal fun FragmentManager.isLoading(): Boolean {
    return fragments.isLoading()
}

private fun List<Fragment>.isLoading(): Boolean {
    val homeFragment = filterIsInstance<HomeFragment>().firstOrNull()
    // With no HomeFragment attached yet, this returns true, so callers treat the screen as still
    // loading.
    return homeFragment?.isLoading() ?: true
}

internal fun MainActivity.bindAppBar(appbar: MainAppBar) {
    val toggle = ActionBarDrawerToggle(
        this,
        viewBinding.drawerLayout,
        appbar.toolbar,
        R.string.navigation_drawer_open,
        R.string.navigation_drawer_close
    )
    viewBinding.drawerLayout.addDrawerListener(toggle)
    toggle.syncState()
}
