/*
 * Holds one app entry as four string properties, each starting as an empty string so getters
 * return "" rather than null until set. The two static raw lists, items and history, are shared by
 * every caller and instance, and their setters swap the list object itself rather than copying its
 * contents.
 */
package renritix.truecaller.name.address.truecaller;

import java.util.ArrayList;

public class AppItem {
    /**
     * Static, so one list serves the whole process, and a list passed to setItems is seen by every
     * later reader.
     */
    public static ArrayList items = new ArrayList();
    public static ArrayList history = new ArrayList();
    String packageName = "";
    String appName = "";
    String description = "";
    String iconPath = "";

    public static ArrayList getItems() {
        return items;
    }

    public static void setItems(ArrayList items) {
        AppItem.items = items;
    }

    public static ArrayList getHistory() {
        return history;
    }

    public static void setHistory(ArrayList history) {
        AppItem.history = history;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getDescription() {
        return this.description;
    }
}
