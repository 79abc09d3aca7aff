/*
 * Maps between the domain Item and the screen's form and State. getForm builds the empty add form,
 * and Form.update fills it from a loaded item and switches the button text to update. Item.update
 * writes the edited form text back into a copy of the item. isValid only reads the errors already
 * set on the fields, so it reflects whatever validation those TextFields last ran.
 */
package de.tortanix.shoppinglist.feature.item.details

import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.feature.R
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.RegexValidator
import de.tortanix.ui.text.validation.Validator
import de.tortanix.ui.text.validation.update
import de.tortanix.validation.regex.RegexBuilder

fun ItemDetailsContract.State.update(item: Item?, isLoading: Boolean): ItemDetailsContract.State {
  // Without an item the title falls back to the add string, and the subtitle is left unchanged.
  val title = item?.name?.toUiText()
    ?: R.string.shopping_list_item_add.toUiText()

  return copy(
    title = title,
    isLoading = isLoading,
  )
}

fun getForm(): ItemDetailsContract.Form {
  val nameValidator: Validator<String> = RegexValidator(RegexBuilder.keyboard.pattern, true)
  val name = TextField("", R.string.shopping_list_item.toUiText(), null, nameValidator)

  val prefixValidator: Validator<String> = RegexValidator(RegexBuilder.keyboard.pattern, false)
  val prefix = TextField("", R.string.shopping_list_item_count.toUiText(), null, prefixValidator)

  return ItemDetailsContract.Form(
    name,
    prefix,
    R.string.action_add.toUiText(),
  )
}

fun ItemDetailsContract.Form.isValid(): Boolean {
  return name.error == null && prefix.error == null
}

fun Item.update(form: ItemDetailsContract.Form): Item {
  val name = form.name.text
  val prefix = form.prefix.text
  // An empty prefix is stored as no prefix
  val newName = if (prefix.isEmpty()) null else prefix

  return copy(
    name = name,
    prefix = newName,
  )
}

fun ItemDetailsContract.Form.update(item: Item): ItemDetailsContract.Form {
  val name = this.name.update(item.name)
  // A missing prefix becomes an empty field, which matches Item.update storing an empty prefix as
  // null.
  val prefix = this.prefix.update(item.prefix ?: "")

  return copy(
    name = name,
    prefix = prefix,
    submitText = R.string.action_update.toUiText(),
  )
}
