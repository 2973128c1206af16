/*
 * Drives the socket input handler's reader thread with a mocked input stream, then checks what
 * reaches its queue and that stop closes the stream. Each test calls init, then start, then
 * getNext, which blocks until the reader thread queues a message. A stubbed read that never
 * returned data would therefore hang the test.
 */
package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.externalcontrol.ExternalControlInput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInputMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public class GPSMASocketInputDataHandlerImplTest {
	GPSMASocketInputDataHandlerImpl sut = null;
	InputStream mInputStream;
	ByteArrayOutputStream mbyteArrayOutputStream;
	ExternalControlInput mExternalControlInput;
	byte[] msg;
	
	@Before
	public void setUp() throws Exception {
		sut = new GPSMASocketInputDataHandlerImpl();
		mInputStream = Mockito.mock(InputStream.class);
		mExternalControlInput = Mockito.mock(ExternalControlInput.class);
	}

	@After
	public void tearDown() throws Exception {
		sut = null;
		mInputStream = null;
		mExternalControlInput = null;
	}

	@Test
	public void test_start() throws IOException{
		// Twenty-six bytes holding the values 65 through 90.
		final int count = 26;
		final byte[] dataInput = new byte[count];
        for(int i= 0; i <count; i++)
        	dataInput[i] = (byte) ( (65) + i );
        // The answer copies the bytes into the start of the read buffer and reports 26 on every
        // call, so the stream never signals end of stream.
        Answer<Integer> answer = new Answer<Integer>()
        		{
		            @Override
		            public Integer answer(InvocationOnMock invocation) throws Throwable
		            {
		            	Object[] objects = invocation.getArguments();
		            	byte[] bytes = (byte[]) objects[ 0 ];
		            	for(int i= 0; i <dataInput.length; i++)	bytes[i] = dataInput[i];
				       return Integer.valueOf(dataInput.length);
		             }
				};
       	// 26 is less than the 1024-byte buffer, so the reader leaves its inner loop after one read
       	// and each message holds exactly these 26 bytes; the mock keeps answering, so the thread
       	// keeps queuing further copies.
       	Mockito.when(mInputStream.read(Matchers.any(byte[].class))).thenAnswer(answer);
	    sut.init(mInputStream);
		sut.start();
		ExternalControlInputMessage msgReceived = sut.getNext();
		// Arrays.toString compares the arrays element by element.
		Assert.assertEquals("Not Equal", Arrays.toString(dataInput), Arrays.toString(msgReceived.getMessage()));		
	}
	
	@Test
	public void test_stop() throws IOException{
		final int count = 26;
		final byte[] dataInput = new byte[count];
        for(int i= 0; i <count; i++)
        	dataInput[i] = (byte) ( (65) + i );
        Answer<Integer> answer = new Answer<Integer>()
        		{
		            @Override
		            public Integer answer(InvocationOnMock invocation) throws Throwable
		            {
		            	Object[] objects = invocation.getArguments();
		            	byte[] bytes = (byte[]) objects[ 0 ];
		            	for(int i= 0; i <dataInput.length; i++)	bytes[i] = dataInput[i];
				       return Integer.valueOf(dataInput.length);
		             }
				};
       	Mockito.when(mInputStream.read(Matchers.any(byte[].class))).thenAnswer(answer);	   
	    sut.init(mInputStream);
		sut.start();
		sut.getNext();
		// stop calls close, which closes the stream and sets the stop flag; the reader thread may
		// close the stream again when its loop ends.
		sut.stop();
		// The reader thread may also close the stream when its loop ends after stop, so close runs at least once.
		Mockito.verify(mInputStream, Mockito.atLeastOnce()).close();
	}	
	
	@Test
	public void test_exception() throws IOException{
		// read returns 0: since 0 is below the buffer size the inner loop breaks with an empty
		// result, and since 0 is not -1 the end-of-stream check does not fire, so an empty message
		// is queued.
		Mockito.when(mInputStream.read(Matchers.any(byte[].class))).thenReturn(0);
	    sut.init(mInputStream);
		sut.start();
		// There is no assertion; the test passes if getNext returns that empty message without
		// throwing.
		sut.getNext();
	}	
	
}
