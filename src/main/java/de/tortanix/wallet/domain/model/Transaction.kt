/*
 * Holds one payment transaction, with its store, merchant, payment segments and optional device,
 * and writes it to an Android Parcel by hand. writeToParcel and the private Parcel constructor
 * must handle the fields in exactly the same order, since a Parcel is read back by position and
 * not by name. CREATOR turns a Parcel back into a Transaction through that constructor. Each
 * nullable nested object is preceded by a 0 or 1 int flag.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class Transaction(
    val id: String,
    val paymentId: String?,
    val receiptId: String?,
    val totalAmount: Double,
    val currency: Currency,
    val status: TransactionStatus,
    val transactionTime: OffsetDateTime,
    val cancellationTime: OffsetDateTime?,
    val terminalId: String?,
    val merchantReference: String?,
    val traceNumber: String?,
    val basketNumber: String?,
    val store: StoreInfo,
    val merchant: MerchantInfo,
    val segments: List<PaymentMethodTransaction>,
    val device: DeviceInfo?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them, so a reordered or added field must
     * change in both places, or every later value is read from the wrong position. The `!!` on id
     * and status throws if those strings are missing.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        Currency.CREATOR.createFromParcel(parcel),
        TransactionStatus.valueOf(parcel.readString()!!),
        parcel.readSerializable() as OffsetDateTime,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        StoreInfo.CREATOR.createFromParcel(parcel),
        MerchantInfo.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) {
            // The segment count comes first and then that many parcelables are read. Each uses
            // this class's class loader, and a null entry throws.
            parcel.readParcelable<PaymentMethodTransaction>(Transaction::class.java.classLoader)!!
        },
        if (parcel.readInt() == 0) null else DeviceInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(paymentId)
        parcel.writeString(receiptId)
        parcel.writeDouble(totalAmount)
        currency.writeToParcel(parcel, flags)
        // The status is stored by its name, so the constructor's valueOf needs the same constant
        // name. Renaming a constant makes older parcels fail to read.
        parcel.writeString(status.name)
        parcel.writeSerializable(transactionTime)
        parcel.writeSerializable(cancellationTime)
        parcel.writeString(terminalId)
        parcel.writeString(merchantReference)
        parcel.writeString(traceNumber)
        parcel.writeString(basketNumber)
        store.writeToParcel(parcel, flags)
        merchant.writeToParcel(parcel, flags)
        // The count tells the reader how many segments follow. For example, two segments write 2
        // and then two parcelables.
        parcel.writeInt(segments.size)
        for (segment in segments) {
            parcel.writeParcelable(segment, flags)
        }
        // A flag of 0 means no device. A flag of 1 means a DeviceInfo follows, which matches the
        // constructor's readInt check.
        if (device == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            device.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int  = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = object : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction = Transaction(parcel)

            override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
        }
    }
}
