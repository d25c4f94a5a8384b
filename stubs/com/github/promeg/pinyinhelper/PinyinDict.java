// Stand-in for TinyPinyin (promeg, not served) com.github.promeg.pinyinhelper.PinyinDict:
// a lexicon of words whose reading differs from the per-character default.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    String[] toPinyin(String word);
}
