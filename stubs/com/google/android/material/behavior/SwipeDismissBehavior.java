/*
 * Stand-in for the material library's swipe-to-dismiss behaviour: f and g the alpha start and end, d the swipe direction.
 */
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float f;
    public float g;
    public int d;
}
