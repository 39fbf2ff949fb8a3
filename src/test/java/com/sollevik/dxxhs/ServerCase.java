package com.sollevik.dxxhs;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.BookingServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the booking server stand-in on the app's configured address around each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerCase {

    protected HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Uses the port in ApiStores.API_SERVER_URL. A test that stops the server sets this field
        // to null so the teardown skips it.
        server = BookingServer.start(8080);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Lets replies from the io thread arrive and runs what they posted to the main thread. */
    protected static void pump() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(getMainLooper()).idle();
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of about 50 ms, roughly five seconds, before the final assert fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            pump();
        }
        assertTrue(done.getAsBoolean());
    }
}
