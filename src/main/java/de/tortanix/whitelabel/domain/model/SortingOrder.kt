/*
 * Sort choices that a Sorting implementer maps to list transforms through getModifier.
 */
package de.tortanix.whitelabel.domain.model

enum class SortingOrder {
    DEFAULT, DISTANCE, NAME_ASC, NAME_DESC, DATE_ASC, DATE_DESC, AMOUNT_ASC, AMOUNT_DESC, STORE_ASC, STORE_DESC
}
