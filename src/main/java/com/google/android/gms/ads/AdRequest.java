/*
 * Builds an ad request: the nested builder gathers settings in an internal builder, and build()
 * turns that builder into the internal request that loaders read.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.InternalAdRequestBuilder;

public final class AdRequest {

    public final InternalAdRequest internalRequest;



    public static final class Builder {
        public final InternalAdRequestBuilder internalBuilder = new InternalAdRequestBuilder();


        /**
         * Every builder starts with one test device already in its list, before any addTestDevice
         * call.
         */
        public Builder() {

            this.internalBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        public final Builder addTestDevice(String deviceId) {
            internalBuilder.addTestDevice(deviceId);
            return this;
        }

        public final AdRequest build() {
            return new AdRequest(this);
        }
    }

    private AdRequest(Builder builder) {
        this.internalRequest = new InternalAdRequest(builder.internalBuilder);
    }
}
