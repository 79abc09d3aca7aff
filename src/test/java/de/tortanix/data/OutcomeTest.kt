/*
 * Exercises the Outcome combinators and its flow helper: map changes only a success value, fold
 * takes the branch that matches the variant, and data gives the value of a success or a progress
 * but null for a failure.
 */
package de.tortanix.data

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OutcomeTest {

    @Test
    fun combinatorsTreatSuccessProgressAndFailureAsDocumented() {
        val success: Outcome<Int, Error> = Outcome.success(2)
        val failure: Outcome<Int, Error> = Outcome.failure(Error.Failure)

        assertEquals(Outcome.Success(3), success.map { it + 1 })
        assertEquals(failure, failure.map { it + 1 })
        assertEquals("ok 2", success.fold(onSuccess = { "ok $it" }, onFailure = { "failed" }, onProgress = { "loading" }))
        assertEquals(2, success.data)
        assertEquals(5, Outcome.progress(5).data)
        assertNull(failure.data)
    }

    @Test
    fun dataFlowSkipsEmptyProgressAndFailures() = runBlocking {
        // The expected list is [1, 2], because the progress without a value and the failure add
        // nothing.
        val flow = flowOf<Outcome<Int, Error>>(Outcome.progress(), Outcome.success(1), Outcome.failure(Error.Failure), Outcome.success(2))
        assertEquals(listOf(1, 2), flow.asDataFlow().toList())
    }
}
