package net.galtavan.sonic.blablacat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private AppRun app;

    @After
    public void stop() throws InterruptedException {
        if (app != null) app.stop();
    }

    @Test
    public void launchLoadsEveryAssetAndShowsTheMenu() {
        app = new AppRun();
        ViewGroup holder = (ViewGroup) ((ViewGroup) app.launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(holder.getChildAt(1) instanceof AdView);
        assertEquals(View.VISIBLE, holder.getChildAt(1).getVisibility());
        assertTrue(app.launcher.interstitial.isLoaded());
        assertSame(app.game.menu, app.game.getScreen());
        assertTrue(app.game.sfx.isInitialized());
        assertTrue(app.game.audio.isInitialized());
        assertEquals(1f, app.game.assets.getProgress(), 0);
        assertEquals(1, app.game.settings.getLaunchCount());
        assertFalse(app.launcher.isFinishing());
    }
}
