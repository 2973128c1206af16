/*
 * Feeds two typed-ahead lines through System.in to one EMCommandLineProcessor and checks that each
 * of two acceptUserinput calls reads its own line. The console must show no I/O error and exactly
 * two invalid-command messages. Standard input and output are process-wide, so they are swapped in
 * and then restored in a finally block.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The command line reads one typed command per prompt from standard input.
 */
public class EMCommandLineProcessorTest {

    @Test
    public void secondPromptReadsTheSecondTypedCommand() throws Exception {
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        try {
            // Both commands are typed ahead; each lacks its option and so fails on its own.
            System.setIn(new ByteArrayInputStream("FETCH\nDO\n".getBytes("US-ASCII")));
            System.setOut(new PrintStream(console, true));
            EMCommandLineProcessor processor = new EMCommandLineProcessor(EMState.LOCALLY_ONLINE, null, null);
            processor.acceptUserinput();
            processor.acceptUserinput();
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        String text = console.toString("US-ASCII");
        assertFalse(text, text.contains("I/O Error"));
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one equals
        // the number of messages; two messages give three pieces.
        assertEquals(text, 2, text.split("Invalid command\\. Enter Command in below format", -1).length - 1);
    }
}
