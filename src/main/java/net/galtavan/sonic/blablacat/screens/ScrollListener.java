/*
 * Updates the arrow animations on every event the level pane receives. It returns false so the
 * event is not treated as handled here.
 */
package net.galtavan.sonic.blablacat.screens;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

class ScrollListener implements EventListener {
    final MenuScreen menu;

    ScrollListener(MenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public boolean handle(Event event) {
        MenuScreen.updateArrows(menu);
        return false;
    }
}
