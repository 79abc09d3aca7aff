/*
 * Defines what the message detail screen exchanges: parcelable arguments and result for
 * navigation, the state drawn by setState, toolbar actions, and effects the screen reacts to.
 */
package de.tortanix.message.feature.detail

import android.os.Parcelable
import com.urbanairship.messagecenter.Message as UaMessage
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import kotlinx.parcelize.Parcelize

internal object MessageDetailsContract {

    @Parcelize
    data class Arguments(
        val id: String
    ) : Parcelable

    @Parcelize
    data object Result : Parcelable

    /**
     * id has no default but may be null; the other fields default to empty and not loading.
     */
    data class State(
        internal val id: String?,
        val title: UiText? = null,
        val subtitle: UiText? = null,
        val message: UaMessage? = null,
        val isLoading: Boolean = false,
    )

    sealed interface Action {
        data object Delete : Action
        data object MarkAsUnread : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
        data object Updated : Effect
    }
}
