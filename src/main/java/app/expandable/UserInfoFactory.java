/*
 * Builds a MediaSessionManager.RemoteUserInfo, passing the package name first as the constructor
 * expects, then the pid and uid.
 */
package app.expandable;

import android.media.session.MediaSessionManager;

public final class UserInfoFactory {
    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
