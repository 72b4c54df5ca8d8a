/*
 * Turns raw mailbox HTTP responses into typed results, works out which fetched messages are new,
 * and supplies small list, range, coercion, geometry, coroutine and serialization helpers.
 * parseMailboxResponse maps a status code and JSON body to Nothing, MessagesLoaded, Retry or
 * NoSession, and filterNewMessages then compares the parsed MessagesResponse with already known
 * ids to build a SyncPlan. limitText cleans and shortens every text field the parser reads.
 * writeEntry, toByteArray, readHeader and readValue share one binary layout: a header, an entry
 * count, then per entry a type byte, its payload and its key. setCollectionInfo and
 * setCollectionItemInfo fill accessibility collection data for selectable groups, and both use
 * isHorizontallyStacked to choose between a row and a column.
 */
package app.mail.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import app.accessibility.NodeInfoCompat;
import app.mail.nav.JsonParser;
import app.mail.nav.MessagesResponse;
import app.mail.nav.Message;
import app.mail.nav.MessagesLoaded;
import app.mail.nav.NoSession;
import app.mail.nav.Nothing;
import app.mail.nav.ParseFailure;
import app.mail.nav.ParseSuccess;
import app.mail.nav.Retry;
import app.mail.nav.SyncPlan;

import collections.ArrayCollection;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.ralvodor.mail.R;

import composer.ComposeErrors;
import composer.GroupComposer;

import composition.CompositionError;

import kotlin.Lazy;
import core.PlainLazy;
import core.SyncLazy;
import kotlin.UNINITIALIZED_VALUE;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.DispatchedContinuation;

import dragdrop.DragEventHolder;

import failures.Failures;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geometry.Bounds;
import geometry.PackedPoint;

import kotlin.io.CloseableKt;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import lifecycle.StartStopListener;

import pulse.PulseResult;

import modifier.EmptyModifier;
import modifier.MaterializeStep;
import modifier.NonComposedCheck;
import modifier.UiModifier;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import results.ParseResult;

import runtime.CompositionScope;

import androidx.savedstate.SavedStateRegistryOwner;

import semantics.SemanticsConfig;
import semantics.SemanticsItem;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;

import starters.ContextStarter;
import starters.LambdaStep;
import starters.RestrictedLambdaStep;
import starters.RestrictedStarter;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import steps.SuspendStep;

import kotlin.text.StringsKt;

import unit.IntBounds;

import common.Results;

import androidx.work.Data;
import work.WorkDataLog;
import androidx.work.Logger;

/**
 * Subclasses supply visibility, enabled state and input filter handling; the start and stop
 * callbacks default to empty bodies, so a subclass overrides only the ones it needs.
 */
public abstract class MailSupport implements StartStopListener {

    public abstract void setVisibleState(boolean visible);

    public abstract void setEnabledState(boolean enabled);

    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    /**
     * Classifies a mailbox response by HTTP status i and, for 200, parses str as a JSON object
     * with a cursor, an unread count and a message list; any parse problem on a 200 reply yields
     * Nothing, never an exception.
     */
    public static PulseResult parseMailboxResponse(String str, int i) {
        PulseResult nothing = Nothing.INSTANCE;
        // Only a 200 reply is parsed; the labelled block lets each validation step stop early with
        // a ParseFailure, which is then collapsed into Nothing below.
        if (i == 200) {
            ParseResult parsed;
            parse:
            {
                if (str == null) {
                    parsed = null;
                    break parse;
                }
                // Bodies over 262144 characters are refused before parsing, so an oversized reply
                // never reaches the JSON reader.
                if (str.length() > 262144) {
                    parsed = new ParseFailure("Respuesta demasiado grande.");
                    break parse;
                }
                Serializable a;
                try {
                    // Parsing starts at position 0 and must consume the whole string apart from
                    // surrounding whitespace; trailing text after the value makes the parse fail.
                    JsonParser parser = new JsonParser(str, 0);
                    parser.skipWhitespace();
                    a = parser.readValue(0);
                    parser.skipWhitespace();
                    if (parser.pos != str.length()) {
                        parser.fail("sobra texto");
                        throw null;
                    }
                } catch (Throwable e) {
                    // Any exception from the parser is wrapped as a failure result and then
                    // cleared to null, so a broken body ends up on the same "not a valid JSON
                    // object" path as a top-level array or number.
                    a = Results.failure(e);
                }
                if (a instanceof kotlin.Result.Failure) {
                    a = null;
                }
                Map map;
                if (a instanceof Map) {
                    map = (Map) a;
                } else {
                    map = null;
                }
                if (map == null) {
                    parsed = new ParseFailure("No es un JSON válido.");
                    break parse;
                }
                Object obj = map.get("cursor");
                String str2;
                if (obj instanceof String) {
                    str2 = (String) obj;
                } else {
                    str2 = null;
                }
                String str8 = null;
                // The cursor is trimmed and accepted only if it is 1 to 64 characters long with no
                // ISO control characters; for example " abc " becomes "abc", while an empty or
                // 65-character value leaves str8 null and fails.
                if (str2 != null) {
                    String input = StringsKt.trim(str2).toString();
                    if (!(input == null || input.length() <= 0 || input.length() > 64)) {
                        int i2 = 0;
                        while (true) {
                            if (i2 >= input.length()) {
                                str8 = input;
                                break;
                            }
                            if (Character.isISOControl(input.charAt(i2))) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                if (str8 == null) {
                    parsed = new ParseFailure("Falta el cursor.");
                    break parse;
                }
                Object obj2 = map.get("sinLeer");
                Double unreadValue;
                // JSON numbers arrive as Double, so an integer or string "sinLeer" is ignored and
                // the count falls back to 0.
                if (obj2 instanceof Double) {
                    unreadValue = (Double) obj2;
                } else {
                    unreadValue = null;
                }
                int unread;
                if (unreadValue != null) {
                    double d = unreadValue.doubleValue();
                    // Written in negated form so NaN also fails the range check; an accepted value
                    // in [0, 1e9) is truncated, so 3.7 becomes 3 unread.
                    if (!(d >= 0.0d) || !(d < 1.0E9d)) {
                        unreadValue = null;
                    }
                    if (unreadValue != null) {
                        unread = (int) unreadValue.doubleValue();
                    } else {
                        unread = 0;
                    }
                } else {
                    unread = 0;
                }
                Object obj3 = map.get("mensajes");
                List arrayList;
                if (obj3 instanceof List) {
                    arrayList = (List) obj3;
                } else {
                    arrayList = null;
                }
                // At most the first 40 entries are examined, whatever is in them; a missing or
                // non-list "mensajes" is treated as empty.
                Iterable subList = CollectionsKt.take(arrayList == null ? EmptyList.INSTANCE : arrayList, 40);
                ArrayList arrayList3 = new ArrayList();
                for (Object item : subList) {
                    Map map3 = item instanceof Map ? (Map) item : null;
                    Message message = null;
                    if (map3 != null) {
                        // A message needs a non-empty id and thread ("hilo") after cleaning by
                        // limitText; entries lacking either, or entries that are not objects, are
                        // silently dropped.
                        String mailboxApiString = limitText(200, map3.get("id"));
                        if (!(mailboxApiString == null || mailboxApiString.length() <= 0)) {
                            String mailboxApiString2 = limitText(200, map3.get("hilo"));
                            if (!(mailboxApiString2 == null || mailboxApiString2.length() <= 0)) {
                                String rawFrom = limitText(120, map3.get("de"));
                                // Sender and subject get fixed fallback texts when missing or
                                // empty, while excerpt and date fall back to an empty string, so
                                // Message never receives null text.
                                String sender = "Correo nuevo";
                                if (!(rawFrom == null || rawFrom.length() <= 0)) {
                                    sender = rawFrom;
                                }
                                String subject = limitText(200, map3.get("asunto"));
                                if (subject == null || subject.length() <= 0) {
                                    subject = "(Sin asunto)";
                                }
                                String mailboxApiString3 = limitText(500, map3.get("extracto"));
                                if (mailboxApiString3 == null) {
                                    mailboxApiString3 = "";
                                }
                                String mailboxApiString4 = limitText(64, map3.get("fecha"));
                                message = new Message(mailboxApiString, mailboxApiString2, sender, subject, mailboxApiString3, mailboxApiString4 == null ? "" : mailboxApiString4);
                            }
                        }
                    }
                    if (message != null) {
                        arrayList3.add(message);
                    }
                }
                // Removes repeated ids, keeping the first occurrence in response order;
                // HashSet.add returns false for an id already seen.
                HashSet hashSet = new HashSet();
                ArrayList arrayList4 = new ArrayList();
                for (Object obj8 : arrayList3) {
                    String str0 = ((Message) obj8).id;
                    if (hashSet.add(str0)) {
                        arrayList4.add(obj8);
                    }
                }
                // The 20-message cap applies after filtering and dedup, so 40 raw entries with 25
                // valid unique ones still yield 20 messages, the first 20 in order.
                MessagesResponse mailboxApiResponse = new MessagesResponse(str8, unread, CollectionsKt.take(arrayList4, 20));
                parsed = new ParseSuccess(mailboxApiResponse);
            }
            // A ParseFailure carries a reason but is discarded here; callers only ever see Nothing
            // for an unusable 200 body.
            ParseSuccess success = parsed instanceof ParseSuccess ? (ParseSuccess) parsed : null;
            if (success != null) {
                nothing = new MessagesLoaded((MessagesResponse) success.value);
            }
            return nothing;
        }
        // 401 and 403 give NoSession; 429, any 5xx, and a status of 0 or below give Retry; every
        // other status, such as 404 or 302, gives Nothing.
        if (i != 401 && i != 403) {
            if (i != 429 && (500 > i || i >= 600) && i > 0) {
                return nothing;
            }
            return Retry.INSTANCE;
        }
        return NoSession.INSTANCE;
    }

    /**
     * Copies the varargs into a fresh ArrayList so the result can be changed without touching the
     * caller's array; with no arguments it returns an empty ArrayList.
     */
    public static ArrayList mutableListOf(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollection(objArr));
    }

    /**
     * Builds a SyncPlan from a parsed response: messages whose id is not in knownIds count as new,
     * and the remembered id list is extended with their ids.
     */
    public static SyncPlan filterNewMessages(String str, MessagesResponse mailboxApiResponse, List knownIds, boolean z) {
        // The set is sized from knownIds so it does not need to grow while the ids are copied in;
        // lookups against it keep the filter linear.
        HashSet knownSet = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(knownIds, 12)));
        CollectionsKt.toCollection(knownIds, knownSet);
        Iterable iterable = mailboxApiResponse.messages;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            String str2 = ((Message) next).id;
            if (!knownSet.contains(str2)) {
                arrayList.add(next);
            }
        }
        // The new messages are passed on for notification only when str is non-null and z is
        // false; otherwise the plan carries an empty list, although the new ids are still recorded
        // below.
        List mailboxApiMessage2 = str != null && !z ? CollectionsKt.toList(arrayList) : EmptyList.INSTANCE;
        Iterable mailboxApiMessage3 = CollectionsKt.toList(arrayList);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mailboxApiMessage3, 10));
        for (Message message : (Iterable<Message>) mailboxApiMessage3) {
            arrayList2.add(message.id);
        }
        // The updated id list keeps only the newest 200 entries: with 199 known ids and 3 new ones
        // the 202-entry list drops its first two, the oldest known ids.
        return new SyncPlan(mailboxApiResponse.cursor, mailboxApiMessage2, CollectionsKt.takeLast(CollectionsKt.plus(knownIds, arrayList2), 200), mailboxApiResponse.unread);
    }

    /**
     * Math.round would turn NaN into 0, so NaN is rejected explicitly instead; other values use
     * Math.round's half-up rule, so 2.5f gives 3 and -2.5f gives -2.
     */
    public static int roundToInt(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Rounds each edge on its own with Math.round, so a rect from 1.5 to 3.4 becomes 2 to 3.
     */
    public static final IntBounds toIntRect(Bounds rect) {
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Marks a selectable group as a one-dimensional collection sized by how many children carry
     * the SELECTED key; the node info is left unchanged when the node is not such a group or no
     * child has that key.
     */
    public static final void setCollectionInfo(SemanticsItem node, NodeInfoCompat nodeInfo) {
        SemanticsConfig config = node.config();
        SemanticsKey collectionInfoKey = SemanticsKeys.COLLECTION_INFO;
        Object collectionInfo = config.props.get(collectionInfoKey);
        if (collectionInfo != null) {
            // Such a value is not supported here.
            throw new ClassCastException();
        }
        ArrayList selectedChildren = new ArrayList();
        SemanticsConfig config2 = node.config();
        SemanticsKey selectableGroupKey = SemanticsKeys.SELECTABLE_GROUP;
        Object selectableGroup = config2.props.get(selectableGroupKey);
        if (selectableGroup != null) {
            List children = SemanticsItem.children(4, node);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                SemanticsItem child = (SemanticsItem) children.get(i);
                SemanticsConfig childConfig = child.config();
                SemanticsKey selectedKey = SemanticsKeys.SELECTED;
                // Only the presence of SELECTED matters here, so a child whose selected value is
                // false still counts as a collection item.
                if (childConfig.props.contains(selectedKey)) {
                    selectedChildren.add(child);
                }
            }
        }
        if (!selectedChildren.isEmpty()) {
            boolean horizontal = isHorizontallyStacked(selectedChildren);
            // Orientation picks the shape: three items side by side give 1 row by 3 columns, three
            // stacked items give 3 rows by 1 column; the collection is non-hierarchical and
            // selection mode 0 is passed.
            AccessibilityNodeInfo.CollectionInfo info = AccessibilityNodeInfo.CollectionInfo.obtain(horizontal ? 1 : selectedChildren.size(),
                    horizontal ? selectedChildren.size() : 1, false, 0);
            nodeInfo.info.setCollectionInfo(info);
        }
    }

    /**
     * Gives a selected-capable child of a selectable group its row or column position, using the
     * same item set and orientation that setCollectionInfo computes for the parent.
     */
    public static final void setCollectionItemInfo(SemanticsItem node, NodeInfoCompat nodeInfo) {
        SemanticsConfig config = node.config();
        SemanticsKey itemInfoKey = SemanticsKeys.COLLECTION_ITEM_INFO;
        Object itemInfo = config.props.get(itemInfoKey);
        if (itemInfo != null) {
            // Such a value is not supported here.
            throw new ClassCastException();
        }
        SemanticsItem parent = node.parent();
        if (parent != null) {
            SemanticsConfig parentConfig = parent.config();
            SemanticsKey selectableGroupKey = SemanticsKeys.SELECTABLE_GROUP;
            Object selectableGroup = parentConfig.props.get(selectableGroupKey);
            if (selectableGroup != null) {
                SemanticsConfig parentConfig2 = parent.config();
                SemanticsKey collectionInfoKey = SemanticsKeys.COLLECTION_INFO;
                Object collectionInfo = parentConfig2.props.get(collectionInfoKey);
                if (collectionInfo != null) {
                    throw new ClassCastException();
                }
                SemanticsConfig nodeConfig = node.config();
                SemanticsKey selectedKey = SemanticsKeys.SELECTED;
                if (nodeConfig.props.contains(selectedKey)) {
                    ArrayList selectedChildren = new ArrayList();
                    List children = SemanticsItem.children(4, parent);
                    int size = children.size();
                    int index = 0;
                    for (int i = 0; i < size; i++) {
                        SemanticsItem child = (SemanticsItem) children.get(i);
                        SemanticsConfig childConfig = child.config();
                        SemanticsKey childSelectedKey = SemanticsKeys.SELECTED;
                        if (childConfig.props.contains(childSelectedKey)) {
                            selectedChildren.add(child);
                            // The position counts siblings with the SELECTED key that are placed
                            // earlier than this node, so a node preceded by two such siblings gets
                            // index 2, independent of the order in the children list.
                            if (child.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                                index++;
                            }
                        }
                    }
                    if (!selectedChildren.isEmpty()) {
                        boolean horizontal = isHorizontallyStacked(selectedChildren);
                        // Horizontal groups put every item in row 0 and vary the column; vertical
                        // groups do the opposite, matching the 1-by-n or n-by-1 shape set on the
                        // parent.
                        int rowIndex = horizontal ? 0 : index;
                        int columnIndex = horizontal ? index : 0;
                        SemanticsConfig nodeConfig2 = node.config();
                        SemanticsKey nodeSelectedKey = SemanticsKeys.SELECTED;
                        Object selected = nodeConfig2.props.get(nodeSelectedKey);
                        AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                                1, columnIndex, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                        nodeInfo.info.setCollectionItemInfo(info);
                        return;
                    }
                }
            }
        }
    }

    public static ArrayList arrayListOf(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollection(objArr));
    }

    /**
     * Normalizes list storage: an empty list becomes the shared EmptyList, a single element
     * becomes an immutable singleton list, and lists of two or more are returned as the same
     * instance.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return listOfSingle(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Gives -1 for an empty list, so loops written as i <= lastIndex run zero times.
     */
    public static int lastIndex(List listVar) {
        Intrinsics.checkNotNullParameter(listVar, "<this>");
        return listVar.size() - 1;
    }

    public static void requireNotNull(String str, Object obj) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Builds the half-open range i until i2 as the closed range i..i2-1, so until(0, 3) is 0..2;
     * when i2 is Integer.MIN_VALUE, i2 - 1 would wrap around, so an empty range is returned
     * instead.
     */
    public static IntRange until(int i, int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(i, i2 - 1);
    }

    /**
     * Walks from the view up through its parents and returns the first SavedStateRegistryOwner
     * stored in the view-tree tag; the search stops at a parent that is not a View and returns
     * null when none is found.
     */
    public static final SavedStateRegistryOwner findSavedStateOwner(View view) {
        View view2 = view;
        while (view2 != null) {
            Object tag = view2.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner = tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view2.getParent();
            if (parent instanceof View) {
                view2 = (View) parent;
            } else {
                view2 = null;
            }
        }
        return null;
    }

    /**
     * Returns true when current equals str2 outright, or when current is one outer pair of
     * parentheses around the whole text and the trimmed inside equals str2.
     */
    public static boolean isEqualIgnoringParens(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "current");
        if (str.equals(str2)) {
            return true;
        }
        if (str.length() == 0) {
            return false;
        }
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < str.length(); i3++) {
            char c = str.charAt(i3);
            int i4 = i + 1;
            // The first character must open a parenthesis, so "a(b)" is rejected at once.
            if (i == 0 && c != '(') {
                return false;
            }
            if (c == '(') {
                i2++;
            } else if (c == ')') {
                i2--;
                // Depth returning to zero before the last character means the outer pair closes
                // early, as in "(a)(b)", which is rejected.
                if (i2 == 0 && i != str.length() - 1) {
                    return false;
                }
            }
            i = i4;
        }
        if (i2 != 0) {
            return false;
        }
        // With "( x )" the depth stays above zero until the final ')', and the inner " x " trims
        // to "x", so it matches str2 "x".
        String substring = str.substring(1, str.length() - 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return Intrinsics.areEqual(StringsKt.trim(substring).toString(), str2);
    }

    /**
     * A supplied function1 decides the text for every value; otherwise a null value goes to
     * StringBuilder as a null CharSequence, which appends "null", a Character is appended as a
     * single char, and any other object uses toString.
     */
    public static void appendValue(StringBuilder sb, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            ((Appendable) sb).append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj == null || (obj instanceof CharSequence)) {
            ((Appendable) sb).append((CharSequence) obj);
        } else if (obj instanceof Character) {
            ((Appendable) sb).append(((Character) obj).charValue());
        } else {
            ((Appendable) sb).append((CharSequence) obj.toString());
        }
    }

    // Header: magic number and format version.
    public static final void readHeader(DataInputStream dataInputStream) throws IOException {
        // Expects the same two shorts that toByteArray writes at the start, so it must be called
        // before the entry count and entries are read.
        short magic = dataInputStream.readShort();
        if (magic != -21521) {
            throw new IllegalStateException("Magic number doesn't match: " + (int) magic);
        }
        short version = dataInputStream.readShort();
        if (version != 1) {
            throw new IllegalStateException("Unsupported version number: " + (int) version);
        }
    }

    /**
     * Reads the payload for one type byte b, using the codes that writeEntry assigns: 0 null, 1 to
     * 7 single Boolean, Byte, Integer, Long, Float, Double or String values, 8 to 14 arrays of
     * those types.
     */
    public static final Serializable readValue(DataInputStream dataInputStream, byte b) throws IOException {
        int i2 = 0;
        if (b == 0) {
            return null;
        }
        if (b == 1) {
            return Boolean.valueOf(dataInputStream.readBoolean());
        }
        if (b == 2) {
            return Byte.valueOf(dataInputStream.readByte());
        }
        if (b == 3) {
            return Integer.valueOf(dataInputStream.readInt());
        }
        if (b == 4) {
            return Long.valueOf(dataInputStream.readLong());
        }
        if (b == 5) {
            return Float.valueOf(dataInputStream.readFloat());
        }
        if (b == 6) {
            return Double.valueOf(dataInputStream.readDouble());
        }
        if (b == 7) {
            return dataInputStream.readUTF();
        }
        if (b == 8) {
            // Array payloads start with an int element count followed by that many elements; a
            // negative count makes the array allocation throw.
            int readInt = dataInputStream.readInt();
            Boolean[] boolArr = new Boolean[readInt];
            while (i2 < readInt) {
                boolArr[i2] = Boolean.valueOf(dataInputStream.readBoolean());
                i2++;
            }
            return boolArr;
        }
        if (b == 9) {
            int readInt2 = dataInputStream.readInt();
            Byte[] bArr = new Byte[readInt2];
            while (i2 < readInt2) {
                bArr[i2] = Byte.valueOf(dataInputStream.readByte());
                i2++;
            }
            return bArr;
        }
        if (b == 10) {
            int readInt3 = dataInputStream.readInt();
            Integer[] numArr = new Integer[readInt3];
            while (i2 < readInt3) {
                numArr[i2] = Integer.valueOf(dataInputStream.readInt());
                i2++;
            }
            return numArr;
        }
        if (b == 11) {
            int readInt4 = dataInputStream.readInt();
            Long[] lArr = new Long[readInt4];
            while (i2 < readInt4) {
                lArr[i2] = Long.valueOf(dataInputStream.readLong());
                i2++;
            }
            return lArr;
        }
        if (b == 12) {
            int readInt5 = dataInputStream.readInt();
            Float[] fArr = new Float[readInt5];
            while (i2 < readInt5) {
                fArr[i2] = Float.valueOf(dataInputStream.readFloat());
                i2++;
            }
            return fArr;
        }
        if (b == 13) {
            int readInt6 = dataInputStream.readInt();
            Double[] dArr = new Double[readInt6];
            while (i2 < readInt6) {
                dArr[i2] = Double.valueOf(dataInputStream.readDouble());
                i2++;
            }
            return dArr;
        }
        if (b == 14) {
            int readInt7 = dataInputStream.readInt();
            String[] strArr = new String[readInt7];
            while (i2 < readInt7) {
                String readUTF = dataInputStream.readUTF();
                // Stands in for null strings inside arrays.
                if (Intrinsics.areEqual(readUTF, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                    readUTF = null;
                }
                strArr[i2] = readUTF;
                i2++;
            }
            return strArr;
        }
        // A type byte outside 0 to 14 means the stream does not follow this layout, and reading
        // stops with an exception.
        throw new IllegalStateException("Unsupported type " + b);
    }

    /**
     * Looks up the platform emoji consistency set through reflection, so it still runs where that
     * class or method does not exist; any failure, a null result or an element that is not an
     * int[] yields an empty set.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object obj = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (obj == null) {
                return Collections.emptySet();
            }
            Set set = (Set) obj;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    /**
     * Writes one entry as a type byte, its payload, then the key, in that order; readers must
     * consume the value before the key.
     */
    public static final void writeEntry(DataOutputStream dataOutputStream, String key, Object obj) throws IOException {
        if (obj == null) {
            dataOutputStream.writeByte(0);
        } else if (obj instanceof Boolean) {
            dataOutputStream.writeByte(1);
            dataOutputStream.writeBoolean((Boolean) obj);
        } else if (obj instanceof Byte) {
            dataOutputStream.writeByte(2);
            dataOutputStream.writeByte(((Number) obj).byteValue());
        } else if (obj instanceof Integer) {
            dataOutputStream.writeByte(3);
            dataOutputStream.writeInt(((Number) obj).intValue());
        } else if (obj instanceof Long) {
            dataOutputStream.writeByte(4);
            dataOutputStream.writeLong(((Number) obj).longValue());
        } else if (obj instanceof Float) {
            dataOutputStream.writeByte(5);
            dataOutputStream.writeFloat(((Number) obj).floatValue());
        } else if (obj instanceof Double) {
            dataOutputStream.writeByte(6);
            dataOutputStream.writeDouble(((Number) obj).doubleValue());
        } else if (obj instanceof String) {
            dataOutputStream.writeByte(7);
            dataOutputStream.writeUTF((String) obj);
        } else {
            // Any non-null value that is neither a supported scalar nor an object array is
            // rejected with its simple class name in the message.
            if (!(obj instanceof Object[])) {
                throw new IllegalArgumentException("Unsupported value type " + Reflection.getOrCreateKotlinClass(obj.getClass()).getSimpleName());
            }
            Object[] values = (Object[]) obj;
            // The array's exact runtime class decides the code, so an Object[] that only holds
            // Integers is still rejected rather than written as code 10.
            KClass arrayType = Reflection.getOrCreateKotlinClass(values.getClass());
            int typeCode;
            if (arrayType.equals(Reflection.getOrCreateKotlinClass(Boolean[].class))) {
                typeCode = 8;
            } else if (arrayType.equals(Reflection.getOrCreateKotlinClass(Byte[].class))) {
                typeCode = 9;
            } else if (arrayType.equals(Reflection.getOrCreateKotlinClass(Integer[].class))) {
                typeCode = 10;
            } else if (arrayType.equals(Reflection.getOrCreateKotlinClass(Long[].class))) {
                typeCode = 11;
            } else if (arrayType.equals(Reflection.getOrCreateKotlinClass(Float[].class))) {
                typeCode = 12;
            } else if (arrayType.equals(Reflection.getOrCreateKotlinClass(Double[].class))) {
                typeCode = 13;
            } else {
                if (!arrayType.equals(Reflection.getOrCreateKotlinClass(String[].class))) {
                    throw new IllegalArgumentException("Unsupported value type " + Reflection.getOrCreateKotlinClass(values.getClass()).getQualifiedName());
                }
                typeCode = 14;
            }
            dataOutputStream.writeByte(typeCode);
            dataOutputStream.writeInt(values.length);
            // Each element must match the array's element type; a null element in a boxed number
            // or Boolean array is written as 0 or false, so it reads back as that default rather
            // than null.
            for (Object value : values) {
                if (typeCode == 8) {
                    Boolean boolValue = value instanceof Boolean ? (Boolean) value : null;
                    dataOutputStream.writeBoolean(boolValue != null ? boolValue.booleanValue() : false);
                } else if (typeCode == 9) {
                    Byte byteValue = value instanceof Byte ? (Byte) value : null;
                    dataOutputStream.writeByte(byteValue != null ? (int) byteValue.byteValue() : 0);
                } else if (typeCode == 10) {
                    Integer intValue = value instanceof Integer ? (Integer) value : null;
                    dataOutputStream.writeInt(intValue != null ? intValue.intValue() : 0);
                } else if (typeCode == 11) {
                    Long longValue = value instanceof Long ? (Long) value : null;
                    dataOutputStream.writeLong(longValue != null ? longValue.longValue() : 0L);
                } else if (typeCode == 12) {
                    Float floatValue = value instanceof Float ? (Float) value : null;
                    dataOutputStream.writeFloat(floatValue != null ? floatValue.floatValue() : 0.0F);
                } else if (typeCode == 13) {
                    Double doubleValue = value instanceof Double ? (Double) value : null;
                    dataOutputStream.writeDouble(doubleValue != null ? doubleValue.doubleValue() : 0.0);
                } else if (typeCode == 14) {
                    String str = value instanceof String ? (String) value : null;
                    if (str == null) {
                        // Stands in for null strings inside arrays.
                        str = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                    }
                    dataOutputStream.writeUTF(str);
                }
            }
        }
        dataOutputStream.writeUTF(key);
    }

    /**
     * Opens uri with a VIEW intent; the new-task flag lets it start from a context that is not an
     * Activity, and http or https links also get the BROWSABLE category, matched
     * case-insensitively on the scheme.
     */
    public static final void openLink(Context context, Uri uri) {
        Intent addFlags = new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
        if (StringsKt.equals(uri.getScheme(), "http", true) || StringsKt.equals(uri.getScheme(), "https", true)) {
            addFlags.addCategory("android.intent.category.BROWSABLE");
        }
        // Failing to start only shows a short toast: one message when no app can handle the link,
        // another when starting it is not permitted.
        try {
            context.startActivity(addFlags);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, "No hay ninguna app para abrir este enlace.", 0).show();
        } catch (SecurityException unused0) {
            Toast.makeText(context, "No se puede abrir este enlace.", 0).show();
        }
    }

    /**
     * Creates the continuation for a two-argument suspend block: a BaseContinuationImpl builds its
     * own through create, and other blocks are wrapped, with the lighter RestrictedLambdaStep
     * chosen when the completion's context is EmptyCoroutineContext.
     */
    public static Continuation createContinuation(Function2 block, Continuation receiver, Continuation completed) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(receiver, completed);
        }
        CoroutineContext coroutineContext = completed.getContext();
        if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
            return new RestrictedLambdaStep(block, completed, receiver);
        }
        return new LambdaStep(completed, coroutineContext, block, receiver);
    }

    /**
     * Returns the dispatcher-wrapped form of a SuspendStep, creating it on first use and storing
     * it in step.intercepted so later calls reuse the same wrapper; other continuations come back
     * unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        SuspendStep step = continuation instanceof SuspendStep ? (SuspendStep) continuation : null;
        if (step != null) {
            Continuation intercepted = step.intercepted;
            if (intercepted == null) {
                ContinuationInterceptor interceptor = step.getContext().get(ContinuationInterceptor.Key);
                Continuation result;
                if (interceptor != null) {
                    // With no interceptor in the context the step itself is cached, so the null
                    // check above is not repeated on later calls.
                    result = new DispatchedContinuation((CoroutineDispatcher) interceptor, step);
                } else {
                    result = step;
                }
                step.intercepted = result;
                return result;
            }
            return intercepted;
        }
        return continuation;
    }

    /**
     * Serializes the work Data map: magic short, version 1, entry count, then each entry through
     * writeEntry, the same layout readHeader and readValue expect.
     */
    public static byte[] toByteArray(Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        HashMap hashMapOf = data.values;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            byte[] byteArray;
            try {
                dataOutputStream.writeShort(-21521);
                dataOutputStream.writeShort(1);
                dataOutputStream.writeInt(hashMapOf.size());
                for (Map.Entry entry : (Set<Map.Entry>) hashMapOf.entrySet()) {
                    writeEntry(dataOutputStream, (String) entry.getKey(), entry.getValue());
                }
                dataOutputStream.flush();
                // The size check runs after everything is written, so an oversized payload is
                // fully encoded before an IllegalStateException is thrown; that exception is not
                // an IOException and reaches the caller.
                if (dataOutputStream.size() > 10240) {
                    throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                CloseableKt.closeFinally(dataOutputStream, th);
                throw th;
            }
            dataOutputStream.close();
            Intrinsics.checkNotNullExpressionValue(byteArray, "{\n                ByteAr\u2026          }\n            }");
            return byteArray;
        } catch (IOException e) {
            Logger.get().error(WorkDataLog.TAG, "Error in Data#toByteArray: ", e);
            return new byte[0];
        }
    }

    /**
     * Rebuilds the range as a plain IntProgression with the same first, last and step.
     */
    public static IntProgression toIntProgression(IntRange range) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        int first = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        return IntProgression.Companion.fromClosedRange(first, last, step);
    }

    /**
     * Cleans a JSON value for display: a non-String gives null, control characters other than
     * newline and tab are removed, surrounding whitespace is trimmed, and text longer than i is
     * cut so that, with the ellipsis, it is at most i characters.
     */
    public static String limitText(int i, Object obj) {
        String str;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        if (str != null) {
            Pattern pattern = Pattern.compile("[\\p{Cntrl}&&[^\n\t]]");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(str);
            CharSequence kept = "";
            String replaced = matcher.replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
            String trimmed = StringsKt.trim(replaced).toString();
            if (trimmed != null) {
                if (trimmed.length() > i) {
                    // Keeps i - 1 characters to leave room for the ellipsis: with i = 5, "hello
                    // world" keeps "hell" and returns "hell…".
                    String head = StringsKt.take(trimmed, i - 1);
                    int index = head.length() - 1;
                    if (index >= 0) {
                        // Drop trailing whitespace before the ellipsis.
                        while (true) {
                            int next = index - 1;
                            // Backs up over trailing whitespace in the cut text, so with i = 4 "ab
                            // cd" keeps "ab " and returns "ab…"; kept stays empty only when
                            // nothing was kept, as with i = 1.
                            if (!ParseResult.isWhitespace(head.charAt(index))) {
                                index++;
                                kept = head.subSequence(0, index);
                                break;
                            }
                            if (next < 0) {
                                break;
                            }
                            index = next;
                        }
                    }
                    return kept.toString() + "\u2026";
                }
                return trimmed;
            }
        }
        return null;
    }

    /**
     * Maps the key action to a small code: KeyEvent.ACTION_DOWN (0) gives 2, ACTION_UP (1) gives
     * 1, and any other action gives 0.
     */
    public static final int mapKeyAction(KeyEvent keyEvent) {
        int i;
        switch (keyEvent.getAction()) {
            case 0:
                i = 2;
                break;
            case 1:
                i = 1;
                break;
            default:
                i = 0;
                break;
        }
        return i;
    }

    /**
     * Clamps f into [f2, f3]: coerceIn(7, 0, 5) is 5, coerceIn(-1, 0, 5) is 0; a minimum above the
     * maximum throws instead of guessing a bound.
     */
    public static float coerceInFloatRange(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + ".");
        } else if (f < f2) {
            return f2;
        } else {
            if (f > f3) {
                return f3;
            }
            return f;
        }
    }

    /**
     * Returns an immutable one-element list; calls that change it throw.
     */
    public static List listOfSingle(Object obj) {
        List list = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    /**
     * Builds a PlainLazy whose value starts as the UNINITIALIZED_VALUE marker with the initializer
     * stored beside it; this builder takes no lock of its own.
     */
    public static Lazy unsafeLazy(Function0 initializer) {
        PlainLazy lazy = new PlainLazy();
        lazy.initializer = initializer;
        lazy.value = UNINITIALIZED_VALUE.INSTANCE;
        return lazy;
    }

    /**
     * Rejects a null initializer up front and leaves the locking to SyncLazy.
     */
    public static SyncLazy synchronizedLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SyncLazy(initializer);
    }

    /**
     * Same clamping rule as the float and int versions, for doubles.
     */
    public static double coerceInDoubleRange(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + ".");
        }
        if (d < d2) {
            return d2;
        }
        if (d > d3) {
            return d3;
        }
        return d;
    }

    /**
     * A non-empty array is wrapped in a list view rather than copied, so later writes to the array
     * show through; an empty call gives the shared EmptyList.
     */
    public static List listOf(Object... objArr) {
        if (objArr.length > 0) {
            return ArraysKt.asList(objArr);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Begins a group for the modifier and, only when some element fails NonComposedCheck, opens a
     * keyed group and folds the chain through MaterializeStep starting from EmptyModifier; each
     * group opened here is closed here, innermost first, so the composer's group nesting stays
     * balanced.
     */
    public static final UiModifier materialize(GroupComposer composer, UiModifier modifier) {
        composer.beginGroup(439770924);
        if (!modifier.all(NonComposedCheck.INSTANCE)) {
            composer.beginKeyedGroup(1219399079, null, 0, null);
            modifier = (UiModifier) modifier.foldIn(new MaterializeStep(0, composer), EmptyModifier.INSTANCE);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return modifier;
    }

    /**
     * A null scope triggers the composition failure report and then a CompositionError; a non-null
     * scope is returned as is.
     */
    public static final CompositionScope checkComposer(CompositionScope scope) {
        if (!(scope instanceof CompositionScope)) {
            scope = null;
        }
        if (scope == null) {
            ComposeErrors.fail("Inconsistent composition");
            throw new CompositionError();
        }
        return scope;
    }

    /**
     * Reads a 5-bit field: extractBits(96, 5) shifts 96 to 3 and masks with 31, giving 3.
     */
    public static final int extractBits(int value, int shift) {
        return value >> shift & 31;
    }

    /**
     * Decides orientation from the centers of consecutive items: horizontal when the accumulated
     * vertical spread is smaller than the horizontal one; lists with fewer than two items count as
     * horizontal.
     */
    public static final boolean isHorizontallyStacked(ArrayList arrayList) {
        if (arrayList.size() >= 2) {
            List deltas;
            if (arrayList.size() <= 1) {
                deltas = EmptyList.INSTANCE;
            } else {
                ArrayList collected = new ArrayList();
                Object previous = arrayList.get(0);
                int last = lastIndex(arrayList);
                int i = 0;
                while (i < last) {
                    i++;
                    Object current = arrayList.get(i);
                    SemanticsItem currentNode = (SemanticsItem) current;
                    SemanticsItem previousNode = (SemanticsItem) previous;
                    // Centers are packed with x in the high 32 bits and y in the low 32 bits, each
                    // as raw float bits, so both halves are decoded before taking absolute
                    // differences.
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.rootBounds().center() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.rootBounds().center() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.rootBounds().center() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (currentNode.rootBounds().center() & 0xffffffffL)));
                    // The y bits are masked to 32 bits before OR-ing; without the mask, a negative
                    // bit pattern would sign-extend and overwrite the x half.
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    collected.add(new PackedPoint(packed));
                    previous = current;
                }
                deltas = collected;
            }
            long sum;
            // Deltas are combined pairwise with PackedPoint.add, starting from the first one; with
            // exactly two items the single delta is used as is.
            if (deltas.size() == 1) {
                sum = ((PackedPoint) CollectionsKt.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    Failures.raise("Empty collection can't be reduced.");
                }
                Object accumulator = CollectionsKt.first(deltas);
                int last = lastIndex(deltas);
                if (1 <= last) {
                    int i = 1;
                    while (true) {
                        long next = ((PackedPoint) deltas.get(i)).packed;
                        long added = PackedPoint.add(((PackedPoint) accumulator).packed, next);
                        accumulator = new PackedPoint(added);
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                sum = ((PackedPoint) accumulator).packed;
            }
            float x = Float.intBitsToFloat((int) (sum >> 32));
            // If the accumulated x is 200 and y is 3, then 3 < 200 and the items count as
            // horizontal; equal totals return false, so ties count as vertical.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & sum)) < x)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rounds up before converting: 2.1f gives 3 and -2.5f gives -2.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Packs the drag event's position as raw float bits, x in the high half and y in the low half,
     * the layout that the unpacking code in this class reads back.
     */
    public static final long packDragPosition(DragEventHolder holder) {
        DragEvent event = (DragEvent) holder.event;
        float x = event.getX();
        float y = event.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Runs a two-argument suspend block directly, without dispatcher interception, passing a
     * wrapper around completion; whatever the block returns is handed straight back to the caller.
     */
    public static Object startUnintercepted(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        CoroutineContext context = completion.getContext();
        // An empty context gets the lighter RestrictedStarter; any other context is carried by
        // ContextStarter so the block sees it.
        BaseContinuationImpl wrapped = context == EmptyCoroutineContext.INSTANCE ? new RestrictedStarter(completion) : new ContextStarter(completion, context);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        return block.invoke(receiver, wrapped);
    }

    /**
     * Integer clamp with the same rule and error as the float version: coerceIn(12, 0, 10) is 10.
     */
    public static int coerceInIntRange(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        } else if (i < i2) {
            return i2;
        } else {
            if (i > i3) {
                return i3;
            }
            return i;
        }
    }

    /**
     * offset packs left and top and size packs width and height, each as x in the high bits and y
     * in the low bits, so right and bottom are edge plus extent; an offset of (10, 20) with a size
     * of (30, 40) gives bounds 10, 20, 40, 60.
     */
    public static final Bounds unpackRect(long offset, long size) {
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float startX = Float.intBitsToFloat(xBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + startX;
        float startY = Float.intBitsToFloat(yBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + startY;
        return new Bounds(left, top, right, bottom);
    }
}
