/*
 * Turns a package's signer certificates into a set of toCharsString texts, read from SigningInfo
 * on API 28 and later or from the signatures array before; no signers give an empty set.
 */
package signing;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

/** Signer certificates of a package, as Signature.toCharsString() texts. */
public final class SignatureUtils {
    private SignatureUtils() {
    }

    public static Set<String> signatures(PackageInfo info, boolean currentOnly) {
        Signature[] signers;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signing = info.signingInfo;
            if (signing == null) return new HashSet<>();
            // Several signers, or currentOnly, read the current APK signers; otherwise the single
            // signer's rotation history is returned.
            signers = signing.hasMultipleSigners() || currentOnly
                    ? signing.getApkContentsSigners() : signing.getSigningCertificateHistory();
        } else {
            signers = info.signatures;
        }
        Set<String> result = new HashSet<>();
        if (signers != null) {
            for (Signature signer : signers) result.add(signer.toCharsString());
        }
        return result;
    }
}
