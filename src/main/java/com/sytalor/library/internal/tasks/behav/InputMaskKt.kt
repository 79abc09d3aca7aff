/*
 * Returns the text unchanged or as asterisks of the same length: masked in SENSITIVE mode,
 * otherwise when the view's input type is a password type or the text, ignoring spaces and
 * hyphens, is all digits of length 3, 4, 14, 15, 16, 18 or 19.
 */
package com.sytalor.library.internal.tasks.behav

import android.text.InputType
import android.text.TextUtils
import android.widget.TextView
import com.sytalor.library.RegisterMode
import java.lang.ref.WeakReference

fun maskSensitive(original: String, textView: WeakReference<TextView>, mode: RegisterMode) : String
{
    if (mode == RegisterMode.SENSITIVE)
        return "*".repeat(original.length);

    var shouldMask = false;
    val sensitiveInputTypes = arrayOf(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);

    // Only the class and variation bits are compared, so extra flags don't matter; a view already
    // collected is treated as a text password and masked.
    if (sensitiveInputTypes.any { it == ((textView.get()?.inputType?:(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) })
        shouldMask = true;
    else
    {
        val strippedInput = original.replace(" ", "").replace("-", "");
        // E.g. "1234-5678" strips to 8 digits and stays visible, while "12 3" strips to 3 digits
        // and is masked.
        if (TextUtils.isDigitsOnly(strippedInput) &&
            (arrayOf(14, 15, 16, 18, 19).contains(strippedInput.length) ||  arrayOf(3, 4).contains(strippedInput.length)))
        {
            shouldMask = true;
        }
    }
    if (shouldMask)
        return "*".repeat(original.length);

    return original;
}
