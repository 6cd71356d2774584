/*
 * Chooses home or work places from clusters of visits. filterGroups narrows each cluster to the
 * visits that match a filter, using thresholds read from RemoteParameters. loadSavedPlace takes
 * the largest narrowed cluster, reconciles its centre with the previous place, saves it to shared
 * preferences and reports whether it still needs geocoding. assignVisitToGroup labels a visit with
 * the first narrowed cluster that is close enough. Both callers sort with GroupSizeComparator, so
 * clusters are ordered smallest first.
 */
package app.visit;

import android.content.Context;

import com.lorveria.geodata.model.SPTVisit;
import com.lorveria.geodata.model.VisitCluster;
import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;

import geo.GeoPoint;

import remoteconfig.RemoteParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class FilterUtils {
    private static final String TAG = "FilterUtils";

    // Keeps only the visits of each group that match the filter; groups left with too few visits are dropped.
    public static ArrayList<VisitCluster> filterGroups(Context context, SPTVisit.SPTVisitFilter filter, ArrayList<VisitCluster> groups) {
        // Both thresholds default to 5 when no remote value is stored.
        RemoteParameters parameters = RemoteParameters.companion.getInstance(context);
        int totalThreshold = parameters.featureStore.preferences.getInt("FILTER_START_TOTAL_VISITS_COUNT_THRESHOLD", 5);
        int groupThreshold = parameters.featureStore.preferences.getInt("FILTER_GROUP_VALID_VISITS_COUNT_THRESHOLD", 5);
        ArrayList<VisitCluster> filteredGroups = new ArrayList<>();
        int totalVisits = 0;
        // Counts every visit, matching or not; e.g. with the default threshold, clusters of 2 and
        // 2 visits total 4, so an empty list is returned.
        for (VisitCluster group : groups) {
            totalVisits += group.visits.size();
        }
        if (totalVisits >= totalThreshold) {
            for (VisitCluster group : groups) {
                VisitCluster filteredGroup;
                // An exception while matching drops only this cluster, and the loop goes on with
                // the next one.
                try {
                    filteredGroup = new VisitCluster();
                    for (int i = 0; i < group.visits.size(); i++) {
                        SPTVisit visit = group.visits.get(i);
                        if (visit.matchesFilter(context, filter)) {
                            filteredGroup.addVisit(visit);
                        }
                    }
                } catch (Exception e) {
                    filteredGroup = null;
                }
                // The comparison is strict: with the default of 5, a cluster with exactly 5
                // matching visits is dropped and one with 6 is kept.
                if (filteredGroup == null || filteredGroup.visits.size() <= groupThreshold) {
                    continue;
                }
                // Kept clusters are new VisitCluster objects; this method adds nothing to the
                // input clusters.
                filteredGroups.add(filteredGroup);
            }
        }
        return filteredGroups;
    }

    /**
     * Returns true only when a cluster passes filterGroups and the chosen place has no iris;
     * returns false when no cluster passes or the place already has an iris.
     */
    public static boolean loadSavedPlace(Context context, SPTVisit.SPTVisitFilter filter, GeoPoint homePlace, GeoPoint workPlace, ArrayList<VisitCluster> groups) {
        StringBuilder sb = new StringBuilder("********** Load saved ");
        String str;
        // The label only feeds the log line; filters other than Work and Home get an empty label.
        switch (filter) {
            case Work:
                str = "work";
                break;
            case Home:
                str = "home";
                break;
            default:
                str = "";
                break;
        }
        sb.append(str);
        sb.append(" place **************");
        LogManager.Level level = LogManager.Level.DEBUG;
        LogManager.logIfDetailed(TAG, sb.toString(), level);
        ArrayList<VisitCluster> filteredGroups = filterGroups(context, filter, groups);
        // Sorted ascending, so the last index is the group with the most matching visits.
        Collections.sort(filteredGroups, new GroupSizeComparator());
        VisitCluster group = null;
        if (filteredGroups.size() > 0) {
            // Collections.sort is stable, so equal-sized clusters keep their input order and the
            // last of the largest ones is chosen.
            group = filteredGroups.get(filteredGroups.size() - 1);
        }
        if (group == null) {
            LogManager.logIfDetailed(TAG, "- filtered group for filter is NULL -> return", level);
            return false;
        }
        GeoPoint oldPlace;
        // Only Work and Home have a previous place; any other filter starts from null and later
        // saves nothing.
        switch (filter) {
            case Work:
                oldPlace = workPlace;
                break;
            case Home:
                oldPlace = homePlace;
                break;
            default:
                oldPlace = null;
                break;
        }
        GeoPoint newPlace = new GeoPoint();
        newPlace.latitude = group.centerLatitude;
        newPlace.longitude = group.centerLongitude;
        int maxDistance = RemoteParameters.companion.getInstance(context).featureStore.preferences.getInt("VISIT_GROUP_DISTANCE_FILTER", 50);
        // This distance is only logged; the branch below computes it again.
        float distance = oldPlace == null ? 0.0f : newPlace.distanceTo(oldPlace);
        LogManager.logIfDetailed(TAG, "    - Old place != NULL : " + (oldPlace != null), level);
        LogManager.logIfDetailed(TAG, "    - Distance          : " + distance + "m (" + maxDistance + "m)", level);
        boolean updated;
        if (oldPlace == null) {
            LogManager.logIfDetailed(TAG, "        - No former place, take new", level);
            // updated is set, so this new place is saved by this method.
            oldPlace = newPlace;
            updated = true;
        } else if (newPlace.distanceTo(oldPlace) <= maxDistance) {
            LogManager.logIfDetailed(TAG, "        - New place in range of previous, keep same and update coord", level);
            // This mutates the GeoPoint the caller passed in, so the caller sees the new
            // coordinates too.
            oldPlace.latitude = newPlace.latitude;
            oldPlace.longitude = newPlace.longitude;
            updated = true;
        } else {
            LogManager.logIfDetailed(TAG, "        - New filtered place, replace old one", level);
            oldPlace = newPlace;
            updated = true;
        }
        switch (filter) {
            case Work:
                // An in-range update and a replaced place are both saved here.
                if (updated) {
                    SharedPrefHelper.savePlace(context, "SPTVisitManagerWork0Place", oldPlace);
                }
                break;
            case Home:
                if (updated) {
                    SharedPrefHelper.savePlace(context, "SPTVisitManagerHome0Place", oldPlace);
                }
                break;
            default:
                break;
        }
        LogManager.logIfDetailed(TAG, "    - Place iris != NULL : " + (oldPlace.iris != null), level);
        // Checked on the chosen place: a kept point keeps its iris, while a new one carries
        // whatever a fresh GeoPoint starts with.
        if (oldPlace.iris == null) {
            LogManager.logIfDetailed(TAG, "        - Place has no iris, need geocode", level);
            return true;
        }
        return false;
    }

    /**
     * Returns true and rewrites the visit's type, typeRank and coordinates when it lies within the
     * distance setting of a narrowed cluster's centre; otherwise the visit is left unchanged and
     * false is returned.
     */
    public static boolean assignVisitToGroup(Context context, SPTVisit sPTVisit, SPTVisit.SPTVisitFilter filter, ArrayList<VisitCluster> groups) {
        ArrayList<VisitCluster> filteredGroups = filterGroups(context, filter, groups);
        Collections.sort(filteredGroups, new GroupSizeComparator());
        int rank = 0;
        for (VisitCluster visitCluster : filteredGroups) {
            // The limit is read again for each cluster and compared strictly, so with the default
            // a visit exactly 50 m away does not match here, whereas the <= test in loadSavedPlace
            // would count it in range.
            if (visitCluster.distanceFromCenter(sPTVisit) < RemoteParameters.companion.getInstance(context).featureStore.preferences.getInt("VISIT_GROUP_DISTANCE_FILTER", 50)) {
                String str;
                switch (filter) {
                    case Work:
                        str = "work";
                        break;
                    case Home:
                        str = "home";
                        break;
                    default:
                        str = "";
                        break;
                }
                sPTVisit.type = str;
                // The rank counts the narrowed clusters checked before this one, smallest first,
                // so rank 0 is the smallest cluster with enough matching visits.
                sPTVisit.typeRank = rank;
                // Moves the visit onto the cluster centre, overwriting its own coordinates.
                sPTVisit.latitude = visitCluster.centerLatitude;
                sPTVisit.longitude = visitCluster.centerLongitude;
                return true;
            }
            rank++;
        }
        return false;
    }

    // Orders groups by ascending visit count
    public static final class GroupSizeComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Sizes are non-negative, so the difference cannot overflow; equal sizes give 0.
            return ((VisitCluster) obj).visits.size() - ((VisitCluster) obj2).visits.size();
        }
    }
}
