/*
 * Connects the code screen's view binding to its contract. setup adds the delete menu, which
 * reports DeleteCard, and reports the code image's measured size, both through onEvent. setState
 * draws a State onto the toolbar, the code image, the two texts and the countdown views.
 */
package de.tortanix.bela.bcc.feature.code

import de.tortanix.bela.bcc.feature.R
import de.tortanix.bela.bcc.feature.databinding.ContentBbccCodeBinding
import de.tortanix.ui.text.setText
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setProgress
import de.tortanix.ui.view.toSize

internal fun ContentBbccCodeBinding.setup(onEvent: (CodeContract.Action) -> Unit) {
    appbar.inflateMenu(R.menu.menu_bela_bbc_delete)
    appbar.setOnMenuItemClickListener { menuItem ->
        when(menuItem.itemId) {
            // Reporting DeleteCard returns true, which marks the click as handled. Any other item
            // returns false.
            R.id.action_delete -> onEvent(CodeContract.Action.DeleteCard).let { true }

            else -> false
        }
    }

    // The view size is only known after layout
    ivCode.post { onEvent(CodeContract.Action.SetSize(ivCode.toSize())) }
}

internal fun ContentBbccCodeBinding.setState(state: CodeContract.State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)

    ivCode.setImageBitmap(state.bitmap)
    tvCode.setText(state.otp)
    tvBusinessClientNumber.setText(state.clientId)
    tvCountdown.showWithText(state.countDown?.text)
    with(progressCountdown) {
        // A null countDown hides the progress view, and showWithText receives null text for the
        // label. When countDown is present, its progress and colours are applied.
        if (state.countDown != null) show() else hide()

        state.countDown?.also { info ->
            setProgress(
                info.progress,
                info.foregroundColor,
                info.backgroundColor
            )
        }
    }
}
