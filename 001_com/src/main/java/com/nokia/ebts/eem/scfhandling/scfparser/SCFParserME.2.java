package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RAMLAttributesEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

public class SCFParserME<T> extends SCFParser {

	protected SCFDataModel scfDataModel = null;

	protected MetaData metaData = null;
	protected CMDataProperties cmDataProps = null;
	protected RAMLCMData tempcmData = null;

	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected MOClassName moClassName = null;

	protected String tempScope = null;

	private List<RAMLManagedObject> rmodMoList;
	private ArrayList<RAMLManagedObject> mhaMoList;
	private ArrayList<RAMLManagedObject> wlcelMoList;
	private ArrayList<RAMLManagedObject> lncelMoList;
	private ArrayList<RAMLManagedObject> lcellMoList;
	
    private void validateSCF(final RAMLFile ramlFile) throws EMException {

    	final List<RAMLCMData> cmDataList = ramlFile.getCMData();
    	final ArrayList<RAMLCMData> validRamlCMDataList = new ArrayList<RAMLCMData>();
    	if(metaData != null){
    		cmDataProps = metaData.getCMDataProperties();    		
    		// scfDataModel and myModifiedInfoList must be created before validation, as both are
    		// written without a null check.
    		scfDataModel.setVersion(ramlFile.getAttribute(RAMLAttributesEnum.VERSION.toString()));
    		scfDataModel.setXlmns(ramlFile.getAttribute(RAMLAttributesEnum.XMLNS.toString()));

    		//No cmData Check
    		if(cmDataList.isEmpty()){
    			//when No CMData Present
    			myModifiedInfoList.add(new ModifiedSCFRowModel(
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
    					/** Parent Name should be "NA". */
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
    					/** Item Name Should Be "All/Changes" */
    					CmDataScopeType.all.getCmDataScopeTypeStr()+ "/" +CmDataScopeType.changes.getCmDataScopeTypeStr(), 
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
    					ModifiedSCFRowModel.STATUS.ERROR, 
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_NO_ACTION)));
    			EMLogger.logError("No CMData Present in SCF.");
    			// Returning here leaves the unknown-CMData list in scfDataModel unset; version and
    			// namespace have already been stored.
    			return;
    		}		

    		// List of unknown CMData
    		final ArrayList<RAMLCMData> unKncmDataList = new ArrayList<RAMLCMData>();		

    		// Trivial check for CMData Scope and Type
    		for(final RAMLCMData cmData : cmDataList){

    			// Kept in fields so the row builders and isValidSMOD can see the CMData and scope
    			// currently being processed.
    			tempcmData = cmData;
    			tempScope = tempcmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
    			final String tempType = tempcmData.getAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr());
    			// A CMData counts as valid only when both its scope and its type are in the
    			// metadata's supported lists; failing either sends it to the ignored or unknown
    			// branch.
    			if(!cmDataProps.getCmDataScopeList().contains(CmDataScopeType.getCmDataScopeTypeTSC(tempScope)) 
    					|| !cmDataProps.getCmDataTypeList().contains(CmDataType.getCmDataTypeTSC(tempType))) {

    				if (tempScope.equals(CmDataScopeType.BTS_OM.getCmDataScopeTypeStr())
    						|| tempScope.equals(CmDataScopeType.FILE.getCmDataScopeTypeStr())
    						|| tempScope.equals(CmDataScopeType.TRS.getCmDataScopeTypeStr())) {
    					/** Known scope that is not supported here: ignored */
    					myModifiedInfoList.add(new ModifiedSCFRowModel(
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
    							/** Parent Name should be "NA". */
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
    							tempScope,
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
    							ModifiedSCFRowModel.STATUS.INFO,
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

    				} else {

    					/**INFO UNKNOWN SCOPE AND TYPE USE CASE  */
    					myModifiedInfoList.add(new ModifiedSCFRowModel(
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
    							/** Parent Name should be "NA". */
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
    							tempScope,
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
    							ModifiedSCFRowModel.STATUS.INFO,
    							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
    					// add into list of unKnown CMData
    					unKncmDataList.add(tempcmData);
    				}
    			} else {
    				validRamlCMDataList.add(tempcmData);
    			}	
    			/** reported for each CMData until a valid one has been found */
    			if(validRamlCMDataList.isEmpty()) {
    				myModifiedInfoList.add(new ModifiedSCFRowModel(
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
    						/** Parent Name should be "NA". */
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
    						tempScope, 
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
    						ModifiedSCFRowModel.STATUS.ERROR, 
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_NO_ACTION)));	
    				
    				// Skips the instance-count check while no valid CMData has been seen yet.
    				continue;
    			}

    			// Runs only once a valid CMData exists, so a surplus is counted against valid ones
    			// alone; with a maximum of 1, the second and third valid CMData each add an error
    			// row, but they stay in the list and are still parsed below.
    			if(validRamlCMDataList.size()>cmDataProps.getMaxInstances()){
    				myModifiedInfoList.add(new ModifiedSCFRowModel(
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
    						/** Parent Name should be "NA". */
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
    						tempScope, 
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_CMDATA_INST_MORE),
    						ModifiedSCFRowModel.STATUS.ERROR, 
    						CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_REMOVE_CMDATA_BY_MANUAL_COMM)));
    			}		
    		}

    		// Unknown CMData are kept in the model so they can be saved as parsed, even though
    		// they are not validated further.
    		scfDataModel.setUnKncmDataList(unKncmDataList);

    		if(validRamlCMDataList.size()>0){

    			// The per-class MO lists exist only while the valid CMData are processed; outside
    			// this block they are null.
    			rmodMoList = new ArrayList<RAMLManagedObject>();
    			mhaMoList = new ArrayList<RAMLManagedObject>();
    			wlcelMoList = new ArrayList<RAMLManagedObject>();
    			lncelMoList = new ArrayList<RAMLManagedObject>();
    			lcellMoList = new ArrayList<RAMLManagedObject>();

    			for (final RAMLCMData validRamlCMData : validRamlCMDataList) {
    				//parse mo classes
    				validateAllMO(validRamlCMData);
    			}	

    			// Runs once, after every valid CMData has gone through validateAllMO.
    			differedMOPopulation();

    			// release the lists once all CMData are processed
    			rmodMoList = null;
    			mhaMoList = null;
    			wlcelMoList = null;
    			lncelMoList = null;
    			lcellMoList = null;
    		} else {
    			EMLogger.logInfo("No valid CMData Present.");
    		}

    	} else {
    		EMLogger.logError("MetaData is null.Error in metadata population.");
    	}
    }

    protected void checkRMODSMODValidity(final RAMLCMData tempcmData) {

        final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen
                .getInstance();
        // create rmod object list
        String sModId = null;
        // This local list hides the rmodMoList field, which is left untouched.
        final List<RAMLManagedObject> rmodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen
                .getRMOD().getMoAttributeTagClassValueTypeStr());
        for (final RAMLManagedObject ramlObject : rmodMoList) {
            final RAMLItemList itemList = (RAMLItemList) ramlObject
                    .getList(ListNamesType.ConnList.getListNamesTypeStr());
            // An RMOD without a ConnList is not checked.
            if (itemList == null) {
                continue;
            }
            final int size = itemList.size();
            if (size != 3) {
                // A ConnList with other than three items ends the scan, so later RMOD objects are
                // not checked.
                break;
            }

            // check iterate over list item to get sModId
            final HashSet<String> sModIdSet = new HashSet<String>();
            final List<RAMLItem> items = itemList.getItems();
            for (final RAMLItem item : items) {
                RAMLParameter param = item
                        .getParameter(RMODMoPnameValueEnum.SMOD_ID.toString());
                if (null == param) {
                    // Falls back to resolving the SMOD id through the item's BBMOD when the item
                    // has no SMOD id parameter.
                    param = MEManagedObjectUtil.getSmodIdFromBbmodMo(item, tempcmData);
                }
                sModId = param.getValue();
                sModIdSet.add(sModId);
            }
            
            boolean isValid = true;
            // check list size from hashset
            if (sModIdSet.size() == 3) {
            	isValid = false;
            } else if (items.size() == 3) { 
            	// Reads the tempcmData field, which validateSCF left at the last CMData of its
            	// loop, not the CMData passed to this method.
            	isValid = isValidSMOD ();
            }
            
            if (!isValid) {
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                                tempScope,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                                ramlObject.getDistName(),
                                "One FRM cannot be shared between three different system modules",
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

                EMLogger.logError("Invalid SCF file received: One FRM cannot be shared between three different system modules");
            }
        }
    }
    
    /**
     * This function checks validity of SMOD MOs: they must not cover three different technologies.
     * .
     * @return True if the SMOD are valid. False otherwise.
     */
    private boolean isValidSMOD () {
        final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
        final List<RAMLManagedObject> rmodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen
                .getSMOD().getMoAttributeTagClassValueTypeStr());
        
        final HashSet<String> technologySet = new HashSet<String>();
        String technology;
        for (final RAMLManagedObject ramlObject : rmodMoList) {
            final RAMLParameter param = ramlObject.getParameter("technology");
            technology = param.getValue();
            // Upper-casing makes "lte" and "LTE" count as one technology.
            technologySet.add(technology.toUpperCase());
        }
        
        // Only exactly three distinct technologies make the SMODs invalid; two or fewer return
        // true.
        if (technologySet.size() == 3) {
        	return false;
        } else {
        	return true;
        }
    }

    /**
     * This function checks presence of Trene MO in the SCF file
     * .
     * @param myMOs list of managed objects
     * @throws EMException {@link EMException} 
     */
    private void checkForTreneMO(final List<RAMLManagedObject> myMOs) throws EMException {
        boolean treneMOPresent = false;

        for (final RAMLManagedObject mo : myMOs) {
            // Requires moClassName to be set before this is called.
            if (mo.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())) {
                treneMOPresent= true;
            }
        }

        // An empty list also ends here, so the caller always gets an exception unless a TRENE MO
        // is present.
        if (!treneMOPresent) {
            EMLogger.logError("Invalid file as Trene MO missing");
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_MO_TRENE_MISSING));
        }
    }

}
