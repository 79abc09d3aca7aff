/*
 * Loader for data whose stored and result types are the same.
 */
package de.tortanix.data.flow.data

import de.tortanix.data.interfaces.DataInterface

class LoadDataUseCase<T : Any>(dataInterface: DataInterface<T>) :
    LoadDataTransformUseCase<T, T>(dataInterface)
