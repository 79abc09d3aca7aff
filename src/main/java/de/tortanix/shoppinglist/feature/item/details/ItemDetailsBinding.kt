/*
 * Connects the item details views to the screen contract. setup turns user input into Actions sent
 * to the callback, and setState writes each new State back onto the views. Each setup call adds
 * another pair of text watchers, so it belongs once per binding, while setState can run for every
 * emitted state.
 */
package de.tortanix.shoppinglist.feature.item.details

import android.text.Editable
import android.text.TextWatcher
import de.tortanix.shoppinglist.feature.databinding.ContentShoppingListItemBinding
import de.tortanix.ui.text.setOnEditorActionClickView
import de.tortanix.ui.text.update
import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading

fun ContentShoppingListItemBinding.setup(onEvent: (ItemDetailsContract.Action) -> Unit) {
  tilName.editText?.addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    // Sends the whole current text after each edit, not just the changed part.
    override fun afterTextChanged(s: Editable?) {
      onEvent(ItemDetailsContract.Action.NameChanged(s.toString()))
    }
  })

  tilPrefix.editText?.addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
      onEvent(ItemDetailsContract.Action.PrefixChanged(s.toString()))
    }
  })

  tilPrefix.setOnEditorActionClickView(buttonSubmit)
  buttonSubmit.setOnClickListener { onEvent(ItemDetailsContract.Action.ClickSubmit) }
}

fun ContentShoppingListItemBinding.setState(state: ItemDetailsContract.State) {
  with(appbar) {
    setTitle(state.title)
    setSubtitle(state.subtitle)
    progressBar.setLoading(state.isLoading)
  }

  // While loading, both fields and the submit button are disabled, so no edit or second submit can
  // be sent until a later state clears isLoading.
  val isEnabled = !state.isLoading
  tilName.update(state.form.name)
  tilName.isEnabled = isEnabled

  tilPrefix.update(state.form.prefix)
  tilPrefix.isEnabled = isEnabled

  buttonSubmit.updateText(state.form.submitText)
  buttonSubmit.isEnabled = isEnabled
}
