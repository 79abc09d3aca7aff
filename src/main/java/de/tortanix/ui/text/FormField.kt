/*
 * A marker interface with no members, implemented by DateField, SelectField and TextField.
 */
package de.tortanix.ui.text

interface FormField
