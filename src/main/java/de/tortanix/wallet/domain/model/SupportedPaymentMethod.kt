package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.user.domain.model.Salutation

/**
 * Represents a [PaymentMethod] that is supported.
 * This means that the [PaymentMethod] can be payed with.
 */
sealed interface SupportedPaymentMethod : PaymentMethod, Parcelable {

    /**
     * The [PaymentMethodRequirements] for this specific [SupportedPaymentMethod].
     * This may include information like a [SupportedPaymentMethod] specific limit.
     */
    val requirements: PaymentMethodRequirements

    /**
     * Parcelable implementation of PaymentMethodRequirements. Values are read by position only, so
     * the field order in writeToParcel and createFromParcel must stay identical.
     */
    data class Requirements(
        /**
         * The limit for the [SupportedPaymentMethod]
         */
        override val limit: Int?,

        /**
         * If the card holder has to be provided for the [SupportedPaymentMethod]
         */
        override val isCardHolderRequired: Boolean,

        /**
         * If the customer has to enter their address for the [SupportedPaymentMethod]
         */
        override val isAddressRequired: Boolean,

        /**
         * If the customer has to enter their date of birth for the [SupportedPaymentMethod]
         */
        override val isDateOfBirthRequired: Boolean,

        /**
         * The minimum age for the customer to buy with this [SupportedPaymentMethod]
         */
        override val minAge: Int?,

        /**
         * If the customer has to enter their mobile phone number for the [SupportedPaymentMethod]
         */
        override val isMobileNumberRequired: Boolean,

        /**
         * If the customer has to enter their phone number for the [SupportedPaymentMethod]
         */
        override val isPhoneNumberRequired: Boolean,

        /**
         * If the customer has to enter their email for the [SupportedPaymentMethod]
         */
        override val isEmailRequired: Boolean,

        /**
         * The allowed [Salutation]s for the customer to use with this [SupportedPaymentMethod]
         */
        override val salutations: List<Salutation>,

        /**
         * The allowed country codes for this [SupportedPaymentMethod]
         */
        override val countryCodes: List<String>,
    ) : PaymentMethodRequirements {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A nullable Int is written as a presence flag followed by the value. A limit of 500
            // writes 1, 500, while null writes only 0.
            if (limit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(limit)
            }

            // Booleans are written as 0 or 1, and the reader treats any non-zero int as true.
            parcel.writeInt(if (isCardHolderRequired) 1 else 0)
            parcel.writeInt(if (isAddressRequired) 1 else 0)
            parcel.writeInt(if (isDateOfBirthRequired) 1 else 0)

            if (minAge == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(minAge)
            }

            parcel.writeInt(if (isMobileNumberRequired) 1 else 0)
            parcel.writeInt(if (isPhoneNumberRequired) 1 else 0)
            parcel.writeInt(if (isEmailRequired) 1 else 0)

            // The count is written first so the reader knows how many names follow. Each name must
            // match a Salutation constant or valueOf throws.
            parcel.writeInt(salutations.size)
            salutations.forEach { parcel.writeString(it.name) }

            parcel.writeStringList(countryCodes)
        }

        companion object CREATOR : Parcelable.Creator<Requirements> {
            /**
             * Creates a [Requirements] from the given [parcel].
             */
            override fun createFromParcel(parcel: Parcel): Requirements {
                // The flag is read first, and the value int is only read when the flag is
                // non-zero, mirroring the write.
                val limit = if (parcel.readInt() == 0) null else parcel.readInt()
                val isCardHolderRequired = parcel.readInt() != 0
                val isAddressRequired = parcel.readInt() != 0
                val isDateOfBirthRequired = parcel.readInt() != 0
                val minAge = if (parcel.readInt() == 0) null else parcel.readInt()
                val isMobileNumberRequired = parcel.readInt() != 0
                val isPhoneNumberRequired = parcel.readInt() != 0
                val isEmailRequired = parcel.readInt() != 0
                // An empty list writes size 0, so the loop adds nothing and salutations stays
                // empty.
                val salutationsSize = parcel.readInt()
                val salutations = mutableListOf<Salutation>()

                for (i in 0 until salutationsSize) {
                    salutations.add(Salutation.valueOf(parcel.readString()!!))
                }

                // The !! fails only if the list was written as null, which never happens because
                // countryCodes is non-null.
                val countryCodes = parcel.createStringArrayList()!!

                return Requirements(
                    limit,
                    isCardHolderRequired,
                    isAddressRequired,
                    isDateOfBirthRequired,
                    minAge,
                    isMobileNumberRequired,
                    isPhoneNumberRequired,
                    isEmailRequired,
                    salutations,
                    countryCodes
                )
            }

            /**
             * Creates an array of length [size] from [Requirements]s.
             */
            override fun newArray(size: Int): Array<Requirements?> {
                return arrayOfNulls(size)
            }
        }
    }
}
