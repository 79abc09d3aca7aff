/*
 * Gives any Context the ApiClient through ApiClientEntryPoint, looked up on applicationContext so
 * all contexts share one application graph.
 */
@file:JvmName("ApiClientEntryPointKt")

package de.tortanix.bela.di.entrypoint

import android.content.Context

import dagger.hilt.android.EntryPointAccessors

import de.tortanix.api.ApiClient

val Context.apiClient: ApiClient
  get() = EntryPointAccessors.fromApplication(
    applicationContext,
    ApiClientEntryPoint::class.java,
  ).getApiClient()
