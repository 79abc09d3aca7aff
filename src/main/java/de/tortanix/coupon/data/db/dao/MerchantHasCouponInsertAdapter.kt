/*
 * Writes one merchant-to-coupon link row per entity. An existing pair is replaced rather than
 * rejected, so inserting the same links again does not fail.
 */
package de.tortanix.coupon.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import de.tortanix.coupon.data.db.entity.MerchantHasCouponEntity

@Suppress("ktlint")
internal class MerchantHasCouponInsertAdapter : EntityInsertAdapter<MerchantHasCouponEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `merchant_has_coupon` (`merchantId`,`couponId`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: MerchantHasCouponEntity) {
    statement.bindText(1, entity.merchantId)
    statement.bindText(2, entity.couponId)
  }
}
