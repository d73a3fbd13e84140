/*
 * Keeps direct references to the 33 loaded sounds so they can be played by zero-based index
 * without a lookup each time. init copies them from the game's asset store once loading is done
 * and sets the initialized flag last, so isInitialized becomes true only after every slot is
 * filled. play and dispose both depend on that, because unfilled slots are null.
 */
package net.galtavan.sonic.blablacat.resources;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;
import net.galtavan.sonic.blablacat.BlablaGame;

public class SoundBank implements Disposable {

    private boolean initialized = false;

    /**
     * Size 33 must match the files queued in AssetLoader.loadAll.
     */
    private Sound[] sounds = new Sound[33];

    private BlablaGame game;

    public SoundBank(BlablaGame game) {
        this.game = game;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Has no bounds check, so an index outside 0 to 32 throws ArrayIndexOutOfBoundsException. For
     * example, play(9) plays snd/10.mp3.
     */
    public void play(int index) {
        sounds[index].play();
    }

    @Override
    public void dispose() {
        // Walks all 33 slots, so init must have filled every one of them first.
        for (int i = 0; i < sounds.length; i++) {
            sounds[i].dispose();
        }
    }

    /**
     * Вызывать, ТОЛЬКО ПОСЛЕ ЗАГРУЗКИ РЕСУРСОВ!!!
     */
    public void init() {
        // File names are one-based and padded to two digits, while slots are zero-based: slot 0
        // gets 01.mp3 and slot 32 gets 33.mp3.
        sounds[0] = (Sound) game.assets.get("snd/01.mp3", Sound.class);
        sounds[1] = (Sound) game.assets.get("snd/02.mp3", Sound.class);
        sounds[2] = (Sound) game.assets.get("snd/03.mp3", Sound.class);
        sounds[3] = (Sound) game.assets.get("snd/04.mp3", Sound.class);
        sounds[4] = (Sound) game.assets.get("snd/05.mp3", Sound.class);
        sounds[5] = (Sound) game.assets.get("snd/06.mp3", Sound.class);
        sounds[6] = (Sound) game.assets.get("snd/07.mp3", Sound.class);
        sounds[7] = (Sound) game.assets.get("snd/08.mp3", Sound.class);
        sounds[8] = (Sound) game.assets.get("snd/09.mp3", Sound.class);
        sounds[9] = (Sound) game.assets.get("snd/10.mp3", Sound.class);
        sounds[10] = (Sound) game.assets.get("snd/11.mp3", Sound.class);
        sounds[11] = (Sound) game.assets.get("snd/12.mp3", Sound.class);
        sounds[12] = (Sound) game.assets.get("snd/13.mp3", Sound.class);

        sounds[13] = (Sound) game.assets.get("snd/14.mp3", Sound.class);
        sounds[14] = (Sound) game.assets.get("snd/15.mp3", Sound.class);
        sounds[15] = (Sound) game.assets.get("snd/16.mp3", Sound.class);
        sounds[16] = (Sound) game.assets.get("snd/17.mp3", Sound.class);
        sounds[17] = (Sound) game.assets.get("snd/18.mp3", Sound.class);
        sounds[18] = (Sound) game.assets.get("snd/19.mp3", Sound.class);
        sounds[19] = (Sound) game.assets.get("snd/20.mp3", Sound.class);
        sounds[20] = (Sound) game.assets.get("snd/21.mp3", Sound.class);
        sounds[21] = (Sound) game.assets.get("snd/22.mp3", Sound.class);
        sounds[22] = (Sound) game.assets.get("snd/23.mp3", Sound.class);

        sounds[23] = (Sound) game.assets.get("snd/24.mp3", Sound.class);
        sounds[24] = (Sound) game.assets.get("snd/25.mp3", Sound.class);
        sounds[25] = (Sound) game.assets.get("snd/26.mp3", Sound.class);
        sounds[26] = (Sound) game.assets.get("snd/27.mp3", Sound.class);
        sounds[27] = (Sound) game.assets.get("snd/28.mp3", Sound.class);
        sounds[28] = (Sound) game.assets.get("snd/29.mp3", Sound.class);
        sounds[29] = (Sound) game.assets.get("snd/30.mp3", Sound.class);
        sounds[30] = (Sound) game.assets.get("snd/31.mp3", Sound.class);
        sounds[31] = (Sound) game.assets.get("snd/32.mp3", Sound.class);
        sounds[32] = (Sound) game.assets.get("snd/33.mp3", Sound.class);
        // Set after the last assignment, so a caller polling isInitialized never sees a partly
        // filled array.
        initialized = true;
    }
}
