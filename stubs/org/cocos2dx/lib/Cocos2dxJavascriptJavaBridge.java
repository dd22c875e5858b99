/* Stand-in for the Cocos engine's script bridge: prints each script Java evaluates and keeps it. */
package org.cocos2dx.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cocos2dxJavascriptJavaBridge {

    public static final List<String> scripts = new CopyOnWriteArrayList<>();

    /**
     * No script is evaluated, and 1 is always returned, unlike the engine's native method.
     */
    public static int evalString(String script) {
        System.out.println("evalString: " + script);
        scripts.add(script);
        return 1;
    }
}
