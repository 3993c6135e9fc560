/*
 * Keeps the full generic type UTSArray<UTSJSONObject> at runtime as a TypeToken.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class JsonObjectArrayType : TypeToken<UTSArray<UTSJSONObject>>()
