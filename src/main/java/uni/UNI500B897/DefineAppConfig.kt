/*
 * Supplies no app configuration: every call returns null, so callers must handle a missing config.
 */
package uni.UNI500B897

import io.dcloud.uts.Map

val DefineAppConfig = fun(): Map<String, Any>? {
	return null
};
