package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

val DescColor = fun(): String {
	// Falls back to an empty string when the theme has no descript key.
	return (currentTheme.value as UTSJSONObject).getString("descript", "")
};
