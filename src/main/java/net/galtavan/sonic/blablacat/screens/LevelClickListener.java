/*
 * Handles clicks on level buttons. It plays the sound indexed by the button's number and counts
 * clicks so that an interstitial is offered at set points.
 */
package net.galtavan.sonic.blablacat.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.blablacat.AndroidLauncher;
import net.galtavan.sonic.blablacat.ui.NumberedButton;

class LevelClickListener extends ClickListener {
    final MenuScreen menu;

    LevelClickListener(MenuScreen menu) {
        super();
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The listener actor is the NumberedButton this was added to; its number runs from 0 to
        // 32.
        menu.game.sfx.play(((NumberedButton)event.getListenerActor()).getNumber());
        // Clicks are counted only when an ad host exists.
        if(menu.game.ads != null) {
            menu.clicks++;
            // Only the 5th, 30th and 70th clicks try to show an ad. If none has loaded, that
            // chance passes. The call is moved onto the Android UI thread because ad views must be
            // used there.
            if(menu.clicks == 5 || menu.clicks == 30 || menu.clicks == 70) {
                AndroidLauncher launcher = (AndroidLauncher) menu.game.ads;
                launcher.runOnUiThread(() -> launcher.showInterstitial());
            }
        }
    }
}
