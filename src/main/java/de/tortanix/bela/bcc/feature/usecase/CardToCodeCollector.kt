/*
 * Converts each card outcome from an upstream flow into a code outcome and forwards it to the
 * wrapped collector, generating the code through the use case on every emission.
 */
package de.tortanix.bela.bcc.feature.usecase

import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.feature.code.CodeContract
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal class CardToCodeCollector(
    private val collector: FlowCollector<Outcome<CodeContract.Value, Error>>,
    private val useCase: GetBelaCodeUseCase
) : FlowCollector<Outcome<Card, Error>> {

    override suspend fun emit(value: Outcome<Card, Error>) = collector.emit(
        when (value) {
            is Outcome.Progress -> Outcome.Progress(value.data?.let { useCase.generatorCode(it) })
            is Outcome.Success -> Outcome.Success(useCase.generatorCode(value.data))
            is Outcome.Failure -> Outcome.Failure(value.error)
        }
    )
}
