/*
 * Declares the DataStore preference keys the app reads and writes, each a typed Preferences.Key
 * built from a fixed string name. The lowercase fields further down point at the very same key
 * objects, so either spelling reaches the same stored entry. The suspend lambdas in this package
 * write through these constants: UpdateProfileValue sets or removes the banner image, profile
 * image, system prompt and user name keys, and ToggleSubscriptionIdSuspend edits the set of
 * disabled subscription notification ids.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;

// Keys of the stored app preferences
public abstract class PreferenceKeys {
  /**
   * The string given to each key is the name the value is stored under. Changing it leaves values
   * saved under the old name unread, even though the Java constant still compiles.
   */
  public static final Preferences.Key<Boolean> DARK_THEME_ENABLED = new Preferences.Key<>("dark_theme_enabled");

  public static final Preferences.Key<Boolean> DYNAMIC_COLOR_ENABLED = new Preferences.Key<>("dynamic_color_enabled");

  public static final Preferences.Key<Boolean> HAS_SKIPPED_SMS_PERMISSION = new Preferences.Key<>("has_skipped_sms_permission");

  public static final Preferences.Key<Boolean> DEVELOPER_MODE_ENABLED = new Preferences.Key<>("developer_mode_enabled");

  /**
   * UpdateProfileValue kind 2 sets this key directly. It does not use the remove-on-null path that
   * the two image keys use.
   */
  public static final Preferences.Key<String> SYSTEM_PROMPT = new Preferences.Key<>("system_prompt");

  public static final Preferences.Key<Boolean> HAS_SHOWN_SCAN_TUTORIAL = new Preferences.Key<>("has_shown_scan_tutorial");

  /**
   * The type parameter must match what was stored under this name. A stored Long read through an
   * Integer-typed key fails when the value is used.
   */
  public static final Preferences.Key<Long> ACTIVE_DOWNLOAD_ID = new Preferences.Key<>("active_download_id");

  /**
   * This is an Integer key, while SMS_SCAN_ALL_TIME below is a separate Boolean. The two are
   * stored independently, and nothing in this class ties one to the other.
   */
  public static final Preferences.Key<Integer> SMS_SCAN_MONTHS = new Preferences.Key<>("sms_scan_months");

  public static final Preferences.Key<Boolean> SMS_SCAN_ALL_TIME = new Preferences.Key<>("sms_scan_all_time");

  public static final Preferences.Key<Long> LAST_SCAN_TIMESTAMP = new Preferences.Key<>("last_scan_timestamp");

  /**
   * LAST_SCAN_PERIOD is an Integer while LAST_SCAN_TIMESTAMP above is a Long, and the two are
   * written as separate entries.
   */
  public static final Preferences.Key<Integer> LAST_SCAN_PERIOD = new Preferences.Key<>("last_scan_period");

  public static final Preferences.Key<String> BASE_CURRENCY = new Preferences.Key<>("base_currency");

  public static final Preferences.Key<Boolean> IS_AMOLED_MODE = new Preferences.Key<>("is_amoled_mode");

  public static final Preferences.Key<String> THEME_STYLE = new Preferences.Key<>("theme_style");

  public static final Preferences.Key<String> ACCENT_COLOR = new Preferences.Key<>("accent_color");

  public static final Preferences.Key<Boolean> APP_LOCK_ENABLED = new Preferences.Key<>("app_lock_enabled");

  public static final Preferences.Key<Integer> APP_LOCK_TIMEOUT_MINUTES = new Preferences.Key<>("app_lock_timeout_minutes");

  public static final Preferences.Key<Long> LAST_AUTH_TIMESTAMP = new Preferences.Key<>("last_auth_timestamp");

  public static final Preferences.Key<Long> FIRST_LAUNCH_TIME = new Preferences.Key<>("first_launch_time");

  public static final Preferences.Key<Boolean> HAS_SHOWN_REVIEW_PROMPT = new Preferences.Key<>("has_shown_review_prompt");

  public static final Preferences.Key<Long> LAST_REVIEW_PROMPT_TIME = new Preferences.Key<>("last_review_prompt_time");

  /**
   * Written by UpdateProfileValue's default branch, which is reached by kind 3 and by any kind
   * outside 0 to 2.
   */
  public static final Preferences.Key<String> USER_NAME = new Preferences.Key<>("user_name");

  /**
   * UpdateProfileValue kind 1; a null value removes the key rather than being stored.
   */
  public static final Preferences.Key<String> PROFILE_IMAGE_URI = new Preferences.Key<>("profile_image_uri");

  public static final Preferences.Key<Integer> PROFILE_BACKGROUND_COLOR = new Preferences.Key<>("profile_background_color");

  /**
   * UpdateProfileValue kind 0 writes this key, or removes it when given a null value. So an absent
   * entry and a cleared image look the same to readers.
   */
  public static final Preferences.Key<String> BANNER_IMAGE_URI = new Preferences.Key<>("banner_image_uri");

  public static final Preferences.Key<Boolean> SCAN_NEW_TRANSACTIONS_ENABLED = new Preferences.Key<>("scan_new_transactions_enabled");

  public static final Preferences.Key<Long> SCAN_NEW_TRANSACTIONS_ALERT_TIME = new Preferences.Key<>("scan_new_transactions_alert_time");

  public static final Preferences.Key<Boolean> UPCOMING_NOTIFICATIONS_ENABLED = new Preferences.Key<>("upcoming_notifications_enabled");

  /**
   * Stored as a set of strings, not longs. ToggleSubscriptionIdSuspend adds or removes
   * String.valueOf(id), so id 42 is kept as "42" and any lookup must convert the same way.
   */
  public static final Preferences.Key<java.util.Set<String>> DISABLED_SUBSCRIPTION_NOTIFICATION_IDS = new Preferences.Key<>("disabled_subscription_notification_ids");

  public static final Preferences.Key<Boolean> TEST_NOTIFICATION_ALERTS_ENABLED = new Preferences.Key<>("test_notification_alerts_enabled");

  public static final Preferences.Key<Boolean> SHOW_BANNER_IMAGE = new Preferences.Key<>("show_banner_image");

  public static final Preferences.Key<String> NAVIGATION_BAR_STYLE = new Preferences.Key<>("navigation_bar_style");

  public static final Preferences.Key<String> APP_FONT = new Preferences.Key<>("app_font");

  /**
   * A single String, unlike HIDDEN_HOME_WIDGETS, which is a set of strings. How the order is
   * packed into the string is left to its readers.
   */
  public static final Preferences.Key<String> HOME_WIDGETS_ORDER = new Preferences.Key<>("home_widgets_order");

  public static final Preferences.Key<java.util.Set<String>> HIDDEN_HOME_WIDGETS = new Preferences.Key<>("hidden_home_widgets");

  public static final Preferences.Key<Boolean> HIDE_NAVIGATION_LABELS = new Preferences.Key<>("hide_navigation_labels");

  public static final Preferences.Key<Boolean> HIDE_PILL_INDICATOR = new Preferences.Key<>("hide_pill_indicator");

  public static final Preferences.Key<Boolean> BLUR_EFFECTS = new Preferences.Key<>("blur_effects");

  public static final Preferences.Key<Boolean> IS_SAMPLE_DATA_SEEDED = new Preferences.Key<>("is_sample_data_seeded");

  // The same keys under the names the Kotlin readers use.
  public static final Preferences.Key<Boolean> darkThemeEnabled = DARK_THEME_ENABLED;
  /**
   * Each alias is assigned from its uppercase constant, so both fields hold one object. Moving an
   * alias above the constant it copies would be an illegal forward reference in Java.
   */
  public static final Preferences.Key<Boolean> dynamicColorEnabled = DYNAMIC_COLOR_ENABLED;
  public static final Preferences.Key<Boolean> hasSkippedSmsPermission = HAS_SKIPPED_SMS_PERMISSION;
  public static final Preferences.Key<Boolean> developerModeEnabled = DEVELOPER_MODE_ENABLED;
  public static final Preferences.Key<String> systemPrompt = SYSTEM_PROMPT;
  public static final Preferences.Key<Boolean> hasShownScanTutorial = HAS_SHOWN_SCAN_TUTORIAL;
  public static final Preferences.Key<Long> activeDownloadId = ACTIVE_DOWNLOAD_ID;
  public static final Preferences.Key<Integer> smsScanMonths = SMS_SCAN_MONTHS;
  public static final Preferences.Key<Boolean> smsScanAllTime = SMS_SCAN_ALL_TIME;
  public static final Preferences.Key<Long> lastScanTimestamp = LAST_SCAN_TIMESTAMP;
  public static final Preferences.Key<Integer> lastScanPeriod = LAST_SCAN_PERIOD;
  public static final Preferences.Key<String> baseCurrency = BASE_CURRENCY;
  public static final Preferences.Key<Boolean> isAmoledMode = IS_AMOLED_MODE;
  public static final Preferences.Key<String> themeStyle = THEME_STYLE;
  public static final Preferences.Key<String> accentColor = ACCENT_COLOR;
  public static final Preferences.Key<Boolean> appLockEnabled = APP_LOCK_ENABLED;
  public static final Preferences.Key<Integer> appLockTimeoutMinutes = APP_LOCK_TIMEOUT_MINUTES;
  public static final Preferences.Key<Long> lastAuthTimestamp = LAST_AUTH_TIMESTAMP;
  public static final Preferences.Key<Long> firstLaunchTime = FIRST_LAUNCH_TIME;
  public static final Preferences.Key<Boolean> hasShownReviewPrompt = HAS_SHOWN_REVIEW_PROMPT;
  public static final Preferences.Key<Long> lastReviewPromptTime = LAST_REVIEW_PROMPT_TIME;
  public static final Preferences.Key<String> userName = USER_NAME;
  /**
   * Shares one object with PROFILE_IMAGE_URI, so the rule that a null value removes the key holds
   * through this name too.
   */
  public static final Preferences.Key<String> profileImageUri = PROFILE_IMAGE_URI;
  public static final Preferences.Key<Integer> profileBackgroundColor = PROFILE_BACKGROUND_COLOR;
  public static final Preferences.Key<String> bannerImageUri = BANNER_IMAGE_URI;
  public static final Preferences.Key<Boolean> scanNewTransactionsEnabled = SCAN_NEW_TRANSACTIONS_ENABLED;
  public static final Preferences.Key<Long> scanNewTransactionsAlertTime = SCAN_NEW_TRANSACTIONS_ALERT_TIME;
  public static final Preferences.Key<Boolean> upcomingNotificationsEnabled = UPCOMING_NOTIFICATIONS_ENABLED;
  /**
   * Same object as DISABLED_SUBSCRIPTION_NOTIFICATION_IDS, so readers using this name see the
   * decimal-string ids that the toggle lambda writes.
   */
  public static final Preferences.Key<java.util.Set<String>> disabledSubscriptionNotificationIds = DISABLED_SUBSCRIPTION_NOTIFICATION_IDS;
  public static final Preferences.Key<Boolean> testNotificationAlertsEnabled = TEST_NOTIFICATION_ALERTS_ENABLED;
  public static final Preferences.Key<Boolean> showBannerImage = SHOW_BANNER_IMAGE;
  public static final Preferences.Key<String> navigationBarStyle = NAVIGATION_BAR_STYLE;
  public static final Preferences.Key<String> appFont = APP_FONT;
  public static final Preferences.Key<String> homeWidgetsOrder = HOME_WIDGETS_ORDER;
  public static final Preferences.Key<java.util.Set<String>> hiddenHomeWidgets = HIDDEN_HOME_WIDGETS;
  public static final Preferences.Key<Boolean> hideNavigationLabels = HIDE_NAVIGATION_LABELS;
  public static final Preferences.Key<Boolean> hidePillIndicator = HIDE_PILL_INDICATOR;
  public static final Preferences.Key<Boolean> blurEffects = BLUR_EFFECTS;
  public static final Preferences.Key<Boolean> isSampleDataSeeded = IS_SAMPLE_DATA_SEEDED;
}
