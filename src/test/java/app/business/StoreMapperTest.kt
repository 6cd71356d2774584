package app.business

import fr.valtavik.fidelite.model.models.store.StoreType
import fr.valtavik.fidelite.model.network.models.store.FiltersItem
import fr.valtavik.fidelite.model.network.models.store.HoursItem
import fr.valtavik.fidelite.model.network.models.store.StoreItem
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreMapperTest {

    private val item = StoreItem(
        id = "42",
        title = "Centre",
        type = "geant",
        hours = listOf(
            HoursItem(day = "monday", hours = listOf("T9:30/19:00")),
            HoursItem(day = "tuesday", hours2 = listOf("T8:00/24:00")),
        ),
        filters = listOf(FiltersItem(id = "SCAN_EXPRESS", title = "Scan", idicon = "scan"), FiltersItem(id = "X")),
        antiwastes = true,
    )

    @Test
    fun storeFromApiItem() {
        val store = item.toStore()!!
        assertEquals(StoreType.Geant, store.storeType)
        assertEquals("???", store.street)
        assertEquals(listOf("T8:00/24:00"), store.openHours[1].hours)
        assertEquals(1, store.servicesFilter.size)
        assertTrue(store.allowsCalbeRix)
        assertTrue(store.isZenberixAvailable)
        assertNull(item.copy(id = null).toStore())
    }

    @Test
    fun openingHours() {
        val store = item.toStore()!!
        // 2026-12-14 is a Monday.
        assertTrue(store.isOpenAt(LocalDateTime(2026, 12, 14, 9, 30)))
        assertFalse(store.isOpenAt(LocalDateTime(2026, 12, 14, 19, 0)))
        assertTrue(store.isOpenAt(LocalDateTime(2026, 12, 15, 23, 59)))
        assertFalse(store.isOpenAt(LocalDateTime(2026, 12, 16, 10, 0)))
    }
}
