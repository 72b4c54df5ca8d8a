/*
 * Wraps the downloaded APK file as a DownloadResult variant. Equality and hashCode depend only on
 * apk, so hashCode needs apk to be non-null.
 */
package app.mail.nav;

import kotlin.jvm.internal.Intrinsics;
import download.DownloadResult;

import java.io.File;

public final class ApkReady extends DownloadResult {

    public final File apk;

    public ApkReady(File apk) {
        this.apk = apk;
    }

    public String toString() {
        Object apk = this.apk;
        // Prints with the label Bien rather than the class name, so log text does not show
        // ApkReady.
        StringBuilder sb = new StringBuilder("Bien(apk=");
        sb.append(apk);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        return this.apk.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApkReady)) return false;
        if (!Intrinsics.areEqual(this.apk, ((ApkReady) obj).apk)) return false;
        return true;
    }
}
