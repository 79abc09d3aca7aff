/*
 * Forwards edits on one registered view to a TextViewCollector: masked text and removed slice
 * before each change, then masked text and added slice after it.
 */
package com.sytalor.library.internal.tasks.behav

import android.text.Editable
import android.text.TextWatcher
import com.sytalor.library.internal.TextViewRegistration

class TextChangeWatcher(private val viewData: TextViewRegistration, private val collector: TextViewCollector): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val r = maskSensitive(if (s.isNullOrEmpty()) String() else s.toString(), viewData.textView, viewData.mode)
        // Masking keeps the text length, so start and count index the masked string as they would
        // the original; e.g. start 1, count 2 on "abcd" gives "bc".
        val removed = r.substring(start, start + count)
        collector.recordBeforeChange(viewData, r, removed)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val r = maskSensitive(if (s.isNullOrEmpty()) String() else s.toString(), viewData.textView, viewData.mode)
        val added = r.substring(start, start + count)
        collector.recordAfterChange(r, added)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
