/*
 * Holds the string keys that name navigation destinations; routers receive them through calls such
 * as replaceScreen and navigateTo, and destinations are told apart by comparing these strings.
 * Because they are compile-time constants they can be switch case labels, as in
 * TabContainerFragment, which maps a tab key to its tab-content key. Every value here is distinct,
 * so no two destinations share a key, and matching is case-sensitive.
 */
package us.dorvobex.purplevrs.ui.common;

public class Screen {
    /**
     * DIAL_PAD, CALL_HISTORY, CONTACTS, PURPLE_MAIL and POP_LIGHTS, together with SETTINGS below,
     * are the container names for which TabContainerFragment picks a start screen.
     */
    public static final String DIAL_PAD = "dial_pad";
    public static final String CALL_HISTORY = "call_history";
    public static final String CONTACTS = "contacts";
    public static final String PURPLE_MAIL = "purple_mail";
    public static final String POP_LIGHTS = "pop_lights";
    public static final String APP_SETTINGS = "app_settings";
    public static final String LABS_MODE_HIDDEN_FEATURES = "labs_mode_hidden_features";
    /**
     * Each tab-content key is the first screen a tab container opens; DetailsPanelFragment opens
     * this one as well.
     */
    public static final String DIAL_PAD_TAB_CONTENT = "dial_pad_tab_content";
    public static final String CALL_HISTORY_TAB_CONTENT = "call_history_tab_content";
    public static final String CONTACTS_TAB_CONTENT = "contacts_tab_content";
    /**
     * The string value add_to_existing_contact differs from the constant name, so code matching on
     * the raw string must use that value.
     */
    public static final String CONTACTS_TAB_CONTENT_RIGHT = "add_to_existing_contact";
    public static final String PURPLE_MAIL_TAB_CONTENT = "purple_mail_tab_content";
    public static final String POP_LIGHTS_TAB_CONTENT = "pop_lights_tab_content";
    public static final String SETTINGS_TAB_CONTENT = "settings_tab_content";
    public static final String CALL_HISTORY_ITEM_DETAILS = "call_history_item_details";
    public static final String CONTACT_DETAILS = "contacts_details";
    public static final String MAPS = "maps";
    public static final String DIAL_PAD_KEYBOARD = "dial_pad_keyboard";
    public static final String ADD_CONTACT = "add_contacts";
    public static final String ADD_CONTACT_WITH_NUMBER = "create_contact_with_number";
    public static final String EDIT_CONTACT = "edit_contacts";
    public static final String EDIT_CONTACT_WITH_NUMBER = "edit_contact_with_number";
    public static final String GOOGLE_MAPS = "google_maps";
    public static final String PURPLE_MAIL_VIDEO = "video_player";
    public static final String LOGS = "logs";
    /**
     * TabContainerFragment's start-screen switch handles this key, not APP_SETTINGS, mapping it to
     * SETTINGS_TAB_CONTENT.
     */
    public static final String SETTINGS = "settings";
    public static final String NUMBER_LOOKUP = "number_lookup";
    public static final String BLOCKED_NUMBERS = "blocked_numbers";
    public static final String ABOUT = "about";
    public static final String POP_LIGHT_DEVICE_NORMAL_SETTINGS = "pop_light_device_normal_settings";
    /**
     * Unlike the other keys this value is upper case, and string comparison will not match a
     * lower-case spelling.
     */
    public static final String POP_LIGHT_DEVICE_COLOR_PICKER = "POP_LIGHT_DEVICE_COLOR_PICKER";
    public static final String POP_LIGHT_DEVICE_INCOMING_CALL_SETTINGS = "pop_light_device_incoming_call_settings";
    public static final String TEST_FIREFLY_DEVICE = "test_firefly_device";
    public static final String CONNECT_FIREFLY_DEVICE = "connect_firefly_device";
    public static final String E911 = "e911";
    public static final String STATES = "states";
    public static final String VCO_SETTINGS = "vco_settings";
    public static final String CREATE_CONTACT_FROM_PLACE = "create_contact_from_place";
    public static final String PLACE_DETAILS = "place_details";
    public static final String TAKE_PHOTO = "take_photo";
    public static final String CHOOSE_PHOTO = "choose_photo";
    public static final String ACCOUNTS_LIST = "accounts_list";
    public static final String SEND_EMAIL = "send_email";
    public static final String TURN_ON_BLUETOOTH = "turn_on_bluetooth";
    public static final String EDIT_DEVICE_CONTACT = "edit_device_contact";
    public static final String EDIT_PURPLE_MAIL_GREETING = "edit_purple_mail_greeting";
    public static final String OPEN_LINK = "link";
}
