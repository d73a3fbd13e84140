// Stand-in for the device's EGL context (see EGL10 beside it): one display that offers one
// RGBA8888 config with a 16-bit depth buffer, and one current context.
package javax.microedition.khronos.egl;

public abstract class EGLContext {
    private static final EGLDisplay DISPLAY = new EGLDisplay() {};
    private static final EGLConfig CONFIG = new EGLConfig() {};
    private static final EGLContext CURRENT = new EGLContext() {};

    private static final EGL10 EGL = new EGL10() {
        public EGLDisplay eglGetDisplay(Object nativeDisplay) {
            return DISPLAY;
        }

        public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
            majorMinor[0] = 1;
            majorMinor[1] = 4;
            return true;
        }

        public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
            if (configs != null && configSize > 0) configs[0] = CONFIG;
            numConfig[0] = 1;
            return true;
        }

        public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
            // EGL_ALPHA_SIZE..EGL_RED_SIZE are 0x3021..0x3024, EGL_DEPTH_SIZE is 0x3025.
            if (attribute < 0x3021 || attribute > 0x3025) return false;
            value[0] = attribute == 0x3025 ? 16 : 8;
            return true;
        }

        public EGLContext eglGetCurrentContext() {
            return CURRENT;
        }

        public boolean eglTerminate(EGLDisplay display) {
            return true;
        }
    };

    public static EGL getEGL() {
        return EGL;
    }
}
