/*
 * Decides whether a parameter of the selected RET or antenna line is subject to the RMC check and
 * stores the answer in the inherited result field. evaluateResult first asks whether the selected
 * item belongs to a 2G radio master; if so the result is false, otherwise it comes from the
 * parameter metadata (ANTL objects are always true). The RET check matches the selected RET id
 * against distinguished-name indexes, and the antenna check parses link id and chain position out
 * of the selection string and walks RMOD connections into 2G SMOD links. Controller lookup and
 * index extraction go through an IBuilderInterface, so both can be swapped.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.btscommissioning.ParameterInfo;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

public class RMCCheckRule extends EMBaseRule implements
	EMRuleValidation<ParameterInfo> {
    /**
     * Character offsets in the selected antenna string; each field is read as exactly one
     * character, e.g. substring(5, 6) for the link id.
     */
    private static final int LINK_ID_INDEX = 5;
    private static final int POS_IN_CHAIN_INDEX = 7;

    /**
     * Supplies the SCF controller and distinguished-name index parsing; the public constructor
     * installs RMCCheckRuleBuilder.
     */
    private IBuilderInterface myBuilder = null;

    public RMCCheckRule() {
	this.myBuilder = new RMCCheckRuleBuilder();
	this.ruleId = "rmcCheckRule";
    }

    /**
     * Lets another builder be injected, but only from inside this class.
     */
    private RMCCheckRule(IBuilderInterface iBuilder) {
	this.myBuilder = iBuilder;
	this.ruleId = "rmcCheckRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(ParameterInfo paramInfo) {
	// The RET name comparison is case-sensitive, while the ANTL comparison below ignores case.
	if (MoAttributeTagClassValueType.RET.toString().equals(paramInfo
		.getMyMOName())) {
	    // The RET check also returns true when the RET id cannot be matched, so an unknown RET
	    // yields false here.
	    if (isRadioMasterForSelectedRET2G(paramInfo.getMySCFDataModel(),
		    paramInfo.getMySelectedItem()))
		this.result = false;
	    else
		this.result = isRMC(paramInfo.getMyMOName(),
			paramInfo.getMyParameterName());
	} else {
	    if (isRadioMasterForSelectedAnt2G(paramInfo.getMySCFDataModel(),
		    paramInfo.getMySelectedItem()))
		this.result = false;
	    else
		if (MoAttributeTagClassValueType.ANTL.toString()
			.equalsIgnoreCase(paramInfo.getMyMOName()))
		    this.result = true;
		else
		    this.result = isRMC(paramInfo.getMyMOName(),
			    paramInfo.getMyParameterName());
	}

	// The outcome is carried in this.result, so callers read it from the returned rule itself.
	return new EMBaseRule[] { this };
    }

    /**
     * Returns false when the controller is unavailable or the metadata has no entry for the
     * parameter.
     */
    private boolean isRMC(String moName, String paramName) {
	boolean retVal = false;

	SCFHandlingInterface scfCtr = myBuilder.getSCFController();
	if (null != scfCtr) {
	    MetaData metadata = scfCtr.getMetaData();
	    CMDataProperties props = metadata.getCMDataProperties();
	    MOProperties moProps = props.getMOProps(moName);
	    ParamProperties paramProps = moProps.getParamProps(paramName);
	    if (null != paramProps && paramProps.isRMC())
		retVal = true;
	}

	return retVal;
    }

    private boolean isRadioMasterForSelectedAnt2G(SCFDataModel scfDataModel,
	    String selectedAnt) {
	// calculate if ant selected is a radio master for a connected RU.
	boolean retVal = false;
	// as per design linkId is always a single character numeric string.
	String linkId = null;
	String posInChain = null;
	int smodId = -999;

	try{
		// A selection shorter than eight characters throws here; the error is logged and the
		// antenna is treated as not a radio master.
		linkId = selectedAnt.substring(LINK_ID_INDEX, LINK_ID_INDEX+1);
		posInChain = selectedAnt.substring(POS_IN_CHAIN_INDEX, POS_IN_CHAIN_INDEX+1);
	} catch (StringIndexOutOfBoundsException e) {
		EMLogger.logError("invalid string passed." + selectedAnt, e);
		return retVal;
	}

	if (null != scfDataModel.getRMODList()) {// rmod list is not empty
	    if (!scfDataModel.getRMODList().isEmpty()) {
		for (RMODmo rmod : scfDataModel.getRMODList()) {
		    for (ConnectionItem connListItem : rmod.getConnectionList()) {
			// Link id and position in chain are compared as strings against the single characters
			// taken from the selection.
			if (connListItem.getLinkId().toString().equals(linkId)
				&& connListItem.getPositionInChain().toString()
					.equals(posInChain))
			    for (SMODmo smod : scfDataModel.getSMODList()) {
				try {
					smodId = Integer.parseInt(myBuilder
						.getDistNameIndex(smod.getMyDistNameAtrb()));
				} catch (NumberFormatException e) {
					EMLogger.logError("Smod Id is not a number", e);
				}

				// A match needs the SMOD id to equal the connection's SMOD id and the SMOD to be
				// 2G; then any of its links with the same link id flagged as radio master sets the
				// result.
				if (connListItem.getSModId() == smodId
					&& smod.getTechnology() == TechnologyEnum.TECHNOLOGY_2G)
				    for (LinkItem linkItem : smod
					    .getLinkItemList())
					if (linkItem
						.getLinkId()
						.toString()
						.equals(linkId)
						&& linkItem.getRadioMaster() == RadioMasterEnum.TRUE) {
					    retVal = true;
					    // The break only leaves the link loop; the outer loops keep running, but
					    // retVal is never reset once true.
					    break; // found RM for the
						   // 2G RU so return
						   // true
					}
			    }
		    }
		}
	    }
	}
	return retVal;
    }

    /**
     * The first antenna whose FRM identifier and "ANT"+antId both occur in the selection decides
     * the answer; if no antenna matches, or the model or list is missing, the answer is false.
     */
    public boolean isUsedBy3G(SCFDataModel scfDataModel,
		String selectedAnt) {
    	if (null != scfDataModel) {
    		ArrayList<ANTLmo> antList = scfDataModel.getANTLList();
    		if (null != antList) {
    			if (!antList.isEmpty()) {
    				for (ANTLmo ant : antList) {
    					String frmIden = this.findFrmIdentifier(scfDataModel, ant);
    					boolean flag = this.isSelectedAntennaContainsFrmIdentifierAndCurrentAntennaId(selectedAnt,ant, frmIden);
    					if (flag) {
    						return MEManagedObjectUtil.isSharedANTLUsedIn3GAndISNot2GRadioMaster(ant, scfDataModel);
    					}
    				}
    			}
    		}
    	}
    	return false;
    }

	/**
	 * For the first matching antenna, the peer-technology check runs only when its RMOD is
	 * RF-module shared; otherwise false is returned.
	 */
	public boolean isAntennaSharedWithPeerTechnologies(
			SCFDataModel scfDataModel, String selectedAntenna) {
		if (scfDataModel == null)
			return false;

		ArrayList<ANTLmo> antennaList = scfDataModel.getANTLList();

		if (antennaList != null) {
			if (antennaList.isEmpty()) {
				return false;
			}

			for (ANTLmo currentAntenna : antennaList) {
				boolean flag = isSelectedAntennaContainsFrmIdentifierAndCurrentAntennaId(
						selectedAntenna, currentAntenna,
						findFrmIdentifier(scfDataModel, currentAntenna));
				if (flag) {
					RMODmo rmodmoFromANTLMO = MEManagedObjectUtil
							.getRMODMOFromANTLMO(scfDataModel, currentAntenna);

					if (MEManagedObjectUtil.isRFMShared(rmodmoFromANTLMO)) {
						return MEManagedObjectUtil
								.isAntennaSharedWithPeerTechnologies(
										currentAntenna, scfDataModel);
					}
					return false;
				}
			}

		} else {
			return false;
		}

		return false;
	}

	private boolean isSelectedAntennaContainsFrmIdentifierAndCurrentAntennaId(
			String selectedAntenna, ANTLmo antenna, String frmIdentifier) {
		// An empty FRM identifier never matches, because contains("") would otherwise accept any
		// selection.
		return (!frmIdentifier.isEmpty()
				&& selectedAntenna.contains(frmIdentifier) && selectedAntenna
					.contains("ANT" + antenna.getAntId().toString()));
	}


	/**
	 * Resolves the antenna's RMOD first, then derives the FRM identifier from that RMOD.
	 */
	private String findFrmIdentifier(SCFDataModel scfDataModel, ANTLmo antenna) {
		RMODmo rmodMO = MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel,
				antenna);
		return MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMO);
	}

    private boolean isRadioMasterForSelectedRET2G(SCFDataModel scfDataModel,
	    String selectedRET) {
	// Starts true, so an unparsable selection or a RET list with no matching index makes
	// evaluateResult set the result to false. For example, "abc" leaves retId at -9999, so unless
	// an index parses to -9999, true is returned.
	boolean retVal = true;
	int retId = -9999;
	try {
		retId = Integer.parseInt(selectedRET);
	} catch (NumberFormatException e1) {
		EMLogger.logError("RET Id is not a number", e1);
	}

	if (null != scfDataModel.getRETList()) {// ret list is not empty
	    if (!scfDataModel.getRETList().isEmpty()) {
		for (RETmo ret : scfDataModel.getRETList()) {
			try {
				// The first RET whose index parses to retId decides through is2GRadioMaster;
				// indexes that fail to parse are logged and skipped.
				if (retId == Integer.parseInt(myBuilder.getDistNameIndex(ret
					.getMyDistNameAtrb()))) {
				    retVal = MEManagedObjectUtil.is2GRadioMaster(
					    scfDataModel, ret);
				    break;
				}
			} catch (NumberFormatException e) {
				EMLogger.logError("RET Id is not a number", e);
			}
		}
	    }
	}
	return retVal;
    }

    /**
     * Default builder: on EMException it logs and returns null, which isRMC treats as not RMC.
     */
    protected class RMCCheckRuleBuilder implements IBuilderInterface {

	@Override
	public SCFHandlingInterface getSCFController() {
	    try {
		return (SCFHandlingInterface) ControllerRepository
			.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
	    } catch (EMException e) {
		EMLogger.logError(
			"Error in getting SCFHandling Controller"
				+ "from controller repository"
				+ e.getMessage(), e);
		return null;
	    }
	}

	@Override
	public String getDistNameIndex(String distNameAtrb) {
	    return MEManagedObjectUtil.getDistNameIndex(distNameAtrb);
	}

    }

    /**
     * Seam for the two external lookups this rule needs.
     */
    interface IBuilderInterface {
	public SCFHandlingInterface getSCFController();

	public String getDistNameIndex(String distNameAtrb);
    }

}
