/*
 * Reads beacon ranging and monitoring results out of an Intent's extras and passes them to the
 * listener sets and per-region LiveData held by BeaconManager.j(context), while keeping
 * MonitoringStore's per-region inside flag and last-seen time current. handleBeaconIntent first
 * unpacks both nested bundles into snapshots, then dispatches ranging before monitoring. The
 * remaining static helpers share one open-hashing layout: a bucket array from newTable, read and
 * written through readTableEntry and writeTableEntry, holds chain links stored as index plus one
 * with 0 meaning empty, and each entries slot packs hash bits above the mask with the next link
 * below it.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import beaconlogging.BeaconLog
import beaconmodel.BeaconRegion
import beaconmodel.DetectedBeacon
import beaconmodel.MonitoringListener
import beaconmodel.RangingListener
import beaconmodel.RegionObservers
import beaconmonitoring.MonitoringSnapshot
import beaconmonitoring.MonitoringStore
import beaconmonitoring.RangingSnapshot
import beaconmonitoring.RegionCallback
import beaconmonitoring.RegionMonitorState
import com.ei.mp.sdkv2.internal.MessageBuilder
import com.google.android.gms.internal.measurement.ac_2
import metadata.NameTable
import metadatanames.ClassIdentifier
import metadatanames.SimpleName
import org.altbeacon.beacon.BeaconManager
import java.util.Collections

object BeaconIntentHandler : ValueSupplier {

    /**
     * Keys for the two nested bundles in the intent extras and for the values inside them;
     * EXTRA_REGION is read from both bundles.
     */
    const val EXTRA_BEACONS: String = "beacons"
    const val EXTRA_INSIDE: String = "inside"
    const val EXTRA_REGION: String = "region"
    const val EXTRA_MONITORING_DATA: String = "monitoringData"
    const val EXTRA_RANGING_DATA: String = "rangingData"

    @JvmStatic
    fun handleBeaconIntent(context: Context, intent: Intent?) {
        var rangingData: RangingSnapshot? = null
        var monitoringData: MonitoringSnapshot? = null

        if (intent?.extras != null) {
            if (intent.extras?.getBundle(EXTRA_MONITORING_DATA) != null) {
                val monitoringDataBundle = intent.extras?.getBundle(EXTRA_MONITORING_DATA)!!
                // Set before the first read so the bundle can resolve the app's Serializable
                // region and beacon classes when it unparcels.
                monitoringDataBundle.classLoader =
                    BeaconRegion::class.java.classLoader
                // Presence is checked before the cast because casting a missing value to the
                // non-null BeaconRegion would throw; an absent region becomes null.
                val region =
                    if (monitoringDataBundle.get(EXTRA_REGION) != null)
                        monitoringDataBundle.getSerializable(EXTRA_REGION) as BeaconRegion
                    else null
                // getBoolean yields false for a missing key, so a bundle without "inside" is
                // handled as an exit.
                val inside = monitoringDataBundle.getBoolean(EXTRA_INSIDE)
                monitoringData = MonitoringSnapshot(inside, region)
            }
            if (intent.extras?.getBundle(EXTRA_RANGING_DATA) != null) {
                val rangingDataBundle = intent.extras?.getBundle(EXTRA_RANGING_DATA)!!
                rangingDataBundle.classLoader =
                    BeaconRegion::class.java.classLoader
                val beacons =
                    if (rangingDataBundle.get(EXTRA_BEACONS) != null)
                        // The element type is not checked here; only the collection itself is
                        // cast.
                        rangingDataBundle.getSerializable(EXTRA_BEACONS) as Collection<DetectedBeacon>
                    else null
                val region =
                    if (rangingDataBundle.get(EXTRA_REGION) != null)
                        rangingDataBundle.getSerializable(EXTRA_REGION) as BeaconRegion
                    else null
                rangingData = RangingSnapshot(beacons, region)
            }
        }

        if (rangingData != null) {
            BeaconLog.debug("u2", "got ranging data")
            val beacons = rangingData.beacons
            // A null collection is only logged; listeners and observers still receive it as null.
            if (beacons == null) {
                BeaconLog.warn("u2", "Ranging data has a null beacons collection")
            }
            // An unmodifiable view over the listener set, not a copy, so listeners cannot change
            // the set through this reference.
            val unmodifiableSetNotifiers: Set<RangingListener> = Collections.unmodifiableSet(
                BeaconManager.j(context).d
            )
            val region = rangingData.region
            if (unmodifiableSetNotifiers != null) {
                for (notifier in unmodifiableSetNotifiers) {
                    notifier.didRangeBeaconsInRegion(beacons, region)
                }
            } else {
                BeaconLog.debug("u2", "but ranging notifier is null, so we're dropping it.")
            }

            BeaconManager.j(context)
            // LiveData is only updated when an observer entry already exists for this region;
            // postValue lets this run off the main thread, with delivery happening later on it.
            if (BeaconManager.j(context).t[region] != null) {
                val observerMap = BeaconManager.j(context).t
                var rangingObserver = observerMap[region]
                if (rangingObserver == null) {
                    rangingObserver = RegionObservers()
                    observerMap[region] = rangingObserver
                }
                (rangingObserver.rangedBeaconsData.value as MutableLiveData<Any?>).postValue(beacons)
            }
        }

        if (monitoringData != null) {
            BeaconLog.debug("u2", "got monitoring data")
            val unmodifiableSetNotifiers: Set<MonitoringListener> = Collections.unmodifiableSet(
                BeaconManager.j(context).e
            )
            // 1 means inside and 0 outside; the same number goes to didDetermineStateForRegion and
            // to regionStateData.
            val stateInt = if (monitoringData.inside) 1 else 0
            val state = stateInt
            val region = monitoringData.region

            if (unmodifiableSetNotifiers != null) {
                for (notifier in unmodifiableSetNotifiers) {
                    BeaconLog.debug(
                        "u2",
                        "Calling monitoring notifier: %s",
                        notifier
                    )
                    // For each listener the order is state callback, then the MonitoringStore
                    // update, then enter or exit, so with no listeners the store is not touched at
                    // all.
                    notifier.didDetermineStateForRegion(state, region)
                    val monitoringStore = MonitoringStore.getInstance(context)
                    var backgroundMonitorState =
                        monitoringStore.regionStates().get(region) as RegionMonitorState?
                    if (backgroundMonitorState == null) {
                        // A region not yet in the store is registered with a new RegionCallback
                        // and the returned state is updated below.
                        backgroundMonitorState = monitoringStore.addRegion(region, RegionCallback())
                    }
                    // An exit clears the inside flag and resets lastSeenTime to 0.
                    if (state == 0) {
                        backgroundMonitorState.inside = false
                        backgroundMonitorState.lastSeenTime = 0L
                    }
                    if (state == 1) {
                        // elapsedRealtime counts from boot and ignores wall-clock changes, so
                        // later comparisons against it stay consistent.
                        backgroundMonitorState.lastSeenTime = SystemClock.elapsedRealtime()
                        if (!backgroundMonitorState.inside) {
                            backgroundMonitorState.inside = true
                        }
                    }
                    // Chosen from the same inside flag as the state value, so an inside snapshot
                    // always gives state 1 followed by didEnterRegion.
                    if (monitoringData.inside) {
                        notifier.didEnterRegion(region)
                    } else {
                        notifier.didExitRegion(region)
                    }
                }
            }

            // Same rule as for ranging: only regions that already have an observer entry get the
            // new state posted.
            if (BeaconManager.j(context).t[region] != null) {
                val observerMap = BeaconManager.j(context).t
                var monitoringObserver = observerMap[region]

                if (monitoringObserver == null) {
                    monitoringObserver = RegionObservers()
                    observerMap[region] = monitoringObserver
                }

                (monitoringObserver.regionStateData.value as MutableLiveData<Any?>).postValue(stateInt)
            }
        }
    }

    /**
     * Creates a hash table whose element width fits the given bucket count.
     */
    @JvmStatic
    fun newTable(buckets: Int): Any {
        // highestOneBit equals the value only for powers of two, and zero or negative counts fail
        // the lower bound; for example 300 is rejected and 512 passes.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw IllegalArgumentException(
                MessageBuilder.build(52, "must be power of 2 between 2^1 and 2^30: ", buckets)
            )
        }
        // Links are stored as index plus one and masked to the bucket bits, so with 256 buckets
        // every link fits in 0..255 and a byte is enough; 512 buckets gets a ShortArray.
        if (buckets <= 256) {
            return ByteArray(buckets)
        }
        if (buckets <= 65536) {
            return ShortArray(buckets)
        }
        return IntArray(buckets)
    }

    /**
     * Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
     */
    @JvmStatic
    fun removeEntry(
        key: Any?,
        value: Any?,
        mask: Int,
        table: Any,
        entries: IntArray,
        keys: Array<Any?>,
        values: Array<Any?>?
    ): Int {
        // With mask 7 and a smeared hash of 0x2D the bucket is 5 and the stored prefix is 0x28;
        // the prefix comparison filters entries before the equality checks run.
        val hash = HashingUtils.smearedHash(key)
        val tableIndex = hash and mask
        var next = readTableEntry(tableIndex, table)
        if (next == 0) {
            return -1
        }
        // The bits outside the mask keep the upper part of each entry's hash, and the bits inside
        // it keep the link to the next entry.
        val hashPrefixMask = mask.inv()
        val hashPrefix = hash and hashPrefixMask
        var lastEntryIndex = -1
        while (true) {
            val entryIndex = next - 1
            val entry = entries[entryIndex]
            // A null values array matches on the key alone; otherwise key and value must both be
            // equal.
            if ((entry and hashPrefixMask) == hashPrefix && Equality.areEqual(key, keys[entryIndex]) &&
                (values == null || Equality.areEqual(value, values[entryIndex]))
            ) {
                val newNext = entry and mask
                if (lastEntryIndex == -1) {
                    // Removing the head of the chain points the bucket at the removed entry's
                    // successor.
                    writeTableEntry(tableIndex, newNext, table)
                } else {
                    // The predecessor gets the new link while its own hash prefix bits are kept.
                    entries[lastEntryIndex] = (newNext and mask) or (entries[lastEntryIndex] and hashPrefixMask)
                }
                // Only the links change; the removed entry's key, value and entries slot are left
                // unchanged.
                return entryIndex
            }
            next = entry and mask
            if (next == 0) {
                return -1
            }
            lastEntryIndex = entryIndex
        }
    }

    @JvmStatic
    fun readTableEntry(index: Int, table: Any): Int {
        if (table is ByteArray) {
            // Bytes and shorts are signed, so they are masked back to unsigned; a stored 200 would
            // otherwise read as -56.
            return table[index].toInt() and 0xff
        }
        if (table is ShortArray) {
            return table[index].toInt() and 0xffff
        }
        return (table as IntArray)[index]
    }

    @JvmStatic
    fun writeTableEntry(index: Int, entry: Int, table: Any) {
        if (table is ByteArray) {
            // The value is truncated to the table's width, so callers must pass links that fit it,
            // which newTable's sizing ensures.
            table[index] = entry.toByte()
        } else if (table is ShortArray) {
            table[index] = entry.toShort()
        } else {
            (table as IntArray)[index] = entry
        }
    }

    @JvmStatic
    fun tableSize(expectedSize: Int): Int {
        // Rounds expectedSize + 1 up to a power of two, at least 4: 5 gives 6 and then 8, 7 gives
        // 8 and stays 8, 0 gives 2 and then 4.
        val max = Math.max(expectedSize + 1, 2)
        var highestOneBit = Integer.highestOneBit(max)
        if (max > (1.0 * highestOneBit).toInt()) {
            val doubled = highestOneBit shl 1
            // Doubling 2^30 overflows to a negative int, so the result is capped at 2^30.
            highestOneBit = if (doubled <= 0) 1073741824 else doubled
        }
        return Math.max(4, highestOneBit)
    }

    override fun get(): Any? {
        // Makes sure the flag registry is loaded
        val flags = FlagRegistry.flags
        return ac_2.b.d0().f0()
    }
}

/**
 * Combines the qualified class name and the local-class flag stored at the same index.
 */
fun NameTable.getClassIdentifier(index: Int): ClassIdentifier {
    return ClassIdentifier.fromString(qualifiedClassName(index), isLocalClassName(index))
}

fun NameTable.getSimpleName(index: Int): SimpleName {
    return SimpleName.fromString(getString(index))
}
