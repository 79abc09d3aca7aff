/*
 * Holds one recorded text edit: details of the edited view, the full text before and after, and
 * the removed and added slices, with equality and hashing over all five fields.
 */
package com.sytalor.library.internal.tasks.behav

import com.sytalor.library.internal.TextViewData

/**
 * Fields are var so one instance can be filled in across separate callbacks before it is emitted;
 * its hashCode changes as they are set.
 */
class TextChangeData
(
    val textViewData: TextViewData? = null,
    var textBefore: String? = null,
    var textAfter: String? = null,
    var charactersRemoved: String? = null,
    var charactersAdded: String? = null
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextChangeData) return false

        if (textViewData != other.textViewData) return false
        if (textBefore != other.textBefore) return false
        if (textAfter != other.textAfter) return false
        if (charactersRemoved != other.charactersRemoved) return false
        if (charactersAdded != other.charactersAdded) return false

        return true
    }

    override fun hashCode(): Int {
        // textViewData is nullable; Kotlin's hashCode on a null receiver gives 0, matching how the
        // string fields treat null.
        var result = textViewData.hashCode()
        result = 31 * result + (textBefore?.hashCode() ?: 0)
        result = 31 * result + (textAfter?.hashCode() ?: 0)
        result = 31 * result + (charactersRemoved?.hashCode() ?: 0)
        result = 31 * result + (charactersAdded?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextChangeData(textViewData=$textViewData, textBefore=$textBefore, textAfter=$textAfter, charactersRemoved=$charactersRemoved, charactersAdded=$charactersAdded)"
    }

}
