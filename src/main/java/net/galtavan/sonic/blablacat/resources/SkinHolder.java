/*
 * Builds two UI skins from texture atlases already loaded into the game's asset store: one for
 * ordinary buttons and one for ad buttons. The ad atlas is chosen by the game's Russian-locale
 * check. init must run after loading finishes and before the getters or dispose, because both
 * skins are null until then. isInitialized reports whether init has run.
 */
package net.galtavan.sonic.blablacat.resources;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;
import net.galtavan.sonic.blablacat.BlablaGame;

public class SkinHolder implements Disposable {

    private Skin adSkin;
    private Skin buttonSkin;

    private boolean initialized;

    private BlablaGame game;

    public SkinHolder(BlablaGame game) {
        this.game = game;
    }

    public Skin getAdSkin() {
        return adSkin;
    }

    public Skin getButtonSkin() {
        return buttonSkin;
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void dispose() {
        adSkin.dispose();
        buttonSkin.dispose();
    }

    /**
     * Вызывать, ТОЛЬКО ПОСЛЕ ЗАГРУЗКИ ТЕКСТУРНЫХ РЕСУРСОВ!!!
     */
    public void init() {
        initialized = true;
        buttonSkin = new Skin((TextureAtlas) game.assets.get("buttons.pack", TextureAtlas.class));
        adSkin = new Skin((TextureAtlas) game.assets.get(game.isRussianLocale() ? "ad-buttons-rus.pack" : "ad-buttons.pack", TextureAtlas.class));
    }

}
