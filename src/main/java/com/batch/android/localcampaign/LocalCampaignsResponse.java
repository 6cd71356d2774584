/*
 * Holds the reply to a local-campaigns query. It is created with an id, which goes to the parent
 * together with the LOCAL_CAMPAIGNS query type, and is then filled through setters with an
 * optional error, a campaign list, a timestamp and limits. Every field stays null until its setter
 * is called, so callers check hasError, hasCampaigns and hasLimits before using the nullable
 * getters. Campaign reads never return null, because both list getters fall back to an empty list.
 */
package com.batch.android.localcampaign;

import java.util.ArrayList;
import java.util.List;

import com.batch.android.campaign.AcsResult;
import com.batch.android.query.QueryType;

public class LocalCampaignsResponse extends UrlBuilderHelper {
    private static final String TAG = "LocalCampaignsResponse";
    private Error error;
    private List<AcsResult> campaigns;
    private Long timestamp;
    private Limits limits;

    public static class Error {
        private int code;
        private String message;

        public int getCode() {
            return this.code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return this.message;
        }

        @Override
        public String toString() {
            return "Error{code=" + this.code + ", message='" + this.message + "'}";
        }
    }

    /**
     * Both fields are final and may be null, because the constructor stores whatever it is given.
     */
    public static class Limits {
        private final Integer count;
        private final List<Interval> intervals;

        public static class Interval {
            private final Integer first;
            private final Integer second;

            public Interval(Integer first, Integer second) {
                this.first = first;
                this.second = second;
            }

            public Integer getSecond() {
                return this.second;
            }

            public Integer getFirst() {
                return this.first;
            }
        }

        public Limits(Integer count, List<Interval> intervals) {
            this.count = count;
            this.intervals = intervals;
        }

        public Integer getCount() {
            return this.count;
        }

        public List<Interval> getIntervals() {
            return this.intervals;
        }
    }

    public void setCampaigns(List<AcsResult> campaigns) {
        this.campaigns = campaigns;
    }

    /**
     * Builds a new list on each call holding only the entries whose active flag is set, in their
     * original order. For [a active, b inactive, c active] it returns [a, c], and a null or empty
     * list gives an empty one.
     */
    public List<AcsResult> getActiveCampaigns() {
        ArrayList<AcsResult> arrayList = new ArrayList<>();
        List<AcsResult> list = this.campaigns;
        if (list != null && !list.isEmpty()) {
            for (AcsResult acsResult : this.campaigns) {
                if (acsResult.active) {
                    arrayList.add(acsResult);
                }
            }
        }
        return arrayList;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setLimits(Limits limits) {
        this.limits = limits;
    }

    public LocalCampaignsResponse(String id) {
        super(QueryType.LOCAL_CAMPAIGNS, id);
    }

    /**
     * Returns the stored list itself, so a caller's edits change this response. When no list was
     * set, a fresh empty list is returned and is not kept.
     */
    public List<AcsResult> getCampaigns() {
        List<AcsResult> list = this.campaigns;
        return list == null ? new ArrayList<>() : list;
    }

    public Limits getLimits() {
        return this.limits;
    }

    public Error getError() {
        return this.error;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public boolean hasCampaigns() {
        List<AcsResult> list = this.campaigns;
        return list != null && list.size() > 0;
    }

    public boolean hasLimits() {
        return this.limits != null;
    }

    public boolean hasError() {
        return this.error != null;
    }
}
