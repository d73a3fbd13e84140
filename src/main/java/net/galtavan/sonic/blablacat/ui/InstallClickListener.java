/*
 * Click listener for the panel's install button. It sets adsShowed first, which keeps MenuScreen
 * from showing the panel on later launches. It then opens the store page through a market URI and
 * hides the panel.
 */
package net.galtavan.sonic.blablacat.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.blablacat.BlablaGame;

class InstallClickListener extends ClickListener {
    final AdPanel panel;
    final BlablaGame game;

    InstallClickListener(AdPanel panel, BlablaGame game) {
        super();
        this.panel = panel;
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        game.settings.setAdsShowed(true);
        Gdx.net.openURI("market://details?id=com.example.promoapp");
        panel.setVisible(false);
    }
}
