/*
 * Maps any failure in the work flow to a generic Outcome.Failure carrying Error.Failure, and the
 * cause is discarded.
 */
package de.tortanix.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome

abstract class ObservableOutcomeFlowUseCase<P, R> : ObservableFlowUseCase<P, Outcome<R, Error>>() {

    override fun getResult(cause: Throwable): Outcome<R, Error> = Outcome.Failure(Error.Failure)

}
