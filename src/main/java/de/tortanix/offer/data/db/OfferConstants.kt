package de.tortanix.offer.data.db

/**
 * Table and column names of the offer table, as the SQL in OfferDao and OfferResult names them.
 */
object OfferConstants {
    const val TABLE_NAME = "offer"
    const val KEY_ID = "offerId"
    const val KEY_EXPIRATION_DATE_TIME = "validTo"
    const val KEY_LAST_MODIFIED = "modified"
}
