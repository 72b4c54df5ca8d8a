/*
 * Wraps an XML pull parser to read float attributes from TypedArrays, ORing each array's
 * changing-configuration mask into config as it goes.
 */
package app.vector;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import common.Pool;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

import text.Strings;

import xml.XmlAttributes;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    /**
     * Union of the changing-configuration bits seen so far; it only grows, e.g. masks 0x1 then 0x4
     * leave 0x5.
     */
    public int config = 0;
    public final Pool pool;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
        this.pool = new Pool(3);
    }

    public final float readFloat(TypedArray typedArray, String str, int index, float defaultValue) {
        // Falls back to defaultValue when XmlAttributes.hasAttribute reports the attribute absent,
        // yet the array's configuration mask is still merged.
        float value = XmlAttributes.hasAttribute(this.xmlParser, str) ? typedArray.getFloat(index, defaultValue) : defaultValue;
        addConfig(typedArray.getChangingConfigurations());
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidVectorParser(xmlParser=");
        sb.append(this.xmlParser);
        sb.append(", config=");
        return Strings.appendClosing(sb, this.config, ')');
    }

    public final void addConfig(int i) {
        this.config = i | this.config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) obj;
        if (!Intrinsics.areEqual(this.xmlParser, androidVectorParser.xmlParser)) {
            return false;
        }
        return this.config == androidVectorParser.config;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the parser hash plus config. Because config changes with every read, an
        // instance's hash changes too, so it should not stay a hash key across reads.
        return Integer.hashCode(this.config) + this.xmlParser.hashCode() * 31;
    }
}
