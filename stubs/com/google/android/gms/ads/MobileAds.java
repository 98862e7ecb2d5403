// Stand-in for the Google Mobile Ads SDK, which the registries here do not serve: no ad service is
// reached. It holds only what MainActivity calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * This stub does nothing, while the SDK's call starts up the ads SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
