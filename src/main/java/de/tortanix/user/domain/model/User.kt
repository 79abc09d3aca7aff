/*
 * Holds a user's account and contact data as an immutable value and turns it into an Android
 * Parcel and back. writeToParcel writes the fields in a fixed sequence, and CREATOR reads them
 * back in that same sequence, so both must change together.
 */
package de.tortanix.user.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.whitelabel.domain.model.Address
import java.time.LocalDate

/**
 * A user
 */
data class User(
    val id: String,
    val customerNumber: String,
    val deviceCounter: Int,
    val username: String,
    override val salutation: Salutation?,
    val titleId: String?,
    override val firstName: String,
    override val lastName: String,
    override val dateOfBirth: LocalDate?,
    val address: Address?,
    val email: String,
    val phoneNumber: String?,
    val mobileNumber: String?,
    val pendingMobileNumber: String?,
    val isMobileNumberConfirmed: Boolean,
    val isReceiptEnabled: Boolean,
    val newTermsAvailable: Boolean,
) : Person, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(customerNumber)
        dest.writeInt(deviceCounter)
        dest.writeString(username)
        // A 0/1 marker comes before the nullable salutation so the reader knows whether a name
        // string follows; the enum travels by its name.
        if (salutation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(salutation.name)
        }
        dest.writeString(titleId)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // The date goes through Java serialization, which also carries null; the reader casts it
        // back to LocalDate?.
        dest.writeSerializable(dateOfBirth)
        // The address is nested as its own Parcelable and is read back with User's class loader.
        dest.writeParcelable(address, flags)
        dest.writeString(email)
        dest.writeString(phoneNumber)
        dest.writeString(mobileNumber)
        dest.writeString(pendingMobileNumber)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isMobileNumberConfirmed) 1 else 0)
        dest.writeInt(if (isReceiptEnabled) 1 else 0)
        dest.writeInt(if (newTermsAvailable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            // Reads must mirror the write order exactly. The !! reads throw if a non-null string
            // slot holds null, and Salutation.valueOf throws for an unknown name.
            override fun createFromParcel(parcel: Parcel): User {
                return User(
                    id = parcel.readString()!!,
                    customerNumber = parcel.readString()!!,
                    deviceCounter = parcel.readInt(),
                    username = parcel.readString()!!,
                    salutation = if (parcel.readInt() == 0) null else Salutation.valueOf(parcel.readString()!!),
                    titleId = parcel.readString(),
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    dateOfBirth = parcel.readSerializable() as LocalDate?,
                    address = parcel.readParcelable(User::class.java.classLoader),
                    email = parcel.readString()!!,
                    phoneNumber = parcel.readString(),
                    mobileNumber = parcel.readString(),
                    pendingMobileNumber = parcel.readString(),
                    isMobileNumberConfirmed = parcel.readInt() != 0,
                    isReceiptEnabled = parcel.readInt() != 0,
                    newTermsAvailable = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
