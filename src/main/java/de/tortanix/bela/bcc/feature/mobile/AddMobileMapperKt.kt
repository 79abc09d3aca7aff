/*
 * Builds the add-mobile form and maps it to a code request. State.update creates the form only
 * when none exists, getAddMobileForm supplies its defaults, and toMobileCodeRequest reads the form
 * back out.
 */
@file:JvmName("AddMobileMapperKt")

package de.tortanix.bela.bcc.feature.mobile

import de.tortanix.bela.bcc.domain.model.MobileChannel
import de.tortanix.bela.bcc.domain.model.contract.MobileContracts
import de.tortanix.bela.bcc.feature.R
import de.tortanix.bela.bcc.feature.mobile.AddMobileContract.Form
import de.tortanix.bela.bcc.feature.mobile.AddMobileContract.State
import de.tortanix.model.asE164PhoneNumber
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.validation.MandatoryFieldValidator
import de.tortanix.user.feature.validation.MobileNumberValidator
import java.util.Locale

/**
 * Once a form exists, any later number passed in is ignored, so only the first update can prefill
 * it. isLoading is replaced on every call.
 */
fun State.update(
    mobileNumber: String?,
    isLoading: Boolean
): State = copy(
    form = form ?: getAddMobileForm(mobileNumber),
    isLoading = isLoading
)

/**
 * The channel starts on SMS, with every MobileChannel entry as an option. A null number becomes
 * empty text, and the number field starts with no error.
 */
fun getAddMobileForm(mobileNumber: String?) = Form(
    channel = SelectField(
        option = MobileChannel.SMS,
        options = MobileChannel.entries.toList(),
        text = "SMS".toUiText(),
        label = R.string.channel.toUiText(),
        validator = MandatoryFieldValidator()
    ),
    mobileNumber = TextField(
        text = mobileNumber ?: "",
        label = R.string.mobile.toUiText(),
        error = null,
        validator = MobileNumberValidator(isRequired = true),
    )
)

/**
 * Falls back to SMS when no channel is selected. The typed number is sent in E.164, without
 * running its validator.
 */
fun Form.toMobileCodeRequest(): MobileContracts.MobileCode.Request =
    MobileContracts.MobileCode.Request.Channel(
        mobileNumber = mobileNumber.text.asE164PhoneNumber(Locale.GERMANY),
        channel = channel.option ?: MobileChannel.SMS
    )
