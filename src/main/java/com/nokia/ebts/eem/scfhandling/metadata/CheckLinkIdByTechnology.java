/*
 * Checks that link ids fall within a range that depends on the technology, either in the SCF data
 * model or in parsed RAML data. validate picks the model path when the rule info carries an SMOD
 * list, and the RAML path otherwise. Both paths use 1 as the lower bound and
 * getMaxValue(technology) as the upper bound, except RMOD ids in RAML, which use a fixed range of
 * 1 to 10. The model path only marks the shared ValRes as failed and keeps going, while the RAML
 * path sets a reason and throws EMException at the first bad id.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

// Validates SMOD and RMOD link ids against the range allowed for the SMOD technology

public class CheckLinkIdByTechnology extends Rule {

    //This map will hold all rules that are registered for particular operation mode
    //key - gets ConfigParserEnum (mode of operation)
    //value - map of rules(key - ConfigParserEnum and value - list containing all rules)
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
    /**
     * Supplies the MO class strings that identify RMOD and SMOD objects in the RAML path.
     */
    private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
    /**
     * Lower bound for link ids of every technology, not only 2G.
     */
    public static final int MIN_VALUE_2G = 1;
    public static final int MAX_VALUE_2G = 10;
    /**
     * Upper bound chosen for 2G only when BTSName.isGF() is true.
     */
    public static final int MAX_VALUE_2G_GF = 6;
    /**
     * Upper bound for LTE and 3G; it equals the 2G bound, so only 2G with isGF() differs from the
     * default of 10.
     */
    public static final int MAX_VALUE_LTE = 10;

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#validate(com.nokia.ebts.eem.scfhandling.metadata.RuleInfo)
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {

		ValRes validResult = new ValRes();
		// A present SMOD list selects the model path; a null ruleInfo, model or SMOD list falls to
		// the RAML path, which returns success when there is no RAML data.
		if (ruleInfo != null && ruleInfo.getScfDataModel() != null && ruleInfo.getScfDataModel().getSMODList() != null) {
			validResult = validateLinkIdForWriting( ruleInfo ); // Validates the SCF data model
		} else {
			validResult = validateLinkIdForParsing( ruleInfo ); // Validates the parsed RAML data
		}

		return validResult;

	}

	/*
	 * Checks the link ids held in the SCF data model
	 */
	private ValRes validateLinkIdForWriting( RuleInfo ruleInfo) {

		ValRes validResult = new ValRes();
		// Starts as success and later checks can only downgrade it, so one bad id fails the whole
		// call.
		validResult.setValidationResult( ResultType.VALRES_SUCCESS );
		SCFDataModel mySCFDataModel = ruleInfo.getScfDataModel();
		if (mySCFDataModel != null){
			ArrayList<SMODmo> sMODmoList = mySCFDataModel.getSMODList();
			// Each SMOD's own link items are checked against the bound for that SMOD's technology.
			for (SMODmo smodMo : sMODmoList) {
				ArrayList<LinkItem> listItem = smodMo.getLinkItemList();
				checkLinkIdWriter( smodMo.getTechnology().toString() , validResult, listItem );
			}
			ArrayList<RMODmo> rMODmoList = mySCFDataModel.getRMODList();
			for (RMODmo rmoDmo : rMODmoList) {
				ArrayList<ConnectionItem> connectionList = rmoDmo.getConnectionList();
				for (ConnectionItem connectionItem : connectionList) {
				    // The link id's string form must be a decimal integer, or parseInt throws
				    // NumberFormatException.
				    Integer linkId = Integer.parseInt( connectionItem.getLinkId().toString());
				    Integer rmodSmodId = connectionItem.getSModId();
				    // Each connection is matched to SMODs by comparing its SMOD id with the index
				    // parsed from each SMOD's distinguished name. A connection whose SMOD id
				    // matches no SMOD is not checked, and one matching several SMODs is checked
				    // against each of them.
				    for (SMODmo smodMo : sMODmoList) {
				        String technology = smodMo.getTechnology().toString();
				        Integer smodId = Integer.parseInt( MEManagedObjectUtil.getDistNameIndex( smodMo.getMyDistNameAtrb() ) );
				        if ( rmodSmodId.equals( smodId )) {
				            // do the check for link-id of rmod for differnet technology
				            Integer maxValue = getMaxValue( technology );
                            // Example: link id 8 on a connection to a 2G SMOD with BTSName.isGF()
                            // true gets bound 6, so 8 fails; with an LTE SMOD the bound is 10 and
                            // it passes.
                            if ( linkId >=  MIN_VALUE_2G && linkId <=  maxValue ){
                                // do nothing
                            } else {
                                // No reason is set here, unlike the RAML path; the result records
                                // only the failure.
                                validResult.setValidationResult( ResultType.VALRES_FAILURE );
                            }
				        }

				    }
                }
			}
		}

		return validResult ;
	}

    /**
     * Checks that each SMOD link id lies within the range allowed for the technology
     */
    private void checkLinkIdWriter(String technology, ValRes validResult, ArrayList<LinkItem> listItem) {

        // The bound is computed once per SMOD, since all its link items share its technology.
        Integer maxValue = getMaxValue( technology);

        for (LinkItem linkItem : listItem) {
            Integer linkId = Integer.parseInt( linkItem.getLinkId().toString() );
            if (linkId >= MIN_VALUE_2G && linkId <= maxValue) {
                // do nothing
            } else {
                validResult.setValidationResult( ResultType.VALRES_FAILURE );
            }
        }
    }

    /*
     * Checks the link ids of the RMOD and SMOD managed objects in the parsed RAML data
     */
	private ValRes validateLinkIdForParsing(RuleInfo ruleInfo) throws EMException {

		ValRes validResult = new ValRes();
		validResult.setValidationResult( ResultType.VALRES_SUCCESS );
		if( ruleInfo != null && ruleInfo.getRamlcmData() != null) {
			List<RAMLManagedObject> ramlMOs = ruleInfo.getRamlcmData().getMOs();
			RAMLItemList itemList ;

			if (ramlMOs != null ) {
				for ( RAMLManagedObject mo: ramlMOs ) {
				    // RMOD connection link ids are bounded by the fixed range 1 to MAX_VALUE_2G,
				    // without looking at any technology.
				    if ( mo.getMOClass().equals(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr())){

				        RAMLItemList connectionList = (RAMLItemList) mo.getList(ListNamesType.ConnList.getListNamesTypeStr() );
				        if ( null != connectionList) {
				            List <RAMLItem> itemList2 = connectionList.getItems();
				            for ( RAMLItem ramlItem : itemList2 ) {
				                RAMLParameter linkIdParam = ramlItem.getParameter( RMODMoPnameValueEnum.LINK_ID.toString() );
				                String linkIdValue = linkIdParam.getValue();
				                // A missing or empty LINK_ID value is skipped here, whereas the
				                // SMOD check parses every value.
				                if ( linkIdValue != null && !linkIdValue.isEmpty() ) {
				                    Integer linkId = Integer.parseInt( linkIdValue );
				                    if ( linkId < MIN_VALUE_2G || linkId > MAX_VALUE_2G ) {
				                        validResult.setValidationResult( ResultType.VALRES_FAILURE );
				                        validResult.setReason( SCFHandlingUtil.getFromResourceBundle( ResourceBundleType.SCF_VAL_INV_VALUE_FOUND ) + RMODMoPnameValueEnum.LINK_ID.toString() );
				                        // Throwing ends the scan at the first bad id, so the
				                        // caller receives the exception rather than the failed
				                        // ValRes.
				                        throw new EMException( EMErrorCodes.XML_IO_OPERATION_FAILURE,
				                                SCFHandlingUtil.getFromResourceBundle( ResourceBundleType.SCF_VAL_INV_VALUE_FOUND ) + RMODMoPnameValueEnum.LINK_ID.toString());
				                    }
				                }
				            }
				        }
				    }
				    // SMOD objects are checked against the bound for their own TECHNOLOGY
				    // parameter; those without a link list or items are skipped.
				    if ( mo.getMOClass().equals(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr())) {
				        itemList = (RAMLItemList)mo.getList( ListNamesType.LinkList.getListNamesTypeStr() );
				        RAMLParameter technology = mo.getParameter( SMODMoPnameValueEnum.TECHNOLOGY.toString() );
				        if ( itemList != null  && itemList.getItems() != null ) {
				            checkLinkIdParsing( technology.getValue(), validResult, itemList );
				        }
				    }
				}
			}
		}
		return validResult;
	}

	/*
	 * Checks that each parsed SMOD link id lies within the range allowed for the technology
	 */
	private void checkLinkIdParsing(String technology, ValRes validResult, RAMLItemList itemList) throws EMException {

		List <RAMLItem> items = itemList.getItems();
		Integer maxValue = getMaxValue( technology );
		for (RAMLItem item : items) {
			// Each LINK_ID is parsed without a null or empty check, so a missing or non-numeric
			// value throws NumberFormatException.
			String linkIdString = item.getParameter(SMODMoPnameValueEnum.LINK_ID.toString()).getValue();
			Integer linkIdSmod = Integer.parseInt( linkIdString );
			 if ( linkIdSmod >= MIN_VALUE_2G && linkIdSmod <= maxValue ){
			     // do nothing
			 } else {
			     validResult.setValidationResult( ResultType.VALRES_FAILURE );
                 // Same reason text and exception as the RMOD path, naming the SMOD LINK_ID
                 // parameter instead.
                 validResult.setReason( SCFHandlingUtil.getFromResourceBundle( ResourceBundleType.SCF_VAL_INV_VALUE_FOUND ) + SMODMoPnameValueEnum.LINK_ID.toString() );
                 throw new EMException( EMErrorCodes.XML_IO_OPERATION_FAILURE,
                         SCFHandlingUtil.getFromResourceBundle( ResourceBundleType.SCF_VAL_INV_VALUE_FOUND ) + SMODMoPnameValueEnum.LINK_ID.toString());
			 }
		}
	}

    /**
     * Returns the highest allowed link id for the given technology (2G, 3G, LTE)
     */
    private int getMaxValue(String technology) {
        // A technology that matches none of the names below keeps the default of 10. Matching is
        // case-insensitive, and a null technology throws NullPointerException at the first
        // comparison.
        int maxValue = MAX_VALUE_2G;
        if (  technology.equalsIgnoreCase(TechnologyEnum.TECHNOLOGY_2G.toString()) ) {
            // Example: technology "2g" with isGF() true yields 6; with isGF() false, or for "LTE"
            // or "3G", it yields 10.
            if (  BTSName.isGF() ) {
                maxValue = MAX_VALUE_2G_GF;
            } else {
                maxValue = MAX_VALUE_2G;
            }
        }
        if (  technology.equalsIgnoreCase(TechnologyEnum.TECHNOLOGY_LTE.toString()) ||
                technology.equalsIgnoreCase(TechnologyEnum.TECHNOLOGY_3G.toString())    ) {
            maxValue = MAX_VALUE_LTE;
        }
        return maxValue;
    }

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// Returns null for a mode that has no rules registered.
		return this.ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Stores the given map itself, replacing the one created at construction.
		this.ruleMap= ruleMap;
	}

}
