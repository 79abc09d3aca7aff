/*
 * Acts on the data types named in a push payload by clearing or refreshing the matching local data
 * through the injected repositories. clear handles only CUSTOMER, by logging out, and CACHE, by
 * clearing the cache repository. Every other type falls through to sync, so clearing those types
 * means reloading them. sync hands each type to one repository's sync, only logs a warning for
 * SETTINGS, and does nothing for CACHE. For ALL it runs every other entry in declaration order,
 * one after another.
 */
package de.tortanix.push.data.payload

import de.tortanix.campaign.domain.repository.CampaignsRepository
import de.tortanix.coupon.domain.repository.CouponsRepository
import de.tortanix.io.CacheRepository
import de.tortanix.log.Log
import de.tortanix.merchant.domain.repository.StoresRepository
import de.tortanix.news.domain.repository.NewsRepository
import de.tortanix.offer.domain.repository.OffersRepository
import de.tortanix.push.data.payload.PushDataType.*
import de.tortanix.recipe.domain.repository.RecipesRepository
import de.tortanix.slider.domain.repository.SlidersRepository
import de.tortanix.user.domain.repository.UserRepository
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import de.tortanix.wallet.domain.repository.ProgramsRepository
import de.tortanix.wallet.domain.repository.TransactionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

internal class LocalDataManager @Inject constructor(
    private val userRepository: UserRepository,
    private val transactionsRepository: TransactionsRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val couponsRepository: CouponsRepository,
    private val offersRepository: OffersRepository,
    private val slidersRepository: SlidersRepository,
    private val newsRepository: NewsRepository,
    private val campaignsRepository: CampaignsRepository,
    private val cardProgramsRepository: ProgramsRepository,
    private val recipesRepository: RecipesRepository,
    private val storesRepository: StoresRepository,
    private val cacheRepository: CacheRepository,
) {

    suspend fun clear(type: PushDataType) {
        when (type) {
            // logout returns a flow, and collect() runs it to completion, so this call suspends
            // until logout finishes.
            CUSTOMER -> userRepository.logout().collect()
            CACHE -> cacheRepository.clear()
            else -> sync(type)
        }
    }

    suspend fun sync(type: PushDataType) {
        when (type) {
            // SETTINGS has no repository behind it, so it only logs a warning.
            SETTINGS -> Log.warning(this, NotImplementedError("Settings not implemented"))
            CUSTOMER -> userRepository.sync()
            TRANSACTIONS -> transactionsRepository.sync()
            COUPONS -> couponsRepository.sync()
            OFFERS -> offersRepository.sync()
            SLIDERS -> slidersRepository.sync()
            NEWS -> newsRepository.sync()
            PAYMENT_METHODS -> paymentMethodsRepository.sync()
            CAMPAIGNS -> campaignsRepository.sync()
            CARD_PROGRAMS -> cardProgramsRepository.sync()
            RECIPES -> recipesRepository.sync()
            STORES -> storesRepository.sync()
            CACHE -> return
            // ALL is filtered out so it cannot call itself. Entries run one at a time, and an
            // exception from one sync propagates and skips the entries after it.
            ALL -> PushDataType.entries.filter { it != ALL }.onEach { sync(it) }
        }
    }
}
