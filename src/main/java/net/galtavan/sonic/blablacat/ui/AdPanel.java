/*
 * Full-screen 1080x1920 promo group. It has a background chosen by locale, a close button that
 * hides the panel, and an install button that records the choice and opens a store page. Because
 * the group is touchable and spans the whole world, touches inside it hit the panel and do not
 * reach the menu beneath while it shows.
 */
package net.galtavan.sonic.blablacat.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import net.galtavan.sonic.blablacat.BlablaGame;

public class AdPanel extends Group {
    private Image background;
    private ImageButton closeButton;
    private ImageButton installButton;

    public AdPanel(BlablaGame game) {
        setTouchable(Touchable.enabled);

        background = new Image((Texture) game.assets.get(game.isRussianLocale() ? "ad-bg-rus.jpg" : "ad-bg.jpg", Texture.class));

        closeButton = new ImageButton(game.skins.getAdSkin().getDrawable("close"));
        // While pressed, the close image shifts 5 right and 5 down.
        closeButton.getStyle().pressedOffsetX = 5;
        closeButton.getStyle().pressedOffsetY = -5;
        closeButton.setPosition(950, 1775);
        closeButton.addListener(new CloseAdListener(this));

        installButton = new ImageButton(game.skins.getAdSkin().getDrawable("install_up"), game.skins.getAdSkin().getDrawable("install_down"));
        installButton.setPosition(240, 500);
        installButton.addListener(new InstallClickListener(this, game));

        addActor(background);
        addActor(closeButton);
        addActor(installButton);

        // The size is set after the children are added; the position stays at the current x and y.
        setBounds(getX(), getY(), 1080, 1920);
    }

}
