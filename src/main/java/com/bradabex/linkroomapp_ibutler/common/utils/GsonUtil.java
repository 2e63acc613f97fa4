/*
 * Wraps Gson to convert between JSON text and objects. It also reads the "code" member of a
 * response and flattens a JSON tree into key/value string pairs. parseObject, parseArray and
 * toJson share one Gson instance. The two fromJson overloads build a new Gson per call, catch
 * JsonSyntaxException, print it and return null. parsePairList(String) parses text into a tree and
 * hands it to the recursive parsePairList(JsonElement).
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.support.v4.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GsonUtil {

    /**
     * RESULT 标签
     */
    public static final String RESULT = "result";
    public static final String CODE = "code";

    /**
     * Gson is thread-safe, so this single instance serves every caller of getDefault.
     */
    private static final Gson GSON = new Gson();

    public static Gson getDefault() {
        return GSON;
    }

    /**
     * 解析Object
     *
     * @param json 字符串
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        return getDefault().fromJson(json, clazz);
    }

    /**
     * 解析List
     *
     * @param json 字符串
     */
    public static <T> List<T> parseArray(String json, Type type) {
        // The Type must describe a list, e.g. new TypeToken<List<Foo>>(){}.getType(); the result
        // is cast unchecked to List<T>.
        return getDefault().fromJson(json, type);
    }

    /**
     * 可自定义,GsonBuilder
     *
     * @return GsonBuilder
     */
    public static GsonBuilder newGsonBuilder() {
        return new GsonBuilder();
    }

    //解析Code
    public static String getCode(String json) {
        // The text must be a JSON object, because getAsJsonObject throws IllegalStateException for
        // arrays or primitives.
        JsonParser jsonParser = new JsonParser();
        JsonObject asJsonObject = jsonParser.parse(json).getAsJsonObject();
        // getAsString turns a numeric code into text, so {"code":200} returns "200".
        return asJsonObject.get(CODE).getAsString();
    }

    public static JsonParser getJsonParser(){
        return new JsonParser();
    }

    public static <T> T fromJson(String json, Class<T> myClass) {
        T t = null;
        try {
            Gson gson = new Gson();
            // Only JsonSyntaxException is caught here; the caller sees null rather than an
            // exception for malformed text.
            t = gson.fromJson(json, myClass);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

    //转换为Json字符串
    public static String toJson(Object object) {
        return getDefault().toJson(object);
    }



    /**
     * 转换为List对象
     * @param json
     * @param listTypeToken 使用：new TypeToken<List<Student>>(){}
     * @param <T>
     * @return
     */
    public static <T> List<T> fromJson(String json, TypeToken listTypeToken){
        List<T> list = null;
        try {
            Gson gson = new Gson();
            // getType() on the raw TypeToken yields the generic list type captured by the caller's
            // anonymous subclass; the assignment to List<T> is unchecked.
            list = gson.fromJson(json, listTypeToken.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return list;

    }


    /**
     * 解析Json, 获取key-->value键值对
     * 如果一个key有多个value，那么就会出现key相同的两个条目
     * @param element  JsonElement
     * @return  List<Pair<String, String>>
     */
    public static List<Pair<String, String>> parsePairList(JsonElement element) {

        // Walks the tree depth-first and appends pairs in document order. Keys of nested objects
        // appear bare, without their parent's key, so {"a":1,"b":{"a":true}} yields ("a","1") then
        // ("a","true").
        List<Pair<String, String>> result = new ArrayList<>();
        // A bare primitive or a JSON null passed in matches neither branch and yields an empty
        // list.
        if (element.isJsonObject()) {

            JsonObject jsonObject = element.getAsJsonObject();

            // 获取map //
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();

            for (Map.Entry<String, JsonElement> entry : entrySet) {
                JsonElement elementValue = entry.getValue();
                //兼容true 和false
                if (elementValue.isJsonPrimitive()) {
                    JsonPrimitive primitive = entry.getValue().getAsJsonPrimitive();
                    result.add(Pair.create(entry.getKey(), primitive.getAsString()));
                } else if (!elementValue.isJsonNull()) {
                    result.addAll(parsePairList(entry.getValue()));
                }
            }
        } else if (element.isJsonArray()) {
            // 对于Json数组我们就枚举出所有的值 //
            JsonArray array = element.getAsJsonArray();
            Iterator<JsonElement> iterator = array.iterator();
            // Array items are flattened in order; a primitive item yields nothing because it has
            // no key of its own.
            while (iterator.hasNext()) {
                JsonElement itemElement = iterator.next();
                result.addAll(parsePairList(itemElement));
            }
        }
        return result;
    }

    /**
     * 解析Json字符串, 获取key-->value键值对
     * @param jsonString  json String
     * @return   List<Pair<String, String>>
     */
    public static List<Pair<String, String>> parsePairList(String jsonString) {
        // Unlike fromJson, parse errors from the parser are not caught here and reach the caller.
        return parsePairList(getJsonParser().parse(jsonString));
    }


}
