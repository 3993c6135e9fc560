/*
 * Returns the app root's style table through a no-argument function object.
 */
package uni.UNI500B897

import io.dcloud.uts.Map

private object GenAppStyles : () -> Map<String, Map<String, Map<String, Any>>> {
  override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
    return GenApp.styles
  }
}
