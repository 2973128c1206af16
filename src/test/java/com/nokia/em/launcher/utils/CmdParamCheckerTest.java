/*
 * Checks the launcher's command-line checker through its shared instance. Each test builds
 * parameters from a string array, and checkParams returns the refusal text for a wrong value, or
 * null when it refuses nothing.
 */
package com.nokia.em.launcher.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.nokia.em.poseidon.util.PCmdLineParams;

import java.io.File;

import org.junit.Test;

/**
 * The launcher refuses a wrong value of a command-line parameter that CmdParamChecker checks.
 */
public class CmdParamCheckerTest
{
    @Test
    public void refusesUnknownStartView()
    {
        String message = CmdParamChecker.getInstance().checkParams(new PCmdLineParams(new String[] { "-startView", "mainview" }));

        // The expected text quotes the option and its value, then lists the five accepted views in
        // this order.
        assertEquals("-startView mainview is not a view of the launcher; use one of "
                + "[connectview, snapshotview, scfview, toolview, aboutview].", message);
    }

    @Test
    public void refusesMissingSnapshotFile()
    {
        // getPath of a relative File gives the same text back, so the expected message can be
        // built from it exactly.
        String missing = new File("no-such-snapshot.zip").getPath();

        String message = CmdParamChecker.getInstance().checkParams(new PCmdLineParams(new String[] { "-snapshot", missing }));

        assertEquals("-snapshot " + missing + ": no such file.", message);
    }

    @Test
    public void acceptsKnownStartView()
    {
        // toolview is one of the five listed views, so no refusal text comes back.
        assertNull(CmdParamChecker.getInstance().checkParams(new PCmdLineParams(new String[] { "-startView", "toolview" })));
    }
}
