/*
 * Extension that gives any Context the DeepLinkRepository by looking it up on each read from the
 * application component through DeepLinkRepositoryEntryPoint, without holding an instance here.
 */
@file:JvmName("DeepLinkRepositoryEntryPointKt")

package de.tortanix.bela.di.entrypoint

import android.content.Context

import dagger.hilt.android.EntryPointAccessors

import de.tortanix.bela.navigation.deeplink.DeepLinkRepository

val Context.deepLinkRepository: DeepLinkRepository
  get() = EntryPointAccessors.fromApplication(
    applicationContext,
    DeepLinkRepositoryEntryPoint::class.java,
  ).getDeepLinkRepository()
