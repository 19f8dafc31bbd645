// Stand-in for Expo's SplashScreenManager: no androidx splash screen here, so the activity keeps
// the theme that the manifest gives it.
package expo.modules.splashscreen;

import android.app.Activity;

public class SplashScreenManager {
  public static void registerOnActivity(Activity activity) {}
}
