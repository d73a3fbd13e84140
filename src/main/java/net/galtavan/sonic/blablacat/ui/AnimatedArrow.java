/*
 * Image that steps through an Animation's atlas frames while playing and shows frame 0 when
 * stopped. It is drawn 10 units lower while its first listener is pressed, and y is reset to baseY
 * every draw, so any other setY is overridden.
 */
package net.galtavan.sonic.blablacat.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class AnimatedArrow extends Image {
    protected Animation animation = null;
    private float elapsed = 0;
    private float baseY;
    private boolean playing = true;

    public AnimatedArrow(Animation animation, float baseY) {
        // The first frame becomes the starting drawable. The cast requires the frames to be atlas
        // regions.
        super((TextureAtlas.AtlasRegion) animation.getKeyFrame(0));
        this.animation = animation;
        this.baseY = baseY;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public void act(float delta) {
        // elapsed is advanced before the lookup, and the frame loops.
        if(playing) {
            ((TextureRegionDrawable) getDrawable()).setRegion((TextureAtlas.AtlasRegion) animation.getKeyFrame(elapsed += delta, true));
        }
        else {
            ((TextureRegionDrawable) getDrawable()).setRegion((TextureAtlas.AtlasRegion) animation.getKeyFrame(0, true));
            // Reset so that playback starts again from the first frame.
            elapsed = 0;
        }
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Needs a ClickListener at index 0; get(0) on an arrow with no listeners fails. For baseY
        // 120, the arrow draws at 110 while pressed.
        setY(((ClickListener) getListeners().get(0)).isPressed() ? baseY - 10 : baseY);
        super.draw(batch, parentAlpha);
    }
}
