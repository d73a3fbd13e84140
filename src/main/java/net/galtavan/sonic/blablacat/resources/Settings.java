package net.galtavan.sonic.blablacat.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Хранит флаг показа рекламы и счетчик запуска
 */
public class Settings {
    private Preferences preferences;

    private int launchCount;
    private boolean adsShowed;

    /**
     * Values are read only here and cached. Defaults are 0 and false when the file has no entry
     * yet.
     */
    public Settings() {
        preferences = Gdx.app.getPreferences("BlaBlaCat.xml");
        this.launchCount = preferences.getInteger("launchCount", 0);
        this.adsShowed = preferences.getBoolean("adsShowed", false);
    }

    public int getLaunchCount() {
        return launchCount;
    }

    public boolean isAdsShowed() {
        return adsShowed;
    }

    public void setAdsShowed(boolean adsShowed) { //меняет локальное значение и пишет его в файл
        this.adsShowed = adsShowed;
        preferences.putBoolean("adsShowed", adsShowed);
        // flush writes at once, so the value survives the app being closed right after.
        preferences.flush();
    }

    public void setLaunchCount(int launchCount) { //меняет локальное значение и пишет его в файл
        this.launchCount = launchCount;
        preferences.putInteger("launchCount", launchCount);
        preferences.flush();
    }
}
