// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

public class ThreadUtils {
    public static Thread newThread(String name, Runnable task) {
        return new Thread(task, name);
    }

    public static Thread createThread(String name, Runnable task) {
        return newThread(name, task);
    }
}
