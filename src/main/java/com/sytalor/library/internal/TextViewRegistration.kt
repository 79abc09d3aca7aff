/*
 * Holds a text view registration; the WeakReference does not keep the view in memory.
 */
package com.sytalor.library.internal

import android.widget.TextView
import com.sytalor.library.RegisterMode
import com.sytalor.library.RegisterType
import java.lang.ref.WeakReference

class TextViewRegistration(
    var textView: WeakReference<TextView>,
    var mode: RegisterMode,
    var type: RegisterType
)
