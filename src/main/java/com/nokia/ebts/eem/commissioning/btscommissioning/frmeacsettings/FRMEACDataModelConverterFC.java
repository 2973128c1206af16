/*
 * Overrides updateDataModel so that IRM FRMs and regular FRMs are written back to the SCF model
 * differently, while updateLocalDataModel is inherited unchanged. For each RMOD, every 2G
 * connection whose chain and FRM exist in the local model is checked. An IRM FRM rewrites the
 * first 2G SMOD's external alarm list from the local FQxx, and any other FRM runs the whole base
 * updateDataModel. A final pass rewrites that SMOD list again, so it is rebuilt even when no IRM
 * FRM was found.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Works on the inherited protected fields and reuses Comparator1 for sorting alarm items.
 */
public class FRMEACDataModelConverterFC extends FRMEACDataModelConverter {

	public FRMEACDataModelConverterFC(FRMEACDataModel localDataModel) {
		super(localDataModel);
	
	}
	
	 /**
	  * Unlike the base method, every 2G connection is visited, not just the first one, and a
	  * missing chain or FRM skips only that connection.
	  */
	 @Override
	public void updateDataModel(SCFDataModel scfDataModel){
		 // Basic checking
        if (null == scfDataModel)
        {
            EMLogger.logError("the reference scfDataModel is null");

            return;
        }

        if (null == frmeacDataModel)
        {
            EMLogger.logError("the reference frmeacDataModel is null");

            return;
        }

        this.scfDataModel = scfDataModel;

        ArrayList<RMODmo> rModMOs = this.scfDataModel.getRMODList();
        if (null != rModMOs)
        {
            Iterator<RMODmo> itr = rModMOs.iterator();
            while (itr.hasNext())
            {
                ArrayList<EACItem> eacItems = new ArrayList<EACItem>(8);
                RMODmo rModMO = itr.next();
                // get the FRM which the eac items belong to
                ArrayList<ConnectionItem> connectionList = rModMO.getConnectionList();
                for (ConnectionItem myConnection : connectionList)
                {
                    // Prod Code of only the type 2G is required
                    int smodId = myConnection.getSModId();
                    SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);

                    if ( TechnologyEnum.TECHNOLOGY_2G.equals(mySMODmo.getTechnology()))
                    {
                        RFChain rfChain = frmeacDataModel.getRFChainByPosition(myConnection.getLinkId());
                        if (null == rfChain)
                        {
                            EMLogger.logError("the reference rfChain was found null.");
                            continue;
                        }

                        FRM frm = rfChain.getFRMByPosition(myConnection.getPositionInChain());
                        if (null == frm)
                        {
                            EMLogger.logError("the reference frm was found null.");
                            continue;
                        }
                        
                        // FRM descriptions must be non-null here, because the localized IRM text
                        // is compared against them.
                        if( frm.getDescription().equals(EMResourceBundle.getMessage(ResourceBundleType.IRM)))
                        {
                        	ArrayList<SMODmo> smoList = this.scfDataModel.getSMODList();

                            if (null != smoList)
                            {
                            	Iterator itr1 = smoList.iterator();
                                while (itr1.hasNext())
                                {                                    
                                   SMODmo smoDmo1 = (SMODmo) itr1.next();
                                    if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo1.getTechnology()))
                                    {
                                        // Same rewrite as the final pass below: configured items
                                        // of the local FQxx are copied, sorted by EAC id and set
                                        // on the first 2G SMOD.
                                        ArrayList<EXTAlBSCMapItem> extAlBSCMapItems = new ArrayList<EXTAlBSCMapItem>();
                                        SMODmo FQxx;
                                        FQxx = frmeacDataModel.getFQxx();
                                        Iterator<EXTAlBSCMapItem> itr2 = FQxx.getExtAlBSCMapList().iterator();
                                        while (itr2.hasNext())
                                        {
                                            EXTAlBSCMapItem extAlBSCMapItem = itr2.next();
                                            if (extAlBSCMapItem.getExtAlBSCMapItemConfigState() != EACLineConfigurationStateEnum.UNCONFIGURED)
                                            {
                                                extAlBSCMapItems.add(extAlBSCMapItem.copy());
                                            }
                                        }
                                        Collections.sort(extAlBSCMapItems, new Comparator1());
                                        smoDmo1.setExtAlBSCMapList(extAlBSCMapItems);

                                        break;
                                    }
                                }
                            }
                            else
                            {
                                EMLogger.logError("the reference sModMoList was found null.");
                            }
                        }
                        else 
                        {
                        	// This runs the full base pass over every RMOD and the SMOD list, not
                        	// just this FRM, so it repeats once for each non-IRM 2G connection;
                        	// that pass leaves the RMOD lists of IRM FRMs untouched.
                        	super.updateDataModel(scfDataModel);
                        }
                    }
                }
            }
        }
        else
        {
            EMLogger.logError("rModMos found null.");
        }

        // Runs after the loop whatever the loop found, so the first 2G SMOD's alarm list is
        // rebuilt whenever the SMOD list holds a 2G SMOD.
        ArrayList<SMODmo> smoList = this.scfDataModel.getSMODList();

        if (null != smoList)
        {
            Iterator itr1 = smoList.iterator();
            while (itr1.hasNext())
            {
                /**
                 * For 2G technoplogy only the external alarm parameters needs to
                 * be updated in the datamodel
                 */

                SMODmo smoDmo1 = (SMODmo) itr1.next();
                if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo1.getTechnology()))
                {
                    ArrayList<EXTAlBSCMapItem> extAlBSCMapItems = new ArrayList<EXTAlBSCMapItem>();
                    SMODmo FQxx;

                    FQxx = frmeacDataModel.getFQxx();
                    Iterator<EXTAlBSCMapItem> itr2 = FQxx.getExtAlBSCMapList().iterator();
                    while (itr2.hasNext())
                    {
                        EXTAlBSCMapItem extAlBSCMapItem = itr2.next();
                        if (extAlBSCMapItem.getExtAlBSCMapItemConfigState() != EACLineConfigurationStateEnum.UNCONFIGURED)
                        {
                            extAlBSCMapItems.add(extAlBSCMapItem.copy());
                        }
                    }
                    Collections.sort(extAlBSCMapItems, new Comparator1());
                    smoDmo1.setExtAlBSCMapList(extAlBSCMapItems);
                    break;
                }
            }
        }
        else
        {
            EMLogger.logError("the reference sModMoList was found null.");
        }
    }
}
