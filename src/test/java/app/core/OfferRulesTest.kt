package app.core

import fr.valtavik.fidelite.model.network.models.offers.OfferResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that decide which offers of the server's answer the offer lists show. */
@RunWith(RobolectricTestRunner::class)
class OfferRulesTest {
    private fun offer(type: String, clipped: Boolean, start: String, end: String, flags: String = "[]") =
        Json.decodeFromString(
            OfferResponse.serializer(),
            """{"used":0,"title":"Café","target_priority":1,"shopping_list_name":"Café","offer_type":"$type","max_use":1,
               "last_use_date":"","key":"K1","image":"","id":"OF-1","discount":{"unit":"%","nb":25.0},
               "date_start":"$start","date_end":"$end","custom":{"flags":$flags},"clipped":$clipped,
               "category":"Épicerie","catalogue_id":"CAT-1"}"""
        ).toOffer()

    private val past = "2020-01-01T00:00:00Z"
    private val future = "2099-12-31T23:59:59Z"

    @Test
    fun displayDatesRuleShowsRunningOffersOnlyAndRefusesAnInvertedPeriod() {
        assertEquals(true, OfferMapper.checkDisplayDatesRule(offer("T", false, past, future)))
        assertEquals(false, OfferMapper.checkDisplayDatesRule(offer("T", false, past, "2021-01-01T00:00:00Z")))
        assertEquals(false, OfferMapper.checkDisplayDatesRule(offer("T", false, "2098-01-01T00:00:00Z", future)))
        assertThrows(IllegalArgumentException::class.java) { OfferMapper.checkDisplayDatesRule(offer("T", false, future, past)) }
    }

    @Test
    fun clippedRuleKeepsClippedCouponsOfTypesTAndPAndPremiumLoyaltyOnly() {
        assertEquals(true, OfferMapper.checkClippedRule(offer("B", false, past, future)))
        assertEquals(true, OfferMapper.checkClippedRule(offer("T", true, past, future)))
        assertEquals(false, OfferMapper.checkClippedRule(offer("B", true, past, future)))
        assertEquals(false, OfferMapper.checkClippedRule(offer("L", true, past, future)))
        assertEquals(true, OfferMapper.checkClippedRule(offer("L", true, past, future, """["premium"]""")))
        assertEquals(true, offer("T", false, past, future, """["is_new"]""").isOfferNew)
    }
}
