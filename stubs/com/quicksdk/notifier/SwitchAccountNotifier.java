/* Stand-in for the Quick SDK (a sign-in and billing service), so that the channel adapter runs. */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {

    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String code, String message);
}
