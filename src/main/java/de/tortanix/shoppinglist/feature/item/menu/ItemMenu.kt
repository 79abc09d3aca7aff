/*
 * Declares two item menu options and a click action wrapping one.
 */
package de.tortanix.shoppinglist.feature.item.menu

object ItemMenu {

    sealed interface Action {
        data class ClickOption(
            val option: Option
        ) : Action
    }

    enum class Option {
        EDIT,
        DELETE,
    }
}
