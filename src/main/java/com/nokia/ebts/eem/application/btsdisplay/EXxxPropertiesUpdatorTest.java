/*
 * Tests how EXxxPropertiesUpdator builds the property map of an EXxx unit, using inner stubs in
 * place of its collaborators. setUp creates the updator through its constructor by reflection,
 * passing builder stubs that hand out an ObjectModelStub and a PropertiesOrientationStub. The
 * outer fields aTRX and HWUnitValid are shared with those stubs: ObjectModelStub's three-argument
 * findObject returns aTRX, and EXxxStub.isHWUnitValid returns HWUnitValid. Each test therefore
 * sets both fields before calling updateProperties, and some then check that the included-TRX
 * entry is absent from the result.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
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

import junit.framework.TestCase;

/**
 * To contain the JUnits for @see EXxxPropertiesUpdator.
 * 
 */
public class EXxxPropertiesUpdatorTest extends TestCase {

	/**
	 * To hold on the ExxxModule with respect to its associated TRX module.
	 */
	private TRX aTRX = null;
	/**
	 * To contain the LMPIPAddress
	 */
	short[] myLMPIPAddress = null;

	/**
	 * To hold on the list of orientation information of properties
	 * (eg.LinkedHashMap<key,value>)
	 */
	private ArrayList<HashMap<String, String>> propOrientationInfo = null;
	/**
	 * To be used to keep a record of the EXxx module is valid or not.
	 */
	private boolean HWUnitValid = false;
	/**
	 * Instance of the class to be tested.
	 */
	private EXxxPropertiesUpdator classUnderTest = null;
	/**
	 * To hold on the instance of the builder stub for this test.
	 */
	private EXxxPropertiesUpdatorBuilderStub builderStub = null;

	/**
	 * (inheritDoc)
	 * 
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// The builder stub must exist before getInstanceOfClassUnderTest runs, because that method
		// passes it to the reflective constructor; a fresh pair per test keeps one test's stubs
		// out of the next.
		builderStub = new EXxxPropertiesUpdatorBuilderStub();
		classUnderTest = getInstanceOfClassUnderTest(builderStub);
	}

	/**
	 * (inheritDoc)
	 * 
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		builderStub = null;
		classUnderTest = null;
		super.tearDown();
	}

	/**
	 * To test whether the properties update happens in a expected pattern when
	 * EXxx is valid.
	 */
	public void testUpdateProperties() {
		// ObjectModelStub's three-argument findObject hands back aTRX, so a new TRX here gives the
		// updator a TRX to find for this unit.
		aTRX = new TRX();
		EXxxStub ret = new EXxxStub();
		ret.setValidity(true);
		ret.setUnitType(UnitTypeTSC.EXxA);
		// EXxxStub.isHWUnitValid returns this field at call time, so this assignment decides that
		// check for the updateProperties call below.
		HWUnitValid = true;
		classUnderTest.updateProperties(ret);
	}

	/**
	 * To test whether the properties update happens in a expected pattern when
	 * EXxx is invalid.
	 */
	public void testUpdatePropertiesWhenEXxxisInvalid() {
		aTRX = new TRX();
		EXxxStub ret = new EXxxStub();
		ret.setValidity(true);
		ret.setUnitType(UnitTypeTSC.EXxA);
		// aTRX is still set, but isHWUnitValid now returns false, so the assertion below checks
		// what an invalid unit yields for the included-TRX entry.
		HWUnitValid = false;
		LinkedHashMap<String, String> result = classUnderTest.updateProperties(ret);
		// The key is the EXXX_INCLUDED message, then " TRX ", then the EXXX_OBJECTS message; for
		// messages "Included" and "Objects" it would be "Included TRX Objects".
		String ExxxIncludetestTRXkey = EMResourceBundle.getMessage(ResourceBundleType.EXXX_INCLUDED) + " TRX "
				+ EMResourceBundle.getMessage(ResourceBundleType.EXXX_OBJECTS);
		// LinkedHashMap.get returns null when the key is absent or mapped to null, so either case
		// passes.
		assertEquals(null, result.get(ExxxIncludetestTRXkey));
	}

	/**
	 * To test whether the properties update happens in a expected pattern when
	 * included TRX is null.
	 */
	public void testUpdatePropertiesWhenNoIncludedTRX() {
		// With aTRX null, the three-argument findObject returns null, so the unit is valid but no
		// TRX can be found for it.
		aTRX = null;
		EXxxStub ret = new EXxxStub();
		ret.setValidity(true);
		ret.setUnitType(UnitTypeTSC.EXxA);
		HWUnitValid = true;
		LinkedHashMap<String, String> result = classUnderTest.updateProperties(ret);
		String tempRscStr2 = EMResourceBundle.getMessage(ResourceBundleType.EXXX_INCLUDED);
		String tempRscStr3 = EMResourceBundle.getMessage(ResourceBundleType.EXXX_OBJECTS);

		// Same key layout as in the invalid-unit test, built here from two separate bundle
		// lookups.
		assertEquals(null, result.get(tempRscStr2 + " TRX " + tempRscStr3));
	}

	/**
	 * To return an instance of the class to be tested.
	 * 
	 * @param builderStub
	 *            Instance of the builder for the class to be tested.
	 * 
	 * @return An instance to the class to be tested.
	 */
	private EXxxPropertiesUpdator getInstanceOfClassUnderTest(EXxxPropertiesUpdatorBuilderStub builderStub) {

		// obj stays null if any reflective step throws; the catches only log, so the failure shows
		// up later as a NullPointerException when a test calls updateProperties.
		EXxxPropertiesUpdator obj = null;

		PropertiesUpdatorBuilderStub aPropertiesUpdatorBuilderStub = new PropertiesUpdatorBuilderStub();
		try {
			// The constructor is looked up by its exact parameter types in this order; if the
			// signature changes, NoSuchMethodException is logged and null is returned.
			Constructor ctor = EXxxPropertiesUpdator.class
					.getDeclaredConstructor(new Class<?>[] {
							EXxxPropertiesUpdator.EXxxPropertiesUpdatorBuilderInterface.class,
							PropertiesUpdator.PropertiesUpdatorBuilderInterface.class, LaunchingModeBTSType.class });
			// getDeclaredConstructor also finds non-public constructors, and setAccessible(true)
			// lets newInstance call such a constructor from this test class.
			ctor.setAccessible(true);
			// Arguments follow the declared parameter order; the updator is given EP as its
			// launching mode, while PropertiesOrientationStub is built with ME.
			obj = (EXxxPropertiesUpdator) ctor.newInstance(new Object[] { builderStub,
					aPropertiesUpdatorBuilderStub, LaunchingModeBTSType.EP });
		} catch (InstantiationException x) {
			EMLogger.logError(x.getStackTrace().toString(), x);
		} catch (IllegalAccessException x) {
			EMLogger.logError(x.getStackTrace().toString(), x);
		} catch (InvocationTargetException x) {
			// InvocationTargetException wraps any exception thrown inside the constructor itself.
			EMLogger.logError(x.getStackTrace().toString(), x);
		} catch (NoSuchMethodException x) {
			EMLogger.logError(x.getStackTrace().toString(), x);
		}
		return obj;
	}

	/**
	 * Implementation of EXxxPropertiesUpdator.EXxxPropertiesUpdatorBuilderInterface
	 * 
	 */
	private class EXxxPropertiesUpdatorBuilderStub implements EXxxPropertiesUpdator.EXxxPropertiesUpdatorBuilderInterface {

		@Override
        public String getMessage(ResourceBundleType key) {
			// Delegating to EMResourceBundle means the updator's texts come from the same bundle
			// the tests use to build their expected keys.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		}

		@Override
        public ObjectModelReaderInterface getObjectModel() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// A new ObjectModelStub is returned on each call, but every instance reads the same
			// outer aTRX, so no state is lost between calls.
			return new ObjectModelStub();
		}

	}

	/**
	 * Implementation of PropertiesUpdator.PropertiesUpdatorBuilderInterface
	 * 
	 */
	protected class PropertiesUpdatorBuilderStub implements PropertiesUpdator.PropertiesUpdatorBuilderInterface {

		@Override
        public PropertiesOrientation getPropertiesOrientation() {
			// A new orientation stub is created on each call, always with launching mode ME.
			return new PropertiesOrientationStub(LaunchingModeBTSType.ME);
		}

	}

	/**
	 * This class provides the implementation for properties orientation to be
	 * used by the class under test.
	 */
	private class PropertiesOrientationStub extends PropertiesOrientation {

		public PropertiesOrientationStub(LaunchingModeBTSType launchingModeBTSType) {
			super(launchingModeBTSType);
		}

		/**
		 * The override has an empty body.
		 */
		@Override
        protected void init() {
		}

		@Override
        public ArrayList<HashMap<String, String>> orientateProperties(BTSObject btsObject) {
			// Each call replaces propOrientationInfo with a new empty list and returns it, so the
			// outer field holds the list from the latest call and this stub supplies no
			// orientation entries.
			propOrientationInfo = new ArrayList<HashMap<String, String>>();
			return propOrientationInfo;
		}
	}

	/**
	 * This class provides the implementation EXxx to be used by the class under
	 * test.
	 */
	private class EXxxStub extends EXxx {
		/**
		 * The warning is suppressed because the override keeps the raw LinkedHashMap return type.
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public LinkedHashMap getProperties() {
			// Nine fixed entries are added in order, each keyed by a bundle message and valued
			// with its constant's name; if two messages share the same text, the later put
			// replaces the earlier one and the map holds fewer entries.
			LinkedHashMap<String, String> propertiesMap = new LinkedHashMap<String, String>();
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.MODULE_IDENTIFIER), "MODULE_IDENTIFIER");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.PRODUCT_CODE), "PRODUCT_CODE");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.SERIAL_NUM), "SERIAL_NUM");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.HW_VERSION), "HW_VERSION");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.HW_STATUS), "HW_STATUS");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.HW_STATE), "HW_STATE");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.NETWORK_TYPE), "NETWORK_TYPE");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.IP_ADDR), "IP_ADDR");
			propertiesMap.put(EMResourceBundle.getMessage(ResourceBundleType.FAN_VENDOR_ID), "FAN_VENDOR_ID");
			return propertiesMap;
		}

        public short[] getSiteIPAddress() {
			// Returns the outer myLMPIPAddress, which no test here assigns, so the result is null.
			return myLMPIPAddress;

		}

		/*
		 * To indicate the validity of the HW unit.
		 * 
		 * @see
		 * com.nokia.ebts.eem.common.btsdata.HWUnit#isHWUnitValid()
		 */
		@Override
        public boolean isHWUnitValid() {
			// Reads the outer field each time it is called, so the value a test set before
			// updateProperties is what the updator sees.
			return HWUnitValid;
		}
	}

	/**
	 * This class provides the basic implementation of the ObjectModelReader to
	 * be used by the class under test.
	 * 
	 */
	private class ObjectModelStub implements ObjectModelReaderInterface {

		/**
		 * Apart from the three-argument findObject, every method in ObjectModelStub returns false,
		 * 0 or null, or does nothing.
		 */
		@Override
        public boolean isAbisDisabled() {
			return false;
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
        public boolean getHWReportPresence() {
			return false;
		}

		@Override
        public String getNackReasonforHwReport() {
			return null;
		}

		@Override
        public int getBCFState() {
			return 0;
		}

		@Override
        public Vector getHWReportData() {
			return null;
		}

		@Override
        public ArrayList getAllLogicalObjectsUnderBCF() {
			return null;
		}

		@Override
        public boolean getDeviceStatusPresence() {
			return false;
		}

		@Override
        public boolean isCompleteDeviceStatusReceived() {
			return false;
		}

		@Override
        public BTSObject[] getCopyOfObjectList() {
			return null;
		}

		@Override
        public MIV getMIVVersion() {
			return null;
		}

		@Override
        public void removeAllTRXsFromSector() {
		}

		@Override
        public boolean removeObject(BTSObject obj) {
			return false;
		}

		@Override
        public int getMaxDDUs() {
			return 0;
		}

		@Override
        public ArrayList getUnitList() {
			return null;
		}

		@Override
        public int getBCFId() {
			return 0;
		}

		@Override
        public HWUnit[] getUnitListForClimateCtrl() {
			return null;
		}

		@Override
        public ArrayList getTrxwhereAntennaHoppingEnabled() {
			return null;
		}

		@Override
        public HWUnit getUnitForObjtMgmt(HWUnit btsobj) {
			return null;
		}

		@Override
        public ArrayList getDPActiveTrxList() {
			return null;
		}

		@Override
        public ArrayList get4UDActiveTrxList() {
			return null;
		}

		@Override
        public ArrayList getIDDActiveTrxList() {
			return null;
		}

		@Override
        public Object[] getUnitConfigurationData(UnitTypeTSC unitType) {
			return null;
		}

		@Override
        public void removeAntennaCumMHAObjects() {
		}

		@Override
        public void sortListbyIndex(ArrayList unitList) {
		}

		@Override
        public void setObjDefaults(BTSObject unit) {
		}

		@Override
        public BTSObject findObject(UnitTypeTSC unitType, int index, int subIndex) {
			// The unit type and indices are ignored; whatever aTRX holds at call time is returned,
			// including null.
			return aTRX;
		}

		@Override
        public ArrayList getTrxData() {
			return null;
		}

		@Override
        public Vector getObjects() {
			return null;
		}

		@Override
        public void reinitializeHWAttributes() {
		}

		@Override
        public LogicalObject getObjectForObjtMgmt(LogicalObject btsobj) {
			return null;
		}

		@Override
        public ArrayList getTRXModuleList() {
			return null;
		}

		@Override
        public int getCabinetType() {
			return 0;
		}

		@Override
        public String getBSCID() {
			return null;
		}

		@Override
        public boolean isInputVoltageOutOfRange(UnitTypeTSC unitType) {
			return false;
		}

		@Override
        public Sector getParentBTSof(TRX trxobj) {
			return null;
		}

		@Override
        public TRXData[] getTRXObjectData() {
			return null;
		}

		@Override
        public void removeRef() {
		}

		@Override
        public InformationElement[] getOscAndSyncIE() {
			return null;
		}

		@Override
        public BCF getParentBCFof(Sector trxobj) {
			return null;
		}

		@Override
        public int getBtsType() {
			return 0;
		}

		@Override
        public TRX[] getChildrenTRXof(Sector btsObj) {
			return null;
		}

		@Override
        public int getOMLinkStatus() {
			return 0;
		}

		@Override
        public TRXModuleData[] getTRXModuleData() {
			return null;
		}

        /**
         * The lookups by name and by id return null, unlike the three-argument findObject, which
         * returns aTRX.
         */
        @Override
        public BTSObject findObject(String name) {
            return null;
        }

        @Override
        public BTSObject findObject(int id) {
            return null;
        }

        @Override
        public BTSObject findLogicalNameObject(String logicalName) {
            return null;
        }

        @Override
        public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
            return null;
        }

        @Override
        public CablingModel getCablingModel() {
            return null;
        }

        @Override
        public SCFDataModel getSCFDataModel() {
            return null;
        }

        @Override
        public AbisSignalTimingType getAbisSignalTimingType() {
            return null;
        }

        @Override
        public Vector getSwitchConfigData() {
            return null;
        }

        @Override
        public void deleteContents() {
        }

        /**
         * Returns null for any parent id.
         */
        @Override
        public ArrayList findChildObjects(int parentId) {
            return null;
        }
	}

}
