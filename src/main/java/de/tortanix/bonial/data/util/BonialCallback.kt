/*
 * Bridges page JavaScript to the screen. The page calls AddToShoppingList with offer JSON, which
 * is deserialized into an OfferDto and, if valid, passed to action as a ClickOfferAction.
 */
package de.tortanix.bonial.data.util

import android.webkit.JavascriptInterface
import de.tortanix.bonial.data.api.dto.OfferDto
import de.tortanix.bonial.feature.web.BonialContract
import de.tortanix.data.serialization.Gson
import de.tortanix.data.serialization.Json
import de.tortanix.log.logger
import java.lang.reflect.Type

internal class BonialCallback(
    val action: (BonialContract.Action) -> Unit,
) {

    private val log by logger()

    /**
     * Keep this annotation and the exact method name, because the page's script calls it through
     * the object registered under NAMESPACE.
     */
    @JavascriptInterface
    fun AddToShoppingList(data: String?) {
        log.debug { "Javascript callback fired with data: $data" }

        data?.let { json ->
            val type: Type = OfferDto::class.java
            val dto: OfferDto? = Json.onDeserialized(Gson.deserialize<OfferDto>(json, type))
            // Null data, a null deserialized result, or an offer that fails isValid sends no
            // action.
            dto
                ?.takeIf(OfferDto::isValid)
                ?.let { offer ->
                    action.invoke(BonialContract.Action.ClickOfferAction(offer))
                }
        }
    }

    companion object {
        // Name under which the callback is exposed to the page's JavaScript
        const val NAMESPACE = "Android"
    }
}
