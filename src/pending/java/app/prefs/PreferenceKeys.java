package app.prefs;

// Keys of the stored app preferences
public abstract class PreferenceKeys {
  /**
   * Each string is the name a value is saved under; renaming one leaves values saved under the old
   * name unread.
   */
  public static final j1.d_2 DARK_THEME_ENABLED = new j1.d_2("dark_theme_enabled");

  public static final j1.d_2 DYNAMIC_COLOR_ENABLED = new j1.d_2("dynamic_color_enabled");

  public static final j1.d_2 HAS_SKIPPED_SMS_PERMISSION = new j1.d_2("has_skipped_sms_permission");

  public static final j1.d_2 DEVELOPER_MODE_ENABLED = new j1.d_2("developer_mode_enabled");

  /**
   * Written by UpdateProfileValue kind 2, with no null check on the value.
   */
  public static final j1.d_2 SYSTEM_PROMPT = new j1.d_2("system_prompt");

  public static final j1.d_2 HAS_SHOWN_SCAN_TUTORIAL = new j1.d_2("has_shown_scan_tutorial");

  public static final j1.d_2 ACTIVE_DOWNLOAD_ID = new j1.d_2("active_download_id");

  public static final j1.d_2 SMS_SCAN_MONTHS = new j1.d_2("sms_scan_months");

  public static final j1.d_2 SMS_SCAN_ALL_TIME = new j1.d_2("sms_scan_all_time");

  public static final j1.d_2 LAST_SCAN_TIMESTAMP = new j1.d_2("last_scan_timestamp");

  public static final j1.d_2 LAST_SCAN_PERIOD = new j1.d_2("last_scan_period");

  public static final j1.d_2 BASE_CURRENCY = new j1.d_2("base_currency");

  public static final j1.d_2 IS_AMOLED_MODE = new j1.d_2("is_amoled_mode");

  public static final j1.d_2 THEME_STYLE = new j1.d_2("theme_style");

  public static final j1.d_2 ACCENT_COLOR = new j1.d_2("accent_color");

  public static final j1.d_2 APP_LOCK_ENABLED = new j1.d_2("app_lock_enabled");

  public static final j1.d_2 APP_LOCK_TIMEOUT_MINUTES = new j1.d_2("app_lock_timeout_minutes");

  public static final j1.d_2 LAST_AUTH_TIMESTAMP = new j1.d_2("last_auth_timestamp");

  public static final j1.d_2 FIRST_LAUNCH_TIME = new j1.d_2("first_launch_time");

  public static final j1.d_2 HAS_SHOWN_REVIEW_PROMPT = new j1.d_2("has_shown_review_prompt");

  public static final j1.d_2 LAST_REVIEW_PROMPT_TIME = new j1.d_2("last_review_prompt_time");

  /**
   * Written by UpdateProfileValue for kind 3 and for any kind outside 0 to 2.
   */
  public static final j1.d_2 USER_NAME = new j1.d_2("user_name");

  /**
   * UpdateProfileValue kind 1; a null value takes the d branch rather than being stored.
   */
  public static final j1.d_2 PROFILE_IMAGE_URI = new j1.d_2("profile_image_uri");

  public static final j1.d_2 PROFILE_BACKGROUND_COLOR = new j1.d_2("profile_background_color");

  /**
   * UpdateProfileValue kind 0; null is handled the same way as PROFILE_IMAGE_URI.
   */
  public static final j1.d_2 BANNER_IMAGE_URI = new j1.d_2("banner_image_uri");

  public static final j1.d_2 SCAN_NEW_TRANSACTIONS_ENABLED = new j1.d_2("scan_new_transactions_enabled");

  public static final j1.d_2 SCAN_NEW_TRANSACTIONS_ALERT_TIME = new j1.d_2("scan_new_transactions_alert_time");

  public static final j1.d_2 UPCOMING_NOTIFICATIONS_ENABLED = new j1.d_2("upcoming_notifications_enabled");

  /**
   * Holds a set of ids as decimal strings; ToggleSubscriptionIdSuspend treats a missing set as
   * empty.
   */
  public static final j1.d_2 DISABLED_SUBSCRIPTION_NOTIFICATION_IDS = new j1.d_2("disabled_subscription_notification_ids");

  public static final j1.d_2 TEST_NOTIFICATION_ALERTS_ENABLED = new j1.d_2("test_notification_alerts_enabled");

  public static final j1.d_2 SHOW_BANNER_IMAGE = new j1.d_2("show_banner_image");

  public static final j1.d_2 NAVIGATION_BAR_STYLE = new j1.d_2("navigation_bar_style");

  public static final j1.d_2 APP_FONT = new j1.d_2("app_font");

  public static final j1.d_2 HOME_WIDGETS_ORDER = new j1.d_2("home_widgets_order");

  public static final j1.d_2 HIDDEN_HOME_WIDGETS = new j1.d_2("hidden_home_widgets");

  public static final j1.d_2 HIDE_NAVIGATION_LABELS = new j1.d_2("hide_navigation_labels");

  public static final j1.d_2 HIDE_PILL_INDICATOR = new j1.d_2("hide_pill_indicator");

  public static final j1.d_2 BLUR_EFFECTS = new j1.d_2("blur_effects");

  public static final j1.d_2 IS_SAMPLE_DATA_SEEDED = new j1.d_2("is_sample_data_seeded");
}
