// Stand-in for a coroutine slot type (compile-only).
package x4;

public class c_2 {
}
