/*
 * Common contract through which the local and remote sources both load sliders.
 */
package de.tortanix.slider.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.slider.domain.model.Slider

interface SliderDataSource {

    suspend fun getList(): Result<List<Slider>, Error>
}
