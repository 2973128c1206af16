/*
 * Exercises the socket output handler's writer thread against a mocked output stream. Each test
 * queues a message before starting the handler, so the thread finds it waiting and writes it at
 * once. The tests then sleep to give the thread time, because nothing waits for the write to
 * finish.
 */
package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutputMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public class GPSMASocketOutputDataHandlerImplTest {
	GPSMASocketOutputDataHandlerImpl sut = null;
	OutputStream mOutputStream;
	ExternalControlOutputMessage mExternalControlOutputMessage;
	ExternalControlOutput mExternalControlOutput;
	ExternalControlOutputMessage msgReceived;
	
	@Before
	public void setUp() throws Exception {
		mOutputStream = Mockito.mock(OutputStream.class);
		sut  = new GPSMASocketOutputDataHandlerImpl();
		mExternalControlOutputMessage = Mockito.mock(ExternalControlOutputMessage.class);
		mExternalControlOutput = Mockito.mock(ExternalControlOutput.class);
	}

	@After
	public void tearDown() throws Exception {
		mOutputStream = null;
		sut = null;
		mExternalControlOutputMessage = null;
		mExternalControlOutput = null;
	}
	
	@Test
	public void test_start() throws IOException, InterruptedException{
		// getBytes uses the platform default charset; the handler writes the same array it was
		// given.
		final byte[] data = "Quill".getBytes();
		msgReceived = new ExternalControlOutputMessage(data);
		// Adding before init and start works, because the queue belongs to the base class and only
		// run takes from it.
		sut.add(msgReceived);		
		// The check runs when the handler calls write with a byte array, on the handler's thread
		// rather than the test thread.
		Mockito.doAnswer( new Answer<Void>(){
			    public Void answer(InvocationOnMock invocation)
			    {
			        Object[] objects = invocation.getArguments();
			        byte[] bytes = (byte[]) objects[ 0 ];
			        Assert.assertEquals("Not Equal", Arrays.toString(data), Arrays.toString(bytes));
			        return null;
			    }
			}).when(mOutputStream ).write(Matchers.any(byte[].class));
		sut.init(mOutputStream);
		sut.start();
		// One second for the writer thread to take the message and write it.
		Thread.sleep(1000);
		EMLogger.logError("Done");
	}
	
	@Test
	public void test_stop() throws IOException, InterruptedException{
		final byte[] data = "Quill2".getBytes();
		msgReceived = new ExternalControlOutputMessage(data);
		sut.add(msgReceived);		
		Mockito.doAnswer( new Answer<Void>(){
			    public Void answer(InvocationOnMock invocation)
			    {
			        Object[] objects = invocation.getArguments();
			        byte[] bytes = (byte[]) objects[ 0 ];
			        try {
						// Interning makes the reference comparison below match any equal string
						// literal.
						String value = (new String(bytes, "UTF-8")).intern();
						EMLogger.logError(value);
						// The written value is "Quill2", not "Quille", so the answer returns
						// before the assertion.
						if(value != "Quille"){
							return null;
						}
						
					} catch (UnsupportedEncodingException e) {
						EMLogger.logError("An exception occurs", e);
					}
			        Assert.assertEquals("Not Equal", Arrays.toString(data), Arrays.toString(bytes));
			        return null;
			    }
			}).when(mOutputStream ).write(Matchers.any(byte[].class));
		// close is stubbed to do nothing, so both the close inside stop and the one after the run
		// loop succeed.
		Mockito.doNothing().when(mOutputStream).close();	
		sut.init(mOutputStream);
		sut.start();
		Thread.sleep(300);
		EMLogger.logError("Done3");		
		// stop sets the flag, interrupts the thread waiting on the now empty queue and closes the
		// stream.
		sut.stop();
	}
}
