/*
 * Declares the Context extension that owns the payment DataStore, with the file named by
 * PaymentPreferences.PREFERENCES.
 */
@file:JvmName("PaymentPreferencesKt")

package de.tortanix.wallet.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.paymentPreferences: DataStore<Preferences> by preferencesDataStore(
    name = PaymentPreferences.PREFERENCES
)
