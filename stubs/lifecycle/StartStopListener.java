// Stand-in for AndroidX Lifecycle's start/stop observer callbacks (plain replacement, not the library).
package lifecycle;

public interface StartStopListener {
    void onStart();

    void onStop();
}
