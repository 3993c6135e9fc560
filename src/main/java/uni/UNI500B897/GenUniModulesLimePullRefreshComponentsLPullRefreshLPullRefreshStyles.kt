/*
 * Supplies the component's styles as a nested map by passing a one-item array holding styles0 to
 * _nCS.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

internal object GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefreshStyles : () -> Map<String, Map<String, Map<String, Any>>> {
  override operator fun invoke(): Map<String, Map<String, Map<String, Any>>> {
    return _nCS(_uA(
          GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefresh.styles0
        ))
  }
}
