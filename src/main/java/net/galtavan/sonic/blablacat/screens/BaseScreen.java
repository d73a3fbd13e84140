/*
 * Base for the screens. Each is both a Screen and an InputAdapter, so it can sit in an
 * InputMultiplexer behind its stage. The default render advances the stage and draws it over a
 * cleared background. Subclasses must create the stage in show before render runs.
 */
package net.galtavan.sonic.blablacat.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;

import net.galtavan.sonic.blablacat.BlablaGame;
import net.galtavan.sonic.blablacat.resources.Colors;

public abstract class BaseScreen extends InputAdapter implements Screen {
    protected BlablaGame game;
    protected Stage stage;

    /**
     * Set by show; BlablaGame.dispose uses it to decide whether the menu has a stage to dispose.
     */
    public boolean shown = false;

    public BaseScreen(BlablaGame game) {
        this.game = game;
    }

    @Override
    public void hide() {}

    @Override
    public void pause() {}

    @Override
    public void render(float delta) {
        stage.act(delta);
        Gdx.gl.glClearColor(Colors.lightColor.r, Colors.lightColor.g, Colors.lightColor.b, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.draw();
    }

    @Override
    public void resume() {}

    @Override
    public void show() {
        // Catching back makes the Android back key reach keyDown instead of closing the activity.
        Gdx.input.setCatchBackKey(true);
        shown = true;
    }
}
