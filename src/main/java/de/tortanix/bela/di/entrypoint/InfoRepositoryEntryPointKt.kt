/*
 * Extension that fetches InfoRepository from the application component on every read through
 * InfoRepositoryEntryPoint, so it works from any Context and not only the Application.
 */
@file:JvmName("InfoRepositoryEntryPointKt")

package de.tortanix.bela.di.entrypoint

import android.content.Context

import dagger.hilt.android.EntryPointAccessors

import de.tortanix.info.domain.repository.InfoRepository

val Context.infoRepository: InfoRepository
  get() = EntryPointAccessors.fromApplication(
    applicationContext,
    InfoRepositoryEntryPoint::class.java,
  ).getInfoRepository()
