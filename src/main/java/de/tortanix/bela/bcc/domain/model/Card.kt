/*
 * Parcelable card record: number and security are required; holder, mobile number and expiry may
 * be null.
 */
package de.tortanix.bela.bcc.domain.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class Card(
    val cardNumber: String,
    val cardHolder: String?,
    val mobileNumber: String?,
    val security: CardSecurity,
    val expiryDate: LocalDate?
) : Parcelable
