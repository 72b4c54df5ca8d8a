// Stand-in for Kotlin's CollectionsKt.joinToString (plain replacement, not the library).
package o5;

import kotlin.jvm.functions.Function1;

public final class m_2 {
    /** joinToString(separator, prefix, postfix, transform); a null prefix/postfix is empty. */
    public static String f0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        if (prefix != null) sb.append(prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) sb.append(separator);
            if (transform != null) sb.append((CharSequence) transform.invoke(item));
            else if (item == null || item instanceof CharSequence) sb.append((CharSequence) item);
            else if (item instanceof Character) sb.append(((Character) item).charValue());
            else sb.append(item);
        }
        if (postfix != null) sb.append(postfix);
        return sb.toString();
    }
}
