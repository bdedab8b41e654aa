/*
 * Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting), which no registry serves:
 * the names of the easing curves a chart animation can take. The stand-in's charts draw at once.
 */
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        /**
         * Only four of the library's many easing options exist here.
         */
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad
    }
}
