/*
 * Holds a campaign's texts, rewards, time periods and currency, and flattens it into an Android
 * Parcel so it can pass between components. writeToParcel writes the fields in a fixed sequence,
 * and CREATOR.createFromParcel reads them back in that same sequence. Nested Content and Reward
 * values are handed to their own writers and readers. Activity depends on the pay-in and pay-out
 * periods, while expiry depends only on the validity period.
 */
package de.tortanix.campaign.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.model.Expirable
import de.tortanix.model.Period
import de.tortanix.wallet.domain.model.Currency

data class Campaign(
    val name: String,
    val code: String,
    val teaser: Content,
    val participation: Content,
    val about: Content,
    val privacyPolicy: String?,
    val terms: String?,
    val rewards: List<Reward>,
    val rewardsImageUrl: String?,
    val validityPeriod: Period,
    val payInPeriod: Period,
    val payOutPeriod: Period,
    val currency: Currency
) : Parcelable, Expirable {
    /**
     * True when either the pay-out or the pay-in period reports itself active; the validity period
     * plays no part here.
     */
    fun isActive() = payOutPeriod.isActive() || payInPeriod.isActive()

    override fun isExpired(): Boolean {
        return validityPeriod.isExpired()
    }

    data class Content(
        val title: String?,
        val subtitle: String?,
        val text: String?,
        val imageUrl: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The four strings are written without a field count, so the reader must read exactly four
         * strings in this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(text)
            dest.writeString(imageUrl)
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(
                    title = parcel.readString(),
                    subtitle = parcel.readString(),
                    text = parcel.readString(),
                    imageUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        // Content values are written inline instead of with writeParcelable, so no class name is
        // stored; the reader calls Content.createFromParcel at the same position.
        teaser.writeToParcel(dest, flags)
        participation.writeToParcel(dest, flags)
        about.writeToParcel(dest, flags)
        dest.writeString(privacyPolicy)
        dest.writeString(terms)
        // The count comes first so the reader knows how many Reward records follow; an empty list
        // writes only 0.
        dest.writeInt(rewards.size)
        rewards.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(rewardsImageUrl)
        dest.writeParcelable(validityPeriod, flags)
        dest.writeParcelable(payInPeriod, flags)
        dest.writeParcelable(payOutPeriod, flags)
        dest.writeParcelable(currency, flags)
    }

    companion object CREATOR : Parcelable.Creator<Campaign> {
        /**
         * The !! on name, code, the periods and currency throws a NullPointerException if any of
         * them reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(
                name = parcel.readString()!!,
                code = parcel.readString()!!,
                teaser = Content.createFromParcel(parcel),
                participation = Content.createFromParcel(parcel),
                about = Content.createFromParcel(parcel),
                privacyPolicy = parcel.readString(),
                terms = parcel.readString(),
                rewards = mutableListOf<Reward>().also { rewards ->
                    repeat(parcel.readInt()){
                        // Each pass reads one inline Reward record; a stored count of 2 reads two
                        // rewards before rewardsImageUrl.
                        rewards.add(Reward.createFromParcel(parcel))
                    }
                },
                rewardsImageUrl = parcel.readString(),
                validityPeriod = parcel.readParcelable<Period>(de.tortanix.campaign.domain.model.Campaign::class.java.classLoader)!!,
                payInPeriod = parcel.readParcelable<Period>(de.tortanix.campaign.domain.model.Campaign::class.java.classLoader)!!,
                payOutPeriod = parcel.readParcelable<Period>(de.tortanix.campaign.domain.model.Campaign::class.java.classLoader)!!,
                currency = parcel.readParcelable<Currency>(de.tortanix.campaign.domain.model.Campaign::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }
}
