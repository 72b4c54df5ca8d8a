package core;

import app.capacitor.CapacitorUtils;
import app.mail.nav.CloseableHandle;
import app.mail.nav.ErrorState;
import app.mail.nav.ManifestParser;
import app.mail.nav.NewVersion;
import app.mail.nav.ParsedUpdate;
import app.mail.nav.Rejected;
import app.mail.nav.UpToDate;

import result.Results;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** Update check against the manifest published at {@link #manifestUrl}. */
public final class AppState {
    /** Where the update manifest lives; APK URLs must share its origin. */
    public static volatile String manifestUrl = "https://files.nimbo.example/android/version.json";

    public final Object host;
    public final Object counter;

    public AppState(int kind) {
        this.host = manifestUrl;
        this.counter = new CapacitorUtils(kind);
    }

    public Results fetchUpdate(long installed) {
        String url = (String) host;
        try (CloseableHandle response = ((CapacitorUtils) counter).fetchUrl(url)) {
            if (response.statusCode != 200) {
                return new ErrorState("El servidor ha respondido " + response.statusCode + ".");
            }
            // One character over the parser's limit is enough for it to reject the manifest.
            char[] buffer = new char[16385];
            int length = 0;
            Reader reader = new InputStreamReader(response.resource, StandardCharsets.UTF_8);
            while (length < buffer.length) {
                int read = reader.read(buffer, length, buffer.length - length);
                if (read < 0) break;
                length += read;
            }
            Object parsed = ManifestParser.parseManifest(new String(buffer, 0, length), url);
            if (parsed instanceof Rejected) {
                return new ErrorState(((Rejected) parsed).reason);
            }
            ParsedUpdate update = (ParsedUpdate) parsed;
            return update.update.versionCode > installed ? new NewVersion(update.update) : new UpToDate(update.update);
        } catch (IOException | RuntimeException e) {
            return new ErrorState("No se ha podido conectar con el servidor.");
        }
    }
}
