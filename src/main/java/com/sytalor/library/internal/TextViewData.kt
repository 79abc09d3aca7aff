/*
 * Holds the fields for one text view registration; each is nullable and defaults to null.
 */
package com.sytalor.library.internal

import com.sytalor.library.RegisterMode
import com.sytalor.library.RegisterType

data class TextViewData(
    var viewId: Int? = null,
    var mode: RegisterMode? = null,
    var type: RegisterType? = null,
    var accessibilityClassname: String? = null,
    var hasSelection: Boolean? = null
)
