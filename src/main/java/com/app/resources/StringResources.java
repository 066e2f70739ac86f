/*
 * Maps text names to int identifiers as static final fields, with no methods or instance state.
 * Most fields are set in their declaration, but seven are blank finals that the static block below
 * assigns exactly once.
 */
package com.app.resources;

public final class StringResources {
    /**
     * A literal-initialized static final is a constant variable, so other classes copy its value
     * at compile time and need recompiling if it changes.
     */
    public static final int abc_action_bar_home_description = 2131427329;
    public static final int abc_action_bar_home_description_format = 2131427333;
    public static final int abc_action_bar_home_subtitle_description_format = 2131427334;
    public static final int abc_action_bar_up_description = 2131427330;
    public static final int abc_action_menu_overflow_description = 2131427331;
    public static final int abc_action_mode_done = 2131427328;
    public static final int abc_activity_chooser_view_see_all = 2131427342;
    public static final int abc_activitychooserview_choose_application = 2131427341;
    public static final int abc_capital_off = 2131427347;
    public static final int abc_capital_on = 2131427346;
    public static final int abc_search_hint = 2131427336;
    public static final int abc_searchview_description_clear = 2131427338;
    public static final int abc_searchview_description_query = 2131427337;
    public static final int abc_searchview_description_search = 2131427335;
    public static final int abc_searchview_description_submit = 2131427339;
    public static final int abc_searchview_description_voice = 2131427340;
    public static final int abc_shareactionprovider_share_with = 2131427344;
    public static final int abc_shareactionprovider_share_with_application = 2131427343;
    public static final int abc_toolbar_collapse_description = 2131427332;
    /**
     * This blank final is not a constant variable, so readers load it at run time, after the
     * static block has set it.
     */
    public static final int amazonStore;
    public static final int dialogNegativeButton;
    public static final int dialogNeutralButton;
    public static final int dialogPositiveButton;
    public static final int downloadFor;
    public static final int googlePlay;
    public static final int library_name = 2131427348;
    public static final int newUpdateAvailable;
    public static final int status_bar_notification_info_overflow = 2131427345;

    static {
        // Each blank final must be assigned here exactly once or compilation fails; their order
        // here is free since none reads another.
        amazonStore = 2131427355;
        dialogNegativeButton = 2131427352;
        dialogNeutralButton = 2131427351;
        dialogPositiveButton = 2131427350;
        downloadFor = 2131427349;
        googlePlay = 2131427354;
        newUpdateAvailable = 2131427353;
    }
}
