/*
 * Cubic ease-in-out curve: t=0.25 gives 0.0625, and t=0.75 gives 0.9375.
 */
package uni.UNI500B897

import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times

val EaseInOutCubic = fun(t: Number): Number {
	return if (t < 0.5) 4 * t * t * t else (t - 1) * (2 * t - 2) * (2 * t - 2) + 1
};
