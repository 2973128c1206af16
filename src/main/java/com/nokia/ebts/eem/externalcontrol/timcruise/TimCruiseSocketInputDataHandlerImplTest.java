/*
 * Runs TimCruiseSocketInputDataHandlerImpl's reader thread against a mocked BufferedReader
 * supplied through mocked dependencies. test_start checks that a line read on that thread comes
 * back from getNext as a message with the same text, and test_close checks that stop closes the
 * stream passed to init.
 */
package com.nokia.ebts.eem.externalcontrol.timcruise;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInputMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

public class TimCruiseSocketInputDataHandlerImplTest {

    TimCruiseSocketInputDataHandlerImpl sut = null;
    BufferedReader mBufferedReader;
    TimCruiseHandler.IDependencies mDep;
    InputStream mInputStream;
    ExternalControlInput mExternalControlInput;
    InputStreamReader mInputStreamReader;

    @Before
    public void setUp() throws Exception {
        mDep = mock(TimCruiseHandler.IDependencies.class);
        sut = new TimCruiseSocketInputDataHandlerImpl(mDep);
        mBufferedReader = mock(BufferedReader.class);
        mInputStream = mock(InputStream.class);
        mExternalControlInput = mock(ExternalControlInput.class);
        mInputStreamReader = mock(InputStreamReader.class);
    }

    @After
    public void tearDown() throws Exception {
        mDep = null;
        sut = null;
        mBufferedReader = null;
        mInputStream = null;
        mExternalControlInput = null;
        mInputStreamReader = null;
    }

    @Test
    public void test_start() throws IOException {
        String str = "Alex Example";

        sut.init(mInputStream);

        // The reader stub must be in place before start, because run asks the dependencies for its
        // reader as soon as the thread begins.
        when(mDep.getBufferedReader(mInputStream)).thenReturn(mBufferedReader);
        // readLine always returns the same line, so the thread keeps queuing copies of it and the
        // test reads one of them.
        when(mBufferedReader.readLine()).thenReturn(str);

        sut.start();
        ExternalControlInputMessage msgReceived = sut.getNext();
        EMLogger.logError("sut:" + sut);
        EMLogger.logError("msgReceived:" + msgReceived.toString());
        EMLogger.logError("data2:" + Arrays.toString(msgReceived.getMessage()));
        // The assertion relies on the message's toString giving back the text of its bytes.
        Assert.assertEquals("Not Equal", str, msgReceived.toString());
    }

    @Test
    public void test_close() throws IOException {
        String str = "Alex Example";
        sut.init(mInputStream);

        when(mDep.getBufferedReader(mInputStream)).thenReturn(mBufferedReader);
        when(mBufferedReader.readLine()).thenReturn(str);

        sut.start();
        // stop closes the stream directly on the calling thread, so verify needs no timeout.
        sut.stop();
        verify(mInputStream).close();
    }
}
