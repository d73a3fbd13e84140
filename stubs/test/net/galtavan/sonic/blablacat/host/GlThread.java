// Stand-in for Android's GL thread, which never draws here because Robolectric creates no GL
// surface: it hands the game view's renderer the 1080x1920 surface and then a frame about every
// 16 ms until stopped, as GLSurfaceView's thread does on a device.
package net.galtavan.sonic.blablacat.host;

import android.opengl.GLSurfaceView;

import com.google.android.gles_jni.GLImpl;

public class GlThread extends Thread {
    private final GLSurfaceView.Renderer renderer;
    private volatile boolean stopped;
    private volatile Throwable failure;

    public GlThread(GLSurfaceView.Renderer renderer) {
        super("GLThread");
        this.renderer = renderer;
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            GLImpl gl = new GLImpl();
            renderer.onSurfaceCreated(gl, null);
            renderer.onSurfaceChanged(gl, 1080, 1920);
            while (!stopped) {
                renderer.onDrawFrame(gl);
                Thread.sleep(16);
            }
        } catch (Throwable e) {
            // On a device this would crash the app: finish() reports it.
            failure = e;
        }
    }

    /** Stops drawing, and fails if a frame threw. */
    public void finish() throws InterruptedException {
        stopped = true;
        join(5000);
        if (failure != null) throw new AssertionError("the GL thread failed", failure);
    }
}
