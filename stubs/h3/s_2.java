// Stand-in for AndroidX Core's scroll feedback callback (obfuscated name; compile-only).
package h3;

public interface s_2 {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
