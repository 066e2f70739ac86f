/*
 * Groups five named int constants in a final class; each literal-initialized static final field is
 * compiled directly into code that reads it.
 */
package com.app.resources;

public final class IntegerResources {
    public static final int abc_config_activityDefaultDur = 2131361793;
    public static final int abc_config_activityShortDur = 2131361792;
    public static final int abc_max_action_buttons = 2131361796;
    public static final int cancel_button_image_alpha = 2131361795;
    public static final int status_bar_notification_info_maxnum = 2131361794;
}
