/*
 * Tracks whether the device is at home, at work, at a custom place or at none, and sends local
 * ENTER/EXIT broadcasts when that changes. Callers register configs through addConfiguration,
 * which keeps HOME/WORK configs in one list and all other configs in a second list, each persisted
 * separately. processLocation runs each location through an exit check for the current place, then
 * a weighted count of points outside it, then checkEnterNewPlace to choose the next place.
 * triggerCallback applies a minimum gap per type and transition and an hour window before it
 * sends. Place type, place id, the last saved location and both config lists live in fields and
 * are mirrored to SharedPreferences so they survive a restart.
 */
package com.lorveria.geodata.places;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.lorveria.consents.ConsentsManager;
import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;
import app.device.DefaultLists;
import geo.GeoLocation;
import remoteconfig.RemoteParameters;
import app.visit.VisitManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manages place callbacks (enter/exit of home, work and custom places)
 */
public final class PlaceCallbackManager {
    /**
     * Configs whose type is neither HOME nor WORK, matched by id. addConfiguration and the first
     * processLocation call replace this list wholesale with the copy read from preferences.
     */
    public CopyOnWriteArrayList<SPTPlaceCallbackConfig> customConfigs = new CopyOnWriteArrayList<>();
    /**
     * HOME and WORK configs. triggerCallback also reads this list and refuses to send for a
     * HOME/WORK type and transition that has no entry here.
     */
    public CopyOnWriteArrayList<SPTPlaceCallbackConfig> filteredConfigs = new CopyOnWriteArrayList<>();
    /**
     * NONE means the next location only looks for a place to enter. Any other value first runs the
     * exit check for that place.
     */
    public SPTPlaceCallbackConfig.PlaceType currentPlaceType = SPTPlaceCallbackConfig.PlaceType.NONE;
    /**
     * Last processed location that was saved
     */
    public GeoLocation lastLocation;
    /**
     * Id of the place we are currently considered in (used for custom places)
     */
    public int currentPlaceId = 0;

    /**
     * Weighted count of locations received outside
     * the meaningful place we think we're inside
     */
    public float locationsOutsideCount = 0;

    /**
     * stores the place we are now considered in
     *
     * @param placeType new place type
     */
    public final void setCurrentPlace(final Context context, SPTPlaceCallbackConfig.PlaceType placeType, int placeId) {
        String debugText = "We are now considered in: " + placeType + " and id: " + placeId;
        LogManager.debug("PlaceCallbackManager", debugText);
        currentPlaceType = placeType;
        currentPlaceId = placeId;
        // Type and id are stored under the keys processLocation reads back on its first call, so
        // the current place survives a process restart.
        SharedPrefHelper.storeObject(context, "PlaceCallbackHelperlastLocationFilter", placeType);
        SharedPrefHelper.storeInt(placeId, context, "PlaceCallbackHelpercustomPlaceId");
    }


    /**
     * adds or updates a callback configuration and persists it
     *
     * @param conf new config
     */
    public final void addConfiguration(final Context context, SPTPlaceCallbackConfig conf) {
        // This flag is set before the action check, so even an ignored config enables
        // processLocation, which returns early while the flag is false.
        SharedPrefHelper.storeBool(context, "PlaceCallbackHelpershouldStart", true);

        // Configs are reloaded from preferences before comparing, so a persisted list is
        // not overwritten by an empty in-memory one.
        if (conf.getType() == SPTPlaceCallbackConfig.PlaceType.HOME
                || conf.getType() == SPTPlaceCallbackConfig.PlaceType.WORK) {
            // filtered conf
            filteredConfigs = new CopyOnWriteArrayList<>(SharedPrefHelper.retrieveList(context, SPTPlaceCallbackConfig[].class, "PlaceCallbackHelperfilteredConfiguration"));
            // Example: a stored HOME EXIT config has minHoursBetweenEvents 24. A new HOME EXIT
            // with 24 and the same hours gives IGNORE, one with 12 gives UPDATE, and a HOME ENTER
            // gives ADD.
            SPTPlaceCallbackConfig.ConfAction confAction = PlaceCallbackUtils.getConfAction(conf, filteredConfigs);
            if (confAction == SPTPlaceCallbackConfig.ConfAction.IGNORE) {
                return;
            }
            if (confAction == SPTPlaceCallbackConfig.ConfAction.UPDATE) {
                SPTPlaceCallbackConfig matchingConf = PlaceCallbackUtils.findMatchingConfig(conf, filteredConfigs);
                // The old entry is removed before the new one is added, which keeps one entry per
                // type and transition.
                this.filteredConfigs.remove(matchingConf);
            }
            String debugString = "Setting new configuration for filter " + conf.type.toString()
                    + " with transition: " + conf.transition.toString();
            LogManager.debug("PlaceCallbackManager", debugString);
            this.filteredConfigs.add(conf);
            // The list is stored as a plain ArrayList copy, the same shape that retrieveList reads
            // back as an array of configs.
            SharedPrefHelper.storeObject(context, "PlaceCallbackHelperfilteredConfiguration", new ArrayList<>(this.filteredConfigs));
        } else {
            //custom conf
            customConfigs = new CopyOnWriteArrayList<>(SharedPrefHelper.retrieveList(context, SPTPlaceCallbackConfig[].class, "PlaceCallbackHelpercustomConfiguration"));
            // Custom configs also compare the id, so two custom places with the same transition
            // but different ids each get ADD.
            SPTPlaceCallbackConfig.ConfAction confAction = PlaceCallbackUtils.getConfAction(conf, customConfigs);
            if (confAction == SPTPlaceCallbackConfig.ConfAction.IGNORE) {
                return;
            }
            if (confAction == SPTPlaceCallbackConfig.ConfAction.UPDATE) {
                SPTPlaceCallbackConfig matchingConf = PlaceCallbackUtils.findMatchingConfig(conf, customConfigs);
                this.customConfigs.remove(matchingConf);
            }
            LogManager.debug("PlaceCallbackManager", "Setting new configuration for custom " + conf.type.toString());
            this.customConfigs.add(conf);
            // Stored under its own key, separate from the HOME/WORK list.
            SharedPrefHelper.storeObject(context, "PlaceCallbackHelpercustomConfiguration", new ArrayList<>(this.customConfigs));
        }

    }


    /**
     * for each processed location, we might want to send success callbacks
     *
     * @param location location to process
     */
    public final void processLocation(final Context context, GeoLocation location, VisitManager visitManager) {
        boolean shouldSaveLocation = false;
        // Both switches default to true, so processing runs unless the remote setting or the
        // stored flag turns it off.
        boolean placesActivated = RemoteParameters.Companion.getInstance(context).bannerStore.preferences.getBoolean("SPT_CONFIG_PLACE_ACTIVATED", true);
        boolean shouldStart = SharedPrefHelper.retrieveBool(context, "PlaceCallbackHelpershouldStart", true);
        if (!placesActivated || !shouldStart) {
            return;
        }
        LogManager.debug("PlaceCallbackManager", "Received a new location to process");
        // initialize previous locations
        if (lastLocation == null) {
            LogManager.debug("PlaceCallbackManager", "Initializing PlaceCallbacks Manager");
            // State is restored only while lastLocation is null. If no location was stored under
            // this key, lastLocation stays null and this reload repeats on every call until a
            // location is saved.
            lastLocation = (GeoLocation) SharedPrefHelper.retrieveObject(context, GeoLocation.class, "PlaceCallbackHelperlastLocation");
            currentPlaceId = SharedPrefHelper.retrieveInt(context, "PlaceCallbackHelpercustomPlaceId");
            SPTPlaceCallbackConfig.PlaceType placeType = (SPTPlaceCallbackConfig.PlaceType) SharedPrefHelper.retrieveObject(context, SPTPlaceCallbackConfig.PlaceType.class, "PlaceCallbackHelperlastLocationFilter");
            // A missing stored type falls back to NONE, so a first run starts by looking for a
            // place to enter.
            currentPlaceType = placeType == null ? SPTPlaceCallbackConfig.PlaceType.NONE : placeType;

            List<SPTPlaceCallbackConfig> storedConfigs = SharedPrefHelper.retrieveList(context, SPTPlaceCallbackConfig[].class, "PlaceCallbackHelperfilteredConfiguration");
            // Reloading both lists here replaces any in-memory configs with the persisted ones.
            filteredConfigs = new CopyOnWriteArrayList<>(storedConfigs);

            List<SPTPlaceCallbackConfig> customPlaceCallbacks = SharedPrefHelper.retrieveList(context, SPTPlaceCallbackConfig[].class, "PlaceCallbackHelpercustomConfiguration");
            customConfigs = new CopyOnWriteArrayList<>(customPlaceCallbacks);

        }
        SPTPlaceCallbackConfig triggeredConfig = null;
        switch (currentPlaceType) {
            case HOME:
            case WORK:
                // A config comes back only when the location lies outside the HOME or WORK radius,
                // so null means the device is still inside.
                triggeredConfig = PlaceCallbackUtils.findCallbackConfig(context, location, visitManager, currentPlaceType, SPTPlaceCallbackConfig.PlaceTransition.EXIT, filteredConfigs);
                break;
            case CUSTOM:
                // Every custom config with the current id is checked. The first one whose centre
                // is farther away than its distance becomes the trigger.
                int placeId = currentPlaceId;

                if (customConfigs != null) {
                    for (SPTPlaceCallbackConfig conf : customConfigs) {
                        if (conf != null) {
                            if (placeId == conf.id) {
                                Location lastLocationConf = new Location("Dummy Provider");
                                lastLocationConf.setLatitude(conf.latitude);
                                lastLocationConf.setLongitude(conf.longitude);
                                double latitudeConf;
                                double longitudeConf;
                                // When either stored coordinate is exactly 0, the centre used is
                                // (0,0) instead of the stored point.
                                boolean isValid = (lastLocationConf.getLatitude() == 0 || lastLocationConf.getLongitude() == 0);
                                if (isValid) {
                                    latitudeConf = 0;
                                    longitudeConf = 0;
                                } else {
                                    latitudeConf = lastLocationConf.getLatitude();
                                    longitudeConf = lastLocationConf.getLongitude();
                                    long lastLocConfTime = lastLocationConf.getTime();
                                    String lastLocConfProvider = lastLocationConf.getProvider();
                                    float lastLocConfAccuracy = lastLocationConf.getAccuracy();

                                    float lastLocConfVaccuracy = 0;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        lastLocConfVaccuracy = lastLocationConf.getVerticalAccuracyMeters();
                                    }
                                    double lastLocConfAltitude = lastLocationConf.getAltitude();
                                    float lastLocConfSpeed = lastLocationConf.getSpeed();
                                    boolean isGeoMediaOn = ConsentsManager.isGeoMediaConsentOk(context);
                                    boolean isGeoDataOn = ConsentsManager.isGeoDataConsentOk(context);
                                    DefaultLists.load();
                                }

                                // distanceTo returns the distance in metres between the location
                                // and the config centre.
                                Location current = new Location("");
                                Location last = new Location("");
                                current.setLatitude(location.latitude);
                                current.setLongitude(location.longitude);
                                last.setLatitude(latitudeConf);
                                last.setLongitude(longitudeConf);
                                // outside of the custom place: exit is triggered
                                if (current.distanceTo(last) > conf.distance) {
                                    triggeredConfig = conf;
                                    // This break leaves only the loop. The switch ends at the
                                    // break below.
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case NONE:
                // nothing to validate
                break;
        }
        boolean isStillInMeaningfulPlace;
        // Work happens only when there is no current place or when the current place reported an
        // exit. A location still inside the current place changes nothing.
        if (currentPlaceType == SPTPlaceCallbackConfig.PlaceType.NONE || triggeredConfig != null) {
            if (currentPlaceType != SPTPlaceCallbackConfig.PlaceType.NONE) {
                LogManager.debug("PlaceCallbackManager", "Last location was a meaningful place, let's make sure we exit it");
                // currentPlaceType variable can change using checkEnterNewPlace
                RemoteParameters remoteParams = RemoteParameters.Companion.getInstance(context);
                // Number of points tolerated outside a place
                int locationsCount = remoteParams.bannerStore.preferences.getInt("PLACE_MIN_LOCATIONS_OUTSIDE", 1);

                // A location with accuracy up to this value counts as one full point outside. A
                // less accurate one counts as 100 divided by its accuracy.
                int minAccuracy = remoteParams.bannerStore.preferences.getInt("PLACE_MIN_ACC_THRESHOLD", 78);

                if (location.accuracy <= minAccuracy) {
                    locationsOutsideCount++;
                } else {
                    // Example: accuracy 200 adds 0.5, so with the default threshold of 1 it takes
                    // two such fixes to leave the place, while one fix of accuracy 50 is enough.
                    // Accuracy between 78 and 100 adds more than 1.
                    locationsOutsideCount += ((1.f / location.accuracy) * 100f);
                }

                // The count lives in the field across calls. A location back inside the place does
                // not reset it; it is zeroed only when the place is left.
                isStillInMeaningfulPlace = locationsOutsideCount < locationsCount;
                if (isStillInMeaningfulPlace) {
                    LogManager.debug("PlaceCallbackManager", String.format("Location is still inside %s: mLocationsOutsidePlaceCount = %s", currentPlaceType, locationsOutsideCount));
                } else {
                    LogManager.debug("PlaceCallbackManager", "Place was reset, we're considered outside: " + currentPlaceType.toString());
                    locationsOutsideCount = 0;

                    // For a custom place, the triggering config can be an ENTER config with the
                    // same id, and then leaving sends no callback. HOME and WORK triggers always
                    // carry EXIT.
                    if (triggeredConfig.transition == SPTPlaceCallbackConfig.PlaceTransition.EXIT)
                        triggerCallback(context, triggeredConfig);
                    LogManager.debug("PlaceCallbackManager", "Now let's see if we entered a new place");
                    // currentPlaceType still holds the place just left, so checkEnterNewPlace does
                    // not pick the same HOME or WORK again for this location.
                    isStillInMeaningfulPlace = checkEnterNewPlace(context, location, visitManager);
                    if (!isStillInMeaningfulPlace) {
                        LogManager.debug("PlaceCallbackManager", "We didn't, let's set PlaceType to NONE");
                        setCurrentPlace(context, SPTPlaceCallbackConfig.PlaceType.NONE, 0);
                    }
                    // After any exit the location is saved, whether or not a new place was
                    // entered.
                    shouldSaveLocation = true;
                }
            } else {
                LogManager.debug("PlaceCallbackManager", "Last Location was none, let's see if we entered a new place...");
                isStillInMeaningfulPlace = checkEnterNewPlace(context, location, visitManager);
                // Coming from NONE, the location is saved only when it led into a place.
                shouldSaveLocation = isStillInMeaningfulPlace;
            }
        } else {
            LogManager.debug("PlaceCallbackManager", "The processed location did not trigger any callback");
        }

        if (shouldSaveLocation) {
            this.lastLocation = location;
            // Persisting the location lets the next process start restore it and skip
            // re-initialising.
            SharedPrefHelper.storeObject(context, "PlaceCallbackHelperlastLocation", location);
        }
    }

    /**
     * Sends the place broadcast for conf when its type and transition are allowed, the minimum gap
     * has passed and the current hour is outside the blocked window. It then records the send time
     * in preferences.
     */
    public final void triggerCallback(final Context context, final SPTPlaceCallbackConfig conf) {
        SPTPlaceCallbackConfig.PlaceType placeType = conf.getType();
        SPTPlaceCallbackConfig.PlaceTransition placeTransition = conf.getTransition();
        String placeTypeString = placeType.toString();
        String placeTransitionString = placeTransition.toString();

        // The key joins type and transition, the same key that PlaceCallbackStateStore.save
        // writes, so each type and transition pair has its own last-send time.
        PlaceCallbackState state = (PlaceCallbackState) SharedPrefHelper.retrieveObject(context, PlaceCallbackState.class, "PlaceCallbackHelperSPTPlaceCallbackState" + placeTypeString + placeTransitionString);
        if (state == null) {
            // A new state holds the epoch as lastEventTime, so the first callback for a pair
            // passes any ordinary minimum gap.
            state = new PlaceCallbackState();
        }
        boolean canSendCallback = false;
        boolean isInvalidTimeSlot;
        // custom place
        boolean isCustomPlace = conf.type == SPTPlaceCallbackConfig.PlaceType.CUSTOM;
        // custom places need no matching filtered configuration
        boolean isPlaceAndTransitionSet = isCustomPlace;
        // A HOME or WORK conf passes only if filteredConfigs has an entry with the same type and
        // transition. So a default config, which findCallbackConfig builds only when no such entry
        // exists, never sends.
        if (!isCustomPlace) {
            // filtered place
            if (filteredConfigs.size() != 0) {
                for (SPTPlaceCallbackConfig filteredConf : filteredConfigs) {
                    if ((conf.transition == filteredConf.transition)
                            && (conf.type == filteredConf.type)) {
                        isPlaceAndTransitionSet = true;
                        break;
                    }
                }
            }
        }
        if (!isPlaceAndTransitionSet) {
            LogManager.debug("PlaceCallbackUtils", "Callback wasn't set for filtered places");
        } else {
            long timeSpentElapsedSinceLastEventOnThisTransitionPlace = 0;
            // If a stored state has a null time, the elapsed value stays 0, which fails the strict
            // comparison below for any non-negative minimum.
            if (state.lastEventTime != null) {
                Date currentDate = new Date();
                timeSpentElapsedSinceLastEventOnThisTransitionPlace = currentDate.getTime() - state.lastEventTime.getTime();
            }
            LogManager.debug("PlaceCallbackUtils", "TimeSinceLastEvent: " + timeSpentElapsedSinceLastEventOnThisTransitionPlace / (1000 * 60 * 60) + ", While min is: " + conf.minHoursBetweenEvents * 1000 * 60 * 60);
            // Example: minHoursBetweenEvents 24 needs more than 86,400,000 ms since the last send.
            // The 1000L keeps the product in long arithmetic.
            canSendCallback = timeSpentElapsedSinceLastEventOnThisTransitionPlace > conf.minHoursBetweenEvents * 1000L * 60 * 60;
        }
        Calendar cal = Calendar.getInstance();
        int currentHour = cal.get(Calendar.HOUR_OF_DAY);
        LogManager.debug("PlaceCallbackUtils", "currentHour: " + currentHour + " conf.beforeHourOfTheDay: " + conf.beforeHourOfTheDay + ", conf.afterHourOfTheDay: " + conf.afterHourOfTheDay);
        // callbacks are only sent before beforeHourOfTheDay or from afterHourOfTheDay on
        isInvalidTimeSlot = (currentHour >= conf.beforeHourOfTheDay && currentHour < conf.afterHourOfTheDay);
        // Example: beforeHourOfTheDay 8 and afterHourOfTheDay 20 block the hours 8 to 19, while 21
        // is a valid slot. If before is not less than after, no hour is blocked.
        LogManager.debug("PlaceCallbackManager", "Shall callback: " + canSendCallback + ", timeSlot ok: " + !isInvalidTimeSlot);
        // check if callback shall be sent
        if (canSendCallback && !isInvalidTimeSlot) {
            SPTPlaceCallbackConfig.PlaceType place = conf.getType();
            // Retrieve custom place's ID
            SPTPlaceCallbackConfig.PlaceType placeType2 = conf.getType();
            // Only custom places carry an id in the broadcast. For other types placeId stays null
            // and is never put.
            Integer placeId = (placeType2 == SPTPlaceCallbackConfig.PlaceType.CUSTOM) ? conf.id : null;
            SPTPlaceCallbackConfig.PlaceTransition placeTransition2 = conf.getTransition();
            String message = "Sending a Broadcast because the user " + placeTransition2 + "S " + place + " place";
            LogManager.debug("PlaceCallbackManager", message);
            Intent in = new Intent();
            switch (place) {
                case CUSTOM:
                    in.putExtra("spt_type", SPTPlaceCallbackConfig.PlaceType.CUSTOM);
                    in.putExtra("spt_id", placeId);
                    break;
                case HOME:
                    in.putExtra("spt_type", SPTPlaceCallbackConfig.PlaceType.HOME);
                    break;
                case WORK:
                    in.putExtra("spt_type", SPTPlaceCallbackConfig.PlaceType.WORK);
                    break;
                default:
                    break;
            }
            // spt_type and spt_transition carry the enum values, and spt_id carries the custom
            // place id.
            in.putExtra("spt_transition", placeTransition2);
            in.setAction("com.singlespot.broadcast.PLACE_CALLBACK");
            // LocalBroadcastManager delivers only to receivers registered in this process for this
            // action.
            LocalBroadcastManager.getInstance(context).sendBroadcast(in);
            // save lastEventTime for this transition
            state.lastEventTime = new Date();
            // The new lastEventTime restarts the minimum gap for this type and transition.
            PlaceCallbackStateStore.save(context, state, conf.getType(), conf.getTransition());
        } else if (!isInvalidTimeSlot) {
            // Inside a valid time slot, a blocked callback still persists the state unchanged, so
            // a freshly created state gets stored. In a blocked time slot nothing is written.
            PlaceCallbackStateStore.save(context, state, conf.getType(), conf.getTransition());
        }
    }


    /**
     * check if new place location is inside a meaningful place and should be marked as our new meaningful place
     *
     * @param context  context
     * @param location new places location
     * @return true if entered a new meaningful place
     */
    public final boolean checkEnterNewPlace(final Context context, final GeoLocation location, VisitManager visitManager) {
        // check if new location triggers
        SPTPlaceCallbackConfig geofenceConf;
        switch (currentPlaceType) {
            case HOME:
                // From HOME only WORK and then custom places are searched, so the place just left
                // cannot be re-entered by the same location.
                geofenceConf = PlaceCallbackUtils.findCallbackConfig(context, location, visitManager, SPTPlaceCallbackConfig.PlaceType.WORK, SPTPlaceCallbackConfig.PlaceTransition.ENTER, filteredConfigs);
                if (geofenceConf == null) {
                    // custom places
                    geofenceConf = PlaceCallbackUtils.findNearby(context, location, customConfigs);
                }
                break;
            case WORK:
                // This mirrors the HOME case: search HOME, then custom places.
                geofenceConf = PlaceCallbackUtils.findCallbackConfig(context, location, visitManager, SPTPlaceCallbackConfig.PlaceType.HOME, SPTPlaceCallbackConfig.PlaceTransition.ENTER, filteredConfigs);
                if (geofenceConf == null) {
                    // custom places
                    geofenceConf = PlaceCallbackUtils.findNearby(context, location, customConfigs);
                }
                break;
            case NONE:
            // CUSTOM also lands here, so leaving a custom place searches HOME, then WORK, then
            // every custom config, including the one just left.
            default:
                geofenceConf = PlaceCallbackUtils.findCallbackConfig(context,location, visitManager,SPTPlaceCallbackConfig.PlaceType.HOME, SPTPlaceCallbackConfig.PlaceTransition.ENTER, filteredConfigs);
                if (geofenceConf == null) {
                    geofenceConf = PlaceCallbackUtils.findCallbackConfig(context, location, visitManager, SPTPlaceCallbackConfig.PlaceType.WORK, SPTPlaceCallbackConfig.PlaceTransition.ENTER, filteredConfigs);
                }
                if (geofenceConf == null) {
                    // custom places
                    geofenceConf = PlaceCallbackUtils.findNearby(context,location, customConfigs);
                }
        }

        // check if triggered conf allows us to consider being inside a meaningful place
        if (geofenceConf != null
                && (
                (currentPlaceType == SPTPlaceCallbackConfig.PlaceType.HOME && geofenceConf.getType() != SPTPlaceCallbackConfig.PlaceType.HOME) ||
                        (currentPlaceType == SPTPlaceCallbackConfig.PlaceType.WORK && geofenceConf.getType() != SPTPlaceCallbackConfig.PlaceType.WORK) ||
                        (!(currentPlaceType == SPTPlaceCallbackConfig.PlaceType.HOME || currentPlaceType == SPTPlaceCallbackConfig.PlaceType.WORK))
        )
        ) {
            // The conf found is accepted unless it has the same HOME or WORK type as the current
            // place. A custom conf with an EXIT transition still becomes the current place but
            // sends nothing.
            if (geofenceConf.transition == SPTPlaceCallbackConfig.PlaceTransition.ENTER) {
                // Re-detecting the place whose type and id are already current sends no second ENTER.
                if (geofenceConf.getType() != currentPlaceType || geofenceConf.getId() != currentPlaceId) {
                    triggerCallback(context, geofenceConf);
                }
            }
            setCurrentPlace(context, geofenceConf.getType(), geofenceConf.getId());
            return true;
        }
        LogManager.debug("PlaceCallbackManager", "We didn't enter a new place");
        // The current place is left untouched here; processLocation decides whether to reset it.
        return false;
    }

}
