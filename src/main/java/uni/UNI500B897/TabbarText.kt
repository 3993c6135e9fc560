/*
 * Holds the two English tab labels as mutable UTSJSONObject string fields.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class TabbarText: UTSJSONObject() {

    var device : String = "Device"
    var about : String = "About"

}
