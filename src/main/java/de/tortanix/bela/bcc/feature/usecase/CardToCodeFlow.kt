/*
 * Presents a card outcome flow as a code outcome flow: every collect call collects the source flow
 * through a new CardToCodeCollector, so conversion happens lazily for each collector.
 */
package de.tortanix.bela.bcc.feature.usecase

import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.feature.code.CodeContract
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardToCodeFlow(
    private val flow: Flow<Outcome<Card, Error>>,
    private val useCase: GetBelaCodeUseCase
) : Flow<Outcome<CodeContract.Value, Error>> {

    override suspend fun collect(collector: FlowCollector<Outcome<CodeContract.Value, Error>>) =
        flow.collect(CardToCodeCollector(collector, useCase))

}
