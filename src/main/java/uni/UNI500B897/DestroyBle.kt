package uni.UNI500B897

/**
 * Casts the shared handle to HXBLE; a null or other type throws.
 */
val DestoryBle = fun(){
  (bleState.hxBle as HXBLE).destory()
}
