// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.PinyinUtil), not served.
// Chinese characters become their lowercase toneless pinyin (ICU's Han-Latin transliteration, android.icu, API 29+),
// one syllable after another without spaces; other characters are kept, lowercased.
package me.yokeyword.indexablerv;

import android.icu.text.Transliterator;

import java.util.Locale;

public final class PinyinUtil {

    private static Transliterator hanToLatin;

    private PinyinUtil() {
    }

    public static String getPingYin(String inputString) {
        if (inputString == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < inputString.length(); ) {
            int codePoint = inputString.codePointAt(i);
            String ch = new String(Character.toChars(codePoint));
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                out.append(transliterator().transliterate(ch).replace(" ", ""));
            } else {
                out.append(ch.toLowerCase(Locale.ROOT));
            }
            i += Character.charCount(codePoint);
        }
        return out.toString();
    }

    private static synchronized Transliterator transliterator() {
        if (hanToLatin == null) {
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return hanToLatin;
    }
}
