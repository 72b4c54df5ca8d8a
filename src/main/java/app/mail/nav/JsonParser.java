/*
 * Reads JSON, and simple delimited integers, from a string by moving one shared cursor, pos,
 * through text. Each reader starts at pos and leaves it just past what it consumed, so calls must
 * follow the order of the input. readValue is the recursive entry point; it calls readString,
 * expectLiteral and skipWhitespace and returns a String, LinkedHashMap, ArrayList, Boolean, Double
 * or null. readUntil, parseInt and expectCloseParen serve a separate delimited format. Errors come
 * two ways: fail throws IllegalArgumentException with the offset, while throwParseError throws
 * ParseError with the text split by '|' at the offset.
 */
package app.mail.nav;

import kotlin.jvm.internal.Intrinsics;
import errors.ParseError;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class JsonParser {

    public final String text;
    /**
     * Index of the next unread char. It reaches text.length() at the end, so readers compare
     * against that before each charAt.
     */
    public int pos;


    /**
     * Every variant starts at position 0; only the default branch passes s through
     * Intrinsics.checkNotNullParameter, while variants 1 and 2 take it as given.
     */
    public JsonParser(String s, int variant) {
        switch (variant) {
            case 1:
                this.text = s;
                pos = 0;
                return;
            case 2:
                this.text = s;
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                this.text = s;
                return;
        }
    }

    // los bytes no se leen: el analizador queda sin texto y en la posición 1
    public JsonParser(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.text = null;
        pos = 1;
    }


    public final boolean atEnd() { return this.pos >= this.text.length(); }

    /**
     * Skips only space, tab, CR and LF; any other Unicode space stops it and is then read as
     * content.
     */
    public final void skipWhitespace() {
        while (pos < text.length() && StringsKt.contains(" \t\r\n", text.charAt(pos), false)) pos++;
    }

    /**
     * Always throws and never returns, so code after a call only runs on success. The message
     * carries pos, as in "JSON no válido en 7: esperaba :".
     */
    public final void fail(String que) {
        Intrinsics.checkNotNullParameter(que, "que");
        throw new IllegalArgumentException("JSON no válido en " + this.pos + ": " + que);
    }

    public final boolean peekIs(char c) {
        return this.pos < this.text.length() && text.charAt(this.pos) == c;
    }

    public final void expectCloseParen() {
        // Only checks: pos stays on the ')', so the caller must step past it. A mismatch goes
        // through throwParseError, not fail.
        if (!peekIs(')')) throwParseError("expected )");
    }

    public final void expectLiteral(String lit, Boolean v) {
        int pos1 = this.pos;
        String str = this.text;
        Intrinsics.checkNotNullParameter(str, "<this>");

        // Matches the whole word at pos, so "tru" fails with "esperaba true". "truex" passes and
        // leaves pos on 'x' for the caller.
        if (!str.startsWith(lit, pos1)) fail("esperaba ".concat(lit));
        this.pos += lit.length();
    }

    /**
     * Parses the token that readUntil returns in base 10, accumulating it as a negative number,
     * and leaves pos on the terminator. An empty token, a lone '+' or '-', any non-digit, or a
     * value outside int range leaves result null and ends in ParseError "expected int".
     */
    public final int parseInt(String terminators) {
        String copy = readUntil(terminators);
        CharsKt.checkRadix(10);
        int length = copy.length();
        Integer result = null;
        parse:
        if (length != 0) {
            int value = 0;               // se acumula en negativo para poder llegar a MIN_VALUE
            char first = copy.charAt(0);
            // Lowest allowed accumulator: -MAX_VALUE for a positive number, replaced by MIN_VALUE
            // once a '-' is seen.
            int limit = -Integer.MAX_VALUE;
            int index;
            boolean negative;
            if (Intrinsics.compare(first, '0') < 0) {
                index = 1;
                if (length == 1) break parse;
                if (first == '+') {
                    negative = false;
                } else if (first == '-') {
                    limit = Integer.MIN_VALUE;
                    negative = true;
                } else {
                    break parse;
                }
            } else {
                index = 0;
                negative = false;
            }
            int limitBeforeMul = -59652323;  // Integer.MIN_VALUE / 36
            while (true) {
                if (index >= length) {
                    result = negative ? value : -value;
                    break;
                }
                int digit = Character.digit((int) copy.charAt(index), 10);
                if (digit < 0) break;
                // While value stays above the sentinel, value * 10 cannot overflow. On the first
                // drop below it, the bound is tightened once to limit / 10, which is -214748364
                // for either sign, and checked again.
                if (value < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) break;
                    limitBeforeMul = limit / 10;
                    if (value < limitBeforeMul) break;
                }
                int times = value * 10;
                // Keeps times - digit at or above limit. For "2147483648", times = -2147483640 and
                // limit + digit = -2147483639, so it breaks. For "-2147483648", limit + digit =
                // -2147483640, so value becomes MIN_VALUE.
                if (times < limit + digit) break;
                value = times - digit;
                index++;
            }
        }
        // Every failure path above leaves result null, so this is the single error exit, and the
        // unboxing below only sees a parsed value.
        if (result == null) throwParseError("expected int");

        return result.intValue();
    }

    /** Recoge lo que haya hasta un separador de esos y se queda en él. */
    public final String readUntil(String seps) {
        // With text "12,3", seps "," and pos 0, it returns "12" and leaves pos at 2. With no
        // separator ahead, it reads to the end of text.
        int pos1 = this.pos;
         String text1 = this.text;
        while (this.pos < text1.length() && !StringsKt.contains(seps, text1.charAt(this.pos), false)) this.pos++;
        int i = this.pos;

        if (i <= pos1) return "";
        String substring = text.substring(pos1, i);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    /**
     * Expects pos on the opening quote, which the first pos++ skips unchecked. On return, pos is
     * just past the closing quote.
     */
    public final String readString() {
        StringBuilder out = new StringBuilder();
        pos++;
        while (true) {
            if (this.pos >= text.length()) fail("texto sin cerrar");
            char c = text.charAt(this.pos++);
            if (c == '"') break;
            if (c == '\\') {
                if (this.pos >= text.length()) fail("escape sin terminar");
                char esc = text.charAt(this.pos++);
                switch (esc) {
                    case '"':  out.append('"');  break;
                    case '\\': out.append('\\'); break;
                    case '/':  out.append('/');  break;
                    case 'n':  out.append('\n'); break;
                    case 'r':  out.append('\r'); break;
                    case 't':  out.append('\t'); break;
                    case 'b':  out.append('\b'); break;
                    case 'f':  out.append('\f'); break;
                    case 'u': {
                        // A u escape needs four more chars; with fewer left it fails before
                        // substring could throw.
                        if (pos + 4 > text.length()) {
                            fail("\\u corto"); return null;
                        }
                        int pos1 = this.pos;
                        String codigo = text.substring(pos1, pos1 + 4);
                        Intrinsics.checkNotNullExpressionValue(codigo, "substring(...)");
                        // The four chars must be digits or a to f in either case. This is checked
                        // before Integer.parseInt so a bad code fails through fail, with the
                        // offset.
                        for (int i = 0; i < codigo.length(); i++) {
                            char m = codigo.charAt(i);
                            if (! Character.isDigit(m)) {
                                char lo = Character.toLowerCase(m);
                                if (! ('a' <= lo && lo < 'g')) {
                                    fail("\\u no hexadecimal"); return null;
                                }
                            }
                        }
                        CharsKt.checkRadix(16);
                        // Each escape yields one UTF-16 char, so a surrogate pair written as two
                        // escapes is rebuilt by appending both in order.
                        char wc = (char) Integer.parseInt(codigo, 16);
                        out.append(wc); pos += 4;
                        break;
                    }
                    default: fail("escape \\" + esc); break;
                }
            } else {
                // Raw chars below space, such as a literal newline, are rejected and must be
                // escaped.
                if (Intrinsics.compare(c, ' ') < 0) fail("carácter de control en un texto");
                out.append(c);
            }
        }
        String result = out.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /** Lanza el error de análisis marcando con '|' la posición actual en el texto. */
    public void throwParseError(String msg) {
        // Clamps pos so substring stays in range. With text "ab", pos 1 gives "a|b" and pos 5
        // gives "ab|".
        int min = Math.min(this.pos, text.length());
        String str = this.text;
        String substring = str.substring(0, min);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String substring2 = str.substring(min);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        // sneakyThrow throws the ParseError itself; the throw keyword only tells the compiler this
        // line never completes.
        throw sneakyThrow(new ParseError("Error while parsing source information: " + msg + " at " + substring + "|" + substring2));
    }

    /**
     * Dispatches on the char at pos without skipping whitespace first. Callers skip it before the
     * call and check atEnd afterwards to reject trailing text.
     */
    public final java.io.Serializable readValue(int depth) {
        // Any value reached at depth 33 fails, so starting from depth 0, a value can sit inside at
        // most 32 containers.
        if (depth > 32) fail("demasiado anidado");
        if (pos >= text.length()) fail("se acaba");
        char c = text.charAt(this.pos);
        return switch (c) {
            case '"' -> readString();
            case '{' -> {
                LinkedHashMap mapa = new LinkedHashMap();
                pos++;
                skipWhitespace();
                boolean primero = pos < text.length() && text.charAt(this.pos) == '}';
                if (primero) pos++;
                else while (true) {
                    skipWhitespace();
                    // Keys must be strings; this also rejects a trailing comma, as in {"a":1,}.
                    if (pos >= text.length() || text.charAt(this.pos) != '"') fail("esperaba una clave");
                    String clave = readString();
                    skipWhitespace();
                    if (pos >= text.length() || text.charAt(this.pos) != ':') fail("esperaba :");
                    pos++;
                    skipWhitespace();
                    // A duplicate key fails rather than overwriting. LinkedHashMap keeps keys in
                    // input order.
                    if (mapa.containsKey(clave)) fail("clave repetida");
                    mapa.put(clave, readValue(depth + 1));
                    skipWhitespace();
                    if (pos >= text.length()) fail("se acaba");
                    // The separator is consumed here: ',' loops for the next key, and '}' ends the
                    // object and returns the map. The yield after the loop is reached only by the
                    // empty object.
                    char sep = text.charAt(this.pos++);
                    switch (sep) {
                        case ',': break;
                        case '}': yield mapa;
                        default:  fail("esperaba , o }"); throw null;
                    }
                }
                yield mapa;
            }
            case '[' -> {
                ArrayList lista = new ArrayList();
                pos++;
                skipWhitespace();
                boolean vacio = pos < text.length() && text.charAt(this.pos) == ']';
                if (vacio) pos++;
                else while (true) {
                    skipWhitespace();
                    // A trailing comma, as in [1,], fails inside this call with "valor inesperado"
                    // on the ']'.
                    lista.add(readValue(depth + 1));
                    skipWhitespace();
                    if (pos >= text.length()) fail("se acaba");
                    char sep = text.charAt(this.pos++);
                    switch (sep) {
                        case ',': break;
                        case ']': yield lista;
                        default:  fail("esperaba , o ]"); throw null;
                    }
                }
                yield lista;
            }
            case 't' -> { expectLiteral("true",  true);  yield Boolean.TRUE; }
            case 'f' -> { expectLiteral("false", false); yield Boolean.FALSE; }
            // JSON null comes back as Java null, so map values and list elements may be null.
            case 'n' -> { expectLiteral("null",  null);  yield null; }
            default -> {
                int inicio = pos;
                if (pos < text.length() && text.charAt(this.pos) == '-') pos++;
                if (pos >= text.length() || !Character.isDigit(text.charAt(this.pos))) fail("valor inesperado");
                // A leading '0' ends the integer part, so "012" reads only "0" and leaves pos on
                // the '1' for the caller.
                if (text.charAt(this.pos) == '0') pos++;
                else {
                    while (pos < text.length() && Character.isDigit(text.charAt(this.pos))) pos++;
                }
                if (pos < text.length() && text.charAt(this.pos) == '.') {
                    pos++;
                    // A fraction, like an exponent below, needs at least one digit: "1." and "1e"
                    // both fail.
                    if (pos >= text.length() || !Character.isDigit(text.charAt(this.pos))) fail("decimal");
                    while (pos < text.length() && Character.isDigit(text.charAt(this.pos))) pos++;
                }
                if (pos < text.length() && (text.charAt(this.pos) == 'e' || text.charAt(this.pos) == 'E')) {
                    pos++;
                    if (pos < text.length() && (text.charAt(this.pos) == '+' || text.charAt(this.pos) == '-')) pos++;
                    if (pos >= text.length() || !Character.isDigit(text.charAt(this.pos))) fail("exponente");
                    while (pos < text.length() && Character.isDigit(text.charAt(this.pos))) pos++;
                }
                String numeral = text.substring(inicio, this.pos);
                Intrinsics.checkNotNullExpressionValue(numeral, "substring(...)");
                // Every number becomes a Double: "-0.5e+3" gives -500.0 and "3" gives 3.0.
                // Integers above 2^53 lose precision.
                yield Double.parseDouble(numeral);
            }
        };
    }

    // relanza cualquier excepción sin tener que declararla
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
