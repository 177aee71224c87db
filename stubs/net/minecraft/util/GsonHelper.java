// Stand-in for Minecraft's GsonHelper.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public final class GsonHelper {
    /**
     * An object value throws Gson's exception here; Minecraft throws JsonSyntaxException.
     */
    public static String m_13851_(JsonObject json, String key, String fallback) { return json.has(key) ? json.get(key).getAsString() : fallback; }
    public static int m_13824_(JsonObject json, String key, int fallback) { return json.has(key) ? json.get(key).getAsInt() : fallback; }
    public static JsonArray m_13933_(JsonObject json, String key) { return required(json, key, JsonArray.class); }
    public static JsonObject m_13930_(JsonObject json, String key) { return required(json, key, JsonObject.class); }

    private static <T> T required(JsonObject json, String key, Class<T> type) {
        if (type.isInstance(json.get(key))) return type.cast(json.get(key));
        throw new JsonSyntaxException("Expected " + key + " to be a " + type.getSimpleName());
    }
}
