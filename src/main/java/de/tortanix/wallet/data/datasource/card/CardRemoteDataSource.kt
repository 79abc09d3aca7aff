package de.tortanix.wallet.data.datasource.card

import javax.inject.Inject

/**
 * Remote card source, created by injection without dependencies.
 */
class CardRemoteDataSource @Inject constructor() : CardDataSource {
    //TODO: Not implemented yet
}
