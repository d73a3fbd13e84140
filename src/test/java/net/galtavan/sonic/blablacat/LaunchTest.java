/*
 * Launches the app once from fresh preferences and checks what the first start leaves behind: the
 * game view filling the height with the banner at the bottom, a loaded interstitial, the menu as
 * the current screen, every asset loaded and a launch count of 1.
 */
package net.galtavan.sonic.blablacat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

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
        // Joins the GL thread, which fails the test if any frame threw.
        if (app != null) app.stop();
    }

    @Test
    public void launchLoadsEveryAssetAndShowsTheMenu() {
        app = new AppRun();
        // The content view's first child is the layout that holds the game view at index 0 and the
        // banner at index 1.
        ViewGroup holder = (ViewGroup) ((ViewGroup) app.launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, holder.getChildAt(0).getLayoutParams().height);
        View banner = holder.getChildAt(1);
        assertTrue(banner instanceof AdView);
        assertTrue(((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(app.launcher.interstitial.isLoaded());
        assertSame(app.game.menu, app.game.getScreen());
        assertTrue(app.game.sfx.isInitialized());
        assertTrue(app.game.skins.isInitialized());
        assertEquals(1f, app.game.assets.getProgress(), 0);
        assertEquals(1, app.game.settings.getLaunchCount());
        // Same instance, so the ad skin draws from the atlas the asset manager loaded.
        assertSame(app.game.assets.get("ad-buttons.pack", TextureAtlas.class), app.game.skins.getAdSkin().getAtlas());
        assertFalse(app.launcher.isFinishing());
    }
}
