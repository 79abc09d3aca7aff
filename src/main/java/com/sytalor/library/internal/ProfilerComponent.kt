package com.sytalor.library.internal

/**
 * A part of the SDK that a session's options can carry (ProfilerOptionsInternal.component).
 */
interface ProfilerComponent
