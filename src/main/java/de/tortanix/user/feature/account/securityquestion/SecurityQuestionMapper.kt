/*
 * A form counts as valid exactly when its answer field has no error.
 */
package de.tortanix.user.feature.account.securityquestion

fun SecurityQuestionContract.Form.isValid(): Boolean = securityAnswer.error == null
