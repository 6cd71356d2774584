/*
 * Checks whether an EAN code, typed in or scanned, is in the promotion's eanList, and shows an
 * eligible or not-eligible message on the screen state. The header's close button finishes the
 * screen, the list button pushes an EanListScreen, and the scan handler feeds detected codes in.
 * Each check is tracked as an analytics event, and a coroutine then clears checkInProgress two
 * seconds later. A startCode given at construction is checked at once.
 */
package app.offers4

import app.tracking.AnalyticsSink
import app.tracking.EventType
import common.CASH
import core.BasePresenter
import core.Component
import di.cacheStore
import di.configStore
import di.fidelityStore
import app.factory.viewInjector as paymentService
import helpers.getService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.skot.core.components.SKButton as OffersList
import app.offers4.ScanHandler
import scan.ScanOptions.ScanFormat
import screens.Header
import screens.HeaderItem
import screens.PromosScreenVCBase
import app.deeplink.asText
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Écran de vérification de l'éligibilité d'un code EAN à une promotion,
 * saisi manuellement ou scanné.
 **/
class PromosScreenState(
        val idPromo: String,
        title: String,
        val eanList: List<String>,
        startCode: String?
): PromosScreenVCBase(1) {

    val headerState = Header(asText(title), rightItem = HeaderItem.Button.Text(configStore.closeLabel()) { finish() })

    val listState = OffersList(15, null, null, null, null) {
        push(EanListScreen(idPromo, eanList))
    }

    /**
     * A detected code is dropped while checkInProgress is true, so repeated detections within
     * scanDelayMs of a check are ignored; the flag is set before checking so the event records
     * viaScan.
     */
    val scanState = ScanHandler(onCodeDetected = {
        if (!checkInProgress) {
            checkInProgress = true
            checkEligibility(it)
        }
    }, scanFormat = listOf(ScanFormat.A, ScanFormat.B, ScanFormat.C))


    val screenState = tech.skot.core.components.presented.a_2()


    /**
     * Set before a scanned check, which records it as scanned. Every checkEligibility call resets
     * it to false once scanDelayMs has passed, whatever the input source.
     */
    var checkInProgress = false

    override fun getHeaderState(): Component {
        return headerState
    }

    override fun getListState(): Component {
        return listState
    }

    override fun getScanState(): Component {
        return scanState
    }

    override fun getScreenState(): Component {
        return screenState
    }

    override fun getProxy(): BasePresenter {
        return stateFlow
    }

    /**
     * Declared before the init block, so it is already built when init calls setOnBack on it.
     */
    val stateFlow = paymentService.scanEANScreen(this, headerState.view,
            listState.view, scanState.view, screenState.f)

    init {
        stateFlow.setOnBack { finish() }
        // Checked while checkInProgress is still false, so the event records it as manual.
        startCode?.let {
            checkEligibility(it)
        }
    }

    fun checkEligibility(code: String) {
        getService(CASH, AnalyticsSink::class.java).trackEvent("check_promotionEligibility", EventType.PromosEvent,idPromo,
                buildList {
                    add("checkingType" to if (checkInProgress) "viaScan" else "manuellement")
                    add("eligibilityStatus" to (code in eanList).toString())
                })
        // Eligibility is exact membership: with eanList ["123"], code "123" shows the eligible
        // message and "0123" the not-eligible one.
        if (code in eanList)
            screenState.w(configStore.eligibleMessage(), icon = cacheStore.successIcon(), color = fidelityStore.successColor())
        else
            screenState.w(configStore.notEligibleMessage(), icon = cacheStore.errorIcon(), color = fidelityStore.errorColor())
        // Évite de traiter plusieurs scans successifs pendant ce délai
        launch {
            delay(scanDelayMs)
            checkInProgress = false
        }
    }

    companion object {
        val scanDelayMs = 2.toDuration(DurationUnit.SECONDS)
    }


}
