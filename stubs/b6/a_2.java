// Stand-in for Kotlin's Function0 under an obfuscated name (plain replacement, not the library).
package b6;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
