/*
 * Unit tests for ESMxPropertiesUpdator that build it through its private constructor with stub
 * builders, so it reads an in-test object model and a stub ESMx rather than live BTS data. Each
 * test first fills the shared fields myLMPIPAddress, aBCF and unknownIP, then calls
 * updateProperties on an ESMxStub. The stubs read those fields when called, so the fields must be
 * set before the call. ObjectModelStub returns aBCF for any unit lookup and ESMxStub returns
 * myLMPIPAddress as the site IP. The assertions check how the updator renders the BCF id, the BSC
 * id and the IP address.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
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
 * Test cases for testing of ESMxPropertiesUpdator
 * 
 * 
 */

public class ESMxPropertiesUpdatorTest extends EMTest
{

    /**
     * BCF element for the purpose of testing.
     */
    private BCF aBCF = null;

    /**
     * Site IP address returned by the ESMx stub.
     */
    short[] myLMPIPAddress = null;

    /**
     * Array list to iterate over the properties.
     */
    private ArrayList<HashMap<String, String>> propOrientationInfo = null;

    /**
     * ESMxPropertiesUpdator class object initialized in setUp method.
     */    
    private ESMxPropertiesUpdator classUnderTest = null;

    /**
     * ESMxPropertiesUpdatorBuilderStub class object initialized in setUp
     * method.
     */
    private ESMxPropertiesUpdatorBuilderStub builderStub = null; 

    /**
     * boolean to control test cases for Unknown IP Address
     */    
    private boolean unknownIP = false;

    /**
     * Initializes the objects of ESMxPropertiesUpdator
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The builder stub must exist before the updator is built, because the private constructor
        // takes it as an argument.
        builderStub = new ESMxPropertiesUpdatorBuilderStub();
        // Built by reflection because the injecting constructor is private; if that fails the
        // helper returns null and each test then fails on its first call to the updator.
        classUnderTest = getInstanceOfClassUnderTest(builderStub);
    }

    /**
     * Nullifies all the initialized objects.
     */
    @Override
    protected void tearDown() throws Exception {
        builderStub = null;
        classUnderTest = null;

        super.tearDown();
    }

    /**
     * Test update properties method
     */
    public void testUpdateProperties()
    {
        myLMPIPAddress = new short[4];
        myLMPIPAddress[0] = 10;
        myLMPIPAddress[1] = 10;
        myLMPIPAddress[2] = 10;
        myLMPIPAddress[3] = 10;

        // ObjectModelStub.findObject returns this BCF for any unit type and index, so its ids are
        // the ones the updator reports.
        aBCF = new BCF();
        int myBcfID = 10;
        aBCF.setBcfID(myBcfID);
        // An ordinary BSC id, expected back unchanged under the BSC_ID key.
        String myBscID = "0FFAFF";
        aBCF.setBscID(myBscID);

        ESMxStub ret = new ESMxStub();
        // unknownIP is false here, so the stub's own map carries no IP_ADDR entry.
        LinkedHashMap<String,String> result = classUnderTest.updateProperties(ret);

        // The BCF id is expected as its decimal string, so 10 becomes "10".
        assertEquals(Integer.toString(myBcfID),result.get(EMResourceBundle.getMessage(ResourceBundleType.BCF_ID_FROM_BSC)));
        assertEquals(myBscID,result.get(EMResourceBundle.getMessage(ResourceBundleType.BSC_ID)));
    }    

    /**
     * Test update properties method
     */
    public void testUpdatePropertiesWhenIsUnknown()
    {
        myLMPIPAddress = new short[4];
        myLMPIPAddress[0] = 10;
        myLMPIPAddress[1] = 10;
        myLMPIPAddress[2] = 10;
        myLMPIPAddress[3] = 10;

        aBCF = new BCF();
        int myBcfID = 10;
        aBCF.setBcfID(myBcfID);
        // An all-F BSC id, which the assertion below expects to be shown as the NOT_KNOWN message
        // rather than as the raw string.
        String myBscID = "FFFFFFFF";
        aBCF.setBscID(myBscID);

        ESMxStub ret = new ESMxStub();
        LinkedHashMap<String,String> result = classUnderTest.updateProperties(ret);

        assertEquals(Integer.toString(myBcfID),result.get(EMResourceBundle.getMessage(ResourceBundleType.BCF_ID_FROM_BSC)));
        assertEquals(EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN),result.get(EMResourceBundle.getMessage(ResourceBundleType.BSC_ID)));
    }    

    /**
     * Test update properties method
     */
    public void testUpdatePropertiesWhenIPAddressISUnkown()
    {
        // Makes ESMxStub add an IP_ADDR entry with the value "Unknown" to its property map.
        unknownIP = true;
        // Only three parts instead of four; the test expects the address to be shown as NOT_KNOWN.
        myLMPIPAddress = new short[3];
        myLMPIPAddress[0] = 10;
        myLMPIPAddress[1] = 10;
        myLMPIPAddress[2] = 10;

        aBCF = new BCF();
        int myBcfID = 10;
        aBCF.setBcfID(myBcfID);
        String myBscID = "FFFFFFFF";
        aBCF.setBscID(myBscID);

        ESMxStub ret = new ESMxStub();
        LinkedHashMap<String,String> result = classUnderTest.updateProperties(ret);

        assertEquals(EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN),result.get(EMResourceBundle.getMessage(ResourceBundleType.IP_ADDR)));
        // Set back to its default so that later calls on this instance do not get the extra IP
        // entry.
        unknownIP = false;
    }    

    /**
     * Test update properties method
     */
    public void testUpdatePropertiesForWrongIPAddress()
    {
        unknownIP = true;
        // A null address, the other malformed case, which must also come out as NOT_KNOWN without
        // an exception.
        myLMPIPAddress = null;

        aBCF = new BCF();
        int myBcfID = 10;
        aBCF.setBcfID(myBcfID);
        String myBscID = "FFFFFFFF";
        aBCF.setBscID(myBscID);

        ESMxStub ret = new ESMxStub();
        LinkedHashMap<String,String> result = classUnderTest.updateProperties(ret);

        assertEquals(EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN),result.get(EMResourceBundle.getMessage(ResourceBundleType.IP_ADDR)));
        unknownIP = false;
    }    

    /* Helper Methods */

    private ESMxPropertiesUpdator getInstanceOfClassUnderTest(ESMxPropertiesUpdatorBuilderStub builderStub) {
        Constructor<ESMxPropertiesUpdator> ctor;
        ESMxPropertiesUpdator obj = null;

        // Second dependency of the constructor; it supplies a PropertiesOrientationStub through
        // getPropertiesOrientation.
        PropertiesUpdatorBuilderStub aPropertiesUpdatorBuilderStub = new PropertiesUpdatorBuilderStub();
        try {
            // Looks up the private constructor by its exact three parameter types; any change to
            // that signature makes this throw NoSuchMethodException.
            ctor = ESMxPropertiesUpdator.class.getDeclaredConstructor(ESMxPropertiesUpdator.ESMxPropertiesUpdatorBuilderInterface.class,PropertiesUpdator.PropertiesUpdatorBuilderInterface.class , LaunchingModeBTSType.class);
            // Needed because the constructor is private; without it newInstance throws
            // IllegalAccessException.
            ctor.setAccessible(true);
            // LaunchingModeBTSType.ME is passed here and also to the orientation stub, so both
            // parts use the same mode.
            obj = (ESMxPropertiesUpdator)ctor.newInstance(builderStub,aPropertiesUpdatorBuilderStub , LaunchingModeBTSType.ME);
        } catch (InstantiationException e) {
            // Each failure is only logged, never rethrown, so the caller gets null instead of an
            // exception.
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return obj;
    }

    /* Stub classes */

    private class ESMxPropertiesUpdatorBuilderStub implements ESMxPropertiesUpdator.ESMxPropertiesUpdatorBuilderInterface
    {
        public String getMessage(ResourceBundleType key)
        {
            // Delegates to the real resource bundle, so every key the updator looks up resolves to
            // the same string that the assertions compute.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(key);
        }

        public ObjectModelReaderInterface getObjectModel()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Returns a fresh ObjectModelStub on each call; every instance reads the same outer
            // aBCF field, so which instance is used makes no difference.
            return new ObjectModelStub();
        }
    }

    protected class PropertiesUpdatorBuilderStub implements PropertiesUpdator.PropertiesUpdatorBuilderInterface
    {

        public PropertiesOrientation getPropertiesOrientation()
        {
            // Uses the same ME mode as the updator built in getInstanceOfClassUnderTest.
            return new PropertiesOrientationStub(LaunchingModeBTSType.ME);
        }

    }

    private class PropertiesOrientationStub extends PropertiesOrientation
    {
        public PropertiesOrientationStub(
                LaunchingModeBTSType launchingModeBTSType) {
            super(launchingModeBTSType);
        }

        /**
         * Overrides init with an empty body, so the stub does no initialisation of its own.
         */
        protected void init() {
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        public ArrayList<HashMap<String, String>> orientateProperties(
                BTSObject btsObject) {

            // Returns a new empty list on each call and keeps it in propOrientationInfo, so no
            // orientation entries are supplied for any object.
            propOrientationInfo = new ArrayList();
            return propOrientationInfo;
        }
    }

    private class ESMxStub extends ESMx {
        @SuppressWarnings("rawtypes")
        public LinkedHashMap getProperties() {
            // A LinkedHashMap keeps insertion order, so the entries come out in the order they are
            // put here; each value is a fixed string equal to its constant's name.
            LinkedHashMap<String,String> propertiesMap = new LinkedHashMap<String,String>();
            propertiesMap.put(EMResourceBundle
                    .getMessage(ResourceBundleType.MODULE_IDENTIFIER),"MODULE_IDENTIFIER");

            propertiesMap.put(EMResourceBundle
                    .getMessage(ResourceBundleType.PRODUCT_CODE),"PRODUCT_CODE");

            propertiesMap.put(EMResourceBundle
                    .getMessage(ResourceBundleType.SERIAL_NUM), "SERIAL_NUM");

            propertiesMap.put(
                    EMResourceBundle.getMessage(ResourceBundleType.HW_VERSION),"HW_VERSION");

            propertiesMap.put(
                    EMResourceBundle.getMessage(ResourceBundleType.HW_STATUS),
                    "HW_STATUS");

            propertiesMap.put(EMResourceBundle
                    .getMessage(ResourceBundleType.FAN_VENDOR_ID),"FAN_VENDOR_ID");

            propertiesMap.put(
                    EMResourceBundle.getMessage(ResourceBundleType.SOFTWARE_VERSION_PARAM),"SOFTWARE_VERSION_PARAM");

            propertiesMap.put(EMResourceBundle
                    .getMessage(ResourceBundleType.SYNC_MASTER),"SYNC_MASTER");

            propertiesMap.put(EMResourceBundle
                    .getMessage(ResourceBundleType.COMMISSIONED),"COMMISSIONED");

            propertiesMap.put(EMResourceBundle
                    .getMessage(ResourceBundleType.LED_INDICATION), "LED_INDICATION");

            // The IP entry is present only for the unknown-IP tests, and its value is the literal
            // "Unknown" and not a real address.
            if(unknownIP) {
                propertiesMap.put(EMResourceBundle
                        .getMessage(ResourceBundleType.IP_ADDR),"Unknown");                
            }
            return propertiesMap;
        }

        public short[] getSiteIPAddress() {
            // Returns the shared array itself, not a copy, so a null or three-element array
            // reaches the updator unchanged.
            return myLMPIPAddress;
        }
    }

    /**
     * Create stub class for ObjectModel.
     * 
     * 
     */
    private class ObjectModelStub implements ObjectModelReaderInterface
    {
        /**
         * Every method except findObject(UnitTypeTSC, int, int) is inert: void methods do nothing,
         * lookups return null, numbers return 0 and flags return false.
         */
        public void deleteContents()
        {
        }

        public ArrayList findChildObjects(int parent)
        {
            return null;
        }

        public BTSObject findLogicalNameObject(String searchString)
        {
            return null;
        }
        
        public BTSObject findObject(UnitTypeTSC aUnitType, int index,
                int subIndex) {
        	// Ignores the unit type and both indices and returns whatever aBCF the current test
        	// has set, or null if it has set none.
        	return aBCF;
        }
        
        public BTSObject findObject(int key)
        {
            return null;
        }
        
        public BTSObject findObject(String searchString)
        {
            return null;
        }

        public ArrayList get4UDActiveTrxList()
        {
            return null;
        }

        public AbisSignalTimingType getAbisSignalTimingType() {
            return null;
        }

        public ArrayList getAllLogicalObjectsUnderBCF() {
            return null;
        }

        public int getBCFId() {
            return 0;
        }

        public int getBCFState() {
            return 0;
        }

        public String getBSCID() {
            return null;
        }

        public int getBtsType() {
            return 0;
        }

        public int getCabinetType() {
            return 0;
        }

        public TRX[] getChildrenTRXof(Sector aSector) {
            return null;
        }

        public BTSObject[] getCopyOfObjectList() {
            return null;
        }

        public ArrayList getDPActiveTrxList() {
            return null;
        }

        public boolean getDeviceStatusPresence() {
            return false;
        }

        public Vector getHWReportData() {
            return null;
        }

        public boolean getHWReportPresence()
        {
            return false;
        }

        public ArrayList getIDDActiveTrxList()
        {
            return null;
        }

        public MIV getMIVVersion() {
            return null;
        }

        public int getMaxDDUs() {
            return 0;
        }

        public int getMaxRTCs() {
            return 0;
        }

        public int getMaxTRXModule() {
            return 0;
        }

        public String getNackReasonforHwReport()
        {
            return null;
        }

        public int getOMLinkStatus() {
            return 0;
        }

        public LogicalObject getObjectForObjtMgmt(LogicalObject lObj) {
            return null;
        }

        public Vector getObjects()
        {
            return null;
        }

        public InformationElement[] getOscAndSyncIE()
        {
            return null;
        }

        public BCF getParentBCFof(Sector aSector) {
            return null;
        }

        public Sector getParentBTSof(TRX aTRX) {
            return null;
        }

        public Vector getSwitchConfigData() {
            return null;
        }

        public TRXModuleData[] getTRXModuleData()
        {
            return null;
        }

        public ArrayList getTRXModuleList() {
            return null;
        }
        
        public TRXData[] getTRXObjectData() 
        {
            return null;
        }

        
        public ArrayList getTrxData()
        {
            return null;
        }

        
        public ArrayList getTrxwhereAntennaHoppingEnabled()
        {
            return null;
        }

       
        public Object[] getUnitConfigurationData(UnitTypeTSC aUnitType)
        {
            return null;
        }

        public HWUnit getUnitForObjtMgmt(HWUnit hwUnitObject) {
            return null;
        }

        public ArrayList getUnitList()
        {
            return null;
        }
        public HWUnit[] getUnitListForClimateCtrl()
        {
            return null;
        }

        public boolean isAbisDisabled() 
        {
            return false;
        }

        public boolean isCompleteDeviceStatusReceived() {
            return false;
        }

        public boolean isInputVoltageOutOfRange(UnitTypeTSC aUnitType) {
            return false;
        }

        public void reinitializeHWAttributes()
        {
        }

        public void removeAllTRXsFromSector()
        {
        }

        public void removeAntennaCumMHAObjects() 
        {
        }

        public boolean removeObject(BTSObject aBTSObject)
        {
            return false;
        }

        public void removeRef()
        {
        }
       
        public void setObjDefaults(BTSObject object)
        {
        }

        public void sortListbyIndex(ArrayList aList) {
        }
        
        public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
        	return null;
        }

        /**
         * Neither a cabling model nor an SCF model is supplied, so the updator gets null from both
         * this method and the next.
         */
        @Override
        public CablingModel getCablingModel() {
            return null;
        }

        @Override
        public SCFDataModel getSCFDataModel() {
            return null;
        }
    }
}
