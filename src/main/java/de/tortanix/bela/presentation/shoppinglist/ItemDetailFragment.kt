/*
 * Declares the Hilt-injected item-detail screen, tracked as "Shopping List Item", whose factory
 * packs the item id into the fragment arguments.
 */
package de.tortanix.bela.presentation.shoppinglist

import dagger.hilt.android.AndroidEntryPoint

import androidx.core.os.bundleOf

import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsContract

@AndroidEntryPoint
@TrackingScreen(screenName = "Shopping List Item")
class ItemDetailFragment: Hilt_ItemDetailFragment() {
    companion object {
        /**
         * Wraps the id in ItemDetailsContract.Arguments under the key derived from that type, so
         * the same getBundleKey<ItemDetailsContract.Arguments>() key reads it back.
         */
        fun newInstance(id: String) = ItemDetailFragment().apply {
            arguments = bundleOf(
                getBundleKey<ItemDetailsContract.Arguments>() to ItemDetailsContract.Arguments(id)
            )
        }
    }
}
