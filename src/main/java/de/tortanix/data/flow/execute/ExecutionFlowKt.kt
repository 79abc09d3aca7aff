/*
 * Top-level helper that wraps the lambda in an ExecutionFlow and returns its getFlow(); JvmName
 * fixes the Java class name.
 */
@file:JvmName("ExecutionFlowKt")

package de.tortanix.data.flow.execute

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> executeAsFlow(
    doWork: suspend (FlowCollector<Outcome<T, Error>>) -> Result<T, Error>
): Flow<Outcome<T, Error>> =
    ExecutionFlow<T>(doWork).getFlow()
