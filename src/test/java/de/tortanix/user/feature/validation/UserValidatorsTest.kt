/*
 * Calls the account forms' validators directly, with no Android runner. accepts asserts Success
 * for each value. refuses asserts that the Error's resource id and format arguments match, with
 * the value as the assertion message. The tests cover edges such as empty input on required and
 * optional fields, and age and length limits. They also check case and space handling when
 * comparing e-mails, mobile numbers and passwords, and a password length check under an Arabic
 * default locale.
 */
package de.tortanix.user.feature.validation

import de.tortanix.model.CountryCode
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.validation.Validator
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.user.domain.model.Salutation
import de.tortanix.user.feature.R
import java.time.LocalDate
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The accept/refuse cases of the account forms' validators, one test per form.
 */
class UserValidatorsTest {

    /**
     * Each value's string becomes the assertion message, so a failure names the value that broke.
     */
    private fun <T> Validator<T>.accepts(vararg values: T) =
        values.forEach { assertEquals("$it", ValidationResult.Success, validate(it)) }

    private fun <T> Validator<T>.refuses(value: T, message: Int, vararg args: Any) {
        // A Success, or an Error whose message is not a resource, leaves text null, so the next
        // assertion compares the expected id with null and fails.
        val text = (validate(value) as? ValidationResult.Error)?.message as? UiText.Resource
        assertEquals("$value", message, text?.stringRes)
        // Both sides are compared as lists, so array arguments are checked by element; for
        // example, error_min_age with 18 expects [18], and a call without args expects an empty
        // list.
        assertEquals("$value", args.toList(), text?.formatArgs?.toList())
    }

    @Test
    fun loginAndResetPassword() {
        EmailValidator(true).accepts("max.muster@example.de", "a+b@mail.co.uk")
        // An empty required e-mail gives the mandatory-field error rather than the invalid-e-mail
        // one.
        EmailValidator(true).refuses("", R.string.error_mandatory_field)
        EmailValidator(true).refuses("max@example", R.string.error_invalid_email)
        EmailValidator(true).refuses("max example@mail.de", R.string.error_invalid_email)
        MandatoryTextFieldValidator().accepts("secret")
        // Text of only spaces counts as empty.
        MandatoryTextFieldValidator().refuses("   ", R.string.error_mandatory_field)
    }

    @Test
    fun signUpAndPersonForm() {
        NameValidator(true).accepts("Jürgen", "O'Neill-Smith", "Zoë")
        NameValidator(true).refuses("", R.string.error_mandatory_field)
        NameValidator(true).refuses("R2D2", R.string.error_invalid_name)
        // With isRequired false, an empty name passes.
        NameValidator(false).accepts("")
        SalutationValidator(true).accepts(Salutation.MRS)
        SalutationValidator(true).refuses(null, R.string.error_mandatory_field)
        SalutationValidator(false).accepts(null)
        MandatoryFieldValidator<String?>().refuses(null, R.string.error_mandatory_field)
        CheckboxValidator().accepts(true)
        CheckboxValidator().refuses(false, R.string.error_checkbox_required)
        CheckboxValidator(isRequired = false).accepts(false)

        val adult = DateOfBirthValidator(minAge = 18, isRequired = true)
        // A birth date exactly 18 years before today passes, so the minimum age is inclusive; 17
        // years is refused with 18 as the format argument.
        adult.accepts(LocalDate.now().minusYears(18), LocalDate.of(1970, 1, 1))
        adult.refuses(LocalDate.now().minusYears(17), R.string.error_min_age, 18)
        adult.refuses(null, R.string.error_mandatory_field)
        // Without a minimum age or requirement, null and today pass, while tomorrow is refused as
        // a date in the future.
        DateOfBirthValidator(minAge = null, isRequired = false).accepts(null, LocalDate.now())
        DateOfBirthValidator(minAge = null, isRequired = false)
            .refuses(LocalDate.now().plusDays(1), R.string.error_date_of_birth_future)
    }

    @Test
    fun addressForm() {
        StreetValidator(true).accepts("Hauptstraße", "Rue de l'Église")
        StreetValidator(true).refuses("", R.string.error_mandatory_field)
        StreetValidator(true).refuses("Main St. #5", R.string.error_invalid_street)
        HouseNumberValidator(true).accepts("12", "12a", "12-14")
        HouseNumberValidator(true).refuses("a12", R.string.error_invalid_house_number)
        // 12, 12a and 12-14 pass, but a leading letter or an eleven-character number is refused.
        HouseNumberValidator(true).refuses("12345678901", R.string.error_invalid_house_number)
        AddressLine2Validator().accepts("", "c/o Müller")
        // An empty line passes, and 101 characters are refused.
        AddressLine2Validator().refuses("x".repeat(101), R.string.error_invalid_address_line_2)
        PostalCodeValidator(true).accepts("12345", "SW1A 1AA")
        PostalCodeValidator(true).refuses("12", R.string.error_invalid_postal_code)
        // Too short, or starting with a hyphen, is refused.
        PostalCodeValidator(true).refuses("-1234", R.string.error_invalid_postal_code)
        CityValidator(true).accepts("Frankfurt (Oder)", "Sankt Augustin")
        CityValidator(true).refuses("Berlin 1", R.string.error_invalid_city)
        CountryCodeValidator(true).accepts(CountryCode("DE"))
        // A three-letter code is refused; null is refused only when the field is required.
        CountryCodeValidator(true).refuses(CountryCode("DEU"), R.string.error_invalid_country)
        CountryCodeValidator(true).refuses(null, R.string.error_mandatory_field)
        CountryCodeValidator(false).accepts(null)
    }

    @Test
    fun updateEmailForm() {
        EmailDiffersValidator("old@mail.de").accepts("new@mail.de")
        // The comparison ignores case and surrounding spaces, so an address that matches the old
        // one in any case is refused.
        EmailDiffersValidator("old@mail.de").refuses(" OLD@mail.de ", R.string.error_email_not_different)
        EmailEqualsValidator("new@mail.de").accepts("New@Mail.de ")
        EmailEqualsValidator("new@mail.de").refuses("neu@mail.de", R.string.error_email_not_equal)
    }

    @Test
    fun updateAndConfirmMobileForm() {
        MobileNumberValidator(true).accepts("+49 170 1234567", "01701234567")
        MobileNumberValidator(true).refuses("+49-170", R.string.error_invalid_mobile_number)
        MobileNumberValidator(true).refuses("12345", R.string.error_invalid_mobile_number)
        MobileNumberDiffersValidator("+49 170 1234567").accepts("+49 170 7654321")
        MobileNumberDiffersValidator("+49 170 1234567")
            .refuses("+491701234567", R.string.error_mobile_not_different)
        PhoneNumberValidator(false).accepts("", "+49 (30) 123/456-7")
        PhoneNumberValidator(false).refuses("phone", R.string.error_invalid_phone_number)
        // Four and eight digits pass, while three digits, a letter or empty text are refused, the
        // last one as a mandatory field.
        MobileCodeValidator(true).accepts("1234", "12345678")
        MobileCodeValidator(true).refuses("123", R.string.error_invalid_mobile_code)
        MobileCodeValidator(true).refuses("12a4", R.string.error_invalid_mobile_code)
        MobileCodeValidator(true).refuses("", R.string.error_mandatory_field)
    }

    @Test
    fun passwordForms() {
        PasswordLengthValidator(minLength = 8, isRequired = true).accepts("12345678")
        // One character short gives the length error with 8 as its format argument; empty text
        // gives the mandatory-field error instead.
        PasswordLengthValidator(minLength = 8, isRequired = true).refuses("1234567", R.string.error_password_length, 8)
        PasswordLengthValidator(minLength = 8, isRequired = true).refuses("", R.string.error_mandatory_field)
        PasswordEqualsValidator("Secret123").accepts("Secret123")
        // Unlike the e-mail checks, password equality is case-sensitive.
        PasswordEqualsValidator("Secret123").refuses("secret123", R.string.error_password_not_equal)
        PasswordDiffersValidator("Secret123").accepts("Secret124")
        PasswordDiffersValidator("Secret123").refuses("Secret123", R.string.error_password_not_different)
    }

    @Test
    fun passwordLengthOnAnArabicPhone() {
        // The default locale is global to the JVM, so it is saved and restored in finally to keep
        // it from leaking into other tests.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar"))
        try {
            // Under the Arabic default locale, a nine-character password still meets the minimum
            // of 8.
            PasswordLengthValidator(minLength = 8, isRequired = true).accepts("Secret123")
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun securityQuestionForm() {
        SecurityAnswerEqualsValidator("Bello").accepts("Bello")
        // The security answer comparison is case-sensitive.
        SecurityAnswerEqualsValidator("Bello").refuses("bello", R.string.error_security_answer_not_equal)
        MandatoryTextFieldValidator().refuses("", R.string.error_mandatory_field)
    }
}
