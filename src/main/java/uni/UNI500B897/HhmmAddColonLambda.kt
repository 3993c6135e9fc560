package uni.UNI500B897

import io.dcloud.uts.slice

// Turns "HHmm" into "HH:mm" and "HHmmss" into "HH:mm:ss".
internal object HhmmAddColonLambda: Function1<String, String> {
	override operator fun invoke(time: String): String {
		// More than four characters means seconds follow, e.g. "093015" -> "09:30:15".
		if (time.length > 4) {
			return time.slice(0, 2) + ":" + time.slice(2, 4) + ":" + time.slice(4);
		}
		return time.slice(0, 2) + ":" + time.slice(2);
	}
}
