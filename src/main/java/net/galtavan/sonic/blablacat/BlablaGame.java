/*
 * Root libGDX Game that holds the shared services screens reach through its public fields:
 * viewport, assets, sounds, skins, settings and the menu. create builds them and starts on
 * LoadingScreen. When loading finishes, that screen initialises sfx and skins and switches to the
 * menu. dispose releases only the parts that got that far.
 */
package net.galtavan.sonic.blablacat;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.FitViewport;

import java.util.Locale;

import net.galtavan.sonic.blablacat.ads.AdHost;
import net.galtavan.sonic.blablacat.screens.LoadingScreen;
import net.galtavan.sonic.blablacat.screens.MenuScreen;
import net.galtavan.sonic.blablacat.resources.AssetLoader;
import net.galtavan.sonic.blablacat.resources.Settings;
import net.galtavan.sonic.blablacat.resources.SkinHolder;
import net.galtavan.sonic.blablacat.resources.SoundBank;

public class BlablaGame extends Game{
	public AdHost ads;
	public FitViewport viewport;
	public AssetLoader assets;
	public SkinHolder skins;
	public SoundBank sfx;
	public MenuScreen menu;
	public Settings settings;

	/**
	 * Any of the language codes ru, uk or be returns true, and AdPanel then uses its Russian
	 * background.
	 */
	public boolean isRussianLocale() {
		return Locale.getDefault().getLanguage().equals("ru") ||
				Locale.getDefault().getLanguage().equals("uk") ||
				Locale.getDefault().getLanguage().equals("be");
	}

	@Override
	public void create() {
		// All menu and panel coordinates are in this 1080x1920 world. FitViewport scales it to the
		// window and keeps the aspect ratio.
		OrthographicCamera camera = new OrthographicCamera(1080, 1920);
		viewport = new FitViewport(camera.viewportWidth, camera.viewportHeight, camera);
		assets = new AssetLoader();
		sfx = new SoundBank(this);
		skins = new SkinHolder(this);
		settings = new Settings();
		// Built here, but its show runs only when LoadingScreen switches to it.
		menu = new MenuScreen(this);
		setScreen(new LoadingScreen(this));
	}

	@Override
	public void dispose() {
		super.dispose();
		assets.dispose();
		// sfx, skins and menu are only set up once loading has finished, so each is disposed only
		// if it got that far.
		if(sfx.isInitialized()) {
			sfx.dispose();
		}
		if(menu.shown) {
			menu.dispose();
		}
		if(skins.isInitialized()) {
			skins.dispose();
		}
	}
}
