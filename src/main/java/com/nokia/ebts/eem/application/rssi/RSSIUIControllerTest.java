/*
 * Tests that RSSIUIController.saveData writes RSSI data to an HTML or CSV file, and that it leaves
 * an empty table model empty. setUp builds the controller around a builder stub, and the builder
 * hands out a file chooser stub that picks a fixed file and filter. Each save test puts stubs and
 * one measurement row into the controller's private fields by reflection. It then queues saveData
 * on the Swing event thread, waits for the queue to drain, and checks that the file exists. The
 * shared flag fileHTMLSave must be set before saveData runs, because both the chooser stub and the
 * builder stub read it to choose between HTML and CSV.
 */
package com.nokia.ebts.eem.application.rssi;

import com.nokia.ebts.eem.application.rssi.model.RSSISampleCountData;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeMap;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

public class RSSIUIControllerTest extends EMTest{

	private RSSIUIController classUnderTest = null;
	private RSSIUIControllerBuilderStub myBuilderStub = null;
	/**
	 * Read by EMFileChooserStub and RSSIUIControllerBuilderStub: true selects the HTML file and
	 * filter, false selects CSV.
	 */
	private boolean fileHTMLSave = false;
	/**
	 * Set to true whenever the builder stub's getFileFilterInstance is called.
	 */
	private boolean fileFilterInstance = false;
	
	protected void setUp() throws Exception {
		
		super.setUp();
		// This first controller, built from a null key, only serves as the outer instance the
		// inner builder stub needs; classUnderTest is then replaced by a controller built from
		// that stub.
		ControllerRepository.ControllerKey key = null;		
		classUnderTest = new RSSIUIController(key);
		myBuilderStub = new RSSIUIControllerBuilderStub(classUnderTest);
		classUnderTest	= new RSSIUIController(myBuilderStub);			
	}
	
	/**
	 * Tests the HTML saving as html file
	 */	
	public void testSaveDataForHTMLSave(){
		// Must be set before saveData runs so the stubs hand back the HTML file and filter.
		fileHTMLSave = true;
		RSSIUI myRSSIUI = new RSSIUIStub();
		 Comparor myComparator = new Comparor();
	 	 TreeMap rssiHashMap = new TreeMap(myComparator);
		 RSSIMeasurement sectorRSSIMeasurement = new RSSIMeasurement("1");
        	 // Comparor orders keys by this index, so the sector key needs it set.
        	 sectorRSSIMeasurement.setIndex(1);
        	 ArrayList trxList = new ArrayList();
        	 RSSIMeasurement trxRSSIMeasurement = new RSSIMeasurement("1", "mainDiv", "ant2Div",
                     "ant3Div", "ant4Div", "sampleCount", "timeStamp");
        	 trxList.add(trxRSSIMeasurement);
        	 rssiHashMap.put(sectorRSSIMeasurement, trxList);
		RSSISampleCountData myRSSISampleCountData = new RSSISampleCountDataStub();
		RSSITableModel myNewestTableModel = new RSSITableModel();
		TreeMap myReliableRSSIMeasurements = new TreeMap(myComparator);
		TreeMap myNewestRSSIMeasurements = new TreeMap(myComparator);
		TreeMap myRawRSSIMeasurements = new TreeMap(myComparator);
		// Loads one sector row with one TRX row into the newest table model so saveData has data
		// to write.
		myNewestTableModel.updateTableUI(rssiHashMap);
		// Field names must match the private fields of RSSIUIController exactly, or the reflection
		// lookup fails.
		ReflectionHelper.setValueOfField("myRSSIUI", myRSSIUI, RSSIUIController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myNewestTableModel", myNewestTableModel, RSSIUIController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myRSSISampleCountData", myRSSISampleCountData, RSSIUIController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myReliableRSSIMeasurements", myReliableRSSIMeasurements, RSSIUIController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myNewestRSSIMeasurements", myNewestRSSIMeasurements, RSSIUIController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myRawRSSIMeasurements", myRawRSSIMeasurements, RSSIUIController.class, classUnderTest);


		try {
		Method m = null;
		String methodUnderTest = "saveData";
		
		m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, RSSIUIController.class);
		final Method m2 = m;
		// saveData runs later on the event thread, so exceptions there are only logged; whether
		// the test passes rests on the file check below.
		SwingUtilities.invokeLater(new Runnable() {//telling EDT to call saveData
			public void run()
				{
				try{
				ReflectionHelper.invokeMethod(m2, new Object[]{}, classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);			
				} catch (IllegalAccessException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				
				}});
		
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + e.getMessage());
		
		
		
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
		// The chooser stub selects the path without an extension, yet the test expects the ".html"
		// name here.
		String path = "D:\\testRSSIFileHTML.html";
		File xyz = new File(path);
		// Blocks until the queued saveData has run; checking the file any earlier could race with
		// the write.
		waitForEDT();
		boolean isExist = xyz.exists();
		assertTrue("File does not exists",isExist);
		
	}
	
	/**
	 * Tests the CSV saving as CSV file
	 */
	public void testSaveDataForCSVSave(){
		
		// false steers both stubs to the CSV file and filter.
		fileHTMLSave = false;
        	RSSIUI myRSSIUI = new RSSIUIStub();
        	Comparor myComparator = new Comparor();
        	TreeMap rssiHashMap = new TreeMap(myComparator);
        	RSSIMeasurement sectorRSSIMeasurement = new RSSIMeasurement("1");
        	sectorRSSIMeasurement.setIndex(1);
        	ArrayList trxList = new ArrayList();
        	RSSIMeasurement trxRSSIMeasurement = new RSSIMeasurement("1", "mainDiv", "ant2Div",
                     "ant3Div", "ant4Div", "sampleCount", "timeStamp");
        	trxList.add(trxRSSIMeasurement);
        	rssiHashMap.put(sectorRSSIMeasurement, trxList);
        	RSSISampleCountData myRSSISampleCountData = new RSSISampleCountDataStub();
		RSSITableModel myNewestTableModel = new RSSITableModel();
		TreeMap myReliableRSSIMeasurements = new TreeMap(myComparator);
		TreeMap myNewestRSSIMeasurements = new TreeMap(myComparator);
		TreeMap myRawRSSIMeasurements = new TreeMap(myComparator);
		myNewestTableModel.updateTableUI(rssiHashMap);
		ReflectionHelper.setValueOfField("myRSSIUI", myRSSIUI, RSSIUIController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myNewestTableModel", myNewestTableModel, RSSIUIController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myRSSISampleCountData", myRSSISampleCountData, RSSIUIController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myReliableRSSIMeasurements", myReliableRSSIMeasurements, RSSIUIController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myNewestRSSIMeasurements", myNewestRSSIMeasurements, RSSIUIController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myRawRSSIMeasurements", myRawRSSIMeasurements, RSSIUIController.class, classUnderTest);


		try {
		Object retVal = null;
		Method m = null;
		String methodUnderTest = "saveData";
		
		m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, RSSIUIController.class);
		final Method m2 = m;
		SwingUtilities.invokeLater(new Runnable() {//telling EDT to call saveData
			public void run()
			{
			try{
			ReflectionHelper.invokeMethod(m2, new Object[]{}, classUnderTest);
			}catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);			
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			}});
		
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + e.getMessage());
		
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
		// Expected with the ".csv" extension, though the chooser stub selects the path without
		// one.
		String path = "D:\\testRSSIFileCSV.csv";
		File xyz = new File(path);
		waitForEDT();
		boolean isExist = xyz.exists();
		assertTrue("File does not exists",isExist);
		
    	}

	public void testSavedataForNullData(){
		// Only the table model is injected here; the other fields keep whatever values the
		// controller built for itself.
		RSSITableModel myNewestTableModel = new RSSITableModel();
		ReflectionHelper.setValueOfField("myNewestTableModel", myNewestTableModel, RSSIUIController.class, classUnderTest);
		try {
		Method m = null;
		Object retVal = null;
		String methodUnderTest = "saveData";

		m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, RSSIUIController.class);
		
		// Called directly on the test thread rather than the event thread, so any exception from
		// saveData reaches the catch blocks and fails the test.
		retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised" + e.getMessage());
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Target could not be invoked"+ e.getMessage());
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
		
		// The new model starts with no rows, and the test requires that saveData adds none.
		assertEquals("RSSI size is not as expected", myNewestTableModel.getDataVector().size(), 0);
	}
	
	/**
     * tear down the instances set for a test case
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        myBuilderStub = null;
    }
    
    /**
     * Wait for any outstanding events in the EDT queue to complete.  This
     * method ensures that any methods expecting to be called from the EDT
     * will have executed before continuing.
     */
    private void waitForEDT() {
        try {
        	// The event queue runs events in order, so once this empty task has finished, every
        	// task queued earlier with invokeLater, including saveData, has run.
        	SwingUtilities.invokeAndWait(new Runnable() {
        		public void run() { //dummy implementation
		        }
		    });
		}
		catch (InterruptedException ie) {
			EMLogger.logError(ie.getStackTrace().toString(), ie);
			fail("Unexpected Exception Thrown" + ie.getMessage());
		}
		catch (InvocationTargetException ite) {
			EMLogger.logError(ite.getStackTrace().toString(), ite);
			fail("Unexpected Exception Thrown" + ite.getMessage());
        }
    }
    //EMFileChooserStub class is the inner class of RSSIUIControllerTest class
    //which extends EMFileChooser and used to set file name and file filter. Here
    //the also defined the behaviour of showSaveDialog method
	protected class EMFileChooserStub extends EMFileChooser {

		/**
		 * Kept in this class because the getter and setter below are overridden, so the selected
		 * file does not depend on the base chooser's state.
		 */
		private File selectedFile = null;
		/*
		* Selects a fixed file and filter instead of showing a dialog.
		*/
		public int showSaveDialog(Component parent) throws HeadlessException {
			
			File file = null;
			CommonFileFilter filter = null;
			if(fileHTMLSave){
				file = new File("D:\\testRSSIFileHTML");
				filter = new CommonFileFilter("html", "HTML Files");
				// Goes through the overridden setter, so getSelectedFile returns this same file.
				setSelectedFile(file);
				setFileFilter(filter);
			}else{
				file = new File("D:\\testRSSIFileCSV");
				filter = new CommonFileFilter("csv", "CSV Files");
				setSelectedFile(file);
				setFileFilter(filter);
			}
		
		return JFileChooser.APPROVE_OPTION;
	}
		
		public File getSelectedFile()
		    {
			return selectedFile;
		    }
		
		public void setSelectedFile(File file)
		    {
			selectedFile = file;
		    }
	}
	
	protected class RSSIUIControllerBuilderStub extends RSSIUIController.RSSIUIControllerBuilder {
		public RSSIUIControllerBuilderStub(RSSIUIController outerClassRef)
		    {
			// A qualified superclass constructor call binds the inner builder to outerClassRef as
			// its enclosing controller.
			outerClassRef.super();
		    }
	
		public EMFileChooser getJFileChooser() {
			// Returns a new stub on each call, so state set on one chooser does not carry over to
			// the next.
			return new EMFileChooserStub();
		}
		public String getMessageFromResBundle(ResourceBundleType paramName) {
			// Ignores paramName and always returns the SAVE_ALARMS message.
			return EMResourceBundle.getMessage(ResourceBundleType.SAVE_ALARMS);
		}
		public String getBcfId() throws EMException {
			// A fixed BCF id, so no lookup is needed.
			String bcfId = "33";
			return bcfId;
		}
	
		/**
		 * Ignores its filter and desc arguments and picks the extension from fileHTMLSave alone.
		 */
		public CommonFileFilter getFileFilterInstance(String[] filter, String desc) {
			fileFilterInstance = true;
			if(fileHTMLSave){
				return new CommonFileFilter(new String[]{"html"},"HTML Files");
			}else{
				return new CommonFileFilter(new String[]{"csv"}, "CSV Files");
			}		
		}
		
	}

	protected class RSSISampleCountDataStub extends RSSISampleCountData{

		public int getMyRSSISampleCount()
		    {
			// A fixed sample count, whatever data was loaded.
			int myRSSISampleCount = 160000;
			return myRSSISampleCount;
		    }
		
	}
	
	protected class RSSIUIStub extends RSSIUI{
		public RSSIUIStub(){
		}
		public EMDialogEDT getRSSIDialog(){
			// Returns a new dialog on each call.
			return new EMDialogEDT();
		}
	}
	
	/**
	 * Orders RSSIMeasurement keys by getIndex alone, so two keys with equal index compare as 0 and
	 * the TreeMap treats them as one key. For example, indexes 1 and 2 give -1.
	 */
	private class Comparor implements Comparator{
		public int compare(Object obj1, Object obj2) {
			RSSIMeasurement rssiMsrmnt1;
			RSSIMeasurement rssiMsrmnt2;
			rssiMsrmnt1 = (RSSIMeasurement)obj1;
			rssiMsrmnt2 = (RSSIMeasurement)obj2;
			int index1 = rssiMsrmnt1.getIndex();
			int index2 = rssiMsrmnt2.getIndex();
			if(index1>index2){
				return 1;
			}
			if(index1<index2){
				return -1;
			}
			return 0;
		}
	}
}
