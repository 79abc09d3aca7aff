package de.tortanix.app.components.dialog

import android.app.DatePickerDialog
import android.content.Context
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

public class DatePickerDialogFactory(
	public val context: Context,
	public val date: LocalDate,
	private val minDate: LocalDate? = null,
	private val maxDate: LocalDate? = null,
) {
	public companion object {
		// DatePickerDialog months are zero-based, LocalDate months start at 1
		private const val JAVA_DATE_MONTH_OFFSET = 1

		private fun getMillis(date: LocalDate): Long {
			// Gives local midnight of the date in the device time zone, as the picker reads
			// bounds in local time.
			return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
		}
	}

	public fun create(onDate: (date: LocalDate) -> Unit): DatePickerDialog {
		// Example: March has monthValue 3 but is passed to the picker as month 2. The listener
		// adds the offset back.
		return DatePickerDialog(
			context,
			{ _, year, month, dayOfMonth ->
				val selected = LocalDate.of(year, month + JAVA_DATE_MONTH_OFFSET, dayOfMonth)
				onDate(selected)
			},
			date.year,
			date.monthValue - JAVA_DATE_MONTH_OFFSET,
			date.dayOfMonth,
		).apply {
			// Bounds are applied only when given. Otherwise the picker keeps its default range.
			minDate?.let { this.datePicker.minDate = getMillis(it) }
			maxDate?.let { this.datePicker.maxDate = getMillis(it) }
		}
	}

	public fun show(onDate: (date: LocalDate) -> Unit) {
		create(onDate).show()
	}
}
