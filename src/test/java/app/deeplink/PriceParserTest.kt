package app.deeplink

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Amounts read from the texts that the server sends, and prices as the screens show them.
@RunWith(RobolectricTestRunner::class)
class PriceParserTest {
    @Test
    fun amountsAreReadFromTextAndShownInEuros() {
        assertEquals(1234.5, parseAmount("1 234,5 €", null), 0.0)
        assertEquals(-3.0, parseAmount("-3 ou 4", null), 0.0)
        assertEquals(2.0, parseAmount("gratuit", 2.0), 0.0)
        assertThrows(IllegalStateException::class.java) { parseAmount("gratuit", null) }
        assertEquals("12 €", formatPrice(12.0))
        assertEquals("12,50 €", 12.5.asCasinoPrice())
        assertEquals("1\u202f234,05 €", formatCasinoPrice(1234.05))
    }
}
