// Stand-in for AndroidX Core's TypedArrayUtils.hasAttribute (plain replacement, not the library).
package xml;

import org.xmlpull.v1.XmlPullParser;

public final class XmlAttributes {
    /** True when the element declares the attribute in the android namespace. */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
