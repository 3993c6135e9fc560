/*
 * A predicate that is true for null and for any value that is not a UTSJSONObject.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

object NotJsonObjectPredicate : (Any?) -> Boolean {
  override fun invoke(it: Any?): Boolean {
    return it !is UTSJSONObject
  }
}
