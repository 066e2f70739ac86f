package renritix.truecaller.name.address.truecaller;

import java.util.ArrayList;

public class AppItem {
    public static ArrayList items = new ArrayList();
    public static ArrayList history = new ArrayList();
    String packageName = "";
    String appName = "";
    String description = "";
    String iconPath = "";

    public static ArrayList getItems() {
        return items;
    }

    public static void setItems(ArrayList arrayList) {
        items = arrayList;
    }

    public static ArrayList getHistory() {
        return history;
    }

    public static void setHistory(ArrayList arrayList) {
        history = arrayList;
    }

    public void setPackageName(String str) {
        this.packageName = str;
    }

    public void setIconPath(String str) {
        this.iconPath = str;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setAppName(String str) {
        this.appName = str;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getDescription() {
        return this.description;
    }
}
