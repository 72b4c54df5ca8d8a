// Stand-in for Kotlin's Charsets.UTF_8 (plain replacement, not the library).
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encodings {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
