/*
 * Maps a count, where null counts as 1, to a plural choice index.
 */
package uni.UNI500B897

import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

object FetchChoiceDefaultLambda{
    // default plural rule: picks a choice index from the count
    operator fun invoke(number:Number?,_choicesLength:Number):Number{
        val  default = Math.abs(number ?: 1)
        // With two choices, counts 0 and 5 give 1 and count 1 gives 0. Otherwise 0 gives 0, 1
        // gives 1, and 5 is capped to 2.
        if(numberEquals(_choicesLength, 2)){
            return if(!numberEquals(default, 0)){
                return if(default <= 1) 0 else 1
            }else{
                1
            }
        }
        return if(!numberEquals(default, 0)){
            Math.min(default,2)
        }else{
            0
        }
    }
}
