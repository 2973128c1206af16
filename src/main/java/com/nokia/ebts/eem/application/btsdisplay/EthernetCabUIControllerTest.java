/*
 * JUnit tests that run the controller's saveData method through reflection, once for HTML output
 * and once for CSV. setUp wraps a controller in a builder stub that returns a fixed id, a file
 * filter and a file-chooser stub, and then builds the controller under test from that stub. The
 * shared fileHTMLSave flag, set at the start of each test, tells both stubs which variant to
 * produce. Each test puts one row into myTableData, deletes any old output file and writes
 * registry tables through reflection. It then runs saveData on the EDT and finally checks that the
 * expected file exists.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.CommonFileFilter;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

public class EthernetCabUIControllerTest extends EMTest{
	
	/**
	 * It is reassigned in setUp, so the controller that is tested is the one built from the stub.
	 */
	private EthernetCabUIController classUnderTest=null;
	private EthernetCabBuilderStub myBuilderStub=null;
	/**
	 * Both stubs read it when they are called, so a test must set it before saveData runs;
	 * tearDown resets it to false.
	 */
	private boolean fileHTMLSave=false;
	
	public EthernetCabUIControllerTest(){
		super();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	protected void setUp() throws Exception {
		
		super.setUp();
		ControllerRepository.ControllerKey key=null;
		classUnderTest=new EthernetCabUIController(key);
		// The stub is an inner class of the controller and needs an enclosing instance; the
		// controller built just above, with a null key, exists only to provide one.
		myBuilderStub=new EthernetCabBuilderStub(classUnderTest);
		classUnderTest=new EthernetCabUIController(myBuilderStub);
		System.setProperty("user_emhome.dir", "");
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		myBuilderStub=null;
		fileHTMLSave=false;
		classUnderTest=null;
		
	}
	
	/**
	 * This is a junit test method to check for the save data for the HTMLFile type 
	 * @throws IOException
	 */
	public void testsaveDataForHTMLsave() throws IOException{
		
			// Set first so that the filter and chooser stubs produce the html variant.
			fileHTMLSave=true;
			Vector vectorData = new Vector();
			Vector myTableData = new Vector();	
			vectorData.add("from Module");
			vectorData.add("From PortNo");
			vectorData.add("To Module");
			vectorData.add("10.0.0.0");
			myTableData.add(vectorData);
			// One row of four strings is written by reflection into the controller's myTableData
			// field, the data saveData will write out.
			ReflectionHelper.setValueOfField("myTableData",myTableData,EthernetCabUIController.class,classUnderTest);
			String path = "D:\\testEthernetCablingFileHTML.html";
			File savedFile=new File(path);
			// An old file is removed so that the final existence check shows this run wrote it.
			if(savedFile.exists()){
				savedFile.delete();
			}
			
		
			try{
				String methodUnderTest = "saveData";
				CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
				// The registry's theControllers field is replaced with a table holding the main UI
				// controller.
				Field f1 = controllerInterface.getClass().getDeclaredField("theControllers");
				f1.setAccessible(true);
				Hashtable table1 = new Hashtable();
				
				table1.put(ControllerId.APPLICATION_MAIN_CONTROLLER_ID,new EMUIController());
				f1.set(controllerInterface, table1);
	
				CreateControllerInterface controllerInterface1 = ControllerRepository.getCreateControllerInstance();
				Field f2 = controllerInterface1.getClass().getDeclaredField("theControllers");
				f2.setAccessible(true);
				Hashtable table2 = new Hashtable();
				
				ControllerRepository.ControllerKey key=null;
				// A second table, holding a model dispatcher built with a null key, is written
				// into the same field of the instance returned here.
				table2.put(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID,new BaseStationModelDispatcher(key));
				f2.set(controllerInterface1, table2);
				
				// This looks up the no-argument saveData method by reflection.
				final Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, EthernetCabUIController.class);
	
				// tested EDT using utility waitForEDT().
				Runnable dialogInit = new Runnable()
				{
					public void run(){
						try{
							// Exceptions thrown by saveData are logged and fail the test.
							ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
						}catch(InvocationTargetException e){
							EMLogger.logError(e.getStackTrace().toString(),e);
							fail("Exception thrown by saveData " + e.getTargetException());
						}catch(IllegalAccessException e){
							EMLogger.logError(e.getStackTrace().toString(),e);
							fail("Illegal access raised" + e.getMessage());
						}
					}
				};
	
				// A fail() raised inside the runnable comes back from invokeAndWait wrapped in an
				// InvocationTargetException, so the final catch reports it as an unknown
				// exception.
				SwingUtilities.invokeAndWait(dialogInit);
	
			}catch (NoSuchMethodException e) {
					EMLogger.logError(e.getStackTrace().toString(),e);
					fail("Method not found in class under test: " + e.getMessage());
			}catch (IllegalAccessException e){
					EMLogger.logError(e.getStackTrace().toString(),e);
					fail("Illegal access raised" + e.getMessage());
			}catch (SecurityException e) {
					EMLogger.logError(e.getStackTrace().toString(),e);
					fail("Security Exception thrown " + e.getMessage());
			}catch (IllegalArgumentException e){
					EMLogger.logError(e.getStackTrace().toString(),e);
					fail("Argument is Illegal " + e.getMessage());
			}catch (Exception e){
					EMLogger.logError(e.getStackTrace().toString(),e);
					fail("Unknown Exception occured " + e.getMessage());
			}
		
			// saveData should now have written savedFile.
			
			waitForEDT();
			// The stub chose a path with no extension, yet the test expects the .html file, so
			// saveData is expected to add the extension.
			boolean isExist = savedFile.exists();
			assertEquals("Ethernet Cabling size is not as expected",myTableData.size(),1);
			assertTrue("File does not exists",isExist);
		}

	/**
	 * This is a junit test method to check for the save data for the CSVFile type 
	 * @throws IOException
	 */
	public void testsaveDataForCSVsave() throws IOException{
				
			// Set to false so that both stubs produce the csv variant.
			fileHTMLSave=false;
			Vector vectorData = new Vector();
			Vector myTableData = new Vector();		
			vectorData.add("from Module");
			vectorData.add("From PortNo");
			vectorData.add("To Module");
			vectorData.add("10.0.0.0");		
			myTableData.add(vectorData);
			ReflectionHelper.setValueOfField("myTableData",myTableData,EthernetCabUIController.class,classUnderTest);
			// The chooser stub returns this path without .csv, so the check below depends on
			// saveData adding the filter's extension.
			String path = "D:\\testEthernetCablingFileCSV.csv";
			File savedFile=new File(path);
			if(savedFile.exists()){
				savedFile.delete();
			}

			
			try{		
				String methodUnderTest = "saveData";
				CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
				Field f1 = controllerInterface.getClass().getDeclaredField("theControllers");
				f1.setAccessible(true);
				Hashtable table1 = new Hashtable();
				
				table1.put(ControllerId.APPLICATION_MAIN_CONTROLLER_ID,new EMUIController());
				f1.set(controllerInterface, table1);
				
				CreateControllerInterface controllerInterface1 = ControllerRepository.getCreateControllerInstance();
				Field f2 = controllerInterface1.getClass().getDeclaredField("theControllers");
				f2.setAccessible(true);
				Hashtable table2 = new Hashtable();
				
				ControllerRepository.ControllerKey key=null;
				table2.put(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID,new BaseStationModelDispatcher(key));
				f2.set(controllerInterface1, table2);		
				
				final Method m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, EthernetCabUIController.class);
	
				Runnable dialogInit = new Runnable()
				{
					public void run(){
						try{
							ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
						}catch(InvocationTargetException e){
							EMLogger.logError(e.getStackTrace().toString(),e);
							fail("Exception thrown by saveData " + e.getTargetException());
						}catch(IllegalAccessException e){
							EMLogger.logError(e.getStackTrace().toString(),e);
							fail("Illegal access raised" + e.getMessage());
						}
					}
				};
				
				// invokeAndWait runs saveData on the EDT and blocks until it finishes, so its
				// failures reach the catches below.
				SwingUtilities.invokeAndWait(dialogInit);
	
			}catch (NoSuchMethodException e){
					EMLogger.logError(e.getStackTrace().toString(),e);
					fail("Method not found in class under test: " + e.getMessage());
			}catch (IllegalAccessException e){
					EMLogger.logError(e.getStackTrace().toString(),e);
					fail("Illegal access raised" + e.getMessage());
			}catch (SecurityException e){
					EMLogger.logError(e.getStackTrace().toString(),e);
					fail("Security Exception thrown " + e.getMessage());
			}catch (IllegalArgumentException e) {
					EMLogger.logError(e.getStackTrace().toString(),e);
					fail("Argument is Illegal " + e.getMessage());
			}catch (Exception e){
					EMLogger.logError(e.getStackTrace().toString(),e);
					fail("Unknown Exception occured " + e.getMessage());
			}
		
			waitForEDT();
			boolean isExist = savedFile.exists();
			assertEquals("Ethernet Cabling size is not as expected",myTableData.size(),1);
			assertTrue("File does not exists",isExist);
			}
	
	/**
	 * Waits until the EDT (Event Dispatch Thread) has processed its pending jobs;
	 * fails on error.
	 */
	private void waitForEDT(){
		try{
			// The empty runnable waits behind every event already queued, so the call returns only
			// after they have run.
			SwingUtilities.invokeAndWait(new Runnable(){
				public void run() {
				}
			});
		}catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unexpected Exception Thrown" + e.getMessage());
		}catch (InvocationTargetException e){
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unexpected Exception Thrown" + e.getMessage());
		}
	}
	
	/**
	 * The stub overrides the builder's factory methods so that saveData runs without a real
	 * dialog, model lookup or user choice.
	 */
	protected class EthernetCabBuilderStub extends EthernetCabUIController.EthernetCabBuilder{
		public EthernetCabBuilderStub(EthernetCabUIController outerClassRef){
			// The qualified super call makes the given controller the enclosing instance of the
			// inherited inner class.
			outerClassRef.super();
		}
		
		public EMFileChooser getFileChooserInstance() {
			// A new chooser stub is returned on each call, so no real save dialog is ever shown.
			return new EMFileChooserStub();
		}
	
		public String getBcfId() throws EMException{
			// A fixed id is returned instead of asking the real source.
			String bcfId="33";
			return bcfId;
		}
		
		
		/**
		 * The filter and desc arguments are ignored; the filter depends only on the fileHTMLSave
		 * flag.
		 */
		public CommonFileFilter getFileFilterInstance(String []filter,String desc){
			CommonFileFilter fileFilter =null;
			if(fileHTMLSave){
				fileFilter = new CommonFileFilter(new String[] {"html"},"HTML Files"); //display name to use in the dialog
			}else{
				fileFilter = new CommonFileFilter(new String[] {"csv"},"CSV Files"); //display name to use in the dialog
			}
			return fileFilter;
		}
		
		public ControllerInterface getModelDispatcherInstance() throws EMException{
			// Returns whatever the repository holds under the dispatcher id, which the tests fill
			// with a BaseStationModelDispatcher.
			return (ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID));
		}		
	}
	
	protected class EMFileChooserStub extends EMFileChooser{
		/**
		 * Its own field backs the overridden getter and setter, so getSelectedFile returns exactly
		 * what showSaveDialog stored.
		 */
		private File selectedFile=null;
		
		/**
		 * No dialog is shown and parent is ignored. It stores a fixed path with no extension and a
		 * matching filter, then returns APPROVE_OPTION so the caller continues as if the user
		 * confirmed.
		 */
		public int showSaveDialog(Component parent) throws HeadlessException {
			File file=null;
			CommonFileFilter filter =null;
			if(fileHTMLSave){
				file=new File("D:\\testEthernetCablingFileHTML");
				
				filter = new CommonFileFilter("html","HTML Files"); //display name to use in the dialog
				setSelectedFile(file);
				setFileFilter(filter);
			}else{
				file=new File("D:\\testEthernetCablingFileCSV");
				
				filter = new CommonFileFilter("csv","CSV Files"); //display name to use in the dialog
				setSelectedFile(file);
				setFileFilter(filter);
			}
			return JFileChooser.APPROVE_OPTION;
		}
		
		public File getSelectedFile() {
			return selectedFile;
		}
		
		public void setSelectedFile(File file){
			selectedFile = file;
		}
	}
}
