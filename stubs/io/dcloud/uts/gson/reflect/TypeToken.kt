// Stands in for io.dcloud.uts.gson.reflect.TypeToken: the uni-app x runtime's copy of Gson's TypeToken.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
