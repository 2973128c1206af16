/*
 * Checks that constructing a TRSSendResponseProcessor with a builder makes it ask that builder for
 * its SFP properties sub-level controller, passing the new processor itself. The builder is a
 * Mockito mock, so only that interaction is checked.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import java.lang.reflect.InvocationTargetException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class TRSSendResponseProcessorTest {

	TRSSendResponseProcessor objUnderTest = null;
	TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder = null;
	
	@Before
	public void setUp() throws Exception {
		// A fresh mock for each test keeps interactions recorded in one test out of the next.
		myBuilder = Mockito.mock(TRSSendResponseProcessor.TRSSendResponseProcessorBuilder.class);
		
		// Construction alone causes the builder call that the test later verifies; the test calls
		// no other method on the processor.
		objUnderTest = new TRSSendResponseProcessor(myBuilder);
	}

	@After
	public void tearDown() throws Exception {
		objUnderTest = null;
		myBuilder = null;
	}


	@Test
	public void testInitializeHelperSendResponseProcessors() throws SecurityException, NoSuchMethodException, 
                                                                    IllegalArgumentException, 
                                                                    IllegalAccessException, 
                                                                    InvocationTargetException {
		
		// verify the entry point to the injected dependency is called
        Mockito.verify(myBuilder).getSFPPropertiesSubLevelController(objUnderTest);
	}
}
