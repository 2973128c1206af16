/*
 * Keeps the in-memory model of one base station's managed objects in a single Vector and answers
 * queries over it for the rest of the application. One shared instance is built by createInstance,
 * and the launching mode picks the object creator that addObject hands construction to. Queries
 * scan the Vector in insertion order, so the first match wins. Some getters return the stored
 * objects themselves, while others return new instances built from them. deleteContents resets the
 * model between sessions but keeps the BCF, and setMIVVersion sends an "MIV" property event to the
 * UI listeners registered in the constructor.
 */
package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.EMUI;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.BSSBTSIdLocalSectorIdMapping;
import com.nokia.ebts.eem.common.communication.FileVersion;
import com.nokia.ebts.eem.common.communication.LoginInformation;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.AbisSignalTimingType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

public class ObjectModel implements ObjectModelReaderInterface {

	/**
	 * The shared instance; createInstance sets it only while it is null, and removeRef sets it
	 * back to null.
	 */
	private static ObjectModel theObjectModel;
	/**
	 * Static, so it is shared by every instance; init sets it back to 0 whenever the constructor
	 * or setBuilder runs.
	 */
	private static int theNextHandle;
	/**
	 * Raw Vector holding every model object. The query methods cast each element to BTSObject, so
	 * only BTSObject instances may be stored in it, including through addObject(Object) and
	 * addAll.
	 */
	private Vector myObjects = null;
	/**
	 * Hardware ID list stored by setUnitList and returned by getUnitList as the same reference.
	 */
	private ArrayList myHWIDList = null;
	private ConfigurationMode.ConfigurationModes myConfigurationMode = null;
	private int myCabinetType;
	private int myBtsType;
	private int myMinorMiv;
	private int myMajorMiv;
	/**
	 * NACK reason code. init and deleteContents set it to the default constant, and
	 * getNackReasonforHwReport turns it into text through Mapping.nack2Str.
	 */
	private int myReasonForNACK;
	/**
	 * Unit maxima set from outside; deleteContents sets all three to 0.
	 */
	private int myMaxTRXModule;
	private int myMaxDDUs;
	private int myMaxRTCs;
	private ObjectModelBuilder myBuilder = null;
	/**
	 * Stored and returned as the same array reference, not copied.
	 */
	private InformationElement[] myOscAndSyncIEs = null;
	/**
	 * Report-received flags; deleteContents sets all three back to false so that a new session
	 * starts with nothing received.
	 */
	private boolean myDevStatusRecvd = false;
	private boolean myHWReportRecvd = false;
	private boolean myCompleteDevStatusRecvd = false;
	/**
	 * Placeholder put in the connected-through device and IP columns of getSwitchConfigData rows
	 * for units that have no such device while some other unit does.
	 */
	private static final String NULL_OBJECT = "-";

	/**
	 * These private ints are the (major, minor) pairs behind the public MIV constants below; for
	 * example EP2_MIV is built from 2 and 1.
	 */
	private static int majorEP2MIV = 2;

	private static int minorEP2MIV = 1;

	private static int majorEP3MIV = 3;

	private static int minorEP3MIV = 0;

	private static int minMajorGFC1MIV = 7;

	private static int minMinorGFC1MIV = 0;

	/**
	 * Current MIV. Only setMIVVersion changes it, and that method also fires the "MIV" property
	 * event.
	 */
	private MIV myMivRef;
	
	public static final MIV EP2_MIV = new MIV(majorEP2MIV, minorEP2MIV);

	public static final MIV EP3_MIV = new MIV(majorEP3MIV, minorEP3MIV);

	private static int majorEP1MIV = 1;

	private static int minorEP1MIV = 0;

	private static int majorMEMIV = 4;

	private static int majorEX5MIV = 5;

	private static int majorMIV4_2 = 5;

	private static int majorMIV_GF1 = 7;
	
	private static int minorMIV_GF2 = 5;
	
	private static int minorMIV_GF1 = 0;
	
	private static int minorGF1_EP1 = 10;



	private static int minorEX5MIV = 3;

	private static int minorMIV4_2 = 6;

	private static int majorMIV5_MP1 = 6;

	private static int minorMIV5_MP1 = 2;

	private static int minorMIV4_2_MP1 = 7;
	
	private static int majorRG30MIV = 8;

	private static int minorRG30MIV = 0;
	
	private static int majorMIV5_1 = 6;
	
	private static int minorMIV5_1 = 5;
	
	private static int majorMIV5_EP1_2 = 6;
	
	private static int minorMIV5_EP1_2 = 1;
		
	public static final MIV RG30MIV = new MIV(majorRG30MIV, minorRG30MIV);

	public static final MIV MIV_6_0 = new MIV(6, 0);

	public static final MIV MIV_7_0 = new MIV(7, 0);

	public static final MIV MIV_7_1 = new MIV(7, 1);

	private static int minorMEMIV = 0;

	private static int minorME1MP3MIV = 3;

	private static int minorMIV5_1_EP1 = 6; 
	
	private static int minorMIV5_1_EP2 = 7; 	

	public static final MIV EP1_MIV = new MIV(majorEP1MIV, minorEP1MIV);

	public static final MIV ME_MIV = new MIV(majorMEMIV, minorMEMIV);

	public static final MIV EX5_MIV = new MIV(majorEX5MIV, minorEX5MIV);

	public static final MIV ME1_MP3_MIV = new MIV(majorMEMIV, minorME1MP3MIV);

	public static final MIV MIV4_2 = new MIV(majorMIV4_2, minorMIV4_2);

	public static final MIV MIV5_MP1 = new MIV(majorMIV5_MP1, minorMIV5_MP1);
	
	public static final MIV MIV5_1_EP1 = new MIV (majorMIV5_1,minorMIV5_1_EP1);

	public static final MIV MIV5_1_EP2 = new MIV (majorMIV5_1,minorMIV5_1_EP2);
	
	public static final MIV MIV_GF1 = new MIV (majorMIV_GF1,minorMIV_GF1);

	public static final MIV MIV4_2_MP1 = new MIV (majorMIV4_2, minorMIV4_2_MP1);

	public static final MIV RG30_MIV = new MIV(majorRG30MIV, minorRG30MIV);
	
	public static final MIV MIV5_EP1_2 = new MIV (majorMIV5_EP1_2,minorMIV5_EP1_2);
	
	public static final MIV MIV5_1 = new MIV (majorMIV5_1,minorMIV5_1);
	
	public static final MIV MIV5_1_MIV = new MIV (majorMIV5_1,minorMIV5_1);

	private static int majorEX5_1MIV = 6;
	
	private static int minorEX5_1MIV = 5;

	private static int majorEX5_2 =6;

	private static int minorEX5_2 =80;
	
	public static final MIV EX5_2 = new MIV(majorEX5_2,minorEX5_2);
	
	public static final MIV MIV5_1EP1 = new MIV (majorMIV5_1,minorMIV5_1_EP1);

	/**
	 * Major -1 is lower than the major of every other MIV constant in this class, whose majors
	 * range from 1 to 8.
	 */
	public static final MIV DEFAULT_MIN_MIV = new MIV(-1, 0);
	
	public static final MIV EX5_1MIV = new MIV (majorEX5_1MIV,minorEX5_1MIV);

	private static int majorEX5_1_PP0_2_MIV = 6;

	private static int minorEX5_1_PP0_2_MIV = 51;

	public static final MIV EX5_1_PP0_2_MIV = new MIV(majorEX5_1_PP0_2_MIV,minorEX5_1_PP0_2_MIV);
	
	private static int majorEX5_2MIV = 6;
	
	private static int minorEX5_2MIV = 8;
	
	private static int minorEX5_1_EP1 = 6;
	
	public static final MIV EX5_2MIV = new MIV (majorEX5_2MIV,minorEX5_2MIV);
	
	public static final MIV EX5_1_EP1MIV = new MIV (majorEX5_1MIV,minorEX5_1_EP1);

	/** EX5.1 PP1.2, MIV 6.61. */
	public static final MIV EX5_1_PP1_2_MIV = new MIV (majorEX5_1MIV, 61);

	/** EX5.1 EP3, MIV 6.71. */
	public static final MIV EX5_1_EP3_MIV = new MIV (majorEX5_1MIV, 71);

	public static final MIV GF1_EP1MIV = new MIV (majorMIV_GF1,minorGF1_EP1);

	public static final MIV GF1_EP2MIV = new MIV (majorMIV_GF1,minorMIV_GF2);

	/**
	 * Chosen by the constructor from the launching mode and nulled by removeRef. addObject,
	 * findObject by type, isUnitPresent, getUnitConfigurationData and isInputVoltageOutOfRange all
	 * call through it.
	 */
	private ObjectCreator myObjectCreator = null;

	private FileVersion myFileVersionRef;
	
	private LoginInformation myLoginInfoRef;
	
	/**
	 * deleteContents sets this to null; the cabling model and other references are left as they
	 * are.
	 */
	private SCFDataModel mySCFDataModel;

	private CablingModel myCablingModelRef;


	/**
	 * Stored and returned by reference through the BB bus key attribute accessors.
	 */
	private ArrayList<BBBusKeyAtt> myBBBusKeyAttList;
	
	private ArrayList<BSSBTSIdLocalSectorIdMapping> myBssBtsIdToLocalSectorIdMapping;
	
	/**
	 * Carries the "MIV" property event from setMIVVersion to the two EMUI listeners added in the
	 * constructor.
	 */
	private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(
			this);

	/**
	 * Exposes the support object so that other code can add or remove listeners or fire events of
	 * its own.
	 */
	public PropertyChangeSupport getPropertyChangeSupport() {
		return propertyChangeSupport;
	}

	// flag used when mode in which current BTS created
	private LaunchingModeBTSType currentBTSType = null;
	
	
	/**
	 * Sets the builder before calling init and choosing the creator, because the creator factory
	 * methods are called on the builder. An EP mode gets the EP creator, ME and GF both get the ME
	 * creator, and FC gets the FC creator. Any other mode leaves myObjectCreator null.
	 */
	private ObjectModel(LaunchingModeBTSType btsInfo) {
		myBuilder = new ObjectModelBuilder();
		currentBTSType = btsInfo;
		init();
		if(LaunchingModeBTSType.EP == btsInfo) {
			myObjectCreator = myBuilder.getEPObjectCreatorRef(this);
		} else if(LaunchingModeBTSType.ME == btsInfo) {
			myObjectCreator = myBuilder.getMEObjectCreatorRef(this);
		} else if(LaunchingModeBTSType.GF == btsInfo) {
			myObjectCreator = myBuilder.getMEObjectCreatorRef(this);		
		} else if(LaunchingModeBTSType.FC == btsInfo) {
			myObjectCreator = myBuilder.getFCObjectCreatorRef(this);
		}
		// Registers the EMUI bar panel and EMUI itself, so EMUI.getInstance() must already be
		// usable when the model is built.
		propertyChangeSupport.addPropertyChangeListener(EMUI.getInstance().getEMNokiaBarPanel());
		propertyChangeSupport.addPropertyChangeListener(EMUI.getInstance());
	}

	public LaunchingModeBTSType getCurrentBTSType() {
		return currentBTSType;
	}

	/**
	 * Starts a fresh object list. The list holds one TRE object (index 1, name "TRE") only when
	 * the TRE_SUPPORT feature is on; otherwise it starts empty. The NACK reason is set to the
	 * default constant.
	 */
	private void init() {
		theNextHandle = 0;
		myObjects = new Vector();
		BTSObject obj = new TRE();
		obj.setUnitType( UnitTypeTSC.TRE);
		obj.setIndex(1);
		obj.setName( "TRE");
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TRE_SUPPORT))
			myObjects.add(obj);
		myReasonForNACK = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
	}
	
	/**
	 * Returns null before createInstance has run and after removeRef.
	 */
	public static ObjectModel getReference() {
		return theObjectModel;
	}
	
	/**
	 * Creates the object model instance if it does not exist yet.
	 */

	public static void createInstance(BaseStationModelController.ObjectModelKey key,
			LaunchingModeBTSType btsInfo) {
		// Later calls do nothing while an instance exists, even if they pass a different launching
		// mode, until removeRef clears the shared reference.
		if (theObjectModel == null) {
			theObjectModel = new ObjectModel(btsInfo);
		}
	}

	/**
	 * Besides replacing the builder, this re-runs init, which throws away every object held so far
	 * and resets the handle counter.
	 */
	public void setBuilder(ObjectModelBuilder inbuilder) {
		myBuilder = inbuilder;
		init();
	}

	@Override
	public Vector getObjects() {
		return myObjects;
	}


	public ConfigurationMode.ConfigurationModes getConfigurationMode() {
		return myConfigurationMode;
	}

	public void setConfigurationMode(ConfigurationMode.ConfigurationModes mode) {
		myConfigurationMode = mode;
	}



	@Override
	public int getCabinetType() {
		return myCabinetType;
	}


	public void setCabinetType(int newCabinetType) {
		myCabinetType = newCabinetType;
	}



	/**
	 * The creator decides which object to build and may return null. In that case nothing is added
	 * and null is returned to the caller.
	 */
	public BTSObject addObject(UnitTypeTSC type, int nIndex,
			int nSubIndex) {
		BTSObject obj = myObjectCreator.createObject(type, nIndex, nSubIndex);
		if (null != obj) {
			myObjects.add(obj);
		}
		return obj;
	}




	/**
	 * Returns null at once for a unit type the current creator rejects. Otherwise the scan stops
	 * at the first entry that matches, so the Vector order decides between duplicates.
	 */
	@Override
	public BTSObject findObject(UnitTypeTSC unittype, int nIndex,
			int nSubIndex) {
		EMLogger.logMethodEntry();
		if(!myObjectCreator.isValid(unittype)) {
			EMLogger.logInfo("InValid unittype :: " + unittype.getUnitTypeName());
			return null;
		}
		int size = myObjects.size();
		for (int loopCount = 0; loopCount < size; loopCount++) {
			BTSObject temp = (BTSObject)myObjects.get(loopCount);
			// The listed types (for example BCF, TRS, the ESM, FSM, FSI and FQ families, and RMFC)
			// match on unit type alone, whatever the index. Any other type must also have the same
			// index. So findObject(BCF, 1, 0) returns the first BCF, and findObject(TRX, 3, 0)
			// returns the first TRX whose index is 3.
			if (temp.getUnitType() == unittype
					&& (unittype == UnitTypeTSC.BCF
							|| unittype == UnitTypeTSC.TRS
							|| unittype == UnitTypeTSC.ESMA
							|| unittype == UnitTypeTSC.GPS
							|| unittype == UnitTypeTSC.FQEA
							|| unittype == UnitTypeTSC.FQDJ
							|| unittype == UnitTypeTSC.FQDA
							|| unittype == UnitTypeTSC.GenericFQxx
							|| unittype == UnitTypeTSC.GenericESMx
							|| unittype == UnitTypeTSC.GenericFSMx				
							|| unittype == UnitTypeTSC.GenericFSIx
							|| unittype == UnitTypeTSC.ESMB
							|| unittype == UnitTypeTSC.ESMC
							|| unittype == UnitTypeTSC.EAC 
							|| unittype == UnitTypeTSC.FSMF
							|| unittype == UnitTypeTSC.FSMG
							|| unittype == UnitTypeTSC.FSML
							|| unittype == UnitTypeTSC.FSIF
							|| unittype == UnitTypeTSC.FSIG
							|| unittype == UnitTypeTSC.FSIL
							|| (unittype == UnitTypeTSC.FRM && temp.getIndex() == nIndex)
							|| unittype == UnitTypeTSC.RMFC
							|| temp.getIndex() == nIndex)) {
				EMLogger.logMethodExit();
				return temp;
			} else {
				// If the exact test fails, a generic family type is still matched by a concrete
				// member. For example, GenericFSMx is satisfied by the first FSMF, FSMG or FSML
				// entry reached in the scan.
				temp = findObjectGenericSM(unittype, temp);
				if(temp != null) {
					EMLogger.logMethodExit();
					return temp;
				}
			}
		}
		EMLogger.logInfo("No object exists for unit type :: " + unittype.getUnitTypeName());
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Maps each generic type to its three concrete unit types and returns temp when temp belongs
	 * to that family. Any other type returns null.
	 */
	private BTSObject findObjectGenericSM(UnitTypeTSC unittype, BTSObject temp) {
		if( UnitTypeTSC.GenericESMx == unittype) {
			if( UnitTypeTSC.ESMA == temp.getUnitType() || UnitTypeTSC.ESMB == temp.getUnitType() || UnitTypeTSC.ESMC == temp.getUnitType()) {
				return temp;
			}
		} else if( UnitTypeTSC.GenericFSMx == unittype) {
			if( UnitTypeTSC.FSMF == temp.getUnitType() || UnitTypeTSC.FSMG == temp.getUnitType() || UnitTypeTSC.FSML == temp.getUnitType()) {
				return temp;
			}
		} else if( UnitTypeTSC.GenericFSIx == unittype) {
			if( UnitTypeTSC.FSIG == temp.getUnitType() || UnitTypeTSC.FSIL == temp.getUnitType() || UnitTypeTSC.FSIF == temp.getUnitType()) {
				return temp;
			}
		} else if( UnitTypeTSC.GenericFQxx == unittype) {
			if( UnitTypeTSC.FQEA == temp.getUnitType() || UnitTypeTSC.FQDA == temp.getUnitType() || UnitTypeTSC.FQDJ == temp.getUnitType()) {
				return temp;
			}
		}
		EMLogger.logInfo("No object exists for unit type :: " + unittype.getUnitTypeName());
		return null;
	}


	@Override
	public void setObjDefaults(BTSObject obj) {
		myObjectCreator.setObjDefaults(obj);
	}

	/**
	 * Builds a display name from the unit type and index. Most indexed names join the constant and
	 * the index with no space, such as the TRX constant followed by 3. Sectors put a space before
	 * the number and use the BSS BTS ID in place of the index once one is present.
	 */
	private String getName(BTSObject obj) {
		EMLogger.logMethodEntry();
		UnitTypeTSC unittype = obj.getUnitType();
		int nIndex = obj.getIndex();
		String name =null;
		if (UnitTypeTSC.BCF == unittype) {
			name = EMDefaultConstants.BCF.getEMDefaultConstantsValStr();
		} else if (UnitTypeTSC.SECTOR == unittype) {
			// This branch is what makes addBssBtsIDToSector rename a sector after it sets the ID.
			if(obj.isBssBtsIdPresent()) {
			name = EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr() 
					+ " " + obj.getBSS_BTS_ID();
			} 
			else {
				name = EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr()
						+ " " + nIndex;
			}
			
		} else if (UnitTypeTSC.TRX == unittype) {
			name = EMDefaultConstants.TRX.getEMDefaultConstantsValStr() + nIndex;
		} else if (UnitTypeTSC.ERxA == unittype) {
			name = EMDefaultConstants.ERxA.getEMDefaultConstantsValStr() + nIndex;
		} else if (UnitTypeTSC.EXxA == unittype) {
			name = EMDefaultConstants.EXxA.getEMDefaultConstantsValStr() + nIndex;
		} else if (UnitTypeTSC.ESMA == unittype) {
			name = EMDefaultConstants.ESMA.getEMDefaultConstantsValStr();
		} else if (UnitTypeTSC.FSMF == unittype) {
			name = EMDefaultConstants.FSMF.getEMDefaultConstantsValStr();
		} else if (UnitTypeTSC.FSMG == unittype) {
			name = EMDefaultConstants.FSMG.getEMDefaultConstantsValStr();
		}  else if (UnitTypeTSC.FSML == unittype) {
			name = EMDefaultConstants.FSML.getEMDefaultConstantsValStr();
		} else if (UnitTypeTSC.FSIF == unittype) {
			name = EMDefaultConstants.FSIF.getEMDefaultConstantsValStr();
		} else if (UnitTypeTSC.FSIL == unittype) {
			name = EMDefaultConstants.FSIL.getEMDefaultConstantsValStr();
		} else if (UnitTypeTSC.FSIG == unittype) {
			name = EMDefaultConstants.FSIG.getEMDefaultConstantsValStr();
		} else if (UnitTypeTSC.ECxA == unittype) {
			name = EMDefaultConstants.ECxA.getEMDefaultConstantsValStr() + nIndex;
		} else if (UnitTypeTSC.ESEA == unittype) {
			name = EMDefaultConstants.ESEA.getEMDefaultConstantsValStr() + nIndex;
		} else if (UnitTypeTSC.TRS == unittype) {
			// TRS objects take their name from their TRS type through Mapping, not from the index.
			name = Mapping.trsType(((TRS)obj).getTrsType());
		} else if (UnitTypeTSC.EAC == unittype) {
			name = "EAC";
		} else if (UnitTypeTSC.ANTENNA == unittype) {
			name = "ANT" + nIndex;
		} else if (UnitTypeTSC.MHA == unittype) {
			name ="MHA" + nIndex;
		} else if (UnitTypeTSC.LEOCA == unittype) {
			name ="LEOCA" + nIndex;
		} else if (UnitTypeTSC.REOCA == unittype) {
			name ="REOCA" + nIndex;
		} else {
			// For an unlisted type the name stays null, and that null is what the method returns.
			EMLogger.logError("Unknown unit type");
		}
		EMLogger.logMethodExit();
		return name;
	}

	/**
	 * Returns the stored TRX and SECTOR objects themselves, in Vector order, not new instances.
	 */
	@Override
	public ArrayList getAllLogicalObjectsUnderBCF() {
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		ArrayList logicalObjectList =  new ArrayList();
		BTSObject tempBtsObj;
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj.getUnitType()== UnitTypeTSC.TRX
					|| tempBtsObj.getUnitType() == UnitTypeTSC.SECTOR){
				logicalObjectList.add(tempBtsObj);
			} 
		}   
		EMLogger.logMethodExit();
		return logicalObjectList;
	}



	/**
	 * Compares by reference, so an equal but different object is not removed. Only the first
	 * occurrence goes, and the method reports whether anything was removed.
	 */
	@Override
	public boolean removeObject(BTSObject obj) {
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		for (int loopCount = 0; loopCount < size; loopCount++) {
			BTSObject temp = (BTSObject)myObjects.get(loopCount);
			if (temp == obj) {
				myObjects.remove(loopCount);
				EMLogger.logMethodExit();
				return true;
			}
		}
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Exact, case-sensitive name match; the first object in Vector order wins. A null name returns
	 * null after logging an error.
	 */
	@Override
	public BTSObject findLogicalNameObject(String name){
		EMLogger.logMethodEntry();
		if (name == null) {
			EMLogger.logError("Null received as parameter");
			return null;
		}
		int size = myObjects.size();
		BTSObject objTemp;

		for (int loopCount = 0; loopCount < size; loopCount++) {
			objTemp = (BTSObject)myObjects.get(loopCount);
			if (objTemp.getName().equals(name)) {
				EMLogger.logMethodExit();
				return objTemp;
			}
		}
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Clears the model for a new session. The first BCF is kept, with its alarm list cleared and
	 * its cable propagation delay set to -9999, and is put back into the list after the list has
	 * been emptied.
	 */
	@Override
	public void deleteContents() {
		EMLogger.logMethodEntry();
		mySCFDataModel = null;
		BTSObject tempObj = null;
		for (int loopCount = 0; loopCount < myObjects.size(); loopCount++) {
			if (myObjects.get(loopCount) instanceof BCF) {
				tempObj = (BTSObject) myObjects.get(loopCount);
				tempObj.clearAlarmList();
				((BCF) tempObj).setCablePropagationDelay(-9999);
                break;
			}
		}
		// Emptied from the front one element at a time, so the BCF reference kept above is the
		// only object that survives.
		while (myObjects.size() > 0) {
			myObjects.remove(0);
		}
		// The maxima and NACK reason are reset here because init is not called, so the same
		// defaults are applied by hand.
		myMaxDDUs = 0; myMaxRTCs = 0; myMaxTRXModule = 0;
		myReasonForNACK = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal(); 
		BTSObject obj = new TRE();
		obj.setUnitType( UnitTypeTSC.TRE);
		obj.setIndex(1);
		obj.setName( "TRE");
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TRE_SUPPORT))
			myObjects.add(obj);
		// The kept BCF is added after the optional TRE, so after a reset the list is either [TRE,
		// BCF] or [BCF].
		if(tempObj != null)
		{
			myObjects.add(tempObj);
		}
		// Lets the creator reset its own handle numbering along with the object list.
		myObjectCreator.setNextHandle();
		myDevStatusRecvd = false;
		myHWReportRecvd = false;
		myCompleteDevStatusRecvd = false;

		// The composite cell processor has its data reset only when the factory returns one;
		// otherwise an error is logged and the reset still completes.
		ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
		if(appCMSTProcessorInstance != null) {
			appCMSTProcessorInstance.resetData();
		} else {
			EMLogger.logError("ApplicationCompositeCellProcessor instance is not available at this moment.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Only BCF, Sector and TRX objects carry an ID here, so the search skips every hardware unit.
	 * The first match in Vector order is returned.
	 */
	@Override
	public BTSObject findObject(int id) {
		EMLogger.logMethodEntry();
		BTSObject tempObj;
		Iterator arrItr = myObjects.iterator();
		while (arrItr.hasNext()) {
			tempObj = (BTSObject) arrItr.next();
			if ((tempObj instanceof BCF || tempObj instanceof Sector
					|| tempObj instanceof TRX )
					&& ((LogicalObject)tempObj).getID() == id) {
				EMLogger.logMethodExit();
				return tempObj;
			}

		}
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Unlike findLogicalNameObject, this skips null entries and objects without a name, so it
	 * never calls equals on a null name.
	 */
	@Override
	public BTSObject findObject(String name) {
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempObj = null;
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempObj = (BTSObject) myObjects.get(loopCount);
			if(null != tempObj) {
				if (null != tempObj.getName() && tempObj.getName().equals(name)) {
					EMLogger.logMethodExit();
					return tempObj;
				}
			}
		}
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Returns 0xff when the model holds no BCF.
	 */
	@Override
	public int getBCFState() {
		BTSObject obj = findObject(UnitTypeTSC.BCF, 1, 0);
		if (obj != null)
			return ((LogicalObject) obj).getDeviceState();
		return 0xff;
	}

	/**
	 * Starts from the NOT_KNOWN resource message. It is replaced by the BCF's BSC ID only when a
	 * BCF exists and its ID is not "FFFFFFFF" (case ignored).
	 */
	@Override
	public String getBSCID() {
		String bscID = myBuilder.getMessage(
				ResourceBundleType.NOT_KNOWN);
		BTSObject obj = findObject(UnitTypeTSC.BCF, 1, 0);
		if (obj != null && !((BCF) obj).getBscID().
				equalsIgnoreCase("FFFFFFFF"))
			bscID = ((BCF) obj).getBscID();
		EMLogger.logInfo("BSc Id is :" + bscID);
		return bscID;
	}

	/**
	 * Returns UNKNOWN when there is no BCF; otherwise the BCF's raw timing value is converted
	 * through AbisSignalTimingType.
	 */
	@Override
	public AbisSignalTimingType getAbisSignalTimingType() {
		AbisSignalTimingType returnAbisSignalTimingType = AbisSignalTimingType.UNKNOWN;
		BTSObject obj = findObject(UnitTypeTSC.BCF, 1, 0);
		if(obj!=null){
			returnAbisSignalTimingType = (AbisSignalTimingType.
			getAbisSignalTimingType(((BCF)obj).getAbisSignalTiming()));
		}

		return returnAbisSignalTimingType;
	}

	/**
	 * Sorts the caller's list in place by index. A null list, or any element that is not a
	 * BTSObject, causes an error log and a return with the list unsorted.
	 */
	@Override
	public void sortListbyIndex(ArrayList listToBeSorted) {
		if(listToBeSorted == null) 
		{
			EMLogger.logError("List received is null");
			return;
		}
		else 
		{
			int listSize = listToBeSorted.size();
			for(int i = 0; i< listSize ; i++ ) 

			{
				if(!(listToBeSorted.get(i) instanceof BTSObject) ) {
					EMLogger.logError("List received contains objects other than BTSObject");
					return;
				}  
			}	

		}

		Compareror myComparator = new Compareror();
		// Collections.sort is stable, so objects with equal indexes keep their relative order.
		Collections.sort(listToBeSorted, myComparator);

	}

	/**
	 * Orders BTS objects by their index.
	 */
	private class Compareror implements Comparator {

		/* (non-Javadoc)
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare(Object obj1, Object obj2) {

			// Ascending by getIndex: it returns 1, -1 or 0 when obj1's index is greater than, less
			// than or equal to obj2's.
			if ( ((BTSObject)obj1).getIndex() > ((BTSObject)obj2).getIndex()) {
				return 1;
			} else if (((BTSObject)obj1).getIndex() < ((BTSObject)obj2).getIndex()) {
				return -1;

			}else if (((BTSObject)obj1).getIndex() == ((BTSObject)obj2).getIndex()) {
				return 0;
			}
			return 0;
		}

	}

	/**
	 * Only stores the int; myMivRef is not updated and no event is fired.
	 */
	public void setMajorMiv(int majorMiv) {
		myMajorMiv = majorMiv;
	}

	/**
	 * Stores the new MIV and fires an "MIV" event with the old and new float values. Either value
	 * is null when the matching MIV reference is null.
	 */
	public void setMIVVersion(MIV mivObj) {
		EMLogger.logMethodEntry();
		Float oldValue = null;
		Float newValue = null;

		if(myMivRef != null) {
			oldValue = myMivRef.getMivValue();
		}

		if(mivObj != null) {
			newValue = mivObj.getMivValue();
		}

		myMivRef = mivObj;

		// PropertyChangeSupport stays silent when the old and new values are equal and non-null.
		// Setting oldValue to null here makes listeners hear every call, even when the version is
		// unchanged.
		if(oldValue != null && oldValue.equals(newValue)) {
			oldValue = null;
		}

		propertyChangeSupport.firePropertyChange("MIV", 
				oldValue, 
				newValue);
		EMLogger.logMethodExit();
	}

	@Override
	public MIV getMIVVersion() {
		return myMivRef;
	}

	public void setMinorMiv(int minorMiv) {
		myMinorMiv = minorMiv;
	}


	public FileVersion getFileVersionRef() {
		return myFileVersionRef;
	}

	public void setFileVersionRef(FileVersion myFileVersionRef) {
		this.myFileVersionRef = myFileVersionRef;
	}
	
	public void setLoginInformationRef(LoginInformation myLoginInfoRef) {
		this.myLoginInfoRef = myLoginInfoRef;
	}

	public LoginInformation getLoginInformationRef() {
		return myLoginInfoRef;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getOMLinkStatus()
	 */
	@Override
	public int getOMLinkStatus() {
		// Returns the BCF's OMU signalling state, or the default constant when there is no BCF.
		BTSObject obj = findObject(UnitTypeTSC.BCF, 1, 0);
		if (obj != null)
			return ((BCF) obj).getOMUSIGState();
		return EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getBtsType()
	 */
	@Override
	public int getBtsType() {
		return myBtsType;
	}

	public void setBtsType(int newtsType) {
		myBtsType = newtsType;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getSwitchConfigData()
	 */
	@Override
	public Vector getSwitchConfigData() {
		// Builds one row per connected switch-port unit for display. Each row is switch name,
		// port, optionally the connected-through device and its IP, then the unit name and IP
		// address.
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		Vector list = new Vector();
		BTSObject tempObj;
		String from = null;
		String port;
		String to;
		String ipAddr = null;
		String connectedthroughDevice = null;
		String connectedthroughDeviceIPAddr = null;
		boolean isEOCAPresent = false;

		// First pass: if any EXxx or ECxx unit has a connected-through device, every row gets the
		// two extra columns. Rows are therefore 6 entries wide in that case and 4 entries wide
		// otherwise.
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempObj = (BTSObject) myObjects.get(loopCount);
			if (tempObj instanceof EXxx || tempObj instanceof ECxx){
				if(((HWUnit) tempObj).getConnectedThroughDevice() != null) {
					isEOCAPresent = true;
					break;
				}
			}
		}		

		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempObj = (BTSObject) myObjects.get(loopCount);
			// Only EXxx, ECxx or ESEx units that are valid, have a port number above 0 and report
			// device existence 0 produce a row.
			if ((tempObj instanceof EXxx || tempObj instanceof ECxx
					|| tempObj instanceof ESEx )
					&& ((HWUnit) tempObj).isValid()
					&& ((HWUnit) tempObj).getPortNumber() > 0
					&& (((HWUnit) tempObj).getDeviceExistence() == 0)
			) {
				Vector tempVector = new Vector();
				port = String.valueOf(((HWUnit) tempObj).getPortNumber());
				if (tempObj instanceof EXxx) {
					from = Mapping.getSwitchName(((EXxx) tempObj)
							.getSwitchType());
					connectedthroughDevice = ((EXxx) tempObj)
					.getConnectedThroughDevice();
					connectedthroughDeviceIPAddr = ((EXxx) tempObj)
					.getConnectedThroughDeviceIP();
					
					// When the extra columns are shown, a unit without a device gets "-" in both,
					// so every row stays 6 entries wide.
					if( isEOCAPresent &&  connectedthroughDevice == null){
						connectedthroughDevice = NULL_OBJECT;
						connectedthroughDeviceIPAddr = NULL_OBJECT;
					}
					ipAddr = ((EXxx) tempObj).getIPAddress();
				} else if (tempObj instanceof ESEx) {
					from = Mapping.getSwitchName(((ESEx) tempObj)
							.getSwitchType());
					ipAddr = ((ESEx) tempObj).getIPAddress();
					connectedthroughDevice = ((ESEx) tempObj)
					.getConnectedThroughDevice();
					connectedthroughDeviceIPAddr = ((ESEx) tempObj)
					.getConnectedThroughDeviceIP();
					if( isEOCAPresent &&  connectedthroughDevice == null){
						connectedthroughDevice = NULL_OBJECT;
						connectedthroughDeviceIPAddr = NULL_OBJECT;
					}
				} else {
					from = Mapping.getSwitchName(((ECxx) tempObj)
							.getSwitchType());
					
					connectedthroughDevice = ((ECxx) tempObj)
					.getConnectedThroughDevice();
					connectedthroughDeviceIPAddr = ((ECxx) tempObj)
					.getConnectedThroughDeviceIP();
					if( isEOCAPresent &&  connectedthroughDevice == null){
						connectedthroughDevice = NULL_OBJECT;
						connectedthroughDeviceIPAddr = NULL_OBJECT;
					}
					ipAddr = ((ECxx) tempObj).getIPAddress();
				}
				to = tempObj.getName();
				tempVector.addElement(from);
				tempVector.addElement(port);
				// The extra columns go between the port and the unit name, matching the layout
				// chosen in the first pass.
				if(isEOCAPresent){
					tempVector.addElement(connectedthroughDevice);
					tempVector.addElement(connectedthroughDeviceIPAddr);
				}	
				tempVector.addElement(to);
				tempVector.addElement(ipAddr);
				list.addElement(tempVector);
			}
		}
		EMLogger.logMethodExit();
		return list;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getHWReportData()
	 */
	@Override
	public Vector getHWReportData() {
		// Builds one row per existing hardware unit of the listed types: product code, module
		// name, version and serial number. The rows follow Vector order.
		EMLogger.logMethodEntry();
		String notKnownValue = null;    
		notKnownValue = myBuilder.
		getMessage( ResourceBundleType.NOT_KNOWN);
		Vector propertiesVector;
		int size = myObjects.size();
		BTSObject btsObj;
		Vector list = new Vector();
		for (int loopCount = 0; loopCount < size; loopCount++) {
			btsObj = (BTSObject) myObjects.get(loopCount);
			// Device existence 0 is required in addition to the type test, so units that do not
			// exist are left out of the report.
			if ((btsObj instanceof EXxx || btsObj instanceof FSMx
				|| btsObj instanceof FSIx || btsObj instanceof ESMx
				|| btsObj instanceof ECxx || btsObj instanceof ERxx
				|| btsObj instanceof TRS || btsObj instanceof ESEx
				|| btsObj instanceof LEOCA || btsObj instanceof REOCA
				|| btsObj instanceof FRM|| btsObj instanceof RRH
				|| btsObj instanceof ActiveMHA
			)
					&& (((HWUnit) btsObj).getDeviceExistence() == 0)) {
				HWUnit hwUnit = (HWUnit) btsObj;
				// A unit is skipped only when its product code, version and serial number all
				// equal the NOT_KNOWN message; one known value is enough to include it.
				if (!hwUnit.getProductCode().equals(notKnownValue) ||
						!hwUnit.getVersion().equals(notKnownValue) ||
						!hwUnit.getSerialNumber().equals(notKnownValue)) {
					propertiesVector = new Vector();
					propertiesVector.addElement(hwUnit.getProductCode());
					String modName = null;
					// Non-TRS units use their own name, mapped to an antenna port name when
					// MEManagedObjectUtil recognises it as an integrated RMFC identifier. TRS
					// units use their mapped TRS type, or a null name when the type is 0xff.
					if (!(btsObj instanceof TRS)) 
					{
						modName = btsObj.getName();
						if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(modName))
						{
							modName = MEManagedObjectUtil.getAntennaPortNameBelongIRM(modName);
						}						
					} else if (((TRS) btsObj).getTrsType() != 0xff) {
						modName = Mapping.trsType(((TRS) btsObj).getTrsType());
					}
					// Active MHA names are cut down to the text after the first underscore.
					if(btsObj instanceof ActiveMHA){
						modName = getActiveMHAName(modName);
					}

					propertiesVector.addElement(modName);
					propertiesVector.addElement(hwUnit.getVersion());
					propertiesVector.addElement(hwUnit.getSerialNumber());
					list.addElement(propertiesVector);
				}
			}
		}
		EMLogger.logMethodExit();
		return list;
	}

	
	/**
	 * Returns the text after the first '_'. For example "AB_CD_E" gives "CD_E". It returns an
	 * empty string for null, for a string without '_', or when '_' is the first character.
	 */
	private static  String getActiveMHAName(String activeMHA){
		String name = "";
		if (null != activeMHA) {
			int indexOfHyphen = activeMHA.indexOf('_');
			if (indexOfHyphen > 0) {
				name = activeMHA.substring(indexOfHyphen+ 1);				
			} 
		}

		return name;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#reinitializeHWAttributes()
	 */
	@Override
	public void reinitializeHWAttributes() {
		// Sets the product code, version and serial number of each listed hardware type to the
		// NOT_KNOWN message. getHWReportData then leaves these units out until new values arrive.
		EMLogger.logMethodEntry();

		String tempRscStr = null;
		tempRscStr = myBuilder.
		getMessage( ResourceBundleType.NOT_KNOWN);
		int size = myObjects.size();
		BTSObject tempObj;
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempObj = (BTSObject) myObjects.get(loopCount);
			if (tempObj instanceof EXxx || tempObj instanceof FSMx
					|| tempObj instanceof FSIx || tempObj instanceof ESMx
					|| tempObj instanceof ECxx || tempObj instanceof ERxx
					|| tempObj instanceof TRS || tempObj instanceof LEOCA
					|| tempObj instanceof REOCA || tempObj instanceof FRM
					|| tempObj instanceof RRH) {
				((HWUnit) tempObj).setProductCode(tempRscStr);
				((HWUnit) tempObj).setVersion(tempRscStr);
				((HWUnit) tempObj).setSerialNumber(tempRscStr);
			}
		}
		EMLogger.logMethodExit();
	}

	public void setUnitList(ArrayList arrList) {
		myHWIDList = arrList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getUnitList()
	 */
	@Override
	public ArrayList getUnitList() {
		return myHWIDList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getNackReasonforHwReport()
	 */
	@Override
	public String getNackReasonforHwReport() {
		// The stored code is converted to text on each call.
		return
		Mapping.nack2Str(myReasonForNACK);
	}

	public void setNackReasonforHWReport(int reasonForNACK) {
		myReasonForNACK = reasonForNACK;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#removeAllTRXsFromSector()
	 */
	@Override
	public void removeAllTRXsFromSector() {
		// Only clears each TRX's under-a-sector flag; no objects are removed and parent IDs are
		// not changed.
		int size = myObjects.size();
		BTSObject tempObj;
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempObj = (BTSObject) myObjects.get(loopCount);
			if (tempObj instanceof TRX) {
				((TRX) tempObj).setUnderASector(false);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#removeRef()
	 */
	@Override
	public void removeRef() {
		// Drops the shared reference and the creator. Methods that call the creator fail on this
		// instance afterwards, and the next createInstance builds a new model.
		theObjectModel = null;
		myObjectCreator = null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getMaxDDUs()
	 */
	@Override
	public int getMaxDDUs() {
		return myMaxDDUs;
	}

	public void setMaxDDUs(int maxDDUs) {
		myMaxDDUs = maxDDUs;
	}


	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getMaxRTCs()
	 */
	@Override
	public int getMaxRTCs() {
		return myMaxRTCs;
	}

	public void setMaxRTCs(int maxRTCs) {
		myMaxRTCs = maxRTCs;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getMaxTRXModule()
	 */
	@Override
	public int getMaxTRXModule() {
		return myMaxTRXModule;
	}

	public void setMaxTRXModule(int maxTRXModule) {
		myMaxTRXModule = maxTRXModule;
	}


	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getTRXObjectData()
	 */
	@Override
	public TRXData[] getTRXObjectData() {
		// Builds TRXData snapshots of every non-replicated TRX, sorted by TRX number with Compare
		// and returned as an array. The array is empty when there are none.
		EMLogger.logMethodEntry();

		int size = myObjects.size();
		BTSObject tempBtsObj;
		TRX tempTRXObj;
		TRXData trxData;
		TRXData[] tempTRXData = null;

		ArrayList trxDataList = new ArrayList();

		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj.getUnitType() == UnitTypeTSC.TRX) {
				if (!((TRX) tempBtsObj).isReplicatedTRX()) {
					tempTRXObj = (TRX) tempBtsObj;
					trxData = new TRXData();
					trxData.setARFN((short) tempTRXObj.getArfn());
					trxData.setOperationalState((byte) tempTRXObj.getDeviceState());
					trxData.setEcellRadius(tempTRXObj.getEcellRadius());
					trxData.setIddDptrxState(tempTRXObj.getIDDDPTRXState());
					trxData.setAllocated(tempTRXObj.isAllocated());
					// The stored power level count is shifted down by one, so 4 levels gives 3.
					// The byte casts keep only the low 8 bits of each value.
					trxData.setPower((byte) (tempTRXObj.getPowerLevels() - 1));
					trxData.setTRXBand((byte) tempTRXObj.getNetworkType());
					trxData.setTRXHoppingState((byte) tempTRXObj.getHoppingMode());
					trxData.setTRXNumber((byte) tempTRXObj.getIndex());
					trxData.setAdministrativeState((byte) tempTRXObj.getObjectState());
					trxData.setCommandState(tempBtsObj.getCommandState());
					trxData.setCommandType(tempBtsObj.getCommandType());
					trxData.setPartOfSectorConfiguration(((LogicalObject)tempBtsObj).isPartOfSectorConfiguration());
					trxData.setMyFrmAuto(tempTRXObj.getMyFrmAuto());
					trxDataList.add(trxData);

				}
			}
		}
		int trxDataListSize = trxDataList.size(); 
		// Sorting happens on the list before it is copied into the array, so the array is in
		// ascending TRX number order.
		Collections.sort(trxDataList, new Compare());

		tempTRXData = new TRXData[trxDataListSize];
		for (int loopCount = 0; loopCount < trxDataListSize; loopCount++) {
			tempTRXData[loopCount] = (TRXData) trxDataList.get(loopCount);
		}
		EMLogger.logMethodExit();
		return tempTRXData;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getTrxData()
	 */
	@Override
	public ArrayList<TRX> getTrxData() {
		// Each stored TRX is passed to the TRX constructor, so the list holds new objects rather
		// than the model's own entries.
		EMLogger.logMethodEntry();

		int size = myObjects.size();
		BTSObject tempBtsObj;
		ArrayList<TRX> trxDataList = new ArrayList<TRX>();
		
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj.getUnitType() == UnitTypeTSC.TRX) {
				trxDataList.add(new TRX((TRX)tempBtsObj));
			}
		}
		EMLogger.logMethodExit();
		return trxDataList;
	}	
	
	/**
	 * Same pattern for RRH units, in Vector order.
	 */
	public ArrayList<RRH> getRRHData() {
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		ArrayList<RRH> rrhDataList = new ArrayList<RRH>();
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj.getUnitType() == UnitTypeTSC.RRH) {
				rrhDataList.add(new RRH((RRH)tempBtsObj));
			}
		}
		EMLogger.logMethodExit();
		return rrhDataList;
	}
	
	/**
	 * Same pattern for FRM units, matched by unit type FRM.
	 */
	public ArrayList<FRM> getFRMData() {
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		ArrayList<FRM> frmDataList = new ArrayList<FRM>();
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj.getUnitType() == UnitTypeTSC.FRM) {
				frmDataList.add(new FRM((FRM)tempBtsObj));
			}
		}
		EMLogger.logMethodExit();
		return frmDataList;
	}	
	/**
	 * Same pattern for sectors; changing the returned objects does not replace the model's
	 * entries.
	 */
	public ArrayList<Sector> getSectorData() {
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		ArrayList<Sector> sectorDataList = new ArrayList<Sector>();
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj.getUnitType() == UnitTypeTSC.SECTOR) {
				sectorDataList.add(new Sector((Sector)tempBtsObj));
			}
		}
		EMLogger.logMethodExit();
		return sectorDataList;
	}	
	
	/**
	 * Same pattern for antenna ports, matched by unit type AntennaPort.
	 */
	public ArrayList<AntennaPort> getAntennaPortData() {
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		ArrayList<AntennaPort> sectorDataList = new ArrayList<AntennaPort>();
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj.getUnitType() == UnitTypeTSC.AntennaPort) {
				sectorDataList.add(new AntennaPort((AntennaPort)tempBtsObj));
			}
		}
		EMLogger.logMethodExit();
		return sectorDataList;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getTrxwhereAntennaHoppingEnabled()
	 */
	@Override
	public ArrayList getTrxwhereAntennaHoppingEnabled() {
		// Unlike getTrxData, this returns the stored TRX objects whose AH state is 1, not new
		// instances.
		EMLogger.logMethodEntry();

		int size = myObjects.size();
		BTSObject tempBtsObj;
		TRX tempTRXObj;
		ArrayList trxHoppingList = new ArrayList();

		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj.getUnitType() == UnitTypeTSC.TRX) {
				tempTRXObj = (TRX) tempBtsObj;
				if (tempTRXObj.getAHState() == 1) {
					trxHoppingList.add(tempTRXObj);
				}

			}
		}
		EMLogger.logMethodExit();
		return trxHoppingList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getDPActiveTrxList()
	 */
	@Override
	public ArrayList getDPActiveTrxList() {
		// Stored TRX objects whose DP TRX state is 1.
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj = null;
		ArrayList DPTrxList = new ArrayList();
		for(int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if(tempBtsObj.getUnitType() == UnitTypeTSC.TRX) {
				TRX tempTRXObj = (TRX) tempBtsObj;
				if(tempTRXObj.getDPTRXState() == 1) {
					DPTrxList.add(tempTRXObj);
				}
			}
		}
		EMLogger.logMethodExit();
		return DPTrxList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getIDDActiveTrxList()
	 */
	@Override
	public ArrayList getIDDActiveTrxList() {
		// Stored TRX objects whose IDD state is 1.
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj = null;
		ArrayList IDDTrxList = new ArrayList();
		for(int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if(tempBtsObj.getUnitType() == UnitTypeTSC.TRX) {
				TRX tempTRXObj = (TRX)tempBtsObj;
				if(tempTRXObj.getIDDState()  == 1) {
					IDDTrxList.add(tempTRXObj);
				}
			}
		}
		EMLogger.logMethodExit();
		return IDDTrxList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#get4UDActiveTrxList()
	 */
	@Override
	public ArrayList get4UDActiveTrxList() {
		// Stored TRX objects whose 4UD state is 1.
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj = null;
		ArrayList UDTrxList = new ArrayList();
		for(int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if(tempBtsObj.getUnitType() == UnitTypeTSC.TRX) {
				TRX tempTRXObj = (TRX)tempBtsObj;
				if(tempTRXObj.get4UDState() == 1) {
					UDTrxList.add(tempTRXObj);
				}
			}
		}
		EMLogger.logMethodExit();
		return UDTrxList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getUnitConfigurationData(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC)
	 */
	@Override
	public  Object[] getUnitConfigurationData(UnitTypeTSC unitType) {
		// Returns an empty array for a type the creator rejects, and for any valid type other than
		// ECxA, TRX and ERxA.
		Object[] obj = new Object[0];
		if(!myObjectCreator.isValid(unitType)) {
			return obj;
		}
		if (unitType == UnitTypeTSC.ECxA) {
			return getRTCConfigurationData();
		} else if (unitType == UnitTypeTSC.TRX) {
			return getTRXConfigurationData();
		} else if (unitType == UnitTypeTSC.ERxA) {
			return getDDUConfigurationData();
		} else {
			return obj;
		}

	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getTRXModuleData()
	 */
	@Override
	public TRXModuleData[] getTRXModuleData() {
		// One entry per EXxA unit in Vector order, with no sorting. Each entry holds the module
		// name, its device existence and the two TRX numbers that belong to it.
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		TRXModuleData trxModData;
		TRXModuleData[] tempTRXModDataArray = null;

		ArrayList trxModDataList = new ArrayList();

		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj.getUnitType() == UnitTypeTSC.EXxA) {
				trxModData = new TRXModuleData();
				trxModData.setTRXModuleName(tempBtsObj.getName());
				trxModData.setDeviceExistence(((EXxx)tempBtsObj).getDeviceExistence());
				// Module index n pairs with TRX numbers 2n-1 and 2n, so module 3 gives 5 and 6.
				// Both are cast to byte.
				trxModData.setTRXObject1((byte) (2 * tempBtsObj.getIndex() - 1));
				trxModData.setTRXObject2((byte) (2 * tempBtsObj.getIndex()));
				trxModDataList.add(trxModData);

			}
		}
		int trxModDataListSize = trxModDataList.size();

		tempTRXModDataArray = new TRXModuleData[trxModDataListSize];
		for (int loopCount = 0; loopCount < trxModDataListSize; loopCount++) {
			tempTRXModDataArray[loopCount] = (TRXModuleData)trxModDataList.get(loopCount);
		}
		EMLogger.logMethodExit();
		return tempTRXModDataArray;

	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getChildrenTRXof(com.nokia.ebts.eem.common.btsdata.Sector)
	 */
	@Override
	public TRX[] getChildrenTRXof(Sector btsObj) {
		// Returns null for a null sector. Otherwise it returns new TRX instances whose parent
		// equals the sector's ID and which are part of the sector configuration, or an empty array
		// when there are none.
		EMLogger.logMethodEntry();
		if (btsObj == null) {
			EMLogger.logError("Null received as parameter");
			return null;
		}
		int id = btsObj.getID();
		int size = myObjects.size();
		ArrayList list = new ArrayList();
		BTSObject tempObj;
		TRX[] tempTRXArray = null;
		int tempTRXArraySize;
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempObj = (BTSObject) myObjects.get(loopCount);
			// TRXs outside the sector configuration are left out even when their parent ID
			// matches.
			if ((tempObj instanceof TRX)
					&&((LogicalObject)tempObj).getParent() == id
					&& ((LogicalObject)tempObj).isPartOfSectorConfiguration()) {

				list.add(new TRX((TRX)tempObj));

			}
		}
		tempTRXArraySize = list.size();
		tempTRXArray = new TRX[tempTRXArraySize];
		for (int loopCount = 0; loopCount < tempTRXArraySize; loopCount++) {
			tempTRXArray[loopCount] = (TRX)list.get(loopCount);
		}
		EMLogger.logMethodExit();
		return tempTRXArray;

	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getParentBTSof(com.nokia.ebts.eem.common.btsdata.TRX)
	 */
	@Override
	public Sector getParentBTSof(TRX trxObj) {
		// Looks up the TRX's parent ID. It returns null when nothing is found, when the parent is
		// a BCF, or when the parent is not part of the sector configuration; otherwise it returns
		// a new Sector built from it.
		EMLogger.logMethodEntry();
		if (trxObj == null) {
			EMLogger.logError("Null received as parameter");
			return null;
		}
		int id = trxObj.getParent();
		BTSObject tempObj = findObject(id);
		// The empty branch makes both a missing parent and a BCF parent fall through to the null
		// return at the end.
		if (tempObj instanceof BCF || tempObj == null) {
		} else if (((LogicalObject)tempObj).isPartOfSectorConfiguration()) {
			try {
				return new Sector((Sector)tempObj);
			} catch (Exception e) {
				EMLogger.logError("Class cast exception "+e.getMessage(),e);
				return null;
			}
		}
		EMLogger.logMethodExit();
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getParentBCFof(com.nokia.ebts.eem.common.btsdata.Sector)
	 */
	@Override
	public  BCF getParentBCFof(Sector sectorObj) {
		// Returns null for a null sector, a parent ID that matches nothing, or a parent outside
		// the sector configuration. Otherwise it returns a new BCF built from the parent.
		EMLogger.logMethodEntry();
		if (sectorObj == null) {
			EMLogger.logError("Null received as parameter");
			return null;
		}
		int id = sectorObj.getParent();
		BTSObject tempObj = findObject(id);
		if (tempObj != null) {
			if(((LogicalObject)tempObj).isPartOfSectorConfiguration()) {
				EMLogger.logMethodExit();
				return new BCF((BCF)tempObj);   
			} 
		}
		EMLogger.logMethodExit();
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getUnitListForClimateCtrl()
	 */
	@Override
	public HWUnit[] getUnitListForClimateCtrl() {
		// Returns new instances built from each EXxx, ECxx, FSMx, FSIx, ESMx, ESEx, FRM or RRH
		// object. The first matching instanceof branch decides which constructor is used.
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		HWUnit[] tempHWUnit = null;
		ArrayList hwUnitList = new ArrayList();
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj instanceof EXxx) {
				hwUnitList.add(new EXxx((EXxx)tempBtsObj));
			} else if (tempBtsObj instanceof ECxx) {
				hwUnitList.add(new ECxx((ECxx)tempBtsObj));
			} else  if (tempBtsObj instanceof FSMx) {
				hwUnitList.add(new FSMx((FSMx)tempBtsObj));
			} else  if (tempBtsObj instanceof FSIx) {
				hwUnitList.add(new FSIx((FSIx)tempBtsObj));
			} else  if (tempBtsObj instanceof ESMx) {
				hwUnitList.add(new ESMx((ESMx)tempBtsObj));
			} else if (tempBtsObj instanceof ESEx) {
				hwUnitList.add(new ESEx((ESEx)tempBtsObj));
			} else if (tempBtsObj instanceof FRM) {
				hwUnitList.add(new FRM((FRM)tempBtsObj));
			} else if (tempBtsObj instanceof RRH) {
				hwUnitList.add(new RRH((RRH)tempBtsObj));
			}
		}

		int hwUnitListSize = hwUnitList.size(); 
		tempHWUnit = new HWUnit[hwUnitListSize];

		for (int loopCount = 0; loopCount < hwUnitListSize; loopCount++) {
			tempHWUnit[loopCount] = (HWUnit)hwUnitList.get(loopCount);
		}
		EMLogger.logMethodExit();
		return tempHWUnit;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getObjectForObjtMgmt(com.nokia.ebts.eem.common.btsdata.LogicalObject)
	 */
	@Override
	public LogicalObject getObjectForObjtMgmt(LogicalObject btsobj) {
		// Builds a new object of the argument's runtime type, tested in the order Sector, TRX,
		// BCF. Any other type, or null, gives null.
		EMLogger.logMethodEntry();
		if (btsobj instanceof Sector) {
			EMLogger.logMethodExit();
			return new Sector((Sector) btsobj);
		}
		if (btsobj instanceof TRX) {
			EMLogger.logMethodExit();
			return new TRX((TRX) btsobj);
		}
		if (btsobj instanceof BCF) {
			EMLogger.logMethodExit();
			return new BCF((BCF) btsobj);
		} else {
			EMLogger.logMethodExit();
			return null;
		}

	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getUnitForObjtMgmt(com.nokia.ebts.eem.common.btsdata.HWUnit)
	 */
	@Override
	public HWUnit getUnitForObjtMgmt(HWUnit btsobj) {
		// Same approach for hardware units. The instanceof order decides the constructor used for
		// a unit that matches several types, and an unlisted type or null gives null.
		EMLogger.logMethodEntry();
		if (btsobj instanceof EXxx) {
			EMLogger.logMethodExit();
			return new EXxx((EXxx) btsobj);
		}
		if (btsobj instanceof FSMx) {
			EMLogger.logMethodExit();
			return new FSMx((FSMx) btsobj);
		}
		if (btsobj instanceof FSIx) {
			EMLogger.logMethodExit();
			return new FSIx((FSIx) btsobj);
		}
		if (btsobj instanceof FQxx) {
			EMLogger.logMethodExit();
			return new FQxx((FQxx) btsobj);
		}
		if (btsobj instanceof GPS) {
			EMLogger.logMethodExit();
			return new GPS((GPS) btsobj);
		}
		if (btsobj instanceof ESMx) {
			EMLogger.logMethodExit();
			return new ESMx((ESMx) btsobj);
		}
		if (btsobj instanceof ECxx) {
			EMLogger.logMethodExit();
			return new ECxx((ECxx) btsobj);
		}
		if (btsobj instanceof ERxx) {
			EMLogger.logMethodExit();
			return new ERxx((ERxx) btsobj);
		}
		if (btsobj instanceof ESEx) {
			EMLogger.logMethodExit();
			return new ESEx((ESEx) btsobj);
		}
		if (btsobj instanceof LEOCA) {
			EMLogger.logMethodExit();
			return new LEOCA((LEOCA) btsobj);
		}
		if (btsobj instanceof REOCA) {
			EMLogger.logMethodExit();
			return new REOCA((REOCA) btsobj);
		}
		if (btsobj instanceof FRM) {
			EMLogger.logMethodExit();
			return new FRM((FRM) btsobj);
		}
		if (btsobj instanceof RRH) {
			EMLogger.logMethodExit();
			return new RRH((RRH) btsobj);
		}
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Orders TRXData entries by their TRX number.
	 */
	private class Compare implements Comparator {

		/* (non-Javadoc)
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare(Object obj1, Object obj2) {

			// Ascending by TRX number; used by getTRXObjectData.
			if (((TRXData) obj1).getTRXNumber() > ((TRXData) obj2).getTRXNumber()) {
				return 1;
			} else if (((TRXData) obj1).getTRXNumber() < ((TRXData) obj2).getTRXNumber()) {
				return -1;

			}else if (((TRXData) obj1).getTRXNumber() == ((TRXData) obj2).getTRXNumber()) {
				return 0;
			}
			return 0;
		}

	}
	
	/**
	 * Only ESEA presence is worked out. Every other type, valid or not, answers false.
	 */
	public boolean isUnitPresent(UnitTypeTSC unitType) {
		if(myObjectCreator.isValid(unitType)) {
			if(UnitTypeTSC.ESEA == unitType){
				return isESEAPresent();   
			}
			return false;
		} else {
			return false;
		}
	}
	
	/**
	 * True when at least one ESEx unit exists (device existence 0) and is valid.
	 */
	private boolean isESEAPresent() {
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject) myObjects.get(loopCount);
			if (tempBtsObj instanceof ESEx
					&& (((HWUnit) tempBtsObj).getDeviceExistence() == 0	)
					&& ((HWUnit) tempBtsObj).isValid()) {
				EMLogger.logMethodExit();
				return true;
			}
		}
		EMLogger.logMethodExit();
		return false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#isAbisDisabled()
	 */
	@Override
	public boolean isAbisDisabled() {
		// True only when a BCF exists and its OMU signalling state is 0 or 2.
		EMLogger.logMethodEntry();
		BTSObject obj = findObject(UnitTypeTSC.BCF, 1, 0);
		if (obj != null) {
			EMLogger.logMethodExit();
			if ((((BCF) obj).getOMUSIGState() == 0)
					|| (((BCF) obj).getOMUSIGState() == 2))
				return true;
			return false;
		}
		EMLogger.logMethodExit();
		return false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getBCFId()
	 */
	@Override
	public int getBCFId() {
		// Falls back to the DEFAULT_BCFID constant when the model holds no BCF.
		BTSObject obj = findObject(UnitTypeTSC.BCF, 1, 0);
		if (obj != null) {
			int bcfId = ((BCF) obj).getBcfID();
			return bcfId;
		}
		return EMDefaultConstants.DEFAULT_BCFID.getEMDefaultConstantsVal();
	}
	
	/**
	 * Returns copies of all valid RTC (ECxx) units in the object model.
	 * 
	 * @return array of ECxx copies
	 */
	
	public ECxx[] getRTCConfigurationData() {
		// Unlike getDDUConfigurationData, this filters on validity only and does not check device
		// existence.
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		ArrayList rtcUnitList = new ArrayList();
		ECxx[] tempECxx = null;
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj instanceof ECxx && ((HWUnit) tempBtsObj).isValid()) {
				rtcUnitList.add(new ECxx((ECxx)tempBtsObj));
			} 
		}

		int rtcUnitListsize = rtcUnitList.size(); 
		tempECxx= new ECxx[rtcUnitListsize];

		for (int loopCount = 0; loopCount < rtcUnitListsize; loopCount++) {
			tempECxx[loopCount] =(ECxx) rtcUnitList.get(loopCount);
		}
		EMLogger.logMethodExit();
		return tempECxx;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#getTRXModuleList()
	 */
	@Override
	public ArrayList getTRXModuleList() {
		// Every EXxx unit, valid or not, as new instances in Vector order.
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj = null;
		ArrayList trxModList = new ArrayList();
		for(int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if(tempBtsObj instanceof EXxx) {
				trxModList.add(new EXxx((EXxx)tempBtsObj));
			}
		}
		EMLogger.logMethodExit();
		return trxModList;
	}

	/**
	 * Groups the outside lookups (resource messages, the main controller and the three creator
	 * factories), so that setBuilder can replace them with one object.
	 */
	protected class ObjectModelBuilder {
		ObjectModelBuilder() {
		}

		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}

		public ControllerInterface getEMUIControllerInstance() throws EMException {
			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		public EPObjectCreator getEPObjectCreatorRef(ObjectModel objectModelRef) {
			return new EPObjectCreator(objectModelRef);
		}

		public FCObjectCreator getFCObjectCreatorRef(ObjectModel objectModelRef) {
			return new FCObjectCreator(objectModelRef);
		}

		public MEObjectCreator getMEObjectCreatorRef(ObjectModel objectModelRef) {
			return new MEObjectCreator(objectModelRef);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#findChildObjects(int)
	 */
	@Override
	public ArrayList findChildObjects(int parentID) {
		// First collects the logical objects whose parent is parentID and which are part of the
		// sector configuration.
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempObj;
		ArrayList list = new ArrayList();
		BTSObject rootObj = findObject(parentID);
		BTSObject parentObject = null;
		int index;
		// finds  immediate child objects
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempObj = (BTSObject) myObjects.get(loopCount);
			if ((tempObj instanceof BCF || tempObj instanceof Sector
					|| tempObj instanceof TRX)
					&& ((LogicalObject)tempObj).getParent() == parentID
					&& ((LogicalObject)tempObj).isPartOfSectorConfiguration()) {
				list.add(tempObj);
			} 
		}
		// Only when parentID names a BCF, TRXs outside the sector configuration are added as well,
		// provided the EXxA module for their index exists and is being displayed.
		if(rootObj instanceof BCF) {
			for (int loopCount = 0; loopCount < size; loopCount++) {
				tempObj = (BTSObject) myObjects.get(loopCount);
				index = tempObj.getIndex();
				// Mapping.getTRXModNum turns the object's index into a TRX module number, which is
				// then looked up as an EXxA index.
				index = Mapping.getTRXModNum(index);
				parentObject = findObject(UnitTypeTSC.EXxA,index,0);
				if (tempObj instanceof TRX 
						&& !((LogicalObject)tempObj).isPartOfSectorConfiguration()) {
					if(null != parentObject
							&& ((HWUnit)parentObject).isBeingDisplayed()) {
						list.add(tempObj);
					}
				}
			}
		}

		EMLogger.logMethodExit();
		return list;
	}
	
	
	public void setOscAndSyncIE(InformationElement[] ieArray) {
		myOscAndSyncIEs = ieArray;
	}
	
	@Override
	public InformationElement[] getOscAndSyncIE() {
		return myOscAndSyncIEs;
	}
	
	
	
	@Override
	public BTSObject[] getCopyOfObjectList() {
		// The array is new, but its elements are the stored objects themselves. Vector.copyInto
		// throws ArrayStoreException if any element is not a BTSObject.
		BTSObject[] btsObjects = new BTSObject[myObjects.size()];
		myObjects.copyInto(btsObjects);
		return btsObjects;
	}	
	
	@Override
	public boolean getHWReportPresence() {
		return myHWReportRecvd;
	}

	public void setHWReportPresence(boolean arg) {
		myHWReportRecvd = arg;
	}
	
	@Override
	public boolean getDeviceStatusPresence() {
		return myDevStatusRecvd;
	}

	public void setDeviceStatusPresence(boolean arg) {
		myDevStatusRecvd = arg;
	}
	
	/**
	 * Only ERxx units that are valid and have device existence 0, returned as new instances.
	 */
	private ERxx[] getDDUConfigurationData() {
		EMLogger.logMethodEntry();

		int size = myObjects.size();
		BTSObject tempBtsObj;
		ArrayList dduUnitList = new ArrayList();
		ERxx[] tempERxx = null;

		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount); 		if (tempBtsObj instanceof ERxx && ((HWUnit) tempBtsObj).isValid() && ((HWUnit) tempBtsObj).getDeviceExistence() == 0) {
				dduUnitList.add(new ERxx((ERxx)tempBtsObj));
			}
		}

		int dduUnitListsize = dduUnitList.size(); 
		tempERxx= new ERxx[dduUnitListsize];

		for (int loopCount = 0; loopCount < dduUnitListsize; loopCount++) {
			tempERxx[loopCount] =(ERxx) dduUnitList.get(loopCount);
		}
		EMLogger.logMethodExit();
		return tempERxx;
	}
	
	/**
	 * Valid EXxx units as new instances; device existence is not checked.
	 */
	private EXxx[] getTRXConfigurationData() {
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		ArrayList trxUnitList = new ArrayList();
		EXxx[] tempEXxx= null;

		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj instanceof EXxx && 
					((HWUnit) tempBtsObj).isValid()) {
				trxUnitList.add(new EXxx((EXxx)tempBtsObj));
			} 
		}

		int trxUnitListsize =trxUnitList.size(); 
		tempEXxx= new EXxx[trxUnitListsize];

		for (int loopCount = 0; loopCount < trxUnitListsize; loopCount++) {
			tempEXxx[loopCount] =(EXxx) trxUnitList.get(loopCount);
		}
		EMLogger.logMethodExit();
		return tempEXxx;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#removeAntennaCumMHAObjects()
	 */
	@Override
	public void removeAntennaCumMHAObjects() {
		// Removes every Antenna and MHA object from the list.
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject) myObjects.get(loopCount);
			if(tempBtsObj instanceof Antenna 
					|| tempBtsObj instanceof MHA) {
				// After a removal the later elements shift left. Stepping loopCount and size back
				// makes the next pass read the element that moved into this slot, so adjacent
				// matches are not skipped.
				myObjects.remove(loopCount);
				loopCount--;
				size--;
			}
		}
		EMLogger.logMethodExit();
	}	
	
	@Override
	public boolean isCompleteDeviceStatusReceived() {
		return myCompleteDevStatusRecvd;
	}

	public void setCompleteDeviceStatusReceived(boolean arg) {
		myCompleteDevStatusRecvd = arg;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface#isInputVoltageOutOfRange(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC)
	 */
	@Override
	public boolean isInputVoltageOutOfRange(UnitTypeTSC unitType){
		// Returns false for a type the creator rejects and for any type other than ESMA and ESEA,
		// or when the unit is not found.
		EMLogger.logMethodEntry();
		BTSObject btsObject = null;
		boolean isInputVoltageOutOfRange = false;
		if(!myObjectCreator.isValid(unitType)) {
			return false ;
		}
		if (UnitTypeTSC.ESMA == unitType) {
			btsObject = findObject(unitType, 1, 0);
			if(null != btsObject) {
				isInputVoltageOutOfRange = ((ESMx)btsObject).isInputVoltageOutOfRange();
			}
		} else if(UnitTypeTSC.ESEA == unitType) {
			// ESEA is looked up at index 6. ESMA is asked for index 1, but findObject matches ESMA
			// on type alone, so the first ESMA is used.
			btsObject = findObject(unitType, 6, 0);
			if(null != btsObject) {
				isInputVoltageOutOfRange = ((ESEx)btsObject).isInputVoltageOutOfRange();
			}
		}
		EMLogger.logMethodExit();
		return isInputVoltageOutOfRange;
	}
	
	/**
	 * Sets the BSS BTS ID on the first sector whose index equals obj's index, renames it, and then
	 * moves all sectors to the end of the list in sorted order. A null argument throws
	 * EMRuntimeException.
	 */
	public void addBssBtsIDToSector(BTSObject obj, int bssBtsID) {
		EMLogger.logMethodEntry();
		if (obj == null) {
			throw new EMRuntimeException("BTS Object is null.");
		}

		int size = myObjects.size();
		BTSObject tempObj = null;
		int index = obj.getIndex();

		int objectModelItr;
		for(objectModelItr = 0; objectModelItr < size; objectModelItr++) {
			tempObj = (BTSObject)myObjects.get(objectModelItr); 
			// Matches on index and SECTOR type, so the sector updated is the stored one with that
			// index, which need not be the same reference as obj.
			if ((tempObj.getIndex() == index) 
					&&(UnitTypeTSC.SECTOR ==  tempObj.getUnitType())) {

				tempObj.setBSS_BTS_ID(bssBtsID);

				// update the logical name of the sector
				tempObj.setName(getName(tempObj));
				// The break leaves objectModelItr below size; the not-found check further down
				// depends on that.
				break;
			}
		}
		
		// Collects every sector in its current Vector order before sorting.
		ArrayList<Sector> secList = new ArrayList<Sector>();
		
		for (int i = 0; i < myObjects.size(); i++)
		{
			if(UnitTypeTSC.SECTOR.equals(((BTSObject)myObjects.get(i)).getUnitType()))
				secList.add((Sector) myObjects.get(i));
		}
		
		if(null != secList ){
			// Sorts sectors that have a BSS BTS name by their BSS BTS ID and all other sectors by
			// their index. For example, sector 1 with BSS BTS ID 30 and unnamed sector 2 give keys
			// 30 and 2, so sector 2 comes first.
			Collections.sort(secList, new Comparator() {
				@Override
				public int compare(Object obj1, Object obj2) {
		        int btsindex1 = 0;
		        int btsindex2 = 0;   
		        // The sort key depends on the name set by getName, so the rename above must happen
		        // before sorting.
		        if(((Sector) obj1).getName().contains(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr()))
		        {
		        	btsindex1 = ((Sector) obj1).getBSS_BTS_ID();
		        }
		        else
		        {
		        	btsindex1 = ((Sector) obj1).getIndex();
		        }
		        if(((Sector) obj2).getName().contains(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr()))
		        {
		        	btsindex2 = ((Sector) obj2).getBSS_BTS_ID();
		        }
		        else
		        {
		        	btsindex2 = ((Sector) obj2).getIndex();
		        }
		        int returnValue = 0;
		        if (btsindex1 > btsindex2) {
		            returnValue = 1;
		        } else if (btsindex1 < btsindex2) {
		            returnValue = -1;
		        } 
		        return returnValue;
		    }
		  }); 
		}
		
		// Removes every sector, stepping i back after each removal so that the next element is not
		// skipped.
		for (int i = 0; i < myObjects.size(); i++)
		{
			if(UnitTypeTSC.SECTOR.equals(((BTSObject)myObjects.get(i)).getUnitType())){
				myObjects.remove(i);
				i--;
			}
		}
		// The sorted sectors are appended, so afterwards they follow every other object in the
		// list.
		for (int i = 0; i < secList.size(); i++)
		{
			myObjects.add(secList.get(i));
		}
		
		// The not-found check runs after the reordering, so a missing sector still leaves the
		// sectors moved and sorted before the exception is thrown.
		if (objectModelItr == size) {
			throw new EMRuntimeException("Sector object with index: " + index
					+ " not found in ObjectModel");
		}

		StringBuffer desc = new StringBuffer();
		desc.append("Sector ID: ").append(index)
				.append(" BSS BTS ID: ").append(bssBtsID);
		EMLogger.logInfo(desc.toString());
		EMLogger.logMethodExit();
	}

	@Override
	public SCFDataModel getSCFDataModel() {
		return mySCFDataModel;
	}
	
	public void setSCFDataModel(SCFDataModel scfDataModel) {
		mySCFDataModel = scfDataModel;
	}

	@Override
	public CablingModel getCablingModel() {
		return myCablingModelRef;
	}
	
	public void setCablingModel(CablingModel cablingModel){
		myCablingModelRef = cablingModel;
	}

	@Override
	public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
		return myBBBusKeyAttList;
	}
	public void setBBBusKeyAttributes(ArrayList<BBBusKeyAtt> bbbusKeyAttributes){
		myBBBusKeyAttList = bbbusKeyAttributes;
	}	

	public ArrayList<BSSBTSIdLocalSectorIdMapping> getBssBtsIdToLocalSectorIdMapping() {
		return myBssBtsIdToLocalSectorIdMapping;
	}

	public void setBssBtsIdToLocalSectorIdMapping(ArrayList<BSSBTSIdLocalSectorIdMapping> bssBtsIdToLocalSectorIdMapping) {
		this.myBssBtsIdToLocalSectorIdMapping = bssBtsIdToLocalSectorIdMapping;
	}
	
	/**
	 * Looks up the model dispatcher in the controller repository. A lookup failure is logged and
	 * gives null, as does a missing dispatcher.
	 */
	public BTSObject getSystemModule() {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		try{
			bsModelDispatcherRef = ((BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID));
		}
		catch(Exception ex){
			EMLogger.logError("APPLICATION_BTSMODEL_DISPATCHER is not present in controller repository. ",ex);
		}
		return bsModelDispatcherRef != null ? bsModelDispatcherRef.getSystemModule() : null;
	}
	
	public void updateConfigurationMode(){
		// Runs only in FC launching mode with an FC creator; otherwise nothing happens.
		if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC && myObjectCreator instanceof FCObjectCreator){
			((FCObjectCreator)myObjectCreator).updateConfigurationMode();
		}
	}
	
	public void updateDataFC(){
		// Same FC guard. The EAC line is updated before the RMFC information.
		if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC && myObjectCreator instanceof FCObjectCreator){
			FCObjectCreator theFCCreator = (FCObjectCreator)myObjectCreator;
			theFCCreator.updateEACLine();
			theFCCreator.updateRMFCInformation();
		}
	}
	
	public ObjectCreator getObjectCreator(){
		return myObjectCreator;
	}
	
	/**
	 * Adds the object directly and skips the creator, so any object given here must be a BTSObject
	 * for the casting queries to keep working.
	 */
	public void addObject(Object obj) {
		myObjects.add(obj);
	}

	/**
	 * Vector.removeAll removes every element that equals some entry of objs, not just the first
	 * occurrence.
	 */
	public void removeAll(ArrayList<BTSObject> objs) {
		myObjects.removeAll(objs);
	}

	public void addAll(ArrayList<BTSObject> objs) {
		myObjects.addAll(objs);
	}
	
	/**
	 * RRH and FRM units as new instances in one FRMAuto list, in Vector order.
	 */
	public ArrayList<FRMAuto> getFRMList() {
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		ArrayList<FRMAuto> frmList = new ArrayList<FRMAuto>();
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			if (tempBtsObj.getUnitType() == UnitTypeTSC.RRH) {
				frmList.add(new RRH((RRH)tempBtsObj));
			} else if (tempBtsObj.getUnitType() == UnitTypeTSC.FRM) {
				frmList.add(new FRM((FRM)tempBtsObj));
			}
		}
		EMLogger.logMethodExit();
		return frmList;
	}	

	/**
	 * Like getRRHData, but keeps only RRHs whose RP port number equals port.
	 */
	public ArrayList<RRH> getRRHData(int port) {
		EMLogger.logMethodEntry();
		int size = myObjects.size();
		BTSObject tempBtsObj;
		ArrayList<RRH> rrhDataList = new ArrayList<RRH>();
		for (int loopCount = 0; loopCount < size; loopCount++) {
			tempBtsObj = (BTSObject)myObjects.get(loopCount);
			
			if (tempBtsObj.getUnitType() == UnitTypeTSC.RRH && ((RRH) tempBtsObj).getRPPortNo()==port) {
				rrhDataList.add(new RRH((RRH)tempBtsObj));
			}
		}
		EMLogger.logMethodExit();
		return rrhDataList;
	}
	
	/**
	 * Scans a snapshot array rather than the live Vector. It returns the first TRS object, which
	 * is the stored object itself, or null when there is none.
	 */
	public BTSObject getTRSObject()
	{
		BTSObject[] copyOfObjectList = getCopyOfObjectList();
		int size = copyOfObjectList.length;
		BTSObject trsObj = null;
		for (int counter = 0; counter < size; counter++) {
			if (copyOfObjectList[counter].getUnitType() == UnitTypeTSC.TRS){
					trsObj=copyOfObjectList[counter];
					break;							
		         }		
	}
	return trsObj;
	}
}
