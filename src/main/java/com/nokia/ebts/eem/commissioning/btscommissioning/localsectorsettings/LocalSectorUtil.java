/*
 * Static checks on a local sector setup, each returning a boolean or writing an error to the UI
 * helper. They cover sector ID uniqueness in the editor table and in the SCF model, how antenna
 * lines overlap between sectors, and whether beams, frequency bands and power are consistent. Most
 * checks take a LocalSectorDataModel and the current LocalSector and fetch its antenna lines
 * through getAssociatedAntennaList. Checks that cut identifiers with substring first call
 * isValidIdentifier, so they do not run on identifiers of three characters or fewer. No mutable
 * state is shared between calls.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.example.radioTypes.RadioType;

public class LocalSectorUtil
{
	
	/**
	 * Column 0 of the sector table holds the sector ID text that both isExist overloads compare
	 * against.
	 */
	private static int COLUMN_INDEX_ZERO = 0;
	
	/**
	 * Placeholder beam ID. isBeamIdValid rejects any antenna line still holding it, ignoring case.
	 */
	private static String DEFAULT_VALUE = "Select";
	
	

	/**
	 * The value is a duplicate only when at least two rows match, because the row being edited is
	 * itself counted. param is truncated to an int, so 12.9 matches "12". Example: rows
	 * "5","7","5" with param 5.0 scan from the bottom, and the second hit comes at row 0, so the
	 * result is true. A null table is logged and gives false.
	 */
	public static boolean isExist(EMTable localSectorTable, double param)
	{
		boolean result = false;
		int repeatCount = 0;
		if (localSectorTable != null)
		{
			for (int i = localSectorTable.getModel().getRowCount() - 1; i >= 0; i--)
			{
				if (String.valueOf((int)param)
				        .equals(localSectorTable.getModel().getValueAt(i, COLUMN_INDEX_ZERO).toString()))
				{
					repeatCount++;
					if (repeatCount >= 2)
					{
						result = true;
						break;
					}
				}
			}
		}
		else
			EMLogger.logError("table model found null");
		return result;
	}
	
	/**
	 * Unlike the table overload, one match is enough here, as long as it sits in a row other than
	 * rowIndex. The edited row is skipped rather than counted.
	 */
	public static boolean isExist(LocalSectorTableModel tableModel, int rowIndex, double param)
	{
		boolean result = false;
		if (tableModel != null)
		{
			for (int i = tableModel.getRowCount() - 1; i >= 0; i--)
			{
				if (String.valueOf((int)param).equals(tableModel.getValueAt(i, COLUMN_INDEX_ZERO).toString())
				        && rowIndex != i)
				{
					result = true;
					break;
				}
			}
		}
		else
			EMLogger.logError("table model found null");
		return result;
	}

	
	/**
	 * True only if every sector reports a valid ID. An empty sector list gives true.
	 */
	public static boolean isLocalSectorIDsValid(LocalSectorDataModel localSectorDataModel)
	{
		boolean flag = true;
		for (LocalSector localSector : localSectorDataModel.getlocalSectorList())
		{
			if (!localSector.getIsIDValid())
			{
				flag = false;
				break;
			}
		}
		return flag;
	}
	
	/**
	 * Takes the numeric index from the sector's distinguished name and counts the SCF LSECT
	 * objects with the same index. Zero or one match (normally the sector itself) returns true. A
	 * second match, an empty index or an index that does not parse returns false.
	 */
	public static boolean checkLocalSectorIDFromSCFModel(LocalSector localSector, SCFDataModel scfDataModel)
	{
		int id;
		int count = 0;
		if ("".equals(MEManagedObjectUtil.getLSectDistNameIndex(localSector.getLocalSectorMO().getMyDistNameAtrb())))
			return false;
		try
		{
			id = Integer.parseInt(
			        MEManagedObjectUtil.getLSectDistNameIndex(
			        		localSector.getLocalSectorMO().getMyDistNameAtrb()));
			for (LSECTmo lSectmo : scfDataModel.getLSECTList())
			{	
				// An SCF entry whose index does not parse is logged and skipped, so it neither
				// counts as a match nor stops the scan.
				try
				{
					int localSectorID = Integer.parseInt(MEManagedObjectUtil
					        .getLSectDistNameIndex(lSectmo.getMyDistNameAtrb()));
					if (id == localSectorID)
					{
						count++;
						if (count > 1)
						{
							return false;
						}
					}
				}
				catch (NumberFormatException nfe)
				{
					EMLogger.logError(nfe.getMessage(), nfe);
				}
			}
		}
		catch (NumberFormatException nfe)
		{
			EMLogger.logError(nfe.getMessage(), nfe);
			return false;
		}
		return true;
	}
	
	/**
	 * Flags a partial overlap, where another sector shares some but not all antenna lines with the
	 * current one. Example: current {A,B} and other {B,C} intersect in {B}, whose size 1 differs
	 * from 2, so this is a violation. Identical sets, or sets with nothing in common, pass.
	 */
	public static boolean isMOBSSVoilated(LocalSectorDataModel myLocalSectorDataModel, LocalSector currentLocalSector)
	{
		ArrayList<AntennaLine> commonAntennaList = new ArrayList<AntennaLine>();
		ArrayList<String> localSectorIds = new ArrayList<String>();
		boolean isMOBSSError = false;
		int currentLocalSectorSize = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector).size();
		for (LocalSector localSector : myLocalSectorDataModel.getlocalSectorList())
		{
			// The list is refilled on every pass because retainAll narrowed it on the previous
			// pass, and clear() empties it at the end of each pass.
			commonAntennaList.addAll(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector));
			
			if (localSector != currentLocalSector)
			{
				int localSectorSize = myLocalSectorDataModel.getAssociatedAntennaList(localSector).size();
				commonAntennaList.retainAll(myLocalSectorDataModel.getAssociatedAntennaList(localSector));
				if (commonAntennaList.size() != 0)
					if (commonAntennaList.size() != currentLocalSectorSize || commonAntennaList.size() != localSectorSize)
					{
						localSectorIds.add(MEManagedObjectUtil
						        	.getLSectDistNameIndex(localSector.getLocalSectorMO().getMyDistNameAtrb()));
						isMOBSSError = true;
					}
			}
			commonAntennaList.clear();
		}

		return isMOBSSError;
	}
	
	/**
	 * True when removing another sector's lines leaves none of the current sector's lines, meaning
	 * the other sector covers them all, and either sector has TX power pooling ENABLED. A current
	 * sector with no lines is never flagged. Example: current {A}, other {A,B} with pooling
	 * enabled gives true.
	 */
	public static boolean isDPPInvalid(LocalSectorDataModel myLocalSectorDataModel, LocalSector currentLocalSector)
	{
		boolean isDPPInvalid = false;
		ArrayList<AntennaLine> commonAntennaList = new ArrayList<AntennaLine>();
		for (LocalSector localSector : myLocalSectorDataModel.getlocalSectorList())
		{
			commonAntennaList.addAll(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector));
			if (0 != commonAntennaList.size())
			{
				if (localSector != currentLocalSector)
				{
					commonAntennaList.removeAll(myLocalSectorDataModel.getAssociatedAntennaList(localSector));
					if (commonAntennaList.isEmpty())
					{
						if (TXPowerPooling.ENABLED.equals(currentLocalSector.getLocalSectorMO().getTxPowerPooling())
						        || TXPowerPooling.ENABLED
						                .equals(localSector.getLocalSectorMO().getTxPowerPooling()))
						{
							isDPPInvalid = true;
						}
					}
				}
			}
			commonAntennaList.clear();
		}

		return isDPPInvalid;
	}

	/**
	 * An offline connection counts as supported. Online, the LSECT_DPP feature must be supported.
	 * A missing controller or an EMException leaves the result false.
	 */
	private static boolean isMIV_4_2_Supported()
	{
		EMLogger.logMethodEntry();
		boolean isSupported = false;
		try
		{
			EMUIController emUICtrl = (EMUIController) ControllerRepository
			        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			if (emUICtrl != null)
			{
				if (emUICtrl.getEMMainModelRef().getConnectionState() != EMState.OFFLINE)
				{
					if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LSECT_DPP))
					{
						isSupported = true;
					}
					else
						isSupported = false;
				}
				else
					isSupported = true;
			}

		}
		catch (EMException e)
		{
			EMLogger.logError("Exception occured while checking MIV" + e.toString(), e);
		}
		EMLogger.logMethodExit();
		return isSupported;
	}
	
	/**
	 * sectorID must parse as an int, or Integer.parseInt throws. Because the table overload of
	 * isExist needs two matching rows, the error appears only when the value occurs at least twice
	 * in the table. The error colours the cell editor red and sets the label.
	 */
	public static void checkForUniqueID(LocalSectorUIHelper ui, String sectorID)
	{
		if (LocalSectorUtil.isExist(ui.getLocalSectorTable(), Integer.parseInt(sectorID)))
		{
			String errorMsg = EMResourceBundle.getMessage(ResourceBundleType.LSECTID_FIRSTHALF_UNIQUE_CHECK) + " "
			        + sectorID + " " + EMResourceBundle.getMessage(ResourceBundleType.LSECTID_SECONDHALF_UNIQUE_CHECK);
			ui.getLocalSectorCellTextField().setBackground(Color.RED);
			ui.updateErrorLabel("TextEditor", false, errorMsg);
		}
		
	}
	
	/**
	 * Re-runs the ID editor rules on every row except the selected one. The first failing row
	 * stops the loop with a single message, checked in the order blank, numeric, range. A passing
	 * row clears the label, so when no row fails the last row checked leaves the label cleared.
	 */
	public static void checkErrorOnUI(LocalSectorUIHelper myUI)
	{
		int selectedRow = myUI.getLocalSectorTable().getSelectedRow();
		int rowCount = myUI.getLocalSectorTabelModel().getRowCount();
		for (int i = 0; i < rowCount; i++)
		{
			if (i != selectedRow)
			{
				String validationParam = myUI.getLocalSectorTabelModel().getValueAt(i, 0).toString();
				LocalSectorIDTableTextEditorValidation ltv = new LocalSectorIDTableTextEditorValidation();
				EMBaseRule[] ruleResults = ltv.evaluateResult(validationParam);

				// All three flags start false, so a rule missing from the results counts as a
				// failure.
				boolean numericCheck = false;
				boolean nonBlankCheck = false;
				boolean rangeCheck = false;

				for (EMBaseRule rule : ruleResults)
				{
					String ruleId = rule.getRuleId();
					if ("numericCheck".equalsIgnoreCase(ruleId))
					{
						numericCheck = rule.getResult();
					}
					else if ("nonBlankCheck".equalsIgnoreCase(ruleId))
					{
						nonBlankCheck = rule.getResult();
					}
					else if ("rangeCheck".equalsIgnoreCase(ruleId))
					{
						rangeCheck = rule.getResult();
					}
				}

				if (!nonBlankCheck)
				{
					myUI.updateErrorLabel("TextEditor", false,
					        EMResourceBundle.getMessage(ResourceBundleType.LSECTID_BLANK_CHECK));
					break;
				}
				else if (!numericCheck)
				{
					myUI.updateErrorLabel("TextEditor", false,
					        EMResourceBundle.getMessage(ResourceBundleType.LSECTID_NUMERIC_CHECK));
					break;
				}
				else if (!rangeCheck)
				{
					// The range message is filled with the bounds 1 and 72.
					myUI.updateErrorLabel("TextEditor", false,
					        EMResourceBundle.getMessage(ResourceBundleType.LSECTID_RANGE_CHECK,
					                "1", "72"));
					break;
				}
				else
				{
					myUI.updateErrorLabel("TextEditor", true, "");
				}
			}
		}
	
	}
	
	/**
	 * Sorts the given list in place and returns that same list, not a copy.
	 */
	public static ArrayList<AntennaLine> sortAntenLineList(ArrayList<AntennaLine> associatedLineList)
	{
		Collections.sort(associatedLineList, new AntennaLineComparator());
		return associatedLineList;
	}

											
	/**
	 * True if any line whose friendly name matches, ignoring case, has antenna power exactly 0.0.
	 * The method-exit log is only written when the result is false.
	 */
	public static boolean isPeerTechUsingAllPowerOfSelectedAnt(String antFriendlyName,
			ArrayList<AntennaLine> availableAntennaLines)
	{
		EMLogger.logMethodEntry();
		for (AntennaLine antennaLine : availableAntennaLines)
		{
			if (antennaLine.getFriendlyName().equalsIgnoreCase(antFriendlyName))
			{
				if (0.0f == antennaLine.getANTPower())
				{
					return true;
				}
			}
		}
		EMLogger.logMethodExit();
		return false;
	}
	
	/**
	 * Looks up the radio type from the first four identifier characters for every pair of
	 * associated lines and returns false at the first pair with different frequency bands. Pairs
	 * where either lookup returns null are skipped. If any identifier fails isValidIdentifier, the
	 * whole check passes.
	 */
	public static boolean isAntennasOfSameFrequency(LocalSectorDataModel myLocalSectorDataModel,
	        LocalSector currentLocalSector)
	{
		List<AntennaLine> associatedAntList = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
		RadioType radio;
		RadioType radioModule;
		int i =0 ;
		int k =0 ;
		int size = associatedAntList.size();
		if(isValidIdentifier(associatedAntList))
		{
			for (i = 0; i < size - 1; i++)
			{
				for (k = i + 1; k < size; k++)
				{
					radio = RadioTypesDataProvider.getInstance()
				            .getRadioType(associatedAntList.get(i).getIdentifier().substring(0, 4));
					radioModule =  RadioTypesDataProvider.getInstance()
				            .getRadioType(associatedAntList.get(k).getIdentifier().substring(0, 4));
				    if( (null != radio) && (null != radioModule) && (radio.getFreqBand() != radioModule.getFreqBand()) )
				    {
			    		return false;
					}
				}
			}
		}
		
		return true;
	}
	/**
	 * An identifier must be longer than three characters for callers' substring(0, 4) to succeed.
	 * The isEmpty test is already covered by the length test. An empty list gives true.
	 */
	public static boolean isValidIdentifier(List<AntennaLine> associatedAntList)
	{
		String identifier; 
		boolean isValid = true; 
		for(int id =0;id<associatedAntList.size();id++)
		{
			identifier= associatedAntList.get(id).getIdentifier();
			if(identifier.isEmpty() || identifier.length() <= 3)
			{
				isValid = false;
				break;
			}
	    }	 
		return isValid;
	}
	
	/**
	 * Only exactly three or six associated antenna lines are accepted.
	 */
	public static boolean isAntennaCountValid(LocalSectorDataModel myLocalSectorDataModel,
	        LocalSector currentLocalSector)
	{
		List<AntennaLine> associatedAntList = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
		if (!(associatedAntList.size() == 3 || associatedAntList.size() == 6))
		{
			return false;
		}
		return true;
	}
	
	/**
	 * The number of lines with beam "1", "2" and "3" must be equal, and other beam values are
	 * ignored. Example: 1,2,3,1,2,3 passes, while 1,1,2 fails because it has two 1s and one 2. An
	 * empty list passes, since all counts are zero.
	 */
	public static boolean isBeamAssociationValid(LocalSectorDataModel myLocalSectorDataModel,
	        LocalSector currentLocalSector)
	{
		List<AntennaLine> associatedAntList = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
		ArrayList<String> beamIdList = new ArrayList<String>();
		for (AntennaLine antlLine : associatedAntList)
		{
			beamIdList.add(antlLine.getBeamID());
		}
		if ((Collections.frequency(beamIdList, "1") == Collections.frequency(beamIdList, "2"))
				&& (Collections.frequency(beamIdList, "1") == Collections.frequency(beamIdList, "3")))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Applies only to RRH hardware, which is judged from the first line alone. Lines whose first
	 * eight identifier characters match, meaning the same radio, must carry the same beam ID,
	 * ignoring case. A non-RRH list or an empty list passes.
	 */
	public static boolean isRRHBeamMappingValid(LocalSectorDataModel myLocalSectorDataModel,
	        LocalSector currentLocalSector)
	{
		ArrayList<AntennaLine> associatedAntList = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
		String radio;
		String radioBeamId;
		String radioName;
		String radioModuleBeamId;
		int i =0 ;
		int k =0 ;
		int size = associatedAntList.size();
		if(size > 0 && isValidIdentifier(associatedAntList) && isHwTypeRRH(associatedAntList))
		{
			for (i = 0; i < size - 1; i++)
			{
				for (k = i + 1; k < size; k++)
				{
					radio = associatedAntList.get(i).getIdentifier().substring(0, 8);
					radioBeamId = associatedAntList.get(i).getBeamID();
					radioName =  associatedAntList.get(k).getIdentifier().substring(0, 8);
					radioModuleBeamId = associatedAntList.get(k).getBeamID();
					if( (null != radio) && (radio.equalsIgnoreCase(radioName)) && (!radioBeamId.equalsIgnoreCase(radioModuleBeamId)))
					{
						return false;
					}
						
				}
			}
		}
		return true;
	}
	
	
	/**
	 * Fails as soon as any associated line still has the "Select" placeholder as its beam.
	 */
	public static boolean isBeamIdValid(LocalSectorDataModel myLocalSectorDataModel, LocalSector currentLocalSector)
	{
		List<AntennaLine> associatedAntList = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
		int size = associatedAntList.size();
		for (int i = 0; i < size; i++)
		{
			if (associatedAntList.get(i).getBeamID().equalsIgnoreCase(DEFAULT_VALUE))
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Only checked when there are exactly two sectors; otherwise true. RRH status comes from the
	 * first non-empty sector's list. Any line name found in both sectors returns false.
	 */
	public static boolean isAntennaAssociationValid(LocalSectorDataModel myLocalSectorDataModel,
	        LocalSector currentLocalSector)
	{
		if (myLocalSectorDataModel.getlocalSectorList().size() == 2)
		{
			ArrayList<AntennaLine> associatedAntennaListSec1 = myLocalSectorDataModel
			        .getAssociatedAntennaList(myLocalSectorDataModel.getlocalSectorList().get(0));
			ArrayList<AntennaLine> associatedAntennaListSec2 = myLocalSectorDataModel
			        .getAssociatedAntennaList(myLocalSectorDataModel.getlocalSectorList().get(1));
			ArrayList<AntennaLine> associatedAntennaList = (!associatedAntennaListSec1.isEmpty())
			        ? associatedAntennaListSec1 : associatedAntennaListSec2;

			boolean isRRH = !associatedAntennaList.isEmpty() && isValidIdentifier(associatedAntennaList)
			        && isHwTypeRRH(associatedAntennaList);
			
			if (isValidIdentifier(associatedAntennaListSec1) && isValidIdentifier(associatedAntennaListSec2))
			{
				for (AntennaLine antLine : associatedAntennaListSec1)
				{
					String antName1 = getAntName(isRRH, antLine);
					
					for (AntennaLine antennaLine : associatedAntennaListSec2)
					{
						if (antName1.equalsIgnoreCase(getAntName(isRRH, antennaLine)))
						{
							return false;
						}
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * For RRH, the first eight identifier characters name the radio, so two lines on the same
	 * radio clash. Otherwise the full identifier is compared.
	 */
	private static String getAntName(boolean isRRH, AntennaLine antLine)
	{
		return isRRH ? antLine.getIdentifier().substring(0, 8) : antLine.getIdentifier();
	}
	
	
	/**
	 * Reads only the first line. It looks up the radio type by the first four identifier
	 * characters and compares its type, ignoring case, with the RRH string from the resource
	 * bundle. An unknown type gives false. Callers must pass a non-empty list whose first
	 * identifier has at least four characters.
	 */
	public static boolean isHwTypeRRH(List<AntennaLine> associatedAntennaList)
	{
		boolean hwType;
		RadioType radioModule = RadioTypesDataProvider.getInstance()
		        .getRadioType(associatedAntennaList.get(0).getIdentifier().substring(0, 4));
		hwType = radioModule == null ? false : CommissioningUtil.getFromResourceBundle(ResourceBundleType.SCF_TYPE_RRH).equalsIgnoreCase(radioModule.getType());
		return hwType;
	}
	
	/**
	 * No more than two local sectors are allowed.
	 */
	public static boolean isLocalSectorValid(LocalSectorDataModel myLocalSectorDataModel)
	{
		return myLocalSectorDataModel.getlocalSectorList().size() <= 2;
	}
	
	/**
	 * In the lean GSM minimum configuration only one sector is allowed; otherwise any count passes
	 * here.
	 */
	public static boolean isLocalSectorValidForMinConfig(LocalSectorDataModel myLocalSectorDataModel)
	{
		return !(myLocalSectorDataModel.isLeanGSMMinimumconfig()
		        && myLocalSectorDataModel.getlocalSectorList().size() > 1);
		
	}
	
	/**
	 * True as soon as any associated line has antenna power exactly 0.0. The method-exit log is
	 * only reached on the false path.
	 */
	public static boolean isPeerTechUsedAllPowerOfAssociateAntenna(LocalSectorDataModel myLocalSectorDataModel,
	        LocalSector currentLocalSector)
	{
		EMLogger.logMethodEntry();
		List<AntennaLine> associatedAntList = new ArrayList<AntennaLine>();
		associatedAntList = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
		
		for (AntennaLine ant : associatedAntList)
		{
			if (0.0f == ant.getANTPower())
			{
				return true;
			}
			
		}
		
		EMLogger.logMethodExit();
		return false;
	}
	
	/**
	 * Checks for availability of parameter TXRXUsage 
	 * @param currentLocalSector
	 * @return true if TXRX_USAGE_1 is among the associated antenna TXRX usages, or if the check does not apply
	 */
	
	public static boolean isTXRXPresent(LocalSector currentLocalSector)
	{
		List<String> txrxUSageVals = new ArrayList<String>();
		boolean isTXRXPresent = true;

		// Map values are compared as strings with the enum's toString, so stored usages must use
		// that exact spelling. Without the feature, or with an empty map, the default of true
		// stands.
		if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION))
				&& null != currentLocalSector
				&& null != currentLocalSector.getlocalSectorAssociatedAntTXRXUsageMap()
				&& !currentLocalSector.getlocalSectorAssociatedAntTXRXUsageMap().isEmpty())
		{
			txrxUSageVals = new ArrayList<String>(currentLocalSector.getlocalSectorAssociatedAntTXRXUsageMap().values());
			isTXRXPresent = txrxUSageVals.contains(TxRxUsageEnum.TXRX_USAGE_1.toString());
		}
		return  isTXRXPresent;
	}
}
