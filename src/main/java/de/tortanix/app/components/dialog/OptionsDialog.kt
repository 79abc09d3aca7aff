/*
 * Builds an alert dialog that lists the given texts in a vertical RecyclerView; clicking an entry
 * passes its id to onClick and then closes the dialog.
 */
package de.tortanix.app.components.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.app.ui.text.UiTextAdapter
import de.tortanix.ui.text.UiText
import de.tortanix.ui.view.show

object OptionsDialog {

    class Builder(context: Context, items: List<UiText>, onClick: (Int) -> Unit) :
        AlertDialog.Builder(context) {

        init {
            val adapter = UiTextAdapter { id ->
                onClick(id)
                // Dismissal runs after onClick, so each click first reports the id and only then
                // closes the list.
                dialog.dismiss()
            }

            withViewBinding {
                recyclerView.adapter = adapter
                recyclerView.show()

                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

                adapter.update(items)
            }
        }
    }
}
