package uz.hata.app

import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  @Test
  fun startsAndRegistersTheBudgetModule() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    assertEquals("Hata", app.getString(R.string.app_name))
    assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel)
    assertTrue(app.reactHost.getNativeModule("HataReadonlyBudget") is ReadonlyBudgetModule)
  }
}
