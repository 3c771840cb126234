/*
 * Process-wide singleton, created eagerly when the class loads, that keeps the Application passed
 * to init. getApplication returns null until init has run, and a second init replaces the stored
 * Application.
 */
package com.c4197.ccpay.sdk;

import android.app.Application;

public class SDK {

    private static final SDK INSTANCE = new SDK();
    private Application application;

    public static SDK getInstance() {
        return INSTANCE;
    }

    /**
     * Called once by the app before the SDK's lists are shown.
     */
    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
