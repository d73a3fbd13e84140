/*
 * Click listener for the menu's close button that ends the application through Gdx.app.exit.
 */
package net.galtavan.sonic.blablacat.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitClickListener extends ClickListener {
    final MenuScreen menu;

    ExitClickListener(MenuScreen menu) {
        super();
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.app.exit();
    }
}
