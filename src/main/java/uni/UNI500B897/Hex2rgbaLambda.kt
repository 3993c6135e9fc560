package uni.UNI500B897

// Doubles a single hex digit, e.g. "a" -> "aa".
internal object Hex2rgbaLambda: Function1<String, String> {
	override operator fun invoke(char: String): String {
		// No length check, so "ab" is repeated whole as "abab".
		return char + char;
	}
}
