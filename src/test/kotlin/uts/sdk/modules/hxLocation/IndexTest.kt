/*
 * Checks under Robolectric that isLocationEnabled reports true with the default location
 * providers, then false once the shadow LocationManager turns off both the GPS and network
 * providers.
 */
package uts.sdk.modules.hxLocation

import android.content.Context
import android.location.LocationManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IndexTest {
    @Test
    fun isLocationEnabledFollowsLocationManager() {
        assertTrue(isLocationEnabled())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both providers are switched off, so the false result holds whichever provider
        // isLocationEnabled consults.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        assertFalse(isLocationEnabled())
    }
}
