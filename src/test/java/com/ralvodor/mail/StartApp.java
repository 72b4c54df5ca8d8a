package com.ralvodor.mail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: the host's part only. Robolectric creates GmApp and MainActivity with the
 * launcher intent, or with one built from -Dapp.action, -Dapp.data and -Dapp.extra.KEY=value properties,
 * and the URL the WebView was asked to load is printed. Named so that the plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent intent = new Intent(System.getProperty("app.action", Intent.ACTION_MAIN));
        if (Intent.ACTION_MAIN.equals(intent.getAction())) intent.addCategory(Intent.CATEGORY_LAUNCHER);
        String data = System.getProperty("app.data");
        if (data != null) intent.setData(Uri.parse(data));
        Bundle extras = new Bundle();
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("app.extra.")) extras.putString(key.substring(10), System.getProperty(key));
        }
        intent.putExtras(extras);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("WebView URL: " + Shadows.shadowOf(activity.B.k).getLastLoadedUrl());
    }
}
