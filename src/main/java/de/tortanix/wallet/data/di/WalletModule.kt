/*
 * Binds each wallet domain repository interface to its data-layer implementation for Dagger. Every
 * provider receives the implementation, which Dagger must be able to build, and returns it
 * unchanged as the interface type, so consumers see only the interface.
 */
package de.tortanix.wallet.data.di

import dagger.Module
import dagger.Provides
import de.tortanix.wallet.data.repository.PaymentMethodsRepositoryImpl
import de.tortanix.wallet.data.repository.ProgramsRepositoryImpl
import de.tortanix.wallet.data.repository.ReceiptsRepositoryImpl
import de.tortanix.wallet.data.repository.TransactionsRepositoryImpl
import de.tortanix.wallet.data.repository.WalletSettingsRepositoryImpl
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import de.tortanix.wallet.domain.repository.ProgramsRepository
import de.tortanix.wallet.domain.repository.ReceiptsRepository
import de.tortanix.wallet.domain.repository.TransactionsRepository
import de.tortanix.wallet.domain.repository.WalletSettingsRepository

@Module
object WalletModule {
	/**
	 * Dagger matches providers by return type, not by method name, so a request for
	 * ProgramsRepository reaches this method; a second provider of the same type in the graph
	 * would be a duplicate-binding error.
	 */
	@Provides
	fun provideCardProgramsRepository(repository: ProgramsRepositoryImpl): ProgramsRepository =
		repository

	@Provides
	fun providePaymentMethodsRepository(repository: PaymentMethodsRepositoryImpl): PaymentMethodsRepository =
		repository

	@Provides
	fun providePaymentSettingsRepository(repository: WalletSettingsRepositoryImpl): WalletSettingsRepository =
		repository

	@Provides
	fun provideReceiptsRepository(repository: ReceiptsRepositoryImpl): ReceiptsRepository =
		repository

	@Provides
	fun provideTransactionsRepository(repository: TransactionsRepositoryImpl): TransactionsRepository =
		repository
}
