/*
 * Short internal aliases let the night mode files name NightModeContract types unqualified.
 */
@file:JvmName("NightModeContractKt")

package de.tortanix.preferences.feature.nightmode

internal typealias Action = NightModeContract.Action
internal typealias Effect = NightModeContract.Effect
internal typealias State = NightModeContract.State
internal typealias Result = NightModeContract.Result
internal typealias Item = NightModeContract.Item
