package de.tortanix.user.feature.account.device.list

import android.content.Context
import android.util.AttributeSet
import de.tortanix.ui.view.ListItemView

/**
 * The row of one device in the device list: a list row whose texts are set by setState(item).
 */
class DeviceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr)
