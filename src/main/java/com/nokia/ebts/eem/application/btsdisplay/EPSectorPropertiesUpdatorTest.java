/*
 * Unit test for EPSectorPropertiesUpdator: it checks that updateProperties lists a sector's child
 * TRX names in the returned property map. The updator is built through its declared constructor
 * with two stub builders. The first builder hands out a message lookup and an object-model stub
 * whose findChildObjects always yields five TRXs named "TRX 1" to "TRX 5". The second hands out an
 * orientation stub that returns an empty list. The test passes a SectorStub with eight fixed
 * properties and checks that the first TRX sits under the included-TRX key and each later one
 * under a numbered key.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.AbisSignalTimingType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

/**
 * JUnit 3 style test case: setUp and tearDown run around each test method, so every test gets a
 * freshly built updator.
 */
public class EPSectorPropertiesUpdatorTest extends EMTest
{

	//*************************Member Variables*********************************
	private BCF aBCF=null;
	short []myLMPIPAddress = null;
	/**
	 * Replaced with a new empty list each time the orientation stub's orientateProperties runs, so
	 * it holds the list most recently handed to the updator.
	 */
	private ArrayList<HashMap<String, String>> propOrientationInfo = null;
	//*************************Test Case Class Under Test***********************
	private EPSectorPropertiesUpdator classUnderTest = null;
	/**
	 * The same stub instance is passed to getInstanceOfClassUnderTest, so the updator's message
	 * and object-model lookups go through it.
	 */
	private EPSectorPropertiesUpdatorBuilderStub builderStub = null;
	//**************************************************************************

	@Override
	protected void setUp() throws Exception{
		// Base set-up runs first so the EMTest environment is ready before the updator is built.
		super.setUp();
		builderStub = new EPSectorPropertiesUpdatorBuilderStub();
		// Stays null if any reflection step fails, because getInstanceOfClassUnderTest logs the
		// exception rather than throwing it.
		classUnderTest = getInstanceOfClassUnderTest(builderStub);
	}

	/**
	 * Tear-down the environment for the test case.
	 * @throws java.lang.Exception
	 */
	@Override
	protected void tearDown() throws Exception{
		builderStub = null;
		classUnderTest = null;
		super.tearDown();
	}

	/**
	 * Only exceptions are caught below; assertion failures are Errors and still reach the test
	 * runner.
	 */
	public void testUpdateProperties(){

		SectorStub ret = new SectorStub();
		try{
			// SectorStub supplies the sector's own properties, and the TRX list comes from
			// ObjectModelStub.findChildObjects through builderStub.
			LinkedHashMap<String, String> result = classUnderTest.updateProperties(ret);
			assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_TRX_OBJECTS)).contains("TRX 1"));
            // Later TRXs go under the included-TRX text plus a zero-based index plus the
            // blank-name marker. With five TRXs, "TRX 2" is at index 0 and "TRX 5" at index 3, as
            // the next lines check.
            assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_TRX_OBJECTS) + 0 + PropertiesUIEnum.blankPropName.toString()).contains("TRX 2"));
            assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_TRX_OBJECTS) + 1 + PropertiesUIEnum.blankPropName.toString()).contains("TRX 3"));
            assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_TRX_OBJECTS) + 2 + PropertiesUIEnum.blankPropName.toString()).contains("TRX 4"));
            assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_TRX_OBJECTS) + 3 + PropertiesUIEnum.blankPropName.toString()).contains("TRX 5"));
		}catch (Exception ex) {
			// Logs the message and stack trace instead of failing, so an exception inside
			// updateProperties ends the test without a failed assertion.
			EMLogger.logError(ex.getMessage(), ex);
		}
	}

	//**************************************************************************
	//                    PRIVATE METHODS
	//**************************************************************************
	private EPSectorPropertiesUpdator getInstanceOfClassUnderTest(EPSectorPropertiesUpdatorBuilderStub builderStub)	{
		// Returned as null when the constructor lookup or invocation throws.
		EPSectorPropertiesUpdator obj = null;
		// Supplies the orientation stub to the PropertiesUpdator side of the updator.
		PropertiesUpdatorBuilderStub aPropertiesUpdatorBuilderStub = new PropertiesUpdatorBuilderStub();
		try{
			// Parameter types must match the declared constructor exactly, in this order, or
			// NoSuchMethodException is thrown.
			Constructor ctor = EPSectorPropertiesUpdator.class.getDeclaredConstructor(EPSectorPropertiesUpdator.EPSectorPropertiesUpdatorBuilderInterface.class, PropertiesUpdator.PropertiesUpdatorBuilderInterface.class, LaunchingModeBTSType.class);
			// Lets newInstance succeed even if the constructor is not public.
			ctor.setAccessible(true);
			// The updator is launched in ME mode, while the orientation stub it receives is built
			// with EP.
			obj = (EPSectorPropertiesUpdator) ctor.newInstance(builderStub, aPropertiesUpdatorBuilderStub, LaunchingModeBTSType.ME);
		}catch(InstantiationException x){
			// Each catch logs and falls through to return null; an exception thrown inside the
			// constructor arrives wrapped in InvocationTargetException.
			EMLogger.logError(x.getStackTrace().toString(), x);
		}catch(IllegalAccessException x){
			EMLogger.logError(x.getStackTrace().toString(), x);
		}catch(InvocationTargetException x){
			EMLogger.logError(x.getStackTrace().toString(), x);
		}catch(NoSuchMethodException x){
			EMLogger.logError(x.getStackTrace().toString(), x);
		}
		return obj;
	}

	//**************************************************************************
	//                     INNER CLASS-
	//**************************************************************************

	private class EPSectorPropertiesUpdatorBuilderStub implements EPSectorPropertiesUpdator.EPSectorPropertiesUpdatorBuilderInterface{

		@Override
		public String getMessage(ResourceBundleType key) {
			// Entry and exit are logged back to back because the method only forwards a lookup.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Uses the same resource bundle the test uses to build its expected keys, so both
			// sides resolve to identical strings.
			return EMResourceBundle.getMessage(key);
		}

		@Override
		public ObjectModelReaderInterface getObjectModel() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// A new stub is built on every call; the stub holds no state of its own, so callers
			// see the same TRX list either way.
			return new ObjectModelStub();
		}
	}

	protected class PropertiesUpdatorBuilderStub implements PropertiesUpdator.PropertiesUpdatorBuilderInterface{

		@Override
		public PropertiesOrientation getPropertiesOrientation() {
			// Each call creates a fresh orientation stub in EP mode.
			return new PropertiesOrientationStub(LaunchingModeBTSType.EP);
		}
	}

	/**
	 * Replaces orientation logic with a no-op so the result depends only on the sector and its
	 * child TRXs.
	 */
	private class PropertiesOrientationStub extends PropertiesOrientation{

		public PropertiesOrientationStub(LaunchingModeBTSType launchingModeBTSType)
		{
			super(launchingModeBTSType);
		}
		/**
		 * Left empty so the base class's initialisation work is skipped for the stub.
		 */
		@Override
		protected void init(){
		}

		@Override
		public ArrayList<HashMap<String, String>> orientateProperties(BTSObject btsObject){
			// Saved in the outer field before returning, so the test class can reach the same list
			// the updator got.
			propOrientationInfo = new ArrayList<HashMap<String, String>>();
			return propOrientationInfo;
		}
	}

	/**
	 * Sector whose getProperties returns a fixed map; no other Sector behaviour is altered.
	 */
	private class SectorStub extends Sector
	{

		@Override
		public LinkedHashMap getProperties() {
			//Creating new LinkedHashMap to store the properties
			LinkedHashMap<String, String> propertiesMap=new LinkedHashMap<String, String>();
			// Keys are localised resource texts and each value is the bundle constant's name, so
			// entries stay distinct. Insertion order is kept by the LinkedHashMap.
			propertiesMap.put( EMResourceBundle.getMessage(ResourceBundleType.OBJECT_NAME),"OBJECT_NAME" );
			propertiesMap.put( EMResourceBundle.getMessage(ResourceBundleType.SECTOR_HOPPING_MODE),"SECTOR_HOPPING_MODE" );
			propertiesMap.put( EMResourceBundle.getMessage(ResourceBundleType.SECTOR_AH_MODE),"SECTOR_AH_MODE" );
			propertiesMap.put( EMResourceBundle.getMessage(ResourceBundleType.NETWORK_TYPE),"NETWORK_TYPE" );
			propertiesMap.put( EMResourceBundle.getMessage(ResourceBundleType.OBJECT_STATE),"OBJECT_STATE" );
			propertiesMap.put( EMResourceBundle.getMessage(ResourceBundleType.SECTOR_RX_DIVERSITY),"SECTOR_RX_DIVERSITY" );
			propertiesMap.put( EMResourceBundle.getMessage(ResourceBundleType.DFCA),"DFCA" );
			propertiesMap.put( EMResourceBundle.getMessage(ResourceBundleType.STIRC),"STIRC" );
			return propertiesMap;

		}
	}

	/**
	 * TRX whose DTRX state is always 3, so any state-dependent formatting sees one constant value.
	 */
	private class TRXStub extends TRX{
		@Override
		public int getDTRXState(){
			return 3;
		}
	}

	/**
	 * Only findChildObjects and the three-argument findObject return objects. Every other override
	 * returns null, zero or false, or does nothing.
	 */
	private class ObjectModelStub implements ObjectModelReaderInterface
	{

		@Override
		public void deleteContents() {
		}

		@Override
		public ArrayList findChildObjects(int parentID) {
			ArrayList childTRX = new ArrayList();
			TRXStub trx =  new TRXStub();
			trx.setName("TRX 1");
			TRXStub trx1 =  new TRXStub();
			trx1.setName("TRX 2");
			TRXStub trx2 =  new TRXStub();
			trx2.setName("TRX 3");
			TRXStub trx3 =  new TRXStub();
			trx3.setName("TRX 4");
			TRXStub trx4 =  new TRXStub();
			trx4.setName("TRX 5");
			// Adding order fixes the index each TRX gets in the updator's numbered keys: "TRX 1"
			// first, then "TRX 2" at index 0 and onward.
			childTRX.add(trx);
			childTRX.add(trx1);
			childTRX.add(trx2);
			childTRX.add(trx3);
			childTRX.add(trx4);
			return childTRX;
		}

		@Override
		public BTSObject findObject(String name) {
			return null;
		}

		/**
		 * Returns the aBCF field, which nothing in this class assigns, so callers receive null.
		 */
		@Override
		public BTSObject findObject(UnitTypeTSC unittype, int index, int subIndex) {
			return aBCF;
		}

		@Override
		public BTSObject findLogicalNameObject(String netWorkID) {
			return null;
		}

		/**
		 * From here the overrides only satisfy ObjectModelReaderInterface; the updator under test
		 * is expected not to need their values.
		 */
		@Override
		public ArrayList get4UDActiveTrxList() {
			return null;
		}

		@Override
		public AbisSignalTimingType getAbisSignalTimingType() {
			return null;
		}

		@Override
		public ArrayList getAllLogicalObjectsUnderBCF() {
			return null;
		}

		@Override
		public int getBCFId() {
			return 0;
		}

		@Override
		public int getBCFState() {
			return 0;
		}

		@Override
		public String getBSCID() {
			return null;
		}

		@Override
		public int getBtsType() {
			return 0;
		}

		@Override
		public int getCabinetType() {
			return 0;
		}

		@Override
		public BTSObject findObject(int id) {
			return null;
		}

		/**
		 * Returns null although child TRXs exist in findChildObjects, so any TRX lookup by sector
		 * must go through findChildObjects to see them.
		 */
		@Override
		public TRX[] getChildrenTRXof(Sector btsObj) {
			return null;
		}

		@Override
		public BTSObject[] getCopyOfObjectList() {
			return null;
		}

		@Override
		public ArrayList getDPActiveTrxList() {
			return null;
		}

		@Override
		public boolean getDeviceStatusPresence() {
			return false;
		}

		@Override
		public Vector getHWReportData() {
			return null;
		}

		@Override
		public boolean getHWReportPresence() {
			return false;
		}

		@Override
		public ArrayList getIDDActiveTrxList() {
			return null;
		}

		@Override
		public MIV getMIVVersion() {
			return null;
		}

		@Override
		public int getMaxDDUs() {
			return 0;
		}

		@Override
		public int getMaxRTCs() {
			return 0;
		}

		@Override
		public int getMaxTRXModule() {
			return 0;
		}

		@Override
		public String getNackReasonforHwReport() {
			return null;
		}

		@Override
		public int getOMLinkStatus() {
			return 0;
		}

		@Override
		public LogicalObject getObjectForObjtMgmt(LogicalObject btsobj) {
			return null;
		}

		@Override
		public Vector getObjects() {
			return null;
		}

		@Override
		public InformationElement[] getOscAndSyncIE() {
			return null;
		}

		/**
		 * Parent lookups return null, so code needing a sector's BCF or a TRX's sector gets no
		 * object from this stub.
		 */
		@Override
		public BCF getParentBCFof(Sector sectorObj) {
			return null;
		}

		@Override
		public Sector getParentBTSof(TRX trxObj) {
			return null;
		}

		@Override
		public Object[] getUnitConfigurationData(UnitTypeTSC unitType) {
			return null;
		}

		@Override
		public HWUnit getUnitForObjtMgmt(HWUnit btsobj) {
			return null;
		}

		@Override
		public ArrayList getUnitList() {
			return null;
		}

		@Override
		public HWUnit[] getUnitListForClimateCtrl() {
			return null;
		}

		@Override
		public boolean isAbisDisabled() {
			return false;
		}

		@Override
		public boolean isCompleteDeviceStatusReceived() {
			return false;
		}

		@Override
		public boolean isInputVoltageOutOfRange(UnitTypeTSC unitType) {
			return false;
		}

		@Override
		public void reinitializeHWAttributes() {
		}

		@Override
		public void removeAllTRXsFromSector() {
		}

		@Override
		public void removeAntennaCumMHAObjects() {
		}

		@Override
		public boolean removeObject(BTSObject obj) {
			return false;
		}

		@Override
		public void removeRef() {
		}

		/**
		 * Empty mutators: removals, defaults and sorting leave the stub unchanged, and
		 * removeObject always reports false.
		 */
		@Override
		public void setObjDefaults(BTSObject obj){
		}

		@Override
		public void sortListbyIndex(ArrayList listToBeSorted) {
		}

		@Override
		public TRXModuleData[] getTRXModuleData() {
			return null;
		}

		@Override
		public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
			return null;
		}

		/**
		 * Cabling, SCF and switch-configuration data are all absent in this stub.
		 */
		@Override
		public CablingModel getCablingModel() {
			return null; 
		}
		@Override
		public SCFDataModel getSCFDataModel() {
			return null;
		}

		@Override
		public Vector getSwitchConfigData() {
			return null;
		}

		@Override
		public ArrayList getTRXModuleList() {
			return null;
		}

		@Override
		public ArrayList getTrxwhereAntennaHoppingEnabled() {
			return null;
		}

		/**
		 * TRX data accessors return null; the TRX names the test checks come only from
		 * findChildObjects.
		 */
		@Override
		public TRXData[] getTRXObjectData() {
			return null;
		}

		@Override
		public ArrayList getTrxData() {
			return null;
		}

	}
	//**************************************************************************

}
