/*
 * Stand-in for the ad network's error of a full-screen ad that could not be shown.
 */
package com.google.android.gms.ads;

/**
 * No code or message, unlike the ad library's AdError.
 */
public class AdError {
}
