package app.mail.nav;

import java.util.List;
import java.util.Objects;

/** One published version from the update manifest. */
public final class UpdateInfo {
    public final int versionCode;
    public final String versionName;
    public final String url;
    public final String sha256;
    public final long size;
    private final List notes;

    public UpdateInfo(int versionCode, String versionName, String url, String sha256, long size, List notes) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.sha256 = sha256;
        this.size = size;
        this.notes = notes;
    }

    public List changes() {
        return notes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdateInfo)) return false;
        UpdateInfo o = (UpdateInfo) obj;
        return versionCode == o.versionCode && size == o.size && Objects.equals(versionName, o.versionName)
                && Objects.equals(url, o.url) && Objects.equals(sha256, o.sha256) && Objects.equals(notes, o.notes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionCode, versionName, url, sha256, size, notes);
    }

    @Override
    public String toString() {
        return "Version(versionCode=" + versionCode + ", versionName=" + versionName + ", url=" + url
                + ", sha256=" + sha256 + ", tamano=" + size + ", notas=" + notes + ")";
    }
}
