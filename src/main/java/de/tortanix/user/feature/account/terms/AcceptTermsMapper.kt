/*
 * Sets loading, and replaces the terms text only when terms are non-null, otherwise keeping the
 * old text.
 */
package de.tortanix.user.feature.account.terms

import de.tortanix.whitelabel.domain.model.TermsAndConditions

fun AcceptTermsContract.State.update(
    terms: TermsAndConditions?,
    isLoading: Boolean,
) = this.copy(
    terms = terms?.text ?: this.terms,
    isLoading = isLoading,
)
