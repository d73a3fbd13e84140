/*
 * AdListener that requests a new interstitial when the shown one is closed, so a later click
 * threshold can find one ready.
 */
package net.galtavan.sonic.blablacat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialReloader extends AdListener {
    final AndroidLauncher launcher;

    InterstitialReloader(AndroidLauncher launcher) {
        super();
        this.launcher = launcher;
    }

    @Override
    public void onAdClosed() {
        launcher.interstitial.loadAd(new AdRequest.Builder().build());
    }
}
