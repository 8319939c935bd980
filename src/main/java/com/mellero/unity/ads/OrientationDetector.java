/*
 * Shares one device orientation sensor listener across the app and passes each new orientation
 * reading to the registered listeners. getInstance gives the single detector, init starts sensing
 * for a context, listeners can be added or removed at any time, and stop disables sensing.
 */
package com.mellero.unity.ads;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

public class OrientationDetector {
    /**
     * Base class with an empty callback; subclasses override it to react to changes.
     */
    public static class Listener{
        public void onOrientationChanged(int orientation) {
        }
    }

    private OrientationEventListener orientationEventListener;
    /**
     * Last reading passed on; it starts at 0, so a first reading of 0 is not reported.
     */
    private int lastOrientation;
    private List<Listener> listeners;

    private static OrientationDetector instance;
    public static OrientationDetector getInstance(){
        if (instance == null) {
            instance = new OrientationDetector();
        }

        return instance;
    }

    OrientationDetector() {
        listeners = new ArrayList<>();
    }

    public void init(Context context){
        // A listener from an earlier init stops before it is replaced.
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        orientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (lastOrientation != orientation){
                    lastOrientation = orientation;
                    //上一次的orientation和这次不相等，就调用旋转变化
                    orientationChanged();
                }
            }
        };
        // Sensing is enabled only when the device can report orientation; otherwise no listener is
        // ever called.
        if (orientationEventListener.canDetectOrientation()){
            orientationEventListener.enable();
        }
    }

    private void orientationChanged(){
        // Iterates from the end, so the most recently added listener hears first, and a listener
        // that removes itself during its call does not make the loop skip another.
        for (int i=listeners.size()-1; i>=0; --i) {
            listeners.get(i).onOrientationChanged(lastOrientation);
        }
    }

    /**
     * A listener already registered is ignored, so it is called once per change.
     */
    public void addListener(Listener listener){
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    public void removeListener(Listener listener){
        listeners.remove(listener);
    }

    /**
     * Needs init to have run first.
     */
    public void stop(){
        orientationEventListener.disable();
    }
}
