/*
 * Click listener for the bottom arrow. While scrollY is below 2750, it scrolls the level pane down
 * one step of 345.75 and updates the arrows.
 */
package net.galtavan.sonic.blablacat.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ScrollDownListener extends ClickListener {
    final MenuScreen menu;

    ScrollDownListener(MenuScreen menu) {
        super();
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if(menu.levelPane.getScrollY() < 2750) {
            // For example, from 2500 it sets 2845.75. After that, the check above blocks further
            // steps down.
            menu.levelPane.setScrollY(menu.levelPane.getScrollY() + 345.75f);
            MenuScreen.updateArrows(menu);
        }
    }
}
