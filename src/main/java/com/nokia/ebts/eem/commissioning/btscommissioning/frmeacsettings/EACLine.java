package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BSCAlarmIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

/**
 * Represents a EAC line belonging to FRM i.e Input EAC (1 to 4)
 * It's task is to manage EACLine items
 *
 */
public class EACLine {

    /**
     * This is the default number of lines per FRM. getNumberOfEACLines returns 8 instead when IRM
     * is supported and RP3_4 is selected.
     */
    public static final int NUMBER_OF_EAC_LINES = 4;
    private PositionInChainEnum frmPosition = null;
    private LinkIdEnum linkId = null;
	private EACItem eacItem = null;
	private EXTAlBSCMapItem extAllBSCItem = null;
	private EACLineConfigurationStateEnum eacLineConfigState;
	/**
	 * Static, so every EACLine shares it. It defaults to RP3_4, so with IRM the count is 8 even
	 * before any selection is made.
	 */
	private static LinkIdEnum eacLineSelected = LinkIdEnum.RP3_4;
	
	/**
	 * Constructor for class EAC line
	 * @param linkId - LinkIdEnum: ID of the FRM
	 * @param frmPosition - PositionInChainEnum: Position of FRM
	 */
	public EACLine(final LinkIdEnum linkId, final PositionInChainEnum frmPosition) {
		this.linkId = linkId;
		this.frmPosition = frmPosition;
		// A new line stays UNCONFIGURED until an item is set.
		setEACLineConfigState(EACLineConfigurationStateEnum.UNCONFIGURED);
	}
	
	/**
	 * computeConfigState method is to update the EAC line configuration state
	 */
	public void computeConfigState() {
		// A line used in GERAN is never UNCONFIGURED: it is COMPLETE_AND_IN_USE or INCOMPLETE. A
		// line not in use can also be COMPLETE_AND_NOT_IN_USE, or UNCONFIGURED when all four
		// fields are empty.
		if (null == eacItem) {
			setEACLineConfigState(EACLineConfigurationStateEnum.UNCONFIGURED);
		} else if (UsedInGeranEnum.TRUE.equals(eacItem.getUsedInGeran())) {
			if (isDescriptionValid() && isObjectMappingForAlarmValid() && isPolarityValid() && isSeverityValid()) {
				setEACLineConfigState(EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE);
			} else {
				setEACLineConfigState(EACLineConfigurationStateEnum.INCOMPLETE);
			}
		} else {
			if (isDescriptionValid() && isObjectMappingForAlarmValid() && isPolarityValid() && isSeverityValid()) {
				setEACLineConfigState(EACLineConfigurationStateEnum.COMPLETE_AND_NOT_IN_USE);
			} else if ((eacItem.getDescr() == null || eacItem.getDescr().length() == 0) &&
					   eacItem.getObjectMappingForAlarm() == null 			 &&
					   eacItem.getPolarity() == null 						 &&
					   eacItem.getSeverity() == null
					  ) {
				setEACLineConfigState(EACLineConfigurationStateEnum.UNCONFIGURED);
			} else {
				setEACLineConfigState(EACLineConfigurationStateEnum.INCOMPLETE);
			}
		}
	}
	/**
	 * computeConfigFQxxState method is to update the EXTAlBSCMapItem line configuration state
	 */
	public void computeConfigFQxxState() {
		// Completeness is judged only on type and alarm id, and there is no NOT_IN_USE state. This
		// writes the same state field as computeConfigState.
		if (null == extAllBSCItem) {
			setEACLineConfigState(EACLineConfigurationStateEnum.UNCONFIGURED);
		} else {
			if (isTypeValid() && isAlarmIDValid()) {
				setEACLineConfigState(EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE);
			} else if (extAllBSCItem.getType() ==  null &&
					extAllBSCItem.getBscAlarmId() == null) {
				setEACLineConfigState(EACLineConfigurationStateEnum.UNCONFIGURED);
			} else {
				setEACLineConfigState(EACLineConfigurationStateEnum.INCOMPLETE);
			}
		}
	}
	/**
	 * isObjectMappingForAlarmValid method is used to check if Object mapping for alarm is valid.
	 * 
	 * @return true if it is valid
	 */
	public boolean isObjectMappingForAlarmValid() {
		// Any enum constant is accepted, so only an unset (null) mapping fails. The severity,
		// polarity, type and alarm id checks follow the same rule. All of them require the item to
		// be set.
		ObjectMappingForAlarmEnum[] objectMappingForAlarm = ObjectMappingForAlarmEnum.values();
		
		for (int i = 0; i < objectMappingForAlarm.length; i++) {
			if (objectMappingForAlarm[i].equals(eacItem.getObjectMappingForAlarm())) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * isSeverityValid method is used to check if severity is valid.
	 * 
	 * @return true if it is valid
	 */
	public boolean isSeverityValid() {
		boolean result = false;
		
		SeverityEnum[] severity = SeverityEnum.values();
		
		for (int i = 0; i < severity.length; i++) {
			if (severity[i].equals(eacItem.getSeverity())) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * isPolarityValid method is used to check if Polarity is valid.
	 * 
	 * @return true if it is valid
	 */
	public boolean isPolarityValid() {
		boolean result = false;
		
		PolarityEnum[] polarity = PolarityEnum.values();
		
		for (int i = 0; i < polarity.length; i++) {
			if (polarity[i].equals(eacItem.getPolarity())) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * isTypeValid method is used to check if Type EXTAlBSCMapItem  is valid.
	 * 
	 * @return true if it is valid
	 */
	public boolean isTypeValid() {
		boolean result = false;
		
		TypeEnum[] type = TypeEnum.values();
		
		for (int i = 0; i < type.length; i++) {
			// Identity comparison is enough because each enum constant exists once.
			if (extAllBSCItem.getType() == type[i]) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * isAlarmIDValid method is used to check if bscAlarmId EXTAlBSCMapItem is valid.
	 * 
	 * @return true if it is valid
	 */
	public boolean isAlarmIDValid() {
		boolean result = false;
		
		BSCAlarmIdEnum[] alarmID = BSCAlarmIdEnum.values();
		
		for (int i = 0; i < alarmID.length; i++) {
			if (alarmID[i].equals(extAllBSCItem.getBscAlarmId())) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * isDescriptionValid method is used to check if Description is set, at most 64 characters long
	 * and free of invalid characters
	 * 
	 * @return result as boolean true if it is valid
	 */
	public boolean isDescriptionValid() {
		boolean result = false;
		if (eacItem.getDescr() == null) {
			result = false;
		} else if ((eacItem.getDescr().length() <= 64)&&(eacItem.getDescr().length() > 0)&&(!hasDescrInvalidCharacter())) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}
	
	/**
	 * setEACLineConfigState method is to update the EAC line configuration state
	 * 
	 * @param configState
	 */
	public void setEACLineConfigState(final EACLineConfigurationStateEnum configState) {
		eacLineConfigState = configState;
	}
	
	/**
	 * getEACLineConfigState method is to return the EAC line configuration state
	 * 
	 * @return EACLineConfigurationStateEnum EAC line configuration Item
	 */
	public EACLineConfigurationStateEnum getEACLineConfigState() {
		// The state is recomputed from the EAC item on every read. This overwrites a state set
		// through setEACLineConfigState or computeConfigFQxxState.
		computeConfigState();
		return eacLineConfigState;
	}
	
	/**
	 * getEacItem method returns EAC item associated to the object
	 * 
	 * @return EACItem EAC Item
	 */
	public EACItem getEacItem() {
		return eacItem;
	}
	
	/**
	 * getFQxxEacItem method returns EXTAlBSCMapItem associated to the object
	 * 
	 * @return EXTAlBSCMapItem item
	 */
	public EXTAlBSCMapItem getFQxxEacItem() {
		return extAllBSCItem;
	}
	
	/**
	 * setEacItem method updates the EAC line Item
	 * 
	 * @param eacItem
	 */
	public void setEacItem(final EACItem  eacItem) {
		// A null item is logged and ignored, and the previous item is kept.
		if (null == eacItem) {
			EMLogger.logError("eacItem passed null.");
		} else {
			this.eacItem = eacItem;
			computeConfigState();
		}
	}
	
	/**
	 * setFQxxEacItem method updates the EXTAlBSCMapItem
	 * 
	 * @param extAllBSCItem
	 */
	public void setFQxxEacItem(final EXTAlBSCMapItem  extAllBSCItem) {
		if (null == extAllBSCItem) {
			EMLogger.logError("extAllBSCItem passed null.");
		} else {
			this.extAllBSCItem = extAllBSCItem;
			// Setting the map item computes the FQxx state, not the EAC state.
			computeConfigFQxxState();
		}
	}
	
	/**
	 * getFrmPosition method returns Position of FRM associated to the object
	 * 
	 * @return PositionInChainEnum Position of FRM
	 */
	public PositionInChainEnum getFrmPosition() {
		return frmPosition;
	}

	/**
	 * setFrmPosition method updates the Position of FRM
	 * 
	 * @param frmPosition
	 */
	public void setFrmPosition(final PositionInChainEnum frmPosition) {
		this.frmPosition = frmPosition;
	}

	/**
	 * getId method returns IdEnum item associated with the object
	 * 
	 * @return IdEnum Enum
	 */
	public IdEnum getId() {
		// Returns null and logs an error when no EAC item is set.
		IdEnum id = null;
		 
		if (null == eacItem) {
			EMLogger.logError("EAC item is set to null.");
		} else {
			id = eacItem.getId();
		}
		return id;
	}
	
	/**
	 * getEACId method returns EACIdEnum item associated with the object
	 * 
	 * @return EACIdEnum Enum
	 */
	public EACIdEnum getEACId() {
		EACIdEnum id = null;
		
		if (null == extAllBSCItem) {
			EMLogger.logError("EAC item is set to null.");
		} else {
			id = extAllBSCItem.getEacId();
		}
		
		return id;
	}
	
	/**
	 * setId method sets IdEnum item.
	 * 
	 * @param id
	 */
	public void setId(final IdEnum id) {
		if (null == eacItem) {
			EMLogger.logError("EAC item is set to null.");
		} else {
			eacItem.setId(id);
		}
	}

	/**
	 * getLinkId method returns LinkIdEnum item associated with FRM object
	 * 
	 * @return LinkIdEnum Enum
	 */
	public LinkIdEnum getLinkId() {
		return linkId;
	}
	
	/**
	 * setLinkId method sets the ID of FRM that contains the input EAC lines
	 * 
	 * @param linkId
	 */
	public void setLinkId(final LinkIdEnum linkId) {
		this.linkId = linkId;
	}
	/**
	 * This method is called to check whether the Description contains an invalid character
	 * @return true if an invalid character is found
	 */
	private boolean hasDescrInvalidCharacter() {
		ValRes myValResultASCII = BTSElementsASCIIRangecheck
				.validateStringWithASCIIRange(eacItem.getDescr(),
						7);
		// Any failure of the range check counts as an invalid character.
		if (myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
			return true;
		}
		return false;
	}
	
	/**
	 * This method provides the number of EAC Lines in the table based on the IRM feature
	 * and the selected EAC line.
	 * @return int
	 */
	public static int getNumberOfEACLines()
	{
		// Gives 8 lines only when IRM is supported and RP3_4 is the selected line; otherwise it
		// gives 4.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM) && LinkIdEnum.RP3_4.equals(EACLine.eacLineSelected))
			return 8;
		else
			return NUMBER_OF_EAC_LINES;
	}
	
	/**
	 * This method sets the LinkID of the selected EAC Line.
	 * @param eacLnSelected LinkID of the selected EAC Line.
	 */
	
	public static void setEacLineSelected (LinkIdEnum eacLnSelected)
	{
		eacLineSelected = eacLnSelected;
	}

	
	/**
	 * setEACId method sets the EACIdEnum of the EXTAlBSCMapItem.
	 * 
	 * @param id
	 */
	public void setEACId(final EACIdEnum id) {
		
		if (null == extAllBSCItem) {
			EMLogger.logError("EAC item is set to null.");
		} else {
			// Stores the id on the map item through its setId.
			extAllBSCItem.setId(id);
		}
	}
	/**
	 * Get the LinkID of the selected EAC Line
	 * @return LinkIdEnum of the selected EAC Line.
	 */
	
	public static LinkIdEnum getEacLineSelected ()
	{
		return eacLineSelected;
		
	}
}
