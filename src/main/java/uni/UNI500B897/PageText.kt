/*
 * Holds English page titles as mutable string properties, one per page key.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class PageText: UTSJSONObject() {

  var home = "My Device"
  var info = "Device Info"
  var device_add = "Add Device"
  var lang = "Language"
}
