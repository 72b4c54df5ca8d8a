package download;

/** Result of an APK download: ApkReady or Failure. */
public abstract class DownloadResult {
}
