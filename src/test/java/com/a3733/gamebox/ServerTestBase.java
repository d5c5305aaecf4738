package com.a3733.gamebox;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubserver.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the replacement server for each test and lets the main looper run until answers arrive. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class ServerTestBase {

    protected ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until each path has been asked for and answered, then forgets the requests seen. */
    protected void await(String... paths) throws InterruptedException {
        stubserver.StartApp.waitFor(server, paths);
        synchronized (server) {
            server.requests.clear();
        }
    }

    /** Runs the main looper for the given time, so that requests started now are answered. */
    protected void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
