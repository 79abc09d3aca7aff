/*
 * Derives display values from a Person: a trimmed full name, a saluted name, an age and a
 * medium-style birth date. The saluted name builds on fullName and the salutation's display text,
 * and age and the date text are null when dateOfBirth is null.
 */
package de.tortanix.user.feature

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.UiTextBuilder
import de.tortanix.ui.text.toString
import de.tortanix.user.domain.model.Person
import de.tortanix.util.DateUtils
import java.time.format.FormatStyle

/**
 * Trimming drops the joining space when one part is empty. For example, "Ann" and "" give "Ann".
 */
val Person.fullName: String
    get() = "$firstName $lastName".trim()

fun Person.getSalutedFullName(): UiText {
    val builder = UiTextBuilder()
    // With no salutation, the result is only the full name. Otherwise it is the salutation text, a
    // space, and the name, e.g. Mrs Ann Lee.
    salutation?.let {
        builder.append(it.getDisplayText())
        builder.append(" ")
    }
    builder.append(fullName)
    return builder as UiText
}

val Person.age: Int?
    get() = dateOfBirth?.let { DateUtils.toAge(it) }

val Person.dateOfBirthText: String?
    get() = dateOfBirth?.let { it.toString(FormatStyle.MEDIUM) }
