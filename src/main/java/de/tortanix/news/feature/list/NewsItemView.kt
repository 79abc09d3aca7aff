package de.tortanix.news.feature.list

import android.content.Context
import android.util.AttributeSet
import de.tortanix.news.feature.view.NewsCardView

/**
 * One row of the news list: the news card, filled by [setState].
 */
class NewsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NewsCardView(context, attrs, defStyleAttr)
