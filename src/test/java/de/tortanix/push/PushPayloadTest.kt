/*
 * Checks how PushPayload reads its data map: values of type and sync that it does not know leave
 * those fields null, and known values map to their enum constants.
 */
package de.tortanix.push

import de.tortanix.push.data.payload.PushDataType
import de.tortanix.push.data.payload.PushPayload
import de.tortanix.push.data.payload.PushPayloadType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PushPayloadTest {

    // RemoteMessageHandler syncs and clears only what the payload names; a foreign push names nothing.
    @Test
    fun pushNotFromTheAppIsIgnored() {
        val foreign = PushPayload(mapOf("com.urbanairship.push.ALERT" to "Hello", "type" to "SomethingElse", "sync" to "everything"))
        assertNull(foreign.type)
        assertNull(foreign.sync)
        assertNull(foreign.clear)

        // The lower-case value paymentsuccessful maps to PAYMENT and Cache maps to CACHE, so the
        // text in the map differs from the constant names.
        val own = PushPayload(mapOf("type" to "paymentsuccessful", "clear" to "Cache"))
        assertEquals(PushPayloadType.PAYMENT, own.type)
        assertEquals(PushDataType.CACHE, own.clear)
    }
}
