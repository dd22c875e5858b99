/* Stand-in for the Quick SDK (a sign-in and billing service), so that the channel adapter runs. */
package com.quicksdk.notifier;

public interface ExitNotifier {

    void onSuccess();

    void onFailed(String code, String message);
}
