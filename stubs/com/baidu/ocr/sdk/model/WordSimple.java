// Stand-in for Baidu OCR SDK com.baidu.ocr.sdk.model.WordSimple (one recognized line, no position).
package com.baidu.ocr.sdk.model;

public class WordSimple {
    private final String words;

    public WordSimple(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
