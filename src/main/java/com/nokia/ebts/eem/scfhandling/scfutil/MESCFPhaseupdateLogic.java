/*
 * Prepares an SCF data model for an ME BTS by setting each managed object's operation attribute
 * (create, update, auto or delete) and rewriting its distname. getUpdatedSCFDataModel chooses
 * between two paths: updateForRecommissioning marks nearly every MO for creation and rebuilds
 * distnames from templates, while checkandUpdateMOs pairs MOs with their counterparts in a
 * fallback model, lets the comparator decide each operation, and appends fallback-only MOs of
 * several list types as deletions. The other two public methods reuse the recommissioning path,
 * and one of them then compares the cross-connection and Q1 lists against an uncommissioned model.
 * changeDistNameOfMEMO reads its templates from moInfoMap, which only updateForRecommissioning
 * fills, so that method has to run before any template-based distname is built. The inner builder
 * forwards every comparison to the comparator chosen for the launching mode.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.moinfo.MOInfoReader;
import com.nokia.ebts.eem.common.moinfo.Mo;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHSLCmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.RouteState;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.mediator.IPRoutesSCFMediator;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is used to update the operations and distnames of the SCF data
 * for ME BTS commissioning
 */


public class MESCFPhaseupdateLogic extends SCFPhaseupdateLogic {
    
    /**
     * Aligns the distnames of matched MOs with their fallback counterparts on the comparison path.
     * The RMOD, RET, ANTL, MHA and generic MO matching routines use it.
     */
    private DistnameSynchronizer myDistnameSynchronizer;
    /**
     * Adjusts SCF type, MO classes, distnames and version at the end of the public entry points.
     * It is built for the launching mode passed in, or for ME by the no-argument constructor.
     */
    private MOAttributeUtil moDistNameUtil = null;
    /**
     * Holds per-class MO information keyed by the class value string. updateForRecommissioning
     * fills it and changeDistNameOfMEMO reads the distname templates from it. It stays null until
     * the first recommissioning pass in this instance.
     */
    private Map<String,Mo> moInfoMap = null;
    /** This stores fall back scf reference data*/
    private SCFDataModel myFallBackSCF = null;
    /**
     * MESCFPhaseupdateLogic constructor.
     */
    public MESCFPhaseupdateLogic()  {
        // Creates only the synchronizer and an ME attribute util. The comparator, builder,
        // class-name helper and launching mode are not assigned here, so methods that use them
        // depend on whatever the superclass provides.
        EMLogger.logMethodEntry();
        myDistnameSynchronizer = new DistnameSynchronizer();
        moDistNameUtil = new MOAttributeUtil(LaunchingModeBTSType.ME);
        EMLogger.logMethodExit();
    }

    /**
     * Uses the caller's builder instead of building one, so the builder's comparator is not
     * necessarily the one created on the line above.
     */
    public MESCFPhaseupdateLogic(LaunchingModeBTSType launchingModeBTSType,MESCFPhaseupdateLogicBuilder inBuilder)  {
        EMLogger.logMethodEntry();
        moClassName = new MOClassMaxSixCharlen();
        scfDataModelComparator = SCFDataModelComparatorFactory.createSCFDataModelComparator(launchingModeBTSType);
        myLaunchingModeBTSType = launchingModeBTSType;
        myBuilder = inBuilder;
        myDistnameSynchronizer = new DistnameSynchronizer();
        moDistNameUtil = new MOAttributeUtil(launchingModeBTSType);
        EMLogger.logMethodExit();
    }

    /**
     * The comparator is created before the builder because the builder wraps it. Swapping these
     * two lines would hand the builder the field's earlier value instead.
     */
    public MESCFPhaseupdateLogic(LaunchingModeBTSType launchingModeBTSType)  {
        EMLogger.logMethodEntry();
        moClassName = new MOClassMaxSixCharlen();
        scfDataModelComparator = SCFDataModelComparatorFactory.createSCFDataModelComparator(launchingModeBTSType);
        myBuilder = new MESCFPhaseupdateLogicBuilder(scfDataModelComparator);
        myDistnameSynchronizer = new DistnameSynchronizer();
        moDistNameUtil = new MOAttributeUtil(launchingModeBTSType);
        myLaunchingModeBTSType = launchingModeBTSType;
        EMLogger.logMethodExit();
    }

    /**
     * This Method get updated SCF DataModel for Un-Commissoned BTS.
     * @param scfDataModel
     * @param unCommBTSSCFDataModel
     * @return scfDataModel
     */
    @Override
    public SCFDataModel getUpdatedSCFDataModelForUnCommissionedBTS(SCFDataModel scfDataModel, SCFDataModel unCommBTSSCFDataModel) {
        // Order matters here. First the CM data scope becomes all. Then updateForRecommissioning
        // loads moInfoMap and marks the MOs for creation. Only after that are the cross-connection
        // and Q1 lists compared with the uncommissioned model and renumbered, and that renumbering
        // needs the loaded templates.
        updateCMData(scfDataModel);
        updateForRecommissioning(scfDataModel);
        updateCXCON(scfDataModel,unCommBTSSCFDataModel);
        updateQ1Mo(scfDataModel, unCommBTSSCFDataModel);
        moDistNameUtil.changeClassDistNameAndVersion(scfDataModel);
		// The scope here is all whenever CM data exists, so every unknown MO is given the create
		// operation. getCMData() is dereferenced, so the model must carry CM data.
		checkUnknownMOList(scfDataModel.getKnownMOList(),scfDataModel.getCMData().getMyScopeAtrb());
        return scfDataModel;
    }
    /**
     * This updates for CROSS CONN MOs
     * @param scfDataModel
     * @param unCommSCFDataModel
     */
    private void updateCXCON(SCFDataModel scfDataModel,SCFDataModel unCommSCFDataModel) {
        // Nothing happens unless the model has a cross-connection list and an uncommissioned model
        // is given. At the end, the list returned by checkAndUpdateXCMos replaces the model's
        // list, even when the pruning step below is skipped.
        if(scfDataModel.getCXCONList()!=null && unCommSCFDataModel != null ) {
            ArrayList<CrossConn8kmo> crossConnList=checkAndUpdateXCMos(scfDataModel.getCXCONList(),unCommSCFDataModel.getCXCONList());
            updateCXCONFDistname(crossConnList, scfDataModel);
            // Pruning runs only when the builder reports a changed interface type and the
            // uncommissioned model has data in some timeslot. DELETE entries are then dropped and
            // AUTO entries become CREATE; entries with any other operation are left as they are.
            if(myBuilder.IsInterfaceTypeChanged(scfDataModel, unCommSCFDataModel) && myBuilder.isDataPresentInAnyTimeSlot(unCommSCFDataModel)) {
                CrossConn8kmo crossConnMo = null;
                for(int i=0;i<crossConnList.size();i++) {
                    crossConnMo = crossConnList.get(i);
                    if(crossConnMo.getMyOperationAtrb()==MoAttributeTagOperationValueType.DELETE) {
                        crossConnList.remove(crossConnMo);
                        // Stepping the index back keeps the loop on the element that slid into the
                        // removed slot. With [A(DELETE), B(AUTO)], A is removed at index 0, i
                        // returns to 0, and B is then turned into CREATE instead of being skipped.
                        i--;
                    }
                    else if(crossConnMo.getMyOperationAtrb()==MoAttributeTagOperationValueType.AUTO) {
                        crossConnMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                    }
                }
            }
            scfDataModel.setCXCONList(crossConnList);
        }
    }
    /**
     * Renumbers distnames by list position, starting at 1. For example, three cross-connections
     * with BCF id 5 get indexes 1, 2 and 3 in the template filled with bcfId "5". Operations are
     * not touched here.
     */
    private void updateCXCONFDistname(ArrayList<CrossConn8kmo> crossConnList,
                                      SCFDataModel scfDataModel) {
        CrossConn8kmo crossConnUnit;
       
        String bcfId="";
        if(null!= scfDataModel.getMyBTScmData().getMyBTSNEmo())
        {
       // Only a positive BCF id is used. A BCF id of 0, a negative id or a missing BTSNE leaves
       // bcfId empty, and changeDistNameOfMEMO then substitutes the default "1".
       int bcfIdInt = scfDataModel.getMyBTScmData().getMyBTSNEmo().getBcfId();
           if(bcfIdInt > 0)
               bcfId = String.valueOf(bcfIdInt);
        }
        if(crossConnList!=null) {
        for(int counter=0;counter<crossConnList.size();counter++)
        {
             crossConnUnit = crossConnList.get(counter);
             
             crossConnUnit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId ,crossConnUnit,counter+1));
        }
    }
    }
    /**
     * This updates for Q1 MOs
     * @param scfDataModel
     * @param unCommSCFDataModel
     */
    private void updateQ1Mo(SCFDataModel scfDataModel,SCFDataModel unCommSCFDataModel) {
        // Follows the same flow as updateCXCON for the Q1 management list. It compares with the
        // uncommissioned list and renumbers distnames by position. After an interface-type change
        // with timeslot data, it also drops DELETE entries and turns AUTO entries into CREATE.
        if(scfDataModel.getQ1MGMTList()!=null && unCommSCFDataModel != null ) {
        ArrayList<Q1Mgmtmo> q1MgmtList = checkAndUpdateQ1Mos(scfDataModel.getQ1MGMTList(),unCommSCFDataModel.getQ1MGMTList());
        updateQ1MGMTDistname(q1MgmtList, scfDataModel);
        if(myBuilder.IsInterfaceTypeChanged(scfDataModel, unCommSCFDataModel) && myBuilder.isDataPresentInAnyTimeSlot(unCommSCFDataModel)) {
            for(int i=0;i<q1MgmtList.size();i++) {
                Q1Mgmtmo q1MgmtMo = q1MgmtList.get(i);
                if(q1MgmtMo.getMyOperationAtrb()==MoAttributeTagOperationValueType.DELETE) {
                    q1MgmtList.remove(q1MgmtMo);
                    // Moving the index back after a removal keeps the following element from being
                    // skipped.
                    i--;
                }
                else if(q1MgmtMo.getMyOperationAtrb()==MoAttributeTagOperationValueType.AUTO) {
                    q1MgmtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);    
                }
            }
        }
        scfDataModel.setQ1MGMTList(q1MgmtList);
        }
    }
    /**
     * Renumbers Q1 distnames by position with the same positive-only BCF id rule as
     * updateCXCONFDistname.
     */
    private void updateQ1MGMTDistname(ArrayList<Q1Mgmtmo> mgmtList,
                                      SCFDataModel scfDataModel) {
        Q1Mgmtmo q1unit;
        
        String bcfId="";
        if(null!= scfDataModel.getMyBTScmData().getMyBTSNEmo())
        {
        int bcfIdInt = scfDataModel.getMyBTScmData().getMyBTSNEmo().getBcfId();
	        if(bcfIdInt > 0)
	            bcfId = String.valueOf(bcfIdInt);
        }
        if(mgmtList!=null) {
	        for(int counter=0;counter<mgmtList.size();counter++)
	        {
	               q1unit = (Q1Mgmtmo) mgmtList.get(counter);
	               
	               q1unit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId ,q1unit,counter+1));
	        }
        }
    }

    /**
     * This Method get updated SCF DataModel for reverting the settings.
     * @param fallBackScfDataModel
     * @return fallBackScfDataModel
     */
    @Override
    public SCFDataModel getUpdatedSCFDataModelForRevertSettings(SCFDataModel fallBackScfDataModel) {
        // Reverting runs the full recommissioning pass on the fallback model itself, so every MO
        // there is marked for creation with rebuilt distnames. Unlike the other entry points, no
        // class/version change and no unknown-MO handling is applied.
        return updateForRecommissioning(fallBackScfDataModel);        
    }

    /**
     * This Method get updated SCF DataModel.
     * @param scfDataModel
     * @param fallBackScfDataModel
     * @return 
     */
    @Override
    public SCFDataModel getUpdatedSCFDataModel(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        myFallBackSCF=fallBackScfDataModel;
        // The builder's isIDChanged returns the comparator's isRecommissioningQualified result.
        // When that is true, or forced recommissioning is set, the whole model is rebuilt for
        // creation instead of being compared with the fallback.
        if(myBuilder.isIDChanged (scfDataModel, fallBackScfDataModel) || isForcefulRecomm) {
            scfDataModel=updateForRecommissioning(scfDataModel);
        } else {
            scfDataModel=checkandUpdateMOs(scfDataModel, fallBackScfDataModel);
        }
        		
		// Both branches end here, so the SCF type, the class/distname/version changes and the
		// unknown-MO operations apply to recommissioned and compared models alike. Unknown MOs get
		// create after recommissioning (scope all), and auto after a comparison that set scope
		// changes.
		moDistNameUtil.changeSCFType(scfDataModel);
        moDistNameUtil.changeClassDistNameAndVersion(scfDataModel);
		checkUnknownMOList(scfDataModel.getKnownMOList(),scfDataModel.getCMData().getMyScopeAtrb());
        return scfDataModel;
    }

	/**
	 * Set the operation for all unknown list.
	 * @param unknownMOList
	 * @param tempScope
	 */
	private void checkUnknownMOList(
			ArrayList<RAMLManagedObject> unknownMOList,
			CmDataScopeType tempScope) {

		// A null or empty list is left alone. Any scope other than all or changes leaves each
		// unknown MO's operation untouched, and a null scope fails at the equals call.
		if (unknownMOList != null && unknownMOList.size() != 0) {
			
			for (RAMLManagedObject unknownMO : unknownMOList) {
				if (tempScope.equals(CmDataScopeType.all))
					unknownMO.setOperation("create");
				else if (tempScope.equals(CmDataScopeType.changes))
					unknownMO.setOperation("auto");						
			}
		}
	}

		
    /**
     * Sets the operation and distname of all MOs for recommissioning
     * @param scfDataModel
     */
    private SCFDataModel updateForRecommissioning(SCFDataModel scfDataModel) {
        // MO information is read for ME whatever myLaunchingModeBTSType is. It must be loaded
        // before any of the updates below builds a distname from a template.
        moInfoMap = MOInfoReader.getAllMOs(LaunchingModeBTSType.ME);
        String bcfId = "";
        // The BCF id is worked out once and shared by every distname rebuilt in this pass, with
        // the same positive-only rule as the cross-connection renumbering.
        if (null != scfDataModel.getMyBTScmData().getMyBTSNEmo()) {
            int bcfIdInt = scfDataModel.getMyBTScmData().getMyBTSNEmo().getBcfId();
            if (bcfIdInt > 0) {
                bcfId = String.valueOf(bcfIdInt);
            }
        }
        // CM data is switched to scope all and type plan first. updateLNCEL_LCELL further down
        // reads that scope and therefore picks CREATE for LNCEL and LCELL MOs.
        updateCMData(scfDataModel);
        updateBTSNE(scfDataModel, bcfId);
        // GPS and LUAC are touched only when their feature is supported; otherwise they keep the
        // operation they arrived with.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.GPS)) {
            updateGPS(scfDataModel);
        }
        updateBBU(scfDataModel, bcfId);
        updaetPassiveUnit(scfDataModel, bcfId);
        updateRMOD(scfDataModel, bcfId);
        updateBBMOD(scfDataModel, bcfId);
        updateMHA(scfDataModel, bcfId);
        updateSMOD(scfDataModel, bcfId);
        updateANTL(scfDataModel, bcfId);
        updateWLCEL(scfDataModel, bcfId);
        updateRET(scfDataModel, bcfId);
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
            updateLUAC(scfDataModel, bcfId);
        }
        updateLsect(scfDataModel, bcfId);
        updateSCFVer(scfDataModel, bcfId);
        updateLNCEL_LCELL(scfDataModel);
        // Transport MOs are handled last, after all the radio-side lists and the LNCEL/LCELL step.
        updateTRSMoforCommissioning(scfDataModel, bcfId);
        return scfDataModel;
    }
    
    /**
     * Sets only the operation; the GPS distname is left as it is.
     */
    private void updateGPS(SCFDataModel scfDataModel) {
        if(scfDataModel.getGPS() != null)
        {
            scfDataModel.getGPS().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            
        }
    }

    
    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updateSCFVer(SCFDataModel scfDataModel,String bcfId) {
        // Only the distname is rebuilt, always with index 1. The operation attribute of the SCF
        // version object is not changed here.
        if(scfDataModel.getSCFVer()!=null) {
            scfDataModel.getSCFVer().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId,scfDataModel.getSCFVer(),1));
        }
    }

    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */

    private void updateLsect(SCFDataModel scfDataModel,String bcfId) {
        // Each LSECT becomes CREATE. The index already in its distname is preferred over its list
        // position, so a sector whose distname yields index 4 keeps 4 even when it is first in the
        // list. A null distname falls back to the position, counter + 1.
        LSECTmo lsectUnit;
        ArrayList<LSECTmo> lsectList = scfDataModel.getLSECTList();
           if(lsectList!=null) {
            for(int counter=0;counter<lsectList.size();counter++)
            {
                lsectUnit = (LSECTmo) lsectList.get(counter);
                lsectUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                int index = counter+1;
                String distName = lsectUnit.getMyDistNameAtrb();
                if(distName != null)
                    index = getMOIndex(distName);
                lsectUnit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, lsectUnit, index));
            }
           }
        scfDataModel.setLSECTList(lsectList);
       }
    
    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updateRET(SCFDataModel scfDataModel,String bcfId) {
        // Applies the same rule as updateLsect to RET MOs: each becomes CREATE, keeping the index
        // parsed from its existing distname when there is one and otherwise taking its list
        // position.
        RETmo retUnit;
        ArrayList<RETmo> retList = scfDataModel.getRETList();
           if(retList!=null) {
            for(int counter=0;counter<retList.size();counter++)
            {
                retUnit = (RETmo) retList.get(counter);
                retUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                int index = counter+1;
                String distName = retUnit.getMyDistNameAtrb();
                if(distName != null)
                    index = getMOIndex(distName);
                retUnit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, retUnit, index));
            }
           }
        scfDataModel.setRETList(retList);
       }

    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updateWLCEL(SCFDataModel scfDataModel, String bcfId) {
        // Applies the same rule as updateLsect to WLCEL MOs.
        WLCELmo wlcellUnit;
        ArrayList<WLCELmo> wlcellList = scfDataModel.getWLCELList();
           if(wlcellList!=null) {
            for(int counter=0;counter<wlcellList.size();counter++)
            {
                wlcellUnit = wlcellList.get(counter);
                wlcellUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                int index = counter+1;
                String distName = wlcellUnit.getMyDistNameAtrb();
                if(distName != null)
                    index = getMOIndex(distName);
                wlcellUnit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, wlcellUnit, index));
            }
           }
        scfDataModel.setWLCELList(wlcellList);
       }

    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updateANTL(SCFDataModel scfDataModel, String bcfId) {
        // Applies the same rule as updateLsect. Before the operation is set, checkAndUpdateFV
        // adjusts each ANTL's feeder voltage.
        ANTLmo antlUnit;
        ArrayList<ANTLmo> antlList = scfDataModel.getANTLList();
           if(antlList!=null) {
            for(int counter=0;counter<antlList.size();counter++)
            {
                antlUnit = antlList.get(counter);
                checkAndUpdateFV(antlUnit,scfDataModel);
                antlUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                int index = counter+1;
                String distName = antlUnit.getMyDistNameAtrb();
                if(distName != null)
                    index = getMOIndex(distName);
                antlUnit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, antlUnit, index));
            }
           }
        scfDataModel.setANTLList(antlList);
       }

    
    /**
     * Takes the number after the last dash, but only when the distname splits into at least three
     * dash-separated parts. "X-1/Y-7" splits into "X", "1/Y" and "7", giving 7. "X-7" has only two
     * parts and gives 0. A non-numeric last part is logged and also gives 0. A 0 result reaches
     * changeDistNameOfMEMO, which then uses the default index 1.
     */
    private int getMOIndex(String distName) {
        String[] parts = distName.split("-");
        int index = 0;
        if(parts.length >= 3) 
        try{
                index = Integer.valueOf(parts[parts.length - 1]);
        } catch(Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return index;
    }
    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updateSMOD(SCFDataModel scfDataModel, String bcfId) {
        // Applies the same rule as updateLsect to SMOD MOs.
        SMODmo smodUnit;
        ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
           if(smodList!=null) {
            for(int counter=0;counter<smodList.size();counter++)
            {
                smodUnit = (SMODmo) smodList.get(counter);
                smodUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                int index = counter+1;
                String distName = smodUnit.getMyDistNameAtrb();
                if(distName != null)
                    index = getMOIndex(distName);
                smodUnit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, smodUnit, index));
            }
           }
        scfDataModel.setSMODList(smodList);
       }

    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updateMHA(SCFDataModel scfDataModel, String bcfId) {
        // Applies the same rule as updateLsect to MHA MOs.
        MHAmo mhaUnit;
        ArrayList<MHAmo> mhaList = scfDataModel.getMHAList();
           if(mhaList!=null) {
            for(int counter=0;counter<mhaList.size();counter++)
            {
                mhaUnit = mhaList.get(counter);
                mhaUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                int index = counter+1;
                String distName = mhaUnit.getMyDistNameAtrb();
                if(distName != null)
                    index = getMOIndex(distName);
                mhaUnit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, mhaUnit, index));
            }
           }
        scfDataModel.setMHAList(mhaList);
       }

    /**
     * Sets the CM data scope to all and the type to plan
     * @param scfDataModel SCF data to update
     */
    private void updateCMData(SCFDataModel scfDataModel) {
        // Missing CM data is only logged; no exception is raised and no CM data is created.
        if(scfDataModel.getCMData()!=null) {
            scfDataModel.getCMData().setMyScopeAtrb(CmDataScopeType.all);
            scfDataModel.getCMData().setMyTypeAtrb(CmDataType.plan.getCmDataTypeStr());
        }
        else {
            EMLogger.logError("CM Data is null.");
        }
    }

    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updateBTSNE(SCFDataModel scfDataModel, String bcfId) {
        // BTSNE is a single object and always gets index 1 in its distname.
        if(scfDataModel.getBTSNE()!=null) {
            scfDataModel.getBTSNE().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            scfDataModel.getBTSNE().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, scfDataModel.getBTSNE(), 1));
        }
    }

    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updateBBU(SCFDataModel scfDataModel, String bcfId) {
        // The single BBU is set to CREATE with index 1.
        if(scfDataModel.getBBU()!=null) {
            scfDataModel.getBBU().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            scfDataModel.getBBU().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId,scfDataModel.getBBU(),1));
        }
    }

	/**
	 * Update the SCF data for recommissioning
	 * 
	 * @param scfDataModel
	 *            SCF data to update
	 * @param bcfId
	 *            BCF id to update in distname
	 */
	private void updateLUAC(SCFDataModel scfDataModel, String bcfId) {
		// The single LUAC is set to CREATE with index 1. It is only called when security hardening
		// is supported.
		if (scfDataModel.getLuacMo() != null) {
			scfDataModel.getLuacMo().setMyOperationAtrb(
					MoAttributeTagOperationValueType.CREATE);
			scfDataModel.getLuacMo().setMyDistNameAtrb(
					changeDistNameOfMEMO(bcfId, scfDataModel.getLuacMo(), 1));
		}
	}

    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updaetPassiveUnit(SCFDataModel scfDataModel, String bcfId) {
        // Unlike most list handlers here, passive units always take their list position as index
        // and ignore any index in their current distname, so reordering the list renumbers them.
        PassiveUnitmo passunit;
        ArrayList<PassiveUnitmo> passiveList = scfDataModel.getPUNITList();
           if(passiveList!=null) {
            for(int  counter=0;counter<passiveList.size();counter++)
            {
                   passunit = (PassiveUnitmo) passiveList.get(counter);
                   
                   passunit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                   
                   passunit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, passunit, counter+1));
            }
           }
        scfDataModel.setPUNITList(passiveList);
    }

    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updateRMOD(SCFDataModel scfDataModel, String bcfId) {
        // Applies the updateLsect rule to RMODs: CREATE, keeping the distname's own index when
        // present.
        RMODmo rmodUnit;
        ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
           if(rmodList!=null) {
            for(int counter=0;counter<rmodList.size();counter++)
            {
                 rmodUnit = (RMODmo) rmodList.get(counter);
                 rmodUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                 int index = counter+1;
                 String distName = rmodUnit.getMyDistNameAtrb();
                 if(distName != null)
                     index = getMOIndex(distName);
                 rmodUnit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, rmodUnit, index));
            }
           }
        scfDataModel.setRMODList(rmodList);
    }

    /**
     * Update the SCF data for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updateBBMOD(SCFDataModel scfDataModel, String bcfId) {
        // Applies the updateLsect rule to BBMOD MOs.
        BBMODmo bbmodUnit;
        ArrayList<BBMODmo> bbmodList = scfDataModel.getBBMODList();
           if(bbmodList!=null) {
            for(int counter=0;counter<bbmodList.size();counter++)
            {
                bbmodUnit =  bbmodList.get(counter);
                bbmodUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                int index = counter+1;
                String distName = bbmodUnit.getMyDistNameAtrb();
                if(distName != null)
                    index = getMOIndex(distName);
                bbmodUnit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, bbmodUnit, index));
            }
           }
        scfDataModel.setBBMODList(bbmodList);
    }
    
    /**
     * Marks every CHLDSA MO for creation; their distnames are not rebuilt.
     */
    private void updateCHLDSA(SCFDataModel scfDataModel, String bcfId){
            ArrayList<CHLDSAmo> chldSaList = scfDataModel.getMyCHLDSAMoList();
            if(chldSaList != null){
                for(int counter=0;counter< chldSaList.size();counter++){
                    CHLDSAmo chldSaMo = chldSaList.get(counter);
                    chldSaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                }
            }
    }
	
	/**
	 * Marks the IP security MO for creation when present; its distname is not rebuilt.
	 */
	private void updateIPSEC(SCFDataModel scfDataModel, String bcfId){
            IPSecurityMo ipsecMo = scfDataModel.getMyIPSecurityMo();
            if(ipsecMo != null){
                ipsecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            }
    }

	/**
	 * The IP security MO gets UPDATE when the fallback also has one and CREATE otherwise. When
	 * only the fallback has one, nothing is marked here.
	 */
	private void updateIPSECmo(SCFDataModel scfDataModel,SCFDataModel fallBackScfDataModel) {
		EMLogger.logMethodEntry();
		if(null != scfDataModel.getMyIPSecurityMo()) {
			IPSecurityMo ipsecMo;
			if(null != fallBackScfDataModel.getMyIPSecurityMo()) {
				ipsecMo  = scfDataModel.getMyIPSecurityMo();
				ipsecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
			} else {
				ipsecMo = scfDataModel.getMyIPSecurityMo();
				ipsecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Each CHLDSA MO is looked up in the fallback list by child SA id. Finding it gives UPDATE;
	 * not finding it, or having no fallback list, gives CREATE. CHLDSA entries that exist only in
	 * the fallback are not added as deletions.
	 */
	private void updateCHLDSAmos(SCFDataModel scfDataModel,SCFDataModel fallBackScfDataModel) {
        ArrayList<CHLDSAmo>chldSaMoList = scfDataModel.getMyCHLDSAMoList();
        ArrayList<CHLDSAmo> fallBackChldSaMoList=fallBackScfDataModel.getMyCHLDSAMoList();
        if (chldSaMoList != null) {
        	
            for (CHLDSAmo chldSaMo : chldSaMoList) {
            	 boolean isFoundInFallBackSCF=false;
				if(null != fallBackChldSaMoList) {
					for (CHLDSAmo fallBackChldSaMo : fallBackChldSaMoList) {
						if (chldSaMo.getChildSaId() == fallBackChldSaMo.getChildSaId()) {
							isFoundInFallBackSCF = true;
							break;
						}
					}
				}
				if(isFoundInFallBackSCF) {
					chldSaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
				} else {
					chldSaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
		}

    }

    
    /**
     * Update the transport MOs for recommissioning
     * @param scfDataModel SCF data to update
     * @param bcfId BCF id to update in distname
     */
    private void updateTRSMoforCommissioning(SCFDataModel scfDataModel, String bcfId) {
        // Most transport MOs are set to CREATE with an index-1 or positional distname. UNIT and
        // the synchronization list get UPDATE instead. Several MOs further down (ETHSLC, the
        // OAMMD/OAMMA/OAMPRF lists, IDNS, PABBAC, ETHLK, IP security and CHLDSA) only get their
        // operation set.
        if(scfDataModel.getTRENE()!=null) {
            scfDataModel.getTRENE().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            scfDataModel.getTRENE().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, scfDataModel.getTRENE(), 1));
        }

        if(scfDataModel.getSCTP()!=null) {
            scfDataModel.getSCTP().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            scfDataModel.getSCTP().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, scfDataModel.getSCTP(), 1));
        }

        if(scfDataModel.getPABTRS()!=null) {
            scfDataModel.getPABTRS().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            scfDataModel.getPABTRS().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, scfDataModel.getPABTRS(), 1));
        }

        if(scfDataModel.getUNIT()!=null) {
            scfDataModel.getUNIT().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
            scfDataModel.getUNIT().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, scfDataModel.getUNIT(), 1));
        }

        // The ABIS termination and mapping lists are handled only when TRENE exists and its
        // transport mode is not PAoTDMMode. Otherwise they keep their incoming operations and
        // distnames.
        if(scfDataModel.getTRENE()!=null && (!ModeType.PAoTDMMode.equals(scfDataModel.getTRENE().getTrsMode()))) {
            setOpeartionAndDistNameAbis(scfDataModel,bcfId);
            setOperationAndDistNameAbisMap(scfDataModel, bcfId);
        }
        setOperationAndDistNameSync(scfDataModel, bcfId);
        setOperationAndDistNamePseudoMo(scfDataModel,bcfId);
        if(scfDataModel.getSSEPlaneMO()!=null) {
            scfDataModel.getSSEPlaneMO().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            scfDataModel.getSSEPlaneMO().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId ,scfDataModel.getSSEPlaneMO(),1));
        }
        setOperationAndDistNameEthernetPort(scfDataModel,bcfId);
        setOpeartionAndDistNameQ1Mgmt(scfDataModel,bcfId);
        setOperationAndDistNameCrossConn(scfDataModel, bcfId);
		if (scfDataModel.getMyETHOAMMo() != null) {
			scfDataModel.getMyETHOAMMo().setMyOperationAtrb(
					MoAttributeTagOperationValueType.CREATE);
			scfDataModel.getMyETHOAMMo().setMyDistNameAtrb(
					changeDistNameOfMEMO(bcfId, scfDataModel.getMyETHOAMMo(),
							1));
		}
        updateIPSEC(scfDataModel, bcfId);
        updateCHLDSA(scfDataModel, bcfId);
        // IP route MOs already marked DELETE keep that operation; all other route MOs become
        // CREATE.
        setOperationIpRoutesMo(scfDataModel);       
        if(scfDataModel.getMyETHQOSMo() != null){
            scfDataModel.getMyETHQOSMo().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId,scfDataModel.getMyETHQOSMo(),1));
            scfDataModel.getMyETHQOSMo().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        } 
        if(scfDataModel.getMyRingProtectionMo() != null){
            scfDataModel.getMyRingProtectionMo().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId,scfDataModel.getMyRingProtectionMo(),1));
            scfDataModel.getMyRingProtectionMo().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        }
        
        if(scfDataModel.getSBACKMo() != null){
        	scfDataModel.getSBACKMo().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId,scfDataModel.getSBACKMo(),1));
        	scfDataModel.getSBACKMo().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        }
        
        if(scfDataModel.getCertHmo() != null){
        	scfDataModel.getCertHmo().setMyDistNameAtrb(changeDistNameOfMEMO(bcfId,scfDataModel.getCertHmo(),1));
        	scfDataModel.getCertHmo().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        } 
        setOperationEthlkMo(scfDataModel);
      
        ETHSLCmo ethslcMO = scfDataModel.getMyETHSLCMo();
        if(ethslcMO != null) {
            ethslcMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        }
        
        // The OAMMD, OAMMA and OAMPRF lists are only marked for creation; no distname is rebuilt
        // for them.
        ArrayList<OAMMDmo> oamMDList = scfDataModel.getMyOAMMDMoList();
        if(oamMDList != null) {
            for(int i = 0; i < oamMDList.size(); i++) {
                OAMMDmo oammdMO = oamMDList.get(i);
                oammdMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                
            }
        }
        
        ArrayList<OAMMAmo> oamMAList = scfDataModel.getMyOAMMAMoList();
        if(oamMAList != null) {
            for(int i = 0; i < oamMAList.size(); i++) {
                OAMMAmo oammaMO = oamMAList.get(i);
                oammaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            }
        }
        
        ArrayList<OAMPRFmo> oamprfMOList = scfDataModel.getMyOAMPRFMoList();
        if(oamprfMOList != null) {
            for(int i = 0; i < oamprfMOList.size(); i++) {
                OAMPRFmo oamprfMO = oamprfMOList.get(i);
                oamprfMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            }
        }
		IDNSmo idnsMo = scfDataModel.getIdnsMO();
        if(idnsMo != null) {
        	idnsMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        }
		if(scfDataModel.getPabbacMo() != null) {
        	scfDataModel.getPabbacMo().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        }
    }
	/**
	 * Leaves DELETE untouched and sets every other route MO to CREATE. It is called both during
	 * recommissioning and after updateIPRoutesMo writes the routes back.
	 */
	private void setOperationIpRoutesMo(SCFDataModel scfDataModel) {
		List<IPRoutesMO> ipRoutesMoList = scfDataModel.getIpRoutesMoList();
		if (ipRoutesMoList != null) {
			for (int i = 0; i < ipRoutesMoList.size(); i++) {
				IPRoutesMO ipRoutesMo = ipRoutesMoList.get(i);
				if (!MoAttributeTagOperationValueType.DELETE.equals(ipRoutesMo.getMyOperationAtrb())) {
					ipRoutesMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
			scfDataModel.setIpRoutesMoList(ipRoutesMoList);
		}
	}

    /**
     * The single Ethernet port is set to CREATE with index 1. The getter's value is stored back
     * even when it is null.
     */
    private void setOperationAndDistNameEthernetPort(SCFDataModel scfDataModel, String bcfId) {
        EthernetPortmo ethernetPortMo = scfDataModel.getEPORT();
        if(ethernetPortMo!=null) {
            ethernetPortMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            ethernetPortMo.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, ethernetPortMo, 1));
         }
        scfDataModel.setEPORT(ethernetPortMo);
        
    }

    /**
     * The single pseudo-wire config is set to CREATE with index 1.
     */
    private void setOperationAndDistNamePseudoMo(SCFDataModel scfDataModel,
            String bcfId) {
        PseudoWireConfigmo pseudoMo = scfDataModel.getPWEC();
        if (pseudoMo != null) {
            pseudoMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            pseudoMo.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId, pseudoMo, 1));
        }
        scfDataModel.setPWEC(pseudoMo);
    }
    
	/**
	 * ETHLK MOs are only marked for creation; their distnames stay as they are.
	 */
	private void setOperationEthlkMo(SCFDataModel scfDataModel) {
		ArrayList<ETHLKmo> ethlkMoList = scfDataModel.getMyETHLKMoList();
		if (ethlkMoList != null) {
			for (int i = 0; i < ethlkMoList.size(); i++) {
				ETHLKmo ethlkMo = ethlkMoList.get(i);
				ethlkMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
		}

		scfDataModel.setMyETHLKMoList(ethlkMoList);

	}
    

    /**
     * Cross-connections are all set to CREATE and take their list position as index, as in
     * updateCXCONFDistname.
     */
    private void setOperationAndDistNameCrossConn(SCFDataModel scfDataModel,
            String bcfId) {
        ArrayList<CrossConn8kmo> crossConnList = scfDataModel.getCXCONList();
        if(crossConnList!=null) {
         for(int counter=0;counter<crossConnList.size();counter++)
         {
              CrossConn8kmo crossConnUnit = crossConnList.get(counter);
              crossConnUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
              crossConnUnit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId ,crossConnUnit,counter+1));
         }
     }
        scfDataModel.setCXCONList(crossConnList);
        
    }

    /**
     * Q1 management MOs take their list position as index and are set to CREATE.
     */
    private void setOpeartionAndDistNameQ1Mgmt(SCFDataModel scfDataModel,
            String bcfId) {
        Q1Mgmtmo q1unit;
        ArrayList<Q1Mgmtmo> q1List = scfDataModel.getQ1MGMTList();
        if(q1List!=null) {
         for(int counter=0;counter<q1List.size();counter++)
         {
                q1unit = (Q1Mgmtmo) q1List.get(counter);
                q1unit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                q1unit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId ,q1unit,counter+1));
         }
     }
        scfDataModel.setQ1MGMTList(q1List);
        
    }

    

    /**
     * @param scfDataModel
     * @param bcfId 
     * 
     */
    private void setOperationAndDistNameSync(SCFDataModel scfDataModel,
            String bcfId) {
        // Synchronization MOs get UPDATE rather than CREATE, with positional indexes.
        ArrayList<Synchronizationmo> syncList = scfDataModel.getSYNCList();
        if(syncList!=null) {
            for(int i=0;i<syncList.size();i++)
            {
                 Synchronizationmo syncUnit = syncList.get(i);
                 syncUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
                 syncUnit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId ,syncUnit,i+1));
            }
        }
        scfDataModel.setSYNCList(syncList);
        
    }

    

    /**
     * @param scfDataModel
     * @param bcfId 
     * 
     */
    private void setOperationAndDistNameAbisMap(SCFDataModel scfDataModel,
            String bcfId) {
        // ABIS mapping MOs get CREATE and positional indexes.
        ArrayList<AbisMappingmo> abismapList = scfDataModel.getABISMList();
        if(abismapList!=null) {
         for(int counter=0;counter<abismapList.size();counter++)
         {
              AbisMappingmo abisunit = abismapList.get(counter);
              abisunit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
              abisunit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId ,abisunit,counter+1));
         }
     }
        scfDataModel.setABISMList(abismapList);
        
    }

    /** This function sets updates abis termination mo attributes
     * @param scfDataModel 
     * @param bcfId
     */
    private void setOpeartionAndDistNameAbis(SCFDataModel scfDataModel,
            String bcfId) {
        // ABIS termination MOs get CREATE and positional indexes.
        ArrayList<AbisTerminationmo> abisterminList = scfDataModel.getABISTList();
        if(abisterminList!=null) {
            AbisTerminationmo abisunit;
         for(int counter=0;counter<abisterminList.size();counter++)
         {
              abisunit = (AbisTerminationmo) abisterminList.get(counter);
              abisunit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
              abisunit.setMyDistNameAtrb(changeDistNameOfMEMO(bcfId ,abisunit,counter+1));
              
         }
     }
        scfDataModel.setABISTList(abisterminList);
        
    }

    /**
     * This Method is for checking and updating the values of all MOs
     * @param scfDataModel,scfDataModel
     * @return scfDataModel
     */
    private SCFDataModel checkandUpdateMOs(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        // When the comparator reports the BTS data as null, the model is returned unchanged,
        // without even the scope change below. Otherwise the scope becomes changes, which later
        // makes the LNCEL, LCELL, BBMOD and unknown MOs use AUTO.
        if(!scfDataModelComparator.isBTSDataNull(scfDataModel, fallBackScfDataModel)) {
            scfDataModel.getCMData().setMyScopeAtrb(CmDataScopeType.changes);
            scfDataModel.getCMData().setMyTypeAtrb(CmDataType.plan.getCmDataTypeStr());
            BTSNEmo btsNeMo = scfDataModel.getBTSNE();
            BTSNEmo fallbackBtsNeMo = fallBackScfDataModel.getBTSNE();
            // getBTSNE() is used without a null check on the current model, so this path assumes a
            // BTSNE is present.
            MoAttributeTagOperationValueType btsTagValue = myBuilder.Compare(btsNeMo, fallbackBtsNeMo);
            btsNeMo.setMyOperationAtrb(btsTagValue);
            // Passive-unit matching is delegated to the superclass routine together with the
            // comparator.
            if(scfDataModel.getPUNITList() != null){  
				checkAndUpdatePassiveMos(scfDataModel.getPUNITList(),fallBackScfDataModel.getPUNITList(),scfDataModelComparator);
            }
            BBUmo bbuMo = scfDataModel.getBBU();
            BBUmo fallbackBBUMo = fallBackScfDataModel.getBBU();
            if(bbuMo != null){
                MoAttributeTagOperationValueType bbuTagValue = myBuilder.Compare(bbuMo, fallbackBBUMo);
                bbuMo.setMyOperationAtrb(bbuTagValue);
            }
            else if(fallbackBBUMo != null){
            	scfDataModel.setBATBKP(fallbackBBUMo);
                scfDataModel.getBBU().setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
            }
            // LUAC comparison runs only with the security-hardening feature, as on the
            // recommissioning path.
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
            	updateLUACmo(scfDataModel, fallBackScfDataModel);
            }
            updateTRENEmo(scfDataModel, fallBackScfDataModel);
            updateSCTPmo(scfDataModel, fallBackScfDataModel);
            updateSSEmo(scfDataModel, fallBackScfDataModel);
            updatePABTRS(scfDataModel, fallBackScfDataModel);
            updateQ1MGMTmo(scfDataModel, fallBackScfDataModel);
            updateCXCONmo(scfDataModel, fallBackScfDataModel);
            updateAbisTerminationmo(scfDataModel, fallBackScfDataModel);
            // ABIS mapping is checked on the current list only.
            if(scfDataModel.getABISMList() != null){
                    checkAndUpdateAbisMappingMos(scfDataModel.getABISMList());
            }
            updateSyncmo(scfDataModel, fallBackScfDataModel);
            updateUnitmo(scfDataModel, fallBackScfDataModel);
            updatePseudoWireConfigmo(scfDataModel, fallBackScfDataModel);
            updateEthernetPortmo(scfDataModel, fallBackScfDataModel);
            updateETHQOSmo(scfDataModel, fallBackScfDataModel);
            updateETHPROmo(scfDataModel, fallBackScfDataModel);
            updateSMODmo(scfDataModel, fallBackScfDataModel);
            updateRMODmo(scfDataModel, fallBackScfDataModel);
            updateMHAmo(scfDataModel, fallBackScfDataModel);
            updateANTLmo(scfDataModel, fallBackScfDataModel);
            updateRETmo(scfDataModel,fallBackScfDataModel);
            updateLSECTmo(scfDataModel,fallBackScfDataModel);
            updateWLCELmo(scfDataModel,fallBackScfDataModel);
            // These two run after the scope was set to changes, so the LNCEL, LCELL and BBMOD MOs
            // receive AUTO.
            updateLNCEL_LCELL(scfDataModel);
            updateBBMODForAppendCommissioning(scfDataModel);
             // The ETHOAM MO reached through the TRS CM data is set to UPDATE without being
             // compared to the fallback.
             if(scfDataModel.getMyTRScmData().getMyETHOAMMo() != null){
                 scfDataModel.getMyTRScmData().getMyETHOAMMo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
             }
             // IP route handling is skipped when the launching mode is null, or when it equals GF
             // by its string value.
             if(myLaunchingModeBTSType != null && !LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString().equals(myLaunchingModeBTSType.getLaunchingModeBTSTypeString())){
				updateIPRoutesMo(scfDataModel);
             }
             // The remaining updates are independent of each other; each looks only at its own MO
             // type in both models.
             updateETHLKmo(scfDataModel,fallBackScfDataModel);
             updateETHSLCmo(scfDataModel,fallBackScfDataModel);
             updateOAMMAmo(scfDataModel,fallBackScfDataModel);
             updateOAMMDmo(scfDataModel,fallBackScfDataModel);
             updateOAMPRF(scfDataModel,fallBackScfDataModel);
             updateIPSECmo(scfDataModel,fallBackScfDataModel);
             updateCHLDSAmos(scfDataModel,fallBackScfDataModel);
             updateCERTHmo(scfDataModel,fallBackScfDataModel);
             updateIDNSmo(scfDataModel,fallBackScfDataModel);
             updatePABBACmo(scfDataModel,fallBackScfDataModel);
        }
        return scfDataModel;
    }
    
    /**
     * The PABBAC MO gets UPDATE when the fallback also has one and CREATE otherwise. If the
     * current model has none, nothing changes.
     */
    private void updatePABBACmo(SCFDataModel scfDataModel,SCFDataModel fallBackScfDataModel) {
    	EMLogger.logMethodEntry();
    	if(null != scfDataModel.getPabbacMo()) {
    		PABBACmo pabbacMo = scfDataModel.getPabbacMo();
    		if(null != fallBackScfDataModel.getPabbacMo()) {
    			pabbacMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
			} else {
				pabbacMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
    	}
    	EMLogger.logMethodExit();
    }
    
	/**
	 * @param scfDataModel
	 */
	private void updateIPRoutesMo(SCFDataModel scfDataModel) {
		// All routes from all IP route MOs are merged into one IPRoutes object and written back to
		// the model through the mediator. A null or empty list still leads to an empty IPRoutes
		// being written.
		SCFMediator<IPRoutes> ipRoutesSCFMediator = new IPRoutesSCFMediator();
		IPRoutes data = new IPRoutes();
		List<IPRoutesMO> IpRoutesFromSCF = scfDataModel.getIpRoutesMoList();
		if (null != IpRoutesFromSCF && !IpRoutesFromSCF.isEmpty()) {
			for (IPRoutesMO ipRoutesMO : IpRoutesFromSCF) {
				Collection<Route> listRoutesSCF = ipRoutesMO.getRoutes();
				for (Route route : listRoutesSCF) {
					// A route in DEL state that is not yet marked for delete takes its next route
					// id before it is added.
					if (route.getRouteState() == RouteState.DEL) {
						if (!route.isMarkedForDelete()) {
							route.setRouteId(route.getNextRouteId());
						}

					}
					data.addRoute(route);
				}
				// This value is reassigned for each MO, so with several MOs the last one's routing
				// state is the one written.
				data.setIpRoutingState(ipRoutesMO.getIpRoutingState());

			}
		}
		// A mediation failure is only logged. The operation attributes are still set afterwards on
		// whatever route list the model then holds.
		try {
			ipRoutesSCFMediator.write(scfDataModel, data);
		} catch (SCFMediationException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// updating operation attribute for all IP routes MOs not marked for delete
		setOperationIpRoutesMo(scfDataModel);
	}

	/**
	 * The fallback TRENE is passed to the comparison even when it is null; only a missing current
	 * TRENE skips the step.
	 */
	private void updateTRENEmo(SCFDataModel scfDataModel,
            SCFDataModel fallBackScfDataModel) {
        TRENEmo treNeMo = scfDataModel.getTRENE();
        TRENEmo fallbackTreNeMo = fallBackScfDataModel.getTRENE();
        if(treNeMo != null) {
            MoAttributeTagOperationValueType treTagValue = myBuilder.Compare(treNeMo, fallbackTreNeMo);
            treNeMo.setMyOperationAtrb(treTagValue);
        }
    }

    /**
     * Follows the updateTRENEmo pattern for SCTP.
     */
    private void updateSCTPmo(SCFDataModel scfDataModel,
            SCFDataModel fallBackScfDataModel) {
        SCTPmo sctpMo = scfDataModel.getSCTP();
        SCTPmo fallbacksctpMo = fallBackScfDataModel.getSCTP();
        if(sctpMo != null) {
            MoAttributeTagOperationValueType treTagValue = myBuilder.Compare(sctpMo, fallbacksctpMo);
            sctpMo.setMyOperationAtrb(treTagValue);
        }
    }

    /**
     * Follows the updateTRENEmo pattern for the SSE plane MO.
     */
    private void updateSSEmo(SCFDataModel scfDataModel,
            SCFDataModel fallBackScfDataModel) {
        SSEPlaneMO sseMo = scfDataModel.getSSEPlaneMO();
        SSEPlaneMO fallbacksseMo = fallBackScfDataModel.getSSEPlaneMO();
        if(sseMo != null) {
            MoAttributeTagOperationValueType treTagValue = myBuilder.Compare(sseMo, fallbacksseMo);
            sseMo.setMyOperationAtrb(treTagValue);
        }
    }

    /**
     * PABTRS is set to UPDATE whenever it is present, without consulting the fallback.
     */
    private void updatePABTRS(SCFDataModel scfDataModel,
            SCFDataModel fallBackScfDataModel) {
        PATransportMo pabtrsMo = scfDataModel.getPABTRS();
        if(pabtrsMo != null) {
            scfDataModel.getPABTRS().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
            
        }
    }

    /**
     * The fallback Q1 list may be null and is passed as is to checkAndUpdateQ1Mos; the returned
     * list replaces the current one.
     */
    private void updateQ1MGMTmo(SCFDataModel scfDataModel,
            SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getQ1MGMTList()!=null) {
        scfDataModel.setQ1MGMTList(checkAndUpdateQ1Mos(scfDataModel.getQ1MGMTList(),fallBackScfDataModel.getQ1MGMTList()));
    }
    }
    /**
     * Does the same as updateQ1MGMTmo for the cross-connection list.
     */
    private void updateCXCONmo(SCFDataModel scfDataModel,
            SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getCXCONList()!=null) {
        scfDataModel.setCXCONList(checkAndUpdateXCMos(scfDataModel.getCXCONList(),fallBackScfDataModel.getCXCONList()));
    }
    }
    
    /**
     * The current ABIS termination list is replaced by the list that checkAndGetAbisTerminMoList
     * returns. The fallback model is not consulted.
     */
    private void updateAbisTerminationmo(SCFDataModel scfDataModel,
            SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getABISTList()!=null) {
        ArrayList newAbisTerminList = checkAndGetAbisTerminMoList(scfDataModel.getABISTList());
        scfDataModel.setABISTList(newAbisTerminList);
    }
    }
    
    private void updateSyncmo(SCFDataModel scfDataModel,
            SCFDataModel fallBackScfDataModel) {
        // The sync MO tagged UPDATE is taken from the current model and the one tagged AUTO from
        // the fallback. If either lookup throws or returns null, the sync operation stays as it
        // was; a throw is also logged.
        TrafficAssociations trafficAssociation = myBuilder.getTrafficAssociations(scfDataModel);
        TrafficAssociations fallbackTrafficAssociation = myBuilder.getTrafficAssociations(fallBackScfDataModel);
        Synchronizationmo trsSyncMo = null;
        Synchronizationmo fallbackSyncMo = null;
        try {
            trsSyncMo = trafficAssociation.getSyncMo(MoAttributeTagOperationValueType.UPDATE);
            fallbackSyncMo =fallbackTrafficAssociation.getSyncMo(MoAttributeTagOperationValueType.AUTO);
        } catch (EMException e) {
            EMLogger.logInfo("Sync Mo with Tag arrtribute doesnt exists");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        if(trsSyncMo != null && fallbackSyncMo != null) {
            MoAttributeTagOperationValueType syncTagValue = myBuilder.Compare(trsSyncMo, fallbackSyncMo);
            trsSyncMo.setMyOperationAtrb(syncTagValue);
        }
        
    }
    
    private void updateUnitmo(SCFDataModel scfDataModel,
            SCFDataModel fallBackScfDataModel) {
        // The UNIT is compared only when both models have one; otherwise the current UNIT's
        // operation is left as received.
        if(scfDataModel.getUNIT() != null && fallBackScfDataModel.getUNIT() != null) {
        MoAttributeTagOperationValueType unitTagValue = myBuilder.Compare(scfDataModel.getUNIT(), fallBackScfDataModel.getUNIT());
        scfDataModel.getUNIT().setMyOperationAtrb(unitTagValue);
    }
    }
    
    private void updatePseudoWireConfigmo(SCFDataModel scfDataModel,
            SCFDataModel fallBackScfDataModel) {
        // Set to UPDATE only when both models have a pseudo-wire config; a new config keeps its
        // incoming operation.
        if(scfDataModel.getPWEC() != null && fallBackScfDataModel.getPWEC() != null) {
        scfDataModel.getPWEC().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
    }
    }
    
    private void updateEthernetPortmo(SCFDataModel scfDataModel,
            SCFDataModel fallBackScfDataModel) {
        // Follows the same presence rule as the pseudo-wire config.
        if(scfDataModel.getEPORT() != null && fallBackScfDataModel.getEPORT() != null) {
        scfDataModel.getEPORT().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
    }
    }
    
	/**
	 * Presence in the fallback decides between UPDATE and CREATE; the contents of the two MOs are
	 * not compared.
	 */
	private void updateCERTHmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
		EMLogger.logMethodEntry();
		if(null != scfDataModel.getCertHmo()) {
			CERTHmo certhMo = scfDataModel.getCertHmo();
			if(null != fallBackScfDataModel.getCertHmo()) {
				certhMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
			} else {
				certhMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Follows the same presence rule as updateCERTHmo for IDNS.
	 */
	private void updateIDNSmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
		EMLogger.logMethodEntry();
		if(null != scfDataModel.getIdnsMO()) {
			IDNSmo idnsMo = scfDataModel.getIdnsMO();
			if(null != fallBackScfDataModel.getIdnsMO()) {
				idnsMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
			} else {
				idnsMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
		}
		EMLogger.logMethodExit();
    }
    
	/**
	 * UPDATE is set only when both models have the ETHQOS MO.
	 */
	private void updateETHQOSmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getMyETHQOSMo() != null && fallBackScfDataModel.getMyETHQOSMo() != null) {
        scfDataModel.getMyETHQOSMo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
    }
    }
    
	/**
	 * UPDATE is set only when both models have a ring protection MO.
	 */
	private void updateETHPROmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getMyRingProtectionMo() != null && fallBackScfDataModel.getMyRingProtectionMo() != null) {
        scfDataModel.getMyRingProtectionMo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
    }
    }
    /**
     * These wrappers skip their check when the current list is null. The fallback lists may be
     * null and are handled inside the checkers.
     */
    private void updateRMODmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getRMODList()!=null) {
			checkAndUpdateRMODMos(scfDataModel, fallBackScfDataModel,
					scfDataModel.getRMODList(),
					fallBackScfDataModel.getRMODList(), scfDataModelComparator);
    }
    }
    private void updateMHAmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getMHAList()!=null) {
		checkAndUpdateMHAMos(scfDataModel, fallBackScfDataModel,
				scfDataModel.getMHAList(), fallBackScfDataModel.getMHAList(),
				scfDataModelComparator);
    }
    }
    private void updateSMODmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getSMODList()!=null) {
        // SMOD MOs go through the generic matcher, which relies on each MO's own isEqualMO and
        // Compare and renumbers distnames afterwards.
        checkAndUpdateMos(scfDataModel, (ArrayList) scfDataModel.getSMODList(), (ArrayList) fallBackScfDataModel.getSMODList(),scfDataModelComparator);
    }
    }
    private void updateANTLmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getANTLList()!=null) {
        checkAndUpdateANTLMos(scfDataModel, fallBackScfDataModel, scfDataModel.getANTLList(), fallBackScfDataModel.getANTLList(),scfDataModelComparator);
    }
    }
    private void updateRETmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getRETList()!=null) {
        checkAndUpdateRETMos(scfDataModel, fallBackScfDataModel, scfDataModel.getRETList(), fallBackScfDataModel.getRETList(),scfDataModelComparator);
    }
    }
    private void updateLSECTmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getLSECTList()!=null) {
        checkAndUpdateLSECTMos(scfDataModel, fallBackScfDataModel, scfDataModel.getLSECTList(), fallBackScfDataModel.getLSECTList(),scfDataModelComparator);
    }
    }
    private void updateWLCELmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        if(scfDataModel.getWLCELList()!=null) {
        checkAndUpdateWLCELMos(scfDataModel, fallBackScfDataModel, scfDataModel.getWLCELList(), fallBackScfDataModel.getWLCELList(),scfDataModelComparator);
    }
    }
    

	/**
	 * Check the all RMOD MOs from SCF
	 * 
	 * @param rmodList
	 * @param fallBackrmodList
	 * @param scfDataModelComparator
	 */
	private void checkAndUpdateRMODMos(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel, ArrayList<RMODmo> rmodList,
			ArrayList<RMODmo> fallBackrmodList,
			SCFDataModelComparator scfDataModelComparator) {
		// Matched fallback RMODs are removed from a cloned copy. Whatever is left in that copy
		// after the loop is appended to the current list as DELETE. The iteration walks the
		// original fallback list, so removing from the copy does not shift it.
		ArrayList<RMODmo> fallBackrmodListLocal = null;
		if (fallBackrmodList != null) {
			fallBackrmodListLocal = (ArrayList<RMODmo>) fallBackrmodList
					.clone();
		} else {
			fallBackrmodListLocal = new ArrayList<RMODmo>();
		}
		// The size is read before the loop, so the DELETE entries appended at the end are not
		// revisited as current MOs.
		int rmodListSize = rmodList.size();
		for (int counter = 0; counter < rmodListSize; counter++) {
			RMODmo rmodMo = rmodList.get(counter);
			boolean objectFoundFlag = false;
			for (int innercounter = 0; fallBackrmodList != null
					&& innercounter < fallBackrmodList.size() && !objectFoundFlag; innercounter++) {
				RMODmo fallBackRMODMo = fallBackrmodList.get(innercounter);

				// Two RMODs match when some pair of their connections, on SMODs of the same
				// technology, agrees on position in chain, link id, SMOD id and BBMOD id. Each
				// connection's SMOD id must resolve in its own model, because the technology of
				// the looked-up SMOD is read without a null check.
				for (ConnectionItem myConnection : rmodMo.getConnectionList()) {

					int smodId = myConnection.getSModId();

					SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(
							scfDataModel, smodId);

					for (ConnectionItem myFallBackConnection : fallBackRMODMo
							.getConnectionList()) {

						int fallBackSMODId = myFallBackConnection.getSModId();
						SMODmo myFallBackSMODmo = MEManagedObjectUtil
								.getSMODmoFromSMODid(fallBackScfDataModel,
										fallBackSMODId);

						// Only connections of SMODs with the same technology are compared
						if (myFallBackSMODmo.getTechnology() == mySMODmo
								.getTechnology()) {
							if ((myConnection.getPositionInChain() == myFallBackConnection
									.getPositionInChain())
									&& (myConnection.getLinkId() == myFallBackConnection
											.getLinkId())
									&& (myConnection.getSModId() == myFallBackConnection
											.getSModId())
									&& ((myConnection.getBbModId() == myFallBackConnection
											.getBbModId()))) {
								// The flag stops the search only before the next fallback RMOD.
								// The connection loops for the current pair run to the end, so
								// after a match they can still reach either branch again.
								objectFoundFlag = true;
								myDistnameSynchronizer
										.synchronizeRMODmoDistname(
												scfDataModel, rmodMo,
												fallBackRMODMo);
								MoAttributeTagOperationValueType tagValue = scfDataModelComparator
										.Compare(rmodMo, fallBackRMODMo);
								rmodMo.setMyOperationAtrb(tagValue);
								fallBackrmodListLocal.remove(fallBackRMODMo);
							} else {
								// When a same-technology connection pair differs, the synchronizer
								// still aligns the distname by index.
								myDistnameSynchronizer
										.synchronizeRMODmoDistnameWithSameIndex(
												scfDataModel, rmodMo,
												fallBackRMODMo);
							}
						}
					}
				} 
			}
			// An RMOD with no matching fallback is new and is set to CREATE.
			if (!objectFoundFlag) {
				rmodMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
		}
		for (int rmodcounter = 0; fallBackrmodListLocal != null
				&& rmodcounter < fallBackrmodListLocal.size(); rmodcounter++) {
			RMODmo fallBackRMODMo = fallBackrmodListLocal.get(rmodcounter);
			fallBackRMODMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
			// RMODs that exist only in the fallback are appended to the current list with DELETE.
			rmodList.add(fallBackRMODMo);
		}
	}

	/**
	 * Each SMOD is found by comparing its distname with the one built for the given id. If either
	 * model lacks that SMOD, the ids count as the same. Only when both are found does their
	 * technology decide, so a missing SMOD on either side never causes a mismatch.
	 */
	private boolean isSameSMODId(int smodId, int fSmodId,
			SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {

		ArrayList<SMODmo> smodMOList = scfDataModel.getSMODList();
		ArrayList<SMODmo> fsmodMOList = fallBackScfDataModel.getSMODList();
		SMODmo smod = null;
		SMODmo fSmod = null;
		if (smodMOList != null) {
			for (int i = 0; i < smodMOList.size(); i++) {
				if (smodMOList
						.get(i)
						.getMyDistNameAtrb()
						.equals(MEManagedObjectUtil.getDistName(
								MoAttributeTagClassValueType.SMOD,
								String.valueOf(smodId)))) {
					smod = smodMOList.get(i);
					break;
				}
			}
		}

		if (fsmodMOList != null) {
			for (int i = 0; i < fsmodMOList.size(); i++) {
				if (fsmodMOList
						.get(i)
						.getMyDistNameAtrb()
						.equals(MEManagedObjectUtil.getDistName(
								MoAttributeTagClassValueType.SMOD,
								String.valueOf(fSmodId)))) {
					fSmod = fsmodMOList.get(i);
					break;
				}
			}
		}
		if (smod != null && fSmod != null) {
			if (smod.getTechnology() == fSmod.getTechnology()) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}
	
	/**
	 * @param scannnedAntInterface
	 * @param fallScannnedAntInterface
	 * @param scfDataModel
	 * @param fallBackScfDataModel
	 * @return
	 */
	protected boolean isSameSacnnedAntInterface(String scannnedAntInterface,
			String fallScannnedAntInterface, SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel) {
		// Both interfaces must be non-empty. Two "NONE" values match, and "NONE" against anything
		// else does not. Otherwise the text before the first dash gives the RMOD id through
		// getDistNameIndex, and the second dash-separated part gives the antenna id. The RMODs
		// must pass isSameRMODId and the antenna ids must be equal. A non-"NONE" value without a
		// dash, or whose first part yields no number, throws.
		if (isValidString(scannnedAntInterface)
				&& isValidString(fallScannnedAntInterface)) {
			if (scannnedAntInterface.equals("NONE")
					&& fallScannnedAntInterface.equals("NONE")) {
				return true;
			} else if ((scannnedAntInterface.equals("NONE") && !fallScannnedAntInterface
					.equals("NONE"))
					|| (!scannnedAntInterface.equals("NONE") && fallScannnedAntInterface
							.equals("NONE")))
				return false;
			else {
				int rmodId = Integer.valueOf(MEManagedObjectUtil
						.getDistNameIndex(scannnedAntInterface.split("-")[0]));
				int fallRmodId = Integer.valueOf(MEManagedObjectUtil
						.getDistNameIndex(fallScannnedAntInterface.split("-")[0]));
				if (isSameRMODId(rmodId, fallRmodId, scfDataModel,
						fallBackScfDataModel)) {
					String antid = String.valueOf(scannnedAntInterface.split("-")[1]);
					String FallAntid = String.valueOf(fallScannnedAntInterface.split("-")[1]);
					if (antid.equals(FallAntid)) {
						return true;
					} else
						return false;
				} else
					return false;
			}
		} else
			return false;
	}

	/**
	 * @param str
	 * @return
	 */
	private boolean isValidString(String str) {
		// Null and the empty string are both treated as invalid.
		if (null != str && !"".equals(str)) {
			return true;
		}
		return false;
	}

	/**
	 * @param antlIdList
	 * @param fAntlIdList
	 * @param scfDataModel
	 * @param fallBackScfDataModel
	 * @return It compares the antennas in 2 rmods are same or not
	 */
	public boolean isSameResourceList(ArrayList<Integer> antlIdList,
			ArrayList<Integer> fAntlIdList,SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel) {
		// A null list on either side counts as the same. Otherwise the lists must have equal sizes
		// and the first must contain every element of the second. Order and duplicate counts are
		// not compared, so [1, 1, 2] and [1, 2, 2] are reported as the same.
		if (antlIdList != null && fAntlIdList != null) {
			if (antlIdList.size() != fAntlIdList.size()) {
				return false;
			} else {
				if (antlIdList.containsAll(fAntlIdList)) {
					return true;
				} else {
					return false;
				}
			}
		} else
			return true;
	}

	/**
	 * Each RMOD is found by a distname ending in the RMOD class value, a dash and the id; if
	 * either is missing, the ids count as the same. Otherwise, for each connection of the current
	 * RMOD, only the first fallback connection on a same-technology SMOD is checked. The RMODs are
	 * the same when one such pair agrees on position, link, SMOD (per isSameSMODId) and BBMOD id.
	 */
	private boolean isSameRMODId(int rmodId, int frmodId,
			SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {

		ArrayList<RMODmo> rmodMOList = scfDataModel.getRMODList();
		ArrayList<RMODmo> fRmodMOList = fallBackScfDataModel.getRMODList();

		RMODmo rmod = null;
		RMODmo fRmod = null;
		if (rmodMOList != null) {
			for (int i = 0; i < rmodMOList.size(); i++) {
				if (rmodMOList
						.get(i)
						.getMyDistNameAtrb()
						.endsWith(
								MoAttributeTagClassValueType.RMOD + "-"
										+ rmodId)) {
					rmod = rmodMOList.get(i);
					break;
				}
			}
		}
		if (fRmodMOList != null) {
			for (int i = 0; i < fRmodMOList.size(); i++) {
				if (fRmodMOList
						.get(i)
						.getMyDistNameAtrb()
						.endsWith(
								MoAttributeTagClassValueType.RMOD + "-"
										+ frmodId)) {
					fRmod = fRmodMOList.get(i);
					break;
				}
			}
		}
		if (rmod != null && fRmod != null) {

			for (ConnectionItem myConnection : rmod.getConnectionList()) {

				int smodId = myConnection.getSModId();

				SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(
						scfDataModel, smodId);

				for (ConnectionItem myFallBackConnection : fRmod
						.getConnectionList()) {

					int fallBackSMODId = myFallBackConnection.getSModId();
					SMODmo myFallBackSMODmo = MEManagedObjectUtil
							.getSMODmoFromSMODid(fallBackScfDataModel,
									fallBackSMODId);

					// Only connections of SMODs with the same technology are compared
					if (myFallBackSMODmo.getTechnology() == mySMODmo
							.getTechnology()) {
						if ((myConnection.getPositionInChain() == myFallBackConnection
								.getPositionInChain())
								&& (myConnection.getLinkId() == myFallBackConnection
										.getLinkId())
								&& (isSameSMODId(myConnection.getSModId(),
										myFallBackConnection.getSModId(),
										scfDataModel, fallBackScfDataModel))
								&& (myConnection.getBbModId() == myFallBackConnection
										.getBbModId())
								) {
							return true;
						}
						// Leaving the inner loop here means later fallback connections of the same
						// technology are never compared with this connection.
						break;
					}
				}
			}
			return false;
		} else
			return true;
	}

	/**
	 * Check the all WLCEL MOs from SCF
	 * 
	 * @param wlcelList
	 * @param fallBackWlcelList
	 * @param scfDataModelComparator
	 */
	private void checkAndUpdateWLCELMos(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel, ArrayList<WLCELmo> wlcelList,
			ArrayList<WLCELmo> fallBackWlcelList,
			SCFDataModelComparator scfDataModelComparator) {
		// WLCEL MOs are paired by distname suffix: the last "/"-separated segment of a fallback
		// distname must end the current distname, so fallback "P/Q-2" pairs with current "R/Q-2".
		// Unmatched current WLCELs get AUTO rather than CREATE, and WLCELs that exist only in the
		// fallback are not added as deletions.
		ArrayList<WLCELmo> fallBackWELCELListLocal = null;
		if (fallBackWlcelList != null) {
			fallBackWELCELListLocal = (ArrayList<WLCELmo>) fallBackWlcelList
					.clone();
		}
		int wlcelListSize = wlcelList.size();
		for (int counter = 0; counter < wlcelListSize; counter++) {
			WLCELmo wlcelMo = wlcelList.get(counter);
			boolean objectFoundFlag = false;
			for (int innercounter = 0; fallBackWELCELListLocal != null
					&& innercounter < fallBackWELCELListLocal.size()
					&& !objectFoundFlag; innercounter++) {
				// Both the iteration and the removal use the local copy. The found flag ends the
				// loop right after a removal, so the index shift does not matter, and each
				// fallback WLCEL can be paired at most once.
				WLCELmo fallBackWLCELMo = fallBackWELCELListLocal
						.get(innercounter);
				String[] parsedDistName = (fallBackWLCELMo.getMyDistNameAtrb())
						.split("/");
				String wlcelwName = parsedDistName[parsedDistName.length - 1];
				if (wlcelMo.getMyDistNameAtrb().endsWith(wlcelwName)) {
					objectFoundFlag = true;
					MoAttributeTagOperationValueType tagValue = scfDataModelComparator
							.Compare(wlcelMo, fallBackWLCELMo,scfDataModel, fallBackScfDataModel);
					wlcelMo.setMyOperationAtrb(tagValue);
					fallBackWELCELListLocal.remove(fallBackWLCELMo);
				} 
			}
			if (!objectFoundFlag) {
				wlcelMo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
			}
		}
		fallBackWELCELListLocal = null;
    }
    /**
     * Check the all LSECT MOs from SCF
     * 
     * @param lsectList
     * @param fallBackLSECTList
     * @param scfDataModelComparator
     */
	private void checkAndUpdateLSECTMos(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel, ArrayList<LSECTmo> lsectList,
			ArrayList<LSECTmo> fallBackLSECTList,
			SCFDataModelComparator scfDataModelComparator) {
        // LSECT pairs are those whose distname indexes, as returned by getDistNameIndex, are
        // equal. Unmatched current LSECTs become CREATE, and fallback LSECTs left in the cloned
        // copy are appended as DELETE.
        ArrayList<LSECTmo> fallBackLSECTListLocal = null;
        if(fallBackLSECTList!=null){
            fallBackLSECTListLocal = (ArrayList<LSECTmo>) fallBackLSECTList.clone();
        }
        int lsectListSize = lsectList.size();
        for (int counter = 0; counter < lsectListSize; counter++) {
            LSECTmo lsectMo = lsectList.get(counter);
            boolean objectFoundFlag = false;
            // The search walks the original fallback list, so one fallback LSECT can pair with
            // more than one current LSECT. Removing it from the copy a second time has no effect.
            for (int innercounter=0;fallBackLSECTList!=null && innercounter<fallBackLSECTList.size() && !objectFoundFlag;innercounter++){
                LSECTmo fallBackLSECTMo = fallBackLSECTList.get(innercounter);
                if (MEManagedObjectUtil.getDistNameIndex(lsectMo
						.getMyDistNameAtrb()).equals(
						MEManagedObjectUtil.getDistNameIndex(fallBackLSECTMo.getMyDistNameAtrb()))) {
                    objectFoundFlag=true;
					MoAttributeTagOperationValueType tagValue = scfDataModelComparator.Compare(lsectMo, fallBackLSECTMo,scfDataModel, fallBackScfDataModel);
                    lsectMo.setMyOperationAtrb(tagValue);
                    fallBackLSECTListLocal.remove(fallBackLSECTMo);
                }
            }
            if (!objectFoundFlag) {
	            lsectMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            }
        }
        for(int lsectcounter = 0; fallBackLSECTListLocal!=null && lsectcounter<fallBackLSECTListLocal.size(); lsectcounter++){
            LSECTmo fallBackLSECTMo = fallBackLSECTListLocal.get(lsectcounter);
            fallBackLSECTMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
            lsectList.add(fallBackLSECTMo);
        }
        fallBackLSECTListLocal = null;
       }


    /**
     * Check the all RET MOs from SCF
     * 
     * @param retList
     * @param fallBackRETList
     * @param scfDataModelComparator
     */
	private void checkAndUpdateRETMos(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel, ArrayList<RETmo> retList,
			ArrayList<RETmo> fallBackRETList, SCFDataModelComparator scfDataModelComparator) {
        // RETs are paired by index in the same way as LSECTs, and the RET distname is synchronized
        // with the fallback before the comparison. Fallback RETs visited without a match go
        // through the same-index synchronization.
        ArrayList<RETmo> fallBackRETListLocal = null;
        if(fallBackRETList!=null){
            fallBackRETListLocal = (ArrayList<RETmo>) fallBackRETList.clone();
        }
        int retListSize = retList.size();
        for (int counter = 0; counter < retListSize; counter++) {
            RETmo retMo = retList.get(counter);
            boolean objectFoundFlag = false;
            for (int innercounter=0;fallBackRETList!=null && innercounter<fallBackRETList.size() && !objectFoundFlag;innercounter++){
                RETmo fallBackRETMo = fallBackRETList.get(innercounter);
                if (MEManagedObjectUtil.getDistNameIndex(retMo.getMyDistNameAtrb()).equals(MEManagedObjectUtil.getDistNameIndex(fallBackRETMo.getMyDistNameAtrb()))) {
                    objectFoundFlag=true;
                    myDistnameSynchronizer.synchronizeRETmoDistname(scfDataModel,retMo,fallBackRETMo);
					MoAttributeTagOperationValueType tagValue = scfDataModelComparator.Compare(retMo, fallBackRETMo,scfDataModel, fallBackScfDataModel);
                    retMo.setMyOperationAtrb(tagValue);
                    fallBackRETListLocal.remove(fallBackRETMo);
				} else {
					myDistnameSynchronizer.synchronizeRETmoDistnameWithSameIndex(
							scfDataModel, retMo, fallBackRETMo);
				}
            }
            if (!objectFoundFlag) {
	            retMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            }
        }
        for(int retcounter = 0; fallBackRETListLocal!=null && retcounter<fallBackRETListLocal.size(); retcounter++){
            RETmo fallBackWLCELMo = fallBackRETListLocal.get(retcounter);
            fallBackWLCELMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
            // RETs that exist only in the fallback are appended with DELETE.
            retList.add(fallBackWLCELMo);
        }
        fallBackRETListLocal =null;
       }



    /**
     * Check the all ANTL MOs from SCF
     * 
     * @param antlList
     * @param fallBackANTLList
     * @param scfDataModelComparator
     */
	private void checkAndUpdateANTLMos(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel, ArrayList<ANTLmo> antlList,
			ArrayList<ANTLmo> fallBackANTLList,
			SCFDataModelComparator scfDataModelComparator) {
        // Feeder voltage is normalized before matching. An ANTL pairs with a fallback ANTL when
        // isSameRMODId accepts their RMOD ids and both antenna ids are non-null and equal. Every
        // fallback visited without pairing goes through the same-index distname synchronization.
        ArrayList<ANTLmo> fallBackANTLListLocal = null;
        if(fallBackANTLList!=null){
            fallBackANTLListLocal = (ArrayList<ANTLmo>) fallBackANTLList.clone();
        }
        int antlListSize = antlList.size();
        for (int counter = 0; counter < antlListSize; counter++) {
            ANTLmo antlMo = antlList.get(counter);
            checkAndUpdateFV(antlMo, scfDataModel);
            boolean objectFoundFlag = false;
            for (int innercounter=0;fallBackANTLList!=null && innercounter<fallBackANTLList.size() && !objectFoundFlag;innercounter++){
                ANTLmo fallBackANTLMo = fallBackANTLList.get(innercounter);
                if (isSameRMODId(antlMo.getRModId(), fallBackANTLMo.getRModId(),
						scfDataModel, fallBackScfDataModel)) {
					if ((antlMo.getAntId() != null && fallBackANTLMo.getAntId() != null) && (antlMo.getAntId().equals(fallBackANTLMo.getAntId()))){
						objectFoundFlag=true;
						myDistnameSynchronizer.synchronizeANTLmoDistname(
								scfDataModel, antlMo, fallBackANTLMo,
								fallBackScfDataModel);
						// ANTL and MHA use the two-argument comparison, while LSECT, RET and WLCEL
						// also pass both whole models.
						MoAttributeTagOperationValueType tagValue = scfDataModelComparator.Compare(antlMo, fallBackANTLMo);
						antlMo.setMyOperationAtrb(tagValue);
						fallBackANTLListLocal.remove(fallBackANTLMo);
					} else {
						myDistnameSynchronizer.synchronizeANTLmoDistnameWithSameIndex(
								scfDataModel, antlMo, fallBackANTLMo,
								fallBackScfDataModel);
					}
				}
				else {
					myDistnameSynchronizer.synchronizeANTLmoDistnameWithSameIndex(
							scfDataModel, antlMo, fallBackANTLMo,
							fallBackScfDataModel);
				}
			}
			if (!objectFoundFlag) {
				antlMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
        }
		// Adding the left ANTL MOs from fallback SCF to set the DELETE operation attrubute
		for (int antlcounter = 0; fallBackANTLListLocal != null
				&& antlcounter < fallBackANTLListLocal.size(); antlcounter++) {
			ANTLmo fallBackANTLMo = fallBackANTLListLocal.get(antlcounter);
			fallBackANTLMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
			antlList.add(fallBackANTLMo);
		}
		fallBackANTLListLocal = null;
	}
    
    /**
     * AUTOMATIC becomes FEEDER_VOLTAGE_0 when the util reports a 2G radio master for this ANTL;
     * without one it stays AUTOMATIC. For other values, if the ANTL's RMOD hardware type equals
     * the RRH type text from the resource bundle, FEEDER_VOLTAGE_12 and FEEDER_VOLTAGE_24 are
     * reset to FEEDER_VOLTAGE_0. Any other value is kept.
     */
    private void checkAndUpdateFV(ANTLmo antlMo, SCFDataModel scfDataModel){
    	//ANTL MO FV attribute
    	//based on RM type, update with prgm default value
    	 if(antlMo.getFeederVoltage() == FeederVoltageEnum.FEEDER_VOLTAGE_AUTOMATIC){
         	if(MEManagedObjectUtil.is2GRadioMaster(scfDataModel,antlMo)){
         		antlMo.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_0);
         	}
         }
         else if(MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel, antlMo) != null && EMResourceBundle.getMessage(ResourceBundleType.RM_TYPE_RRH).equals(MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel, antlMo).getHwType())){
         	if(antlMo.getFeederVoltage() == FeederVoltageEnum.FEEDER_VOLTAGE_12 || antlMo.getFeederVoltage() == FeederVoltageEnum.FEEDER_VOLTAGE_24){
         		antlMo.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_0);
         	}
         }
    }
    /**
     * Check the all XXmo MOs from SCF
     * 
     * @param moList
     * @param fallBackMOList
     * @param scfDataModelComparator
     */
	private void checkAndUpdateMos(SCFDataModel scfDataModel,
			ArrayList<Attribute> moList, ArrayList<Attribute> fallBackMOList,
			SCFDataModelComparator scfDataModelComparator) {
		// Pairing uses each MO's own isEqualMO, and the operation comes from the MO's Compare with
		// the comparator. Distnames are synchronized with the whole list passed for context.
		// Unmatched current MOs get CREATE, and MOs that exist only in the fallback are appended
		// with DELETE.
		ArrayList<Attribute> fallBackMOListLocal = null;
		if (fallBackMOList != null) {
			fallBackMOListLocal = (ArrayList<Attribute>) fallBackMOList.clone();
		}
		int moListSize = moList.size();
        for (int counter = 0; counter < moListSize; counter++) {
			Attribute mo = moList.get(counter);	
            boolean objectFoundFlag = false;
            for (int innercounter=0;fallBackMOList!=null && innercounter<fallBackMOList.size() && !objectFoundFlag;innercounter++){
				Attribute fallBackMo = fallBackMOList.get(innercounter);
	                if (mo.isEqualMO(fallBackMo)) {
					objectFoundFlag=true;
					myDistnameSynchronizer.synchronizeMODistname(scfDataModel,
							mo, fallBackMo, moList);
					MoAttributeTagOperationValueType tagValue = mo.Compare(fallBackMo,scfDataModelComparator);
	                    mo.setMyOperationAtrb(tagValue);
					fallBackMOListLocal.remove(fallBackMo);
					} else {
					myDistnameSynchronizer.synchronizeMODistnameWithSameIndex(
							scfDataModel, mo, fallBackMo, moList);
	            }
			}
			if (!objectFoundFlag) {
				mo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
	            }
	        }
        // Adding the left XXMO from fallback SCF to set the DELETE operation attrubute
		for (int smodcounter = 0; fallBackMOListLocal != null
				&& smodcounter < fallBackMOListLocal.size(); smodcounter++) {
			Attribute fallBackMo = fallBackMOListLocal.get(smodcounter);
			fallBackMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
			moList.add(fallBackMo);
		}
		fallBackMOListLocal = null;
        // Renumbering runs over the full list, including the DELETE entries just appended.
        myDistnameSynchronizer.reNumberMODistnameIndex(scfDataModel ,moList);
    }
    
    /**
     * Check the all MHA MOs from SCF
     * 
     * @param mhaList
     * @param fallBackMHAList
     * @param scfDataModelComparator
     */
	private void checkAndUpdateMHAMos(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel, ArrayList<MHAmo> mhaList,
			ArrayList<MHAmo> fallBackMHAList,
			SCFDataModelComparator scfDataModelComparator) {
		// An MHA pairs with a fallback MHA on the same ANTL id when it is a non-AISG MHA, or when
		// it is an AISG MHA whose scanned antenna interface matches per isSameSacnnedAntInterface.
		// Other active values never pair and end up as CREATE. MHAs that exist only in the
		// fallback are appended with DELETE.
		ArrayList<MHAmo> fallBackMHAListLocal = null;
		if (fallBackMHAList != null) {
			fallBackMHAListLocal = (ArrayList<MHAmo>) fallBackMHAList.clone();
		}
		int mhaListSize = mhaList.size();
        for (int counter = 0; counter < mhaListSize; counter++) {
            MHAmo mhaMo = mhaList.get(counter);
            boolean objectFoundFlag = false;
            for (int innercounter=0;fallBackMHAList!=null && innercounter<fallBackMHAList.size() && !objectFoundFlag;innercounter++){
                MHAmo fallBackMHAMo = fallBackMHAList.get(innercounter);
				// The search walks the original list. With two non-AISG MHAs on ANTL 3 in each
				// model, both current MHAs pair with the first fallback MHA on ANTL 3, and the
				// second fallback MHA stays in the copy and is appended as DELETE.
				if ((mhaMo.getAntlId() == fallBackMHAMo.getAntlId()) && ((mhaMo.getActive() == ActiveEnum.AISG_MHA && isSameSacnnedAntInterface(mhaMo.getScannedAntennaInterface(), fallBackMHAMo.getScannedAntennaInterface(), scfDataModel, fallBackScfDataModel) ) || (mhaMo.getActive() == ActiveEnum.NON_AISG_MHA))){
					objectFoundFlag = true;
					myDistnameSynchronizer.synchronizeMHAmoDistname(
							scfDataModel, mhaMo, fallBackMHAMo,
							fallBackScfDataModel);
					MoAttributeTagOperationValueType tagValue = scfDataModelComparator.Compare(mhaMo, fallBackMHAMo);
                    mhaMo.setMyOperationAtrb(tagValue);
					fallBackMHAListLocal.remove(fallBackMHAMo);
				} else {
					myDistnameSynchronizer.synchronizeMHAmoDistnameWithSameIndex(
							scfDataModel, mhaMo, fallBackMHAMo,
							fallBackScfDataModel);
				}
			}
			if (!objectFoundFlag) {
				mhaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            }
        }
		// Adding the left MHA MOs from fallback SCF to set the DELETE operation attrubute
		for (int mhacounter = 0; fallBackMHAListLocal != null
				&& mhacounter < fallBackMHAListLocal.size(); mhacounter++) {
			MHAmo fallBackMHAMo = fallBackMHAListLocal.get(mhacounter);
			fallBackMHAMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
			mhaList.add(fallBackMHAMo);
		}
		fallBackMHAListLocal = null;
       }


	/**
	 * Builder that delegates the MO comparisons to the SCF data model comparator
	 */
	protected class MESCFPhaseupdateLogicBuilder extends SCFPhaseupdateLogicBuilder {
		
		/**
		 * Every method of this builder delegates to this comparator, which the constructor sets
		 * once.
		 */
		private SCFDataModelComparator scfDataModelComparator = null;
		
		
		public MESCFPhaseupdateLogicBuilder(
				SCFDataModelComparator scfDataModelComparator) {
			this.scfDataModelComparator = scfDataModelComparator;
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		/**
		 * A true result sends getUpdatedSCFDataModel down the full recommissioning path.
		 */
		@Override
		public boolean isIDChanged(SCFDataModel scfDataModel,
				SCFDataModel fallbackSCFDataModel) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.isRecommissioningQualified(
					scfDataModel, fallbackSCFDataModel);
		}
		
		@Override
		public MoAttributeTagOperationValueType Compare(PseudoWireConfigmo mo,
				PseudoWireConfigmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}
		
		@Override
		public MoAttributeTagOperationValueType Compare(EthernetPortmo mo,
				EthernetPortmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(BBUmo mo,
				BBUmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(BTSNEmo mo,
				BTSNEmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}
		
		@Override
		public MoAttributeTagOperationValueType Compare(LUACmo mo, LUACmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}
		
		public MoAttributeTagOperationValueType Compare(PassiveUnitmo mo,
				PassiveUnitmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		/**
		 * Unlike most comparisons here, the Q1, cross-connection and ABIS termination variants
		 * return a boolean rather than an operation value.
		 */
		@Override
		public boolean Compare(Q1Mgmtmo mo, Q1Mgmtmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public boolean Compare(CrossConn8kmo mo, CrossConn8kmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public boolean Compare(AbisTerminationmo mo, AbisTerminationmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		public MoAttributeTagOperationValueType Compare(SCFDataModel model,
				SCFDataModel fallbackModel) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(model, fallbackModel);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(Synchronizationmo mo,
				Synchronizationmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(TRENEmo mo,
				TRENEmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(SCTPmo mo,
				SCTPmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(SSEPlaneMO mo,
				SSEPlaneMO fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(Unitmo mo,
				Unitmo fallbackMo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}
		/**
		 * This lower-case compare is the one updateOAMPRF calls. Unlike the others, it does no
		 * entry/exit logging.
		 */
		@Override
		public MoAttributeTagOperationValueType compare(OAMPRFmo oamprfMo, OAMPRFmo oamprfMOfall) {
			return scfDataModelComparator.compare(oamprfMo , oamprfMOfall);
		}

		/**
		 * Builds a new association view of the given model on every call.
		 */
		@Override
		public TrafficAssociations getTrafficAssociations(SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TrafficAssociations(scfData);
		}

		public CrossConnAssociations getCrossConnAssociation(SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CrossConnAssociations(scfData);
		}
		
		/**
		 * Forwarded to the comparator. Together with IsInterfaceTypeChanged it decides whether the
		 * uncommissioned cross-connection and Q1 lists are pruned.
		 */
		@Override
		public boolean isDataPresentInAnyTimeSlot(SCFDataModel unComSCFDataModel) {
			return scfDataModelComparator.isDataPresentInAnyTimeSlot(unComSCFDataModel);
		}

		@Override
		public boolean IsInterfaceTypeChanged(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel) {
			return scfDataModelComparator.isInterfaceTypeChanged(mySCFDataModel,myFallBackSCFDataModel);
		}
	}
    /**
     * Builds the distname from the class's template in moInfoMap. The braces are escaped because
     * replaceAll treats its first argument as a regular expression. An empty bcfId and a
     * non-positive index are both replaced by "1": with a template P-{BCFID}/Q-{INDEX}, bcfId ""
     * and index 0 give P-1/Q-1, while "12" and 3 give P-12/Q-3. If the class has no entry or
     * moInfoMap is still null, the exception is logged and an empty distname is returned.
     */
    private String changeDistNameOfMEMO(String bcfId,Attribute myMo,int moIndex) {
        String distName = "";
        try {
            String BCFID = "\\{BCFID\\}";
            String INDEX = "\\{INDEX\\}";
            String bcfIdInTemplate = "BCF\\-\\{BCFID\\}/";
            String defaultValue = "1";
            Mo moInfo = moInfoMap.get(myMo.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
            String distNameTemplate = moInfo.getDistName();
            if (!bcfId.equals("")) {
                distName = distNameTemplate.replaceAll(BCFID,bcfId);
            } else {
                distName = distNameTemplate.replaceAll(BCFID,defaultValue);
            } 
            if (moIndex > 0) {
                distName = distName.replaceAll(INDEX,String.valueOf(moIndex));
            } else {
                distName = distName.replaceAll(INDEX,defaultValue);
                moIndex = 1;
            }
        } catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        return distName;
    }
    /**
     * Clears the LNCEL and LCELL lists when no 3G SMOD is present, otherwise
     * sets the operation of their MOs based on the CM data scope
     * @param scfDataModel
     */
    private void updateLNCEL_LCELL(SCFDataModel scfDataModel) {
        // With no 3G SMOD present, non-empty LNCEL and LCELL lists are replaced by empty lists.
        // Otherwise every entry gets the scope-based operation. Any exception is logged and leaves
        // the lists in whatever state they reached.
        try{
            if (!MEManagedObjectUtil.is3GSMODPresent(scfDataModel)) {
                if ((scfDataModel.getLNCELList() != null) && scfDataModel.getLNCELList().size() > 0) {
                    scfDataModel.setLNCELList(new ArrayList<LNCELmo>());
                }
                if ((scfDataModel.getLCELLList() != null) && scfDataModel.getLCELLList().size() > 0) {
                    scfDataModel.setLCELLList(new ArrayList<LCELLmo>());
                }
            } else {
                MoAttributeTagOperationValueType operation = getLNCEL_LCELL_MOOperation(scfDataModel);
                
                ArrayList<LNCELmo> lncelList = scfDataModel.getLNCELList();
                if(lncelList != null && lncelList.size() > 0){
                        for(int counter=0;counter<lncelList.size();counter++)
                        {
                            LNCELmo lncelUnit = lncelList.get(counter);
                            lncelUnit.setMyOperationAtrb(operation);
                        } 
                    }
                
                ArrayList<LCELLmo> lcellList = scfDataModel.getLCELLList();
                if(lcellList != null && lcellList.size() > 0){
                        for(int counter=0;counter<lcellList.size();counter++)
                        {
                            LCELLmo lcellUnit = lcellList.get(counter);
                            lcellUnit.setMyOperationAtrb(operation);
                        }
                    }
            
            }
        }catch(Exception e){
            EMLogger.logError("Exception found:",e);
        }
        
    }

    private void updateBBMODForAppendCommissioning(SCFDataModel scfDataModel) {
        try {
        MoAttributeTagOperationValueType operation = MoAttributeTagOperationValueType.CREATE;
            // Scope changes gives AUTO; any other scope, or missing CM data, gives CREATE. This is
            // the same rule as getLNCEL_LCELL_MOOperation.
            if (scfDataModel.getCMData() != null && CmDataScopeType.changes == scfDataModel.getCMData().getMyScopeAtrb()) {
                operation = MoAttributeTagOperationValueType.AUTO;
        }
            ArrayList<BBMODmo> bbModList = scfDataModel.getBBMODList();
            if (bbModList != null && bbModList.size() > 0){
                for (int counter=0;counter<bbModList.size();counter++) {
                    BBMODmo bbmodMo = bbModList.get(counter);
                    bbmodMo.setMyOperationAtrb(operation);
                }
        }
        } catch (Exception ex) {
            EMLogger.logError("Exception found:",ex);    	
    }
    }
    /**
     * This function returns operation based on the CM data scope
     * @param scfDataModel
     * @return MoAttributeTagOperationValueType
     */
    private MoAttributeTagOperationValueType getLNCEL_LCELL_MOOperation(SCFDataModel scfDataModel) {
            // Returns CREATE unless CM data exists with scope changes, in which case it returns
            // AUTO.
            MoAttributeTagOperationValueType operation = MoAttributeTagOperationValueType.CREATE;
        if (scfDataModel.getCMData() != null && CmDataScopeType.changes == scfDataModel.getCMData().getMyScopeAtrb()) {
                operation = MoAttributeTagOperationValueType.AUTO;
            }
        return operation;
    }
    

	/**
	 * Update the ETHLK operation to UPDATE when the number of ETHLK MO
	 * instances are equal, otherwise the operation is left unchanged.
	 * 
	 * @param scfDataModel
	 * @param fallBackScfDataModel
	 */
	private void updateETHLKmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
		// Entries are paired by position only. They are set to UPDATE when both lists are
		// non-empty and of equal size. With 2 current and 3 fallback ETHLKs, nothing is changed
		// and the incoming operations stay.
		ArrayList<ETHLKmo> ethlkMOList = scfDataModel.getMyETHLKMoList();
		ArrayList<ETHLKmo> ethlkMOListFallBack=fallBackScfDataModel.getMyETHLKMoList();
		if(null != ethlkMOList && null != ethlkMOListFallBack) {
			if(!ethlkMOList.isEmpty() && !ethlkMOListFallBack.isEmpty() && ethlkMOList.size() == ethlkMOListFallBack.size()) {
				for(int i=0;i<ethlkMOListFallBack.size();i++) {
					ethlkMOList.get(i).setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
				}
			}
		}
	 }
	 
	/**
	 * UPDATE is set only when both models have an ETHSLC MO.
	 */
	private void updateETHSLCmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        ETHSLCmo ethslcSCF=scfDataModel.getMyETHSLCMo();
        ETHSLCmo ethslcSCFFall=fallBackScfDataModel.getMyETHSLCMo();
        if(ethslcSCF!=null && ethslcSCFFall!=null){
            ethslcSCF.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        }
    }
	
	/**
	 * Applies the same position-based rule as updateETHLKmo to OAMMD MOs.
	 */
	private void updateOAMMDmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        ArrayList<OAMMDmo> oammdSCFList=scfDataModel.getMyOAMMDMoList();
        ArrayList<OAMMDmo> oammdSCFListFall=fallBackScfDataModel.getMyOAMMDMoList();
        if(null != oammdSCFList && null != oammdSCFListFall) {
        	if(!oammdSCFList.isEmpty() && !oammdSCFListFall.isEmpty() && oammdSCFList.size() == oammdSCFListFall.size()) {
        		for(int i=0;i<oammdSCFListFall.size();i++) {
        			oammdSCFList.get(i).setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        		}	
        	}
        }
    }
	
	
	 /**
	  * Applies the same position-based rule to OAMMA MOs.
	  */
	 private void updateOAMMAmo(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        ArrayList<OAMMAmo> oammaSCFList=scfDataModel.getMyOAMMAMoList();
        ArrayList<OAMMAmo> oammaSCFListFall=fallBackScfDataModel.getMyOAMMAMoList();
		if(null != oammaSCFList && null != oammaSCFListFall) {
        	if(!oammaSCFList.isEmpty() && !oammaSCFListFall.isEmpty() && oammaSCFList.size() == oammaSCFListFall.size()) {
		        for(int i=0;i<oammaSCFListFall.size();i++) {
	                oammaSCFList.get(i).setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
	            }
			}
        }
    }
	
	
	 /**
	  * Pairs entries by position like updateETHLKmo, but each pair is compared through the builder
	  * and gets the resulting operation instead of a fixed UPDATE.
	  */
	 private void updateOAMPRF(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
        ArrayList<OAMPRFmo> oamprfMOList = scfDataModel.getMyOAMPRFMoList();
        ArrayList<OAMPRFmo> oamprfMOListFall = fallBackScfDataModel.getMyOAMPRFMoList();
		if(null != oamprfMOList && null != oamprfMOListFall) {
        	if(!oamprfMOList.isEmpty() && !oamprfMOListFall.isEmpty() && oamprfMOList.size() == oamprfMOListFall.size()) {
				for(int i=0;i<oamprfMOListFall.size();i++) {
					OAMPRFmo oamprfMO=oamprfMOList.get(i);                    
					OAMPRFmo oamprfMOFall=oamprfMOListFall.get(i);
					MoAttributeTagOperationValueType operation = myBuilder.compare(oamprfMO, oamprfMOFall);
					oamprfMO.setMyOperationAtrb(operation);
                	}
            	}
        }
    }
	
}
