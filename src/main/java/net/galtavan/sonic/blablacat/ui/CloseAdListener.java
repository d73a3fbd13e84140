/*
 * Click listener that hides the promo panel. The panel stays in the stage, only made invisible.
 */
package net.galtavan.sonic.blablacat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseAdListener extends ClickListener {
    final AdPanel panel;

    CloseAdListener(AdPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        panel.setVisible(false);
    }
}
