package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

/**
 * Same test as NotJsonObjectPredicate: true for null and non-objects.
 */
object NotJsonObjectPredicate2 : (Any?) -> Boolean {
  override fun invoke(it: Any?): Boolean {
    return it !is UTSJSONObject
  }
}
