package dates

import app.network.getServices
import dateformat.DateFormatters
import fr.valtavik.fidelite.model.network.KbExceptionData
import fr.valtavik.fidelite.model.network.models.account.EditUserBody
import fr.valtavik.fidelite.model.network.models.loginsignup.VerifyBirthdateRequest
import geo.GeoLocation
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import serializers.InstantSerializer
import serializers.LocalDateSerializer

class DateFormatsTest {

    private val json = getServices()

    @Test
    fun formatsDatesInFrench() {
        val date = LocalDate(2024, 3, 5)
        assertEquals("mardi 05 mars 2024", DateFormatters.getFullDate().formatLocalDate(date))
        assertEquals("mardi 05 mars", DateFormatters.getLongDayMonth().formatLocalDate(date))
        assertEquals("mardi 05/03", DateFormatters.getWeekdayDayMonth().formatLocalDate(date))
        assertEquals("00h00", DateFormatters.getTimeH().formatLocalDate(date))
    }

    @Test
    fun serializesTheApiDatesInTheirPatterns() {
        val birth = LocalDate(2001, 2, 3)
        val edit = EditUserBody("a@b.fr", "Ann", "Lee", birth, null, null, null, null, null, null)
        val editJson = json.encodeToString(edit)
        assertEquals(true, editJson.contains("\"birthdate\":\"03/02/2001\""))
        assertEquals(edit, json.decodeFromString<EditUserBody>(editJson))

        val verify = VerifyBirthdateRequest("1", "fid", birth)
        assertEquals("""{"id":"1","service":"fid","birthdate":"2001-02-03"}""", json.encodeToString(verify))
        assertThrows(Exception::class.java) {
            json.decodeFromString<VerifyBirthdateRequest>("""{"id":"1","service":"fid","birthdate":"03/02/2001"}""")
        }

        val instant = json.decodeFromString(InstantSerializer, "\"2024-03-05T10:15:30Z\"")
        assertEquals(Instant.fromEpochSeconds(1709633730), instant)
        assertEquals("\"2024-03-05T10:15:30Z\"", json.encodeToString(InstantSerializer, instant))
        assertEquals(birth, json.decodeFromString(LocalDateSerializer, "\"2001-02-03\""))
        assertThrows(IllegalArgumentException::class.java) { json.decodeFromString(LocalDateSerializer, "\"3 fev\"") }
    }

    @Test
    fun reportsALocationTimeWithItsMillisecondsInThreeDigits() {
        val location = android.location.Location("gps").apply { time = 1709633730005 }
        assertEquals("2024-03-05T10:15:30.005+0000", GeoLocation(null, location).toJson().getString("localDate"))
    }

    @Test
    fun readsPartialErrorBodies() {
        val data = json.decodeFromString<KbExceptionData>("""{"sap_code":"E12","reason":"Carte inconnue","extra":1}""")
        assertEquals("E12", data.sapCode)
        assertEquals("Carte inconnue", data.reason)
        assertEquals(null, json.decodeFromString<KbExceptionData>("{}").message)
    }
}
