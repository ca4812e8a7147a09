/*
 * Does nothing by itself; an overriding onAdComplete supplies the follow-up step.
 */
package com.garravel.gpstracker.phone.ads;

/** Told once AdsHelper.showInterGeneral is done, whether or not an ad was shown. */
public class ShowInterCallback {
    public void onAdComplete() {
    }
}
