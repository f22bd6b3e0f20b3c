// Stand-in for the JPush push service SDK (cn.jpush.android), which is not served: the service
// the app subclasses and declares. It does no work.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
