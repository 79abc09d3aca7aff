/*
 * Hosts the app's main screen. It installs the splash screen, inflates the layout binding, wires
 * the bottom bar to the nav host's controller, and collects state and effect flows from
 * MainViewModel and UpdateAppViewModel. Intents given to onHandleIntent select a bottom bar tab by
 * menu item id or pass a deep link to MainViewModel as an action. Effects become route navigation
 * or messages, and states redraw the binding. The order in onCreate matters: navController is
 * looked up in the fragment manager, so it can only be found after setContentView has inflated the
 * layout.
 */
package de.tortanix.app

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.viewbinding.library.activity.ActivityViewBindingDelegate
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import dagger.hilt.android.AndroidEntryPoint

import de.tortanix.app.ui.message.MessageUtil
import de.tortanix.bela.main.feature.MainContract
import de.tortanix.bela.main.feature.MainViewModel
import de.tortanix.bela.main.feature.deepLink
import de.tortanix.bela.main.feature.getMenuItemId
import de.tortanix.bela.main.feature.setMenus
import de.tortanix.bela.main.feature.setState
import de.tortanix.bela.main.feature.setup
import de.tortanix.bela.navigation.Navigation
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.whitelabel.databinding.LayoutMainBinding
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.version.feature.UpdateAppContract
import de.tortanix.version.feature.UpdateAppViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    internal val viewBinding: LayoutMainBinding by ActivityViewBindingDelegate(LayoutMainBinding::class.java)
    /**
     * Built on first use with this activity. The effect handlers below navigate through it by
     * Route.
     */
    override val navigation: Navigation by lazy { NavigationImpl(this) }

    private val updateAppViewModel: UpdateAppViewModel by viewModels()
    private val viewModel: MainViewModel by viewModels()

    private val splashScreen: SplashScreen by lazy { installSplashScreen() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the lazy property is what installs the splash screen. It runs once, before
        // super.onCreate, so the app's theme is in place for everything that runs from there.
        splashScreen
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        setupBinding()
        registerEvents()
        registerUiStates()
        askNotificationPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads the splash screen that onCreate installed and gives it a condition that is always
        // false, so it is not kept on screen once the activity is gone.
        splashScreen.setKeepOnScreenCondition { false }
    }

    /**
     * Looked up again on each read and not cached, so it is null whenever the nav host fragment
     * cannot be found.
     */
    private val navController: NavController?
        get() = navHostFragment?.navController

    /**
     * The safe cast gives null if no fragment has this id or if that fragment is not a
     * NavHostFragment.
     */
    private val navHostFragment: NavHostFragment?
        get() = (supportFragmentManager
            .findFragmentById(de.tortanix.bela.R.id.nav_host_fragment) as? NavHostFragment)

    override fun onHandleIntent(intent: Intent) {
        super.onHandleIntent(intent)
        // One intent can carry both values. The tab is selected first, then the deep link is sent
        // to the view model.
        intent.getMenuItemId()?.let { navigate(it) }
        intent.deepLink?.let { viewModel.onEvent(MainContract.Action.ClickDeepLink(it)) }
    }

    private fun navigate(@IdRes idRes: Int) {
        // Returns without effect if the nav host is not there yet.
        val navController = navController ?: return
        // Selecting the bottom bar's item opens the tab as a touch on it does, so the tab does not
        // lie on Home's back stack. A tab that is already shown is left as it is.
        if (navController.currentDestination?.id != idRes) {
            viewBinding.bottomNavigationView.selectedItemId = idRes
        }
    }

    private fun isLoading(): Boolean {
        if (isDestroyed) return false
        val childFragmentManager = navHostFragment?.childFragmentManager ?: return true
        return childFragmentManager.isLoading()
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The result is only logged.
     */
    private val permissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            log.verbose { "Notification permissions granted." }
        } else {
            log.verbose { "Notification permissions denied." }
        }
    }

    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A permission that is already granted is not asked for again.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                when {
                    // When a rationale should be shown, nothing happens, so on that launch the
                    // permission is neither explained nor requested.
                    shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    } // Do nothing
                    else -> {
                        // Directly ask for the permission
                        permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }
    }

    private fun setupBinding() {
        // navController may be null here. UI events from the binding go straight to the view
        // model's onEvent.
        viewBinding.setup(
            navController = navController,
            onEvent = viewModel::onEvent
        )
    }

    private fun registerUiStates() {
        with(this as AppCompatActivity) {
            collectLatestLifecycleFlow(viewModel.state) { state -> viewBinding.setState(state) }
            collectLatestLifecycleFlow(viewModel.getMenusState()) { menus -> viewBinding.setMenus(menus) }
            // The update state is collected, but its values are ignored.
            collectLatestLifecycleFlow(updateAppViewModel.state) { }
        }
    }

    private fun registerEvents() {
        with(this as AppCompatActivity) {
            // Refresh and Finish effects need no work in this activity.
            collectLifecycleFlow(viewModel.effects) { effect ->
                when (effect) {
                    is MainContract.Effect.BindAppBar -> bindAppBar(effect.appbar)
                    is MainContract.Effect.Navigate -> navigation.navigate(effect.route)
                    is MainContract.Effect.DisplayMessage -> with(MessageUtil) {
                        // Inside with(MessageUtil), `this` is MessageUtil, so the activity has to
                        // be named explicitly as the receiver of sendMessage.
                        this@MainActivity.sendMessage(effect.message)
                    }
                    is MainContract.Effect.Refresh -> Unit
                }
            }

            // Update effects reuse the same message helper and navigation as the main effects. The
            // Play Store is reached through Route.PlayStore.
            collectLifecycleFlow(updateAppViewModel.effects) { effect ->
                when (effect) {
                    is UpdateAppContract.Effect.DisplayMessage -> with(MessageUtil) {
                        this@MainActivity.sendMessage(effect.message)
                    }
                    is UpdateAppContract.Effect.NavigateToPlayStore ->
                        navigation.navigate(Route.PlayStore)
                    is UpdateAppContract.Effect.Finish -> Unit
                }
            }
        }
    }
}
