// Stand-in for Baidu OCR SDK com.baidu.ocr.sdk.model.GeneralResult.
package com.baidu.ocr.sdk.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeneralResult {
    private final List<WordSimple> wordList;
    private final String jsonRes;

    public GeneralResult(List<WordSimple> wordList, long logId) {
        this.wordList = Collections.unmodifiableList(new ArrayList<>(wordList));
        // The JSON is built here from the given lines rather than taken from a service reply, so
        // it holds only log_id, words_result_num and the words of each line.
        JSONObject json = new JSONObject();
        try {
            json.put("log_id", logId);
            json.put("words_result_num", wordList.size());
            JSONArray array = new JSONArray();
            for (WordSimple word : wordList) {
                array.put(new JSONObject().put("words", word.getWords()));
            }
            json.put("words_result", array);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.jsonRes = json.toString();
    }

    public List<WordSimple> getWordList() {
        return wordList;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
