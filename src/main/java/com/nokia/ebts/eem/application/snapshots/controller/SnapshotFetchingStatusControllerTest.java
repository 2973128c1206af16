/*
 * Unit tests for SnapshotFetchingStatusController that build it with a mocked writer builder, so
 * processSave never opens a real file and every write and close lands on a Mockito mock. setUp
 * creates a fresh builder mock and controller before each test. Private fields such as
 * logFileTitle and myFetchingStatusMap are read or filled through reflection. The tests check the
 * header text the constructor builds, the count and order of writes and closes in processSave, and
 * the header lines processSave appends when a fetch time is set.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.InOrder;

public class SnapshotFetchingStatusControllerTest {

	/**
	 * Rebuilt in setUp, so the header buffer and the status map start fresh for each test.
	 */
	SnapshotFetchingStatusController sut = null;
    ISnapshotFetchingStatusControllerBuilder myBuilder = null;
	
	@Before
	public void setUp() throws Exception {
		this.myBuilder = mock(ISnapshotFetchingStatusControllerBuilder.class);
        this.sut = new SnapshotFetchingStatusController(this.myBuilder);
	}

	@After
	public void tearDown() throws Exception {
		this.myBuilder = null;
		this.sut = null;
	}
	
	@Test
	public void testConstructor() throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		// The controller has no getter for its header buffer, so the test reads it by reflection;
		// getDeclaredField throws NoSuchFieldException if the field is renamed.
		Field myPrivateField = SnapshotFetchingStatusController.class.getDeclaredField("logFileTitle");
		myPrivateField.setAccessible(true); 
     	StringBuffer privateString = (StringBuffer) myPrivateField.get(this.sut);
     	String myLogFileTitle = new String(privateString).intern();

     	String newLine = System.getProperty("line.separator");
	    String tab = "\t";
	    // check the title string is ok after creating report object
	    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
	    String copyRight = "Copyright (c) " + currentYear + " " + "Acme Networks. All rights reserved.";
		String strongDevider = "==================================================================================";
	    Date currentDate = new Date();
	    // Uses the same pattern as initFileTitle, so the expected date line is built the way the
	    // controller builds its own.
	    DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z");
	    
     	try {
			String expectedTitle = "";
			expectedTitle = expectedTitle + copyRight + newLine;
			expectedTitle = expectedTitle + strongDevider + newLine;
			expectedTitle = expectedTitle + tab
					+ "Snapshot Fetching Status - Date :  "
					+ dateFormat.format(currentDate) + newLine;
			assertEquals("The title is not correct", expectedTitle, myLogFileTitle);
		} catch (Exception e) {
			fail("Testing is failed." + e);
			EMLogger.logError(
					"Snapshot System Module populating error :" + e.getMessage(), e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	@Test
	public void testProccessSave() throws IOException {
		BufferedWriter mBufferedWriter = mock(BufferedWriter.class);
		// Any File maps to the mocked writer, so the path built from "abc", the separator, the
		// generated name and "Snapshot_Fetching_Status.txt" is never opened for writing.
		when(myBuilder.getOutputWriter(any(File.class))).thenReturn(mBufferedWriter);
		sut.processSave("abc");
		/*
		If the test fails, the stubbing made under getOutputWriter()
		is not working (the write() method of BufferedWriter is not called).
		*/
		InOrder myOrder = inOrder(myBuilder, mBufferedWriter);
		// in this case write is called twice: one to write the logFileTitle and one to write the fetching status items
		// it means that if some private field is not initialized the test fails
		myOrder.verify(mBufferedWriter, times(2)).write(any(String.class));
		// processSave closes the writer at the end of its try block and again in finally, so close
		// runs twice on success; atLeastOnce accepts both calls.
		myOrder.verify(mBufferedWriter, atLeastOnce()).close();
	}
	
	@Test
	public void testProccessSave_001() throws IOException, SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		BufferedWriter mBufferedWriter = mock(BufferedWriter.class);
		when(myBuilder.getOutputWriter(any(File.class))).thenReturn(mBufferedWriter);
		// Every close now throws. The close at the end of the try block fails after both writes,
		// so processSave logs it and returns SAVING_FAIL; the close in finally then throws again
		// and is logged as well.
		doThrow(IOException.class).when(mBufferedWriter).close();
        Field myPrivateField = SnapshotFetchingStatusController.class.getDeclaredField("myFetchingStatusMap");
		myPrivateField.setAccessible(true); 
     	@SuppressWarnings("unchecked")
		HashMap<String, String> privateHashmap = (HashMap<String, String>) myPrivateField.get(this.sut);
		// One entry gives the content write a single line: "abc" padded to 35 characters, followed
		// by "abc".
		privateHashmap.put("abc", "abc");
		sut.processSave("abc");
		InOrder myOrder = inOrder(myBuilder, mBufferedWriter);
		// in this case write is called twice: one to write the logFileTitle and one to write the fetching status items
		// it means that if some private field is not initialized the test fails
		myOrder.verify(mBufferedWriter, times(2)).write(any(String.class));
		myOrder.verify(mBufferedWriter, atLeastOnce()).close();
	}
	
	@Test
	public void testProccessSave_002() throws IOException, SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		BufferedWriter mBufferedWriter = mock(BufferedWriter.class);
		when(myBuilder.getOutputWriter(any(File.class))).thenReturn(mBufferedWriter);
		doThrow(IOException.class).when(mBufferedWriter).close();
	    String timeTakenForFetchingSnapshot = " 00 : 10 : 15";
		// The header's time line takes this value in place of the default "Not available".
		sut.setTimeTakenForFetchingSnapshot(timeTakenForFetchingSnapshot);
		Field myPrivateField = SnapshotFetchingStatusController.class.getDeclaredField("logFileTitle");
		myPrivateField.setAccessible(true); 
     	String newLine = System.getProperty("line.separator");
	    String tab = "\t";
		String spaceItemAndStatus = "\t\t\t\t\t\t";
		
	    // check the title string is ok after creating report object
	    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
	    String copyRight = "Copyright (c) " + currentYear + " " + "Acme Networks. All rights reserved.";
		String strongDevider = "==================================================================================";
		String weakDevider = "----------------------------------------------------------------------------------";
	    Date currentDate = new Date();
	    DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z");
	    
	    try {
			String exepctedFileContent = "";
			exepctedFileContent = exepctedFileContent + copyRight + newLine;
			exepctedFileContent = exepctedFileContent + strongDevider + newLine;
			exepctedFileContent = exepctedFileContent + tab + "Snapshot Fetching Status - Date :  " + dateFormat.format(currentDate)
	    			                                        + newLine;
	    	// From here the expected text follows the lines processSave appends before its first
	    	// write: the total time, a strong divider, the column heading with six tabs between
	    	// its words, and a weak divider.
	    	exepctedFileContent = exepctedFileContent + tab + "Total time to fetch report      :  " + timeTakenForFetchingSnapshot
	    			                                        + newLine;
	    	exepctedFileContent = exepctedFileContent + strongDevider + newLine;
	    	exepctedFileContent = exepctedFileContent + tab + "Items" + spaceItemAndStatus + "Fetched Status" + newLine;
	    	exepctedFileContent = exepctedFileContent + weakDevider + newLine;
	    	sut.processSave("abc");
	     	StringBuffer privateString = (StringBuffer) myPrivateField.get(this.sut);
	     	String myLogFileContent = new String(privateString).intern();
			assertEquals("The File contents are not equal", exepctedFileContent, myLogFileContent);
		} catch (Exception e) {
			fail("Testing is failed." + e);
			EMLogger.logError(
					"Snapshot System Module populating error :" + e.getMessage(), e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
}
