/*
 * Android entry point that embeds the libGDX game view in a RelativeLayout, with an ad banner
 * aligned to the bottom, and loads an interstitial ad at startup. The launcher passes itself to
 * the game as its AdHost, and screens cast it back to call showBanner and showInterstitial. The
 * banner starts invisible and is loaded on the first showBanner call. Each time a shown
 * interstitial is closed, InterstitialReloader requests a new one.
 */
package net.galtavan.sonic.blablacat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import net.galtavan.sonic.blablacat.ads.AdHost;

public class AndroidLauncher extends AndroidApplication implements AdHost {
	private BlablaGame game;
	/**
	 * Package-private so InterstitialReloader can request the next ad on this same object.
	 */
	InterstitialAd interstitial;
	private AdView banner;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Called for its start-up effect; the returned instance is not kept.
		FirebaseAnalytics.getInstance(this);

		game = new BlablaGame();
		// Set before the game starts, so screens that test ads for null find this launcher.
		game.ads = this;
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useImmersiveMode = true;
		config.useWakelock = true;
		config.useAccelerometer = false;
		config.useCompass = false;
		config.useGyroscope = false;
		// initializeForView returns the view instead of making it the content, so it can be placed
		// in a layout together with the banner.
		View gameView = initializeForView(game, config);

		MobileAds.initialize(this, initializationStatus -> {});
		banner = new AdView(this);
		// showBanner checks for exactly INVISIBLE, so this starting state is what allows the first
		// call to load an ad.
		banner.setVisibility(View.INVISIBLE);
		banner.setBackgroundColor(0xFFD47A4B);
		banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		banner.setAdSize(AdSize.SMART_BANNER);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		// Loaded up front so that an ad can be ready by the fifth level click.
		interstitial.loadAd(new AdRequest.Builder().build());

		//Banner not loaded initially

		RelativeLayout holder = new RelativeLayout(this);

		holder.addView(gameView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Added after the game view, so the banner is drawn over the bottom edge of the game.
		holder.addView(banner, bannerParams);

		setContentView(holder);
	}

	/**
	 * Touches ad views, so callers run it on the UI thread. If no ad has loaded yet, nothing
	 * happens and nothing is retried.
	 */
	public void showInterstitial() {
		if(interstitial.isLoaded()) {
			interstitial.setAdListener(new InterstitialReloader(this));
			interstitial.show();
		}
	}

	public void showBanner() {
		// Only the first call loads a banner; later calls see VISIBLE and do nothing. The check runs
		// on the UI thread with the change, so calls queued before it runs see it too.
		runOnUiThread(() -> {
			if(banner.getVisibility() == View.INVISIBLE) {
				banner.setVisibility(View.VISIBLE);
				banner.loadAd(new AdRequest.Builder().build());
			}
		});
	}
}
