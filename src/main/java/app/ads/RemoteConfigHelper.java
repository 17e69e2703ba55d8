package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper of Firebase Remote Config SDK with local defaults and fetch-listener support. Set up via
 * {@link #init(Application, Map)}; the instance is created when the first activity is created.
 * Supports querying Boolean, Long, and String values.
 */
public class RemoteConfigHelper {

  /**
   * Static state shared by the whole process; only one instance exists once the first activity is
   * created.
   */
  private static RemoteConfigHelper instance;
  private static Map<String, Object> values;
  private static Map<String, Object> defaults;
  private static final List<ConfigListener> fetchListeners = new ArrayList<>();
  private static boolean fetchComplete = false;
  private static boolean fetchSucceeded = false;

  private final FirebaseRemoteConfig remoteConfig;

  private RemoteConfigHelper(Activity activity) {
    remoteConfig = FirebaseRemoteConfig.getInstance();

    // Fetch at most once an hour.
    long fetchInterval = 3600L;

    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(fetchInterval)
        .build();
    remoteConfig.setConfigSettingsAsync(configSettings);

    // Set all the defaults
    remoteConfig.setDefaultsAsync(values);

    // Fetch and activate configs; the result arrives asynchronously.
    Task<Boolean> fetch = remoteConfig.fetchAndActivate();
    // The listener is not bound to the first activity, so it still runs if that activity stops
    // before the fetch completes.
    fetch.addOnCompleteListener(task -> onFetchComplete(task));
  }

  /**
   * Called from any class that is only interested to know when Remote Config is ready to be used. If
   * a fetch result has come back (whether success or fail), the listener will be notified
   * immediately at any timing.
   */
  public static void whenReady(@NonNull ConfigListener listener) {
    // A listener added after completion is called at once with the stored result; earlier ones
    // wait for onFetchComplete.
    if (fetchComplete) {
      listener.onConfigFetched(fetchSucceeded);
    } else {
      fetchListeners.add(listener);
    }
  }

  /**
   * Must run before any activity is created, since setup reads these defaults.
   */
  public static void init(@NonNull Application context, Map<String, Object> defaultValues) {
    defaults = defaultValues;
    context.registerActivityLifecycleCallbacks(new SetupListener());
  }

  /**
   * Gets Boolean value from Remote Config, or from the local defaults in debug mode or when Remote
   * Config holds no value for the key.
   */
  public static boolean getBoolean(Context context, String key) {
    if (instance == null) {
      throw new IllegalStateException("FirebaseRCHelper is not configured");
    }

    // A static source: Remote Config holds neither a fetched nor a default value for the key
    boolean isStatic = instance.remoteConfig.getValue(key).getSource()
        == FirebaseRemoteConfig.VALUE_SOURCE_STATIC;
    boolean forceDefault = AdEligibility.isDebugMode(context) || isStatic;
    boolean present = values.containsKey(key);

    if (forceDefault && present) {
      return (boolean) values.get(key);
    } else {
      return instance.remoteConfig.getBoolean(key);
    }
  }

  public static FirebaseRemoteConfig getRemoteConfig() {
    if (instance == null) {
      throw new IllegalStateException("FirebaseRCHelper is not configured");
    } else {
      return instance.remoteConfig;
    }
  }

  /**
   * Gets Long value from Remote Config, or from the local defaults in debug mode or when Remote
   * Config holds no value for the key.
   */
  public static long getLong(Context context, String key) {
    if (instance == null) {
      throw new IllegalStateException("FirebaseRCHelper is not configured");
    }

    boolean isStatic = instance.remoteConfig.getValue(key).getSource()
        == FirebaseRemoteConfig.VALUE_SOURCE_STATIC;
    boolean forceDefault = AdEligibility.isDebugMode(context) || isStatic;
    boolean present = values.containsKey(key);
    if (forceDefault && present) {
      return ((Number) values.get(key)).longValue();
    } else {
      return instance.remoteConfig.getLong(key);
    }
  }

  public static String getString(Context context, String key) {
    if (instance == null) {
      throw new IllegalStateException("FirebaseRCHelper is not configured");
    }

    boolean isStatic = instance.remoteConfig.getValue(key).getSource()
        == FirebaseRemoteConfig.VALUE_SOURCE_STATIC;
    boolean forceDefault = AdEligibility.isDebugMode(context) || isStatic;
    boolean present = values.containsKey(key);
    if (forceDefault && present) {
      return (String) values.get(key);
    } else {
      return instance.remoteConfig.getString(key);
    }
  }

  /**
   * Creates the single instance, merging the built-in defaults with the ones given to init.
   */
  private static void setup(Activity activity) {
    if (instance == null) {
      Map<String, Object> builtInDefaults = RemoteConfigDefaults.getDefaults();
      // Defaults passed to init override built-in defaults that share a key.
      values = new HashMap<>(builtInDefaults.size() + defaults.size());
      values.putAll(builtInDefaults);
      values.putAll(defaults);
      instance = new RemoteConfigHelper(activity);
    }
  }

  private static void onFetchComplete(Task<Boolean> task) {
    fetchComplete = true;
    fetchSucceeded = task.isSuccessful();
    // Listeners stay in the list after being notified.
    for (ConfigListener listener : fetchListeners) {
      listener.onConfigFetched(fetchSucceeded);
    }
    if (fetchSucceeded) {
      Log.d("MN_RemoteConfig", "Config params updated successfully");
    } else {
      Log.e("MN_RemoteConfig", "Config params fetch failed");
    }
  }

  private static class SetupListener implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
      setup(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
  }
}
