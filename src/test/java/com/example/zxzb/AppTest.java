package com.example.zxzb;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tenderserver.TenderServer;

/**
 * Each test gets a fresh stub server on localhost, reached through the JVM's proxy setting, and
 * starts with no city located.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected TenderServer server;

	@Before
	public void startServer() throws Exception {
		server = new TenderServer("stubs/tenders.tsv", 0);
		server.useAsProxy();
		MainActivity.haslocationed = false;
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("location.city");
	}

	/** Runs the main looper until the condition holds, so that background requests can answer. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("timed out");
	}

	/** Runs the main looper for a while, so that whatever requests are under way can answer. */
	protected static void settle() throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
