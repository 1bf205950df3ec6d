/*
 * Plain holder for one promoted app: its display name, store package name and icon URL.
 * AdsLoader's parser fills it, and the grid adapter and click handlers read it.
 */
package english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils;

public class AdItem {

    String name = "";
    String packageName = "";
    String icon = "";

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
