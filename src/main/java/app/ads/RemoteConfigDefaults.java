package app.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Built-in defaults of the remote keys that the bundled libraries read. The app's own defaults,
 * given to {@link RemoteConfigHelper#init}, are laid over them.
 */
public class RemoteConfigDefaults {
  public static Map<String, Object> getDefaults() {
    Map<String, Object> defaults = new HashMap<>();
    // Interstitials: every second attempt, at most 5 a session (the frequency must stay above 0).
    defaults.put("common_inters_frequency", 2L);
    defaults.put("max_inters_display", 5L);
    defaults.put("updated_in_store", false);
    // Rate dialog: stars needed before the store is opened.
    defaults.put("rate_min_for_store_redirect", 4L);
    // Periodic reminder; empty texts fall back to the app's resources.
    defaults.put("periodic_notif_enabled", true);
    defaults.put("periodic_notif_days", 2L);
    defaults.put("periodic_notif_title", "");
    defaults.put("periodic_notif_text", "");
    // Fraud-score check: a blank key skips it.
    defaults.put("ip_quality_score_api_key", "");
    defaults.put("use_test_ads_for_lowquality_users", true);
    return defaults;
  }
}
