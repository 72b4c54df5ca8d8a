/*
 * Bundles seven unrelated callbacks behind one Function0 object: the constructor stores a selector
 * and two untyped values, and invoke casts them to whatever types the chosen branch needs. The
 * largest branch downloads an update APK into the cache directory and checks its size, SHA-256,
 * package name, version code and signing certificates. It then either records a failure state on
 * the view model or hands the file to the view model's install step on the main thread. Other
 * branches complete a callback when a counter reaches zero, visit every occupied slot of a grouped
 * hash table, open an update URL in a browser, or forward their values to other objects. Anything
 * a branch lets escape is rethrown unchanged, checked exceptions included.
 */
package app.update.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/** Grouped callbacks; {@link #kind} selects which one runs. */
public final class ApkDownloadJob implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 5 pick their own case, and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Untyped first operand; each branch casts it to its own type, so a kind paired with the wrong
     * object fails with ClassCastException.
     */
    public final Object target;
    /**
     * Untyped second operand, cast per branch like target.
     */
    public final Object arg;

    public ApkDownloadJob(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    core.AppState state = (core.AppState) this.target;
                    CompletionCallback onComplete = (CompletionCallback) this.arg;
                    // The callback runs only when the count is exactly zero at this moment;
                    // otherwise nothing happens.
                    if (((sync.Counter) state.counter).get() == 0) {
                        onComplete.complete();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    q.d0_2 table = (q.d0_2) this.target;
                    Sink sink = (Sink) this.arg;
                    Object[] elements = table.b;
                    long[] metadata = table.a;
                    // Index of the last group to visit; for example, a metadata array of length 3
                    // gives length 1, so groups 0 and 1 are walked.
                    int length = metadata.length - 2;
                    // Walk the control bytes in groups of eight and visit every occupied slot.
                    if (length >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A control byte below 128 (high bit clear) marks an occupied slot.
                            long lowBits = 128;
                            // The mask has the high bit of every byte set; the expression keeps
                            // that bit for bytes whose high bit is set and low bit clear, so the
                            // group is skipped only when all eight bytes are of that kind.
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // Evaluates to 1 only when group equals length and to 0 for
                                // earlier groups, so the last group scans 7 slots instead of 8.
                                int lastGroupFlag = ((group - length) ^ -1) >>> 31;
                                int slotsInGroup = 8 - lastGroupFlag;
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    if ((word & 255) < lowBits) {
                                        // Slot index is group times eight plus the byte position,
                                        // so group 2, byte 3 reads elements[19].
                                        sink.accept(elements[(group << 3) + slot]);
                                    }
                                    // Shifts the next control byte into the low eight bits for the
                                    // following slot.
                                    word >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so this ends the
                                // walk after it.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    app.update.UpdateViewModel viewModel = (app.update.UpdateViewModel) this.target;
                    app.mail.nav.UpdateInfo info = (app.mail.nav.UpdateInfo) this.arg;
                    Context context = viewModel.requireApplication();
                    // One cache file per version, e.g. versionCode 42 gives
                    // actualizacion/gamzymail-42.apk in the cache directory.
                    File apk = new File(new File(context.getCacheDir(), "actualizacion"), "gamzymail-" + info.versionCode + ".apk");
                    // Stays null until some step decides the outcome; every later stage runs only
                    // while it is still null.
                    download.DownloadResult result = null;
                    // Reuse a cached APK when its size and SHA-256 already match.
                    if (apk.exists() && apk.length() == info.size) {
                        Object matches;
                        try {
                            // A hashing exception is caught here and counted as a mismatch, so the
                            // APK is downloaded again rather than the job failing.
                            matches = kotlin.jvm.internal.Intrinsics.areEqual(app.mail.nav.ManifestParser.sha256Hex(apk), info.sha256);
                        } catch (Throwable t) {
                            matches = common.Results.failure(t);
                        }
                        if ((Boolean) (matches instanceof kotlin.Result.Failure ? Boolean.FALSE : matches)) {
                            result = new app.mail.nav.ApkReady(apk);
                        }
                    }
                    if (result == null) {
                        // Mutable long box starting at -1, shared with the progress callback built
                        // on the next lines.
                        kotlin.jvm.internal.Ref.LongRef lastNotify = new kotlin.jvm.internal.Ref.LongRef();
                        lastNotify.element = -1L;
                        core.AppState downloader = viewModel.updateChecker;
                        app.update.DownloadLambda downloadLambda = new app.update.DownloadLambda(lastNotify, viewModel, info, 1);
                        long expected = info.size;
                        String url = info.url;
                        // The download URL must pass the same check as the update controller, but
                        // against the checker's own host; otherwise no request is made.
                        if (!app.mail.nav.ManifestParser.isUrlAllowed(url, (String) downloader.host)) {
                            result = new app.mail.nav.Failure("La direcci\u00f3n de la APK no es de files.nimbo.example.");
                        } else {
                            File parentFile = apk.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            File part = new File(apk.getPath() + ".parte");
                            // Clears any stale partial file, so bytes from an earlier attempt are
                            // never mixed into this one.
                            part.delete();
                            try {
                                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                app.mail.nav.CloseableHandle response = ((app.capacitor.CapacitorUtils) downloader.counter).fetchUrl(url);
                                long total = 0L;
                                try {
                                    int code = response.statusCode;
                                    if (code != 200) {
                                        result = new app.mail.nav.Failure("El servidor ha respondido " + code + " al descargar la APK.");
                                    } else if (response.contentLength >= 0L && response.contentLength != expected) {
                                        result = new app.mail.nav.Failure("La APK del servidor no mide lo anunciado.");
                                    } else {
                                        FileOutputStream stream = new FileOutputStream(part);
                                        try {
                                            byte[] buffer = new byte[65536];
                                            // Reports zero progress before the first read so the
                                            // UI can show the download starting.
                                            downloadLambda.invoke(0L, expected);
                                            while (true) {
                                                // Checked before each read, so cancelling stops the
                                                // loop within one 64 KiB buffer.
                                                if (!viewModel.active) {
                                                    result = new app.mail.nav.Failure("Descarga cancelada.");
                                                    break;
                                                }
                                                int read = response.resource.read(buffer);
                                                if (read < 0) {
                                                    break;
                                                }
                                                total += (long) read;
                                                // Aborts as soon as the stream exceeds the announced
                                                // size instead of writing the extra bytes.
                                                if (total > expected) {
                                                    result = new app.mail.nav.Failure("La APK del servidor es m\u00e1s grande de lo anunciado.");
                                                    break;
                                                }
                                                // Hashing the same bytes that are written makes the
                                                // digest describe exactly the partial file's
                                                // contents.
                                                digest.update(buffer, 0, read);
                                                stream.write(buffer, 0, read);
                                                downloadLambda.invoke(total, expected);
                                            }
                                        } catch (Throwable t) {
                                            // Closes the file stream with the failure attached as
                                            // suppressed, then rethrows so the response is closed
                                            // too and the outer catches map the error to a
                                            // message.
                                            kotlin.io.CloseableKt.closeFinally(stream, t);
                                            throw t;
                                        }
                                        stream.close();
                                    }
                                } catch (Throwable t) {
                                    kotlin.jdk7.AutoCloseableKt.closeFinally(response, t);
                                    throw t;
                                }
                                kotlin.jdk7.AutoCloseableKt.closeFinally(response, null);
                                // Reached only when no earlier step set a failure; the download
                                // either hit end of stream or never started writing.
                                if (result == null) {
                                    // A total below expected means the stream ended early;
                                    // expected cannot be zero here, because a zero size ends
                                    // either with total equal to it or with the oversize failure.
                                    if (total != expected) {
                                        // For example, 30,000,000 bytes of an announced 40,000,000
                                        // reports 75 %, with integer division.
                                        result = new app.mail.nav.Failure("La descarga se ha cortado ("
                                                + total * 100 / expected
                                                + " %). Vuelve a intentarlo.");
                                    } else {
                                        StringBuilder hex = new StringBuilder();
                                        for (byte b : digest.digest()) {
                                            // Two lowercase hex digits per byte give 64 characters
                                            // for SHA-256; the comparison below is case-sensitive,
                                            // so the announced hash must also be lowercase.
                                            hex.append(String.format("%02x", b));
                                        }
                                        if (!kotlin.jvm.internal.Intrinsics.areEqual(hex.toString(), info.sha256)) {
                                            result = new app.mail.nav.Failure("La APK descargada no es la publicada (el SHA-256 no coincide). No se instala.");
                                        } else {
                                            // Removes the previous file so the rename below can
                                            // take its place.
                                            apk.delete();
                                            if (!part.renameTo(apk)) {
                                                result = new app.mail.nav.Failure("No se ha podido guardar la APK en el m\u00f3vil.");
                                            } else {
                                                result = new app.mail.nav.ApkReady(apk);
                                            }
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                // Network and file errors from the request, the read loop or
                                // closing become one retry message.
                                result = new app.mail.nav.Failure("La descarga se ha cortado. Revisa la conexi\u00f3n y vuelve a intentarlo.");
                            } catch (RuntimeException e) {
                                result = new app.mail.nav.Failure("La descarga se ha cortado. Revisa la conexi\u00f3n y vuelve a intentarlo.");
                            } finally {
                                // Runs on every outcome; after a successful rename the partial
                                // file is already gone, so this only removes leftovers.
                                part.delete();
                            }
                        }
                    }
                    // If the view model has gone inactive, the outcome is dropped without changing
                    // state.
                    if (viewModel.active) {
                        if (result instanceof app.mail.nav.Failure) {
                            viewModel.updateState(new app.update.FailureState(info, "No se ha podido descargar", ((app.mail.nav.Failure) result).message));
                        } else {
                            if (!(result instanceof app.mail.nav.ApkReady)) {
                                // Guards the two-outcome result, failing loudly on any other
                                // value.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            Context context2 = viewModel.requireApplication();
                            app.mail.nav.ApkReady apkReady = (app.mail.nav.ApkReady) result;
                            PackageManager packageManager = context2.getPackageManager();
                            int sdk = Build.VERSION.SDK_INT;
                            // GET_SIGNING_CERTIFICATES on API 28+, GET_SIGNATURES before.
                            int flags = sdk >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
                            String problem;

                            // Reads the downloaded file's own manifest; null means Android could
                            // not parse it as a package.
                            PackageInfo apkInfo = packageManager.getPackageArchiveInfo(apkReady.apk.getPath(), flags);
                            if (apkInfo == null) {
                                problem = "El fichero descargado no es una APK válida.";
                            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(apkInfo.packageName, context2.getPackageName())) {
                                problem = "La APK descargada es de otra app (" + apkInfo.packageName + ").";
                            } else {
                                // Uses the long version code on API 28 and later and the int field
                                // on earlier versions.
                                long apkVersion = sdk >= 28 ? apkInfo.getLongVersionCode() : ((long) apkInfo.versionCode);
                                if (apkVersion != info.versionCode) {
                                    problem = "La APK descargada no es la versión anunciada.";
                                } else {
                                    Object installedPackage;
                                    try {
                                        installedPackage = packageManager.getPackageInfo(context2.getPackageName(), flags);
                                    } catch (Throwable t) {
                                        // If the installed package cannot be read, installed
                                        // becomes null and the signature comparison is skipped.
                                        installedPackage = common.Results.failure(t);
                                    }
                                    PackageInfo installed = installedPackage instanceof kotlin.Result.Failure ? null : (PackageInfo) installedPackage;
                                    if (installed != null) {
                                        Set<?> downloaded = signing.SignatureUtils.signatures(apkInfo, false);
                                        Set<?> installedSignature = signing.SignatureUtils.signatures(installed, true);
                                        // Every certificate of the installed app must appear in
                                        // the download's set; an empty set on either side also
                                        // rejects the file.
                                        if (downloaded.isEmpty() || installedSignature.isEmpty() || !downloaded.containsAll(installedSignature)) {
                                            problem = "La APK descargada no está firmada con la clave de Nimbo. No se instala.";
                                        } else {
                                            problem = null;
                                        }
                                    } else {
                                        problem = null;
                                    }
                                }
                            }
                            if (problem != null) {
                                // A rejected APK is deleted so a later run cannot pick it up from
                                // the cache.
                                apkReady.apk.delete();
                                viewModel.updateState(new app.update.FailureState(info, "No se instala", problem));
                            } else {
                                File apkFile = apkReady.apk;
                                // Stores the update and file for the install step, which is then
                                // queued on the main thread.
                                viewModel.pendingDownload = new kotlin.Pair(info, apkFile);
                                viewModel.mainHandler.post(viewModel::startInstall);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    app.update.UpdateController controller = (app.update.UpdateController) this.target;
                    String url = ((app.mail.nav.UpdateInfo) this.arg).url;
                    // Only URLs passing the check against the manifest origin are opened; anything
                    // else is silently ignored.
                    if (app.mail.nav.ManifestParser.isUrlAllowed(url, core.AppState.manifestUrl)) {
                        Context activity = controller.activity;
                        try {
                            // The BROWSABLE category limits resolution to activities that accept
                            // browser links.
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addCategory("android.intent.category.BROWSABLE"));
                        } catch (Throwable th) {
                            // A failed launch, for example with no app able to open the link, is
                            // swallowed and the branch still returns Unit.
                            common.Results.failure(th);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    ((n6.i_2) this.target).r((Float) this.arg);
                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    v.j_2 node = (v.j_2) this.target;
                    t1.f0_2 scope = (t1.f0_2) this.arg;
                    // Recomputes node.v from node.q using the scope, its layout direction and the
                    // value read through scope.b.
                    node.v = node.q.a(scope.b.c(), scope.getLayoutDirection(), scope);
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    ((kotlin.jvm.internal.Ref.ObjectRef) this.target).element = t1.j_2.h((v.y_2) this.arg, r1.t_2.a);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The type parameter is inferred as RuntimeException at the call site, so the compiler accepts
     * throwing a checked exception without a throws clause; the method never returns, and the
     * caller's throw exists only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
