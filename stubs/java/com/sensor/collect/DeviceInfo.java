// Stand-in for the sensor-collect SDK com.sensor.collect: reports the first accelerometer reading
// after register; unregister stops listening.
package com.sensor.collect;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class DeviceInfo {
    public interface Listener {
        void onSensorData(Map<String, String> data);
    }

    private static final Map<Activity, SensorEventListener> registered = new WeakHashMap<>();

    public static void register(Activity activity, final Listener listener) {
        final SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) return;
        unregister(activity);
        SensorEventListener sel = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                manager.unregisterListener(this);
                Map<String, String> data = new HashMap<>();
                data.put("sensor", "accelerometer");
                data.put("x", String.valueOf(event.values[0]));
                data.put("y", String.valueOf(event.values[1]));
                data.put("z", String.valueOf(event.values[2]));
                listener.onSensorData(data);
            }

            @Override
            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        };
        registered.put(activity, sel);
        manager.registerListener(sel, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public static void unregister(Activity activity) {
        SensorEventListener sel = registered.remove(activity);
        SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (sel != null && manager != null) manager.unregisterListener(sel);
    }
}
