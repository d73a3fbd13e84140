/*
 * Drives the soundboard and the launcher's interstitial: taps on level buttons must play their own
 * sounds, a run of taps must show interstitials at set counts, and quitting, after loading or
 * during it, must dispose what the game set up. CountingInterstitial takes the launcher's ad so
 * loads and shows can be counted; the InterstitialAd beneath it loads on request and, on show,
 * closes at once through its listener.
 */
package net.galtavan.sonic.blablacat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import net.galtavan.sonic.blablacat.host.ShadowDeviceSoundPool;
import net.galtavan.sonic.blablacat.screens.LoadingScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {
    private AppRun app;

    /** Counts what the launcher asks of its interstitial. */
    static class CountingInterstitial extends InterstitialAd {
        int loads;
        int shows;

        CountingInterstitial(Context context) {
            super(context);
        }

        @Override
        public void loadAd(AdRequest request) {
            loads++;
            super.loadAd(request);
        }

        @Override
        public void show() {
            shows++;
            super.show();
        }
    }

    @After
    public void stop() throws InterruptedException {
        if (app != null) app.stop();
    }

    /**
     * ShadowDeviceSoundPool gives each load its own id and records the id played last, so playing
     * the asset directly yields the id a button tap should have used.
     */
    private int soundOf(String file) {
        ((Sound) app.game.assets.get(file, Sound.class)).play();
        return ShadowDeviceSoundPool.lastPlayed();
    }

    @Test
    public void levelButtonPlaysItsOwnSoundAndEveryFewTapsAskForAnInterstitial() {
        // Launch 2, so that the promo panel does not cover the buttons.
        AppRun.preferences().edit().putInt("launchCount", 1).commit();
        app = new AppRun();
        CountingInterstitial ad = new CountingInterstitial(app.launcher);
        // Loaded before it replaces the launcher's ad, so the first show that falls due can go
        // through.
        ad.loadAd(new AdRequest.Builder().build());
        app.launcher.interstitial = ad;

        // Tap 1 here and tap 2 below; showsAfter is indexed by the total tap count, which is why
        // the loop starts at 3.
        app.tap(540, 505);
        int eighth = ShadowDeviceSoundPool.lastPlayed();
        app.tap(180, 1196);
        int first = ShadowDeviceSoundPool.lastPlayed();
        assertNotEquals(first, eighth);
        assertEquals(soundOf("snd/08.mp3"), eighth);
        assertEquals(soundOf("snd/01.mp3"), first);

        int[] showsAfter = new int[71];
        for (int tap = 3; tap <= 70; tap++) {
            app.tap(900, 1196);
            showsAfter[tap] = ad.shows;
        }
        // Shows land on taps 5, 30 and 70, and as the count never falls it holds at 1 up to tap 29
        // and at 2 up to tap 69.
        assertEquals(0, showsAfter[4]);
        assertEquals(1, showsAfter[5]);
        assertEquals(1, showsAfter[29]);
        assertEquals(2, showsAfter[30]);
        assertEquals(2, showsAfter[69]);
        assertEquals(3, showsAfter[70]);
    }

    @Test
    public void interstitialIsShownOnlyOnceLoadedAndTheNextIsRequestedWhenItCloses() {
        app = new AppRun();
        CountingInterstitial ad = new CountingInterstitial(app.launcher);
        app.launcher.interstitial = ad;
        // With nothing loaded the launcher must not call show at all, so shows stays 0.
        app.launcher.showInterstitial();
        assertEquals(0, ad.shows);

        ad.loadAd(new AdRequest.Builder().build());
        app.launcher.showInterstitial();
        assertEquals(1, ad.shows);
        // Show closes the ad at once through its listener; the second load is the request expected
        // on close, leaving a fresh ad loaded.
        assertEquals(2, ad.loads);
        assertTrue(ad.isLoaded());
    }

    @Test
    public void finishingTheActivityDisposesTheGame() throws InterruptedException {
        app = new AppRun();
        Texture logo = (Texture) app.game.assets.get("logo.png", Texture.class);
        app.quit();
        // A zero handle means the texture was disposed on the GL side.
        assertEquals(0, logo.getTextureObjectHandle());
        // AssetManager throws for an asset it no longer holds, showing the manager was cleared.
        assertThrows(GdxRuntimeException.class, () -> app.game.assets.get("snd/01.mp3", Sound.class));
    }

    @Test
    public void quittingWhileLoadingDisposesOnlyWhatWasSetUp() throws InterruptedException {
        // false skips waiting for the menu, so quit can run while the loading screen is up.
        app = new AppRun(false);
        app.await(() -> app.game.getScreen() instanceof LoadingScreen);
        app.quit();
        // Sound effects were not set up before the quit and must still not be after it.
        assertFalse(app.game.sfx.isInitialized());
        assertThrows(GdxRuntimeException.class, () -> app.game.assets.get("logo.png", Texture.class));
    }
}
