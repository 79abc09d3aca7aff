package de.tortanix.wallet.data.datasource.card

/**
 * Shared contract for card data, implemented by CardLocalDataSource and CardRemoteDataSource.
 */
interface CardDataSource {
    //TODO: Not implemented yet
}
