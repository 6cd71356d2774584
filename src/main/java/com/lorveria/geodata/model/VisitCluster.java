/*
 * Groups visits and keeps their center as the plain mean of their latitudes and longitudes,
 * recomputed over the whole list on each addVisit. distanceFromCenter measures a visit against
 * that center with Android's Location.distanceTo, which returns meters. findEarliestVisit scans
 * the list for the earliest arrival time.
 */
package com.lorveria.geodata.model;

import android.location.Location;

import java.util.ArrayList;

public final class VisitCluster {

    /**
     * Both values stay 0 until the first visit is added.
     */
    public double centerLatitude = 0;
    public double centerLongitude = 0;
    public final ArrayList<SPTVisit> visits = new ArrayList<>();


    /**
     * Summing every visit again keeps the center exact after each add; for latitudes 10 and 20 the
     * center latitude becomes 15.
     */
    public void addVisit(SPTVisit visit) {
        visits.add(visit);
        double totalLatitude = 0;
        double totalLongitude = 0;
        for (SPTVisit v: visits) {
            totalLatitude += v.latitude;
            totalLongitude += v.longitude;
        }
        centerLatitude = totalLatitude / (double) visits.size();
        centerLongitude = totalLongitude / (double) visits.size();
    }

    public float distanceFromCenter(SPTVisit visit) {
        Location center = new Location("");
        center.setLatitude(centerLatitude);
        center.setLongitude(centerLongitude);
        Location visitLocation = new Location("");
        visitLocation.setLatitude(visit.latitude);
        visitLocation.setLongitude(visit.longitude);
        return center.distanceTo(visitLocation);
    }

    /**
     * The first visit is taken unconditionally, and a later one replaces it only when its arrival
     * time is nonzero and earlier. Arrivals 500, 0 and 300 yield the third visit, and an empty
     * list or any exception gives null.
     */
    public SPTVisit findEarliestVisit() {
        try {
            long earliestVisitTimestamp = System.currentTimeMillis();
            SPTVisit earliestVisit = null;
            for (int i = 0; i < visits.size(); i++) {
                SPTVisit v = visits.get(i);
                long visitTimestamp = v.arrivalTime;
                if (earliestVisit == null || (visitTimestamp != 0 && earliestVisitTimestamp > visitTimestamp)) {
                    earliestVisit = v;
                    earliestVisitTimestamp = visitTimestamp;
                }
            }
            return earliestVisit;
        } catch (Exception exception) {
            return null;
        }
    }


}
