/*
 * ImageButton that carries an integer fixed when it is built. MenuScreen passes the zero-based
 * level index, and LevelClickListener reads it to choose the sound.
 */
package net.galtavan.sonic.blablacat.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class NumberedButton extends ImageButton {
    private int number;

    public NumberedButton(Drawable imageUp, Drawable imageDown, int number) {
        super(imageUp, imageDown);
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
