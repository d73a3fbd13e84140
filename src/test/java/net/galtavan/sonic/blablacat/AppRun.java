package net.galtavan.sonic.blablacat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import net.galtavan.sonic.blablacat.host.GlThread;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts AndroidLauncher as its users do, with the GL thread stand-in drawing its frames, and
 * drives it through its view as a person would.
 */
public class AppRun {
    public final ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class);
    public final AndroidLauncher launcher = controller.setup().get();
    public final BlablaGame game = (BlablaGame) launcher.getApplicationListener();
    private final AndroidGraphics graphics = (AndroidGraphics) launcher.getGraphics();
    private final View view = graphics.getView();
    private final GlThread glThread = new GlThread(graphics);

    /** Starts drawing frames and returns once the menu has been shown. */
    public AppRun() {
        this(true);
    }

    public AppRun(boolean showMenu) {
        glThread.start();
        if (showMenu) {
            await(() -> game.menu != null && game.getScreen() == game.menu);
            onGlThread(() -> {});
        }
    }

    /** The preferences that Settings keeps, as the next launch reads them. */
    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("BlaBlaCat.xml", Context.MODE_PRIVATE);
    }

    /** Runs task on the GL thread between two frames and returns once it has run. */
    public void onGlThread(Runnable task) {
        CountDownLatch done = new CountDownLatch(1);
        launcher.postRunnable(() -> {
            task.run();
            done.countDown();
        });
        await(() -> done.getCount() == 0);
    }

    /** Runs what was posted to the UI thread until condition holds, for at most 30 seconds. */
    public void await(BooleanSupplier condition) {
        long end = System.nanoTime() + 30_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.nanoTime() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the world point (x, y): on the 1080x1920 surface a pixel is a world unit, y flipped. */
    public void tap(float x, float y) {
        drag(x, y, y);
    }

    /** Drags a finger from (x, fromY) to (x, toY) in world units, a step each frame. */
    public void drag(float x, float fromY, float toY) {
        touch(MotionEvent.ACTION_DOWN, x, fromY);
        for (int step = 1; step <= 10 && fromY != toY; step++) {
            touch(MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10);
        }
        touch(MotionEvent.ACTION_UP, x, toY);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 1920 - y, 0));
        frames();
    }

    public void press(int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames();
    }

    /** Returns once the frame that reads the input given so far has been drawn. */
    public void frames() {
        onGlThread(() -> {});
        onGlThread(() -> {});
    }

    /** Finishes the activity as BACK would, and stops the GL thread once it is destroyed. */
    public void quit() throws InterruptedException {
        launcher.finish();
        controller.pause().stop().destroy();
        glThread.finish();
    }

    public void stop() throws InterruptedException {
        glThread.finish();
    }
}
