/*
 * Inserts store-to-coupon link rows. Because of OR REPLACE, inserting a pair that is already
 * present replaces that row and raises no conflict error.
 */
package de.tortanix.coupon.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import de.tortanix.coupon.data.db.entity.StoreHasCouponEntity

@Suppress("ktlint")
internal class StoreHasCouponInsertAdapter : EntityInsertAdapter<StoreHasCouponEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `store_has_coupon` (`storeId`,`couponId`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: StoreHasCouponEntity) {
    statement.bindText(1, entity.storeId)
    statement.bindText(2, entity.couponId)
  }
}
