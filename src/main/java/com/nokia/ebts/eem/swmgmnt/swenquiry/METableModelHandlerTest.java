/*
 * Unit tests for METableModelHandler that drive its summary and detailed table models and check
 * cell values, column and row counts, EMRuntimeException messages, and log levels captured by
 * VectorAppender. Inner stubs subclass the model, the UI and the cell map, and report back through
 * this test's boolean fields. A typical test sets flags, builds the handler's models with
 * createTableModel, calls an update method, then reads summaryTableModel or detailedTableModel.
 * Helpers declared on TableModelHandler are reached through ReflectionHelper, which also injects a
 * read-only table model in place of createTableModel. setUp gives each test a new handler, a new
 * model stub and an empty log buffer.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.CellMap;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.swmgmnt.swmodel.FRMDetails;
import com.nokia.ebts.eem.swmgmnt.swmodel.MESWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryErrorType;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SubUnitSWDetails;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.table.DefaultTableModel;

import org.apache.logging.log4j.Level;

public class METableModelHandlerTest extends EMTest {

	/**
	 * Handler under test; rebuilt in setUp and nulled in tearDown.
	 */
	private METableModelHandler classUnderTest =	null;
	/**
	 * Written by CellMapStub.setThirdColmSpan: true after a call made while setIsToBeSpanFlag is
	 * true, false after any other call, and unchanged if the handler never calls it.
	 */
	private boolean			    isToBeSpannedFlag = false;
	/**
	 * Cell map that SWEnquiryUIStub.getCellMap returns; it is read at call time, so it must be
	 * assigned before the update call.
	 */
	private CellMapStub			myCellMapStub = null;
	/**
	 * When set, MESWEnquiryModelStub reports that no 2G SW master FRM was detected; it has an
	 * effect only where that stub is the model.
	 */
	private boolean isFrmDetected2GSWMasterFalse = false;
	/**
	 * When set, MESWEnquiryModelStub reports that no 3G SW master FRM was detected.
	 */
	private boolean isFrmDetected3GSWMasterFalse = false;
	/**
	 * Chooses the value CellMapStub records on each setThirdColmSpan call.
	 */
	private boolean setIsToBeSpanFlag = false;	
	/**
	 * Makes the stub's 2G running error getter return a multiple-running-version error instead of
	 * NO_ERROR_DETECTED.
	 */
	private boolean isErrorTypeRunning = false;
	/**
	 * Makes the stub's 2G standby error getter return a multiple-standby-version error instead of
	 * NO_ERROR_DETECTED.
	 */
	private boolean isErrorTypeStandby = false;
	/**
	 * Model stub used by the updateDetailedTableModel tests.
	 */
	private SWEnquiryModel swEnquiryModel = null;
	/**
	 * Raised by the stub's package getters, so each test can prove which package the handler asked
	 * for a given detail type.
	 */
	private boolean runningPkgSet  = false;
	private boolean activePkgSet  = false;
	private boolean standbyPkgSet = false;
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest =	new METableModelHandler();
		swEnquiryModel = new MESWEnquiryModelStub();
		// Empties the captured log messages so that hasMessage checks see only what this test
		// logs.
		VectorAppender.clearAppender();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest =	null;
		// Clears the package call flags and the running error flag that a test may have raised.
		runningPkgSet  = false;
		activePkgSet  = false;
		standbyPkgSet = false;
		isErrorTypeRunning =false;
	}
	
	/**
	 * A null model and a null UI must make updateSummaryTableModelBTSSpecificDetail throw
	 * EMRuntimeException with exactly the message "Objects Found null"; any other exception, or
	 * none, fails the test.
	 */
	public void testAddSummaryTableModelSwEnquiryModelNull() {
		try {
				classUnderTest.updateSummaryTableModelBTSSpecificDetail(null, null);
				fail("EMRuntime exception expected");
			} catch (EMRuntimeException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				assertTrue("Got invalid message", e.getMessage().equals("Objects Found null"));
			}
			catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail("got some other exception");
			}
	}
	
	/**
	 * Expects the no-FRM-detected texts in row 0 of summary columns 2 and 3, and a span request on
	 * the cell map; the handler reads a plain MESWEnquiryModel whose FRM detection flags the test
	 * never sets.
	 */
	public void testAddSummaryTableModelBTSSpecificDetailModelNonNullFrmDetectedFalse() {
		MESWEnquiryModel myMESWEnquiryModel = new MESWEnquiryModel();
		int rowIndx = 0;
		int colIndx = 0;
		myCellMapStub =  new CellMapStub(rowIndx,colIndx);
		SWEnquiryUIStub mySWEnquiryUIStub = new SWEnquiryUIStub(myCellMapStub);
		
		isFrmDetected2GSWMasterFalse = true;
		isFrmDetected2GSWMasterFalse = true;
		// Makes CellMapStub record true, so the span assertion below passes only if the handler
		// calls setThirdColmSpan during the update.
		setIsToBeSpanFlag = true;
		// Builds the handler's table models; the update calls fill them, so every test does this
		// or injects a model first.
		classUnderTest.createTableModel(DetailTypeTSC.BTS_ACTIVE);
		
		classUnderTest.updateSummaryTableModel(myMESWEnquiryModel, mySWEnquiryUIStub);
		
		assertTrue("Flag toBeSpanned of the class CellMap is not set.", isToBeSpannedFlag);
		
		Object myObj1 = classUnderTest.summaryTableModel.getValueAt(0, 2);
		assertEquals("No 2G SW master FRM detected",myObj1.toString());
		
		Object myObj2 = classUnderTest.summaryTableModel.getValueAt(0, 3);
		assertEquals("No 3G/LTE SW master FRM detected",myObj2.toString());
	}
	
	/**
	 * With both SW master FRMs detected, the summary must hold non-null values at (0,2), (2,2) and
	 * (0,3), and the text NA at (1,3) and (2,3), so the 3G column gets a value only in row 0.
	 */
	public void testAddSummaryTableModelBTSSpecificDetailModelNonNullFrmDetectedTrue() {
		MESWEnquiryModel myMESWEnquiryModel = new MESWEnquiryModel();
		int rowIndx = 0;
		int colIndx = 0;
		myCellMapStub =  new CellMapStub(rowIndx,colIndx);
		SWEnquiryUIStub mySWEnquiryUIStub = new SWEnquiryUIStub(myCellMapStub);
		
		myMESWEnquiryModel.setFrmDetected2GSWMaster(true);
		myMESWEnquiryModel.setFrmDetected3GSWMaster(true);
		myMESWEnquiryModel.set2GSWMasterRunningErrorType(SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED);
		myMESWEnquiryModel.set3GSWMasterRunningErrorType(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED);
		myMESWEnquiryModel.set2GSWMasterStandbyErrorType(SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED);
		classUnderTest.createTableModel(DetailTypeTSC.BTS_ACTIVE);
		classUnderTest.updateSummaryTableModel(myMESWEnquiryModel, mySWEnquiryUIStub);
		// setIsToBeSpanFlag is false here, so any setThirdColmSpan call records false and this
		// assertion also holds when no call is made.
		assertFalse("Flag toBeSpanned of the class CellMap is set.", isToBeSpannedFlag);
		
			Object myObj1 = classUnderTest.summaryTableModel.getValueAt(0, 2);
			assertNotNull("An image icon is not set at this location in cell map", myObj1);
			Object myObj2 = classUnderTest.summaryTableModel.getValueAt(2, 2);
			assertNotNull("An image icon is not set at this location in cell map", myObj2);
			Object myObj3 = classUnderTest.summaryTableModel.getValueAt(0, 3);
			assertNotNull("An image icon is not set at this location in cell map", myObj3);
			Object myObj4 = classUnderTest.summaryTableModel.getValueAt(1, 3);
			assertEquals("NA", myObj4.toString());
			Object myObj5 = classUnderTest.summaryTableModel.getValueAt(2, 3);
			assertEquals("NA", myObj5.toString());
	}
	
	/**
	 * Same expectations as the previous test; raising isErrorTypeRunning changes only
	 * MESWEnquiryModelStub, while the handler here reads a plain model whose error types are set
	 * directly.
	 */
	public void testAddSummaryTableModelBTSSpecificDetailSetErrorIcon() {
		MESWEnquiryModel myMESWEnquiryModel = new MESWEnquiryModel();
		int rowIndx = 0;
		int colIndx = 0;
		isErrorTypeRunning =true;
		myCellMapStub =  new CellMapStub(rowIndx,colIndx);
		SWEnquiryUIStub mySWEnquiryUIStub = new SWEnquiryUIStub(myCellMapStub);
		
		myMESWEnquiryModel.setFrmDetected2GSWMaster(true);
		myMESWEnquiryModel.setFrmDetected3GSWMaster(true);
		myMESWEnquiryModel.set2GSWMasterRunningErrorType(SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED);
		myMESWEnquiryModel.set3GSWMasterRunningErrorType(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED);
		myMESWEnquiryModel.set2GSWMasterStandbyErrorType(SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED);
		classUnderTest.createTableModel(DetailTypeTSC.BTS_ACTIVE);
		classUnderTest.updateSummaryTableModel(myMESWEnquiryModel, mySWEnquiryUIStub);
		assertFalse("Flag toBeSpanned of the class CellMap is set.", isToBeSpannedFlag);
		
			Object myObj1 = classUnderTest.summaryTableModel.getValueAt(0, 2);
			assertNotNull("An image icon is not set at this location in cell map", myObj1);
			Object myObj2 = classUnderTest.summaryTableModel.getValueAt(2, 2);
			assertNotNull("An image icon is not set at this location in cell map", myObj2);
			Object myObj3 = classUnderTest.summaryTableModel.getValueAt(0, 3);
			assertNotNull("An image icon is not set at this location in cell map", myObj3);
			Object myObj4 = classUnderTest.summaryTableModel.getValueAt(1, 3);
			assertEquals("NA", myObj4.toString());
			Object myObj5 = classUnderTest.summaryTableModel.getValueAt(2, 3);
			assertEquals("NA", myObj5.toString());
	}
		
	/**
	 * All three error types are NO_ERROR_DETECTED, yet the same cells must still be filled, so a
	 * cell gets a value whether or not an error is reported.
	 */
	public void testAddSummaryTableModelBTSSpecificDetailFrmDetectedTrueNoError() {
		MESWEnquiryModel myMESWEnquiryModel = new MESWEnquiryModel();
		int rowIndx = 0;
		int colIndx = 0;
		myCellMapStub =  new CellMapStub(rowIndx,colIndx);
		SWEnquiryUIStub mySWEnquiryUIStub = new SWEnquiryUIStub(myCellMapStub);
		
		myMESWEnquiryModel.setFrmDetected2GSWMaster(true);
		myMESWEnquiryModel.setFrmDetected3GSWMaster(true);
		myMESWEnquiryModel.set2GSWMasterRunningErrorType(SWEnquiryErrorType.NO_ERROR_DETECTED);
		myMESWEnquiryModel.set3GSWMasterRunningErrorType(SWEnquiryErrorType.NO_ERROR_DETECTED);
		myMESWEnquiryModel.set2GSWMasterStandbyErrorType(SWEnquiryErrorType.NO_ERROR_DETECTED);
		classUnderTest.createTableModel(DetailTypeTSC.BTS_ACTIVE);
		classUnderTest.updateSummaryTableModel(myMESWEnquiryModel, mySWEnquiryUIStub);
		assertFalse("Flag toBeSpanned of the class CellMap is set.", isToBeSpannedFlag);
		
				Object myObj1 = classUnderTest.summaryTableModel.getValueAt(0, 2);
				assertNotNull("An image icon is not set at this location in cell map", myObj1);
				Object myObj2 = classUnderTest.summaryTableModel.getValueAt(2, 2);
				assertNotNull("An image icon is not set at this location in cell map", myObj2);
				Object myObj3 = classUnderTest.summaryTableModel.getValueAt(0, 3);
				assertNotNull("An image icon is not set at this location in cell map", myObj3);
				Object myObj4 = classUnderTest.summaryTableModel.getValueAt(1, 3);
				assertEquals("NA", myObj4.toString());
				Object myObj5 = classUnderTest.summaryTableModel.getValueAt(2, 3);
				assertEquals("NA", myObj5.toString());
	}
	
	/**
	 * A null model passed to updateSubUnitDetailTableModel must throw EMRuntimeException with the
	 * message "SWEnquiryModel found null".
	 */
	public void testProcessSubUnitDetailTableModelForSWEnquiryModelNull() {
		classUnderTest.createTableModel(DetailTypeTSC.BTS_ACTIVE);
		try {
			classUnderTest.updateSubUnitDetailTableModel(null, DetailTypeTSC.FRM_SW_VERSION);
			fail("EMRuntime exception expected");
		} catch (EMRuntimeException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Got invalid message", e.getMessage().equals("SWEnquiryModel found null"));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got some other exception");
		}
	}
	
	/**
	 * One FRMDetails entry carrying running, standby and SW master versions is passed as the
	 * sub-unit list; only the continued existence of detailedTableModel is checked afterwards.
	 */
	public void testProcessSubUnitDetailTableModelForSWEnquiryModelNonNull() {
		MESWEnquiryModel myMESWEnquiryModel = new	MESWEnquiryModel();
		classUnderTest.createTableModel(DetailTypeTSC.BTS_ACTIVE);
		ArrayList<SubUnitSWDetails> subUnitList = new	ArrayList<SubUnitSWDetails>();
		FRMDetails frmDetailsObj = new	FRMDetails();
		frmDetailsObj.setID("123");
		frmDetailsObj.setRunningVersion("3.0-3");
		frmDetailsObj.setStandbyVersion("2.2-3");
		frmDetailsObj.setSWMaster("3.3-2");
		subUnitList.add(frmDetailsObj);
		myMESWEnquiryModel.setSubUnitList(subUnitList);
		classUnderTest.updateSubUnitDetailTableModel(myMESWEnquiryModel, DetailTypeTSC.FRM_SW_VERSION);
		assertNotNull("DetailedTableModel is not null", classUnderTest.detailedTableModel);
	}
	
	/**
	 * A null sub-unit list must not throw; the handler is expected to log at ERROR level instead.
	 */
	public void testProcessSubUnitDetailTableModelForFrmListNull() {
		MESWEnquiryModel myMESWEnquiryModel = new	MESWEnquiryModel();
		classUnderTest.createTableModel(DetailTypeTSC.BTS_ACTIVE);
		ArrayList<SubUnitSWDetails> subUnitList = null;
		myMESWEnquiryModel.setSubUnitList(subUnitList);
		classUnderTest.updateSubUnitDetailTableModel(myMESWEnquiryModel, DetailTypeTSC.FRM_SW_VERSION);
		assertTrue(VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * createDetailedTableModel is looked up on TableModelHandler and invoked on the ME handler;
	 * BTS_RUNNING must give a two-column detailed table.
	 */
	public void  testCreateDetailedTableModelIfPart(){
		Class[] argTypes= {DetailTypeTSC.class};
		Method mt = null;
		try {
			mt = ReflectionHelper.getMethod("createDetailedTableModel",argTypes, TableModelHandler.class);
			
			Object[] obj =  {DetailTypeTSC.BTS_RUNNING};
			ReflectionHelper.invokeMethod(mt, obj, classUnderTest);
			assertTrue("Table Header are not correct", classUnderTest.detailedTableModel.getColumnCount()==2);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown");
		}
	}
	
	/**
	 * FRM_SW_VERSION takes the other branch and must give four columns.
	 */
	public void  testCreateDetailedTableModelElsePart(){
		Class[] argTypes= {DetailTypeTSC.class};
		Method mt = null;
		try {
			mt = ReflectionHelper.getMethod("createDetailedTableModel",argTypes, TableModelHandler.class);
			
			Object[] obj =  {DetailTypeTSC.FRM_SW_VERSION};
			ReflectionHelper.invokeMethod(mt, obj, classUnderTest);
			assertTrue("Table Header are not correct", classUnderTest.detailedTableModel.getColumnCount()==4);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown");
		}
	}
	
	/**
	 * updateSummaryTableModel with a null model and a null UI must log FATAL rather than throw,
	 * unlike updateSummaryTableModelBTSSpecificDetail, which throws on null input.
	 */
	public void  testUpdateSummaryTableModelElsePart(){
		Class[] argTypes= {SWEnquiryModel.class, SWEnquiryUI.class};
		Method mt = null;
		try {
			mt = ReflectionHelper.getMethod("updateSummaryTableModel",argTypes, TableModelHandler.class);
			
			Object[] obj = {null,null};
			ReflectionHelper.invokeMethod(mt, obj, classUnderTest);
			assertTrue("Coul'd not log the fatal error", VectorAppender.hasMessage(Level.FATAL));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown");
		}
	}
	
	/**
	 * Injects a read-only DefaultTableModel straight into detailedTableModel so that
	 * createTableModel is not needed, then expects null arguments to log FATAL without throwing
	 * EMRuntimeException.
	 */
	public void testUpdateDetailedTableModelSWEnquiryModelNULL( ){
		
		// Anonymous subclass that reports every cell as not editable.
		DefaultTableModel detailedTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false; //Preventing the cells from being editable..
			}
		};
		try {
				ReflectionHelper.setValueOfField("detailedTableModel", detailedTableModel, TableModelHandler.class, classUnderTest);
				classUnderTest.updateDetailedTableModel(null, null);
				assertTrue(VectorAppender.hasMessage(Level.FATAL));
		} catch (EMRuntimeException re) {
			EMLogger.logError(re.getStackTrace().toString(), re);
			fail("Exception has thrown");
		}
	}
	
	/**
	 * Worked case: the stub's running package has one entry, so the detailed table must end with 2
	 * columns and 1 row, and the stub must have been asked for the running package.
	 */
	public void testUpdateDetailedTableModelDetailTypeRunning( ){
		classUnderTest.createTableModel(DetailTypeTSC.BTS_RUNNING);
		classUnderTest.updateDetailedTableModel(swEnquiryModel, DetailTypeTSC.BTS_RUNNING);
		assertTrue("Couldn't get Running Software Package", runningPkgSet);
		assertTrue("detailedTableModel couldn't set header", classUnderTest.detailedTableModel.getColumnCount()==2);
		assertTrue("detailedTableModel couldn't set data", classUnderTest.detailedTableModel.getRowCount()==1);
		assertTrue("detailedTableModel has set according to FRM Detail header", classUnderTest.detailedTableModel.getColumnCount()!=4);
	}

	/**
	 * BTS_ACTIVE must make the handler read the active package; the stub returns an empty table,
	 * and the test expects a WARN log with it.
	 */
	public void testUpdateDetailedTableModelDetailTypeActive( ){
		
		DefaultTableModel detailedTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false; //Preventing the cells from being editable..
			}
		};
		
		ReflectionHelper.setValueOfField("detailedTableModel", detailedTableModel, TableModelHandler.class, classUnderTest);
		classUnderTest.updateDetailedTableModel(swEnquiryModel, DetailTypeTSC.BTS_ACTIVE);
		assertTrue("Couldn't get Active Software Package", activePkgSet);
		assertTrue("Couldn't log the warning",VectorAppender.hasMessage(Level.WARN));
			
	}
	
	/**
	 * BTS_STANDBY must make the handler read the standby package; as with the active case, the
	 * empty table comes with an expected WARN log.
	 */
	public void testUpdateDetailedTableModelDetailTypeStandby( ){
		
		DefaultTableModel detailedTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false; //Preventing the cells from being editable..
			}
		};
		ReflectionHelper.setValueOfField("detailedTableModel", detailedTableModel, TableModelHandler.class, classUnderTest);
		classUnderTest.updateDetailedTableModel(swEnquiryModel, DetailTypeTSC.BTS_STANDBY);
		assertTrue("Couldn't get Active Software Package", standbyPkgSet);
		assertTrue("Couldn't log the warning",VectorAppender.hasMessage(Level.WARN));
	}
	
	/**
	 * The stub model does not override the sub-unit list, and only the four-column FRM header is
	 * checked.
	 */
	public void testUpdateDetailedTableModelDetailTypeFRM( ){
		
		classUnderTest.createTableModel(DetailTypeTSC.FRM_SW_VERSION);
		classUnderTest.updateDetailedTableModel(swEnquiryModel, DetailTypeTSC.FRM_SW_VERSION);
		assertTrue("detailedTableModel couldn't set for FRM ", classUnderTest.detailedTableModel.getColumnCount()==4);
	}
	
	/**
	 * Inner (non-static) subclass, so its overrides read and write this test's flag fields.
	 * Detection getters return true unless the matching flag is set, error getters return
	 * NO_ERROR_DETECTED unless the error flag is set, and each package getter raises its own call
	 * flag.
	 */
	protected class MESWEnquiryModelStub extends MESWEnquiryModel{
		
		@Override
		public boolean isFrmDetected2GSWMaster(){
			if(isFrmDetected2GSWMasterFalse){
				return false;
			}
			return true;
		}
		
		@Override
		public boolean isFrmDetected3GSWMaster(){
			if(isFrmDetected3GSWMasterFalse){
				return false;
			}
			return true;
		}
		
		@Override
		public SWEnquiryErrorType get2GSWMasterRunningErrorType(){
			if(isErrorTypeRunning){
				return SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED;				
			}
			return SWEnquiryErrorType.NO_ERROR_DETECTED;
		}

		@Override
		public SWEnquiryErrorType get2GSWMasterStandbyErrorType(){
			
			if(isErrorTypeStandby){
				return SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED;				
			}
			return SWEnquiryErrorType.NO_ERROR_DETECTED;
		}
		
		/**
		 * Returns a new table holding exactly one entry on each call, which is why the running
		 * test expects a single row.
		 */
		@Override
		public Hashtable<String, String> getRunningPackage() {
			Hashtable<String, String> table = new Hashtable<String, String>(); 
			table.put("Running File","3.0-3");
			runningPkgSet = true;
			return table;
		}
		
		@Override
		public Hashtable<String, String> getActivePackage() {
			Hashtable<String, String> table = new Hashtable<String, String>(); 
			activePkgSet = true;
			return table;
		}
		
		@Override
		public  Hashtable<String, String> getStandbyPackage() {
			Hashtable<String, String> table = new Hashtable<String, String>(); 
			standbyPkgSet = true;
			return table;
		}
		
	}
	
	/**
	 * getCellMap returns the myCellMapStub field, not the map given to the constructor, so the
	 * handler sees whichever stub the test last assigned.
	 */
	protected class SWEnquiryUIStub extends MESWEnquiryUI{
		public SWEnquiryUIStub(CellMap map) {
			super(map);
		}
		
		@Override
		public CellMap getCellMap(){
			return myCellMapStub;
		}
	}
	
	/**
	 * Records span requests in isToBeSpannedFlag; the flag argument is ignored, and the recorded
	 * value depends only on setIsToBeSpanFlag.
	 */
	protected class CellMapStub extends CellMap{
		public CellMapStub(int rowIndx, int colIndx) {
			super(rowIndx,colIndx);
		}
		
		@Override
		public void setThirdColmSpan(boolean flag) {
			if(setIsToBeSpanFlag){
				isToBeSpannedFlag = true;
			}else
			{
				isToBeSpannedFlag = false;
			}
	    }	
	}
}
