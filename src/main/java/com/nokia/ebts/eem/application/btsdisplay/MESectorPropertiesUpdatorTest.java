/*
 * Exercises MESectorPropertiesUpdator by building it through its private constructor with stub
 * builders, then feeding it a sector stub that holds two TRX groups. The assertions expect row 1
 * to hold the first group's TRXs, row 2 the unallocated heading and row 3 the sorted unallocated
 * TRXs. The orientation stub supplies an empty orientation list.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import junit.framework.TestCase;

public class MESectorPropertiesUpdatorTest extends TestCase {

    private BCF aBCF = null;
    short[] myLMPIPAddress = null;
    private ArrayList<HashMap<String, String>> propOrientationInfo = null;
    private MESectorPropertiesUpdator classUnderTest = null;
    private MESectorPropertiesUpdatorBuilderStub builderStub = null;
    
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        builderStub = new MESectorPropertiesUpdatorBuilderStub();
        // setUp runs before each test method, so every test gets a fresh instance and stub.
        classUnderTest = getInstanceOfClassUnderTest(builderStub);
    }

    @Override
    protected void tearDown() throws Exception {
        builderStub = null;
        classUnderTest = null;
        super.tearDown();
    }
    
    public void testUpdateProperties() {
        SectorStub ret = new SectorStub();
        ret.setUnitType(UnitTypeTSC.SECTOR);
        try {
            // Row keys follow the updater's scheme of label plus count plus blankPropName: the
            // "Antena port 1" heading takes the bare label, count 1 holds TRX1 to TRX3, count 2
            // the Unallocated heading and count 3 its TRXs.
            LinkedHashMap<String, String> result = classUnderTest.updateProperties(ret);
            // Only containment is checked, so separators and HTML wrapping do not affect these
            // assertions.
            assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_OBJECTS) + 1 + PropertiesUIEnum.blankPropName.toString()).contains("TRX3"));
            assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_OBJECTS) + 2 + PropertiesUIEnum.blankPropName.toString()).contains("Unallocated TRXs"));
            assertTrue(result.get(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_OBJECTS) + 3 + PropertiesUIEnum.blankPropName.toString()).contains("TRX4"));
        } catch (Exception ex) {
            // Exceptions thrown by the updater are logged here, not rethrown.
            EMLogger.logError(ex.getMessage(), ex);
        }
    }
    
    private MESectorPropertiesUpdator getInstanceOfClassUnderTest(MESectorPropertiesUpdatorBuilderStub builderStub) {
        MESectorPropertiesUpdator obj = null;
        PropertiesUpdatorBuilderStub aPropertiesUpdatorBuilderStub = new PropertiesUpdatorBuilderStub();
        try {
            // The constructor is private, so it is looked up by its exact parameter types and
            // opened with setAccessible before use.
            Constructor ctor = MESectorPropertiesUpdator.class.getDeclaredConstructor(
                    new Class[] { MESectorPropertiesUpdator.MESectorPropertiesUpdatorBuilderInterface.class,
                                    PropertiesUpdator.PropertiesUpdatorBuilderInterface.class,
                                    LaunchingModeBTSType.class});
            ctor.setAccessible(true);
            obj = (MESectorPropertiesUpdator) ctor.newInstance(
                    new Object[] { builderStub,
                                    aPropertiesUpdatorBuilderStub,
                                    LaunchingModeBTSType.ME});
        } catch (InstantiationException x) {
            // Any reflection failure is logged, obj stays null and null is returned.
            EMLogger.logError(x.getStackTrace().toString(), x);
        } catch (IllegalAccessException x) {
            EMLogger.logError(x.getStackTrace().toString(), x);
        } catch (InvocationTargetException x) { 
            EMLogger.logError(x.getStackTrace().toString(), x);
        } catch (NoSuchMethodException x) {
            EMLogger.logError(x.getStackTrace().toString(), x);
        }
        return obj;
    }
    
    /**
     * Returns the same resource-bundle text as the real builder, so the keys the assertions build
     * with EMResourceBundle match the keys the updater writes; it only adds entry and exit
     * logging.
     */
    private class MESectorPropertiesUpdatorBuilderStub implements
            MESectorPropertiesUpdator.MESectorPropertiesUpdatorBuilderInterface {

        @Override
        public String getMessage(ResourceBundleType key) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(key);
        }
    }   
    
    /**
     * Gives the base class the orientation stub in place of its default orientation.
     */
    protected class PropertiesUpdatorBuilderStub implements
            PropertiesUpdator.PropertiesUpdatorBuilderInterface {

        @Override
        public PropertiesOrientation getPropertiesOrientation() {
            return new PropertiesOrientationStub(LaunchingModeBTSType.ME);
        }
    }
    
    private class PropertiesOrientationStub extends PropertiesOrientation {

        public PropertiesOrientationStub(LaunchingModeBTSType launchingModeBTSType) {
            super(launchingModeBTSType);
        }

        /**
         * Empty override, so constructing the stub loads no orientation data.
         */
        @Override
        protected void init() {
            
        }
        
        @Override
        public ArrayList<HashMap<String, String>> orientateProperties(BTSObject btsObject) {
            // Each call stores a new empty list in propOrientationInfo and returns that list.
            propOrientationInfo = new ArrayList<HashMap<String,String>>();
            return propOrientationInfo;
        }
    }
    
    /**
     * Overrides only what the updater reads from a sector: a fixed property map and two
     * included-object groups.
     */
    private class SectorStub extends Sector {

        @Override
        public LinkedHashMap getProperties() {
            // Builds a new map on each call, with each value a placeholder named after its key.
            LinkedHashMap<String, String> propertiesMap = new LinkedHashMap<String, String>();
            
            propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.OBJECT_NAME), "OBJECT_NAME");
            propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.NETWORK_TYPE), "NETWORK_TYPE");
            propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.LOCAL_SECTOR_ID), "LOCAL_SECTOR_ID");
            propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.SECTOR_HOPPING_MODE), "SECTOR_HOPPING_MODE");
            propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.SECTOR_AH_MODE), "SECTOR_AH_MODE");
            propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.SECTOR_RX_DIVERSITY), "SECTOR_RX_DIVERSITY");
            propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.DFCA), "DFCA");
            propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.STIRC), "STIRC");
            propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.PER_TRX_POWER), "PER_TRX_POWER");
            propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.OBJECT_STATE), "OBJECT_STATE");
            
            return propertiesMap;
        }

        @Override
        public LinkedHashMap<String, ArrayList<String>> getIncludedObjects() {
    		// The Unallocated list starts as TRX7, TRX4, TRX5, which TRXComparator reorders to
    		// TRX4, TRX5, TRX7 before the row is built.
    		LinkedHashMap<String, ArrayList<String>> includedObjects = new LinkedHashMap<String, ArrayList<String>>();
    		ArrayList<String> TRXsList1 = new ArrayList<String>();
    		TRXsList1.add("TRX1");
    		TRXsList1.add("TRX2");
    		TRXsList1.add("TRX3");
    		includedObjects.put("Antena port 1", TRXsList1);
    		ArrayList<String> TRXsList2 = new ArrayList<String>();
    		TRXsList2.add("TRX7");
    		TRXsList2.add("TRX4");
    		TRXsList2.add("TRX5");
    		includedObjects.put("Unallocated", TRXsList2);
    		return includedObjects;
        }
        
    }
}
