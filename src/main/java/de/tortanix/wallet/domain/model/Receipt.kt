/*
 * Models a receipt as a tree of Parcelable values so it can be passed through an Android Parcel. A
 * Receipt holds an ordered list of lines and a list of return receipts, which are themselves
 * Receipts. Each class writes its fields in a fixed order in writeToParcel, and its Parcel
 * constructor reads them back in exactly that order. Each nullable field is preceded by an int
 * flag, 0 for null and 1 when a value follows. Lines go through writeParcelable so the reader can
 * tell which line class to rebuild, while nested MetaData, Format and return receipts are written
 * inline and read through their CREATOR directly.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

/**
 * Because returnReceipts holds Receipts, the structure can nest to any depth, and parceling
 * recurses through each level.
 */
data class Receipt(
    val id: String,
    val parentId: String?,
    val transactionId: String,
    val date: OffsetDateTime,
    val lines: List<Line>,
    val returnReceipts: List<Receipt>
) : Parcelable {
  data class MetaData(
      val name: String? = null,
      val currency: String? = null,
      val price: Double? = null,
      val itemCount: Int? = null,
      val returnCount: Int? = null
  ) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. For example, name "A", currency null, price
     * 2.5, itemCount null and returnCount 3 are written as "A", null, 1, 2.5, 0, 1, 3, and each
     * flag decides whether a number follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { isNotNull -> if (isNotNull == 0) null else parcel.readDouble() },
        parcel.readInt().let { isNotNull -> if (isNotNull == 0) null else parcel.readInt() },
        parcel.readInt().let { isNotNull -> if (isNotNull == 0) null else parcel.readInt() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(name)
      parcel.writeString(currency)
      // The flag is written even when the value is null, so the reader always consumes one int per
      // field. Leaving it out would shift every later read.
      if (price == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeDouble(price)
      }

      if (itemCount == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(itemCount)
      }

      if (returnCount == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(returnCount)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that the
     * Parcelable framework looks up by name.
     */
    companion object CREATOR : Parcelable.Creator<MetaData> {
      override fun createFromParcel(parcel: Parcel): MetaData {
        return MetaData(parcel)
      }

      override fun newArray(size: Int): Array<MetaData?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class Format(
      val isBold: Boolean = false,
      val alignment: Alignment = Alignment.CENTER
  ) : Parcelable {
    /**
     * Alignment is parceled by its name, so renaming or removing a constant makes valueOf throw
     * IllegalArgumentException on parcels that hold the old name.
     */
    enum class Alignment {
      CENTER,
      LEFT,
      RIGHT
    }

    /**
     * isBold travels as an int where any nonzero value means true. The alignment string must not
     * be null, or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0, Alignment.valueOf(parcel.readString()!!)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(if (isBold) 1 else 0)
      parcel.writeString(alignment.name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Format> {
      override fun createFromParcel(parcel: Parcel): Format {
        return Format(parcel)
      }

      override fun newArray(size: Int): Array<Format?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Being sealed, this interface can only be implemented by classes in the same package and
   * module. Implementers are parceled with writeParcelable, so their concrete class is recorded.
   */
  sealed interface Line : Parcelable

  data class TextLine(
      val text: String,
      val metaData: MetaData?,
      val format: Format?
  ) : Line {
    /**
     * MetaData and Format were written inline with no class name, so they are rebuilt by calling
     * their createFromParcel directly, after the presence flag is checked.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { isNotNull ->
          if (isNotNull == 0)
            null
          else
            MetaData.createFromParcel(parcel)
        },
        parcel.readInt().let { isNotNull ->
          if (isNotNull == 0)
            null
          else
            Format.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(text)
      if (metaData == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        // Writes in place after the flag rather than with writeParcelable. The reading side must
        // mirror this by calling MetaData.createFromParcel.
        metaData.writeToParcel(parcel, flags)
      }

      if (format == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        format.writeToParcel(parcel, flags)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<TextLine> {
      override fun createFromParcel(parcel: Parcel): TextLine {
        return TextLine(parcel)
      }

      override fun newArray(size: Int): Array<TextLine?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class ImageData(
      val data: String,
      val width: Int?,
      val height: Int?,
      val format: Format?
  ) : Line {
    /**
     * The layout is data, then a flag and value for width, then height, then format, matching
     * writeToParcel field by field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { isNotNull -> if (isNotNull == 0) null else parcel.readInt() },
        parcel.readInt().let { isNotNull -> if (isNotNull == 0) null else parcel.readInt() },
        parcel.readInt().let { isNotNull ->
          if (isNotNull == 0)
            null
          else
            Format.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(data)
      if (width == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(width)
      }

      if (height == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(height)
      }

      if (format == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        format.writeToParcel(parcel, flags)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageData> {
      override fun createFromParcel(parcel: Parcel): ImageData {
        return ImageData(parcel)
      }

      override fun newArray(size: Int): Array<ImageData?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class ImageUrl(
      val url: String,
      val width: Int?,
      val height: Int?,
      val format: Format?
  ) : Line {
    /**
     * Same layout as ImageData, with url in place of data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { isNotNull -> if (isNotNull == 0) null else parcel.readInt() },
        parcel.readInt().let { isNotNull -> if (isNotNull == 0) null else parcel.readInt() },
        parcel.readInt().let { isNotNull ->
          if (isNotNull == 0)
            null
          else
            Format.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(url)
      if (width == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(width)
      }

      if (height == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(height)
      }

      if (format == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        format.writeToParcel(parcel, flags)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageUrl> {
      override fun createFromParcel(parcel: Parcel): ImageUrl {
        return ImageUrl(parcel)
      }

      override fun newArray(size: Int): Array<ImageUrl?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class Code(
      val data: String,
      val type: Type,
      val height: Int?,
      val format: Format?
  ) : Line {
    /**
     * Parceled by name through valueOf, so the constant names form part of the parcel format.
     */
    enum class Type {
      CODE_128,
      GTIN_8,
      GTIN_13,
      UPC_A,
      UPC_E,
      CODE_39,
      CODE_93,
      ITF,
      CODABAR,
      PDF417,
      DATA_MATRIX,
      AZTEC_CODE,
      QR_CODE
    }

    /**
     * Unlike the image lines, Code carries a type name and only a height. The order is data, type
     * name, height flag and value, then format flag and object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Type.valueOf(parcel.readString()!!),
        parcel.readInt().let { isNotNull -> if (isNotNull == 0) null else parcel.readInt() },
        parcel.readInt().let { isNotNull -> if (isNotNull == 0) null else Format.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(data)
      parcel.writeString(type.name)
      if (height == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(height)
      }

      if (format == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        format.writeToParcel(parcel, flags)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Code> {
      override fun createFromParcel(parcel: Parcel): Code {
        return Code(parcel)
      }

      override fun newArray(size: Int): Array<Code?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * parentId is the only string read without !!, so it may come back null. The date is restored
   * with readSerializable and a cast, which matches the writeSerializable call in writeToParcel.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString()!!,
      parcel.readSerializable() as OffsetDateTime,
      // the count is read once and used as both capacity and element count
      parcel.readInt().let { size ->
        ArrayList<Line>(size)
        .apply {
          repeat(size) {
            // readParcelable reads the class name that writeParcelable stored and resolves it with
            // Receipt's class loader to pick the right line CREATOR. The !! throws if a null line
            // was read.
            add(parcel.readParcelable<Line>(Receipt::class.java.classLoader)!!)
          }
        }
      },
      ArrayList<Receipt>()
      .apply {
        // Each return receipt is rebuilt recursively through CREATOR.createFromParcel, because
        // writeToParcel writes them inline without class names.
        repeat(parcel.readInt()) {
          add(CREATOR.createFromParcel(parcel))
        }
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(parentId)
    parcel.writeString(transactionId)
    // OffsetDateTime is Serializable, so the date is written with Java serialization rather than
    // as separate fields.
    parcel.writeSerializable(date)

    // The count comes first so the reader knows how many lines to consume. An empty list writes
    // only 0.
    parcel.writeInt(lines.size)
    lines.forEach {
      parcel.writeParcelable(it, flags)
    }

    parcel.writeInt(returnReceipts.size)
    returnReceipts.forEach {
      // Calls writeToParcel directly instead of writeParcelable, so no class name is stored. This
      // must stay paired with the direct createFromParcel call when reading.
      it.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Receipt> {
    override fun createFromParcel(parcel: Parcel): Receipt {
      return Receipt(parcel)
    }

    /**
     * Returns an array of nulls of the requested size, for the framework to fill.
     */
    override fun newArray(size: Int): Array<Receipt?> {
      return arrayOfNulls(size)
    }
  }
}
