/*
 * Turns news screen clicks into analytics events: each public method hands an event type to the
 * inherited dispatch, adding the news item's id and title when a specific item was clicked.
 */
package de.tortanix.news.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.news.domain.model.News
import javax.inject.Inject

class NewsEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onClickViewNews(news: News) {
        dispatch(EventType.NEWS_VIEW, toParams(news))
    }

    fun onClickViewLatestNews(news: News) {
        dispatch(EventType.NEWS_VIEW_LATEST, toParams(news))
    }

    fun onClickViewNewsList() {
        dispatch(EventType.NEWS_VIEW_LIST)
    }

    /**
     * The news title is sent as the event's name parameter.
     */
    private fun toParams(news: News) =
        EventParams(id = news.id, name = news.title)
}
