/*
 * Specialises the transform use case for matching input and output types.
 */
package de.tortanix.data.flow.data

import de.tortanix.data.interfaces.DataInterface

class UpdateDataUseCase<T : Any>(dataInterface: DataInterface<T>) :
    UpdateDataTransformUseCase<T, T>(dataInterface)
