package com.sytalor.library.internal

import android.widget.TextView
import com.sytalor.library.RegisterMode
import com.sytalor.library.RegisterType
import java.util.WeakHashMap

/**
 * The TextViews registered through Profiler.registerTextView. Views are held weakly. Observers
 * (the text collectors) are bound to each view registered after they were added; they read the
 * earlier ones from entries. Callers hold the registry lock (Impl.registryLock).
 */
class TextViewRegister : Marker {
    val entries = WeakHashMap<TextView, TextViewRegisterParams>()
    private val observers = arrayListOf<TextViewBinder>()

    fun register(view: TextView, mode: RegisterMode, type: RegisterType) {
        val params = TextViewRegisterParams(mode, type)
        entries[view] = params
        observers.forEach { it.bind(view, params) }
    }

    fun addObserver(observer: TextViewBinder) {
        observers.add(observer)
    }

    fun removeObserver(observer: TextViewBinder) {
        observers.remove(observer)
    }
}
