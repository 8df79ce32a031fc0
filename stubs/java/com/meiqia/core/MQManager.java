// Stand-in for the Meiqia customer-service SDK (com.meiqia): the chat service handle (no service runs).
package com.meiqia.core;

import android.content.Context;

public class MQManager {
    private static final MQManager instance = new MQManager();

    public static MQManager getInstance(Context context) {
        return instance;
    }

    public void closeMeiqiaService() {
    }
}
