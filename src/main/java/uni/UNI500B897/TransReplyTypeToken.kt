package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Same type as TransReplyLineTypeToken, used when the reply is a single line.
 */
class TransReplyTypeToken: TypeToken<UTSJSONObject>()
