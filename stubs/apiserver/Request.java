package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The decrypted _params of one call. The app sends Kotlin values as they are, so a number may
 * come as a JSON number or as a string ("70.0"); the getters read both.
 */
final class Request {
    final JsonObject params;
    final String versionCode;
    User user;

    Request(JsonObject params, String versionCode) {
        this.params = params;
        this.versionCode = versionCode;
    }

    boolean has(String key) {
        JsonElement e = params.get(key);
        return e != null && !e.isJsonNull() && !e.getAsString().isEmpty();
    }

    /** The value as text, "" when absent. */
    String str(String key) {
        JsonElement e = params.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    double num(String key) {
        try {
            return Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            throw ApiException.refuse("参数" + key + "有误");
        }
    }

    double num(String key, double def) {
        return has(key) ? num(key) : def;
    }

    int integer(String key) {
        return (int) num(key);
    }

    int integer(String key, int def) {
        return has(key) ? integer(key) : def;
    }
}
