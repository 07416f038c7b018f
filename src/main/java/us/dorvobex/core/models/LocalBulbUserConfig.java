/*
 * Holds a single mutable bulb color string, which stays null until setBulbColor is called.
 */
package us.dorvobex.core.models;

@Deprecated
public class LocalBulbUserConfig {

    public String getBulbColor() {
        return mBulbColor;
    }

    public void setBulbColor(String bulbColor) {
        this.mBulbColor = bulbColor;
    }

    private String mBulbColor;
}
