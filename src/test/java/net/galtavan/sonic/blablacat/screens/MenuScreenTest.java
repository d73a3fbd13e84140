/*
 * Drives the menu screen across repeated launches: the level pane's scroll arrows, the keys and
 * close button that end the app, and the promo panel, whose visibility depends on the launch
 * number, its close and install buttons and the device language. launch(n) quits the running app
 * and seeds the stored launch count so the next start counts as n, and actor picks stage actors by
 * type and order.
 */
package net.galtavan.sonic.blablacat.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import net.galtavan.sonic.blablacat.AppRun;
import net.galtavan.sonic.blablacat.BlablaGame;
import net.galtavan.sonic.blablacat.ui.AdPanel;
import net.galtavan.sonic.blablacat.ui.AnimatedArrow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {
    private final Locale locale = Locale.getDefault();
    private AppRun app;

    @After
    public void stop() throws InterruptedException {
        Locale.setDefault(locale);
        if (app != null) app.stop();
    }

    /** Starts the app again as launch number launch. */
    private void launch(int launch) throws InterruptedException {
        // The old app is quit before the count is written, so the new start reads n - 1 and counts
        // itself n: launch(3) stores 2 and settings reports 3.
        if (app != null) app.quit();
        AppRun.preferences().edit().putInt("launchCount", launch - 1).commit();
        app = new AppRun();
    }

    private <T extends Actor> T actor(Class<T> type, int index) {
        int found = 0;
        for (Actor actor : app.game.menu.stage.getActors()) {
            // found++ compares before counting, so index 0 returns the first match and index 1
            // skips one; only the stage's direct children are searched.
            if (type.isInstance(actor) && found++ == index) return type.cast(actor);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private AdPanel panel() {
        return actor(AdPanel.class, 0);
    }

    private float scrollY() {
        return app.game.menu.levelPane.getScrollY();
    }

    /** True when the arrow's frame moves on as time passes. */
    private boolean animating(AnimatedArrow arrow) {
        Set<TextureRegion> frames = new HashSet<>();
        // Acts the arrow on the GL thread, between frames, in three steps of 0.34 s that cover
        // just over a second; an arrow stuck on one frame yields a single region.
        app.onGlThread(() -> {
            for (int i = 0; i < 3; i++) {
                arrow.act(0.34f);
                frames.add(((TextureRegionDrawable) arrow.getDrawable()).getRegion());
            }
        });
        return frames.size() > 1;
    }

    @Test
    public void arrowsScrollThePaneARowAtATimeBetweenItsEnds() throws InterruptedException {
        // Launch 2 keeps the promo panel hidden, so taps reach the arrows.
        launch(2);
        AnimatedArrow down = actor(AnimatedArrow.class, 0);
        AnimatedArrow up = actor(AnimatedArrow.class, 1);
        assertTrue(animating(down));
        assertFalse(animating(up));

        for (int tap = 1; tap <= 9; tap++) {
            // Each tap on the down arrow adds 345.75 until the end is reached: tap 9 gives min(9,
            // 8) * 345.75 = 2766, the same as tap 8.
            app.tap(540, 195);
            assertEquals(Math.min(tap, 8) * 345.75f, scrollY(), 0);
        }
        assertFalse(animating(down));
        assertTrue(animating(up));

        for (int tap = 1; tap <= 9; tap++) {
            app.tap(540, 1400);
            // Back one row per tap: tap 1 leaves 7 * 345.75 = 2420.25, and taps 8 and 9 both leave
            // 0.
            assertEquals(Math.max(8 - tap, 0) * 345.75f, scrollY(), 0);
        }
        assertTrue(animating(down));
        assertFalse(animating(up));

        // The finger moves up from world y 700 to 1100, which lifts scrollY off 0 and wakes the up
        // arrow.
        app.drag(540, 700, 1100);
        assertTrue(scrollY() > 5);
        assertTrue(animating(up));
    }

    @Test
    public void closeButtonBackAndSpaceKeys() throws InterruptedException {
        launch(2);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures standard output for the space key; the finally restores it even if press fails.
        System.setOut(new PrintStream(printed, true));
        try {
            app.press(KeyEvent.KEYCODE_SPACE);
        } finally {
            System.setOut(out);
        }
        // The space key must print 0.0 and leave the app running.
        assertEquals("0.0", printed.toString().trim());
        assertFalse(app.launcher.isFinishing());
        app.press(KeyEvent.KEYCODE_BACK);
        // await runs posted UI work until the launcher reports finishing.
        app.await(app.launcher::isFinishing);

        // A fresh start, since BACK finished the previous one.
        launch(2);
        app.tap(940, 1790);
        app.await(app.launcher::isFinishing);
    }

    @Test
    public void installOpensTheStoreAndThePanelStaysHiddenOnLaterLaunches() throws InterruptedException {
        // Fresh preferences make this launch 1, where the panel shows.
        app = new AppRun();
        assertTrue(panel().isVisible());
        app.tap(540, 600);
        assertFalse(panel().isVisible());
        // Polled until the launcher has started an activity, then its data URI is checked.
        app.await(() -> shadowOf(app.launcher).peekNextStartedActivity() != null);
        assertEquals("market://details?id=com.example.promoapp", shadowOf(app.launcher).getNextStartedActivity().getDataString());

        // The install is remembered, so launch 3 keeps the panel hidden.
        launch(3);
        assertFalse(panel().isVisible());
    }

    @Test
    public void closeHidesThePanelForThisLaunchOnly() throws InterruptedException {
        app = new AppRun();
        // Unlike install, close stores nothing, so launch 3 shows the panel again.
        app.tap(1010, 1825);
        assertFalse(panel().isVisible());
        assertNull(shadowOf(app.launcher).getNextStartedActivity());

        launch(3);
        assertTrue(panel().isVisible());
    }

    @Test
    public void panelShowsOnLaunches1_3_5And10Only() throws InterruptedException {
        // Each round quits the previous app; launches 1 and 3 are covered by the tests above.
        for (int launch : new int[] {2, 4, 5, 10, 11}) {
            launch(launch);
            assertEquals("launch " + launch, launch == 5 || launch == 10, panel().isVisible());
        }
    }

    @Test
    public void launchCountAndInstallFlagAreReadBackOnTheNextStart() throws InterruptedException {
        app = new AppRun();
        app.tap(540, 600);
        app.quit();
        assertEquals(1, AppRun.preferences().getInt("launchCount", 0));
        assertTrue(AppRun.preferences().getBoolean("adsShowed", false));

        // Reads what the quit left, with no launch() call to overwrite the stored count.
        app = new AppRun();
        assertEquals(2, app.game.settings.getLaunchCount());
        assertTrue(app.game.settings.isAdsShowed());
    }

    @Test
    public void russianUkrainianAndBelarusianTakeTheRussianPromo() {
        for (String language : new String[] {"ru", "uk", "be"}) {
            Locale.setDefault(new Locale(language));
            // The game is only constructed here, not launched, and asked about the default locale.
            assertTrue(language, new BlablaGame().isRussianLocale());
        }
        for (String language : new String[] {"en", "de"}) {
            Locale.setDefault(new Locale(language));
            assertFalse(language, new BlablaGame().isRussianLocale());
        }
        // Launch 1 under Ukrainian, where the panel shows, to check it uses the Russian background
        // and button atlas.
        Locale.setDefault(new Locale("uk"));
        app = new AppRun();
        Image background = (Image) panel().getChildren().get(0);
        assertSame(app.game.assets.get("ad-bg-rus.jpg", Texture.class), ((TextureRegionDrawable) background.getDrawable()).getRegion().getTexture());
        assertSame(app.game.assets.get("ad-buttons-rus.pack", TextureAtlas.class), app.game.skins.getAdSkin().getAtlas());
    }
}
