/*
 * Maps card programs and their merchant links between Kotlin entities and the SQLite tables
 * card_program and card_program_has_merchant, filling in the abstract CardProgramDao. Writes use
 * two statement adapters built once in init: a replace-on-conflict insert for merchant links, and
 * an insert-then-update upsert for programs. Each adapter binds entity fields to numbered
 * placeholders. Row reads on card_program run in a read-only transaction and make two passes over
 * one statement: the first pass collects program ids, a shared helper fills one merchant list per
 * id with a single IN query, and the second pass builds each CardProgramResult from its row and
 * its list. Small single-column queries read the modified stamp, and delete statements remove all,
 * dated or unlisted programs.
 */
package de.tortanix.wallet.data.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.tortanix.data.db.util.TypeConverter
import de.tortanix.wallet.data.db.CardProgramResult
import de.tortanix.wallet.data.db.entity.CardProgramEntity
import de.tortanix.wallet.data.db.entity.CardProgramHasMerchantEntity
import de.tortanix.whitelabel.data.db.entity.CurrencyColumns
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.reflect.KClass

/**
 * Implements each abstract query of CardProgramDao against the RoomDatabase passed to the
 * constructor. The query and delete methods prepare their statement inside a connection block and
 * close it in a finally block, so a statement does not outlive the call that made it.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class CardProgramDao_Impl(
  __db: RoomDatabase,
) : CardProgramDao() {
  /**
   * Database whose connections run the statements in this class. It is set once in init and handed
   * to each performSuspending or performInTransactionSuspending call, which choose a read or write
   * connection and decide whether a transaction wraps the work.
   */
  private val __db: RoomDatabase

  /**
   * Writes CardProgramHasMerchantEntity rows. Because the statement is INSERT OR REPLACE, a row
   * that clashes with an existing uniqueness constraint replaces the old row instead of failing,
   * so writing the same link twice does not throw.
   */
  private val __insertAdapterOfCardProgramHasMerchantEntity:
      EntityInsertAdapter<CardProgramHasMerchantEntity>

  /**
   * Pairs a plain INSERT with an UPDATE keyed on cardProgramId. Room's upsert tries the insert
   * first and runs the update for an entity whose insert hits a unique-constraint conflict, so an
   * existing program is changed in place rather than deleted and inserted again.
   */
  private val __upsertAdapterOfCardProgramEntity: EntityUpsertAdapter<CardProgramEntity>

  /**
   * Both adapters only hold SQL text and binding code. Nothing touches the database until an
   * insert or upsert call passes in a connection.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfCardProgramHasMerchantEntity = object :
        EntityInsertAdapter<CardProgramHasMerchantEntity>() {
      // The three placeholders match the three bindText calls below by position, and placeholder
      // indexes start at 1.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `card_program_has_merchant` (`cardProgramId`,`merchantId`,`merchantName`) VALUES (?,?,?)"

      // All three fields go straight to bindText, which takes a non-null String, so none of these
      // properties can be null when a link is written.
      protected override fun bind(statement: SQLiteStatement, entity: CardProgramHasMerchantEntity) {
        statement.bindText(1, entity.cardProgramId)
        statement.bindText(2, entity.merchantId)
        statement.bindText(3, entity.merchantName)
      }
    }
    // The first object inserts a new program row; the second updates the existing row when that
    // insert collides on its key.
    this.__upsertAdapterOfCardProgramEntity = EntityUpsertAdapter<CardProgramEntity>(object :
        EntityInsertAdapter<CardProgramEntity>() {
      // The 23 column names appear in the same order as bind indexes 1 to 23 below. A new column
      // has to be added to this list, to the VALUES placeholders and to bind together, or values
      // land in the wrong columns.
      protected override fun createQuery(): String =
          "INSERT INTO `card_program` (`cardProgramId`,`code`,`name`,`description`,`type`,`balanceType`,`maxBalance`,`logoUrl`,`printLogoUrl`,`frontImageUrl`,`backImageUrl`,`isCardIssuingAllowed`,`validFrom`,`validTo`,`payInFrom`,`payInTo`,`payOutFrom`,`payOutTo`,`modified`,`currencyName`,`currencySymbol`,`currencyCode`,`currencyNumberOfDecimals`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CardProgramEntity) {
        // The entity's id property fills the cardProgramId column.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.code)
        statement.bindText(3, entity.name)
        // Each nullable field gets an explicit bindNull branch, since bindText and bindDouble take
        // only non-null values; a null field is stored as SQL NULL.
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        // type and balanceType are Ints widened to Long, because bindLong is the statement's only
        // integer binding.
        statement.bindLong(5, entity.type.toLong())
        statement.bindLong(6, entity.balanceType.toLong())
        // maxBalance is stored as a floating-point value and may be NULL.
        val _tmpMaxBalance: Double? = entity.maxBalance
        if (_tmpMaxBalance == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpMaxBalance)
        }
        val _tmpLogoUrl: String? = entity.logoUrl
        if (_tmpLogoUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLogoUrl)
        }
        val _tmpPrintLogoUrl: String? = entity.printLogoUrl
        if (_tmpPrintLogoUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPrintLogoUrl)
        }
        val _tmpFrontImageUrl: String? = entity.frontImageUrl
        if (_tmpFrontImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpFrontImageUrl)
        }
        val _tmpBackImageUrl: String? = entity.backImageUrl
        if (_tmpBackImageUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpBackImageUrl)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // turn any non-zero value back into true.
        val _tmp: Int = if (entity.isCardIssuingAllowed) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        // Dates are stored as whatever text TypeConverter.fromLocalDateTime returns; when the
        // converter returns null, the column gets SQL NULL.
        val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.validFrom)
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_1)
        }
        val _tmp_2: String? = TypeConverter.fromLocalDateTime(entity.validTo)
        if (_tmp_2 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_2)
        }
        val _tmp_3: String? = TypeConverter.fromLocalDateTime(entity.payInFrom)
        if (_tmp_3 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_3)
        }
        val _tmp_4: String? = TypeConverter.fromLocalDateTime(entity.payInTo)
        if (_tmp_4 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_4)
        }
        val _tmp_5: String? = TypeConverter.fromLocalDateTime(entity.payOutFrom)
        if (_tmp_5 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_5)
        }
        val _tmp_6: String? = TypeConverter.fromLocalDateTime(entity.payOutTo)
        if (_tmp_6 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_6)
        }
        // modified is bound directly as a Long with no null branch, so every written row carries a
        // value for it.
        statement.bindLong(19, entity.modified)
        // The embedded CurrencyColumns object is flattened into the four currency columns at
        // indexes 20 to 23, and each of its fields may be null.
        val _tmpCurrencyColumns: CurrencyColumns = entity.currencyColumns
        val _tmpName: String? = _tmpCurrencyColumns.name
        if (_tmpName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpName)
        }
        val _tmpSymbol: String? = _tmpCurrencyColumns.symbol
        if (_tmpSymbol == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSymbol)
        }
        val _tmpCurrencyCode: String? = _tmpCurrencyColumns.currencyCode
        if (_tmpCurrencyCode == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpCurrencyCode)
        }
        // numberOfDecimals is an optional Int widened to Long, like the other integer columns.
        val _tmpNumberOfDecimals: Int? = _tmpCurrencyColumns.numberOfDecimals
        if (_tmpNumberOfDecimals == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpNumberOfDecimals.toLong())
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CardProgramEntity>() {
      // The update uses the same 23 columns as the insert plus a 24th placeholder in the WHERE
      // clause. cardProgramId is also set, to the same id it is matched on, so this path never
      // changes a row's key.
      protected override fun createQuery(): String =
          "UPDATE `card_program` SET `cardProgramId` = ?,`code` = ?,`name` = ?,`description` = ?,`type` = ?,`balanceType` = ?,`maxBalance` = ?,`logoUrl` = ?,`printLogoUrl` = ?,`frontImageUrl` = ?,`backImageUrl` = ?,`isCardIssuingAllowed` = ?,`validFrom` = ?,`validTo` = ?,`payInFrom` = ?,`payInTo` = ?,`payOutFrom` = ?,`payOutTo` = ?,`modified` = ?,`currencyName` = ?,`currencySymbol` = ?,`currencyCode` = ?,`currencyNumberOfDecimals` = ? WHERE `cardProgramId` = ?"

      // Binds indexes 1 to 23 exactly as the insert adapter does. The two bind bodies have to
      // change together when a column is added, renamed or reordered.
      protected override fun bind(statement: SQLiteStatement, entity: CardProgramEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.code)
        statement.bindText(3, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        statement.bindLong(5, entity.type.toLong())
        statement.bindLong(6, entity.balanceType.toLong())
        val _tmpMaxBalance: Double? = entity.maxBalance
        if (_tmpMaxBalance == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpMaxBalance)
        }
        val _tmpLogoUrl: String? = entity.logoUrl
        if (_tmpLogoUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLogoUrl)
        }
        val _tmpPrintLogoUrl: String? = entity.printLogoUrl
        if (_tmpPrintLogoUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPrintLogoUrl)
        }
        val _tmpFrontImageUrl: String? = entity.frontImageUrl
        if (_tmpFrontImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpFrontImageUrl)
        }
        val _tmpBackImageUrl: String? = entity.backImageUrl
        if (_tmpBackImageUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpBackImageUrl)
        }
        val _tmp: Int = if (entity.isCardIssuingAllowed) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.validFrom)
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_1)
        }
        val _tmp_2: String? = TypeConverter.fromLocalDateTime(entity.validTo)
        if (_tmp_2 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_2)
        }
        val _tmp_3: String? = TypeConverter.fromLocalDateTime(entity.payInFrom)
        if (_tmp_3 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_3)
        }
        val _tmp_4: String? = TypeConverter.fromLocalDateTime(entity.payInTo)
        if (_tmp_4 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_4)
        }
        val _tmp_5: String? = TypeConverter.fromLocalDateTime(entity.payOutFrom)
        if (_tmp_5 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_5)
        }
        val _tmp_6: String? = TypeConverter.fromLocalDateTime(entity.payOutTo)
        if (_tmp_6 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_6)
        }
        statement.bindLong(19, entity.modified)
        val _tmpCurrencyColumns: CurrencyColumns = entity.currencyColumns
        val _tmpName: String? = _tmpCurrencyColumns.name
        if (_tmpName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpName)
        }
        val _tmpSymbol: String? = _tmpCurrencyColumns.symbol
        if (_tmpSymbol == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSymbol)
        }
        val _tmpCurrencyCode: String? = _tmpCurrencyColumns.currencyCode
        if (_tmpCurrencyCode == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpCurrencyCode)
        }
        val _tmpNumberOfDecimals: Int? = _tmpCurrencyColumns.numberOfDecimals
        if (_tmpNumberOfDecimals == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpNumberOfDecimals.toLong())
        }
        // Index 24 fills the WHERE placeholder with the same id as index 1. An unbound parameter
        // is NULL in SQLite, and cardProgramId = NULL matches no row, so without this line no row
        // would be updated.
        statement.bindText(24, entity.id)
      }
    })
  }

  /**
   * Protected, so only code in CardProgramDao calls it. The whole list is written on a write
   * connection inside one transaction, so if any row fails, none of the list is kept.
   */
  protected override suspend fun insertCardProgramHasMerchantList(list: List<CardProgramHasMerchantEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCardProgramHasMerchantEntity.insert(_connection, list)
  }

  /**
   * Runs the body inherited from CardProgramDao inside one transaction. Whatever that body writes
   * through this DAO commits together, or is rolled back if it throws.
   */
  public override suspend fun updateAll(cardPrograms: List<CardProgramEntity>,
      merchants: List<CardProgramHasMerchantEntity>): Unit = performInTransactionSuspending(__db) {
    super@CardProgramDao_Impl.updateAll(cardPrograms, merchants)
  }

  /**
   * Also wraps the inherited body in one transaction, so its statements succeed or fail as a unit.
   */
  public override suspend fun deleteExpired(): Unit = performInTransactionSuspending(__db) {
    super@CardProgramDao_Impl.deleteExpired()
  }

  /**
   * Each entity in the list is inserted, or updated on a key clash. The enclosing transaction
   * makes the whole list all-or-nothing.
   */
  public override suspend fun upsertList(list: List<CardProgramEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCardProgramEntity.upsert(_connection, list)
  }

  /**
   * Takes one CardProgramEntity and runs the same insert-or-update in a transaction of its own.
   */
  public override suspend fun upsert(list: CardProgramEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCardProgramEntity.upsert(_connection, list)
  }

  /**
   * Returns every card program with its merchant links. An empty table gives an empty list: the
   * first pass adds no keys, and the relation helper returns at once.
   */
  public override suspend fun getAll(): List<CardProgramResult> {
    val _sql: String = "SELECT * FROM card_program"
    // Read-only and in a transaction, so the first pass, the merchant query and the second pass
    // all see the same data. That shared view is why the getValue lookup below finds every key.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name because SELECT * takes its order from the table definition.
        // getColumnIndexOrThrow fails at once if a column is missing, rather than reading the
        // wrong one.
        val _columnIndexOfCardProgramId: Int = getColumnIndexOrThrow(_stmt, "cardProgramId")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBalanceType: Int = getColumnIndexOrThrow(_stmt, "balanceType")
        val _columnIndexOfMaxBalance: Int = getColumnIndexOrThrow(_stmt, "maxBalance")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfPrintLogoUrl: Int = getColumnIndexOrThrow(_stmt, "printLogoUrl")
        val _columnIndexOfFrontImageUrl: Int = getColumnIndexOrThrow(_stmt, "frontImageUrl")
        val _columnIndexOfBackImageUrl: Int = getColumnIndexOrThrow(_stmt, "backImageUrl")
        val _columnIndexOfIsCardIssuingAllowed: Int = getColumnIndexOrThrow(_stmt,
            "isCardIssuingAllowed")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfPayInFrom: Int = getColumnIndexOrThrow(_stmt, "payInFrom")
        val _columnIndexOfPayInTo: Int = getColumnIndexOrThrow(_stmt, "payInTo")
        val _columnIndexOfPayOutFrom: Int = getColumnIndexOrThrow(_stmt, "payOutFrom")
        val _columnIndexOfPayOutTo: Int = getColumnIndexOrThrow(_stmt, "payOutTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfCurrencyName: Int = getColumnIndexOrThrow(_stmt, "currencyName")
        val _columnIndexOfCurrencySymbol: Int = getColumnIndexOrThrow(_stmt, "currencySymbol")
        val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
        val _columnIndexOfCurrencyNumberOfDecimals: Int = getColumnIndexOrThrow(_stmt,
            "currencyNumberOfDecimals")
        // Maps each program id to the list that will hold its merchants. The helper fills these
        // same list objects in place, and the second pass then reads them.
        val _collectionEntities: ArrayMap<String, MutableList<CardProgramHasMerchantEntity>> =
            ArrayMap<String, MutableList<CardProgramHasMerchantEntity>>()
        // The first pass reads only the id. The containsKey check keeps one list per id: rows with
        // ids A, B, A give a map with the two keys A and B.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfCardProgramId)
          if (!_collectionEntities.containsKey(_key)) {
            _collectionEntities.put(_key, mutableListOf<CardProgramHasMerchantEntity>())
          }
        }
        // reset rewinds the statement, so the loop below steps over the same rows again from the
        // first one.
        _stmt.reset()
        // Must run between the two passes, because it fills the lists that the second pass
        // attaches to each result.
        __fetchRelationshipcardProgramHasMerchantAsdeTortanixWalletDataDbEntityCardProgramHasMerchantEntity(_connection,
            _collectionEntities)
        val _result: MutableList<CardProgramResult> = mutableListOf()
        // The second pass builds one CardProgramResult per row, in the order SQLite returns the
        // rows; the query has no ORDER BY.
        while (_stmt.step()) {
          val _item_1: CardProgramResult
          val _tmpId_1: String
          // Non-null columns are read without an isNull check. Each nullable column below is
          // tested first and becomes null when its value is SQL NULL.
          _tmpId_1 = _stmt.getText(_columnIndexOfCardProgramId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpType: Int
          // Stored integers are read as Long and narrowed with toInt, which keeps only the low 32
          // bits if a value lies outside the Int range.
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpBalanceType: Int
          _tmpBalanceType = _stmt.getLong(_columnIndexOfBalanceType).toInt()
          val _tmpMaxBalance: Double?
          if (_stmt.isNull(_columnIndexOfMaxBalance)) {
            _tmpMaxBalance = null
          } else {
            _tmpMaxBalance = _stmt.getDouble(_columnIndexOfMaxBalance)
          }
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          val _tmpPrintLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfPrintLogoUrl)) {
            _tmpPrintLogoUrl = null
          } else {
            _tmpPrintLogoUrl = _stmt.getText(_columnIndexOfPrintLogoUrl)
          }
          val _tmpFrontImageUrl: String?
          if (_stmt.isNull(_columnIndexOfFrontImageUrl)) {
            _tmpFrontImageUrl = null
          } else {
            _tmpFrontImageUrl = _stmt.getText(_columnIndexOfFrontImageUrl)
          }
          val _tmpBackImageUrl: String?
          if (_stmt.isNull(_columnIndexOfBackImageUrl)) {
            _tmpBackImageUrl = null
          } else {
            _tmpBackImageUrl = _stmt.getText(_columnIndexOfBackImageUrl)
          }
          val _tmpIsCardIssuingAllowed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCardIssuingAllowed).toInt()
          // Any non-zero stored value reads as true, not only 1.
          _tmpIsCardIssuingAllowed = _tmp_1 != 0
          val _tmpValidFrom: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfValidFrom)
          }
          // TypeConverter.toLocalDateTime gets null for a NULL column and decides the resulting
          // LocalDateTime itself.
          _tmpValidFrom = TypeConverter.toLocalDateTime(_tmp_2)
          val _tmpValidTo: LocalDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfValidTo)
          }
          _tmpValidTo = TypeConverter.toLocalDateTime(_tmp_3)
          val _tmpPayInFrom: LocalDateTime?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfPayInFrom)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPayInFrom)
          }
          _tmpPayInFrom = TypeConverter.toLocalDateTime(_tmp_4)
          val _tmpPayInTo: LocalDateTime?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPayInTo)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPayInTo)
          }
          _tmpPayInTo = TypeConverter.toLocalDateTime(_tmp_5)
          val _tmpPayOutFrom: LocalDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfPayOutFrom)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfPayOutFrom)
          }
          _tmpPayOutFrom = TypeConverter.toLocalDateTime(_tmp_6)
          val _tmpPayOutTo: LocalDateTime?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfPayOutTo)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPayOutTo)
          }
          _tmpPayOutTo = TypeConverter.toLocalDateTime(_tmp_7)
          val _tmpCurrencyName: String?
          if (_stmt.isNull(_columnIndexOfCurrencyName)) {
            _tmpCurrencyName = null
          } else {
            _tmpCurrencyName = _stmt.getText(_columnIndexOfCurrencyName)
          }
          val _tmpCurrencySymbol: String?
          if (_stmt.isNull(_columnIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null
          } else {
            _tmpCurrencySymbol = _stmt.getText(_columnIndexOfCurrencySymbol)
          }
          val _tmpCurrencyCode: String?
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
          }
          val _tmpNumberOfDecimals: Int?
          if (_stmt.isNull(_columnIndexOfCurrencyNumberOfDecimals)) {
            _tmpNumberOfDecimals = null
          } else {
            _tmpNumberOfDecimals = _stmt.getLong(_columnIndexOfCurrencyNumberOfDecimals).toInt()
          }
          // The four currency columns are rebuilt into the embedded CurrencyColumns, and each
          // field stays null when its column is NULL.
          val _tmpCurrencyColumns: CurrencyColumns = CurrencyColumns(_tmpCurrencyName,
              _tmpCurrencySymbol, _tmpCurrencyCode, _tmpNumberOfDecimals)
          // modified is not a constructor argument, so it is assigned on the next line, after the
          // entity is built.
          val _tmp_8: CardProgramEntity = CardProgramEntity(_tmpId_1, _tmpCode, _tmpName,
              _tmpDescription, _tmpType, _tmpBalanceType, _tmpMaxBalance, _tmpLogoUrl,
              _tmpPrintLogoUrl, _tmpFrontImageUrl, _tmpBackImageUrl, _tmpIsCardIssuingAllowed,
              _tmpValidFrom, _tmpValidTo, _tmpPayInFrom, _tmpPayInTo, _tmpPayOutFrom, _tmpPayOutTo,
              _tmpCurrencyColumns)
          _tmp_8.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpHasMerchantRelation: MutableList<CardProgramHasMerchantEntity>
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfCardProgramId)
          // getValue throws if a key is absent. The first pass added every id this statement
          // yields, and the transaction keeps the rows unchanged, so each lookup finds its list.
          _tmpHasMerchantRelation = _collectionEntities.getValue(_tmpKey)
          // Rows that share an id get the same list instance, so changing one result's merchants
          // also changes the other's.
          _item_1 = CardProgramResult(_tmp_8, _tmpHasMerchantRelation)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches with LIKE, not =, so SQLite's pattern rules apply: % and _ in id act as wildcards, and
   * ASCII letters match regardless of case. Only the first matching row becomes the result, and
   * the result is null when no row matches.
   */
  public override suspend fun getById(id: String): CardProgramResult? {
    val _sql: String = "SELECT * FROM card_program WHERE cardProgramId LIKE ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound before the first step. SQLite keeps bindings across reset, so the second
        // pass matches the same rows as the first.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfCardProgramId: Int = getColumnIndexOrThrow(_stmt, "cardProgramId")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBalanceType: Int = getColumnIndexOrThrow(_stmt, "balanceType")
        val _columnIndexOfMaxBalance: Int = getColumnIndexOrThrow(_stmt, "maxBalance")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfPrintLogoUrl: Int = getColumnIndexOrThrow(_stmt, "printLogoUrl")
        val _columnIndexOfFrontImageUrl: Int = getColumnIndexOrThrow(_stmt, "frontImageUrl")
        val _columnIndexOfBackImageUrl: Int = getColumnIndexOrThrow(_stmt, "backImageUrl")
        val _columnIndexOfIsCardIssuingAllowed: Int = getColumnIndexOrThrow(_stmt,
            "isCardIssuingAllowed")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfPayInFrom: Int = getColumnIndexOrThrow(_stmt, "payInFrom")
        val _columnIndexOfPayInTo: Int = getColumnIndexOrThrow(_stmt, "payInTo")
        val _columnIndexOfPayOutFrom: Int = getColumnIndexOrThrow(_stmt, "payOutFrom")
        val _columnIndexOfPayOutTo: Int = getColumnIndexOrThrow(_stmt, "payOutTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfCurrencyName: Int = getColumnIndexOrThrow(_stmt, "currencyName")
        val _columnIndexOfCurrencySymbol: Int = getColumnIndexOrThrow(_stmt, "currencySymbol")
        val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
        val _columnIndexOfCurrencyNumberOfDecimals: Int = getColumnIndexOrThrow(_stmt,
            "currencyNumberOfDecimals")
        val _collectionEntities: ArrayMap<String, MutableList<CardProgramHasMerchantEntity>> =
            ArrayMap<String, MutableList<CardProgramHasMerchantEntity>>()
        // The first pass still walks every matching row. Merchants are therefore fetched for every
        // id the pattern matches, although only one result is built: an id of "a%" that matches
        // three programs loads three lists.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfCardProgramId)
          if (!_collectionEntities.containsKey(_key)) {
            _collectionEntities.put(_key, mutableListOf<CardProgramHasMerchantEntity>())
          }
        }
        _stmt.reset()
        __fetchRelationshipcardProgramHasMerchantAsdeTortanixWalletDataDbEntityCardProgramHasMerchantEntity(_connection,
            _collectionEntities)
        val _result: CardProgramResult?
        if (_stmt.step()) {
          val _tmpId_1: String
          _tmpId_1 = _stmt.getText(_columnIndexOfCardProgramId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpBalanceType: Int
          _tmpBalanceType = _stmt.getLong(_columnIndexOfBalanceType).toInt()
          val _tmpMaxBalance: Double?
          if (_stmt.isNull(_columnIndexOfMaxBalance)) {
            _tmpMaxBalance = null
          } else {
            _tmpMaxBalance = _stmt.getDouble(_columnIndexOfMaxBalance)
          }
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          val _tmpPrintLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfPrintLogoUrl)) {
            _tmpPrintLogoUrl = null
          } else {
            _tmpPrintLogoUrl = _stmt.getText(_columnIndexOfPrintLogoUrl)
          }
          val _tmpFrontImageUrl: String?
          if (_stmt.isNull(_columnIndexOfFrontImageUrl)) {
            _tmpFrontImageUrl = null
          } else {
            _tmpFrontImageUrl = _stmt.getText(_columnIndexOfFrontImageUrl)
          }
          val _tmpBackImageUrl: String?
          if (_stmt.isNull(_columnIndexOfBackImageUrl)) {
            _tmpBackImageUrl = null
          } else {
            _tmpBackImageUrl = _stmt.getText(_columnIndexOfBackImageUrl)
          }
          val _tmpIsCardIssuingAllowed: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCardIssuingAllowed).toInt()
          _tmpIsCardIssuingAllowed = _tmp != 0
          val _tmpValidFrom: LocalDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfValidFrom)
          }
          _tmpValidFrom = TypeConverter.toLocalDateTime(_tmp_1)
          val _tmpValidTo: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfValidTo)
          }
          _tmpValidTo = TypeConverter.toLocalDateTime(_tmp_2)
          val _tmpPayInFrom: LocalDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPayInFrom)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPayInFrom)
          }
          _tmpPayInFrom = TypeConverter.toLocalDateTime(_tmp_3)
          val _tmpPayInTo: LocalDateTime?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfPayInTo)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPayInTo)
          }
          _tmpPayInTo = TypeConverter.toLocalDateTime(_tmp_4)
          val _tmpPayOutFrom: LocalDateTime?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPayOutFrom)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPayOutFrom)
          }
          _tmpPayOutFrom = TypeConverter.toLocalDateTime(_tmp_5)
          val _tmpPayOutTo: LocalDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfPayOutTo)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfPayOutTo)
          }
          _tmpPayOutTo = TypeConverter.toLocalDateTime(_tmp_6)
          val _tmpCurrencyName: String?
          if (_stmt.isNull(_columnIndexOfCurrencyName)) {
            _tmpCurrencyName = null
          } else {
            _tmpCurrencyName = _stmt.getText(_columnIndexOfCurrencyName)
          }
          val _tmpCurrencySymbol: String?
          if (_stmt.isNull(_columnIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null
          } else {
            _tmpCurrencySymbol = _stmt.getText(_columnIndexOfCurrencySymbol)
          }
          val _tmpCurrencyCode: String?
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
          }
          val _tmpNumberOfDecimals: Int?
          if (_stmt.isNull(_columnIndexOfCurrencyNumberOfDecimals)) {
            _tmpNumberOfDecimals = null
          } else {
            _tmpNumberOfDecimals = _stmt.getLong(_columnIndexOfCurrencyNumberOfDecimals).toInt()
          }
          val _tmpCurrencyColumns: CurrencyColumns = CurrencyColumns(_tmpCurrencyName,
              _tmpCurrencySymbol, _tmpCurrencyCode, _tmpNumberOfDecimals)
          val _tmp_7: CardProgramEntity = CardProgramEntity(_tmpId_1, _tmpCode, _tmpName,
              _tmpDescription, _tmpType, _tmpBalanceType, _tmpMaxBalance, _tmpLogoUrl,
              _tmpPrintLogoUrl, _tmpFrontImageUrl, _tmpBackImageUrl, _tmpIsCardIssuingAllowed,
              _tmpValidFrom, _tmpValidTo, _tmpPayInFrom, _tmpPayInTo, _tmpPayOutFrom, _tmpPayOutTo,
              _tmpCurrencyColumns)
          _tmp_7.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpHasMerchantRelation: MutableList<CardProgramHasMerchantEntity>
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfCardProgramId)
          // This key comes from the same row the first pass read, so getValue finds the list
          // filled for it.
          _tmpHasMerchantRelation = _collectionEntities.getValue(_tmpKey)
          _result = CardProgramResult(_tmp_7, _tmpHasMerchantRelation)
        } else {
          // No matching row leaves the result null. The relation helper has already returned
          // early, because its key set was empty.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works as getById but matches the code column with LIKE, so the same wildcard and case rules
   * apply, and the first matching row is returned.
   */
  public override suspend fun getByCode(code: String): CardProgramResult? {
    val _sql: String = "SELECT * FROM card_program WHERE code LIKE ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The code is bound once; reset keeps the binding, so both passes match the same rows.
        _stmt.bindText(_argIndex, code)
        val _columnIndexOfCardProgramId: Int = getColumnIndexOrThrow(_stmt, "cardProgramId")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBalanceType: Int = getColumnIndexOrThrow(_stmt, "balanceType")
        val _columnIndexOfMaxBalance: Int = getColumnIndexOrThrow(_stmt, "maxBalance")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfPrintLogoUrl: Int = getColumnIndexOrThrow(_stmt, "printLogoUrl")
        val _columnIndexOfFrontImageUrl: Int = getColumnIndexOrThrow(_stmt, "frontImageUrl")
        val _columnIndexOfBackImageUrl: Int = getColumnIndexOrThrow(_stmt, "backImageUrl")
        val _columnIndexOfIsCardIssuingAllowed: Int = getColumnIndexOrThrow(_stmt,
            "isCardIssuingAllowed")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfPayInFrom: Int = getColumnIndexOrThrow(_stmt, "payInFrom")
        val _columnIndexOfPayInTo: Int = getColumnIndexOrThrow(_stmt, "payInTo")
        val _columnIndexOfPayOutFrom: Int = getColumnIndexOrThrow(_stmt, "payOutFrom")
        val _columnIndexOfPayOutTo: Int = getColumnIndexOrThrow(_stmt, "payOutTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfCurrencyName: Int = getColumnIndexOrThrow(_stmt, "currencyName")
        val _columnIndexOfCurrencySymbol: Int = getColumnIndexOrThrow(_stmt, "currencySymbol")
        val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
        val _columnIndexOfCurrencyNumberOfDecimals: Int = getColumnIndexOrThrow(_stmt,
            "currencyNumberOfDecimals")
        val _collectionEntities: ArrayMap<String, MutableList<CardProgramHasMerchantEntity>> =
            ArrayMap<String, MutableList<CardProgramHasMerchantEntity>>()
        // As in getById, merchants are loaded for every row the pattern matches, not only the one
        // returned.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfCardProgramId)
          if (!_collectionEntities.containsKey(_key)) {
            _collectionEntities.put(_key, mutableListOf<CardProgramHasMerchantEntity>())
          }
        }
        _stmt.reset()
        __fetchRelationshipcardProgramHasMerchantAsdeTortanixWalletDataDbEntityCardProgramHasMerchantEntity(_connection,
            _collectionEntities)
        val _result: CardProgramResult?
        if (_stmt.step()) {
          val _tmpId_1: String
          _tmpId_1 = _stmt.getText(_columnIndexOfCardProgramId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpBalanceType: Int
          _tmpBalanceType = _stmt.getLong(_columnIndexOfBalanceType).toInt()
          val _tmpMaxBalance: Double?
          if (_stmt.isNull(_columnIndexOfMaxBalance)) {
            _tmpMaxBalance = null
          } else {
            _tmpMaxBalance = _stmt.getDouble(_columnIndexOfMaxBalance)
          }
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          val _tmpPrintLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfPrintLogoUrl)) {
            _tmpPrintLogoUrl = null
          } else {
            _tmpPrintLogoUrl = _stmt.getText(_columnIndexOfPrintLogoUrl)
          }
          val _tmpFrontImageUrl: String?
          if (_stmt.isNull(_columnIndexOfFrontImageUrl)) {
            _tmpFrontImageUrl = null
          } else {
            _tmpFrontImageUrl = _stmt.getText(_columnIndexOfFrontImageUrl)
          }
          val _tmpBackImageUrl: String?
          if (_stmt.isNull(_columnIndexOfBackImageUrl)) {
            _tmpBackImageUrl = null
          } else {
            _tmpBackImageUrl = _stmt.getText(_columnIndexOfBackImageUrl)
          }
          val _tmpIsCardIssuingAllowed: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCardIssuingAllowed).toInt()
          _tmpIsCardIssuingAllowed = _tmp != 0
          val _tmpValidFrom: LocalDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfValidFrom)
          }
          _tmpValidFrom = TypeConverter.toLocalDateTime(_tmp_1)
          val _tmpValidTo: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfValidTo)
          }
          _tmpValidTo = TypeConverter.toLocalDateTime(_tmp_2)
          val _tmpPayInFrom: LocalDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPayInFrom)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPayInFrom)
          }
          _tmpPayInFrom = TypeConverter.toLocalDateTime(_tmp_3)
          val _tmpPayInTo: LocalDateTime?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfPayInTo)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPayInTo)
          }
          _tmpPayInTo = TypeConverter.toLocalDateTime(_tmp_4)
          val _tmpPayOutFrom: LocalDateTime?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPayOutFrom)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPayOutFrom)
          }
          _tmpPayOutFrom = TypeConverter.toLocalDateTime(_tmp_5)
          val _tmpPayOutTo: LocalDateTime?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfPayOutTo)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfPayOutTo)
          }
          _tmpPayOutTo = TypeConverter.toLocalDateTime(_tmp_6)
          val _tmpCurrencyName: String?
          if (_stmt.isNull(_columnIndexOfCurrencyName)) {
            _tmpCurrencyName = null
          } else {
            _tmpCurrencyName = _stmt.getText(_columnIndexOfCurrencyName)
          }
          val _tmpCurrencySymbol: String?
          if (_stmt.isNull(_columnIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null
          } else {
            _tmpCurrencySymbol = _stmt.getText(_columnIndexOfCurrencySymbol)
          }
          val _tmpCurrencyCode: String?
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
          }
          val _tmpNumberOfDecimals: Int?
          if (_stmt.isNull(_columnIndexOfCurrencyNumberOfDecimals)) {
            _tmpNumberOfDecimals = null
          } else {
            _tmpNumberOfDecimals = _stmt.getLong(_columnIndexOfCurrencyNumberOfDecimals).toInt()
          }
          val _tmpCurrencyColumns: CurrencyColumns = CurrencyColumns(_tmpCurrencyName,
              _tmpCurrencySymbol, _tmpCurrencyCode, _tmpNumberOfDecimals)
          val _tmp_7: CardProgramEntity = CardProgramEntity(_tmpId_1, _tmpCode, _tmpName,
              _tmpDescription, _tmpType, _tmpBalanceType, _tmpMaxBalance, _tmpLogoUrl,
              _tmpPrintLogoUrl, _tmpFrontImageUrl, _tmpBackImageUrl, _tmpIsCardIssuingAllowed,
              _tmpValidFrom, _tmpValidTo, _tmpPayInFrom, _tmpPayInTo, _tmpPayOutFrom, _tmpPayOutTo,
              _tmpCurrencyColumns)
          _tmp_7.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpHasMerchantRelation: MutableList<CardProgramHasMerchantEntity>
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfCardProgramId)
          // The key was stored in the first pass for this same row, so the lookup cannot miss
          // inside the transaction.
          _tmpHasMerchantRelation = _collectionEntities.getValue(_tmpKey)
          _result = CardProgramResult(_tmp_7, _tmpHasMerchantRelation)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the smallest modified value over all programs: rows with 100, 250 and 300 give 100.
   * MIN always yields exactly one row, and that row holds NULL for an empty table, so the isNull
   * branch turns an empty table into null.
   */
  public override suspend fun lastModified(): Long? {
    val _sql: String = "SELECT MIN(modified) FROM card_program"
    // Read-only and without a transaction, since one aggregate SELECT needs no consistent view
    // across statements.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Compares code with =, unlike getByCode's LIKE, so % and _ are matched literally, and under
   * SQLite's default binary collation, case matters.
   */
  public override suspend fun lastModifiedByCode(code: String): Long? {
    val _sql: String = "SELECT modified FROM card_program WHERE code = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, code)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches cardProgramId exactly with =, so the result is the modified value of that program, or
   * null when the id is absent.
   */
  public override suspend fun lastModifiedById(id: String): Long? {
    val _sql: String = "SELECT modified FROM card_program WHERE cardProgramId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every card_program row in one write transaction.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM card_program"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE. Its Boolean result is not used, because a DELETE returns
        // no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes programs whose validTo sorts before date. When both sides are text, SQLite compares
   * them character by character, so the result follows the order of the strings the two
   * TypeConverter functions produce. Rows with a NULL validTo never match, because a comparison
   * with NULL is never true.
   */
  public override suspend fun deleteByDate(date: LocalDate): Unit {
    val _sql: String = "DELETE FROM card_program WHERE `validTo` < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = TypeConverter.fromLocalDate(date)
        // If the converter returns null, validTo is compared with NULL, and no row is deleted.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every program whose id is not in cardProgramIds: ids [A, C] against rows A, B and C
   * remove only B. The SQL is built on each call because the number of placeholders equals the
   * list size.
   */
  protected override suspend fun deleteExceptByIds(cardProgramIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM card_program WHERE NOT cardProgramId IN (")
    val _inputSize: Int = cardProgramIds.size
    // appendPlaceholders writes one ? per id, separated by commas. An empty list gives IN (),
    // which SQLite treats as matching nothing, so NOT IN then deletes every row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // All ids go into this one statement, unlike the merchant fetch below, which splits more than
    // 999 keys into separate queries.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order, from index 1 upward, so the nth id fills the nth
        // placeholder.
        for (_item: String in cardProgramIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds the merchant links whose cardProgramId is a key of _map to that key's list, changing the
   * lists in place. It returns nothing; callers read the lists they already hold.
   */
  private
      fun __fetchRelationshipcardProgramHasMerchantAsdeTortanixWalletDataDbEntityCardProgramHasMerchantEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<CardProgramHasMerchantEntity>>): Unit {
    // An empty key set would produce IN (), so the method returns before preparing any statement.
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay within SQLite's bind parameter limit.
    if (_map.size > 999) {
      // recursiveFetchArrayMap splits the map into chunks and calls back once per chunk: 2500
      // keys, for example, run as 999, 999 and 502. With true, each chunk carries the same list
      // objects as _map, so results land where the caller looks.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipcardProgramHasMerchantAsdeTortanixWalletDataDbEntityCardProgramHasMerchantEntity(_connection,
            _tmpMap)
      }
      // Returning here keeps the full map from also being sent below as one oversized statement.
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns 0 to 2 build the entity; the fourth column (index 3), cardProgramId again, is
    // the key used to pick the target list in _map.
    _stringBuilder.append("SELECT `cardProgramId`,`merchantId`,`merchantName`,`cardProgramId` FROM `card_program_has_merchant` WHERE `cardProgramId` IN (")
    // The placeholder count equals the number of keys, which the check above keeps at 999 or
    // fewer.
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order. The IN test does not depend on that order.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Rows arrive in SQLite's order, and that order sets the order of merchants in each list.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(3)
        // A row whose key is not in _map is skipped. Since the IN filter uses the same keys, each
        // returned row finds its list.
        val _tmpRelation: MutableList<CardProgramHasMerchantEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: CardProgramHasMerchantEntity
          val _tmpCardProgramId: String
          _tmpCardProgramId = _stmt.getText(0)
          val _tmpMerchantId: String
          _tmpMerchantId = _stmt.getText(1)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(2)
          // Duplicates are not filtered out: each returned row adds one entity to its program's
          // list.
          _item_1 = CardProgramHasMerchantEntity(_tmpCardProgramId, _tmpMerchantId, _tmpMerchantName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, since the conversions in this class are called directly through
     * TypeConverter, and no converter classes are declared here.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
