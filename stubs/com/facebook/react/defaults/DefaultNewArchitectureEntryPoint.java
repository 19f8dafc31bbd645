// Stand-in for React Native's DefaultNewArchitectureEntryPoint.
package com.facebook.react.defaults;

import com.facebook.react.common.ReleaseLevel;

public class DefaultNewArchitectureEntryPoint {
  public static boolean fabricEnabled = true;
  public static ReleaseLevel releaseLevel;
}
