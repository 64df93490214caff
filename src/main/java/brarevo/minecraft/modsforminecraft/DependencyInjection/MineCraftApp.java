/*
 * Application subclass that owns app-wide state: the GeneralComponent built in onCreate(), a
 * single Otto Bus, and a lazily filled cache of Analytics trackers keyed by TrackerName.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import android.support.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.HashMap;

import brarevo.minecraft.modsforminecraft.R;

public class MineCraftApp extends MultiDexApplication {
    GeneralComponent generalComponent;
    HashMap<TrackerName, Tracker> mTrackers;
    Bus mBus;

    public MineCraftApp() {
        this.mTrackers = new HashMap<TrackerName, Tracker>();
        // ThreadEnforcer.ANY allows posting and registration from any thread, not only the main
        // one.
        this.mBus = new Bus(ThreadEnforcer.ANY);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getGeneralComponent() returns null.
        this.generalComponent = DaggerGeneralComponent.builder().generalModule(new GeneralModule()).build();
    }

    public GeneralComponent getGeneralComponent() {
        return this.generalComponent;
    }

    /**
     * Synchronized so two threads cannot both create a tracker for the same name. trackingId is
     * read only for APP_TRACKER and only on the first call: getTracker(APP_TRACKER, "a") followed
     * by getTracker(APP_TRACKER, "b") returns the tracker built from "a" both times.
     */
    public synchronized Tracker getTracker(final TrackerName id, final String trackingId) {
        if (!this.mTrackers.containsKey(id)) {
            final GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker tracker;
            if (id == TrackerName.APP_TRACKER) {
                tracker = analytics.newTracker(trackingId);
            } else if (id == TrackerName.GLOBAL_TRACKER) {
                tracker = analytics.newTracker(R.xml.global_tracker);
            } else {
                // Reached by ECOMMERCE_TRACKER, the remaining enum value.
                tracker = analytics.newTracker(R.xml.ecommerce_tracker);
            }
            this.mTrackers.put(id, tracker);
        }
        return this.mTrackers.get(id);
    }

    public Bus getBus() {
        return this.mBus;
    }

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER;
    }
}
