/*
 * Rewrites an existing coupon row, found by couponId, with all of an entity's fields. It binds the
 * same eighteen values, in the same order, as the insert adapter, then binds the id once more for
 * the WHERE clause. The DAO's upsert adapter uses this update when an insert of the same coupon
 * hits a key conflict.
 */
package de.tortanix.coupon.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import de.tortanix.coupon.data.db.entity.CouponEntity
import de.tortanix.data.db.util.TypeConverter

@Suppress("ktlint")
internal class CouponUpdateAdapter : EntityDeleteOrUpdateAdapter<CouponEntity>() {
  /**
   * The SET list repeats the insert's column order, so parameters 1 to 18 line up with
   * CouponInsertAdapter's bind, and parameter 19 is the WHERE key.
   */
  protected override fun createQuery(): String =
      "UPDATE `coupon` SET `couponId` = ?,`title` = ?,`description` = ?,`discount` = ?,`originalPrice` = ?,`discountPrice` = ?,`code` = ?,`thumbnailUrl` = ?,`imageUrl` = ?,`releaseDate` = ?,`validFrom` = ?,`validTo` = ?,`isPersonalized` = ?,`status` = ?,`quantity` = ?,`order` = ?,`originalQuantity` = ?,`modified` = ? WHERE `couponId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: CouponEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.description)
    statement.bindText(4, entity.discount)
    statement.bindText(5, entity.originalPrice)
    statement.bindText(6, entity.discountPrice)
    statement.bindText(7, entity.code)
    statement.bindText(8, entity.thumbnailUrl)
    statement.bindText(9, entity.imageUrl)
    val _tmp: String? = TypeConverter.fromLocalDateTime(entity.releaseDate)
    if (_tmp == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmp)
    }
    val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.validFrom)
    if (_tmp_1 == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmp_1)
    }
    val _tmp_2: String? = TypeConverter.fromLocalDateTime(entity.validTo)
    if (_tmp_2 == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmp_2)
    }
    // As in the insert, true is stored as 1 and false as 0.
    val _tmp_3: Int = if (entity.isPersonalized) 1 else 0
    statement.bindLong(13, _tmp_3.toLong())
    statement.bindLong(14, entity.status.toLong())
    val _tmpQuantity: Int? = entity.quantity
    if (_tmpQuantity == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpQuantity.toLong())
    }
    val _tmpOrder: Int? = entity.order
    if (_tmpOrder == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, _tmpOrder.toLong())
    }
    val _tmpOriginalQuantity: Int? = entity.originalQuantity
    if (_tmpOriginalQuantity == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmpOriginalQuantity.toLong())
    }
    statement.bindLong(18, entity.modified)
    // The old and new couponId are the same value, so the row is matched and updated without its
    // key changing.
    statement.bindText(19, entity.id)
  }
}
