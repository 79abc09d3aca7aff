/*
 * Counts whole duration steps since the epoch; for example, 95 s with a 30 s step gives 3.
 */
@file:JvmName("TimeStepKt")

package de.tortanix.api.internal.security

import java.time.OffsetDateTime
import kotlin.time.Duration

fun Duration.getCurrentTimeStep(): Long = OffsetDateTime.now().getTimeStep(this)

fun OffsetDateTime.getTimeStep(duration: Duration): Long = toEpochSecond() / duration.inWholeSeconds
