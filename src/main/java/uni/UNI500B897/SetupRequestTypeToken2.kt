package uni.UNI500B897

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Same Any token as SetupRequestTypeToken, in a separate class.
 */
class SetupRequestTypeToken2 : TypeToken<Any>() {}
