package com.sytalor.library.internal

import android.annotation.SuppressLint
import android.content.Context

/**
 * The application context for the SDK's parts that run before or outside Profiler.initialize
 * (the native library loader, the checker service, the tasks). It is the Application that the
 * framework's ActivityThread runs in this process.
 */
object AppContextProvider {

    @JvmStatic
    val context: Context
        @SuppressLint("PrivateApi")
        get() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context

    @JvmStatic
    fun get(): Context = context

    @JvmStatic
    fun getImplApplicationContext(): Context = context.applicationContext
}
