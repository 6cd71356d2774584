/*
 * Describes when a place trigger should fire: a place id and type, a center point, a trigger
 * distance, a window of hours of the day, a minimum gap in hours between events and an enter or
 * exit transition. Instances come from the Builder, the two public constructors or
 * getDefaultConfig. Fields are package-private, so code in the same package reads them directly.
 * The Keep annotations keep the key constants and enums intact under code shrinking.
 */
package com.lorveria.geodata.places;

import androidx.annotation.Keep;

public class SPTPlaceCallbackConfig {

    @Keep
    public static final String SPT_BROADCAST_ID_KEY = "spt_id";

    @Keep
    public static final String SPT_BROADCAST_TYPE_KEY = "spt_type";

    @Keep
    public static final String SPT_BROADCAST_TRANSITION_KEY = "spt_transition";

    int id;
    PlaceType type;

    double latitude;
    double longitude;
    /**
     * Stays 70 unless the four-argument constructor or the Builder supplies another value.
     */
    int distance = 70; //Default fallback

    /**
     * The default window of 0 to 24 covers the whole day.
     */
    int afterHourOfTheDay;
    int beforeHourOfTheDay;
    int minHoursBetweenEvents;
    PlaceTransition transition;

    /**
     * The defaults are id 0, a window of 0–24 and no minimum gap; type and transition stay null
     * and the coordinates stay 0.
     */
    private SPTPlaceCallbackConfig() {
        this.id = 0;
        this.afterHourOfTheDay = 0;
        this.beforeHourOfTheDay = 24;
        this.minHoursBetweenEvents = 0;
    }

    @Keep
    public enum ConfAction {
        IGNORE,
        ADD,
        UPDATE
    }

    @Keep
    public enum PlaceTransition {
        ENTER,
        EXIT
    }

    @Keep
    public SPTPlaceCallbackConfig(int afterHourOfTheDay, int beforeHourOfTheDay, int minHoursBetweenEvents) {
        this.afterHourOfTheDay = afterHourOfTheDay;
        this.beforeHourOfTheDay = beforeHourOfTheDay;
        this.minHoursBetweenEvents = minHoursBetweenEvents;
    }

    @Keep
    public SPTPlaceCallbackConfig(int afterHourOfTheDay, int beforeHourOfTheDay, int minHoursBetweenEvents, int distance) {
        this.afterHourOfTheDay = afterHourOfTheDay;
        this.beforeHourOfTheDay = beforeHourOfTheDay;
        this.minHoursBetweenEvents = minHoursBetweenEvents;
        this.distance = distance;
    }

    /**
     * Unlike the Builder, which defaults the transition to ENTER, this returns a config with a
     * null transition and a null type.
     */
    public static SPTPlaceCallbackConfig getDefaultConfig() {
        return new SPTPlaceCallbackConfig();
    }

    public int getId() {
        return id;
    }

    public PlaceTransition getTransition() {
        return transition;
    }


    public PlaceType getType() {
        return type;
    }

    public void setTransition(PlaceTransition transition) {
        this.transition = transition;
    }

    public void setType(PlaceType type) {
        this.type = type;
    }

    @Keep
    public enum PlaceType {
        HOME,
        WORK,
        NONE,
        CUSTOM
    }
    //----------------------------------------//
    //-------------Builder--------------------//
    //----------------------------------------//

    @Keep
    public static class Builder {
        /**
         * These mirror the private constructor's defaults, so an unset field builds the same
         * value.
         */
        private int afterHourOfTheDay = 0;
        private int beforeHourOfTheDay = 24;
        private int minHoursBetweenEvents = 0;
        private PlaceTransition transition = PlaceTransition.ENTER;

        private int id = 0;

        /**
         * Boxed so that null means not set; build then keeps the config defaults of distance 70
         * and coordinates 0.
         */
        private Integer distance;
        private Double latitude;
        private Double longitude;

        public SPTPlaceCallbackConfig build() {
            // Starts from the private constructor and overwrites each field. Type is never set
            // here, so a built config carries a null type until setType is called.
            SPTPlaceCallbackConfig newConf = new SPTPlaceCallbackConfig();
            newConf.afterHourOfTheDay = afterHourOfTheDay;
            newConf.beforeHourOfTheDay = beforeHourOfTheDay;
            newConf.minHoursBetweenEvents = minHoursBetweenEvents;
            newConf.transition = transition;
            newConf.id = id;
            if (distance != null) {
                newConf.distance = distance;
            }
            if (latitude != null) {
                newConf.latitude = latitude;
            }
            if (longitude != null) {
                newConf.longitude = longitude;
            }

            return newConf;
        }

        public Builder setAfterHourOfTheDay(int afterHourOfTheDay) {
            this.afterHourOfTheDay = afterHourOfTheDay;
            return this;
        }

        public Builder setBeforeHourOfTheDay(int beforeHourOfTheDay) {
            this.beforeHourOfTheDay = beforeHourOfTheDay;
            return this;
        }

        /**
         * Overrides the default distance of 70 for the built config.
         */
        public Builder setDistanceTrigger(int distance) {
            this.distance = distance;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setMinHoursBetweenEvents(int minHoursBetweenEvents) {
            this.minHoursBetweenEvents = minHoursBetweenEvents;
            return this;
        }

        public Builder setPlaceId(int id) {
            this.id = id;
            return this;
        }

        public Builder setPlaceTransition(PlaceTransition transition) {
            this.transition = transition;
            return this;
        }
    }
}
