/*
 * Exercises TimCruiseSocketOutputDataHandlerImpl against a mocked OutputStream. test_start queues
 * the letters A to Z and waits for the handler's thread to pass them to the stream, and test_stop
 * checks that stop closes the stream given to init.
 */
package com.nokia.ebts.eem.externalcontrol.timcruise;

import com.nokia.ebts.eem.externalcontrol.ExternalControlOutputMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.Arrays;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

public class TimCruiseSocketOutputDataHandlerImplTest {

    TimCruiseSocketOutputDataHandlerImpl sut = null;
    OutputStream mOutputStream;
    PrintWriter mPrintWriter;

    @Before
    public void setUp() throws Exception {
        sut = new TimCruiseSocketOutputDataHandlerImpl();
        mOutputStream = mock(OutputStream.class);
        mPrintWriter = mock(PrintWriter.class);
    }

    @After
    public void tearDown() throws Exception {
        sut = null;
        mOutputStream = null;
        mPrintWriter = null;
    }

    @Test
    public void test_start() throws IOException {
        sut.init(mOutputStream);
        sut.start();
        int count = 26;
        final char[] dataInput = new char[count];
        for (int i = 0; i < count; i++) {
            // i + 65 maps 0 to 'A' and 25 to 'Z', so the 26 slots hold the uppercase alphabet in
            // order.
            dataInput[i] = (char) (i + 65);
        }
        // The queued letters must reach the stream given to init, written by the handler's thread.
        sut.add(new ExternalControlOutputMessage(
                new String(dataInput).getBytes(Charset.defaultCharset().name())));
        ArgumentCaptor<byte[]> written = ArgumentCaptor.forClass(byte[].class);
        // timeout waits up to 5000 ms for the background write. The PrintWriter writes through an
        // OutputStreamWriter, whose encoded bytes reach the stream in a bulk write, and this check
        // expects all 26 letters in a single call from offset 0, one byte per letter.
        verify(mOutputStream, timeout(5000)).write(written.capture(), eq(0), eq(count));
        // Decodes the captured bytes with the same charset used to encode them, so the text must
        // match the letters exactly.
        Assert.assertEquals("Not Equal", new String(dataInput),
                new String(written.getValue(), 0, count, Charset.defaultCharset().name()));
    }

    @Test
    public void test_stop() throws IOException {
        sut.init(mOutputStream);
        sut.start();
        int count = 26;
        final char[] dataInput = new char[count];
        for (int i = 0; i < count; i++) {
            dataInput[i] = (char) (i + 65);
        }
        doAnswer(new Answer<Object>() {
            @Override
            public Object answer(InvocationOnMock invocation) {
                Object[] objects = invocation.getArguments();
                char[] bytes = (char[]) objects[0];
                for (int i = 0; i < dataInput.length; i++) {
                    bytes[i] = dataInput[i];
                }
                ExternalControlOutputMessage msgReceived = sut.getNext();
                Assert.assertEquals("Not Equal", Arrays.toString(dataInput),
                        Arrays.toString(msgReceived.getMessage()));
                return dataInput;
            }
        }).when(mPrintWriter).write(any(char[].class));
        // stop closes the stream on the test thread, so the close is recorded before verify runs,
        // whatever the handler's thread is doing.
        sut.stop();
        verify(mOutputStream).close();

    }

}
