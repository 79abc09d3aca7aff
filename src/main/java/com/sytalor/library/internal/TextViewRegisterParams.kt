package com.sytalor.library.internal

import com.sytalor.library.RegisterMode
import com.sytalor.library.RegisterType

/**
 * The mode and type a TextView was registered with.
 */
data class TextViewRegisterParams(
    val mode: RegisterMode,
    val type: RegisterType,
)
