/*
 * Subclasses TypeToken with Any so the type argument is captured at runtime.
 */
package uni.UNI500B897

import io.dcloud.uts.gson.reflect.TypeToken

class SetupRequestTypeToken : TypeToken<Any>() {}
