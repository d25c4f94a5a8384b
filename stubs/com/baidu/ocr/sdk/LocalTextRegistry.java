// Part of the Baidu OCR stand-in (not in the real SDK): no recognition engine exists here, so the OCR
// stand-in only "recognizes" text that test code registered for an image file. Nothing in the app fills it.
package com.baidu.ocr.sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalTextRegistry {
    private static final Map<String, List<String>> TEXTS = new ConcurrentHashMap<>();

    private LocalTextRegistry() {
    }

    /** Test hook: the lines the OCR stand-in returns for this image file. */
    public static void register(File image, String... lines) {
        TEXTS.put(image.getAbsolutePath(), Collections.unmodifiableList(new ArrayList<>(Arrays.asList(lines))));
    }

    public static void clear() {
        TEXTS.clear();
    }

    static List<String> linesFor(File image) {
        List<String> lines = TEXTS.get(image.getAbsolutePath());
        return lines == null ? Collections.<String>emptyList() : lines;
    }
}
