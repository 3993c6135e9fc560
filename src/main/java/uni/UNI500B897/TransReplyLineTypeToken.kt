/*
 * Gives Gson the UTSJSONObject type for parsing a reply line.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class TransReplyLineTypeToken: TypeToken<UTSJSONObject>()
