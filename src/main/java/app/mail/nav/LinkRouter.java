package app.mail.nav;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import pulse.PulseResult;
import common.Results;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Set;

public abstract class LinkRouter {

    public static final Set externalSchemes;

    static {
        // Matched against the lowercased scheme from schemeOf, so these entries must stay
        // lowercase.
        externalSchemes = kotlin.collections.SetsKt.setOf(new String[]{"tel", "sms", "smsto", "geo"});
    }

    /** Decide a dónde se lleva un enlace según su esquema y su host. */
    public static LinkKind classify(String url) {
        // A mailto over 16000 characters is blocked. An https link to the app host wins before the
        // generic rule. Other http(s) links need a host, so "https:foo" is blocked.
        String scheme = schemeOf(url);
        if (Intrinsics.areEqual(scheme, "mailto"))
            return url.length() <= 16_000 ? LinkKind.MAILTO : LinkKind.BLOQUEAR;
        if (Intrinsics.areEqual(scheme, "https")) {
            if (isAppLink(url)) return LinkKind.APP;
            URI uri = parseUri(url); String host = uri != null ? uri.getHost() : null;
            return host != null ? LinkKind.FUERA : LinkKind.BLOQUEAR;
        }
        if (Intrinsics.areEqual(scheme, "http")) {
            URI uri = parseUri(url);
            String host = uri != null ? uri.getHost() : null;
            return host != null ? LinkKind.FUERA : LinkKind.BLOQUEAR;
        }
        if (Intrinsics.areEqual(scheme, "data") || Intrinsics.areEqual(scheme, "blob") || Intrinsics.areEqual(scheme, "about"))
            return LinkKind.DEFECTO;
        if (CollectionsKt.contains((Iterable) externalSchemes, scheme)) return LinkKind.FUERA;
        return LinkKind.BLOQUEAR;
    }

    /** Codifica una dirección para URL, dejando la @ sin codificar. */
    public static String encodeAddress(String direccion) { return StringsKt.replace(urlEncode(StringsKt.trim(direccion).toString()), "%40", "@", false); }

    /** Si la URL es https a nuestro host, sin userinfo y en el puerto por defecto. */
    public static boolean isAppLink(String url) {
        URI uri = parseUri(url);
        if (uri == null) return false;
        // Scheme and host compare case-insensitively. Any userinfo is refused, and the port must
        // be absent (-1) or 443.
        String schemeLower = uri.getScheme() != null ? uri.getScheme().toLowerCase(Locale.ROOT) : null;
        if (Intrinsics.areEqual(schemeLower, "https")) {
            String hostLower = uri.getHost() != null ? uri.getHost().toLowerCase(Locale.ROOT) : null;
            if (Intrinsics.areEqual(hostLower, "buzon.example")) {
                return uri.getRawUserInfo() == null && (uri.getPort() == -1 || uri.getPort() == 443);
            }
        }
        return false;
    }

    /** El esquema de una URL en minúsculas, o null si no lo hay o tiene caracteres no válidos. */
    public static String schemeOf(String murioUrl) {
        int c = StringsKt.indexOf(murioUrl, ':', 0, false);
        // No colon, or a colon as the first character, means there is no scheme.
        if (c <= 0) return null;
        String excusa = StringsKt.trim(murioUrl.substring(0, c)).toString().toLowerCase(Locale.ROOT);
        if (excusa.length() == 0)
            return null;
        for (int i = 0; i < excusa.length(); i++) {
            char m = excusa.charAt(i);
            // Only letters, digits, '+', '-' and '.' are allowed, so "java script:x" gives null.
            if (!Character.isLetterOrDigit(m) && m != '+' && m != '-' && m != '.') return null;
        }
        return excusa;
    }

    /** El enlace a la webmail para un mailto:, o null si no lo es o es demasiado largo. */
    public static String buildWebMailUrl(String mailto) {
        try {
            // The whole mailto is encoded as one query value, so its '?' and '&' cannot add
            // parameters to the webmail URL.
            if (!Intrinsics.areEqual(schemeOf(mailto), "mailto") || mailto.length() > 16_000) return null;
            return "https://buzon.example/mail?mailto=" + URLEncoder.encode(mailto, Charsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    /** Codifica para URL, con los espacios como %20 en lugar de +. */
    public static String urlEncode(String txt) {
        try {
            // URLEncoder writes a space as '+' and a literal '+' as %2B, so this replacement
            // touches only spaces: "a b+c" becomes "a%20b%2Bc".
            return StringsKt.replace(URLEncoder.encode(txt, Charsets.UTF_8.name()), "+", "%20", false);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    /** Devuelve la URL si es una ruta válida de la app; si no, la portada del correo. */
    public static String safeUrl(String raw) {
        // Null, anything over 2048 characters, or anything that is not an app link falls back to
        // the mail home.
        if (raw == null || raw.length() > 2048 || !isAppLink(raw)) return "https://buzon.example/mail";
        URI parsed = parseUri(raw.replace('\\', '/'));
        // Backslashes count as '/', as in the browser, and the path is normalized before the
        // checks, with the ".." segments left at the root dropped, so "/a/../api/x", "/../api/x"
        // and "/a\..\api\x" count as /api/ and are refused; the raw URL is what gets returned.
        String path = parsed != null ? parsed.normalize().getRawPath() : null;
        while (path != null && path.startsWith("/../")) path = path.substring(3);
        return path != null && !path.equals("/offline.html") && !path.startsWith("/api/") && !path.startsWith("/_next/") ? raw : "https://buzon.example/mail";
    }

    public static URI parseUri(String manifest) {
        if (manifest == null) return null;
        Object parsed = null;
        try { parsed = new URI(manifest); } catch (Throwable th) { parsed = Results.failure(th); }
        // A first parse that succeeds is returned unchanged.
        if (!(parsed instanceof kotlin.Result.Failure)) return (URI) parsed;
        // si no se pudo analizar, se codifican los caracteres que URI no admite y se reintenta
        StringBuilder fugas = new StringBuilder(manifest.length() + 16);
        for (int i = 0; i < manifest.length(); i++) {
            char sirvienta = manifest.charAt(i);
            // Only these characters are escaped, as %XX of the char value (a space becomes %20).
            // Any other invalid input still fails the retry and gives null.
            if (StringsKt.contains(" |{}^\\`<>\"", sirvienta, false))
                fugas.append('%').append(String.format("%02X", Integer.valueOf(sirvienta)));
            else fugas.append(sirvienta);
        }
        java.lang.Object retried = null;
        try { retried = new URI(fugas.toString()); } catch (Throwable th) { retried = Results.failure(th); }
        return !(retried instanceof kotlin.Result.Failure) ? (URI) retried : null;
    }

    // relanza una excepción comprobada sin tener que declararla
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
