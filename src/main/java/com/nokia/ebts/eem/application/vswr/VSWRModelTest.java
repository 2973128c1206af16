/*
 * Unit tests that check how VSWRModel stores a value list and notifies a Mockito mock listener.
 * Each test gets sample lists from VSWRControllerTest.getVSWRValues with a given count.
 */
package com.nokia.ebts.eem.application.vswr;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class VSWRModelTest
{
	VSWRModelListenerInterface mModelListener = null;
	VSWRModel classUnderTest = null;
	/**
	 * A fresh model and mock are created before each test, so listener registrations and recorded
	 * calls never carry over between tests.
	 */
	@Before
	public void setUp() throws Exception 
	{
		mModelListener = mock(VSWRModelListenerInterface.class);
		classUnderTest = new VSWRModel();
	}

	@After
	public void tearDown() throws Exception
	{
		mModelListener = null;
		classUnderTest = null;
	}
	
	@Test
	public void testSetVSWRValue()
	{
		ArrayList<VSWRValue> values = VSWRControllerTest.getVSWRValues(5);
		
		classUnderTest.setVSWRValue(values);
		assertEquals(values, classUnderTest.getVSWRValue());		
	}
	
	@Test
	public void testSetVSWRValue_2()
	{
		classUnderTest.addModelListener(mModelListener);
		ArrayList<VSWRValue> values = VSWRControllerTest.getVSWRValues(5);
		
		classUnderTest.setVSWRValue(values);
		assertEquals(values, classUnderTest.getVSWRValue());
		// With no times argument, verify requires exactly one notification carrying the same list.
		verify(mModelListener).notifyVSWRValueChange(values);
	}
	
	@Test
	public void testRemoveModelListener()
	{
		// The listener list is an ArrayList, so it keeps duplicates. Registering the same mock
		// four times therefore gives four notifications per update.
		classUnderTest.addModelListener(mModelListener);
		classUnderTest.addModelListener(mModelListener);
		classUnderTest.addModelListener(mModelListener);
		classUnderTest.addModelListener(mModelListener);
		
		ArrayList<VSWRValue> values = VSWRControllerTest.getVSWRValues(5);		
		classUnderTest.setVSWRValue(values);
		
		assertEquals(values, classUnderTest.getVSWRValue());
		verify(mModelListener,times(4)).notifyVSWRValueChange(values);
		
		// Each remove call drops only one occurrence, so four calls are needed to unregister the
		// mock fully.
		classUnderTest.removeModelListener(mModelListener);
		classUnderTest.removeModelListener(mModelListener);
		classUnderTest.removeModelListener(mModelListener);
		classUnderTest.removeModelListener(mModelListener);
		
		// A new list of six values is used so that the times(0) check counts only calls made with
		// this list. The four earlier calls carried the old list and do not count.
		values = VSWRControllerTest.getVSWRValues(6);
		classUnderTest.setVSWRValue(values);
		
		assertEquals(values, classUnderTest.getVSWRValue());
		verify(mModelListener,times(0)).notifyVSWRValueChange(values);
	}
}
