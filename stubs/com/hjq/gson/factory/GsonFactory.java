/*
 * Stand-in for the GsonFactory library (com.hjq.gson.factory), which no registry here serves:
 * only the member the project calls, handing on to Gson.
 */
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    private static final Gson GSON = new Gson();

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        return GSON;
    }
}
