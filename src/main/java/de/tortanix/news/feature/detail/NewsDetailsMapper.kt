/*
 * Merges a loaded news item into details state, keeping the previous title and url when the item
 * or a field is null.
 */
package de.tortanix.news.feature.detail

import de.tortanix.news.domain.model.News
import de.tortanix.ui.text.toUiText

fun NewsDetailsContract.State.update(
    news: News?,
    isLoading: Boolean
) = copy(
    title = news?.title?.toUiText() ?: title,
    url = news?.url ?: url,
    isLoading = isLoading
)
