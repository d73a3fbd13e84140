/*
 * Click listener for the top arrow. While scrollY is above 0, it scrolls the level pane up one
 * step of 345.75 and updates the arrows.
 */
package net.galtavan.sonic.blablacat.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ScrollUpListener extends ClickListener {
    final MenuScreen menu;

    ScrollUpListener(MenuScreen menu) {
        super();
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if(menu.levelPane.getScrollY() > 0) {
            menu.levelPane.setScrollY(menu.levelPane.getScrollY() - 345.75f);
            MenuScreen.updateArrows(menu);
        }
    }
}
