/* Stand-in for the Cocos engine: there is no GL thread, so the runnable runs at once. */
package org.cocos2dx.lib;

public class Cocos2dxHelper {

    public static void runOnGLThread(Runnable runnable) {
        // The real engine queues the runnable for its GL thread; here it runs on the caller's
        // thread.
        runnable.run();
    }
}
