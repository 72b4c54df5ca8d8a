// Stand-in for Kotlin's kotlin.jvm.internal.FunctionReference base (plain replacement, not the library).
package c6;

public abstract class g_2 {
}
