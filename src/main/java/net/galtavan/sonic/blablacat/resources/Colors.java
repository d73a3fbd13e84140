/*
 * Two shared opaque colours, one light and one dark, kept in public non-final static fields.
 */
package net.galtavan.sonic.blablacat.resources;

import com.badlogic.gdx.graphics.Color;

public class Colors {
    public static Color lightColor = new Color(0.9647059f, 0.7921569f, 0.6039216f, 1f);
    public static Color darkColor = new Color(0.4509804f, 0.15686275f, 0f, 1f);

}
