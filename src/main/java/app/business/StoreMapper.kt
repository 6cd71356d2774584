/*
 * Maps store API items to Store models and tells whether a store is open at a given time.
 * isOpenNow reads the clock and calls isOpenAt, which checks the intervals from getOpenIntervals.
 * That calls buildOpenHours for this week and the next, which turns each weekday's text hours into
 * dated Route intervals. The date math and the clock all use the system default time zone.
 */
@file:JvmName("StoreMapper")

package app.business

import fr.valtavik.fidelite.model.models.store.OpenHours
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.model.models.store.StoreCatalog
import fr.valtavik.fidelite.model.models.store.StoreFilter
import fr.valtavik.fidelite.model.models.store.StoreType
import fr.valtavik.fidelite.model.network.models.store.StoreItem
import java.time.DayOfWeek
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import logging.AppLogger
import storeflow.Route

/**
 * Covers the 14 days starting on localDateTime's date, sorted by opening time so the list order
 * doesn't matter.
 */
fun Store.getOpenIntervals(
    localDateTime: LocalDateTime,
): List<Route> {

    val weekDaysOpenHours = buildOpenHours(localDateTime, 0)

    val weekNextDayOpenHours = buildOpenHours(localDateTime, 1)

    return (weekNextDayOpenHours + weekDaysOpenHours).flatten().sortedBy { it.from }
}

/**
 * Each OpenHours entry gets the first date on its weekday at or after currentTime plus offset
 * weeks. Example: on a Wednesday, offset 1 and a Monday entry give the Monday twelve days later.
 */
fun Store.buildOpenHours(
    currentTime: LocalDateTime,
    offset: Int
): List<List<Route>> {
    // A day name that isn't an English weekday in some letter case makes DayOfWeek.valueOf throw,
    // which ends the whole mapping.
    return this.openHours.map { hours ->
        val day = DayOfWeek.valueOf(hours.day.uppercase())

        val timeZone = TimeZone.currentSystemDefault()
        var date = currentTime.toInstant(timeZone).plus(offset, DateTimeUnit.WEEK, timeZone)

        // move forward to the first date falling on this weekday
        while (date.toLocalDateTime(timeZone).dayOfWeek != day) {
            // Runs at most six times; a start date already on this weekday is kept.
            date = date.plus(1, DateTimeUnit.DAY, timeZone)
        }

        // These are declared outside the slot map, so a slot that doesn't match TIME_PATTERN
        // reuses the previous slot's times for this day. If there is no previous slot, it gets
        // 06:00–22:00 on 1 Jan 1900, which present-day times never fall in.
        var startTime = LocalDateTime(1900, 1, 1, 6, 0)
        var endTime = LocalDateTime(1900, 1, 1, 22, 0)

        val slots = hours.hours.map {
            val closingSlots = StoreHours.TIME_PATTERN.matchEntire(it)

            if (closingSlots != null) {
                // Missing or non-numeric groups count as 0.
                val openHour: Int? = closingSlots.groups[1]?.value?.toIntOrNull()
                val openMinute: Int? = closingSlots.groups[2]?.value?.toIntOrNull()
                val closeHour: Int? = closingSlots.groups[3]?.value?.toIntOrNull()
                val closeMinute: Int? = closingSlots.groups[4]?.value?.toIntOrNull()

                // Only the date part is used, so currentTime's time of day doesn't shift the
                // slots. Example: open 8:30 and close 24:00 on a Monday give Monday 08:30 to
                // Tuesday 00:00.
                startTime =
                    (date.toLocalDateTime(timeZone).date).atTime(openHour ?: 0, openMinute ?: 0)
                // closing at 0 or 24 means midnight of the following day
                endTime = if (closeHour == 0 || closeHour == 24) {
                    (date.toLocalDateTime(timeZone).date).plus(DatePeriod(days = 1))
                        .atTime(0, closeMinute ?: 0)
                } else {
                    date.toLocalDateTime(timeZone).date.atTime(closeHour ?: 0, closeMinute ?: 0)
                }
            }

            Route(startTime, endTime)
        }

        slots
    }
}

/**
 * Opening is inclusive and closing exclusive: for 08:30–12:00, 08:30 counts as open and 12:00 as
 * closed.
 */
fun Store.isOpenAt(localDateTime: LocalDateTime): Boolean {
    return this.getOpenIntervals(localDateTime).any {
        localDateTime >= it.from && localDateTime < it.to
    }
}

/**
 * Uses the same system default zone as buildOpenHours.
 */
fun Store.isOpenNow(): Boolean {
    return this.isOpenAt(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
}

/**
 * Returns null only when id is null. Missing text becomes "???", missing coordinates 0.0, and
 * unknown types Unknown.
 */
fun StoreItem.toStore(): Store? {

    if (this.id == null) {
        AppLogger.log("API Store id is null, returning null Store")
        return null
    }

    return Store(
        id = id,
        sapCode = sapCode ?: "???",
        title = title ?: "???",
        picture = picture,
        storeType = when (this.type) {
            "petitcasino" -> StoreType.PetitCasino
            "proxi_casinoshop" -> StoreType.ProxisCasinoShop
            "proxi_lepetitcasino" -> StoreType.ProxisLePetitCasino
            "supermarket" -> StoreType.Supermarket
            "eurospar" -> StoreType.Eurospar
            "le4" -> StoreType.Le4
            "geant" -> StoreType.Geant
            "pausedej" -> StoreType.PauseDej
            "vival" -> StoreType.Vival
            "casinobio" -> StoreType.CasinoBio
            "spar" -> StoreType.Spar
            "hyperfrais" -> StoreType.Hyperfrais
            "casino_shopping" -> StoreType.CasinoShopping
            else -> StoreType.Unknown
        },
        lat = lat ?: 0.0,
        lon = lon ?: 0.0,
        openHours = hours.map {
            // An empty hour list falls back to hours2.
            OpenHours(
                day = it.day ?: "???",
                hours = it.hours.ifEmpty { it.hours2 },
            )
        },
        street = street ?: "???",
        postCode = postcode ?: "???",
        city = city ?: "???",
        catalogCover = catalogues.firstOrNull()?.cover,
        catalogs = catalogues.mapNotNull {
            // A null id, title, cover, validityStart or validityEnd fails its !! check, and the
            // catalog is logged and dropped. catalogCover reads the first raw entry, so it can be
            // set even when that entry is dropped here.
            try {
                StoreCatalog(
                    it.id!!,
                    it.title!!,
                    it.cover!!,
                    catalogue_v3,
                    it.validityStart!!,
                    it.validityEnd!!
                )
            } catch (ex: Exception) {
                AppLogger.log("Invalid data: $it, returning null StoreCatalog")
                null
            }
        },
        phone = phone,
        servicesFilter = filters.mapNotNull {
            // Invalid filters are dropped, but allowsCalbeRix reads the raw filters, including
            // entries dropped here.
            try {
                // A null id, title or idicon throws here, so the filter is logged and skipped.
                StoreFilter(it.id!!, it.title!!, it.idicon!!)
            } catch (ex: Exception) {
                AppLogger.log("Invalid data: $it, returning null StoreFilter")
                null
            }
        },
        codeGeode = codeGeode.toString(),
        allowsCalbeRix = filters.firstOrNull { it.id == "SCAN_EXPRESS" } != null,
        isZenberixAvailable = antiwastes
    )
}
