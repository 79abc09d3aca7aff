package de.tortanix.api

import android.net.Uri
import androidx.annotation.StringDef
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Suppress("TooManyFunctions")
class QueryParameters(query: String = "") {
    private val uriBuilder = Uri.Builder()

    /**
     * Decoded and without the leading question mark, unlike encodedQuery.
     */
    val string: String
        /**
         * Returns all query parameters.
         * @return A String of concatenated query parameters.
         */
        get() = uriBuilder.build().query.orEmpty()

    init {
        // Every question mark is removed, not only a leading one, so the output of encodedQuery
        // can be passed back in.
        uriBuilder.query(query.replace(START, ""))
    }

    fun page(page: Int, perPage: Int): QueryParameters {
        add(PAGE, page.toString())
        add(PER_PAGE, perPage.toString())
        return this
    }

    fun name(value: String?): QueryParameters {
        add(NAME, value)
        return this
    }

    fun merchant(value: String?): QueryParameters {
        add(MERCHANT, value)
        return this
    }

    fun store(value: String?): QueryParameters {
        add(STORE, value)
        return this
    }

    fun token(value: String?): QueryParameters {
        add(TOKEN, value)
        return this
    }

    fun from(date: LocalDate): QueryParameters {
        add(DATE_FROM, date)
        return this
    }

    fun from(timestamp: Long): QueryParameters {
        addDate(DATE_FROM, timestamp)
        return this
    }

    fun to(timestamp: Long): QueryParameters {
        addDate(DATE_TO, timestamp)
        return this
    }

    fun to(date: LocalDate): QueryParameters {
        add(DATE_TO, date.format(DateTimeFormatter.ISO_DATE))
        return this
    }

    /**
     * Sets a date parameter from a String.
     * @param value string
     * @return this QueryParameters
     */
    fun date(value: String?): QueryParameters {
        add(DATE, value)
        return this
    }

    /**
     * Sets a date parameter from a Unix timestamp (in Milliseconds).
     * @param timestamp long in Milliseconds
     * @return this QueryParameters
     */
    fun date(timestamp: Long): QueryParameters {
        addDate(DATE, timestamp)
        return this
    }

    /**
     * Sets a date parameter from a local date.
     * @param date LocalDate
     * @return this QueryParameters
     */
    fun date(date: LocalDate): QueryParameters {
        add(DATE, date)
        return this
    }

    fun orderAsc(): QueryParameters {
        add(ORDER, ASC)
        return this
    }

    fun orderDesc(): QueryParameters {
        add(ORDER, DESC)
        return this
    }

    /**
     * Despite its name, this appends like add, and its key is not limited to the listed names.
     */
    fun put(key: String, value: String): QueryParameters {
        add(key, value)
        return this
    }

    /**
     * Always appends and never replaces, so setting the same key twice sends it twice.
     */
    fun add(@QueryParameter key: String, value: String?) {
        uriBuilder.appendQueryParameter(key, value)
    }

    fun add(@QueryParameter key: String, date: LocalDate) {
        add(key, date.format(DateTimeFormatter.ISO_DATE))
    }

    /**
     * The date depends on the device's time zone: timestamp 0 is the epoch's first day in UTC but
     * the day before in zones west of UTC.
     */
    fun addDate(@QueryParameter key: String, timestamp: Long) {
        // Converts the millisecond timestamp to a date in the device's time zone
        val date = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
        add(key, date)
    }

    fun add(@QueryParameter key: String, value: Boolean) {
        add(key, value.toString())
    }

    fun add(@QueryParameter key: String, value: Long) {
        add(key, value.toString())
    }

    /**
     * Gives an empty String when there are no parameters, otherwise for example
     * "?page=2&per_page=20" after page(2, 20).
     */
    val encodedQuery: String
        /**
         * Returns all query parameters as encoded string with Question Mark at the start. If there are no query
         * parameters, it returns an empty String.
         * @return An encoded, non-null query string with a Question Mark at the start.
         */
        get() = uriBuilder.build().encodedQuery?.takeIf { it.isNotBlank() }?.let { START + it } ?: ""

    companion object {
        private const val START = "?"
        private const val REFUNDABLE = "refundable"
        private const val PAGE = "page"
        private const val PER_PAGE = "per_page"
        private const val NAME = "name"
        private const val MERCHANT = "merchant"
        private const val STORE = "store"
        private const val DATE_FROM = "from"
        private const val DATE_TO = "to"
        private const val TOKEN = "token"
        private const val ORDER = "order"
        private const val DATE = "date"
        private const val ASC = "asc"
        private const val DESC = "desc"
    }

    /**
     * Checked only by lint at build time because of SOURCE retention; at runtime any key is
     * accepted.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(START, REFUNDABLE, PAGE, PER_PAGE, NAME, MERCHANT, STORE, TOKEN, DATE_FROM, DATE_TO, ORDER, DATE)
    private annotation class QueryParameter
}
