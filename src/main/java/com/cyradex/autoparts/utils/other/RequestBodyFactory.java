/*
 * Turns values into OkHttp request bodies with the media type application/json. Each overload
 * produces JSON text and wraps it. Arbitrary objects go through a new Gson instance, a raw string
 * is sent as given, a single name/value pair becomes a one-property JsonObject, and existing Gson
 * trees are written out with toString.
 */
package com.cyradex.autoparts.utils.other;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyFactory {
    public static RequestBody create(Object data) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson()
                .toJson(data));
    }

    /**
     * A String argument binds to this overload rather than create(Object), so the text is sent
     * unchanged instead of being encoded as a quoted JSON string.
     */
    public static RequestBody create(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    public static RequestBody create(String attr, String val) {
        JsonObject object = new JsonObject();
        // For example, create("id", "7") sends {"id":"7"}, while the int and double overloads send
        // the number unquoted.
        object.addProperty(attr, val);
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }

    public static RequestBody create(String attr, int val) {
        JsonObject object = new JsonObject();
        object.addProperty(attr, val);
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }

    public static RequestBody create(String attr, double val) {
        JsonObject object = new JsonObject();
        object.addProperty(attr, val);
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }

    public static RequestBody create(JsonObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody create(JsonArray jsonArray) {
        return RequestBody.create(MediaType.parse("application/json"), jsonArray.toString());
    }

}
