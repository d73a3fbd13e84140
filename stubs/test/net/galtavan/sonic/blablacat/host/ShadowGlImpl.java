// Stand-in for the device's GL10 driver object, from which AndroidGraphics reads the GL version.
package net.galtavan.sonic.blablacat.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gles_jni.GLImpl")
public class ShadowGlImpl {
    @Implementation
    public String glGetString(int name) {
        return ShadowGpu.glGetString(name);
    }
}
