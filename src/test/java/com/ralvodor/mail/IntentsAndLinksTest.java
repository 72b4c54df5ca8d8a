package com.ralvodor.mail;

import static com.ralvodor.mail.WebShellTest.HOME;
import static com.ralvodor.mail.WebShellTest.client;
import static com.ralvodor.mail.WebShellTest.lastUrl;
import static com.ralvodor.mail.WebShellTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.mail.nav.LinkKind;
import app.mail.nav.LinkRouter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IntentsAndLinksTest {
    static final String COMPOSE = "https://buzon.example/mail?mailto=";

    static ActivityController<MainActivity> start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static Intent view(String action, String data) {
        return new Intent(action, Uri.parse(data));
    }

    /** VIEW intents started from the web outside the app, in the order they were started. */
    static List<Intent> startedViews() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<Intent> views = new ArrayList<>();
        for (Intent i; (i = app.getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) views.add(i);
        }
        return views;
    }

    /** A VIEW of an app link is loaded, at start and while running; other links are not. */
    @Test
    public void viewAppLinkIsLoaded() {
        Intent link = view(Intent.ACTION_VIEW, "https://buzon.example/mail/m/42?x=1");
        ActivityController<MainActivity> controller = start(link);
        MainActivity activity = controller.get();
        assertEquals("https://buzon.example/mail/m/42?x=1", lastUrl(activity));
        assertEquals(Intent.ACTION_MAIN, activity.getIntent().getAction());
        assertNull(activity.getIntent().getData());

        Intent second = view(Intent.ACTION_VIEW, "https://buzon.example/mail/m/43");
        controller.newIntent(second);
        assertEquals("https://buzon.example/mail/m/43", lastUrl(activity));

        // Not loaded: the same intent again, another host, an app link over 4096 chars.
        activity.B.k.loadUrl(HOME);
        controller.newIntent(second);
        controller.newIntent(view(Intent.ACTION_VIEW, "https://otro.example/mail"));
        controller.newIntent(view(Intent.ACTION_VIEW, "https://buzon.example/mail?q=" + "a".repeat(4096)));
        assertEquals(HOME, lastUrl(activity));
        assertTrue(startedViews().isEmpty());

        // A launch from history does not replay the old link.
        Intent old = view(Intent.ACTION_VIEW, "https://buzon.example/mail/m/44")
                .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        assertEquals(HOME, lastUrl(start(old).get()));
    }

    /** VIEW and SENDTO mailto links open the compose URL with the whole mailto encoded. */
    @Test
    public void mailtoOpensTheComposeUrl() {
        ActivityController<MainActivity> controller = start(view(Intent.ACTION_VIEW,
                "mailto:ana@x.es?cc=bea@y.es&subject=Hola%20Ana&body=Qu%C3%A9%20tal"));
        assertEquals(COMPOSE + "mailto%3Aana%40x.es%3Fcc%3Dbea%40y.es%26subject%3DHola%2520Ana%26body%3DQu%25C3%25A9%2520tal",
                lastUrl(controller.get()));
        controller.newIntent(view(Intent.ACTION_SENDTO, "mailto:carlos@z.es"));
        assertEquals(COMPOSE + "mailto%3Acarlos%40z.es", lastUrl(controller.get()));
    }

    /** SEND builds the compose URL from extras; a SEND with nothing to write loads nothing. */
    @Test
    public void sendBuildsTheComposeUrlFromExtras() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_EMAIL, new String[]{" ana@x.es ", " "})
                .putExtra(Intent.EXTRA_CC, "bea@y.es")
                .putExtra(Intent.EXTRA_BCC, new String[]{"dan@w.es"})
                .putExtra(Intent.EXTRA_SUBJECT, "  Hola Ana ")
                .putExtra(Intent.EXTRA_TEXT, "Línea 1\nLínea 2");
        ActivityController<MainActivity> controller = start(send);
        MainActivity activity = controller.get();
        assertEquals(COMPOSE + "mailto%3Aana%40x.es%3Fcc%3Dbea%40y.es%26bcc%3Ddan%40w.es%26subject%3DHola%2520Ana"
                + "%26body%3DL%25C3%25ADnea%25201%250AL%25C3%25ADnea%25202", lastUrl(activity));

        Intent empty = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_SUBJECT, "   ").putExtra(Intent.EXTRA_TEXT, " \n ");
        activity.B.k.loadUrl(HOME);
        controller.newIntent(empty);
        assertEquals(HOME, lastUrl(activity));
        assertEquals(Intent.ACTION_SEND, empty.getAction());

        controller.newIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Hola"));
        assertEquals(COMPOSE + "mailto%3A%3Fbody%3DHola", lastUrl(activity));
        // Data recipients count only before '?', empty pieces dropped; SEND_MULTIPLE takes the same way.
        controller.newIntent(view(Intent.ACTION_SEND_MULTIPLE, "mailto:ana@x.es,,bea@y.es?subject=Nada")
                .putExtra(Intent.EXTRA_EMAIL, new String[]{"carlos@z.es"}));
        assertEquals(COMPOSE + "mailto%3Aana%40x.es%2Cbea%40y.es%2Ccarlos%40z.es", lastUrl(activity));
        // A bare mailto: with no extras still opens an empty compose.
        controller.newIntent(view(Intent.ACTION_SENDTO, "mailto:"));
        assertEquals(COMPOSE + "mailto%3A", lastUrl(activity));
    }

    /** Page navigation through the client and AppNativa: load, compose, outside app, block, default. */
    @Test
    public void pageNavigationIsRouted() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN)).get();
        WebView web = activity.B.k;
        WebViewClient client = client(activity);
        startedViews();

        assertFalse(client.shouldOverrideUrlLoading(web, request("https://buzon.example/mail/carpeta/2", true)));

        assertTrue(client.shouldOverrideUrlLoading(web, request("mailto:ana@x.es?subject=Hola", true)));
        ShadowLooper.idleMainLooper();
        assertEquals(COMPOSE + "mailto%3Aana%40x.es%3Fsubject%3DHola", lastUrl(activity));

        assertTrue(client.shouldOverrideUrlLoading(web, request("https://otro.example/p?q=1", true)));
        List<Intent> outside = startedViews();
        assertEquals(1, outside.size());
        assertEquals(Uri.parse("https://otro.example/p?q=1"), outside.get(0).getData());
        assertTrue(outside.get(0).hasCategory(Intent.CATEGORY_BROWSABLE));
        assertTrue((outside.get(0).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(client.shouldOverrideUrlLoading(web, request("tel:+34600111222", true)));
        outside = startedViews();
        assertEquals(1, outside.size());
        assertEquals(Uri.parse("tel:+34600111222"), outside.get(0).getData());
        assertFalse(outside.get(0).hasCategory(Intent.CATEGORY_BROWSABLE));

        web.loadUrl(HOME);
        for (String blocked : new String[]{"javascript:alert(1)", "https:sin-host"}) {
            assertTrue(blocked, client.shouldOverrideUrlLoading(web, request(blocked, true)));
        }
        assertFalse(client.shouldOverrideUrlLoading(web, request("about:blank", true)));
        assertFalse(client.shouldOverrideUrlLoading(web, request("data:text/html,hola", true)));
        // Subframes always load in place.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://otro.example/anuncio", false)));
        ShadowLooper.idleMainLooper();
        assertEquals(HOME, lastUrl(activity));
        assertTrue(startedViews().isEmpty());
    }

    /** LinkRouter: app-link limits (case, port, userinfo, unescaped chars) and scheme rules. */
    @Test
    public void linkRulesDecideByHostPortAndScheme() {
        assertEquals(LinkKind.APP, LinkRouter.classify("HTTPS://Buzon.Example:443/mail"));
        assertEquals(LinkKind.APP, LinkRouter.classify("https://buzon.example/mail/buscar?q=a b|c"));
        assertEquals(LinkKind.FUERA, LinkRouter.classify("https://buzon.example:8443/mail"));
        assertEquals(LinkKind.FUERA, LinkRouter.classify("https://yo@buzon.example/mail"));
        assertEquals(LinkKind.FUERA, LinkRouter.classify("SMS:600111222"));
        assertEquals(LinkKind.DEFECTO, LinkRouter.classify("blob:https://buzon.example/1"));
        assertEquals(LinkKind.BLOQUEAR, LinkRouter.classify("java script:x"));
        assertEquals(LinkKind.BLOQUEAR, LinkRouter.classify("http:sin-host"));
        String mailto = "mailto:" + "a".repeat(16_000 - 7);
        assertEquals(LinkKind.MAILTO, LinkRouter.classify(mailto));
        assertEquals(LinkKind.BLOQUEAR, LinkRouter.classify(mailto + "a"));
        assertNull(LinkRouter.buildWebMailUrl("https://buzon.example/mail"));
    }

    /** LinkRouter.safeUrl (the offline page's retry target) refuses API, build and offline paths. */
    @Test
    public void safeUrlKeepsOnlyAppPages() {
        String page = "https://buzon.example/mail/carpeta/1?a=b";
        assertEquals(page, LinkRouter.safeUrl(page));
        for (String bad : new String[]{null, "https://buzon.example/api/x", "https://buzon.example/a/../api/x",
                "https://buzon.example/../api/x", "https://buzon.example/a\\..\\api\\x",
                "https://buzon.example/_next/x.js", "https://buzon.example/offline.html", "https://otro.example/mail",
                "https://buzon.example/mail?q=" + "a".repeat(2048)}) {
            assertEquals(String.valueOf(bad), HOME, LinkRouter.safeUrl(bad));
        }
        assertEquals("a%20b%2Bc%26d", LinkRouter.urlEncode("a b+c&d"));
        assertEquals("ana%2Bx@x.es", LinkRouter.encodeAddress(" ana+x@x.es "));
    }
}
