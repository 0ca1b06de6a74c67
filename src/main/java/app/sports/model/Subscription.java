/*
 * Subscription dates read by Gson; the end date is an Object, so Gson keeps whatever JSON value it
 * receives.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class Subscription {
    @SerializedName("started_at")

    private StartedAtInfo startedAt;

    @SerializedName("trial_ends_at")

    private TrialEndsAt trialEndsAt;

    @SerializedName("ends_at")

    private Object endsAt;

    /**
     * Relies on the toString of StartedAtInfo and TrialEndsAt for the first two values; a missing
     * value prints as null.
     */
    @Override

    public final String toString() {

        return

                "Subscription{" +

                        "started_at = '" + startedAt +  '\'' +

                        ",trial_ends_at = '" + trialEndsAt +  '\'' +

                        ",ends_at = '" + endsAt +  '\'' +

                        "}";

    }
}
