// Stand-in for the device's SoundPool: Robolectric's gives every sound loaded from an asset the id
// 0, where a device gives each load its own id. It also tells which sound was played last.
package net.galtavan.sonic.blablacat.host;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

@Implements(SoundPool.class)
public class ShadowDeviceSoundPool extends ShadowSoundPool {
    private static volatile int lastPlayed;
    private int loads;

    @Implementation
    protected synchronized int load(AssetFileDescriptor descriptor, int priority) {
        return ++loads;
    }

    @Override
    @Implementation
    protected int _play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        lastPlayed = soundId;
        return super._play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }

    public static int lastPlayed() {
        return lastPlayed;
    }
}
