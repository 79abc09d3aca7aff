/*
 * Checks the mapping of throwables to ApiError and of ApiError to domain Error, plus the update
 * and reset checks.
 */
package de.tortanix.api

import de.tortanix.api.dto.CodeDto
import de.tortanix.data.Error
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiErrorTest {

    @Test
    fun throwablesAndApiErrorsMapToTheDomainErrors() {
        assertEquals(ApiError.ConnectionError(""), IOException().mapToError())
        assertTrue(IllegalStateException("x").mapToError() is ApiError.Exception)
        assertEquals(Error.Network.ConnectionFailed, ApiError.ConnectionError("down").mapToError())
        assertEquals(Error.Unauthorized, ApiError.ResetRequired("reset").mapToError())
        assertEquals(Error.Data.BadRequest, ApiError.Code(CodeDto.BAD_REQUEST_VALIDATION_FAILED, "").mapToError())
    }

    @Test
    fun updateAndResetAnswersAreRecognised() {
        assertTrue(ApiError.Code(CodeDto.UPDATE_REQUIRED, "").isUpdateRequired())
        assertTrue(ApiError.Code(CodeDto.RESET_REQUIRED, "").isResetRequired())
        // Unauthorized is not a reset answer, although ResetRequired maps to Error.Unauthorized.
        assertTrue(!ApiError.Unauthorized("").isResetRequired())
    }
}
