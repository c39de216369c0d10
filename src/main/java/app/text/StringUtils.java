package app.text;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringUtils
        extends StringsBase
{
    /**
     * Returns the index of `ch` in `str`, searching from `startIndex`,
     * or from 0 when bit 2 of `mask` is set; -1 if not found.
     */
    public static int indexOf(String str, char ch, int startIndex, int mask) {
        // Bit 2 ignores the given start and searches the whole string.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }

        return str.indexOf(ch, startIndex);
    }
    /**
     * Returns the part of `str` after its last '.', or `str` itself if it has none.
     */
    public static String substringAfterLastDot(String str)
    {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str, "missingDelimiterValue");
        // Empty input finds no dot and is returned as is.
        int index = str.lastIndexOf((int) '.', str.length() - 1);
        if (index != -1) {
            // Skip the dot; a trailing dot yields an empty string.
            index++;
            String res = str.substring(index, str.length());
            Intrinsics.checkNotNullExpressionValue(res, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return res;
        }
        return str;
    }
}
