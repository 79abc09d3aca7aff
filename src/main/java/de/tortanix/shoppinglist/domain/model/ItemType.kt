package de.tortanix.shoppinglist.domain.model

/**
 * Where an item came from. The value is what the database stores; Item parcels the name.
 */
enum class ItemType(val value: Int) {
  COUPON(1),
  OFFER(2),
  REWARD(3),
  INGREDIENT(4),
}
