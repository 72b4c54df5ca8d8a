// Stand-in for AndroidX Core's ContentInfoCompat.BuilderCompat (obfuscated name; compile-only).
package h3;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    f_2 build();

    void p(int flags);

    void l(Uri uri);

    void setExtras(Bundle extras);
}
