/*
 * Answers whether a user is signed in by checking for a stored login token in the app's
 * preferences.
 */
package com.jalbevo.shoppingguide.user;

import android.content.Context;
import android.text.TextUtils;

import com.jalbevo.shoppingguide.GuideApplication;

/**
 * The signed-in user: the login token kept in the app's preferences.
 */
public class UserSession {

    private static final String PREFS = "user_session";
    private static final String KEY_TOKEN = "token";
    /**
     * A single instance created eagerly; it holds no state of its own.
     */
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /**
     * Reads preferences on every call; a missing or empty token means signed out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(GuideApplication.getContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, null));
    }
}
