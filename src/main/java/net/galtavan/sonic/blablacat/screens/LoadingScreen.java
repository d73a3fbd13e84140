/*
 * Shows a splash image and a bar that grows up from the bottom while AssetLoader loads every
 * asset. show queues the assets and builds the bar from a one-pixel texture. Each frame, render
 * moves the drawn progress toward the real progress and advances loading. Once loading is done and
 * the bar has caught up, it initialises sounds and skins, switches to the menu and frees its own
 * textures and stage.
 */
package net.galtavan.sonic.blablacat.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import net.galtavan.sonic.blablacat.BlablaGame;
import net.galtavan.sonic.blablacat.resources.Colors;

public class LoadingScreen extends BaseScreen {

	private Image loadingImage;
	private Image bar;
	private float progress = 0;
	private Pixmap pixmap;
	private Texture barTexture;
	private boolean started;
	private Texture loadingTexture;

	@Override
	public void dispose() {
		stage.dispose();
		loadingTexture.dispose();
		barTexture.dispose();
		pixmap.dispose();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// Covers a tenth of the remaining gap each frame. With real progress at 1, the values go
		// 0.1, 0.19, 0.271 and so on, and reach within 0.05 of 1 on the 29th frame.
		progress = MathUtils.lerp(progress, game.assets.getProgress(), 0.1f);
		// At full progress the bar reaches half the window height.
		bar.setHeight(Gdx.graphics.getHeight() / 2f * progress);
		// All three must hold: the assets are loaded, the bar is within 0.05 of the real progress,
		// and the switch has not already run. The last condition keeps the switch to a single run.
		if(game.assets.update() && progress >= game.assets.getProgress() -0.05f && !started) {
			started = true;
			game.sfx.init();
			game.skins.init();
			// setScreen calls show on the menu, and the menu reads skins and assets, so both init
			// calls must come first.
			game.setScreen(game.menu);
			stage.dispose();
			loadingTexture.dispose();
			barTexture.dispose();
			pixmap.dispose();
		}
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// The image fills the window, and the bar stays as wide as the window.
		loadingImage.setSize(width, height);
		bar.setWidth(width);
	}

	public LoadingScreen(BlablaGame game) {
		super(game);
	}

	@Override
	public void show() {
		super.show();
		// StretchViewport uses window pixels, so this screen's sizes are in pixels, not in the
		// 1080x1920 world.
		stage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()));
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
		game.assets.loadAll();
		// A single darkColor pixel, stretched by the Image to the size of the bar.
		pixmap = new Pixmap(1, 1, Pixmap.Format.RGB888);
		pixmap.setColor(Colors.darkColor);
		pixmap.drawPixel(0, 0);
		barTexture = new Texture(pixmap);
		bar = new Image(barTexture);
		bar.setSize(Gdx.graphics.getWidth(), 1);
		bar.setPosition(0,0);
		loadingTexture = new Texture(Gdx.files.internal("loading_screen.png"));
		loadingTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		loadingImage = new Image(loadingTexture);
		// The image is added after the bar, so it is drawn over the bar.
		stage.getActors().addAll(bar, loadingImage);
	}
}
