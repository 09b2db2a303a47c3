/*
 * Static holder of a lazily created cached thread pool shared by tasks. submitTask and executeTask
 * create the pool on first use and drop a task that is null or arrives after shutdown.
 * shutdownExecutor stops the pool and clears the field, so the next call builds a fresh pool.
 */
package com.sydero.countdown;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskExecutor {
	private static volatile ExecutorService executor;
	
	public static Future<Boolean> submitTask(Callable<Boolean> task) {
		ensureExecutor();
		// Returns null instead of a Future for a null task or a shut-down pool, so callers must
		// check for null.
		return (!executor.isTerminated() && !executor.isShutdown() && task != null) ? executor.submit(task) : null;
	}
	
	public static void executeTask(Runnable task) {
		ensureExecutor();
		if (executor != null && !executor.isTerminated() && !executor.isShutdown() && task != null) {
			executor.execute(task);
		}
	}
	
	public static void shutdownExecutor() {
		if (executor != null) {
			// shutdownNow interrupts running tasks, but loops such as ArcAnimTask only print the
			// interrupt and keep going.
			executor.shutdownNow();
			executor = null;
		}
	}
	
	public static void ensureExecutor() {
		if (executor == null) {
			executor = Executors.newCachedThreadPool();
		}
	}
}
