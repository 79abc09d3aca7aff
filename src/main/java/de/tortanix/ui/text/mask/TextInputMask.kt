/*
 * A TextWatcher base whose subclasses define how to strip and rebuild a mask. After each edit, it
 * strips the new text with removeMask and rebuilds it with addMask, which also gets the old and
 * new lengths. It then replaces the field's content and moves the cursor. The isFormatting flag
 * skips the nested afterTextChanged call that this rewrite fires, and previousText carries the
 * last masked text into the next edit.
 */
package de.tortanix.ui.text.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.math.abs

/**
 * You have to create your unique mask: implement [addMask] and [removeMask]'s methods
 */
@Deprecated("This is not implemented correctly", level = DeprecationLevel.ERROR)
abstract class TextInputMask(
    private val editText: EditText,
) : TextWatcher {
    private var isFormatting = false
    private var previousText: String = ""

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting) return
        isFormatting = true
        val previousText = this.previousText
        val newText = s.toString()
        applyMask(editText, previousText, newText)
        // Keeps the masked text written by applyMask, because the nested call it fires is skipped.
        this.previousText = editText.text.toString()
        isFormatting = false
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) = Unit

    protected abstract fun addMask(
        text: String,
        beforeLength: Int,
        afterLength: Int,
    ): String

    protected abstract fun removeMask(text: String): String

    private fun maskText(
        prevText: String,
        newText: String,
    ): String {
        val unmaskedText = removeMask(newText)
        val beforeLength = prevText.length
        // addMask receives the lengths of the previous masked text and of the raw edited text, not
        // the length of the unmasked string.
        val afterLength = newText.length

        val maskedText =
            addMask(
                text = unmaskedText,
                beforeLength = beforeLength,
                afterLength = afterLength,
            )

        return maskedText
    }

    private fun getBlockSize(
        prevText: String,
        newText: String,
    ): Int = abs(newText.length - prevText.length)

    private fun getSelectionIndex(
        view: EditText,
        prevText: String,
        newText: String,
    ): Int {
        // The cursor shifts by the absolute length difference between the old text and the masked
        // text. If the text grew by 3 and the cursor is at 5, the index becomes 5 + 2 = 7. If it
        // shrank by 3 and the cursor is at 6, the index becomes 6 - 2 = 4.
        val blockSize = getBlockSize(prevText, newText)
        val selectionIndex: Int =
            when {
                blockSize == 0 && view.selectionStart == 0 -> {
                    0
                }

                // With equal lengths, the cursor steps back one place; the previous branch keeps
                // it at 0 when it is already at the start.
                blockSize == 0 -> {
                    view.selectionStart - 1
                }

                newText.length > prevText.length -> {
                    view.selectionStart + (blockSize - 1)
                }

                // If the cursor is closer to the start than the removed block is long, it is
                // pinned to 0. For example, a cursor at 1 after a 3-character deletion goes to 0.
                view.selectionStart < blockSize -> {
                    0
                }
                else -> {
                    view.selectionStart - (blockSize - 1)
                }
            }

        return selectionIndex
    }

    private fun applyMask(
        view: EditText,
        prevText: String,
        newText: String,
    ) {
        val maskResult = maskText(prevText = prevText, newText = newText)
        // view.selectionStart still reflects the user's edit here, because applyResult has not yet
        // rewritten the field.
        val newSelectionIndex = getSelectionIndex(view, prevText, maskResult)
        val result = Result(text = maskResult, selectedIndex = newSelectionIndex)
        applyResult(view, result)
    }

    @Suppress("MagicNumber")
    private fun applyResult(
        view: EditText,
        mask: Result,
    ) {
        // Clearing and appending fires afterTextChanged again, which the isFormatting flag skips.
        // An index past the new length puts the cursor at the end.
        view.editableText.clear()
        view.append(mask.text)
        view.setSelection(if (mask.selectedIndex > view.text.length) view.length() else mask.selectedIndex)
    }

    /**
     * Pairs the masked text with the cursor index that applyResult sets.
     */
    data class Result(
        val text: String,
        val selectedIndex: Int,
    )
}
