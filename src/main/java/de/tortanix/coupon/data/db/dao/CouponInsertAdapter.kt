/*
 * Writes one CouponEntity as a new row in the coupon table. Its eighteen placeholders take the
 * entity's fields in the listed column order. The INSERT has no conflict clause, so a row with an
 * existing couponId fails, and the DAO's upsert adapter turns that failure into an update.
 */
package de.tortanix.coupon.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import de.tortanix.coupon.data.db.entity.CouponEntity
import de.tortanix.data.db.util.TypeConverter

@Suppress("ktlint")
internal class CouponInsertAdapter : EntityInsertAdapter<CouponEntity>() {
  /**
   * The parameter positions 1 to 18 in bind must match this column list exactly. The `order`
   * column is backquoted because ORDER is an SQL keyword.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `coupon` (`couponId`,`title`,`description`,`discount`,`originalPrice`,`discountPrice`,`code`,`thumbnailUrl`,`imageUrl`,`releaseDate`,`validFrom`,`validTo`,`isPersonalized`,`status`,`quantity`,`order`,`originalQuantity`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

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
    // The three dates are stored as whatever text TypeConverter gives, and a null from the
    // converter binds SQL NULL.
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
    // The boolean is stored as 1 or 0, which the DAO's reader turns back into true only when the
    // value is non-zero.
    val _tmp_3: Int = if (entity.isPersonalized) 1 else 0
    statement.bindLong(13, _tmp_3.toLong())
    statement.bindLong(14, entity.status.toLong())
    // Nullable counts bind NULL instead of 0, so a missing quantity stays distinct from zero.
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
    // modified is bound last, and it is a non-null Long.
    statement.bindLong(18, entity.modified)
  }
}
