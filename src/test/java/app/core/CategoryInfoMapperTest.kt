package app.core

import app.core.CategoryInfoMapper.Companion.toCategoryInfo
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import fr.valtavik.fidelite.model.network.models.myshoppinglist.Category
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoryInfoMapperTest {

    @Test
    fun receiptCategoryFallsBackToItsNameAndTakesACssColour() {
        assertEquals(CategoryInfo(2, "Frais", "Frais", null, "#FF8800"),
            Category(2, "Frais", null, null, "0xFF8800").toCategoryInfo())
        assertEquals("fresh", Category(2, "Frais", "fresh", "i.png", "#00AA00").toCategoryInfo().identifier)
    }
}
