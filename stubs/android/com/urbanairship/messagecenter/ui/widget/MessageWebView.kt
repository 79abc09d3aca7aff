// Stand-in for the Airship SDK's com.urbanairship.messagecenter.ui.widget.MessageWebView (not served by any
// registry): a WebView that shows a message-center message and marks it read.
package com.urbanairship.messagecenter.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebView
import com.urbanairship.messagecenter.Message

class MessageWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    fun loadMessage(message: Message) {
        val html = "<html><body><h3>${TextUtils.htmlEncode(message.title)}</h3><p>${TextUtils.htmlEncode(message.body)}</p></body></html>"
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        message.markRead()
    }
}
