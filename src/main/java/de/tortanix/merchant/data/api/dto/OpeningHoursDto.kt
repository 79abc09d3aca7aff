/*
 * Describes a week of opening hours as JSON mapped by Gson: one optional DailyHoursDto per
 * weekday, each with a state and optional from/to ranges, plus optional summary data. A SummaryDto
 * carries a state, a display sequence, required time ranges and optional start day, end day and
 * day list. The nested enums map several JSON spellings onto one constant.
 */
package de.tortanix.merchant.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * Every field is nullable, so a response missing a weekday or the summary keys still maps; a null
 * day carries no state, which differs from a DailyHoursDto with CLOSED.
 */
data class OpeningHoursDto(
  @SerializedName("monday")
  @Optional
  val monday: DailyHoursDto?,
  @SerializedName("tuesday")
  @Optional
  val tuesday: DailyHoursDto?,
  @SerializedName("wednesday")
  @Optional
  val wednesday: DailyHoursDto?,
  @SerializedName("thursday")
  @Optional
  val thursday: DailyHoursDto?,
  @SerializedName("friday")
  @Optional
  val friday: DailyHoursDto?,
  @SerializedName("saturday")
  @Optional
  val saturday: DailyHoursDto?,
  @SerializedName("sunday")
  @Optional
  val sunday: DailyHoursDto?,
  @SerializedName("summarized")
  @Optional
  val summarized: List<String>?,
  @SerializedName("summary_details")
  @Optional
  val summary: List<SummaryDto>?,
) : DataTransferObject() {

  /**
   * Only state is required, so a closed day can arrive as {"state":"Closed"} with no time_ranges
   * key and leave timeRanges null.
   */
  data class DailyHoursDto(
    @SerializedName("state")
    @Required
    val state: StateDto,
    @SerializedName("time_ranges")
    @Optional
    val timeRanges: List<TimeRangeDto>?,
  ) : DataTransferObject()

  /**
   * Gson writes "Open" or "Closed" but reads either that spelling or the upper-case alternate;
   * "OPEN" and "Open" both give OPEN, while a spelling such as "open" matches no constant.
   */
  enum class StateDto {
    @SerializedName(
      value = "Open",
      alternate = [
        "OPEN",
      ],
    )
    OPEN,

    @SerializedName(
      value = "Closed",
      alternate = [
        "CLOSED",
      ],
    )
    CLOSED,
  }

  /**
   * Unlike DailyHoursDto, timeRanges here is required and non-null.
   */
  data class SummaryDto(
    @SerializedName("state")
    @Required
    val state: StateDto,

    @SerializedName("display_sequence")
    @Required
    val displaySequence: DisplaySequenceDto,

    @SerializedName("start_day")
    @Optional
    val startDay: DaysOfWeekDto?,

    @SerializedName("end_day")
    @Optional
    val endDay: DaysOfWeekDto?,

    @SerializedName("days")
    @Optional
    val days: List<DaysOfWeekDto>?,

    @SerializedName("time_ranges")
    @Required
    val timeRanges: List<TimeRangeDto>,
  ) : DataTransferObject() {
    /**
     * Same two-spelling mapping as StateDto: "Span" or "SPAN" reads as SPAN and is written back as
     * "Span".
     */
    enum class DisplaySequenceDto {
      @SerializedName(
        value = "Span",
        alternate = [
          "SPAN",
        ],
      )
      SPAN,

      @SerializedName(
        value = "List",
        alternate = [
          "LIST",
        ],
      )
      LIST,
    }
  }

  /**
   * Reads either the numeric string or the upper-case name, so "2" and "MONDAY" both give MONDAY,
   * but writes the numeric string; a round trip turns "MONDAY" into "2".
   */
  enum class DaysOfWeekDto {
    @SerializedName(
      value = "2",
      alternate = [
        "MONDAY",
      ],
    )
    MONDAY,

    @SerializedName(
      value = "4",
      alternate = [
        "TUESDAY",
      ],
    )
    TUESDAY,

    @SerializedName(
      value = "8",
      alternate = [
        "WEDNESDAY",
      ],
    )
    WEDNESDAY,

    @SerializedName(
      value = "16",
      alternate = [
        "THURSDAY",
      ],
    )
    THURSDAY,

    @SerializedName(
      value = "32",
      alternate = [
        "FRIDAY",
      ],
    )
    FRIDAY,

    @SerializedName(
      value = "64",
      alternate = [
        "SATURDAY",
      ],
    )
    SATURDAY,

    @SerializedName(
      value = "128",
      alternate = [
        "SUNDAY",
      ],
    )
    SUNDAY,
  }

  /**
   * from and to stay raw strings; nothing here parses them or checks that from comes before to.
   */
  data class TimeRangeDto(
    @SerializedName("from")
    @Required
    val from: String,
    @SerializedName("to")
    @Required
    val to: String,
  ) : DataTransferObject()
}
