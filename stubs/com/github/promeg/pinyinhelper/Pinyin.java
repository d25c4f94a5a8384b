// Stand-in for TinyPinyin (promeg, not served) com.github.promeg.pinyinhelper.Pinyin.
// Only the configuration the app calls: init(newConfig().with(dict)) keeps the lexicons for later use.
package com.github.promeg.pinyinhelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pinyin {
    private static volatile List<PinyinDict> dicts = Collections.emptyList();

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        dicts = config == null ? Collections.<PinyinDict>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(config.dicts));
    }

    /** The lexicons passed to the last init. */
    public static List<PinyinDict> getPinyinDicts() {
        return dicts;
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
