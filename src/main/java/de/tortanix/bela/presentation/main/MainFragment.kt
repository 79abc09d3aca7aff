package de.tortanix.bela.presentation.main

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import de.tortanix.app.components.fragment.ViewBindingAppFragment
import de.tortanix.bela.main.feature.MainAppBar
import de.tortanix.bela.main.feature.MainContract
import de.tortanix.bela.main.feature.MainViewModel

abstract class MainFragment : ViewBindingAppFragment() {
    /**
     * Scoped to the activity, so every MainFragment subclass talks to the same MainViewModel.
     */
    protected val mainViewModel by activityViewModels<MainViewModel>()

    abstract val toolbar: MainAppBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown embedded in the main screen, not as a dialog
        showsDialog = false
    }

    override fun setupBinding() {
        super.setupBinding()

        // Runs for each subclass, handing its own app bar to the shared view model.
        mainViewModel.onEvent(MainContract.Action.BindAppBar(toolbar))
    }
}
