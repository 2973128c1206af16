package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.example.radioTypes.RadioType;

/**
 * Local sector Data Model class, This is Model class contains local sector Data
 * Model
 */

public class LocalSectorDataModel {

	/**
	 * Pool of antenna lines that getAvailableAntennaList sorts in place and filters.
	 * resetDataModel clears it.
	 */
	private ArrayList<LocalSector> mylocalSectorList = new ArrayList<LocalSector>();
	private ArrayList<AntennaLine> myAvailableAntennaList = new ArrayList<AntennaLine>();
	private ArrayList<ANTLmo> myAntlMoList = new ArrayList<ANTLmo>();
	/**
	 * Not filled by any method of this class.
	 */
	private ArrayList<AntennaLine> availableAntennaList = new ArrayList<AntennaLine>();
	private SCFDataModel scfDataModel = null;
	private ArrayList<ANTLmo> oldAntlMo = new ArrayList<ANTLmo>();

	/**
	 * Read from the resource bundle once, when the class loads. Later changes to the bundle are
	 * not seen here.
	 */
	private static String SCFTYPERM = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
	private static String SCFTYPERMFC = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC);
	/**
	 * Shared scratch value that getHwTypeFromRadioName overwrites. Several public methods change
	 * it as a side effect.
	 */
	private String hwType = null;

	private List<LocalSectorBackUpInfo> localSectorBackUpInfoList = new ArrayList<LocalSectorBackUpInfo>();

	private LocalSector currentLocalSector = null;

	public LocalSectorDataModel(SCFDataModel scfDataModel) {
		this.scfDataModel = scfDataModel;
	}

	/**
	 * This method use to return Local Sector List
	 * 
	 * @return - myLocalSectorList of type ArrayList<LocalSector>
	 */
	public ArrayList<LocalSector> getlocalSectorList() {
		return mylocalSectorList;
	}

	/**
	 * This method use to return Antenna Line List
	 * 
	 * @return - myAvailableAntennaList of type ArrayList<AntennaLine>
	 */
	public ArrayList<AntennaLine> getantennaLineList() {
		return myAvailableAntennaList;
	}

	/**
	 * This method use to set localSectorList to model
	 * 
	 * @param arglocalSectorList
	 *            - myLocalSectorList of type ArrayList<LocalSector>
	 */
	public void setlocalSectorList(ArrayList<LocalSector> arglocalSectorList) {
		mylocalSectorList = arglocalSectorList;
	}

	/**
	 * This method used to ret myAntlMoList
	 * 
	 * @return myAntlMoList Return type ArrayList<ANTLmo>
	 */
	public ArrayList<ANTLmo> getMyAntlMoList() {
		return myAntlMoList;
	}

	/**
	 * This method used to set myAntlMoList
	 * 
	 * @param myAntlMoList of type ArrayList<ANTLmo>
	 */
	public void setMyAntlMoList(ArrayList<ANTLmo> myAntlMoList) {
		this.myAntlMoList = myAntlMoList;
	}

	/**
	 * This method used to return Associated Antenna List
	 * 
	 * @param ls
	 *            - local sector object
	 * @return antList - ArrayList<AntennaLine>
	 */
	public ArrayList<AntennaLine> getAssociatedAntennaList(LocalSector ls) {
		// A null sector gives an empty list, never null.
		ArrayList<AntennaLine> antList = new ArrayList<AntennaLine>();
		if (null == ls)
			return antList;
		antList = new LocalSectorHelper(ls).getAllAssociatedAntennas();
		// Power and friendly name are filled only in network-management or offline mode, or when
		// flexible MCPA power pooling is supported.
		if (MEManagedObjectUtil.isNetactOrOfflineMode()
				|| CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FLEXIBLE_MCPA_POWER_POOLING)) {
			// The list holds the same AntennaLine objects as the sector's map, so the setters
			// below change the sector's own lines.
			for (AntennaLine ant : antList) {
				RMODmo rmod = MEManagedObjectUtil.getRMODmoFromRMODid(scfDataModel,
						String.valueOf(ant.getRmodDistNameIndex()));
				if (rmod != null) {
					RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(
							rmod.getProdCode(), rmod.getHwType());
					// Only lines of the currently selected radio are updated; lines of the
					// sector's other radios keep their values.
					if (radioType.getName().equalsIgnoreCase(ls.getcurrentlySelectedRadioName())) {
						boolean txPooling = TXPowerPooling.ENABLED.toString().equalsIgnoreCase(ls.getTxPowerPooling());
						ant.setANTPower(MEManagedObjectUtil.getAvailablePowerFor2G(ant.getIdentifier(), rmod,
								scfDataModel, txPooling));
						MEManagedObjectUtil.setRFAntennaFriendlyName(ant, rmod, scfDataModel);
					}
				}
			}
		}
		return antList;

	}

	/**
	 * Returns the sector's own list, not a copy, or null when the selected radio has no lines.
	 */
	public List<AntennaLine> getAssociatedAntennaLinesForSelectedRadioModule(LocalSector currentLocalSector) {
		String currentlySelectedRadioName = currentLocalSector.getcurrentlySelectedRadioName();
		List<AntennaLine> associatedList = currentLocalSector.getradioToAssociatedAntennaLineMap().get(
				currentlySelectedRadioName);
		return associatedList;
	}

	/**
	 * hwType is overwritten only when the name resolves. An unknown name returns whatever the
	 * previous call left in it.
	 */
	private String getHwTypeFromRadioName(String radioName) {
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(radioName);
		if (radioType != null)
			hwType = radioType.getScfType();
		return hwType;
	}

	/**
	 * Returns null when the hardware type is unknown, when no power is stored, or when the stored
	 * text does not parse; a parse error is only logged.
	 */
	public PerTrxDbmPowerEnum getperTRXPower(LocalSector ls) {
		hwType = getHwTypeFromRadioName(ls.getcurrentlySelectedRadioName());

		PerTrxDbmPowerEnum perTRXPwr = null;
		String perTRXPwrStr = "";

		if (null == hwType)
			return perTRXPwr;
		perTRXPwrStr = ls.getradioNameToPowerMap().get(ls.getcurrentlySelectedRadioName());

		try {

			if (!"".equals(perTRXPwrStr) && perTRXPwrStr != null) {
				perTRXPwr = PerTrxDbmPowerEnum.getPerTrxDbmPowerEnum(perTRXPwrStr);
			}
		} catch (EMException e) {

			EMLogger.logError(e.toString(), e);
		}
		return perTRXPwr;
	}

	/**
	 * A null power clears only the selected radio's entry to "". A non-null power is written to
	 * every radio that has antenna lines in this sector.
	 */
	public void setPerTRXPwr(LocalSector currentLocalSectorInMethod, PerTrxDbmPowerEnum perTRXPwr) {

		/*
		 * If local sector exists, then every module present in it should get the same
		 * power value
		 */
		String selectedRadioName = currentLocalSectorInMethod.getcurrentlySelectedRadioName();

		if (perTRXPwr == null) {
			currentLocalSectorInMethod.getradioNameToPowerMap().put(selectedRadioName, "");
		} else {
			currentLocalSectorInMethod.getradioNameToPowerMap().put(selectedRadioName, perTRXPwr.toString());
			Set<String> modulesPresentSet = getModulesPresent(currentLocalSectorInMethod);
			for (String module : modulesPresentSet) {
				currentLocalSectorInMethod.getradioNameToPowerMap().put(module, perTRXPwr.toString());
			}

		}

		// Only the entry whose key equals the selected radio name, ignoring case, is counted. So
		// max is that radio's power, or 0 once it was cleared. Stored values must be numeric text
		// for Float.valueOf.
		float max = 0;
		for (Map.Entry<String, String> entry : currentLocalSectorInMethod.getradioNameToPowerMap().entrySet()) {
			String powerValInString = entry.getValue();
			if (powerValInString != null && !powerValInString.trim().isEmpty() && null != selectedRadioName
					&& selectedRadioName.equalsIgnoreCase(entry.getKey())) {
				Float powerValueInFloat = Float.valueOf(powerValInString);
				if (powerValueInFloat > max) {
					max = powerValueInFloat.floatValue();
				}
			}

		}

		try {
			// Float.toString turns 43 into "43.0". That text must match a PerTrxDbmPowerEnum
			// value, otherwise the error is logged and the MO keeps its previous power.
			currentLocalSectorInMethod.getLocalSectorMO().setPerTrxPower(
					PerTrxDbmPowerEnum.getPerTrxDbmPowerEnum(Float.toString(max)));
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}

	}

	/**
	 * Live key set of the sector's map; removing from it removes map entries.
	 */
	private Set<String> getModulesPresent(LocalSector currentLocalSectorInMethod) {
		Set<String> radioModulesSet = currentLocalSectorInMethod.getradioToAssociatedAntennaLineMap().keySet();
		return radioModulesSet;
	}

	/**
	 * This method used to clear Associated Antenna List
	 * 
	 * @param ls
	 *            - local sector object
	 */
	public void clearAssociatedAntennaList(LocalSector ls) {
		ls.getradioToAssociatedAntennaLineMap().clear();
	}

	/**
	 * This method used to delete an inactive configuration
	 * 
	 * @param ls
	 *            - local sector object
	 */
	public void deleteInactiveConfiguration(LocalSector ls) {
		if (null == ls)
			return;
		hwType = null; // reset hwType
		// hwType was cleared first, so an unknown radio name leaves it null rather than the
		// previous radio's type.
		hwType = getHwTypeFromRadioName(ls.getcurrentlySelectedRadioName());
	}

	/**
	 * Returns the sorted available antenna lines of the currently selected radio
	 * that are not yet associated with the given local sector
	 */
	public ArrayList<AntennaLine> getAvailableAntennaList(LocalSector ls) {
		ArrayList<AntennaLine> antList = new ArrayList<AntennaLine>();
		if (null == ls)
			return antList;
		// Sorting in place also reorders the list returned by getantennaLineList.
		Collections.sort(myAvailableAntennaList, new AntennaLineComparator());
		for (AntennaLine ant : myAvailableAntennaList) {
			RMODmo rmod = MEManagedObjectUtil.getRMODmoFromRMODid(scfDataModel,
					String.valueOf(ant.getRmodDistNameIndex()));
			if (rmod != null) {
				String prodCode = rmod.getProdCode();
				RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(prodCode,
						rmod.getHwType());
				// A line qualifies when it belongs to the selected radio, has fewer than 3
				// associations and is not already associated with this sector.
				// getAssociatedAntennaList is rebuilt for every line.
				if (radioType.getName().equalsIgnoreCase(ls.getcurrentlySelectedRadioName())
						&& (ant.getNoOfAssociatedAntennas() < 3) && !getAssociatedAntennaList(ls).contains(ant)) {

					if (MEManagedObjectUtil.isNetactOrOfflineMode()
							|| CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FLEXIBLE_MCPA_POWER_POOLING)) {
						boolean txPooling = TXPowerPooling.ENABLED.toString().equalsIgnoreCase(
								ls.getTxPowerPooling());
						ant.setANTPower(MEManagedObjectUtil.getAvailablePowerFor2G(ant.getIdentifier(), rmod,
								scfDataModel, txPooling));
						MEManagedObjectUtil.setRFAntennaFriendlyName(ant, rmod, scfDataModel);
					}

					antList.add(ant);
				}
			}
		}
		return antList;
	}

	public void addAntennaToAvaialableAntList(AntennaLine antLine) {
		if (!myAvailableAntennaList.contains(antLine))
			myAvailableAntennaList.add(antLine);
	}

	/**
	 * This method used to reset the local sector data model
	 */
	public void resetDataModel() {
		localSectorBackUpInfoList.clear();
		for (LocalSector localSector : mylocalSectorList) {

			// Backups are built before the clears below, while each sector still holds its antenna
			// map.
			localSectorBackUpInfoList.add(new LocalSectorBackUpInfo(localSector));
		}

		myAvailableAntennaList.clear();
		for (LocalSector ls : mylocalSectorList)
			ls.getradioToAssociatedAntennaLineMap().clear();
		mylocalSectorList.clear();
		myAntlMoList.clear();
	}

	public void setSCFDataModel(SCFDataModel model) {
		this.scfDataModel = model;
	}

	public SCFDataModel getScfDataModel() {
		return scfDataModel;
	}

	/**
	 * Comparator for sorting the available antennas list
	 */
	private class AntennaLineComparator implements Comparator<AntennaLine> {

		/**
		 * This method compares two objects and returns integers based on it
		 * 
		 * @param antennaLine1
		 *            - AntennaLine
		 * @param antennaLine2
		 *            - AntennaLine
		 */
		@Override
		public int compare(AntennaLine antennaLine1, AntennaLine antennaLine2) {
			// Identifiers must be non-null; lines are ordered by the natural order of their
			// identifiers.
			return antennaLine1.getIdentifier().compareTo(antennaLine2.getIdentifier());
		}

	}

	/*
	 * Gives the current value of composite cell, taken from the first local sector
	 */
	public boolean getCompositeCell() {
		boolean compCellStatus = false;
		if (mylocalSectorList != null && !mylocalSectorList.isEmpty()) {
			try {
				compCellStatus = mylocalSectorList.get(0).getCompositeCell();
			} catch (Exception e) {
				EMLogger.logError("Problem in getting value of CompositeCell:", e);
			}
		}

		return compCellStatus;
	}

	public boolean isCompositeCellEnabled() {
		boolean b = false;
		if (getCompositeCell()) {
			b = true;
		}
		return b;
	}

	public void addAssociatedAntennListToLocalSectorFC(ArrayList<AntennaLine> assLineList, LocalSector ls) {
		hwType = getHwTypeFromRadioName(ls.getcurrentlySelectedRadioName());
		ArrayList<AntennaLine> assAntennaLinesForRM = new ArrayList<AntennaLine>();
		ArrayList<AntennaLine> assAntennaLinesForFQxx = new ArrayList<AntennaLine>();
		for (AntennaLine antennaLineInd : assLineList) {

			if (SCFTYPERMFC.equals(hwType)) {
				assAntennaLinesForFQxx.add(antennaLineInd);
			} else if (SCFTYPERM.equals(hwType)) {
				assAntennaLinesForRM.add(antennaLineInd);
			}

		}

	}

	/**
	 * this method checks if FQxx FXxx is associated to one local sector
	 * 
	 * @param ls
	 *            - local sector object
	 * @return true if antennas are associated and the selected radio is not of
	 *         type RM, FBRM or RM 6TX
	 */
	public boolean isFQxxFXxxAssociatedToOneLocalSector(LocalSector ls) {

		HashMap<String, ArrayList<AntennaLine>> radioToAssociatedAntennaLineMap = ls
				.getradioToAssociatedAntennaLineMap();

		List<AntennaLine> associatedAntennaList = new ArrayList<AntennaLine>();

		// Lines of all radios in the sector count, not just the selected one.
		for (Map.Entry<String, ArrayList<AntennaLine>> entry : radioToAssociatedAntennaLineMap.entrySet()) {
			associatedAntennaList.addAll(entry.getValue());
		}
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(ls.getcurrentlySelectedRadioName());

		if (!associatedAntennaList.isEmpty()) {
			if (radioType != null) {
				if (radioType.getScfType().equals(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM))) {
					return false;
				}
				if (radioType.getScfType().equals(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_FBRM))) {
					return false;
				}
				if (radioType.getScfType().equals(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_6TX))) {
					return false;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * This method used to get old Antenna Lm version details
	 * 
	 * @return antenna list
	 */
	public ArrayList<ANTLmo> getOldAntlMo() {
		return oldAntlMo;
	}

	/**
	 * This method set Antenna Lm version details
	 * 
	 * @param oldAntlMo
	 *            antenna list
	 */
	public void setOldAntlMo(ArrayList<ANTLmo> oldAntlMo) {
		EMLogger.logMethodEntry();
		this.oldAntlMo = oldAntlMo;
		EMLogger.logMethodExit();
	}

	public List<LocalSectorBackUpInfo> getLocalSectorBackUpInfoList() {
		return localSectorBackUpInfoList;
	}

	public void setLocalSectorBackUpInfoList(List<LocalSectorBackUpInfo> localSectorBackUpInfoList) {
		this.localSectorBackUpInfoList = localSectorBackUpInfoList;
	}

	/**
	 * This method used to get existing local sector information if exists
	 * 
	 * @param localSectorArg
	 *            A new local sector information that should be compared to
	 *            existing local sector information list
	 * @return existing local sector information if exists
	 */
	public LocalSectorBackUpInfo getLocalSectorBackUpInfoIfExist(LocalSector localSectorArg) {

		// Matching uses the LSECT index taken from the dist name. The first backup whose index
		// matches is returned, and a null argument returns null.
		for (LocalSectorBackUpInfo localSectorBackUpInfo : localSectorBackUpInfoList) {
			if ((localSectorArg != null) && (localSectorArg.getLocalSectorMO() != null)
					&& (localSectorArg.getLocalSectorMO().getMyDistNameAtrb() != null)
					&& (localSectorBackUpInfo.getMyDistNameAtrb() != null)) {

				String backUpId = MEManagedObjectUtil.getLSectDistNameIndex(localSectorBackUpInfo.getMyDistNameAtrb());
				String argLcelId = MEManagedObjectUtil.getLSectDistNameIndex(localSectorArg.getLocalSectorMO()
						.getMyDistNameAtrb());

				if ((backUpId != null) && (argLcelId != null) && backUpId.equals(argLcelId)) {
					return localSectorBackUpInfo;
				}
			}
		}

		return null;
	}

	/**
	 * This method used to clear Local Sector Backup Information if exists
	 * 
	 * @param lsectMo
	 *            LSECTmo - which should be compared to existing list of Local
	 *            Sector Backup Info list
	 */
	public void clearLocalSectorBackUpInfoIfExist(LSECTmo lsectMo) {
		// Unlike the lookup above, this compares full dist names. It removes at most one backup,
		// and lsectMo must be non-null.
		for (Iterator<LocalSectorBackUpInfo> iterator = localSectorBackUpInfoList.iterator(); iterator.hasNext();) {
			LocalSectorBackUpInfo localSectorBackUpInfo = iterator.next();
			if ((localSectorBackUpInfo.getMyDistNameAtrb() != null)
					&& localSectorBackUpInfo.getMyDistNameAtrb().equals(lsectMo.getMyDistNameAtrb())) {
				iterator.remove();
				break;
			}
		}
	}

	/**
	 * 
	 * @return true if both fc and sbts feature is there
	 */
	public boolean isLeanGSMEnabled() {
		// Both the platform feature flag and the lean GSM setting in the SCF model must be on.
		return (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) && MEManagedObjectUtil
				.isLeanGSMEnabled(scfDataModel));
	}

	public boolean isLeanGSMMinimumconfig() {
		return MEManagedObjectUtil.checkLeanGSMMinimumconfig(scfDataModel);
	}

	public LocalSector getCurrentLocalSector() {
		return currentLocalSector;
	}

	public void setCurrentLocalSector(LocalSector currentLocalSector) {
		this.currentLocalSector = currentLocalSector;
	}

}
