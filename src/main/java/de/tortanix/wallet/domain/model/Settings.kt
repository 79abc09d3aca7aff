/*
 * Holds the supported features, an optional payment method limit, country codes and supported
 * payment methods, and parcels them by hand. Booleans go in as 0/1 ints, the nullable limit sits
 * behind a presence flag, and the method list is written as a count followed by each item.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Settings(
    val isPaymentSupported: Boolean,
    val isLoyaltySupported: Boolean,
    val paymentMethodLimit: Int?,
    val countryCodes: List<String>,
    val paymentMethods: List<SupportedPaymentMethod>,
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Settings> = object : Parcelable.Creator<Settings> {
      override fun createFromParcel(parcel: Parcel): Settings {
        return Settings(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList()!!,
            List(parcel.readInt()) {
              // The list size comes from the count written before the items; !! turns a null
              // element into NullPointerException.
              parcel.readParcelable<SupportedPaymentMethod>(Settings::class.java.classLoader)!!
            }
        )
      }

      override fun newArray(size: Int): Array<Settings?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (isPaymentSupported) 1 else 0)
    dest.writeInt(if (isLoyaltySupported) 1 else 0)
    if (paymentMethodLimit == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(paymentMethodLimit)
    }
    dest.writeStringList(countryCodes)
    dest.writeInt(paymentMethods.size)
    paymentMethods.forEach {
      dest.writeParcelable(it, flags)
    }
  }
}
