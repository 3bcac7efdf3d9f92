/*
 * Tracks the device position for one activity. initLocation attaches a single listener to the GPS
 * and network providers, and that listener stores each fix in a shared field. getLocation reads
 * that field, or falls back to the providers' last-known fixes, and getAddressStr reverse-geocodes
 * the result. Listening is tied to the activity through lifecycle callbacks, which stop updates
 * and unregister themselves when that activity is destroyed. Until initLocation has been called
 * and a fix has arrived, answers come only from last-known positions.
 */
package com.jalvabex.work.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Position from the platform LocationManager. initLocation starts listening on the GPS and
 * network providers; getLocation returns the newest fix heard, else the last known one.
 */
public class Gpsutils {
    /** Request code of the location settings page; callers handle 1007 on return. */
    private static final int REQUEST_GPS_SETTINGS = 1007;

    private final Activity activity;
    private final LocationManager locationManager;
    /**
     * Written by the listener on the activity's main looper and read by getLocation; stays null
     * until the first fix arrives after initLocation.
     */
    private Location location;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location newLocation) {
            location = newLocation;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Registered on the Application, so it hears about every activity, but only the owning
     * activity's destruction triggers anything.
     */
    private final Application.ActivityLifecycleCallbacks lifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            // The identity check keeps updates running when some other activity of the app is
            // destroyed.
            if (a == activity) {
                // Removes both the location listener and this callback, so nothing here keeps the
                // destroyed activity reachable.
                locationManager.removeUpdates(listener);
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    };

    public Gpsutils(Activity activity) {
        this.activity = activity;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isGpsEnable() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Opens the system location settings; the return arrives as request 1007. */
    public void openGpsLocationService() {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS_SETTINGS);
    }

    /** Starts listening on each enabled provider. Without the location permission nothing is heard. */
    @SuppressLint("MissingPermission")
    public void initLocation() {
        // Unregistering first means repeated initLocation calls leave a single registration rather
        // than stacking duplicate callbacks.
        activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycle);
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycle);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (locationManager.isProviderEnabled(provider)) {
                    // Asks for a fix at most every 1000 ms with no minimum distance. Both
                    // providers share one listener, so whichever delivers last, GPS or network,
                    // overwrites the stored fix.
                    locationManager.requestLocationUpdates(provider, 1000, 0, listener, activity.getMainLooper());
                }
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /** The newest fix, else the most recent last-known one of the providers; null if none. */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        // Once any fix has been heard it is returned no matter how old it is, and last-known
        // positions are no longer consulted.
        if (location != null) {
            return location;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            try {
                Location last = locationManager.getLastKnownLocation(provider);
                // Keeps the newest by timestamp; for example, a GPS fix at time 1000 and a network
                // fix at time 2000 give the network fix.
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return best;
    }

    /** The address line of the current position from the Geocoder; "" if unknown. */
    public String getAddressStr() {
        Location current = getLocation();
        // With no Geocoder backend on the device the lookup cannot work, so it answers "" at once.
        if (current == null || !Geocoder.isPresent()) {
            return "";
        }
        try {
            // A synchronous lookup that asks for at most one address.
            List<Address> addresses = new Geocoder(activity, Locale.getDefault())
                    .getFromLocation(current.getLatitude(), current.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }
}
