/*
 * Writes the given flag into pullLoading.value for pull loading.
 */
package uni.UNI500B897

val setPullLoading = fun(status: Boolean){
	pullLoading.value = status;
}
