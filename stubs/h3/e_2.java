// Stand-in for AndroidX Core's ContentInfoCompat.Compat (obfuscated name; compile-only).
package h3;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ContentInfo j();

    ClipData b();

    int m();

    int i();
}
