/*
 * Holds one page module row as read-only values: a numeric type, an id, a title and the module's
 * raw JSON string.
 */
package com.jalbevo.shoppingguide.page.index.home.obj;

/**
 * One module row of a page: its type picks the holder, its data is the module's own JSON.
 */
public class HomePickData {

    private int moduleType;
    private String moduleId;
    private String moduleTitle;
    /**
     * Kept unparsed; banner modules are decoded from it by DetailsStillsAdapter.parseBanners.
     */
    private String moduleDataJsonStr;

    public int getModuleType() {
        return moduleType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }
}
