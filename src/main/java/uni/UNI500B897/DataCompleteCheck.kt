package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.get
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

object DataCompleteCheck: Function1<String, Number> {
    // Returns 2 when the outermost braces close before the end of the text, 0 when complete,
    // -2 while incomplete and -1 for unbalanced closing braces.
    override fun invoke(res: String): Number {
        var curly:Number = 0;
        try {
            // Trimming keeps trailing whitespace after the final brace from counting as text past
            // the end.
            val temp = res.trim();

            var index:Number = 0;

            while(index < temp.length){
                var val_ = temp.get(index).toString()
                if(val_ == "{"){
                    curly++;
                }
                else if(val_ == "}"){
                    curly--;
                    // "{a}{b}" returns 2 at index 2, while "{a}" reaches zero only at its last
                    // index.
                    if(numberEquals(curly, 0) && !numberEquals(temp.length - 1, index)){
                        return 2
                    }
                }
                index++
            }
        }
        catch(e:UniError){
            console.log("dataCompleteCheck", e);
        }
        // -2 while braces are still open (keep buffering), -1 when closing braces outnumber opening ones, e.g. "a}".
        return if (curly > 0) -2 else if (curly < 0) -1 else 0
    }
}
