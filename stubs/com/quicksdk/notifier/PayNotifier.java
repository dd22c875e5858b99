/* Stand-in for the Quick SDK (a sign-in and billing service), so that the channel adapter runs. */
package com.quicksdk.notifier;

public interface PayNotifier {

    void onSuccess(String sdkOrderId, String order, String extras);

    void onCancel(String order);

    void onFailed(String order, String message, String trace);
}
