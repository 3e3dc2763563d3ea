/*
 * A plain bean that is read and written only through its getters and setters. Nothing checks the
 * values, so an unset int reads 0 and an unset reference reads null.
 */
package li.yapp.sdk.model;

import li.yapp.sdk.model.gson.YLEntry;

/** A row of the "more" menu: its title, icon (a resource or an address), the screen or entry it opens. */
public class YLRouteitem {
    private String title;
    private int icon;
    private String iconUrl;
    /**
     * Any class can be stored here; nothing in this class checks what it is.
     */
    private Class<?> clss;
    private YLEntry entry;
    /**
     * An int kept exactly as given; nothing here maps it to a view state.
     */
    private int iconVisibility;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public Class<?> getClss() { return clss; }
    public void setClss(Class<?> clss) { this.clss = clss; }
    public YLEntry getEntry() { return entry; }
    public void setEntry(YLEntry entry) { this.entry = entry; }
    public int getIconVisibility() { return iconVisibility; }
    public void setIconVisibility(int iconVisibility) { this.iconVisibility = iconVisibility; }
}
