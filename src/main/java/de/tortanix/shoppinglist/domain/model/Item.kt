/*
 * Holds one shopping item and how it is written to and read from an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order. Each optional value has an int flag in front of it, and the reference map has a count in
 * front of it. If one method changes without the other, every later read is misaligned.
 */
package de.tortanix.shoppinglist.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import java.util.TreeMap
import java.util.UUID

/**
 * Every field has a default, so Item() gives a new random UUID id, position -1, an empty name and
 * the current time.
 */
data class Item(
  val id: String = UUID.randomUUID().toString(),
  val position: Int = -1,
  val name: String = "",
  val prefix: String? = null,
  val amount: Double? = null,
  val isChecked: Boolean = false,
  val added: LocalDateTime = LocalDateTime.now(),
  val isArchived: Boolean = false,
  val remarks: String? = null,
  val references: TreeMap<String, String> = TreeMap<String, String>(),
  val type: ItemType? = null
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeInt(position)
    parcel.writeString(name)
    parcel.writeString(prefix)
    // A flag comes before the nullable amount: 1 followed by the double, or 0 alone, because a
    // bare double cannot carry null.
    amount?.let {
      parcel.writeInt(1)
      parcel.writeDouble(it)
    } ?: run {
      parcel.writeInt(0)
    }
    parcel.writeInt(if (isChecked) 1 else 0)
    // The LocalDateTime is stored with Java serialization and cast back when read.
    parcel.writeSerializable(added)
    parcel.writeInt(if (isArchived) 1 else 0)
    parcel.writeString(remarks)
    // The count comes first so the reader knows how many key/value string pairs follow.
    parcel.writeInt(references.size)
    references.entries.forEach {
      parcel.writeString(it.key)
      parcel.writeString(it.value)
    }
    // The enum is stored by its name, so a name with no matching constant makes ItemType.valueOf
    // throw on read.
    type?.let {
      parcel.writeInt(1)
      parcel.writeString(it.name)
    } ?: run {
      parcel.writeInt(0)
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<Item> {

      override fun createFromParcel(parcel: Parcel): Item {
        // These non-null assertions throw if id or name reads back as null.
        val id = parcel.readString()!!
        val position = parcel.readInt()
        val name = parcel.readString()!!
        val prefix = parcel.readString()
        val amount = when (parcel.readInt()) {
          0 -> null
          else -> parcel.readDouble()
        }
        val isChecked = parcel.readInt() != 0
        val added = parcel.readSerializable() as LocalDateTime
        val isArchived = parcel.readInt() != 0
        val remarks = parcel.readString()
        val referencesSize = parcel.readInt()
        val references = TreeMap<String, String>()
        for (idx in 0 until referencesSize) {
          references[parcel.readString()!!] = parcel.readString()!!
        }
        val type = when (parcel.readInt()) {
          0 -> null
          else -> ItemType.valueOf(parcel.readString()!!)
        }
        return Item(
          id,
          position,
          name,
          prefix,
          amount,
          isChecked,
          added,
          isArchived,
          remarks,
          references,
          type
        )
      }

      override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }
  }
}
