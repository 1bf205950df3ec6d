package english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

/**
 * One ad entry from the service: name, target package and icon URL. Fields start as "", so getters
 * return null only if a setter was given null.
 */
public class AdItem {

    String name = "";
    String packageName = "";
    String icon = "";

    static {
        new ArrayList<>();
    }

    public String getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setIcon(String adIcon) {
        this.icon = adIcon;
    }

    public void setName(String adName) {
        this.name = adName;
    }

    public void setPackageName(String adPackageName) {
        this.packageName = adPackageName;
    }
}
