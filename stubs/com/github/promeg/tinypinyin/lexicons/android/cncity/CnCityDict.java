// Stand-in for TinyPinyin's lexicons-android-cncity (promeg, not served)
// com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict: a small lexicon of Chinese place
// names whose reading differs from the common reading of a character.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CnCityDict implements PinyinDict {
    private static volatile CnCityDict instance;

    private final Map<String, String[]> words = new HashMap<>();

    /**
     * Only these eight place names are held in this stub, and getInstance ignores its Context,
     * unlike TinyPinyin's city lexicon, which reads a far larger list of names from its assets.
     */
    private CnCityDict() {
        words.put("重庆", new String[]{"CHONG", "QING"});
        words.put("长沙", new String[]{"CHANG", "SHA"});
        words.put("长春", new String[]{"CHANG", "CHUN"});
        words.put("厦门", new String[]{"XIA", "MEN"});
        words.put("蚌埠", new String[]{"BENG", "BU"});
        words.put("六安", new String[]{"LU", "AN"});
        words.put("丽水", new String[]{"LI", "SHUI"});
        words.put("乐山", new String[]{"LE", "SHAN"});
    }

    public static CnCityDict getInstance(Context context) {
        if (instance == null) {
            synchronized (CnCityDict.class) {
                if (instance == null) {
                    instance = new CnCityDict();
                }
            }
        }
        return instance;
    }

    @Override
    public Set<String> words() {
        return Collections.unmodifiableSet(words.keySet());
    }

    @Override
    public String[] toPinyin(String word) {
        String[] pinyin = words.get(word);
        return pinyin == null ? null : pinyin.clone();
    }
}
