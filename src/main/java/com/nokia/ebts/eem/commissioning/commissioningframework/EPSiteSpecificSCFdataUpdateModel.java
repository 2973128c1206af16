/*
 * Prepares the BTS network element data for a site-specific SCF update and writes it back into the
 * SCF model. populateBTSSiteSpecificDataModel stamps fixed BCF type, site type and autodetected RF
 * cabling on the given BTSNEmo. It copies the site location from the NE object already held in the
 * model's BTS CM data. updateBTSDataModel pushes that location into both the CM data NE and the
 * model's BTS NE. addBTSCMDataToSCFDataModel installs a new full-phase, BTS_OM-scoped CM data
 * container.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;

/** The Class EPSiteSpecificSCFdataUpdateModel. */
public class EPSiteSpecificSCFdataUpdateModel extends SiteSpecificSCFDataUpdateModel
{
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.SiteSpecificSCFDataUpdateModel#populateBTSSiteSpecificDataModel(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel, com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo) */
    @Override
    protected void populateBTSSiteSpecificDataModel(SCFDataModel myScFModelforUpdation, BTSNEmo myBTSNEModel)
    {
        // A null element only logs an error, and the model is left untouched.
        if(null != myBTSNEModel)
        {
            // These three values are fixed for this variant and do not depend on anything in the
            // SCF model.
            myBTSNEModel.setBcfType("Flexi EDGE");
            myBTSNEModel.setSiteType("BTS");
            myBTSNEModel.setRfCablingSource(RFCablingSourceType.AUTODETECTED);
            // The location comes from the NE object inside the model's BTS CM data, not from the
            // model's top-level BTS NE.
            if(null != myScFModelforUpdation.getMyBTScmData().getMyBTSNEmo())
            {
                myBTSNEModel.setSiteLocation(myScFModelforUpdation.getMyBTScmData().getMyBTSNEmo().getSiteLocation());
            }
            else
            {
                // An empty string, not null, is stored when the CM data holds no NE object.
                myBTSNEModel.setSiteLocation("");
            }

        }
        else
        {
            EMLogger.logError("BTSNEmo is null");
        }
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.SiteSpecificSCFDataUpdateModel#updateBTSDataModel(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel, com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo) */
    @Override
    protected void updateBTSDataModel(SCFDataModel myScFModelforUpdation, BTSNEmo myBTSNEModel)
    {
        // Both arguments must be non-null; otherwise nothing is written.
        if(null != myScFModelforUpdation && null != myBTSNEModel){
            // The same location goes to two places so the CM data NE and the model's BTS NE carry
            // equal values.
            myScFModelforUpdation.getMyBTScmData().getMyBTSNEmo().setSiteLocation(myBTSNEModel.getSiteLocation());
            myScFModelforUpdation.getBTSNE().setSiteLocation(myBTSNEModel.getSiteLocation());
        }
        else
        {
            EMLogger.logError("scfModelforUpdation or mySSIModel is null");
        }
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.SiteSpecificSCFDataUpdateModel#addBTSCMDataToSCFDataModel(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel) */
    @Override
    protected void addBTSCMDataToSCFDataModel(SCFDataModel scFModelforUpdation)
    {
        // Setting this object replaces whatever BTS CM data the model held before.
        BTSOMcmData myBTSOMcmData = new BTSOMcmData();
        myBTSOMcmData.setMyPhaseAtrb(CmDataPhaseType.FULL);
        myBTSOMcmData.setMyScopeAtrb(CmDataScopeType.BTS_OM);
        scFModelforUpdation.setMyBTScmData(myBTSOMcmData);
    }
    
}
