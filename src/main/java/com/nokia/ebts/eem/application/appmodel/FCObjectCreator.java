/*
 * Builds the FC-platform objects of the base station model on top of MEObjectCreator, which is
 * asked first. When MEObjectCreator cannot build a system-module type, this class reuses, replaces
 * or creates an FQxx and fills its limits from the platform configuration. Separately, it renames
 * the RMFC radio module on the IRM RP3 port and spreads the new name to dependent objects. It also
 * derives the configuration mode once from the system module's commissioning state. It then uses
 * that mode plus the SCF data model to decide which EAC lines go to the system module and which to
 * the radio modules.
 */
package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.EACLineCount;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * The Class FCObjectCreator.
 */
public class FCObjectCreator extends MEObjectCreator {

	/** The builder. */
	private BuilderInterface myBuilder;

	/**
	 * The same model passed to the superclass, kept here for lookups, removals and access to the
	 * SCF data model.
	 */
	private ObjectModel objectModelRef;

	/**
	 * Instantiates a new FC object creator.
	 * @param objModel the obj Model
	 */
	public FCObjectCreator(ObjectModel objModel) {
		super(objModel);
		this.objectModelRef = objModel;
		super.initializeLisOfValidUnits();
		initializeLisOfValidUnits();
		// The default builder reads messages from EMResourceBundle and platform configuration from
		// the ModelFactory singleton.
		myBuilder = new FCObjectCreatorBuilder();
	}

	/**
	 * Instantiates a new fC object creator.
	 *
	 * @param objModel the object model
	 * @param builderArg the builder argument
	 */
	private FCObjectCreator(ObjectModel objModel, BuilderInterface builderArg) {
		// Lets callers supply their own BuilderInterface for platform configuration. Unlike the
		// public constructor, it does not call super.initializeLisOfValidUnits() explicitly.
		super(objModel);
		this.objectModelRef = objModel;
		initializeLisOfValidUnits();
		this.myBuilder = builderArg;
	}

	/**
	 * Creates the object.
	 *
	 * @param objUnitType the object unit type
	 * @param objIndex the object index
	 * @param objSubIndex the object sub index
	 * @return the bTS object
	 */
	@Override
	public BTSObject createObject(UnitTypeTSC objUnitType, int objIndex, int objSubIndex) {
		// The base creator gets the first try; the system-module handling below runs only when it
		// returns null.
		BTSObject ret = super.createObject(objUnitType, objIndex, objSubIndex);
		if (null == ret) {
			// Types that the superclass accepts but could not build pass this check and match none
			// of the branches below, so null is returned for them.
			if (!isValid(objUnitType)) {
				EMLogger.logError("UnitType: " + objUnitType + " is not valid");
				return ret;
			}
			PlatformSpecificConfigInterface platformSpecificConfigInterface = null;

			// Only the four system-module types are handled here; the model may hold a single
			// system module, which is looked up first.
			if ((UnitTypeTSC.FQDA == objUnitType) || (UnitTypeTSC.FQDJ == objUnitType) || (UnitTypeTSC.FQEA == objUnitType)
					|| (UnitTypeTSC.GenericFQxx == objUnitType)) {
				// Lookup order is GenericFQxx, FQDA, FQDJ, FQEA, and the first one found is
				// returned whatever type was requested.
				ret = getSystemModuleFromObjectModel(objUnitType);
				if (ret == null) {
					ret = new FQxx();
					setDefaultHWUnitProperties((HWUnit) ret);
					((FQxx) ret).setCommissState(255);
				}
				// a generic system module is replaced by a new one
				else if (UnitTypeTSC.GenericFQxx.getUnitTypeName().equals(ret.getName())) {
					objectModelRef.removeObject(ret);
					ret = new FQxx();
					setDefaultHWUnitProperties((HWUnit) ret);
					((FQxx) ret).setCommissState(255);
				}
				else {
					// In this case the existing module is still returned, and further down its
					// index, unit type and defaults are overwritten with the requested values.
					EMLogger.logError("System module " + ret.getUnitType().getUnitTypeName()
							+ " is already present in the ObjetcModel");
				}

				try {
					// The Abis count is applied to every system-module type; limit lists are set
					// only for FQDA, FQEA and FQDJ, so a GenericFQxx gets none.
					platformSpecificConfigInterface = this.myBuilder.getPlatformSpecificConfigInterface();
					((FQxx) ret).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
					if( UnitTypeTSC.FQDA == objUnitType )
					{
						((FQxx) ret).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FQDA, LaunchingModeBTSType.FC));
					}
					else if( UnitTypeTSC.FQEA == objUnitType )
					{
						((FQxx) ret).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FQEA, LaunchingModeBTSType.FC));
					}
					else if( UnitTypeTSC.FQDJ == objUnitType )
					{
						((FQxx) ret).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FQDJ, LaunchingModeBTSType.FC));
					}
				}
				catch (EMException exp) {
					// On failure the object is still returned without Abis count or limits.
					EMLogger.logError("error in fetching PlatformSpecificConfigInterface", exp);
				}
			}
		}
		// The unit type must be set before setObjDefaults, because getName picks the default name
		// from it.
		if (null != ret) {
			ret.setIndex(objIndex);
			ret.setUnitType(objUnitType);
			setObjDefaults(ret);
		}

		EMLogger.logInfo("Created UnitType = " + objUnitType.getUnitTypeName() + " - " + objIndex);
		return ret;
	}

	/**
	 * Renames the first FRM that is flagged RMFC and sits on the IRM RP3 port, then propagates the
	 * new name. Nothing happens unless the system module is an FQxx.
	 */
	public void updateRMFCInformation() {
		BTSObject sys = this.objectModelRef.getSystemModule();
		
		boolean isUpdateForIRM = false;
		if (sys instanceof FQxx) {
			FQxx sysmodule = (FQxx) sys;
			
			// The IRM is identified only by this RP3 port number.
			int IRMRP3Port = BTSViewIRMHandler.getRP3PortForIRM();
			
			String oldIRMName = "";
			String newIRMName = "";
			
			for (Object obj : this.objectModelRef.getObjects()) {
				if ((obj instanceof FRM)) {
					if(((FRM) obj).isRMFC() && ((FRM) obj).getRPPortNo()==IRMRP3Port)
					{
						// The network type is derived from the system module's unit type name, so
						// this must run after the system module has its final type.
						int networktype = Mapping.networkTypeForFQxx(sysmodule.getUnitType().getUnitTypeName());
						((FRM) obj).setNetworkType(networktype);
						
						oldIRMName = ((FRM) obj).getName();
						// The first four characters of the old name are replaced by the mapping
						// prefix and the rest is kept; substring(4) throws if the old name is
						// shorter than four characters.
						newIRMName = Mapping.nameForIRM(networktype) + oldIRMName.substring(4);
						
						((FRM) obj).setName(newIRMName);
						isUpdateForIRM = true;
						// Only the first matching FRM is renamed.
						break;
					}
				}
			}			
			
			if (isUpdateForIRM) {
				// Dependent objects refer to the IRM by name inside strings, so they are rewritten
				// only when a rename actually took place.
				updateIRMChildControls(oldIRMName, newIRMName);
			}
		}
	}

	/**
	 * Rewrites every reference to the old IRM name by substring match. String.replace changes
	 * every occurrence, so any longer name containing the old name is changed as well.
	 */
	private void updateIRMChildControls(String oldIRMName, String newIRMName){
		BTSObject btsobj = null;
		for (Object obj : this.objectModelRef.getObjects()) {
			 // Assumes every object in the model is a BTSObject; anything else throws
			 // ClassCastException.
			 btsobj = (BTSObject) obj;
			
			// change parentId in the object model
			if(btsobj.getParentId() != null && btsobj.getParentId().contains(oldIRMName)) {
				btsobj.setParentId(btsobj.getParentId().replace(oldIRMName, newIRMName));				
			}
			
			//change name in the object model
			if(btsobj.getName() != null && btsobj.getName().contains(oldIRMName)) {
				btsobj.setName(btsobj.getName().replace(oldIRMName, newIRMName));
			}
			
			//change sectors
			if(btsobj instanceof Sector) {
				// The map is cloned so its keys can be iterated while entries are added to the
				// live map, avoiding ConcurrentModificationException. The clone is assumed to be a
				// HashMap.
				Object includedObj = ((Sector) btsobj).getIncludedObjects().clone();
				Set<String> keyList = ((HashMap<String, String>) includedObj).keySet();
				for(String strkey:keyList) {
					// The entry is added under the new key with the value stored under the old
					// key.
					if(strkey.contains(oldIRMName))
						((Sector) btsobj).getIncludedObjects().put(strkey.replace(oldIRMName, newIRMName), ((Sector) btsobj).getIncludedObjects().get(strkey));
				}				
			}
			
			//change associated antennas for TRX
			if(btsobj instanceof TRX) {				
				// The antenna list is edited in place through set, so no setter call is needed for
				// the list returned here.
				ArrayList<String> atennas = ((TRX) btsobj).getAssociatedAntennas();				
				for(int i=0; i<atennas.size(); i++) {					
					if (atennas.get(i).contains(oldIRMName)) {
						atennas.set(i, atennas.get(i).replace(oldIRMName, newIRMName));
					}
				}				
			}
			
		}
	}
	
	/**
	 * sets the Configuration mode of BTS by reading appropriate data models
	 *
	 */
	public void updateConfigurationMode() {

		// Runs only while no configuration mode is set and the application was launched in FC
		// mode, so repeated calls do nothing once a mode exists.
		if((ConfigurationMode.getConfigurationMode() == null) && (EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC)){
			EMLogger.logMethodEntry();
			try {
				BaseStationModelController btsModelController = (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
				BTSObject systemBox = btsModelController.getSystemModule();

				// A commissioning state of 3 selects RM_ONLY and 0 selects DEDICATED_2G. Any other
				// state falls through to the FRM scan below.
				if(systemBox instanceof FQxx && ((FQxx) systemBox).getCommissState() == 3) {

					//set configuration mode as RM only
					objectModelRef.setConfigurationMode(ConfigurationMode.ConfigurationModes.RM_ONLY);
					EMLogger.logMethodExit();
					return;
				}
				else if(systemBox instanceof FQxx && ((FQxx) systemBox).getCommissState() == 0) {

					//set configuration mode as Dedicatd 2G
					objectModelRef.setConfigurationMode(ConfigurationMode.ConfigurationModes.DEDICATED_2G);
					EMLogger.logMethodExit();
					return;
				}

				// Any FRM in the model forces DEDICATED_2G. With no FRM, no mode is set on the
				// object model.
				for (Object obj : this.objectModelRef.getObjects()) { // iterate the BTS objects

					if (obj instanceof FRM) {

						//set configuration mode as dedicated 2G
						objectModelRef.setConfigurationMode(ConfigurationMode.ConfigurationModes.DEDICATED_2G);
						EMLogger.logMethodExit();
						return;
					}
				}
			}
			catch (Exception exception) {
				// Any exception, including a failed controller cast, falls back to DEDICATED_2G.
				EMLogger.logError("Error when updating Configuration Mode: " + exception.getMessage(), exception);

				//set configuration mode as dedicated 2G in case of error also
				objectModelRef.setConfigurationMode(ConfigurationMode.ConfigurationModes.DEDICATED_2G);
			}
			EMLogger.logMethodExit();
		}
	}

	/**
	 * This method updates the EAC Lines of FRM/IRM and FQxx
	 * 
	 *
	 */
	public void updateEACLine() {
		// Fills EAC line data into every FQxx and FRM in the model; it depends on the
		// configuration mode already being set.
		int RP3PortForIRM = BTSViewIRMHandler.getRP3PortForIRM();
		// May be null: that happens in DEDICATED_2G or whenever the mode is neither SHARING nor
		// RM_ONLY.
		ArrayList<Integer> irmEACLines = getEACLinesForRadioModule();

		ArrayList<Integer> allEACLinesReservedForRadioModules = new ArrayList<Integer>(
				Arrays.asList(1, 2, 3, 4));
		// These zero values stay in place for the FRMs if the platform configuration or its EAC
		// count cannot be read.
		int frmEACStartLineNum = 0;			//default value
		int frmTotalEACLinesCount = 0;		//default value

		PlatformSpecificConfigInterface platformSpecificConfigInterface = null;
		try {
			platformSpecificConfigInterface = ModelFactory.getInstance().getPlatformSpecificConfigInterface();
			EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.FRM);
			if( null == eacLineCount )
			{
				EMLogger.logError("error in fetching EAC lines info");
			}
			else
			{
				frmEACStartLineNum = eacLineCount.getMyEACStartLineNum();
				frmTotalEACLinesCount = eacLineCount.getMyTotalEACLinesCount();
			}
		}
		catch (EMException exp) {
			EMLogger.logError("error in fetching PlatformSpecificConfigInterface", exp);
		}
		// If the platform configuration lookup threw, the variable is still null and each FQxx
		// fails into its own catch block. FRMs are still updated with the default counts.
		for (Object obj : this.objectModelRef.getObjects()) {
			if (obj instanceof FQxx) {
				FQxx systembox = ((FQxx) obj);
				try {
					// Because the count is fetched first, a failure here leaves the FQxx
					// untouched. A null count instead fails after the line lists were already set.
					EACLineCount fqxxEACLineCount = platformSpecificConfigInterface.getEACLineCount(systembox.getUnitType());
					systembox.setEACLines(this.getEACLinesForSystemModule());
					systembox.setEACOutputLines(this.getEACOutputLines());
					systembox.setEACStartLineNum(fqxxEACLineCount.getMyEACStartLineNum());
					systembox.setTotalEACLines(fqxxEACLineCount.getMyTotalEACLinesCount());
				}
				catch(Exception exp) {
					EMLogger.logError("error in fetching PlatformSpecificConfigInterface for FQxx", exp);
				}
			} else if (obj instanceof FRM) {

				FRM frm = (FRM) obj;
				// The IRM gets the RMOD-derived lines, which may be null; any other FRM counts as
				// external.
				if(frm.getRPPortNo()==RP3PortForIRM){

					frm.setEACLines(irmEACLines);

				} else {
					// External FRM
					frm.setEACLines(allEACLinesReservedForRadioModules);
				}
				frm.setEACStartLineNum(frmEACStartLineNum);
				frm.setTotalEACLines(frmTotalEACLinesCount);
			}
		}
	}

	/**
	 * Gets the EAC lines for RadioModule.
	 *
	 * @return the EAC lines for RadioModule
	 */
	public ArrayList<Integer> getEACLinesForRadioModule() {

		// Returns null in DEDICATED_2G and for any mode other than SHARING or RM_ONLY, including
		// no mode at all. It returns an empty list when the SCF model has no RMOD list.
		ArrayList<Integer> ret = null;

		if((ConfigurationMode.getConfigurationMode() == ConfigurationMode.ConfigurationModes.DEDICATED_2G)) {
			return ret;
		}
		if (ConfigurationMode.getConfigurationMode() == ConfigurationMode.ConfigurationModes.SHARING
		    || ConfigurationMode.getConfigurationMode() == ConfigurationMode.ConfigurationModes.RM_ONLY) {

			ret = new ArrayList<Integer>();

			if ((null == objectModelRef) || (null == objectModelRef.getSCFDataModel()) || (null == objectModelRef.getSCFDataModel().getRMODList())) {
				EMLogger.logError("No RMOD found in SCFDataModel.");
				return ret;
			}
			ArrayList<RMODmo> rmodList = objectModelRef.getSCFDataModel().getRMODList();

			for (RMODmo rmod : rmodList) {
				ArrayList<EACItem> eacItemList = rmod.getEACItemList();
				if (null != eacItemList) {
					for (EACItem eac : eacItemList) {
						try {
							// EAC ids are parsed from their string form. Unparsable ids are logged
							// and skipped, and duplicates across RMODs are kept.
							ret.add(Integer.parseInt(eac.getId().toString()));
						}
						catch (Exception exp) {
							EMLogger.logError("Parsing exception: " + exp.getMessage(), exp);
						}
					}
				}
			}
			// Sorted ascending so the result does not depend on RMOD order.
			Collections.sort(ret);
		}
		return ret;
	}

	/**
	 * Gets the EAC output lines.
	 *
	 * @return the EAC output lines
	 */
	public ArrayList<Integer> getEACOutputLines() {

		ArrayList<Integer> ret = new ArrayList<Integer>();
		for (int i = 7; i <= 8; i++) {
			ret.add(i);
		}
		SMODmo smod;
		try {
			for (Object smodobj : objectModelRef.getSCFDataModel().getSMODList()) {
				smod = (SMODmo) smodobj;

				for (EXTAlBSCMapItem ext : smod.getExtAlBSCMapList()) {
					if (ext.getType() == TypeEnum.INPUT) {
						// remove(Object) removes by value, not index, so ids other than 7 or 8
						// have no effect. A parse failure or a missing SCF model ends the loop
						// early and returns what is left at that point.
						ret.remove(Integer.valueOf(ext.getEacId().toString()));
					}
				}

			}
			Collections.sort(ret);
		}
		catch (Exception exp) {
			EMLogger.logError("No SMOD found (getEACOutputLines): " + exp.getMessage(), exp);
		}
		return ret;
	}

	/**
	 * Gets the EAC lines for SystemModule.
	 *
	 * @return the EAC lines for SystemModule
	 */
	public ArrayList<Integer> getEACLinesForSystemModule() {

		// Starts from all eight lines and removes those reserved elsewhere, depending on the mode.
		ArrayList<Integer> ret = new ArrayList<Integer>();
		for (int i = 1; i <= 8; i++) {
			ret.add(i);
		}
		// With outputs 7 and 8 this yields [1, 2, 3, 4, 5, 6].
		if((ConfigurationMode.getConfigurationMode()==ConfigurationMode.ConfigurationModes.DEDICATED_2G)) {
			//if configuration is dedicated 2G reserve alarm outputs for system module
			for (Integer i:getEACOutputLines()){
				ret.remove(i);
			}
			return ret;
		}
		// For example, RMOD EAC ids 1 and 2 plus outputs 7 and 8 yield [3, 4, 5, 6].
		if (ConfigurationMode.getConfigurationMode() == ConfigurationMode.ConfigurationModes.SHARING) {
			//if configuration is sharing reserve alarm outputs and eac for radio modules for systemmodule
			for (Integer i:getEACOutputLines()){
				ret.remove(i);
			}
			// Non-null here, because in SHARING getEACLinesForRadioModule always returns a list.
			for (Integer i:getEACLinesForRadioModule()){
				ret.remove(i);
			}
			return ret;
		}

		// RM_ONLY and an unset mode give null, which updateEACLine passes unchanged to
		// setEACLines.
		return null;
	}

	/**
	 * Gets the System Module existing in the object Model Repository.
	 * @return the System Module
	 * @param fqTypes the unit type
	 */
	protected BTSObject getSystemModuleFromObjectModel(UnitTypeTSC fqTypes) {
		// Returns null when no object model is set or none of the four system-module names is
		// found.
		if (null != objectModelRef) {
			if (objectModelRef.findObject(UnitTypeTSC.GenericFQxx.getUnitTypeName()) != null) {
				return objectModelRef.findObject(UnitTypeTSC.GenericFQxx.getUnitTypeName());
			}
			else if (objectModelRef.findObject(UnitTypeTSC.FQDA.getUnitTypeName()) != null) {
				return objectModelRef.findObject(UnitTypeTSC.FQDA.getUnitTypeName());
			}
			else if (objectModelRef.findObject(UnitTypeTSC.FQDJ.getUnitTypeName()) != null) {
				return objectModelRef.findObject(UnitTypeTSC.FQDJ.getUnitTypeName());
			}
			else if (objectModelRef.findObject(UnitTypeTSC.FQEA.getUnitTypeName()) != null) {
				return objectModelRef.findObject(UnitTypeTSC.FQEA.getUnitTypeName());
			}
			else {
				return null;
			}
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.nokia.ebts.eem.application.appmodel.MEObjectCreator#setObjDefaults(com
	 * .nokia.ebts.eem.common.btsdata.BTSObject)
	 */
	@Override
	public void setObjDefaults(BTSObject obj) {
		// Superclass defaults are applied first; the name and the FQxx fields are then
		// overwritten.
		super.setObjDefaults(obj);
		obj.setName(getName(obj));
		if (obj instanceof FQxx) {
			FQxx fqxxObj = (FQxx) obj;
			setObjectInfo(fqxxObj);
		}
	}

	/**
	 * Checks if is the Unit Type is valid.
	 *
	 * @param unitType the UnitTypeTSC
	 * @return true, if Unit Type is valid
	 */
	@Override
	public boolean isValid(UnitTypeTSC unitType) {
		// Accepts the four system-module types in addition to whatever the superclass accepts.
		boolean ret = (unitType == UnitTypeTSC.GenericFQxx) || (unitType == UnitTypeTSC.FQDA) || (unitType == UnitTypeTSC.FQDJ)
				|| (unitType == UnitTypeTSC.FQEA);
		return ret || super.isValid(unitType);
	}

	/**
	 * Gets the name for the FQXX Module.
	 *
	 * @param obj the BTSObject
	 * @return the name of the object
	 */
	@Override
	protected String getName(BTSObject obj) {
		// System-module types get their name from EMDefaultConstants; every other type uses the
		// superclass naming.
		UnitTypeTSC unittype = obj.getUnitType();

		String name = null;

		if (UnitTypeTSC.GenericFQxx == unittype) {
			name = EMDefaultConstants.GenericFQxx.getEMDefaultConstantsValStr();
		}
		else if (UnitTypeTSC.FQDA == unittype) {
			name = EMDefaultConstants.FQDA.getEMDefaultConstantsValStr();
		}
		else if (UnitTypeTSC.FQDJ == unittype) {
			name = EMDefaultConstants.FQDJ.getEMDefaultConstantsValStr();
		}
		else if (UnitTypeTSC.FQEA == unittype) {
			name = EMDefaultConstants.FQEA.getEMDefaultConstantsValStr();
		}
		else {
			name = super.getName(obj);
		}
		return name;
	}

	/**
	 * Sets the default values for the System Module.
	 *
	 * @param obj the FQxx
	 */
	protected void setObjectInfo(FQxx obj) {

		// Resets the commissioning state and the three LED colours to DEFAULT_VAL. Identity and
		// location strings are set to the inherited unknown-string value, and the device is marked
		// as existing with 1.
		obj.setCommissState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		obj.setLedColor(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		obj.setPALEDColor(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		obj.setTRSLEDColor(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		obj.setVersion(myUnknownString);
		obj.setProductCode(myUnknownString);
		obj.setSerialNumber(myUnknownString);
		obj.setDeviceExistence(1);
		obj.setLocation(myUnknownString);
	}

	/**
	 * The Interface BuilderInterface.
	 */
	protected interface BuilderInterface {

		/**
		 * Gets the message.
		 *
		 * @param key the key
		 * @return the message
		 */
		String getMessage(ResourceBundleType key);
		
		
		/**
		 * Gets the platform specific config interface.
		 *
		 * @returns the platform specific config interface
		 */
		PlatformSpecificConfigInterface getPlatformSpecificConfigInterface() throws EMException;
	}

	/**
	 * The Class FCObjectCreatorBuilder.
	 */
	protected static class FCObjectCreatorBuilder implements BuilderInterface {

		/*
		 * (non-Javadoc)
		 * @see com.nokia.ebts.eem.application.appmodel.FCObjectCreator.BuilderInterface
		 * #getMessage(com.nokia
		 * .ebts.eem.common.constants.ResourceBundleType)
		 */
		@Override
		public String getMessage(ResourceBundleType key) {
			// Delegates straight to the shared resource bundle.
			return EMResourceBundle.getMessage(key);
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.application.appmodel.FCObjectCreator.BuilderInterface#getPlatformSpecificConfigInterface()
		 */
		@Override
		public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface() throws EMException {
			// Returns the same source that updateEACLine reads directly through ModelFactory.
			return ModelFactory.getInstance().getPlatformSpecificConfigInterface();
		}

	}
}
