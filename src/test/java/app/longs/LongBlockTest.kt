/*
 * Checks that LongBlock, built from sixteen longs, compares and hashes by value, so equal blocks
 * collapse in a set and find each other as map keys. It also checks that changing any single part
 * changes both equality and the hash.
 */
package app.longs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class LongBlockTest {
    private fun block(parts: LongArray) = LongBlock(
        parts[0], parts[1], parts[2], parts[3], parts[4], parts[5], parts[6], parts[7],
        parts[8], parts[9], parts[10], parts[11], parts[12], parts[13], parts[14], parts[15],
    )

    /**
     * Parts are 0, 1000000007, 2000000014, and so on up to 15000000105; from the third part on
     * they exceed the Int range.
     */
    private val parts = LongArray(16) { it * 1_000_000_007L }

    @Test
    fun equalBlocksMeetInSetsAndMaps() {
        val a = block(parts)
        val b = block(parts.copyOf())
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertEquals(1, setOf(a, b).size)
        assertEquals("found", mapOf(a to "found")[b])
    }

    @Test
    fun everyPartTakesPartInEqualityAndHash() {
        val a = block(parts)
        for (i in 0 until 16) {
            // Adds 1 shl 40 (1099511627776) to one part, so the change lies above bit 31. Both the
            // equality and the hash are expected to notice it.
            val other = block(parts.copyOf().also { it[i] += 1L shl 40 })
            assertNotEquals("part $i", a, other)
            assertNotEquals("part $i", a.hashCode(), other.hashCode())
        }
    }
}
