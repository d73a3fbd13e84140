/*
 * Level-select menu. It has 33 numbered buttons in a three-column table inside a scroll pane, a
 * close button, a logo, two animated arrows that page the pane, and a promo panel shown on certain
 * launches. backgroundStage works in window pixels, while stage uses the game's shared 1080x1920
 * FitViewport; render applies each viewport before drawing that stage. Each arrow plays or stops
 * according to the scroll position, through updateArrows, which ScrollListener and both arrow
 * click listeners call. Every run of show adds one to the launch count and asks the launcher for
 * the banner.
 */
package net.galtavan.sonic.blablacat.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import net.galtavan.sonic.blablacat.AndroidLauncher;
import net.galtavan.sonic.blablacat.BlablaGame;
import net.galtavan.sonic.blablacat.ui.AdPanel;
import net.galtavan.sonic.blablacat.ui.AnimatedArrow;
import net.galtavan.sonic.blablacat.ui.NumberedButton;
import net.galtavan.sonic.blablacat.resources.Colors;

public class MenuScreen extends BaseScreen {

    /**
     * Level clicks counted by LevelClickListener. The count lives on this single menu instance and
     * is not reset.
     */
    int clicks = 0;
    /**
     * Created with the menu in BlablaGame.create, using the window size at that moment.
     */
    private Stage backgroundStage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()));
    ScrollPane levelPane;
    private AnimatedArrow bottomArrow;
    private AnimatedArrow topArrow;

    /**
     * The top arrow stops when scrollY is below 5, and the bottom arrow stops when it is above
     * 2750. For example, at scrollY 3 only the bottom arrow plays; at 2800 only the top one does.
     */
    static void updateArrows(MenuScreen menu) {
        if(menu.levelPane.getScrollY() < 5) menu.topArrow.setPlaying(false);
        else menu.topArrow.setPlaying(true);

        if(menu.levelPane.getScrollY() > 2750) menu.bottomArrow.setPlaying(false);
        else menu.bottomArrow.setPlaying(true);
    }

    @Override
    public void dispose() {
        stage.dispose();
        backgroundStage.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        if(keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) Gdx.app.exit();
        if(keycode == Input.Keys.SPACE){
            System.out.println(levelPane.getScrollY());
        }
        return true;
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        backgroundStage.getViewport().update(width, height);
    }

    public MenuScreen(BlablaGame game) {
        super(game);
    }

    @Override
    public void render(float delta) {
        stage.act(delta);
        backgroundStage.act(delta);
        Gdx.gl.glClearColor(Colors.lightColor.r, Colors.lightColor.g, Colors.lightColor.b, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The two stages use different viewports, so each one is applied right before its stage
        // draws. Otherwise a stage would draw with the last viewport that was set.
        backgroundStage.getViewport().apply();
        backgroundStage.draw();
        stage.getViewport().apply();
        stage.draw();
    }

    @Override
    public void show() {
        super.show();
        if(game.ads != null) ((AndroidLauncher) game.ads).showBanner();
        // The game's viewport object is shared, so resizing this stage updates that viewport too.
        stage = new Stage(game.viewport);
        Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
        Image background = new Image((Texture) game.assets.get("game_back.jpg", Texture.class));
        // Sized in window pixels to match backgroundStage's StretchViewport.
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        backgroundStage.addActor(background);

        ImageButton closeButton = new ImageButton(game.skins.getButtonSkin().getDrawable("close_up"), game.skins.getButtonSkin().getDrawable("close_down"));
        closeButton.addListener(new ExitClickListener(this));
        closeButton.setPosition(850, 1700);

        Image logo = new Image((Texture) game.assets.get("logo.png", Texture.class));
        logo.setPosition(37, 1288);
        logo.setTouchable(Touchable.disabled);

        Table mainTable = new Table();
        // i runs from 1 to 33 and picks drawables named i_up and i_down. The button number is i -
        // 1, which is the sound index. A new row starts after every third button, giving 11 rows.
        for(int i = 1; i < 34; i++) {
            ImageButton levelButton = new NumberedButton(game.skins.getButtonSkin().getDrawable(i + "_up"), game.skins.getButtonSkin().getDrawable(i + "_down"), i - 1);
            levelButton.addListener(new LevelClickListener(this));
            mainTable.add(levelButton).padLeft(24.35f).padBottom(48.75f).padRight(24.35f);
            if(i % 3 == 0) mainTable.row();
        }
        levelPane = new ScrollPane(mainTable);
        // The pane covers world y from 315 to 1345 across the full 1080 width.
        levelPane.setBounds(0, 315, 1080, 1030);
        levelPane.setOverscroll(false, false);
        levelPane.addListener(new ScrollListener(this));

        // Each frame lasts a third of a second, and the frames play in reverse. The baseY values
        // 120 and 1275 must match the y positions set below, because AnimatedArrow.draw resets y
        // to baseY every frame.
        bottomArrow = new AnimatedArrow(new Animation(1 / 3f, ((TextureAtlas) game.assets.get("arrow.pack", TextureAtlas.class)).getRegions(), Animation.PlayMode.REVERSED), 120);

        topArrow = new AnimatedArrow(new Animation(1 / 3f, ((TextureAtlas) game.assets.get("arrow.pack", TextureAtlas.class)).getRegions(), Animation.PlayMode.REVERSED), 1275);

        stage.getActors().addAll(logo, bottomArrow, topArrow, closeButton);
        // Added after the arrows and close button, so the pane is drawn over them.
        stage.addActor(levelPane);

        // Incremented every time show runs, and the panel rule below reads the new value.
        game.settings.setLaunchCount(game.settings.getLaunchCount() + 1);

        AdPanel adPanel = new AdPanel(game);
        // Promo panel appears on the 1st, 3rd, 5th and 10th launch until its install button was used
        adPanel.setVisible(!game.settings.isAdsShowed() && (game.settings.getLaunchCount() == 1 || game.settings.getLaunchCount() == 3 || game.settings.getLaunchCount() == 5 || game.settings.getLaunchCount() == 10));
        // Added last, so when visible the panel is drawn over everything else and covers the menu.
        stage.addActor(adPanel);

        bottomArrow.setPosition(284, 120);
        // This must be the arrow's first listener, because AnimatedArrow.draw reads listener 0 as
        // a ClickListener.
        bottomArrow.addListener(new ScrollDownListener(this));
        // Centring the origin makes the 180-degree turn flip the arrow in place.
        topArrow.setOrigin(topArrow.getWidth() / 2, topArrow.getHeight() / 2);
        topArrow.setRotation(180);
        // The pane starts at scrollY 0, the top, so the up arrow starts still.
        topArrow.setPlaying(false);
        topArrow.setPosition(284, 1275);
        topArrow.addListener(new ScrollUpListener(this));
    }
}
