// Stands in for uni-app x's style and props normalisers (_nP, _nCS, _pS): Java so their results have the flexible map types the app's declarations need.
package io.dcloud.uniapp.vue;

import io.dcloud.uts.Map;
import io.dcloud.uts.UTSArray;

public final class VueHelpers {
    private VueHelpers() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<String, Map<String, Object>> nP(Map<String, Object> props) { return (Map) props; }

    /** A class's own style, under the empty selector (beside nested ".a .b" selectors). */
    public static Map<String, Map<String, Object>> pS(Map<String, Object> style) {
        Map<String, Map<String, Object>> out = new Map<>();
        out.put("", style);
        return out;
    }

    /** Merges style sheets, later ones winning per class name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<String, Map<String, Map<String, Object>>> nCS(UTSArray<?>[] sheets) {
        Map<String, Map<String, Map<String, Object>>> out = new Map<>();
        for (UTSArray<?> list : sheets) for (Object sheet : list) out.putAll((java.util.Map) sheet);
        return out;
    }
}
