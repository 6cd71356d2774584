/*
 * Static, stateless helpers for the place callback manager. findNearby measures a location against
 * custom config centres. findCallbackConfig measures it against the HOME or WORK place that
 * VisitManager holds, using isWithinDistance for the radius test and hasConfig to decide whether a
 * default config with the remote maximum distance stands in. getConfAction and findMatchingConfig
 * compare a new config with a stored list, so addConfiguration can ignore, update or add it.
 */
package com.lorveria.geodata.places;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.lorveria.consents.ConsentsManager;
import app.device.DefaultLists;
import geo.GeoLocation;
import remoteconfig.RemoteParameters;
import app.visit.VisitManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaceCallbackUtils {


    /**
     * check if location is inside a custom triggered conf
     *
     * @param context  context for preferences
     * @param location possible location
     * @param confs    confs to check
     * @return the triggered conf. null if none were enough close
     */
    public static SPTPlaceCallbackConfig findNearby(final Context context, GeoLocation location, CopyOnWriteArrayList<SPTPlaceCallbackConfig> confs) {
        // A null list yields null, and null entries are skipped.
        if (confs != null) {
            for (SPTPlaceCallbackConfig conf : confs) {
                if (conf != null) {
                    Location lastLocationConf = new Location("Dummy Provider");
                    lastLocationConf.setLatitude(conf.latitude);
                    lastLocationConf.setLongitude(conf.longitude);
                    double latitudeConf;
                    double longitudeConf;
                    // A config with a latitude or longitude of exactly 0 is measured from (0,0).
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

                    Location current = new Location("");
                    Location last = new Location("");
                    current.setLatitude(location.latitude);
                    current.setLongitude(location.longitude);
                    last.setLatitude(latitudeConf);
                    last.setLongitude(longitudeConf);
                    // The comparison is strict, so a location exactly at the radius is not inside.
                    // The first config in list order that contains the location wins.
                    if (current.distanceTo(last) < conf.distance) {
                        return conf;
                    }
                }
            }
        }
        return null;
    }

    /**
     * @param context        context
     * @param location       tested location
     * @param placeType      place type (home, work)
     * @param transitionType enter ou exit
     * @return the matching triggered conf. null if none were enough close
     */
    public static SPTPlaceCallbackConfig findCallbackConfig(final Context context, GeoLocation location, VisitManager visitManager, SPTPlaceCallbackConfig.PlaceType placeType,
                                                     SPTPlaceCallbackConfig.PlaceTransition transitionType,
                                                     CopyOnWriteArrayList<SPTPlaceCallbackConfig> configs) {
        // EXIT returns a config when the location is outside its radius, and ENTER returns one
        // when it is inside. Null means no transition happened or no place is known.
        switch (placeType) {
            case HOME: {
                // Without a known home place there is nothing to measure against.
                if (visitManager.homePlace == null) {
                    return null;
                }
                if (!hasConfig(placeType, transitionType, configs)) {
                    // With no stored config for this type and transition, a default config sized
                    // by the remote PLACE_DISTANCE_MAX (50 when unset) stands in. Example: 60 m
                    // from home with a maximum of 50 is out of range, so EXIT returns the default
                    // and ENTER returns null.
                    SPTPlaceCallbackConfig defaultConfig = SPTPlaceCallbackConfig.getDefaultConfig();
                    defaultConfig.distance = RemoteParameters.Companion.getInstance(context).bannerStore.preferences.getInt("PLACE_DISTANCE_MAX", 50);
                    defaultConfig.setType(placeType);
                    defaultConfig.setTransition(transitionType);

                    // distanceFrom goes straight to isWithinDistance, which treats -1 as out of
                    // range, so a -1 distance satisfies an EXIT check.
                    boolean isInRange = isWithinDistance(context, visitManager.homePlace.distanceFrom(location), defaultConfig.distance);
                    if (transitionType == SPTPlaceCallbackConfig.PlaceTransition.EXIT && !isInRange) {
                        return defaultConfig;
                    } else if (transitionType == SPTPlaceCallbackConfig.PlaceTransition.ENTER && isInRange) {
                        return defaultConfig;
                    }
                } else {
                    for (SPTPlaceCallbackConfig conf : configs) {
                        if (conf.getType() == SPTPlaceCallbackConfig.PlaceType.HOME) {
                            if (conf.getTransition() == transitionType) {
                                boolean isInRange = isWithinDistance(context, visitManager.homePlace.distanceFrom(location), conf.distance);
                                if (transitionType == SPTPlaceCallbackConfig.PlaceTransition.EXIT && !isInRange) {
                                    return conf;// stop right there
                                } else if (transitionType == SPTPlaceCallbackConfig.PlaceTransition.ENTER && isInRange) {
                                    return conf;// stop right there
                                }
                                // only the first matching conf is checked
                                return null;
                            }
                        }
                    }
                }
            }
            // This return ends the HOME case, so control never falls into WORK.
            return null;
            case WORK:
                // WORK mirrors HOME but measures against the work place.
                if (visitManager.workPlace == null) {
                    return null;
                }
                if (!hasConfig(placeType, transitionType, configs)) {
                    SPTPlaceCallbackConfig defaultConfig = SPTPlaceCallbackConfig.getDefaultConfig();
                    defaultConfig.distance = RemoteParameters.Companion.getInstance(context).bannerStore.preferences.getInt("PLACE_DISTANCE_MAX", 50);
                    defaultConfig.setType(placeType);
                    defaultConfig.setTransition(transitionType);
                    boolean isInRange = isWithinDistance(context, visitManager.workPlace.distanceFrom(location), defaultConfig.distance);
                    if (transitionType == SPTPlaceCallbackConfig.PlaceTransition.EXIT && !isInRange) {
                        return defaultConfig;
                    } else if (transitionType == SPTPlaceCallbackConfig.PlaceTransition.ENTER && isInRange) {
                        return defaultConfig;
                    }
                } else {
                    for (SPTPlaceCallbackConfig conf : configs) {
                        if (conf.getType() == SPTPlaceCallbackConfig.PlaceType.WORK) {
                            if (conf.getTransition() == transitionType) {
                                boolean isInRange = isWithinDistance(context, visitManager.workPlace.distanceFrom(location), conf.distance);
                                if (transitionType == SPTPlaceCallbackConfig.PlaceTransition.EXIT && !isInRange) {
                                    return conf;// stop right there
                                } else if (transitionType == SPTPlaceCallbackConfig.PlaceTransition.ENTER && isInRange) {
                                    return conf;// stop right there
                                }
                                // only the first matching conf is checked
                                return null;
                            }
                        }
                    }
                    break;
                }

        }
        // Other place types, such as CUSTOM or NONE, are not handled here and give null.
        return null;
    }

    /**
     * @param maxDistance can be null, the remote maximum distance is used then
     */
    public static boolean isWithinDistance(Context context, float distance, Integer maxDistance) {
        // -1 is treated as an unknown distance and never counts as in range.
        if (distance == -1) {
            return false;
        }
        RemoteParameters remoteParams = RemoteParameters.Companion.getInstance(context);
        // The comparison is strict: with the default of 50, a distance of 49.9 is within range and
        // 50 is not.
        return distance < (maxDistance != null ? maxDistance : remoteParams.bannerStore.preferences.getInt("PLACE_DISTANCE_MAX", 50));
    }

    /**
     * A linear scan for any config with this exact type and transition; the id is not considered.
     */
    public static boolean hasConfig(SPTPlaceCallbackConfig.PlaceType place, SPTPlaceCallbackConfig.PlaceTransition transition,
                                     CopyOnWriteArrayList<SPTPlaceCallbackConfig> confs) {
        for (SPTPlaceCallbackConfig conf : confs) {
            if (conf.getType() == place && conf.getTransition() == transition) {
                return true;
            }
        }
        return false;
    }


    /**
     * get the action corresponding to the config comparing to the given list
     *
     * @param conf  the callback conf.
     * @param confs the existing confs.
     * @return the associated action
     */
    public static SPTPlaceCallbackConfig.ConfAction getConfAction(SPTPlaceCallbackConfig conf, CopyOnWriteArrayList<SPTPlaceCallbackConfig> confs) {
        // Only the first entry with the same type and transition is compared. A custom entry with
        // another id is skipped. Distance and coordinates are not compared, so a config
        // differing only in those returns IGNORE.
        for (SPTPlaceCallbackConfig listConf : confs) {
            if (conf.transition == listConf.transition) {
                if (conf.type ==listConf.type) {
                    if (conf.type == SPTPlaceCallbackConfig.PlaceType.CUSTOM && conf.id != listConf.id) {
                        continue;
                    }
                    // Example: a stored WORK ENTER config has min 24, after 18 and before 9. An
                    // identical incoming config gives IGNORE, and one with after 19 gives UPDATE.
                    boolean areHoursSame = conf.afterHourOfTheDay == listConf.afterHourOfTheDay && conf.beforeHourOfTheDay == listConf.beforeHourOfTheDay;
                    if (conf.minHoursBetweenEvents == listConf.minHoursBetweenEvents && areHoursSame) {
                        return SPTPlaceCallbackConfig.ConfAction.IGNORE;
                    }
                    return SPTPlaceCallbackConfig.ConfAction.UPDATE;
                }
            }
        }
        // Reached when no entry shares the transition and the type (and, for custom configs, the
        // id).
        return SPTPlaceCallbackConfig.ConfAction.ADD;
    }

    /**
     * addConfiguration calls this after an UPDATE result to find the entry to remove. It returns
     * the first entry with the same type and transition, or null when there is none.
     */
    public static SPTPlaceCallbackConfig findMatchingConfig(final SPTPlaceCallbackConfig config, final CopyOnWriteArrayList<SPTPlaceCallbackConfig> configs) {
        for (SPTPlaceCallbackConfig conf : configs) {
            if (conf.type == config.type && conf.transition == config.transition) {
                return conf;
            }
        }
        return null;
    }
}
