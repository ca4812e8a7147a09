// Stand-in for Google Play services' LocationRequest: the update rate FusedLocationProviderClient
// (stand-in) asks Android's LocationManager for.
package com.google.android.gms.location;

public final class LocationRequest {
    /** The fastest rate fixes are delivered at. */
    final long minUpdateIntervalMillis;

    private LocationRequest(long minUpdateIntervalMillis) {
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
    }

    public static final class Builder {
        private long minUpdateIntervalMillis;

        /**
         * The priority is dropped in this stub, unlike the library, which keeps it on the request.
         */
        public Builder(int priority, long intervalMillis) {
            minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setWaitForAccurateLocation(boolean waitForAccurateLocation) {
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        /**
         * The delay is ignored, so fixes are never batched here, unlike the library.
         */
        public Builder setMaxUpdateDelayMillis(long maxUpdateDelayMillis) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(minUpdateIntervalMillis);
        }
    }
}
