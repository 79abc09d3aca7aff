package de.tortanix.data.flow

import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of this interface should return a [Flow] of [Outcome]'s that might fail with an [E].
 */
interface OutcomeFlow<T, E> {

    /**
     * Returns a [Flow] of [Outcome].
     */
    suspend fun getFlow(): Flow<Outcome<T, E>>
}
