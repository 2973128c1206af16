/*
 * Starts the element manager as a child process with the command BehindPolicy.command builds for a
 * temporary folder, then checks three things in order: the launcher messages it prints on standard
 * output, that a 400 by 200 screen region at the top left changes within about 20 seconds, and
 * that it exits with status 0 within 60 seconds once its standard input is closed. The screen
 * region is captured before the start so later captures can be compared with it pixel by pixel.
 */
package com.nokia.ebts.eem.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The element manager started as the launcher starts it (the manager description's Java
 * options: the login configuration and the native user access control stand-in), behind its
 * access policy, in a child process on this test's display. It reports its start to the launcher,
 * its main window appears, and it ends when the launcher's pipe closes.
 */
public class EMMainWindowTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    @Test
    public void mainWindowOpensAndTheManagerEndsWithTheLaunchersPipe() throws Exception {
        Rectangle windowArea = new Rectangle(0, 0, 400, 200);
        Robot robot = new Robot();
        // Captured before the process starts, so any later difference in this region is taken as
        // the main window having appeared.
        BufferedImage before = robot.createScreenCapture(windowArea);
        // Standard error goes to a file so the child never blocks on a stderr pipe that nobody
        // reads.
        Process process = new ProcessBuilder(BehindPolicy.command(myFolder.getRoot(), "--mode", "GF"))
                .redirectError(new File(myFolder.getRoot(), "stderr.txt")).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            StringBuilder messages = new StringBuilder();
            String line;
            // Reads until the operationFinished line or end of stream; that line itself is not
            // kept, and only lines starting with '<' are, so other console output cannot change
            // the comparison below.
            while ((line = out.readLine()) != null && !line.startsWith("<operationFinished>")) {
                if (line.startsWith("<")) {
                    messages.append(line).append('\n');
                }
            }
            assertEquals("<initialized><interfaceVersion>4.0</interfaceVersion></initialized>\n"
                    + "<progressTaskFinished><failed>false</failed></progressTaskFinished>\n", messages.toString());
            BufferedImage after = null;
            // Polls at most 40 times with 500 ms pauses, about 20 s in all; the null check makes
            // the first pass always capture, and the loop stops at the first capture that differs
            // from before.
            for (int i = 0; i < 40 && (after == null || same(before, after)); i++) {
                Thread.sleep(500);
                after = robot.createScreenCapture(windowArea);
            }
            assertFalse("the main window did not appear", same(before, after));
            // Drains the rest of stdout on its own thread so the child cannot block writing to a
            // full pipe while the test waits for it to exit.
            new Thread(() -> { try { while (out.readLine() != null) { } } catch (Exception e) { } }).start();
            // Closing the child's stdin closes the launcher's pipe, the signal the manager must
            // end on.
            process.getOutputStream().close();
            assertTrue("the manager did not end with the launcher's pipe", process.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, process.exitValue());
        } finally {
            // Runs even after a failed assertion, so no manager process outlives the test.
            process.destroyForcibly();
        }
    }

    /**
     * Compares every pixel as packed ARGB ints over the whole image; both captures come from the
     * same rectangle, so their arrays have equal length and one differing pixel makes the result
     * false.
     */
    private static boolean same(BufferedImage theOne, BufferedImage theOther) {
        return Arrays.equals(theOne.getRGB(0, 0, theOne.getWidth(), theOne.getHeight(), null, 0, theOne.getWidth()),
                theOther.getRGB(0, 0, theOther.getWidth(), theOther.getHeight(), null, 0, theOther.getWidth()));
    }
}
