/*
 * Holds int resource identifiers for string resources as public constants, so code can name a
 * string by field instead of by number. Almost every field is a compile-time constant; three are
 * blank finals that the static block fills in when the class is initialised.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; all members are static, so callers read the fields
 * straight from the class.
 */
public final class StringIds {
    /**
     * Within this group the values go up by one per field in the order declared; keep each value
     * unique, since code that compares ids by number cannot tell two equal ones apart.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_font_family_body_1_material = 2131623944;
    public static final int abc_font_family_body_2_material = 2131623945;
    public static final int abc_font_family_button_material = 2131623946;
    public static final int abc_font_family_caption_material = 2131623947;
    public static final int abc_font_family_display_1_material = 2131623948;
    public static final int abc_font_family_display_2_material = 2131623949;
    public static final int abc_font_family_display_3_material = 2131623950;
    public static final int abc_font_family_display_4_material = 2131623951;
    public static final int abc_font_family_headline_material = 2131623952;
    public static final int abc_font_family_menu_material = 2131623953;
    public static final int abc_font_family_subhead_material = 2131623954;
    public static final int abc_font_family_title_material = 2131623955;
    public static final int abc_menu_alt_shortcut_label = 2131623956;
    public static final int abc_menu_ctrl_shortcut_label = 2131623957;
    public static final int abc_menu_delete_shortcut_label = 2131623958;
    public static final int abc_menu_enter_shortcut_label = 2131623959;
    public static final int abc_menu_function_shortcut_label = 2131623960;
    public static final int abc_menu_meta_shortcut_label = 2131623961;
    public static final int abc_menu_shift_shortcut_label = 2131623962;
    public static final int abc_menu_space_shortcut_label = 2131623963;
    public static final int abc_menu_sym_shortcut_label = 2131623964;
    public static final int abc_prepend_shortcut_label = 2131623965;
    public static final int abc_search_hint = 2131623966;
    public static final int abc_searchview_description_clear = 2131623967;
    public static final int abc_searchview_description_query = 2131623968;
    public static final int abc_searchview_description_search = 2131623969;
    public static final int abc_searchview_description_submit = 2131623970;
    public static final int abc_searchview_description_voice = 2131623971;
    public static final int abc_shareactionprovider_share_with = 2131623972;
    public static final int abc_shareactionprovider_share_with_application = 2131623973;
    public static final int abc_toolbar_collapse_description = 2131623974;
    /**
     * Declared without an initializer, so this and the other two blank finals must each be
     * assigned exactly once in the static block below or the class does not compile. Unlike the
     * initialised fields they are not constant expressions, so they cannot be switch case labels
     * and are read at run time rather than copied into callers.
     */
    public static final int crop_image_activity_no_permissions;
    public static final int crop_image_activity_title;
    public static final int crop_image_menu_crop = 2131624003;
    public static final int crop_image_menu_flip = 2131624004;
    public static final int crop_image_menu_flip_horizontally = 2131624005;
    public static final int crop_image_menu_flip_vertically = 2131624006;
    public static final int crop_image_menu_rotate_left = 2131624007;
    public static final int crop_image_menu_rotate_right = 2131624008;
    public static final int pick_image_intent_chooser_title;
    public static final int search_menu_title = 2131624035;
    public static final int status_bar_notification_info_overflow = 2131624036;

    static {
        crop_image_activity_no_permissions = 2131624001;
        crop_image_activity_title = 2131624002;
        pick_image_intent_chooser_title = 2131624027;
    }
}
