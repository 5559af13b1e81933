/*
 * Runs all database writes and synchronous reads on one background thread, created when this class
 * is first used.
 */
package com.briverio.unicharsheet.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one shared background executor for database work. A single daemon thread runs the tasks in
 * order, so a count followed by an insert cannot interleave with another task.
 */
public final class ExecSingleton {
    private static final ExecutorService INSTANCE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "db-executor");
        // It is a daemon thread, so the JVM can exit without waiting for tasks still in the queue.
        thread.setDaemon(true);
        return thread;
    });

    private ExecSingleton() {
    }

    public static ExecutorService getInstance() {
        return INSTANCE;
    }
}
