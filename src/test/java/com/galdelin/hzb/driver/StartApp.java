package com.galdelin.hzb.driver;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.galdelin.hzb.driver.module.launch.ui.LaunchActivity;

/**
 * The program's start (README): the backend stand-in on 127.0.0.1, then the app from its launcher activity under
 * Robolectric, following the screens it opens; prints the screen reached and saves a screenshot under target/.
 * Not a test: surefire runs it only when asked by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + Backend.get().baseUrl());
        AppFlow.grantAll();
        Activity screen = AppFlow.start(LaunchActivity.class);
        try {
            while (true) {
                screen = AppFlow.next();
            }
        } catch (AssertionError settled) {
            // no further screen was opened within the wait: this is the screen reached
        }
        File shot = new File("target/start-screen.png");
        AppFlow.screenshot(screen, shot);
        System.out.println("screen reached: " + screen.getClass().getName());
        System.out.println("visible texts: " + AppFlow.texts(screen));
        System.out.println("screenshot: " + shot.getAbsolutePath());
    }
}
