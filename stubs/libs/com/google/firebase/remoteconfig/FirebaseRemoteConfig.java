// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), not served: the subset this app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * There is no config server: a fetch completes with nothing new, so values are the defaults.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> mDefaults = new HashMap<>();
    private FirebaseRemoteConfigSettings mConfigSettings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        mConfigSettings = settings;
    }

    public void setDefaults(Map<String, Object> defaults) {
        mDefaults.clear();
        mDefaults.putAll(defaults);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(mConfigSettings);
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        Object value = mDefaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : String.valueOf(value);
    }
}
