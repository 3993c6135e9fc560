/*
 * Gives English messages for eleven faults, keyed e1 through e11 with no gaps, as reassignable
 * string fields on a UTSJSONObject subclass.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class ErrorLabels: UTSJSONObject() {
    var e1 = "Equipment out of focus";
    var e2 = "EEPROM fault";
    var e3 = "RTC fault";
    var e4 = "WiFi connection failed";
    var e5 = "Network injection failed";
    var e6 = "Server connection failed";
    var e7 = "Server reply error";
    var e8 = "The server did not reply to the message";
    var e9 = "Server not bound";
    var e10 = "Module error (no response)";
    var e11 = "Unplugged card";
}
