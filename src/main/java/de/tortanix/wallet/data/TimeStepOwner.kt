/*
 * Lets callers read and write a stored TimeStep; PaymentPreferences implements it.
 */
package de.tortanix.wallet.data

interface TimeStepOwner {

    suspend fun getTimeStep(): TimeStep

    suspend fun setTimeStep(timeStep: TimeStep)
}
