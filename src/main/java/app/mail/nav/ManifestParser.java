/*
 * Validates an update manifest given as JSON text and turns it into an UpdateInfo inside a
 * ParsedUpdate, or into a Rejected with the reason for the first rule broken. parseManifest checks
 * size, JSON shape and package, then versionCode, versionName, url, sha256, tamano and notas in
 * that order. It uses toSafeLong for numbers and isUrlAllowed to tie the APK address to the
 * manifest's own origin. sha256Hex hashes a file into the same 64-character lowercase hex that
 * parseManifest stores, so the two compare as plain strings.
 */
package app.mail.nav;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import common.Results;

import kotlin.collections.SetsKt;

import kotlin.io.CloseableKt;

import text.Strings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/** Parser estricto del manifiesto de actualizaciones y utilidades para verificar la APK descargada. */
public abstract class ManifestParser {
    /** Techo del manifiesto (16384 caracteres) antes de parsear nada. */
    private static final int MANIFEST_MAX_BYTES = 16 * 1024;
    /** Máximo de notas de versión que se leen. */
    private static final int MAX_NOTES = 12;
    /**
     * Longest note kept after trimming; a longer note rejects the whole manifest rather than being
     * cut.
     */
    private static final int NOTE_MAX_CHARS = 300;

    /**
     * One to 20 characters: a letter or digit, then up to 19 letters, digits, dots, hyphens or
     * spaces; 1.4.0 beta matches, while -1 and an empty string do not.
     */
    public static final Regex /* Pattern dentro */ VERSION_NAME_PATTERN =
            new Regex("^[0-9A-Za-z][0-9A-Za-z.\\- ]{0,19}$");
    /**
     * Exactly 64 lowercase hex digits; it is applied after lowercasing, so an uppercase hash in
     * the manifest still passes.
     */
    public static final Regex /* Pattern dentro */ SHA256_PATTERN =
            new Regex("^[0-9a-f]{64}$");
    /** Ruta admitida para la APK en el canal de actualizaciones. */
    public static final Regex /* Pattern dentro */ APK_PATH_PATTERN =
            new Regex("^/android/exampleapp-[0-9][0-9A-Za-z.-]{0,19}\\.apk$");

    /**
     * La versión publicada como [ParsedUpdate], o un [Rejected] con una razón legible de por qué no.
     */
    public static Object parseManifest(String str, String manifestUrl) {
        Map<String, Object> map;
        Object l;
        // Counts chars rather than encoded bytes, and runs before any parsing, so an oversized
        // text never reaches JsonParser.
        if (str.length() > MANIFEST_MAX_BYTES) return new Rejected("El manifiesto es demasiado grande.");
        try {
            JsonParser jsonParser = new JsonParser(str, 0);
            jsonParser.skipWhitespace();
            Object readValue = jsonParser.readValue(0);
            jsonParser.skipWhitespace();
            // One JSON value must span the whole text apart from surrounding whitespace, so input
            // like {} {} is refused.
            if (jsonParser.pos != str.length()) {
                jsonParser.fail("sobra texto");
                throw null;
            }
            l = readValue;
        } catch (Throwable th) {
            l = Results.failure(th);
        }
        // Any parse error becomes null, and so does a well-formed value that is not an object,
        // such as a top-level array; both get the same rejection.
        if (l instanceof kotlin.Result.Failure) l = null;
        map = l instanceof Map ? (Map<String, Object>) l : null;
        if (map == null) return new Rejected("El manifiesto no es un JSON válido.");
        // Exact, case-sensitive match; a missing or non-string paquete fails the same way.
        if (!Intrinsics.areEqual(map.get("paquete"), "com.example.app"))
            return new Rejected("El manifiesto es de otra app.");

        Long l2 = toSafeLong(map.get("versionCode"));
        // The accepted range is 1 to 2100000000 inclusive, which keeps the int cast below exact;
        // 0, 2100000001 and 3.5 are all rejected.
        if (l2 == null || 1 > l2.longValue() || l2.longValue() >= 2100000001L) {
            l2 = null;
        }
        if (l2 == null) return new Rejected("versionCode no válido.");
        int longValue = (int) l2.longValue();

        Object obj = map.get("versionName");
        String str2 = obj instanceof String ? (String) obj : null;
        if (str2 == null || !((Pattern) VERSION_NAME_PATTERN.toPattern()).matcher(str2).matches()) {
            str2 = null;
        }
        if (str2 == null) return new Rejected("versionName no válido.");

        // url: debe ir bajo el mismo origen que el manifiesto.
        Object obj2 = map.get("url");
        String str3 = obj2 instanceof String ? (String) obj2 : null;
        if (str3 == null) return new Rejected("Falta la dirección de la APK.");
        if (!isUrlAllowed(str3, manifestUrl)) {
            return new Rejected(Strings.concat("La APK no está en ",
                    manifestUrl.startsWith("https://") ? manifestUrl.substring(8) : manifestUrl, "."));
        }

        Object obj3 = map.get("sha256");
        String str4 = obj3 instanceof String ? (String) obj3 : null;
        // Lowercased with Locale.ROOT before the pattern check and stored that way, so it compares
        // directly with sha256Hex output.
        if (str4 != null) str4 = str4.toLowerCase(Locale.ROOT);
        if (str4 != null && !((Pattern) SHA256_PATTERN.toPattern()).matcher(str4).matches()) str4 = null;
        if (str4 == null) return new Rejected("sha256 no válido.");

        Long l3 = toSafeLong(map.get("tamano"));
        // The accepted size range is 1 to 62914560 inclusive.
        if (l3 == null || 1L > l3.longValue() || l3.longValue() >= 62914561L) {
            l3 = null;
        }
        if (l3 == null) return new Rejected("tamano no válido.");
        long longValue2 = l3.longValue();

        List<String> list;
        Object obj4 = map.get("notas");
        if (obj4 == null) {
            list = EmptyList.INSTANCE;
        } else {
            if (!(obj4 instanceof List)) return new Rejected("Notas no válidas.");
            // Only the first MAX_NOTES entries are examined; later ones are dropped unchecked, so
            // an invalid 13th note does not cause a rejection.
            Iterable taken = CollectionsKt.take((Iterable) obj4, MAX_NOTES);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(taken, 10));
            Iterator it2 = taken.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                String str5 = next instanceof String ? (String) next : null;
                // A non-string entry becomes null and rejects the manifest; strings are trimmed
                // before the length check, so surrounding spaces do not count.
                String obj5 = str5 != null ? kotlin.text.StringsKt.trim(str5).toString() : null;
                // Cada nota: como mucho NOTE_MAX_CHARS caracteres y sin caracteres de control.
                if (obj5 != null && obj5.length() <= NOTE_MAX_CHARS) {
                    int i = 0;
                    while (true) {
                        if (i >= obj5.length()) {
                            break;
                        }
                        // isISOControl covers U+0000 to U+001F and U+007F to U+009F, so a tab or
                        // newline inside a note rejects the manifest.
                        if (Character.isISOControl(obj5.charAt(i))) {
                            obj5 = null;
                            break;
                        }
                        i++;
                    }
                } else {
                    obj5 = null;
                }
                if (obj5 == null) return new Rejected("Notas no válidas.");
                arrayList.add(obj5);
            }
            // Notes that trimmed to empty are dropped instead of rejected: ["a", "  ", "b"] yields
            // ["a", "b"].
            ArrayList arrayList2 = new ArrayList();
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                Object next2 = it3.next();
                if (((String) next2).length() > 0) {
                    arrayList2.add(next2);
                }
            }
            list = arrayList2;
        }

        // The url is stored exactly as written in the manifest; only the hash was normalized.
        UpdateInfo info = new UpdateInfo(longValue, str2, str3, str4, longValue2, list);
        return new ParsedUpdate(info);
    }

    /** Un número del JSON como entero no negativo exacto hasta 9e15; cualquier otra cosa, null. */
    public static Long toSafeLong(Object obj) {
        // Only a Double is accepted; an Integer, a Long or a numeric string gives null.
        Double saveFalse = obj instanceof Double ? (Double) obj : null;
        if (null == saveFalse) return null;
        double d = saveFalse;
        // 9e15 is below 2^53, so every accepted value is an exact integer. NaN, infinities,
        // fractions like 2.5 and negatives give null, while -0.0 passes and becomes 0.
        if (Double.isNaN(d) || Double.isInfinite(d) || d != Math.floor(d) || d < 0.0 || d > 9.0E15) return null;
        return (long) d;
    }

    /**
     * Si `candidate` comparte esquema, host y puerto con `manifestUrl`, no lleva userinfo, query ni
     * fragmento, va por HTTPS (o a un host local) y su ruta es la del canal de APKs.
     */
    public static boolean isUrlAllowed(String candidate, String manifestUrl) {
        if (candidate.length() > 300) return false;
        URI uri;
        try {
            uri = new URI(candidate);
        } catch (Throwable th) {
            // A malformed candidate or manifest URL makes the answer false rather than throwing.
            return false;
        }
        URI uri2;
        try {
            uri2 = new URI(manifestUrl);
        } catch (Throwable th) {
            return false;
        }
        if (uri.getScheme() != null && Intrinsics.areEqual(uri.getScheme().toLowerCase(Locale.ROOT), uri2.getScheme() != null ? uri2.getScheme().toLowerCase(Locale.ROOT) : null)
                && Intrinsics.areEqual(uri.getHost() != null ? uri.getHost().toLowerCase(Locale.ROOT) : null, uri2.getHost() != null ? uri2.getHost().toLowerCase(Locale.ROOT) : null)
                && uri.getPort() == uri2.getPort() && uri.getRawUserInfo() == null && uri.getRawQuery() == null && uri.getRawFragment() == null) {
            // Plain http passes only for the three listed hosts, matched as written; since scheme
            // and host must already equal the manifest's, the manifest itself must be on such a
            // host.
            if (uri.getScheme().toLowerCase(Locale.ROOT).equals("https") || SetsKt.setOf(new String[]{"localhost", "127.0.0.1", "10.0.2.2"}).contains(uri.getHost())) {
                // Uses the raw path, so percent-escapes stay encoded and cannot match;
                // /android/exampleapp-2.1.apk passes, /android/other.apk does not.
                String path = uri.getRawPath() != null ? uri.getRawPath() : "";
                return ((Pattern) APK_PATH_PATTERN.toPattern()).matcher(path).matches();
            }
        }
        return false;
    }

    /** SHA-256 en hex minúscula de un archivo. */
    public static String sha256Hex(File file) throws IOException, NoSuchAlgorithmException {
        final FileInputStream fileInputStream = new FileInputStream(file);
        String sb2;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Reads in 65536-byte chunks, so a large file is hashed without being loaded whole; a
            // negative read count marks the end.
            byte[] bArr = new byte[65536];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read < 0) {
                    break;
                }
                messageDigest.update(bArr, 0, read);
            }
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x prints two digits even for negative bytes (-1 becomes ff), giving 64
                // characters for the 32-byte digest.
                sb.append(String.format("%02x", b));
            }
            sb2 = sb.toString();
        } catch (Throwable th) {
            // On failure the stream is closed while the original exception is kept, which is then
            // rethrown; on success the stream is closed below.
            CloseableKt.closeFinally(fileInputStream, th);
            throw th;
        }
        fileInputStream.close();
        return sb2;
    }
}
