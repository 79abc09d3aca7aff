/*
 * Stores UserPaymentMethodEntity rows in the user_payment_method table and reads them back,
 * attaching to each row the matching card program and that program's merchants. Writes go through
 * one upsert adapter, which pairs an INSERT binder with an UPDATE binder that share the same
 * 34-column layout. Reads prepare a SELECT, find column positions by name, and rebuild the entity
 * with its five nullable embedded groups. Each detail read steps through its statement twice: the
 * first pass collects the code values, fetchCardProgramResults loads the card_program rows for
 * those codes (and, through fetchCardProgramHasMerchants, their merchant rows), and the second
 * pass builds the results and looks up each row's program by code. Every public method runs its
 * SQL through performSuspending or performInTransactionSuspending on the RoomDatabase given to the
 * constructor.
 */
package de.tortanix.wallet.data.db.dao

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
import de.tortanix.wallet.data.db.CardProgramResult
import de.tortanix.wallet.data.db.PaymentMethodDetailResult
import de.tortanix.wallet.data.db.entity.CardColumns
import de.tortanix.wallet.data.db.entity.CardHolderColumns
import de.tortanix.wallet.data.db.entity.CardProgramEntity
import de.tortanix.wallet.data.db.entity.CardProgramHasMerchantEntity
import de.tortanix.wallet.data.db.entity.CreditCardColumns
import de.tortanix.wallet.data.db.entity.SepaColumns
import de.tortanix.wallet.data.db.entity.UserPaymentMethodEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import de.tortanix.whitelabel.data.db.entity.CurrencyColumns
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.reflect.KClass

/**
 * Implements UserPaymentMethodDao. Every method that reaches the database does so through the db
 * field, and the only per-instance state besides db is the upsert adapter built in the
 * constructor.
 */
@Suppress("ConvertArgumentToSet", "GratuitousBackTicks", "LocalVariableName", "RedundantNullableReturnType", "SimplifyWhenWithBooleanConstantCondition", "UNCHECKED_CAST", "UnnecessaryOptInAnnotation", "UnnecessaryVariable", "ViolatesErrorProneRule", "ViolatesNamingConvention", "ConstPropertyName")
public class UserPaymentMethodDao_Impl : UserPaymentMethodDao {
  /**
   * Database that every query and transaction in this class runs against. It is set once in the
   * constructor and never replaced.
   */
  private val db: RoomDatabase

  /**
   * Used by both upsert and upsertList. It first tries the INSERT adapter and, when the row's
   * primary key already exists and the insert fails with a unique-constraint conflict, runs the
   * UPDATE adapter for the same entity instead.
   */
  private val __upsertAdapterOfUserPaymentMethodEntity: EntityUpsertAdapter<UserPaymentMethodEntity>
  /**
   * Builds the upsert adapter eagerly, so both SQL strings and both binders exist before any
   * method is called. The two binders must keep the same parameter order as their own column
   * lists.
   */
  public constructor(db: RoomDatabase) : super() {
    this.db = db
    this.__upsertAdapterOfUserPaymentMethodEntity = EntityUpsertAdapter<UserPaymentMethodEntity>(object : EntityInsertAdapter<UserPaymentMethodEntity>() {
      // Column names and placeholders are positional: the n-th column name receives parameter n
      // from bind. Here 34 columns need exactly 34 question marks. A new entity field therefore
      // needs a column name here, a placeholder, and a bind call at the matching index, in both
      // this adapter and the update adapter.
      protected override fun createQuery(): String = "INSERT INTO `user_payment_method` (`paymentMethodId`,`status`,`order`,`dailyLimit`,`type`,`code`,`name`,`pan`,`logoUrl`,`modified`,`street`,`houseNumber`,`addressLine2`,`city`,`postalCode`,`state`,`countryCode`,`latitude`,`longitude`,`salutation`,`firstName`,`lastName`,`dateOfBirth`,`nationalityCode`,`email`,`mobileNumber`,`phoneNumber`,`ccBrand`,`ccExpiryMonth`,`ccExpiryYear`,`sepaMandateReference`,`sepaNameOfBank`,`cardNumber`,`cardBalance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Writes the entity's fields to parameters 1 through 34 in column-list order. Int fields are
      // widened to Long, and each nullable value becomes SQL NULL when it is absent.
      protected override fun bind(statement: SQLiteStatement, entity: UserPaymentMethodEntity) {
        // Parameter 1 is the primary key paymentMethodId. Its value comes from the entity property
        // id, so the property name and the column name differ.
        statement.bindText(1, entity.id)
        // status, order and type are Int in the entity but are bound with bindLong. The read side
        // reverses this with getLong(...).toInt().
        statement.bindLong(2, entity.status.toLong())
        statement.bindLong(3, entity.order.toLong())
        // The value is copied into a local so that the null check and the bind see the same value.
        // A null dailyLimit becomes NULL in column 4, not 0.
        val _tmpDailyLimit: Double? = entity.dailyLimit
        if (_tmpDailyLimit == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpDailyLimit)
        }
        statement.bindLong(5, entity.type.toLong())
        // code, name and pan are bound with bindText and have no null branch, unlike logoUrl just
        // below.
        statement.bindText(6, entity.code)
        statement.bindText(7, entity.name)
        statement.bindText(8, entity.pan)
        val _tmpLogoUrl: String? = entity.logoUrl
        if (_tmpLogoUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLogoUrl)
        }
        // modified is written here although the read side does not pass it through the entity
        // constructor; reads set it on the entity afterwards.
        statement.bindLong(10, entity.modified)
        // When the whole address group is null, all nine address columns 11 to 19 are written as
        // NULL. When the group is present, each field is still checked on its own, so a partial
        // address keeps its missing fields as NULL.
        val _tmpAddressColumns: AddressColumns? = entity.addressColumns
        if (_tmpAddressColumns != null) {
          val _tmpStreet: String? = _tmpAddressColumns.street
          if (_tmpStreet == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpStreet)
          }
          val _tmpHouseNumber: String? = _tmpAddressColumns.houseNumber
          if (_tmpHouseNumber == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpHouseNumber)
          }
          val _tmpAddressLine2: String? = _tmpAddressColumns.addressLine2
          if (_tmpAddressLine2 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpAddressLine2)
          }
          val _tmpCity: String? = _tmpAddressColumns.city
          if (_tmpCity == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpCity)
          }
          val _tmpPostalCode: String? = _tmpAddressColumns.postalCode
          if (_tmpPostalCode == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpPostalCode)
          }
          val _tmpState: String? = _tmpAddressColumns.state
          if (_tmpState == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpState)
          }
          val _tmpCountryCode: String? = _tmpAddressColumns.countryCode
          if (_tmpCountryCode == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpCountryCode)
          }
          // Latitude and longitude are nullable Doubles and use bindDouble, unlike the text
          // columns before them.
          val _tmpLatitude: Double? = _tmpAddressColumns.latitude
          if (_tmpLatitude == null) {
            statement.bindNull(18)
          } else {
            statement.bindDouble(18, _tmpLatitude)
          }
          val _tmpLongitude: Double? = _tmpAddressColumns.longitude
          if (_tmpLongitude == null) {
            statement.bindNull(19)
          } else {
            statement.bindDouble(19, _tmpLongitude)
          }
        } else {
          // This all-NULL pattern is what the read side treats as no address. A row whose columns
          // 11 to 19 are all NULL comes back with addressColumns null. An AddressColumns whose
          // fields are all null is stored the same way, so it also reads back as null rather than
          // as an empty object.
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
        }
        val _tmpCardHolderColumns: CardHolderColumns? = entity.cardHolderColumns
        if (_tmpCardHolderColumns != null) {
          // salutation is a nullable Int stored as an integer column. For example, salutation 2 is
          // bound as 2L and read back with getLong(...).toInt().
          val _tmpSalutation: Int? = _tmpCardHolderColumns.salutation
          if (_tmpSalutation == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmpSalutation.toLong())
          }
          // firstName and lastName are bound with bindText and have no null branch, unlike the
          // optional card holder fields around them.
          statement.bindText(21, _tmpCardHolderColumns.firstName)
          statement.bindText(22, _tmpCardHolderColumns.lastName)
          // dateOfBirth goes through TypeConverter.fromLocalDate. Its String result is what column
          // 23 stores, and a null result is stored as NULL.
          val _tmp: String? = TypeConverter.fromLocalDate(_tmpCardHolderColumns.dateOfBirth)
          if (_tmp == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp)
          }
          // The remaining card holder fields (nationality, email, mobile and phone) are each
          // optional text and fill columns 24 to 27.
          val _tmpNationalityCode: String? = _tmpCardHolderColumns.nationalityCode
          if (_tmpNationalityCode == null) {
            statement.bindNull(24)
          } else {
            statement.bindText(24, _tmpNationalityCode)
          }
          val _tmpEmail: String? = _tmpCardHolderColumns.email
          if (_tmpEmail == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmpEmail)
          }
          val _tmpMobileNumber: String? = _tmpCardHolderColumns.mobileNumber
          if (_tmpMobileNumber == null) {
            statement.bindNull(26)
          } else {
            statement.bindText(26, _tmpMobileNumber)
          }
          val _tmpPhoneNumber: String? = _tmpCardHolderColumns.phoneNumber
          if (_tmpPhoneNumber == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpPhoneNumber)
          }
        } else {
          // With no card holder, columns 20 to 27 are all NULL, and the read side maps that back
          // to cardHolderColumns null.
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
        }
        val _tmpCreditCardColumns: CreditCardColumns? = entity.creditCardColumns
        // brand, expiryMonth and expiryYear are written together as one unit in columns 28 to 30.
        // The month and year are widened from Int to Long.
        if (_tmpCreditCardColumns != null) {
          statement.bindText(28, _tmpCreditCardColumns.brand)
          statement.bindLong(29, _tmpCreditCardColumns.expiryMonth.toLong())
          statement.bindLong(30, _tmpCreditCardColumns.expiryYear.toLong())
        } else {
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
        }
        val _tmpSepaColumns: SepaColumns? = entity.sepaColumns
        // The SEPA group fills columns 31 and 32 only when sepaColumns is present. Otherwise both
        // columns are NULL.
        if (_tmpSepaColumns != null) {
          statement.bindText(31, _tmpSepaColumns.mandateReference)
          statement.bindText(32, _tmpSepaColumns.nameOfBank)
        } else {
          statement.bindNull(31)
          statement.bindNull(32)
        }
        val _tmpCardColumns: CardColumns? = entity.cardColumns
        // The card number and balance fill columns 33 and 34. The balance is a non-null Double
        // bound with bindDouble.
        if (_tmpCardColumns != null) {
          statement.bindText(33, _tmpCardColumns.number)
          statement.bindDouble(34, _tmpCardColumns.balance)
        } else {
          statement.bindNull(33)
          statement.bindNull(34)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<UserPaymentMethodEntity>() {
      // Uses the same SET list and order as the INSERT column list, followed by one extra
      // parameter for the WHERE clause. The row to update is chosen by its paymentMethodId.
      protected override fun createQuery(): String = "UPDATE `user_payment_method` SET `paymentMethodId` = ?,`status` = ?,`order` = ?,`dailyLimit` = ?,`type` = ?,`code` = ?,`name` = ?,`pan` = ?,`logoUrl` = ?,`modified` = ?,`street` = ?,`houseNumber` = ?,`addressLine2` = ?,`city` = ?,`postalCode` = ?,`state` = ?,`countryCode` = ?,`latitude` = ?,`longitude` = ?,`salutation` = ?,`firstName` = ?,`lastName` = ?,`dateOfBirth` = ?,`nationalityCode` = ?,`email` = ?,`mobileNumber` = ?,`phoneNumber` = ?,`ccBrand` = ?,`ccExpiryMonth` = ?,`ccExpiryYear` = ?,`sepaMandateReference` = ?,`sepaNameOfBank` = ?,`cardNumber` = ?,`cardBalance` = ? WHERE `paymentMethodId` = ?"

      // Binds parameters 1 to 34 exactly as the insert binder does, then parameter 35 for the
      // WHERE key. Keep both binders in step whenever a column changes.
      protected override fun bind(statement: SQLiteStatement, entity: UserPaymentMethodEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.status.toLong())
        statement.bindLong(3, entity.order.toLong())
        val _tmpDailyLimit: Double? = entity.dailyLimit
        if (_tmpDailyLimit == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpDailyLimit)
        }
        statement.bindLong(5, entity.type.toLong())
        statement.bindText(6, entity.code)
        statement.bindText(7, entity.name)
        statement.bindText(8, entity.pan)
        val _tmpLogoUrl: String? = entity.logoUrl
        if (_tmpLogoUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLogoUrl)
        }
        statement.bindLong(10, entity.modified)
        // The embedded groups are handled exactly as in the insert binder, so an absent group
        // again writes NULL to every one of its columns.
        val _tmpAddressColumns: AddressColumns? = entity.addressColumns
        if (_tmpAddressColumns != null) {
          val _tmpStreet: String? = _tmpAddressColumns.street
          if (_tmpStreet == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpStreet)
          }
          val _tmpHouseNumber: String? = _tmpAddressColumns.houseNumber
          if (_tmpHouseNumber == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpHouseNumber)
          }
          val _tmpAddressLine2: String? = _tmpAddressColumns.addressLine2
          if (_tmpAddressLine2 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpAddressLine2)
          }
          val _tmpCity: String? = _tmpAddressColumns.city
          if (_tmpCity == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpCity)
          }
          val _tmpPostalCode: String? = _tmpAddressColumns.postalCode
          if (_tmpPostalCode == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpPostalCode)
          }
          val _tmpState: String? = _tmpAddressColumns.state
          if (_tmpState == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpState)
          }
          val _tmpCountryCode: String? = _tmpAddressColumns.countryCode
          if (_tmpCountryCode == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpCountryCode)
          }
          val _tmpLatitude: Double? = _tmpAddressColumns.latitude
          if (_tmpLatitude == null) {
            statement.bindNull(18)
          } else {
            statement.bindDouble(18, _tmpLatitude)
          }
          val _tmpLongitude: Double? = _tmpAddressColumns.longitude
          if (_tmpLongitude == null) {
            statement.bindNull(19)
          } else {
            statement.bindDouble(19, _tmpLongitude)
          }
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
        }
        val _tmpCardHolderColumns: CardHolderColumns? = entity.cardHolderColumns
        if (_tmpCardHolderColumns != null) {
          val _tmpSalutation: Int? = _tmpCardHolderColumns.salutation
          if (_tmpSalutation == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmpSalutation.toLong())
          }
          statement.bindText(21, _tmpCardHolderColumns.firstName)
          statement.bindText(22, _tmpCardHolderColumns.lastName)
          val _tmp: String? = TypeConverter.fromLocalDate(_tmpCardHolderColumns.dateOfBirth)
          if (_tmp == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp)
          }
          val _tmpNationalityCode: String? = _tmpCardHolderColumns.nationalityCode
          if (_tmpNationalityCode == null) {
            statement.bindNull(24)
          } else {
            statement.bindText(24, _tmpNationalityCode)
          }
          val _tmpEmail: String? = _tmpCardHolderColumns.email
          if (_tmpEmail == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmpEmail)
          }
          val _tmpMobileNumber: String? = _tmpCardHolderColumns.mobileNumber
          if (_tmpMobileNumber == null) {
            statement.bindNull(26)
          } else {
            statement.bindText(26, _tmpMobileNumber)
          }
          val _tmpPhoneNumber: String? = _tmpCardHolderColumns.phoneNumber
          if (_tmpPhoneNumber == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpPhoneNumber)
          }
        } else {
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
        }
        // The credit card, SEPA and card groups follow, each writing NULL to all of its columns
        // when the group is absent.
        val _tmpCreditCardColumns: CreditCardColumns? = entity.creditCardColumns
        if (_tmpCreditCardColumns != null) {
          statement.bindText(28, _tmpCreditCardColumns.brand)
          statement.bindLong(29, _tmpCreditCardColumns.expiryMonth.toLong())
          statement.bindLong(30, _tmpCreditCardColumns.expiryYear.toLong())
        } else {
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
        }
        val _tmpSepaColumns: SepaColumns? = entity.sepaColumns
        if (_tmpSepaColumns != null) {
          statement.bindText(31, _tmpSepaColumns.mandateReference)
          statement.bindText(32, _tmpSepaColumns.nameOfBank)
        } else {
          statement.bindNull(31)
          statement.bindNull(32)
        }
        val _tmpCardColumns: CardColumns? = entity.cardColumns
        if (_tmpCardColumns != null) {
          statement.bindText(33, _tmpCardColumns.number)
          statement.bindDouble(34, _tmpCardColumns.balance)
        } else {
          statement.bindNull(33)
          statement.bindNull(34)
        }
        // Parameter 35 is the WHERE key. Both it and parameter 1 come from entity.id, so an update
        // rewrites the row that has the same id and never changes the key itself.
        statement.bindText(35, entity.id)
      }
    })
  }

  /**
   * Runs the interface's own updateAll body inside one transaction on db, so all of its writes
   * commit together, or none of them do if it throws.
   */
  public override suspend fun updateAll(paymentMethods: List<UserPaymentMethodEntity>): Unit = performInTransactionSuspending(db) {
    super@UserPaymentMethodDao_Impl.updateAll(paymentMethods)
  }

  /**
   * Same pattern as updateAll, for a single entity: the interface's update body runs inside a
   * transaction on db.
   */
  public override suspend fun update(paymentMethod: UserPaymentMethodEntity): Unit = performInTransactionSuspending(db) {
    super@UserPaymentMethodDao_Impl.update(paymentMethod)
  }

  /**
   * The flags passed are read-only false and in-transaction true, so the whole list is upserted
   * within one write transaction. Each element is inserted or, on a key conflict, updated.
   */
  protected override suspend fun upsertList(list: List<UserPaymentMethodEntity>): Unit = performSuspending(db, false, true) { _connection ->
    __upsertAdapterOfUserPaymentMethodEntity.upsert(_connection, list)
  }

  /**
   * Single-entity version of upsertList, using the same adapter and the same write transaction
   * setting.
   */
  public override suspend fun upsert(entity: UserPaymentMethodEntity): Unit = performSuspending(db, false, true) { _connection ->
    __upsertAdapterOfUserPaymentMethodEntity.upsert(_connection, entity)
  }

  /**
   * Returns one PaymentMethodDetailResult per table row, in the order SQLite produces them, since
   * the query has no ORDER BY. An empty table yields an empty list, and the card program lookup is
   * then skipped by its empty-map check.
   */
  public override suspend fun getAll(): List<PaymentMethodDetailResult> {
    // SELECT * is mapped by name, so adding a table column does not shift any index used below.
    val _sql: String = "SELECT * FROM user_payment_method"
    // Read-only and in a transaction, so the main query and the card program and merchant queries
    // that follow all see the same database state.
    return performSuspending(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // getColumnIndexOrThrow looks up each column by name in the SELECT * result. Column order
        // in the table therefore does not matter, but a missing column fails here, before any row
        // is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfDailyLimit: Int = getColumnIndexOrThrow(_stmt, "dailyLimit")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPan: Int = getColumnIndexOrThrow(_stmt, "pan")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfAddressLine2: Int = getColumnIndexOrThrow(_stmt, "addressLine2")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfSalutation: Int = getColumnIndexOrThrow(_stmt, "salutation")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "dateOfBirth")
        val _columnIndexOfNationalityCode: Int = getColumnIndexOrThrow(_stmt, "nationalityCode")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobileNumber")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "ccBrand")
        val _columnIndexOfExpiryMonth: Int = getColumnIndexOrThrow(_stmt, "ccExpiryMonth")
        val _columnIndexOfExpiryYear: Int = getColumnIndexOrThrow(_stmt, "ccExpiryYear")
        val _columnIndexOfMandateReference: Int = getColumnIndexOrThrow(_stmt, "sepaMandateReference")
        val _columnIndexOfNameOfBank: Int = getColumnIndexOrThrow(_stmt, "sepaNameOfBank")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "cardBalance")
        // First pass collects the card program codes, second pass builds the results.
        val _collectionCardProgram: ArrayMap<String, CardProgramResult?> = ArrayMap<String, CardProgramResult?>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfCode)
          _collectionCardProgram.put(_key, null)
        }
        // reset rewinds the statement to before its first row, so the second loop can step through
        // the same rows again. Statements with bound parameters keep their bindings across a
        // reset.
        _stmt.reset()
        // Fills the map's values in place. Codes with no card_program row keep their null value.
        fetchCardProgramResults(_connection, _collectionCardProgram)
        val _result: MutableList<PaymentMethodDetailResult> = mutableListOf<PaymentMethodDetailResult>()
        // Second pass: every row becomes one result. The row count matches the first pass because
        // both passes run in the same read transaction.
        while (_stmt.step()) {
          val _item: PaymentMethodDetailResult
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStatus: Int
          // Integer columns are read as Long and narrowed with toInt, mirroring the bindLong
          // writes.
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpDailyLimit: Double?
          if (_stmt.isNull(_columnIndexOfDailyLimit)) {
            _tmpDailyLimit = null
          } else {
            _tmpDailyLimit = _stmt.getDouble(_columnIndexOfDailyLimit)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPan: String
          _tmpPan = _stmt.getText(_columnIndexOfPan)
          // Optional scalar columns are checked with isNull first, so NULL maps to a Kotlin null
          // rather than to an empty string or zero.
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          // The address group is null only when all nine of its columns are NULL. A single
          // non-NULL column is enough to build it: for example, a row with only city set yields an
          // AddressColumns with that city and the other eight fields null.
          val _tmpAddressColumns: AddressColumns?
          if (_stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfHouseNumber) && _stmt.isNull(_columnIndexOfAddressLine2) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfCountryCode) && _stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude)) {
            _tmpAddressColumns = null
          } else {
            val _tmpStreet: String?
            if (_stmt.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmt.getText(_columnIndexOfStreet)
            }
            val _tmpHouseNumber: String?
            if (_stmt.isNull(_columnIndexOfHouseNumber)) {
              _tmpHouseNumber = null
            } else {
              _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
            }
            val _tmpAddressLine2: String?
            if (_stmt.isNull(_columnIndexOfAddressLine2)) {
              _tmpAddressLine2 = null
            } else {
              _tmpAddressLine2 = _stmt.getText(_columnIndexOfAddressLine2)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpPostalCode: String?
            if (_stmt.isNull(_columnIndexOfPostalCode)) {
              _tmpPostalCode = null
            } else {
              _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
            }
            val _tmpState: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmpState = null
            } else {
              _tmpState = _stmt.getText(_columnIndexOfState)
            }
            val _tmpCountryCode: String?
            if (_stmt.isNull(_columnIndexOfCountryCode)) {
              _tmpCountryCode = null
            } else {
              _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            _tmpAddressColumns = AddressColumns(_tmpStreet,_tmpHouseNumber,_tmpAddressLine2,_tmpCity,_tmpPostalCode,_tmpState,_tmpCountryCode,_tmpLatitude,_tmpLongitude)
          }
          // The card holder group follows the same rule as the address group, applied to its eight
          // columns.
          val _tmpCardHolderColumns: CardHolderColumns?
          if (_stmt.isNull(_columnIndexOfSalutation) && _stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfDateOfBirth) && _stmt.isNull(_columnIndexOfNationalityCode) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfMobileNumber) && _stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpCardHolderColumns = null
          } else {
            val _tmpSalutation: Int?
            if (_stmt.isNull(_columnIndexOfSalutation)) {
              _tmpSalutation = null
            } else {
              _tmpSalutation = _stmt.getLong(_columnIndexOfSalutation).toInt()
            }
            val _tmpFirst_name: String
            _tmpFirst_name = _stmt.getText(_columnIndexOfFirstName)
            val _tmpLast_name: String
            _tmpLast_name = _stmt.getText(_columnIndexOfLastName)
            val _tmpDateOfBirth: LocalDate?
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfDateOfBirth)
            }
            // The stored text, or null, goes through TypeConverter.toLocalDate to become the
            // LocalDate.
            _tmpDateOfBirth = TypeConverter.toLocalDate(_tmp)
            val _tmpNationalityCode: String?
            if (_stmt.isNull(_columnIndexOfNationalityCode)) {
              _tmpNationalityCode = null
            } else {
              _tmpNationalityCode = _stmt.getText(_columnIndexOfNationalityCode)
            }
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            val _tmpMobileNumber: String?
            if (_stmt.isNull(_columnIndexOfMobileNumber)) {
              _tmpMobileNumber = null
            } else {
              _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber)
            }
            val _tmpPhoneNumber: String?
            if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
            }
            _tmpCardHolderColumns = CardHolderColumns(_tmpSalutation,_tmpFirst_name,_tmpLast_name,_tmpDateOfBirth,_tmpNationalityCode,_tmpEmail,_tmpMobileNumber,_tmpPhoneNumber)
          }
          // A credit card group is built when any of brand, month or year is non-NULL. All three
          // are then read directly, without per-field null checks.
          val _tmpCreditCardColumns: CreditCardColumns?
          if (_stmt.isNull(_columnIndexOfBrand) && _stmt.isNull(_columnIndexOfExpiryMonth) && _stmt.isNull(_columnIndexOfExpiryYear)) {
            _tmpCreditCardColumns = null
          } else {
            val _tmpBrand: String
            _tmpBrand = _stmt.getText(_columnIndexOfBrand)
            val _tmpExpiryMonth: Int
            _tmpExpiryMonth = _stmt.getLong(_columnIndexOfExpiryMonth).toInt()
            val _tmpExpiryYear: Int
            _tmpExpiryYear = _stmt.getLong(_columnIndexOfExpiryYear).toInt()
            _tmpCreditCardColumns = CreditCardColumns(_tmpBrand,_tmpExpiryMonth,_tmpExpiryYear)
          }
          // The SEPA group is null only when both the mandate reference and the bank name are
          // NULL.
          val _tmpSepaColumns: SepaColumns?
          if (_stmt.isNull(_columnIndexOfMandateReference) && _stmt.isNull(_columnIndexOfNameOfBank)) {
            _tmpSepaColumns = null
          } else {
            val _tmpMandateReference: String
            _tmpMandateReference = _stmt.getText(_columnIndexOfMandateReference)
            val _tmpNameOfBank: String
            _tmpNameOfBank = _stmt.getText(_columnIndexOfNameOfBank)
            _tmpSepaColumns = SepaColumns(_tmpMandateReference,_tmpNameOfBank)
          }
          // The card group is null only when both the number and the balance are NULL.
          val _tmpCardColumns: CardColumns?
          if (_stmt.isNull(_columnIndexOfNumber) && _stmt.isNull(_columnIndexOfBalance)) {
            _tmpCardColumns = null
          } else {
            val _tmpNumber: String
            _tmpNumber = _stmt.getText(_columnIndexOfNumber)
            val _tmpBalance: Double
            _tmpBalance = _stmt.getDouble(_columnIndexOfBalance)
            _tmpCardColumns = CardColumns(_tmpNumber,_tmpBalance)
          }
          // The constructor takes the fourteen fields in the order shown. modified is not among
          // them and is assigned just after construction.
          val _tmpEntity: UserPaymentMethodEntity = UserPaymentMethodEntity(_tmpId,_tmpStatus,_tmpOrder,_tmpDailyLimit,_tmpType,_tmpCode,_tmpName,_tmpPan,_tmpLogoUrl,_tmpAddressColumns,_tmpCardHolderColumns,_tmpCreditCardColumns,_tmpSepaColumns,_tmpCardColumns)
          val _tmpModified: Long
          // modified is a non-null Long, read with getLong and no isNull check.
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _tmpEntity.modified = _tmpModified
          val _tmpCardProgramResult: CardProgramResult?
          val _tmpKey: String
          // The row's code is read again as the lookup key. It equals the key the first pass
          // stored for this row, because both reads use the same column of the same row.
          _tmpKey = _stmt.getText(_columnIndexOfCode)
          // Gives null when fetchCardProgramResults found no card_program with this code, so the
          // detail result then carries no program.
          _tmpCardProgramResult = _collectionCardProgram.get(_tmpKey)
          _item = PaymentMethodDetailResult(_tmpEntity,_tmpCardProgramResult)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing the statement in finally releases it whether mapping succeeds or throws, for
        // example when getColumnIndexOrThrow finds no column.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first row whose paymentMethodId matches the argument under LIKE, together with its
   * card program, or null when no row matches.
   */
  public override suspend fun getById(id: String): PaymentMethodDetailResult? {
    val _sql: String = "SELECT * FROM user_payment_method WHERE paymentMethodId LIKE ?"
    // Read-only and in a transaction, like getAll, because the card program and merchant queries
    // run on the same connection after the main query.
    return performSuspending(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a parameter rather than joined into the SQL text, and it stays bound
        // through the reset below.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfDailyLimit: Int = getColumnIndexOrThrow(_stmt, "dailyLimit")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPan: Int = getColumnIndexOrThrow(_stmt, "pan")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfAddressLine2: Int = getColumnIndexOrThrow(_stmt, "addressLine2")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfSalutation: Int = getColumnIndexOrThrow(_stmt, "salutation")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "dateOfBirth")
        val _columnIndexOfNationalityCode: Int = getColumnIndexOrThrow(_stmt, "nationalityCode")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobileNumber")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "ccBrand")
        val _columnIndexOfExpiryMonth: Int = getColumnIndexOrThrow(_stmt, "ccExpiryMonth")
        val _columnIndexOfExpiryYear: Int = getColumnIndexOrThrow(_stmt, "ccExpiryYear")
        val _columnIndexOfMandateReference: Int = getColumnIndexOrThrow(_stmt, "sepaMandateReference")
        val _columnIndexOfNameOfBank: Int = getColumnIndexOrThrow(_stmt, "sepaNameOfBank")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "cardBalance")
        // Collects the codes of every matching row, even though only the first row is turned into
        // a result below.
        val _collectionCardProgram: ArrayMap<String, CardProgramResult?> = ArrayMap<String, CardProgramResult?>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfCode)
          _collectionCardProgram.put(_key, null)
        }
        // Rewinds so that the following step returns the first matching row again.
        _stmt.reset()
        fetchCardProgramResults(_connection, _collectionCardProgram)
        // Only one step is taken: the result comes from the first matching row, and any further
        // matches are ignored.
        val _result: PaymentMethodDetailResult?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpDailyLimit: Double?
          if (_stmt.isNull(_columnIndexOfDailyLimit)) {
            _tmpDailyLimit = null
          } else {
            _tmpDailyLimit = _stmt.getDouble(_columnIndexOfDailyLimit)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPan: String
          _tmpPan = _stmt.getText(_columnIndexOfPan)
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          // The embedded groups are rebuilt with the same all-NULL rule as in getAll.
          val _tmpAddressColumns: AddressColumns?
          if (_stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfHouseNumber) && _stmt.isNull(_columnIndexOfAddressLine2) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfCountryCode) && _stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude)) {
            _tmpAddressColumns = null
          } else {
            val _tmpStreet: String?
            if (_stmt.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmt.getText(_columnIndexOfStreet)
            }
            val _tmpHouseNumber: String?
            if (_stmt.isNull(_columnIndexOfHouseNumber)) {
              _tmpHouseNumber = null
            } else {
              _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
            }
            val _tmpAddressLine2: String?
            if (_stmt.isNull(_columnIndexOfAddressLine2)) {
              _tmpAddressLine2 = null
            } else {
              _tmpAddressLine2 = _stmt.getText(_columnIndexOfAddressLine2)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpPostalCode: String?
            if (_stmt.isNull(_columnIndexOfPostalCode)) {
              _tmpPostalCode = null
            } else {
              _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
            }
            val _tmpState: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmpState = null
            } else {
              _tmpState = _stmt.getText(_columnIndexOfState)
            }
            val _tmpCountryCode: String?
            if (_stmt.isNull(_columnIndexOfCountryCode)) {
              _tmpCountryCode = null
            } else {
              _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            _tmpAddressColumns = AddressColumns(_tmpStreet,_tmpHouseNumber,_tmpAddressLine2,_tmpCity,_tmpPostalCode,_tmpState,_tmpCountryCode,_tmpLatitude,_tmpLongitude)
          }
          val _tmpCardHolderColumns: CardHolderColumns?
          if (_stmt.isNull(_columnIndexOfSalutation) && _stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfDateOfBirth) && _stmt.isNull(_columnIndexOfNationalityCode) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfMobileNumber) && _stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpCardHolderColumns = null
          } else {
            val _tmpSalutation: Int?
            if (_stmt.isNull(_columnIndexOfSalutation)) {
              _tmpSalutation = null
            } else {
              _tmpSalutation = _stmt.getLong(_columnIndexOfSalutation).toInt()
            }
            val _tmpFirst_name: String
            _tmpFirst_name = _stmt.getText(_columnIndexOfFirstName)
            val _tmpLast_name: String
            _tmpLast_name = _stmt.getText(_columnIndexOfLastName)
            val _tmpDateOfBirth: LocalDate?
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfDateOfBirth)
            }
            // A NULL dateOfBirth column passes null into TypeConverter.toLocalDate.
            _tmpDateOfBirth = TypeConverter.toLocalDate(_tmp)
            val _tmpNationalityCode: String?
            if (_stmt.isNull(_columnIndexOfNationalityCode)) {
              _tmpNationalityCode = null
            } else {
              _tmpNationalityCode = _stmt.getText(_columnIndexOfNationalityCode)
            }
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            val _tmpMobileNumber: String?
            if (_stmt.isNull(_columnIndexOfMobileNumber)) {
              _tmpMobileNumber = null
            } else {
              _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber)
            }
            val _tmpPhoneNumber: String?
            if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
            }
            _tmpCardHolderColumns = CardHolderColumns(_tmpSalutation,_tmpFirst_name,_tmpLast_name,_tmpDateOfBirth,_tmpNationalityCode,_tmpEmail,_tmpMobileNumber,_tmpPhoneNumber)
          }
          val _tmpCreditCardColumns: CreditCardColumns?
          if (_stmt.isNull(_columnIndexOfBrand) && _stmt.isNull(_columnIndexOfExpiryMonth) && _stmt.isNull(_columnIndexOfExpiryYear)) {
            _tmpCreditCardColumns = null
          } else {
            val _tmpBrand: String
            _tmpBrand = _stmt.getText(_columnIndexOfBrand)
            val _tmpExpiryMonth: Int
            _tmpExpiryMonth = _stmt.getLong(_columnIndexOfExpiryMonth).toInt()
            val _tmpExpiryYear: Int
            _tmpExpiryYear = _stmt.getLong(_columnIndexOfExpiryYear).toInt()
            _tmpCreditCardColumns = CreditCardColumns(_tmpBrand,_tmpExpiryMonth,_tmpExpiryYear)
          }
          val _tmpSepaColumns: SepaColumns?
          if (_stmt.isNull(_columnIndexOfMandateReference) && _stmt.isNull(_columnIndexOfNameOfBank)) {
            _tmpSepaColumns = null
          } else {
            val _tmpMandateReference: String
            _tmpMandateReference = _stmt.getText(_columnIndexOfMandateReference)
            val _tmpNameOfBank: String
            _tmpNameOfBank = _stmt.getText(_columnIndexOfNameOfBank)
            _tmpSepaColumns = SepaColumns(_tmpMandateReference,_tmpNameOfBank)
          }
          val _tmpCardColumns: CardColumns?
          if (_stmt.isNull(_columnIndexOfNumber) && _stmt.isNull(_columnIndexOfBalance)) {
            _tmpCardColumns = null
          } else {
            val _tmpNumber: String
            _tmpNumber = _stmt.getText(_columnIndexOfNumber)
            val _tmpBalance: Double
            _tmpBalance = _stmt.getDouble(_columnIndexOfBalance)
            _tmpCardColumns = CardColumns(_tmpNumber,_tmpBalance)
          }
          var _item: UserPaymentMethodEntity
          _item = UserPaymentMethodEntity(_tmpId,_tmpStatus,_tmpOrder,_tmpDailyLimit,_tmpType,_tmpCode,_tmpName,_tmpPan,_tmpLogoUrl,_tmpAddressColumns,_tmpCardHolderColumns,_tmpCreditCardColumns,_tmpSepaColumns,_tmpCardColumns)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          // modified is assigned after construction, as in getAll.
          _item.modified = _tmpModified
          val _tmpCardProgramResult: CardProgramResult?
          val _tmpKey: String
          // This code was also collected in the first pass, so its key is in the map, although its
          // value may still be null.
          _tmpKey = _stmt.getText(_columnIndexOfCode)
          _tmpCardProgramResult = _collectionCardProgram.get(_tmpKey)
          // Pairs the entity with its program. The program is null when no card_program row has
          // this payment method's code.
          _result = PaymentMethodDetailResult(_item,_tmpCardProgramResult)
        } else {
          // When no row matches, the method returns null instead of throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up rows by the code column with LIKE; this is the same column whose value keys the card
   * program lookup. Returns the first match with its program, or null.
   */
  public override suspend fun getByCode(code: String): PaymentMethodDetailResult? {
    val _sql: String = "SELECT * FROM user_payment_method WHERE code LIKE ?"
    // Same flags as getById: the main query and the follow-up queries share one read transaction.
    return performSuspending(db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The code argument is parameter 1, the only placeholder in the query.
        _stmt.bindText(_argIndex, code)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfDailyLimit: Int = getColumnIndexOrThrow(_stmt, "dailyLimit")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPan: Int = getColumnIndexOrThrow(_stmt, "pan")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfAddressLine2: Int = getColumnIndexOrThrow(_stmt, "addressLine2")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfSalutation: Int = getColumnIndexOrThrow(_stmt, "salutation")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "dateOfBirth")
        val _columnIndexOfNationalityCode: Int = getColumnIndexOrThrow(_stmt, "nationalityCode")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobileNumber")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "ccBrand")
        val _columnIndexOfExpiryMonth: Int = getColumnIndexOrThrow(_stmt, "ccExpiryMonth")
        val _columnIndexOfExpiryYear: Int = getColumnIndexOrThrow(_stmt, "ccExpiryYear")
        val _columnIndexOfMandateReference: Int = getColumnIndexOrThrow(_stmt, "sepaMandateReference")
        val _columnIndexOfNameOfBank: Int = getColumnIndexOrThrow(_stmt, "sepaNameOfBank")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "cardBalance")
        // Maps each matching row's code to its program. When several rows match, the map can hold
        // more than one code, and each is resolved in the same query.
        val _collectionCardProgram: ArrayMap<String, CardProgramResult?> = ArrayMap<String, CardProgramResult?>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfCode)
          _collectionCardProgram.put(_key, null)
        }
        // Rewinds the statement for the pass that builds the single result.
        _stmt.reset()
        // Runs before the result row is built, so the program lookup below reads values that are
        // already filled in.
        fetchCardProgramResults(_connection, _collectionCardProgram)
        val _result: PaymentMethodDetailResult?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpDailyLimit: Double?
          if (_stmt.isNull(_columnIndexOfDailyLimit)) {
            _tmpDailyLimit = null
          } else {
            _tmpDailyLimit = _stmt.getDouble(_columnIndexOfDailyLimit)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPan: String
          _tmpPan = _stmt.getText(_columnIndexOfPan)
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          // The embedded groups are rebuilt exactly as in getAll and getById.
          val _tmpAddressColumns: AddressColumns?
          if (_stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfHouseNumber) && _stmt.isNull(_columnIndexOfAddressLine2) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfCountryCode) && _stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude)) {
            _tmpAddressColumns = null
          } else {
            val _tmpStreet: String?
            if (_stmt.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmt.getText(_columnIndexOfStreet)
            }
            val _tmpHouseNumber: String?
            if (_stmt.isNull(_columnIndexOfHouseNumber)) {
              _tmpHouseNumber = null
            } else {
              _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
            }
            val _tmpAddressLine2: String?
            if (_stmt.isNull(_columnIndexOfAddressLine2)) {
              _tmpAddressLine2 = null
            } else {
              _tmpAddressLine2 = _stmt.getText(_columnIndexOfAddressLine2)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpPostalCode: String?
            if (_stmt.isNull(_columnIndexOfPostalCode)) {
              _tmpPostalCode = null
            } else {
              _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
            }
            val _tmpState: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmpState = null
            } else {
              _tmpState = _stmt.getText(_columnIndexOfState)
            }
            val _tmpCountryCode: String?
            if (_stmt.isNull(_columnIndexOfCountryCode)) {
              _tmpCountryCode = null
            } else {
              _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            _tmpAddressColumns = AddressColumns(_tmpStreet,_tmpHouseNumber,_tmpAddressLine2,_tmpCity,_tmpPostalCode,_tmpState,_tmpCountryCode,_tmpLatitude,_tmpLongitude)
          }
          val _tmpCardHolderColumns: CardHolderColumns?
          if (_stmt.isNull(_columnIndexOfSalutation) && _stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfDateOfBirth) && _stmt.isNull(_columnIndexOfNationalityCode) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfMobileNumber) && _stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpCardHolderColumns = null
          } else {
            val _tmpSalutation: Int?
            if (_stmt.isNull(_columnIndexOfSalutation)) {
              _tmpSalutation = null
            } else {
              _tmpSalutation = _stmt.getLong(_columnIndexOfSalutation).toInt()
            }
            val _tmpFirst_name: String
            _tmpFirst_name = _stmt.getText(_columnIndexOfFirstName)
            val _tmpLast_name: String
            _tmpLast_name = _stmt.getText(_columnIndexOfLastName)
            val _tmpDateOfBirth: LocalDate?
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfDateOfBirth)
            }
            _tmpDateOfBirth = TypeConverter.toLocalDate(_tmp)
            val _tmpNationalityCode: String?
            if (_stmt.isNull(_columnIndexOfNationalityCode)) {
              _tmpNationalityCode = null
            } else {
              _tmpNationalityCode = _stmt.getText(_columnIndexOfNationalityCode)
            }
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            val _tmpMobileNumber: String?
            if (_stmt.isNull(_columnIndexOfMobileNumber)) {
              _tmpMobileNumber = null
            } else {
              _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber)
            }
            val _tmpPhoneNumber: String?
            if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
            }
            _tmpCardHolderColumns = CardHolderColumns(_tmpSalutation,_tmpFirst_name,_tmpLast_name,_tmpDateOfBirth,_tmpNationalityCode,_tmpEmail,_tmpMobileNumber,_tmpPhoneNumber)
          }
          val _tmpCreditCardColumns: CreditCardColumns?
          if (_stmt.isNull(_columnIndexOfBrand) && _stmt.isNull(_columnIndexOfExpiryMonth) && _stmt.isNull(_columnIndexOfExpiryYear)) {
            _tmpCreditCardColumns = null
          } else {
            val _tmpBrand: String
            _tmpBrand = _stmt.getText(_columnIndexOfBrand)
            val _tmpExpiryMonth: Int
            _tmpExpiryMonth = _stmt.getLong(_columnIndexOfExpiryMonth).toInt()
            val _tmpExpiryYear: Int
            _tmpExpiryYear = _stmt.getLong(_columnIndexOfExpiryYear).toInt()
            _tmpCreditCardColumns = CreditCardColumns(_tmpBrand,_tmpExpiryMonth,_tmpExpiryYear)
          }
          val _tmpSepaColumns: SepaColumns?
          if (_stmt.isNull(_columnIndexOfMandateReference) && _stmt.isNull(_columnIndexOfNameOfBank)) {
            _tmpSepaColumns = null
          } else {
            val _tmpMandateReference: String
            _tmpMandateReference = _stmt.getText(_columnIndexOfMandateReference)
            val _tmpNameOfBank: String
            _tmpNameOfBank = _stmt.getText(_columnIndexOfNameOfBank)
            _tmpSepaColumns = SepaColumns(_tmpMandateReference,_tmpNameOfBank)
          }
          val _tmpCardColumns: CardColumns?
          if (_stmt.isNull(_columnIndexOfNumber) && _stmt.isNull(_columnIndexOfBalance)) {
            _tmpCardColumns = null
          } else {
            val _tmpNumber: String
            _tmpNumber = _stmt.getText(_columnIndexOfNumber)
            val _tmpBalance: Double
            _tmpBalance = _stmt.getDouble(_columnIndexOfBalance)
            _tmpCardColumns = CardColumns(_tmpNumber,_tmpBalance)
          }
          var _item: UserPaymentMethodEntity
          // Constructed with the fourteen read fields, after which modified is set from its own
          // column.
          _item = UserPaymentMethodEntity(_tmpId,_tmpStatus,_tmpOrder,_tmpDailyLimit,_tmpType,_tmpCode,_tmpName,_tmpPan,_tmpLogoUrl,_tmpAddressColumns,_tmpCardHolderColumns,_tmpCreditCardColumns,_tmpSepaColumns,_tmpCardColumns)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item.modified = _tmpModified
          val _tmpCardProgramResult: CardProgramResult?
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfCode)
          // The key read here is this row's code, and the map value it returns may be null.
          _tmpCardProgramResult = _collectionCardProgram.get(_tmpKey)
          _result = PaymentMethodDetailResult(_item,_tmpCardProgramResult)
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
   * Returns the smallest modified value across the table. For example, rows with modified 100 and
   * 250 give 100. An empty table gives null, because MIN over no rows produces one row holding
   * NULL.
   */
  public override suspend fun lastModified(): Long? {
    val _sql: String = "SELECT MIN(modified) FROM user_payment_method"
    // Read-only without a transaction: this single aggregate query needs no consistent view across
    // several statements.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          // Column 0 is the only result column. isNull separates the no-rows case, which SQLite
          // reports as NULL, from a real timestamp.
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
   * Returns the modified value of the row whose paymentMethodId equals this id exactly (here with
   * = rather than LIKE), or null when no such row exists.
   */
  public override suspend fun lastModifiedById(id: String): Long? {
    val _sql: String = "SELECT modified FROM user_payment_method WHERE paymentMethodId = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // step returns false when no row matched, and the result is then null.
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
   * Removes every row of user_payment_method inside a write transaction. This statement does not
   * touch card_program rows.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM user_payment_method"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps only the rows whose paymentMethodId is in the given list and deletes the rest. For ids
   * [a, b], the SQL becomes DELETE ... WHERE NOT paymentMethodId IN (?,?).
   */
  public override suspend fun deleteAllExceptWithIds(paymentMethodIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM user_payment_method WHERE NOT paymentMethodId IN (")
    val _inputSize: Int = paymentMethodIds.size
    // Appends one comma-separated placeholder per id, so the placeholder count always matches the
    // number of binds in the loop below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL text is built before the connection block, because it depends only on the list size;
    // binding happens inside the block.
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters are numbered from 1 in list order, matching the placeholders appended above.
        for (_item: String in paymentMethodIds) {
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
   * Deletes the row whose paymentMethodId equals this id exactly. A missing id deletes nothing and
   * raises no error.
   */
  public override suspend fun deleteById(id: String): Unit {
    val _sql: String = "DELETE FROM user_payment_method WHERE paymentMethodId = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Appends to each list in _map the card_program_has_merchant rows found for that list's key, a
   * cardProgramId. Each key must already be present with a list, because result rows whose key is
   * not in the map are skipped.
   */
  private fun fetchCardProgramHasMerchants(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<CardProgramHasMerchantEntity>>) {
    // An empty key set needs no query, so the method returns before building an IN clause.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys, the map is split and this method is called again for each chunk, so no
    // single query binds more than 999 parameters. The true flag marks the map's values as
    // collections.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> fetchCardProgramHasMerchants(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The four selected columns come back at fixed positions 0 to 3. Position 3 is the _junction
    // cardProgramId, which is used as the grouping key.
    _stringBuilder.append("SELECT `card_program_has_merchant`.`cardProgramId` AS `cardProgramId`,`card_program_has_merchant`.`merchantId` AS `merchantId`,`card_program_has_merchant`.`merchantName` AS `merchantName`,_junction.`cardProgramId` FROM `card_program_has_merchant` AS _junction INNER JOIN `card_program_has_merchant` ON (_junction.`cardProgramId` = `card_program_has_merchant`.`cardProgramId`) WHERE _junction.`cardProgramId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The statement is prepared and bound before the try, and it is closed in the finally block
    // below.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order, one key per placeholder.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Fixed positions are used instead of name lookups, because the SELECT list above spells out
      // the column order.
      val _itemKeyIndex: Int = 3
      val _columnIndexOfCardProgramId: Int = 0
      val _columnIndexOfMerchantId: Int = 1
      val _columnIndexOfMerchantName: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // The key read from position 3 selects the list to append to. A key that is not in the map
        // is ignored.
        val _tmpRelation: MutableList<CardProgramHasMerchantEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: CardProgramHasMerchantEntity
          val _tmpCardProgramId: String
          _tmpCardProgramId = _stmt.getText(_columnIndexOfCardProgramId)
          val _tmpMerchantId: String
          _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          // Each matching row becomes a CardProgramHasMerchantEntity built from positions 0 to 2.
          _item_1 = CardProgramHasMerchantEntity(_tmpCardProgramId,_tmpMerchantId,_tmpMerchantName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each null value in _map, whose keys are card program codes, with a CardProgramResult
   * holding the card_program row with that code and its merchant list. Keys with no matching row
   * keep null. The callers read the map only after this returns.
   */
  private fun fetchCardProgramResults(_connection: SQLiteConnection, _map: ArrayMap<String, CardProgramResult?>) {
    if (_map.isEmpty()) {
      return
    }
    // Uses the same 999-key chunking as the merchant fetch. The false flag tells the helper that
    // values are single results, which are written back into the original map after each chunk.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> fetchCardProgramResults(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SELECT list fixes the 23 column positions, 0 to 22, that are used below.
    _stringBuilder.append("SELECT `cardProgramId`,`code`,`name`,`description`,`type`,`balanceType`,`maxBalance`,`logoUrl`,`printLogoUrl`,`frontImageUrl`,`backImageUrl`,`isCardIssuingAllowed`,`validFrom`,`validTo`,`payInFrom`,`payInTo`,`payOutFrom`,`payOutTo`,`modified`,`currencyName`,`currencySymbol`,`currencyCode`,`currencyNumberOfDecimals` FROM `card_program` WHERE `code` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Parameters are bound before the try, one per code, in the map's key order.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The position of code is looked up by name. If it is not found, the method returns without
      // filling any value, so every key stays null, and the finally block still closes the
      // statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "code")
      if (_itemKeyIndex == -1) {
        return
      }
      // The remaining positions follow the SELECT list order, from cardProgramId at 0 to
      // currencyNumberOfDecimals at 22.
      val _columnIndexOfCardProgramId: Int = 0
      val _columnIndexOfCode: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfDescription: Int = 3
      val _columnIndexOfType: Int = 4
      val _columnIndexOfBalanceType: Int = 5
      val _columnIndexOfMaxBalance: Int = 6
      val _columnIndexOfLogoUrl: Int = 7
      val _columnIndexOfPrintLogoUrl: Int = 8
      val _columnIndexOfFrontImageUrl: Int = 9
      val _columnIndexOfBackImageUrl: Int = 10
      val _columnIndexOfIsCardIssuingAllowed: Int = 11
      val _columnIndexOfValidFrom: Int = 12
      val _columnIndexOfValidTo: Int = 13
      val _columnIndexOfPayInFrom: Int = 14
      val _columnIndexOfPayInTo: Int = 15
      val _columnIndexOfPayOutFrom: Int = 16
      val _columnIndexOfPayOutTo: Int = 17
      val _columnIndexOfModified: Int = 18
      val _columnIndexOfCurrencyName: Int = 19
      val _columnIndexOfCurrencySymbol: Int = 20
      val _columnIndexOfCurrencyCode: Int = 21
      val _columnIndexOfCurrencyNumberOfDecimals: Int = 22
      // Merchant lists are keyed by cardProgramId rather than by code, because the merchant query
      // matches on cardProgramId.
      val _collectionMerchants: ArrayMap<String, MutableList<CardProgramHasMerchantEntity>> = ArrayMap<String, MutableList<CardProgramHasMerchantEntity>>()
      while (_stmt.step()) {
        val _key: String
        // The first pass registers one empty list per distinct cardProgramId, so
        // fetchCardProgramHasMerchants has a list to fill for each program.
        _key = _stmt.getText(_columnIndexOfCardProgramId)
        if (_key !in _collectionMerchants) {
          _collectionMerchants.put(_key, mutableListOf<CardProgramHasMerchantEntity>())
        }
      }
      // Rewinds the statement so the second pass reads the same program rows again.
      _stmt.reset()
      // Merchant loading has to finish before the second pass, which reads each program's complete
      // list.
      fetchCardProgramHasMerchants(_connection, _collectionMerchants)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        // Only rows whose code is one of the requested keys are mapped and stored.
        if (_tmpKey_1 in _map) {
          val _item_1: CardProgramResult?
          val _tmpCardProgram: CardProgramEntity
          val _tmpCardProgramId: String
          _tmpCardProgramId = _stmt.getText(_columnIndexOfCardProgramId)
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
          // type and balanceType are integer columns narrowed to Int.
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
          // Stored as an integer, where any non-zero value means true: 0 gives false, while 1 or 2
          // give true.
          _tmpIsCardIssuingAllowed = _tmp != 0
          val _tmpValidFrom: LocalDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfValidFrom)
          }
          // Each of the six date-time columns is stored as text or NULL and converted by
          // TypeConverter.toLocalDateTime. NULL text passes null in.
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
          // The currency group is always built, even when all four currency columns are NULL,
          // unlike the nullable embedded groups of the payment method.
          val _tmpCurrency: CurrencyColumns
          val _tmpName_1: String?
          if (_stmt.isNull(_columnIndexOfCurrencyName)) {
            _tmpName_1 = null
          } else {
            _tmpName_1 = _stmt.getText(_columnIndexOfCurrencyName)
          }
          val _tmpSymbol: String?
          if (_stmt.isNull(_columnIndexOfCurrencySymbol)) {
            _tmpSymbol = null
          } else {
            _tmpSymbol = _stmt.getText(_columnIndexOfCurrencySymbol)
          }
          val _tmpCode_1: String?
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCode_1 = null
          } else {
            _tmpCode_1 = _stmt.getText(_columnIndexOfCurrencyCode)
          }
          val _tmpNumberOfDecimals: Int?
          if (_stmt.isNull(_columnIndexOfCurrencyNumberOfDecimals)) {
            _tmpNumberOfDecimals = null
          } else {
            _tmpNumberOfDecimals = _stmt.getLong(_columnIndexOfCurrencyNumberOfDecimals).toInt()
          }
          // The four currency fields are each nullable. The currency number of decimals is read as
          // Long and narrowed to Int.
          _tmpCurrency = CurrencyColumns(_tmpName_1,_tmpSymbol,_tmpCode_1,_tmpNumberOfDecimals)
          _tmpCardProgram = CardProgramEntity(_tmpCardProgramId,_tmpCode,_tmpName,_tmpDescription,_tmpType,_tmpBalanceType,_tmpMaxBalance,_tmpLogoUrl,_tmpPrintLogoUrl,_tmpFrontImageUrl,_tmpBackImageUrl,_tmpIsCardIssuingAllowed,_tmpValidFrom,_tmpValidTo,_tmpPayInFrom,_tmpPayInTo,_tmpPayOutFrom,_tmpPayOutTo,_tmpCurrency)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          // modified is set after construction, as it is for the payment method entity.
          _tmpCardProgram.modified = _tmpModified
          val _tmpMerchantsCollection: MutableList<CardProgramHasMerchantEntity>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfCardProgramId)
          // getValue would throw on a missing key, but the first pass added every cardProgramId
          // that this same statement returns, so each row finds at least an empty list.
          _tmpMerchantsCollection = _collectionMerchants.getValue(_tmpKey_2)
          _item_1 = CardProgramResult(_tmpCardProgram,_tmpMerchantsCollection)
          // Overwrites the null placeholder for this code. If two card_program rows share a code,
          // the one stepped last is the one kept.
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      // Closing the statement in finally covers the normal path, the early return, and any
      // exception thrown while mapping.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list: this class calls TypeConverter directly as an object, so the database
     * has no converter instances to supply to it.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
