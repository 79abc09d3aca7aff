/*
 * Stores loyalty campaigns in the loyalty_campaign table and reads them back together with their
 * rewards from loyalty_reward. Writes go through one upsert adapter that tries an INSERT of all 28
 * columns and, when a row with that code already exists, runs an UPDATE keyed on code instead.
 * Each campaign read uses one statement twice: a first pass collects the distinct campaign codes,
 * the helper at the bottom loads every reward whose code is among them into per-code lists, then
 * the statement is reset and walked again so each CampaignEntity is paired with its list. Every
 * query runs through performSuspending or performInTransactionSuspending on the single
 * RoomDatabase held in __db. Two methods wrap logic inherited from CampaignDao in a transaction,
 * and the protected upsertList and deleteExceptByCodes are there for CampaignDao's own methods to
 * call.
 */
package de.tortanix.loyalty.data.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import de.tortanix.data.db.util.TypeConverter
import de.tortanix.loyalty.data.db.CampaignDetailResult
import de.tortanix.loyalty.data.db.entity.CampaignEntity
import de.tortanix.loyalty.data.db.entity.RewardEntity
import de.tortanix.whitelabel.data.db.entity.CurrencyColumns

import java.time.LocalDate
import java.time.LocalDateTime

import kotlin.reflect.KClass

/**
 * Implements the abstract CampaignDao against Room's SQLiteConnection API. Its only state is the
 * database handle and the upsert adapter, both fixed at construction and never reassigned.
 * Overridden reads map rows by hand, field by field, so any change to CampaignEntity,
 * CurrencyColumns or RewardEntity constructors must be mirrored in the INSERT, the UPDATE, both
 * bind methods and both read loops.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CampaignDao_Impl(
  __db: RoomDatabase,
) : CampaignDao() {
  /**
   * Passed to every performSuspending and performInTransactionSuspending call below. Those calls
   * obtain the connection, so no method here opens or keeps a connection of its own.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter. upsertList is the only user, so it is the
   * single write path for whole campaign rows.
   */
  private val __upsertAdapterOfCampaignEntity: EntityUpsertAdapter<CampaignEntity>
  init {
    this.__db = __db
    // Argument order matters: the first object supplies the INSERT tried first, the second the
    // UPDATE used when that insert hits an existing code.
    this.__upsertAdapterOfCampaignEntity = EntityUpsertAdapter<CampaignEntity>(object : EntityInsertAdapter<CampaignEntity>() {
      // No conflict clause is given, so inserting a code that already exists fails with a
      // constraint error rather than replacing the row; the upsert adapter relies on that failure
      // to switch to the UPDATE below. The 28 column names fix the parameter positions that bind
      // must follow.
      protected override fun createQuery(): String =
          "INSERT INTO `loyalty_campaign` (`code`,`name`,`teaserTitle`,`teaserSubtitle`,`teaserText`,`teaserImageUrl`,`participationTitle`,`participationSubtitle`,`participationText`,`participationImageUrl`,`aboutTitle`,`aboutSubtitle`,`aboutText`,`aboutImageUrl`,`privacyPolicy`,`terms`,`rewardsImageUrl`,`validFrom`,`validTo`,`payInFrom`,`payInTo`,`payOutFrom`,`payOutTo`,`modified`,`currencyName`,`currencySymbol`,`currencyCode`,`currencyNumberOfDecimals`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter positions 1 to 28 follow the column list above exactly; swapping two binds would
      // silently write a value into the wrong column. Every nullable field binds SQL NULL
      // explicitly when absent, so a stale value from an earlier use of the statement never
      // remains at that position.
      protected override fun bind(statement: SQLiteStatement, entity: CampaignEntity) {
        // code and name are non-null in the entity and go in without a null check, as do modified
        // and the two rewards-free keys; every other field below goes through the same
        // null-or-text branch.
        statement.bindText(1, entity.code)
        statement.bindText(2, entity.name)
        val _tmpTeaserTitle: String? = entity.teaserTitle
        if (_tmpTeaserTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTeaserTitle)
        }
        val _tmpTeaserSubtitle: String? = entity.teaserSubtitle
        if (_tmpTeaserSubtitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTeaserSubtitle)
        }
        val _tmpTeaserText: String? = entity.teaserText
        if (_tmpTeaserText == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTeaserText)
        }
        val _tmpTeaserImageUrl: String? = entity.teaserImageUrl
        if (_tmpTeaserImageUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTeaserImageUrl)
        }
        val _tmpParticipationTitle: String? = entity.participationTitle
        if (_tmpParticipationTitle == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpParticipationTitle)
        }
        val _tmpParticipationSubtitle: String? = entity.participationSubtitle
        if (_tmpParticipationSubtitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpParticipationSubtitle)
        }
        val _tmpParticipationText: String? = entity.participationText
        if (_tmpParticipationText == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpParticipationText)
        }
        val _tmpParticipationImageUrl: String? = entity.participationImageUrl
        if (_tmpParticipationImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpParticipationImageUrl)
        }
        val _tmpAboutTitle: String? = entity.aboutTitle
        if (_tmpAboutTitle == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpAboutTitle)
        }
        val _tmpAboutSubtitle: String? = entity.aboutSubtitle
        if (_tmpAboutSubtitle == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpAboutSubtitle)
        }
        val _tmpAboutText: String? = entity.aboutText
        if (_tmpAboutText == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpAboutText)
        }
        val _tmpAboutImageUrl: String? = entity.aboutImageUrl
        if (_tmpAboutImageUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAboutImageUrl)
        }
        val _tmpPrivacyPolicy: String? = entity.privacyPolicy
        if (_tmpPrivacyPolicy == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPrivacyPolicy)
        }
        val _tmpTerms: String? = entity.terms
        if (_tmpTerms == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTerms)
        }
        val _tmpRewardsImageUrl: String? = entity.rewardsImageUrl
        if (_tmpRewardsImageUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpRewardsImageUrl)
        }
        // The six date-time fields are stored as text produced by TypeConverter.fromLocalDateTime.
        // If the converter yields null, NULL is bound, which for validFrom, payInFrom and
        // payOutFrom later makes every read of that row fail with the "Expected NON-NULL" error.
        val _tmp: String? = TypeConverter.fromLocalDateTime(entity.validFrom)
        if (_tmp == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp)
        }
        val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.validTo)
        if (_tmp_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp_1)
        }
        val _tmp_2: String? = TypeConverter.fromLocalDateTime(entity.payInFrom)
        if (_tmp_2 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_2)
        }
        val _tmp_3: String? = TypeConverter.fromLocalDateTime(entity.payInTo)
        if (_tmp_3 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_3)
        }
        val _tmp_4: String? = TypeConverter.fromLocalDateTime(entity.payOutFrom)
        if (_tmp_4 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_4)
        }
        val _tmp_5: String? = TypeConverter.fromLocalDateTime(entity.payOutTo)
        if (_tmp_5 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_5)
        }
        // modified is bound as an integer. It is not a constructor argument of CampaignEntity,
        // which is why the reads assign it afterwards.
        statement.bindLong(24, entity.modified)
        // The embedded CurrencyColumns value is flattened into the four currency-prefixed columns
        // at positions 25 to 28; its own fields carry no prefix, so the name mapping is positional
        // here and by the currency-prefixed column names on read.
        val _tmpCurrencyColumns: CurrencyColumns = entity.currencyColumns
        val _tmpName: String? = _tmpCurrencyColumns.name
        if (_tmpName == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpName)
        }
        val _tmpSymbol: String? = _tmpCurrencyColumns.symbol
        if (_tmpSymbol == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpSymbol)
        }
        val _tmpCurrencyCode: String? = _tmpCurrencyColumns.currencyCode
        if (_tmpCurrencyCode == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpCurrencyCode)
        }
        // SQLite binds every integer as a 64-bit value, so the Int is widened; reads narrow it
        // back with toInt.
        val _tmpNumberOfDecimals: Int? = _tmpCurrencyColumns.numberOfDecimals
        if (_tmpNumberOfDecimals == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpNumberOfDecimals.toLong())
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CampaignEntity>() {
      // Sets all 28 columns, code included, and matches the row by code through a 29th parameter.
      // Because the same entity value fills both, an update never changes a row's code.
      protected override fun createQuery(): String =
          "UPDATE `loyalty_campaign` SET `code` = ?,`name` = ?,`teaserTitle` = ?,`teaserSubtitle` = ?,`teaserText` = ?,`teaserImageUrl` = ?,`participationTitle` = ?,`participationSubtitle` = ?,`participationText` = ?,`participationImageUrl` = ?,`aboutTitle` = ?,`aboutSubtitle` = ?,`aboutText` = ?,`aboutImageUrl` = ?,`privacyPolicy` = ?,`terms` = ?,`rewardsImageUrl` = ?,`validFrom` = ?,`validTo` = ?,`payInFrom` = ?,`payInTo` = ?,`payOutFrom` = ?,`payOutTo` = ?,`modified` = ?,`currencyName` = ?,`currencySymbol` = ?,`currencyCode` = ?,`currencyNumberOfDecimals` = ? WHERE `code` = ?"

      // Positions 1 to 28 are bound exactly as in the insert adapter, so both bind methods must be
      // changed together whenever a column is added, removed or reordered.
      protected override fun bind(statement: SQLiteStatement, entity: CampaignEntity) {
        statement.bindText(1, entity.code)
        statement.bindText(2, entity.name)
        val _tmpTeaserTitle: String? = entity.teaserTitle
        if (_tmpTeaserTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTeaserTitle)
        }
        val _tmpTeaserSubtitle: String? = entity.teaserSubtitle
        if (_tmpTeaserSubtitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTeaserSubtitle)
        }
        val _tmpTeaserText: String? = entity.teaserText
        if (_tmpTeaserText == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTeaserText)
        }
        val _tmpTeaserImageUrl: String? = entity.teaserImageUrl
        if (_tmpTeaserImageUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTeaserImageUrl)
        }
        val _tmpParticipationTitle: String? = entity.participationTitle
        if (_tmpParticipationTitle == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpParticipationTitle)
        }
        val _tmpParticipationSubtitle: String? = entity.participationSubtitle
        if (_tmpParticipationSubtitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpParticipationSubtitle)
        }
        val _tmpParticipationText: String? = entity.participationText
        if (_tmpParticipationText == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpParticipationText)
        }
        val _tmpParticipationImageUrl: String? = entity.participationImageUrl
        if (_tmpParticipationImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpParticipationImageUrl)
        }
        val _tmpAboutTitle: String? = entity.aboutTitle
        if (_tmpAboutTitle == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpAboutTitle)
        }
        val _tmpAboutSubtitle: String? = entity.aboutSubtitle
        if (_tmpAboutSubtitle == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpAboutSubtitle)
        }
        val _tmpAboutText: String? = entity.aboutText
        if (_tmpAboutText == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpAboutText)
        }
        val _tmpAboutImageUrl: String? = entity.aboutImageUrl
        if (_tmpAboutImageUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAboutImageUrl)
        }
        val _tmpPrivacyPolicy: String? = entity.privacyPolicy
        if (_tmpPrivacyPolicy == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPrivacyPolicy)
        }
        val _tmpTerms: String? = entity.terms
        if (_tmpTerms == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTerms)
        }
        val _tmpRewardsImageUrl: String? = entity.rewardsImageUrl
        if (_tmpRewardsImageUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpRewardsImageUrl)
        }
        val _tmp: String? = TypeConverter.fromLocalDateTime(entity.validFrom)
        if (_tmp == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp)
        }
        val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.validTo)
        if (_tmp_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp_1)
        }
        val _tmp_2: String? = TypeConverter.fromLocalDateTime(entity.payInFrom)
        if (_tmp_2 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_2)
        }
        val _tmp_3: String? = TypeConverter.fromLocalDateTime(entity.payInTo)
        if (_tmp_3 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_3)
        }
        val _tmp_4: String? = TypeConverter.fromLocalDateTime(entity.payOutFrom)
        if (_tmp_4 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_4)
        }
        val _tmp_5: String? = TypeConverter.fromLocalDateTime(entity.payOutTo)
        if (_tmp_5 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_5)
        }
        statement.bindLong(24, entity.modified)
        val _tmpCurrencyColumns: CurrencyColumns = entity.currencyColumns
        val _tmpName: String? = _tmpCurrencyColumns.name
        if (_tmpName == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpName)
        }
        val _tmpSymbol: String? = _tmpCurrencyColumns.symbol
        if (_tmpSymbol == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpSymbol)
        }
        val _tmpCurrencyCode: String? = _tmpCurrencyColumns.currencyCode
        if (_tmpCurrencyCode == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpCurrencyCode)
        }
        val _tmpNumberOfDecimals: Int? = _tmpCurrencyColumns.numberOfDecimals
        if (_tmpNumberOfDecimals == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpNumberOfDecimals.toLong())
        }
        // The 29th parameter is the WHERE key; binding entity.code here means the UPDATE touches
        // only the row with that code, or no row when none exists.
        statement.bindText(29, entity.code)
      }
    })
  }

  /**
   * Runs with isReadOnly false and inTransaction true, so the whole list is written in one write
   * transaction: an exception from any entity rolls back every row written earlier in the same
   * call. An empty list writes nothing.
   */
  protected override suspend fun upsertList(campaigns: List<CampaignEntity>): Unit = performSuspending(__db, false, true) {_connection ->
    __upsertAdapterOfCampaignEntity.upsert(_connection, campaigns)
  }

  /**
   * Returns one CampaignDetailResult per campaign row, each carrying its rewards, or an empty list
   * for an empty table.
   */
  public override suspend fun getAll(): List<CampaignDetailResult> {
    val _sql: String = "SELECT * FROM loyalty_campaign"
    // Read-only but inside a transaction, so the campaign rows and the reward rows fetched in
    // between come from the same database state; a concurrent write cannot slip between the two
    // queries.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved by name because the query uses SELECT *; getColumnIndexOrThrow
        // throws if the table lacks any expected column, failing the whole call before any row is
        // read.
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTeaserTitle: Int = getColumnIndexOrThrow(_stmt, "teaserTitle")
        val _columnIndexOfTeaserSubtitle: Int = getColumnIndexOrThrow(_stmt, "teaserSubtitle")
        val _columnIndexOfTeaserText: Int = getColumnIndexOrThrow(_stmt, "teaserText")
        val _columnIndexOfTeaserImageUrl: Int = getColumnIndexOrThrow(_stmt, "teaserImageUrl")
        val _columnIndexOfParticipationTitle: Int = getColumnIndexOrThrow(_stmt,
            "participationTitle")
        val _columnIndexOfParticipationSubtitle: Int = getColumnIndexOrThrow(_stmt,
            "participationSubtitle")
        val _columnIndexOfParticipationText: Int = getColumnIndexOrThrow(_stmt, "participationText")
        val _columnIndexOfParticipationImageUrl: Int = getColumnIndexOrThrow(_stmt,
            "participationImageUrl")
        val _columnIndexOfAboutTitle: Int = getColumnIndexOrThrow(_stmt, "aboutTitle")
        val _columnIndexOfAboutSubtitle: Int = getColumnIndexOrThrow(_stmt, "aboutSubtitle")
        val _columnIndexOfAboutText: Int = getColumnIndexOrThrow(_stmt, "aboutText")
        val _columnIndexOfAboutImageUrl: Int = getColumnIndexOrThrow(_stmt, "aboutImageUrl")
        val _columnIndexOfPrivacyPolicy: Int = getColumnIndexOrThrow(_stmt, "privacyPolicy")
        val _columnIndexOfTerms: Int = getColumnIndexOrThrow(_stmt, "terms")
        val _columnIndexOfRewardsImageUrl: Int = getColumnIndexOrThrow(_stmt, "rewardsImageUrl")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfPayInFrom: Int = getColumnIndexOrThrow(_stmt, "payInFrom")
        val _columnIndexOfPayInTo: Int = getColumnIndexOrThrow(_stmt, "payInTo")
        val _columnIndexOfPayOutFrom: Int = getColumnIndexOrThrow(_stmt, "payOutFrom")
        val _columnIndexOfPayOutTo: Int = getColumnIndexOrThrow(_stmt, "payOutTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        // The embedded currency name lives in column currencyName; the _1 suffix only keeps it
        // apart from the campaign's own name index above.
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "currencyName")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "currencySymbol")
        val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
        val _columnIndexOfNumberOfDecimals: Int = getColumnIndexOrThrow(_stmt,
            "currencyNumberOfDecimals")
        // Maps each campaign code to the list its rewards will be appended to. The lists created
        // here are the same instances later placed into the results.
        val _collectionRewards: ArrayMap<String, MutableList<RewardEntity>> = ArrayMap<String, MutableList<RewardEntity>>()
        // First pass: only the code column is read, to learn which codes the result will contain.
        // containsKey keeps one list per code even if a code appears on several rows.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfCode)
          if (!_collectionRewards.containsKey(_tmpKey)) {
            _collectionRewards.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds the prepared statement to before its first row so the second pass sees the same
        // rows again; without the reset the next step would return false and the result would be
        // empty.
        _stmt.reset()
        // Fills the lists in place. Codes with no reward rows keep their empty list, so every key
        // stays present for the getValue lookup below.
        __fetchRelationshiployaltyRewardAsdeTortanixLoyaltyDataDbEntityRewardEntity(_connection, _collectionRewards)
        val _result: MutableList<CampaignDetailResult> = mutableListOf()
        // Second pass: builds one result per row, in the order SQLite returns them; the query has
        // no ORDER BY, so that order is not defined.
        while (_stmt.step()) {
          val _item: CampaignEntity
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTeaserTitle: String?
          if (_stmt.isNull(_columnIndexOfTeaserTitle)) {
            _tmpTeaserTitle = null
          } else {
            _tmpTeaserTitle = _stmt.getText(_columnIndexOfTeaserTitle)
          }
          val _tmpTeaserSubtitle: String?
          if (_stmt.isNull(_columnIndexOfTeaserSubtitle)) {
            _tmpTeaserSubtitle = null
          } else {
            _tmpTeaserSubtitle = _stmt.getText(_columnIndexOfTeaserSubtitle)
          }
          val _tmpTeaserText: String?
          if (_stmt.isNull(_columnIndexOfTeaserText)) {
            _tmpTeaserText = null
          } else {
            _tmpTeaserText = _stmt.getText(_columnIndexOfTeaserText)
          }
          val _tmpTeaserImageUrl: String?
          if (_stmt.isNull(_columnIndexOfTeaserImageUrl)) {
            _tmpTeaserImageUrl = null
          } else {
            _tmpTeaserImageUrl = _stmt.getText(_columnIndexOfTeaserImageUrl)
          }
          val _tmpParticipationTitle: String?
          if (_stmt.isNull(_columnIndexOfParticipationTitle)) {
            _tmpParticipationTitle = null
          } else {
            _tmpParticipationTitle = _stmt.getText(_columnIndexOfParticipationTitle)
          }
          val _tmpParticipationSubtitle: String?
          if (_stmt.isNull(_columnIndexOfParticipationSubtitle)) {
            _tmpParticipationSubtitle = null
          } else {
            _tmpParticipationSubtitle = _stmt.getText(_columnIndexOfParticipationSubtitle)
          }
          val _tmpParticipationText: String?
          if (_stmt.isNull(_columnIndexOfParticipationText)) {
            _tmpParticipationText = null
          } else {
            _tmpParticipationText = _stmt.getText(_columnIndexOfParticipationText)
          }
          val _tmpParticipationImageUrl: String?
          if (_stmt.isNull(_columnIndexOfParticipationImageUrl)) {
            _tmpParticipationImageUrl = null
          } else {
            _tmpParticipationImageUrl = _stmt.getText(_columnIndexOfParticipationImageUrl)
          }
          val _tmpAboutTitle: String?
          if (_stmt.isNull(_columnIndexOfAboutTitle)) {
            _tmpAboutTitle = null
          } else {
            _tmpAboutTitle = _stmt.getText(_columnIndexOfAboutTitle)
          }
          val _tmpAboutSubtitle: String?
          if (_stmt.isNull(_columnIndexOfAboutSubtitle)) {
            _tmpAboutSubtitle = null
          } else {
            _tmpAboutSubtitle = _stmt.getText(_columnIndexOfAboutSubtitle)
          }
          val _tmpAboutText: String?
          if (_stmt.isNull(_columnIndexOfAboutText)) {
            _tmpAboutText = null
          } else {
            _tmpAboutText = _stmt.getText(_columnIndexOfAboutText)
          }
          val _tmpAboutImageUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutImageUrl)) {
            _tmpAboutImageUrl = null
          } else {
            _tmpAboutImageUrl = _stmt.getText(_columnIndexOfAboutImageUrl)
          }
          val _tmpPrivacyPolicy: String?
          if (_stmt.isNull(_columnIndexOfPrivacyPolicy)) {
            _tmpPrivacyPolicy = null
          } else {
            _tmpPrivacyPolicy = _stmt.getText(_columnIndexOfPrivacyPolicy)
          }
          val _tmpTerms: String?
          if (_stmt.isNull(_columnIndexOfTerms)) {
            _tmpTerms = null
          } else {
            _tmpTerms = _stmt.getText(_columnIndexOfTerms)
          }
          val _tmpRewardsImageUrl: String?
          if (_stmt.isNull(_columnIndexOfRewardsImageUrl)) {
            _tmpRewardsImageUrl = null
          } else {
            _tmpRewardsImageUrl = _stmt.getText(_columnIndexOfRewardsImageUrl)
          }
          // validFrom is required. When TypeConverter.toLocalDateTime yields null, whether because
          // the column is NULL or for any text it maps to null, error throws IllegalStateException
          // and the whole getAll call fails, not just this row.
          val _tmpValidFrom: LocalDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfValidFrom)
          }
          val _tmp_1: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpValidFrom = _tmp_1
          }
          // validTo is optional; a NULL column or a null conversion simply leaves it null.
          val _tmpValidTo: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfValidTo)
          }
          _tmpValidTo = TypeConverter.toLocalDateTime(_tmp_2)
          // payInFrom follows the same required rule as validFrom, while payInTo below stays
          // optional.
          val _tmpPayInFrom: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPayInFrom)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPayInFrom)
          }
          val _tmp_8: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_3)
          if (_tmp_8 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpPayInFrom = _tmp_8
          }
          val _tmpPayInTo: LocalDateTime?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfPayInTo)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPayInTo)
          }
          _tmpPayInTo = TypeConverter.toLocalDateTime(_tmp_4)
          // payOutFrom is the third required date-time; payOutTo after it may be null.
          val _tmpPayOutFrom: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPayOutFrom)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPayOutFrom)
          }
          val _tmp_6: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpPayOutFrom = _tmp_6
          }
          val _tmpPayOutTo: LocalDateTime?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfPayOutTo)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPayOutTo)
          }
          _tmpPayOutTo = TypeConverter.toLocalDateTime(_tmp_7)
          val _tmpName_1: String?
          if (_stmt.isNull(_columnIndexOfName_1)) {
            _tmpName_1 = null
          } else {
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
          }
          val _tmpSymbol: String?
          if (_stmt.isNull(_columnIndexOfSymbol)) {
            _tmpSymbol = null
          } else {
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
          }
          val _tmpCurrencyCode: String?
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
          }
          val _tmpNumberOfDecimals: Int?
          if (_stmt.isNull(_columnIndexOfNumberOfDecimals)) {
            _tmpNumberOfDecimals = null
          } else {
            // toInt keeps only the low 32 bits, so a stored value outside Int range wraps, for
            // example 4294967298 reads back as 2.
            _tmpNumberOfDecimals = _stmt.getLong(_columnIndexOfNumberOfDecimals).toInt()
          }
          // The CurrencyColumns object is always created, even when all four columns are NULL, so
          // a read entity never has a null currencyColumns.
          val _tmpCurrencyColumns: CurrencyColumns =
              CurrencyColumns(_tmpName_1,_tmpSymbol,_tmpCurrencyCode,_tmpNumberOfDecimals)
          // The constructor takes 24 values in the entity's declared order; modified is not among
          // them.
          _item =
              CampaignEntity(_tmpCode,_tmpName,_tmpTeaserTitle,_tmpTeaserSubtitle,_tmpTeaserText,_tmpTeaserImageUrl,_tmpParticipationTitle,_tmpParticipationSubtitle,_tmpParticipationText,_tmpParticipationImageUrl,_tmpAboutTitle,_tmpAboutSubtitle,_tmpAboutText,_tmpAboutImageUrl,_tmpPrivacyPolicy,_tmpTerms,_tmpRewardsImageUrl,_tmpValidFrom,_tmpValidTo,_tmpPayInFrom,_tmpPayInTo,_tmpPayOutFrom,_tmpPayOutTo,_tmpCurrencyColumns)
          // Assigned after construction because modified is a mutable property outside the
          // constructor; skipping this would leave whatever default the entity declares.
          _item.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpRewardsCollection: MutableList<RewardEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfCode)
          // getValue throws on a missing key, but the first pass put every code of this result set
          // into the map, so the lookup always succeeds. Rows sharing a code would share one list
          // instance.
          _tmpRewardsCollection = _collectionRewards.getValue(_tmpKey_1)
          _result.add(CampaignDetailResult(_item,_tmpRewardsCollection))
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a required date-time or a missing
        // column threw midway.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first campaign whose code matches, with its rewards, or null. The match uses LIKE,
   * so with SQLite defaults it ignores ASCII case, and % or _ inside the argument act as
   * wildcards; for example "ab%" matches any code starting with ab.
   */
  public override suspend fun getByCode(code: String): CampaignDetailResult? {
    val _sql: String = "SELECT * FROM loyalty_campaign WHERE code LIKE ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The pattern is bound, not concatenated, so quotes in code cannot alter the SQL; only the
        // LIKE wildcards take effect.
        _stmt.bindText(_argIndex, code)
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTeaserTitle: Int = getColumnIndexOrThrow(_stmt, "teaserTitle")
        val _columnIndexOfTeaserSubtitle: Int = getColumnIndexOrThrow(_stmt, "teaserSubtitle")
        val _columnIndexOfTeaserText: Int = getColumnIndexOrThrow(_stmt, "teaserText")
        val _columnIndexOfTeaserImageUrl: Int = getColumnIndexOrThrow(_stmt, "teaserImageUrl")
        val _columnIndexOfParticipationTitle: Int = getColumnIndexOrThrow(_stmt,
            "participationTitle")
        val _columnIndexOfParticipationSubtitle: Int = getColumnIndexOrThrow(_stmt,
            "participationSubtitle")
        val _columnIndexOfParticipationText: Int = getColumnIndexOrThrow(_stmt, "participationText")
        val _columnIndexOfParticipationImageUrl: Int = getColumnIndexOrThrow(_stmt,
            "participationImageUrl")
        val _columnIndexOfAboutTitle: Int = getColumnIndexOrThrow(_stmt, "aboutTitle")
        val _columnIndexOfAboutSubtitle: Int = getColumnIndexOrThrow(_stmt, "aboutSubtitle")
        val _columnIndexOfAboutText: Int = getColumnIndexOrThrow(_stmt, "aboutText")
        val _columnIndexOfAboutImageUrl: Int = getColumnIndexOrThrow(_stmt, "aboutImageUrl")
        val _columnIndexOfPrivacyPolicy: Int = getColumnIndexOrThrow(_stmt, "privacyPolicy")
        val _columnIndexOfTerms: Int = getColumnIndexOrThrow(_stmt, "terms")
        val _columnIndexOfRewardsImageUrl: Int = getColumnIndexOrThrow(_stmt, "rewardsImageUrl")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfPayInFrom: Int = getColumnIndexOrThrow(_stmt, "payInFrom")
        val _columnIndexOfPayInTo: Int = getColumnIndexOrThrow(_stmt, "payInTo")
        val _columnIndexOfPayOutFrom: Int = getColumnIndexOrThrow(_stmt, "payOutFrom")
        val _columnIndexOfPayOutTo: Int = getColumnIndexOrThrow(_stmt, "payOutTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "currencyName")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "currencySymbol")
        val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
        val _columnIndexOfNumberOfDecimals: Int = getColumnIndexOrThrow(_stmt,
            "currencyNumberOfDecimals")
        // Rewards are gathered for every row the pattern matches, even though only the first row
        // becomes the result.
        val _collectionRewards: ArrayMap<String, MutableList<RewardEntity>> = ArrayMap<String, MutableList<RewardEntity>>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfCode)
          if (!_collectionRewards.containsKey(_tmpKey)) {
            _collectionRewards.put(_tmpKey, mutableListOf())
          }
        }
        // Same rewind as in getAll: without it the single step below would find no row and return
        // null.
        _stmt.reset()
        __fetchRelationshiployaltyRewardAsdeTortanixLoyaltyDataDbEntityRewardEntity(_connection, _collectionRewards)
        val _result: CampaignDetailResult?
        if (_stmt.step()) {
          val _item: CampaignEntity
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTeaserTitle: String?
          if (_stmt.isNull(_columnIndexOfTeaserTitle)) {
            _tmpTeaserTitle = null
          } else {
            _tmpTeaserTitle = _stmt.getText(_columnIndexOfTeaserTitle)
          }
          val _tmpTeaserSubtitle: String?
          if (_stmt.isNull(_columnIndexOfTeaserSubtitle)) {
            _tmpTeaserSubtitle = null
          } else {
            _tmpTeaserSubtitle = _stmt.getText(_columnIndexOfTeaserSubtitle)
          }
          val _tmpTeaserText: String?
          if (_stmt.isNull(_columnIndexOfTeaserText)) {
            _tmpTeaserText = null
          } else {
            _tmpTeaserText = _stmt.getText(_columnIndexOfTeaserText)
          }
          val _tmpTeaserImageUrl: String?
          if (_stmt.isNull(_columnIndexOfTeaserImageUrl)) {
            _tmpTeaserImageUrl = null
          } else {
            _tmpTeaserImageUrl = _stmt.getText(_columnIndexOfTeaserImageUrl)
          }
          val _tmpParticipationTitle: String?
          if (_stmt.isNull(_columnIndexOfParticipationTitle)) {
            _tmpParticipationTitle = null
          } else {
            _tmpParticipationTitle = _stmt.getText(_columnIndexOfParticipationTitle)
          }
          val _tmpParticipationSubtitle: String?
          if (_stmt.isNull(_columnIndexOfParticipationSubtitle)) {
            _tmpParticipationSubtitle = null
          } else {
            _tmpParticipationSubtitle = _stmt.getText(_columnIndexOfParticipationSubtitle)
          }
          val _tmpParticipationText: String?
          if (_stmt.isNull(_columnIndexOfParticipationText)) {
            _tmpParticipationText = null
          } else {
            _tmpParticipationText = _stmt.getText(_columnIndexOfParticipationText)
          }
          val _tmpParticipationImageUrl: String?
          if (_stmt.isNull(_columnIndexOfParticipationImageUrl)) {
            _tmpParticipationImageUrl = null
          } else {
            _tmpParticipationImageUrl = _stmt.getText(_columnIndexOfParticipationImageUrl)
          }
          val _tmpAboutTitle: String?
          if (_stmt.isNull(_columnIndexOfAboutTitle)) {
            _tmpAboutTitle = null
          } else {
            _tmpAboutTitle = _stmt.getText(_columnIndexOfAboutTitle)
          }
          val _tmpAboutSubtitle: String?
          if (_stmt.isNull(_columnIndexOfAboutSubtitle)) {
            _tmpAboutSubtitle = null
          } else {
            _tmpAboutSubtitle = _stmt.getText(_columnIndexOfAboutSubtitle)
          }
          val _tmpAboutText: String?
          if (_stmt.isNull(_columnIndexOfAboutText)) {
            _tmpAboutText = null
          } else {
            _tmpAboutText = _stmt.getText(_columnIndexOfAboutText)
          }
          val _tmpAboutImageUrl: String?
          if (_stmt.isNull(_columnIndexOfAboutImageUrl)) {
            _tmpAboutImageUrl = null
          } else {
            _tmpAboutImageUrl = _stmt.getText(_columnIndexOfAboutImageUrl)
          }
          val _tmpPrivacyPolicy: String?
          if (_stmt.isNull(_columnIndexOfPrivacyPolicy)) {
            _tmpPrivacyPolicy = null
          } else {
            _tmpPrivacyPolicy = _stmt.getText(_columnIndexOfPrivacyPolicy)
          }
          val _tmpTerms: String?
          if (_stmt.isNull(_columnIndexOfTerms)) {
            _tmpTerms = null
          } else {
            _tmpTerms = _stmt.getText(_columnIndexOfTerms)
          }
          val _tmpRewardsImageUrl: String?
          if (_stmt.isNull(_columnIndexOfRewardsImageUrl)) {
            _tmpRewardsImageUrl = null
          } else {
            _tmpRewardsImageUrl = _stmt.getText(_columnIndexOfRewardsImageUrl)
          }
          val _tmpValidFrom: LocalDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfValidFrom)
          }
          val _tmp_1: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpValidFrom = _tmp_1
          }
          val _tmpValidTo: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfValidTo)
          }
          _tmpValidTo = TypeConverter.toLocalDateTime(_tmp_2)
          val _tmpPayInFrom: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPayInFrom)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPayInFrom)
          }
          val _tmp_8: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_3)
          if (_tmp_8 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpPayInFrom = _tmp_8
          }
          val _tmpPayInTo: LocalDateTime?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfPayInTo)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPayInTo)
          }
          _tmpPayInTo = TypeConverter.toLocalDateTime(_tmp_4)
          val _tmpPayOutFrom: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPayOutFrom)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPayOutFrom)
          }
          val _tmp_6: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpPayOutFrom = _tmp_6
          }
          val _tmpPayOutTo: LocalDateTime?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfPayOutTo)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPayOutTo)
          }
          _tmpPayOutTo = TypeConverter.toLocalDateTime(_tmp_7)
          val _tmpName_1: String?
          if (_stmt.isNull(_columnIndexOfName_1)) {
            _tmpName_1 = null
          } else {
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
          }
          val _tmpSymbol: String?
          if (_stmt.isNull(_columnIndexOfSymbol)) {
            _tmpSymbol = null
          } else {
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
          }
          val _tmpCurrencyCode: String?
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
          }
          val _tmpNumberOfDecimals: Int?
          if (_stmt.isNull(_columnIndexOfNumberOfDecimals)) {
            _tmpNumberOfDecimals = null
          } else {
            _tmpNumberOfDecimals = _stmt.getLong(_columnIndexOfNumberOfDecimals).toInt()
          }
          val _tmpCurrencyColumns: CurrencyColumns =
              CurrencyColumns(_tmpName_1,_tmpSymbol,_tmpCurrencyCode,_tmpNumberOfDecimals)
          _item =
              CampaignEntity(_tmpCode,_tmpName,_tmpTeaserTitle,_tmpTeaserSubtitle,_tmpTeaserText,_tmpTeaserImageUrl,_tmpParticipationTitle,_tmpParticipationSubtitle,_tmpParticipationText,_tmpParticipationImageUrl,_tmpAboutTitle,_tmpAboutSubtitle,_tmpAboutText,_tmpAboutImageUrl,_tmpPrivacyPolicy,_tmpTerms,_tmpRewardsImageUrl,_tmpValidFrom,_tmpValidTo,_tmpPayInFrom,_tmpPayInTo,_tmpPayOutFrom,_tmpPayOutTo,_tmpCurrencyColumns)
          _item.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpRewardsCollection: MutableList<RewardEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfCode)
          _tmpRewardsCollection = _collectionRewards.getValue(_tmpKey_1)
          _result = CampaignDetailResult(_item,_tmpRewardsCollection)
        } else {
          // No matching row yields null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun lastModified(): Long? {
    // MAX over all rows is returned, the largest value. On an empty table the aggregate still
    // yields one row, holding NULL, so the result is null. The no-row branch exists only for
    // completeness.
    val _sql: String = "SELECT MAX(modified) FROM loyalty_campaign"
    // Read-only without a transaction, since a single aggregate statement is already consistent on
    // its own.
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
   * Unlike getByCode this compares with =, so the match is exact and case-sensitive for text.
   * Returns null both when no row has this code and when the row's modified column is NULL.
   */
  public override suspend fun lastModifiedByCode(code: String): Long? {
    val _sql: String = "SELECT modified FROM loyalty_campaign WHERE code = ?"
    // One row at most is read; if several rows had this code, only the first stepped row counts.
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
   * Removes every campaign row in a write transaction. A single step executes the DELETE; the
   * number of rows removed is not reported.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM loyalty_campaign"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Exact match on code; when no row has it the statement completes without effect or error.
   */
  public override suspend fun deleteByCode(code: String) {
    val _sql: String = "DELETE FROM loyalty_campaign WHERE code = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, code)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every campaign whose code is not in codes, keeping only the listed ones. The SQL is
   * built per call because the placeholder count depends on the list size.
   */
  protected override suspend fun deleteExceptByCodes(codes: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM loyalty_campaign WHERE NOT code IN (")
    val _inputSize: Int = codes.size
    // Appends one comma-separated ? per code; for three codes the statement ends in IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds start at position 1 and follow list order, matching the placeholders one to one; a
        // duplicate code simply takes a second placeholder.
        for (_item: String in codes) {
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
   * Runs CampaignDao's own deleteExpired inside one transaction, so all the statements it issues
   * commit together or roll back together if any throws.
   */
  public override suspend fun deleteExpired() {
    return performInTransactionSuspending(__db) {
      super@CampaignDao_Impl.deleteExpired()
    }
  }

  /**
   * Deletes campaigns whose validTo sorts before the given date. Both sides are text, so the
   * comparison is SQLite's text ordering of the stored date-time string against the converted
   * date. Rows with NULL validTo are never deleted, because NULL < ? is never true.
   */
  public override suspend fun deleteByDate(date: LocalDate) {
    val _sql: String = "DELETE FROM loyalty_campaign WHERE `validTo` < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // If the converter returns null, NULL is bound and the comparison matches no row, so
        // nothing is deleted.
        val _tmp: String? = TypeConverter.fromLocalDate(date)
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
   * Runs CampaignDao's own updateAll inside one transaction, so whatever upserts and deletes it
   * performs become visible together or not at all.
   */
  public override suspend fun updateAll(campaigns: List<CampaignEntity>) {
    return performInTransactionSuspending(__db) {
      super@CampaignDao_Impl.updateAll(campaigns)
    }
  }

  /**
   * Loads rewards for the codes in _map and appends them to the matching lists; it must run on the
   * same connection as the caller's campaign query. An empty map returns at once without preparing
   * a statement.
   */
  private
      fun __fetchRelationshiployaltyRewardAsdeTortanixLoyaltyDataDbEntityRewardEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<RewardEntity>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) return
    // Above 999 keys the map is handed to recursiveFetchArrayMap, which calls back with smaller
    // maps that fit the bound-parameter limit, so one query never needs more than 999
    // placeholders; results land in the same list instances.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiployaltyRewardAsdeTortanixLoyaltyDataDbEntityRewardEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are named explicitly, so the fixed indices 0 to 9 used below line up with rewardId
    // through modified regardless of the table's physical column order.
    _stringBuilder.append("SELECT `rewardId`,`code`,`title`,`description`,`imageUrl`,`pluCodes`,`originalPrice`,`discountPrice`,`pointsCost`,`modified` FROM `loyalty_reward` WHERE `code` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Each code gets one placeholder, bound in key-set order starting at 1; for two codes the SQL
    // ends in IN (?,?).
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no code column the method returns with all lists left empty; the return
      // sits inside try, so finally still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "code")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        // Reward rows with a NULL code are skipped, as are rows whose code has no list in the map.
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<RewardEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: RewardEntity
            val _tmpRewardId: String
            // rewardId and title are read as text without a null check.
            _tmpRewardId = _stmt.getText(0)
            val _tmpCode: String?
            if (_stmt.isNull(1)) {
              _tmpCode = null
            } else {
              _tmpCode = _stmt.getText(1)
            }
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(2)
            val _tmpDescription: String?
            if (_stmt.isNull(3)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(3)
            }
            val _tmpImageUrl: String?
            if (_stmt.isNull(4)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _stmt.getText(4)
            }
            val _tmpPluCodes: List<String>
            val _tmp: String?
            if (_stmt.isNull(5)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(5)
            }
            // pluCodes is stored as text and turned into a list by TypeConverter.toStringList; a
            // null result throws and aborts the caller's whole read, not only this reward.
            val _tmp_1: List<String>? = TypeConverter.toStringList(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
            } else {
              _tmpPluCodes = _tmp_1
            }
            val _tmpOriginalPrice: Double
            _tmpOriginalPrice = _stmt.getDouble(6)
            val _tmpDiscountPrice: Double
            _tmpDiscountPrice = _stmt.getDouble(7)
            val _tmpPointsCost: Int
            // Narrowed from the 64-bit column value with toInt, which wraps values outside Int
            // range.
            _tmpPointsCost = _stmt.getLong(8).toInt()
            _item_1 =
                RewardEntity(_tmpRewardId,_tmpCode,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpPluCodes,_tmpOriginalPrice,_tmpDiscountPrice,_tmpPointsCost)
            // Set after construction for the same reason as the campaign's modified.
            _item_1.modified = _stmt.getLong(9)
            // Rewards are appended in the order SQLite returns them; with no ORDER BY that order
            // is not defined.
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The empty list means the database supplies no converter instances to this class;
     * TypeConverter is called directly everywhere above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
