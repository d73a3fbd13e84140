/*
 * Wraps one libGDX AssetManager that queues every sound, atlas and texture the game uses and then
 * loads them step by step. Callers queue everything with loadAll and call update repeatedly until
 * it returns true, reading getProgress for a 0 to 1 fraction along the way. Only after that do
 * they fetch finished assets by path and type through get. dispose releases everything the manager
 * has loaded, so anything handed out by get should not be used afterwards.
 */
package net.galtavan.sonic.blablacat.resources;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

public class AssetLoader implements Disposable {


    /**
     * Owns every loaded asset and resolves paths with the manager's default internal-file
     * resolver.
     */
    private AssetManager assetManager = new AssetManager();

    public AssetLoader()  {
    }

    /**
     * Returns an untyped Object, so callers must cast it. Fails if the path was never queued or
     * has not finished loading yet.
     */
    public Object get(String fileName, Class type) {
        return assetManager.get(fileName, type);
    }

    public float getProgress() {
        return assetManager.getProgress();
    }

    /**
     * Only queues work, and no file is read until update runs. Sound paths 01 to 33 must stay in
     * step with the 33 slots that SoundBank.init fills.
     */
    public void loadAll() {

        // Linear min and mag filtering so the four standalone images scale smoothly. The atlases
        // queued below are not given these parameters.
        TextureParameter params = new TextureParameter();
        params.minFilter = TextureFilter.Linear;
        params.magFilter = TextureFilter.Linear;

        assetManager.load("snd/01.mp3", Sound.class);
        assetManager.load("snd/02.mp3", Sound.class);
        assetManager.load("snd/03.mp3", Sound.class);
        assetManager.load("snd/04.mp3", Sound.class);
        assetManager.load("snd/05.mp3", Sound.class);
        assetManager.load("snd/06.mp3", Sound.class);
        assetManager.load("snd/07.mp3", Sound.class);
        assetManager.load("snd/08.mp3", Sound.class);
        assetManager.load("snd/09.mp3", Sound.class);
        assetManager.load("snd/10.mp3", Sound.class);

        assetManager.load("snd/11.mp3", Sound.class);
        assetManager.load("snd/12.mp3", Sound.class);
        assetManager.load("snd/13.mp3", Sound.class);
        assetManager.load("snd/14.mp3", Sound.class);
        assetManager.load("snd/15.mp3", Sound.class);
        assetManager.load("snd/16.mp3", Sound.class);
        assetManager.load("snd/17.mp3", Sound.class);
        assetManager.load("snd/18.mp3", Sound.class);
        assetManager.load("snd/19.mp3", Sound.class);
        assetManager.load("snd/20.mp3", Sound.class);

        assetManager.load("snd/21.mp3", Sound.class);
        assetManager.load("snd/22.mp3", Sound.class);
        assetManager.load("snd/23.mp3", Sound.class);
        assetManager.load("snd/24.mp3", Sound.class);
        assetManager.load("snd/25.mp3", Sound.class);
        assetManager.load("snd/26.mp3", Sound.class);
        assetManager.load("snd/27.mp3", Sound.class);
        assetManager.load("snd/28.mp3", Sound.class);
        assetManager.load("snd/29.mp3", Sound.class);
        assetManager.load("snd/30.mp3", Sound.class);

        assetManager.load("snd/31.mp3", Sound.class);
        assetManager.load("snd/32.mp3", Sound.class);
        assetManager.load("snd/33.mp3", Sound.class);



        assetManager.load("arrow.pack", TextureAtlas.class);

        assetManager.load("buttons.pack", TextureAtlas.class);
        // Both language variants are queued, and SkinHolder.init later picks one of them by
        // locale.
        assetManager.load("ad-buttons.pack", TextureAtlas.class);
        assetManager.load("ad-buttons-rus.pack", TextureAtlas.class);

        assetManager.load("ad-bg.jpg", Texture.class, params);
        assetManager.load("ad-bg-rus.jpg", Texture.class, params);

        assetManager.load("game_back.jpg", Texture.class, params);
        assetManager.load("logo.png", Texture.class, params);
    }


    /**
     * Loads the next piece of queued work and returns true once nothing remains in the queue.
     */
    public boolean update() {
        return assetManager.update();
    }

    @Override
    public void dispose() {
        assetManager.dispose();
    }
}
