/*
 * Copies FRM and EAC settings between the SCF managed-object model and the local FRM/EAC model, in
 * both directions. updateLocalDataModel rebuilds the local model from the SCF model. It resets the
 * local model, builds RF chains and FRMs from the first 2G connection of each RMOD, fills each
 * FRM's EAC lines from that RMOD's EAC items, may add an IRM FRM, and binds the external alarm
 * items of the first 2G SMOD to the IRM's FQxx lines. updateDataModel writes the other way: it
 * copies configured EAC lines back onto each RMOD, and configured external alarm items, sorted by
 * Comparator1, onto the first 2G SMOD. Each update method keeps the SCF model it was given in
 * scfDataModel.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.example.radioTypes.RadioType;

/**
 * This class is responsible for conversion from SCFDataModel to FRMEACDataModel and vice-versa.
 *
 */
public class FRMEACDataModelConverter
{
    /** SCFDataModel, pointed to be scf's model. don't modify the data in this model */
    protected SCFDataModel scfDataModel;

    /** FRMEACDataModel, pointed to be frmeac's model */
    protected FRMEACDataModel frmeacDataModel;

    /**
     * Constructor
     */
    public FRMEACDataModelConverter(FRMEACDataModel localDataModel)
    {
        super();
        // The converter holds only this local model; the SCF model is passed in on each update
        // call and remembered there.
        this.frmeacDataModel = localDataModel;
    }

    /**
     * Updates and refreshes the data model of SCF according to the data model of FRM & EAC. This operation updates only the MOs
     * contained in the data model of FRM & EAC.
     *
     * @param scfDataModel A reference to the data model of SCF
     */
    public void updateDataModel(SCFDataModel scfDataModel)
    {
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

        // This is stored before both passes below, so the passes and any later call work on the
        // SCF model of this call.
        this.scfDataModel = scfDataModel;

        ArrayList<RMODmo> rModMOs = this.scfDataModel.getRMODList();
        if (null != rModMOs)
        {
            Iterator<RMODmo> itr = rModMOs.iterator();
            while (itr.hasNext())
            {
                // A new list is made for each RMOD, so the items of one radio module do not reach
                // another; it is assigned only when a non-IRM FRM is found.
                ArrayList<EACItem> eacItems = new ArrayList<EACItem>(4);
                RMODmo rModMO = itr.next();
                // get the FRM which the eac items belong to
                ArrayList<ConnectionItem> connectionList = rModMO.getConnectionList();
                // Only the first connection whose SMOD is 2G is handled for each RMOD, since every
                // path through the 2G branch leaves the loop.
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
                            // Breaking here leaves this RMOD's existing EAC item list as it was,
                            // because nothing has been assigned yet.
                            break;
                        }

                        FRM frm = rfChain.getFRMByPosition(myConnection.getPositionInChain());
                        if (null == frm)
                        {
                            EMLogger.logError("the reference frm was found null.");
                        }
                        
                        
                        // IRM FRMs leave the RMOD's EAC list as it is; the test compares the
                        // description with the localized IRM message, so it depends on the
                        // resource bundle text.
                        if( frm != null && !frm.getDescription().equals(EMResourceBundle.getMessage(ResourceBundleType.IRM)))
                        {
                        	
                        	
                        	Iterator<EACLine> itrEACLines = java.util.Arrays.asList(frm.getEACLines()).iterator();
                        	while (itrEACLines.hasNext())
                        	{
                        		EACLine eacLine = itrEACLines.next();
                        		if (eacLine.getEACLineConfigState() != EACLineConfigurationStateEnum.UNCONFIGURED)
                        		{
                        			eacItems.add(eacLine.getEacItem().copy());
                        		}
                        		
                        	}
                        	// This replaces the RMOD's list outright, so only the configured lines
                        	// of this FRM remain on it.
                        	rModMO.setEACItemList(eacItems);
                        	
                        }
                        
                        // The break is reached for the first 2G connection even when its FRM is an
                        // IRM or was not found; a missing RF chain breaks above.
                        break;
                    }
                }
            }
        }
        else
        {
            EMLogger.logError("rModMos found null.");
        }

        // The SMOD pass runs whatever the RMOD pass found, and it rewrites only the first 2G SMOD.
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

                    // The alarm items come from the local model's FQxx, which this class sets only
                    // in updateLocalDataModel, so that method is expected to have run on this
                    // local model first.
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
                    // Configured copies are ordered by EAC id; for example, items with ids 3, 1
                    // and 2 are stored on the SMOD as 1, 2, 3.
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

    /**
     * Updates and refreshes the data model of FRM & EAC according to the data model of SCF.
     *
     * @param scfDataModel A reference to the data model of SCF
     */
    public void updateLocalDataModel(SCFDataModel scfDataModel)
    {
        // Set when this pass labels an FRM as IRM, so that the SWCR_2280 block below does not add
        // a second IRM.
        boolean iRMAdded = false;
        // Ends as the lowest FRM by FRM.compareTo among those built in this pass, and becomes the
        // default selection.
        FRM firstFRM = null;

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

        // reset the FRM->EAC local model
        frmeacDataModel.reset();

        // refresh the reference to scfDataModel
        this.scfDataModel = scfDataModel;
        // get rMODMos related to the Ana unit.
        ArrayList<RMODmo> rModMoList = this.scfDataModel.getRMODList();
        if (null == rModMoList)
        {
            EMLogger.logError("the reference rModMoList was found null.");
        }
        else
        {
            Iterator<RMODmo> itr = rModMoList.iterator();
            while (itr.hasNext())
            {

                RMODmo rMod = itr.next();
                // Prod Code of only the type 2G is required

                ArrayList<ConnectionItem> connectionList = rMod.getConnectionList();

                // As in updateDataModel, only the first 2G connection of each RMOD builds an FRM;
                // the break at the end of this branch skips the rest.
                for (ConnectionItem myConnection : connectionList)
                {
                    int smodId = myConnection.getSModId();
                    SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);
                    if ( TechnologyEnum.TECHNOLOGY_2G.equals(mySMODmo.getTechnology()))
                    {
                        // Create the RFChain, MAX 3 FRM Per chain for FR
                        boolean isCompositeCellEnabled = MEManagedObjectUtil.isCompositeCellEnable(scfDataModel);
                        // A chain holds 6 FRMs when composite cell is enabled, otherwise 3. This
                        // asks MEManagedObjectUtil directly, unlike checkCompositeCell, which also
                        // requires LSECT objects.
                        int maxFrmPerChain = (isCompositeCellEnabled) ? 6 : 3;
                        LinkIdEnum linkId = myConnection.getLinkId();
                        // RMODs on the same link share the chain created for the first of them.
                        if( frmeacDataModel.getRFChainByPosition(linkId) == null)
                        	frmeacDataModel.addRFChain(linkId,maxFrmPerChain);
                        RFChain rfChain = frmeacDataModel.getRFChainByPosition(linkId);

                        // Add FRM
                        PositionInChainEnum positionInChain = myConnection.getPositionInChain();
                        String prodCode = rMod.getProdCode();
                        RadioTypesDataProvider radioTypeDataProvider = RadioTypesDataProvider.getInstance();

                        // The radio type is looked up by product code and hardware type, and it
                        // also fixes how many EAC lines are filled below.
                        RadioType radioType = radioTypeDataProvider.getRadioTypeForProductCode(prodCode, rMod.getHwType());

                        frmeacDataModel.addFRM(linkId, positionInChain, radioType);

                        FRM frm = frmeacDataModel.getRFChainByPosition(linkId).getFRMByPosition(positionInChain);

                        // In FC launching mode, the FRM at position 1 of link RP3_4 is labelled
                        // IRM, unless the local model already reports an IRM.
                        if ( LaunchingModeBTSType.FC.equals(EMMain.getLaunchingMode()
                                .getLaunchingModeBTSType())
                                && LinkIdEnum.RP3_4.equals(frm.getRfChainNumber())
                                && PositionInChainEnum.POS_IN_CHAIN_1.equals(frm.getFRMPosition())
                                && !frmeacDataModel.isIRMAdded())
                        {
                            frm.setDescription(ResourceBundleType.IRM);
                            iRMAdded = true;
                        }

                        frm.setSModId(myConnection.getSModId());

                        // Store the First FRM
                        if( null == firstFRM)
                        {
                            firstFRM = frm;
                        }
                        else if( frm.compareTo(firstFRM) < 0)
                        {
                            firstFRM = frm;
                        }

                        // Add EACLine, get the available number of EAC lines for the FRM of this position in chain
                        ArrayList<EACItem> eacItems = rMod.getEACItemList();
                        // A missing list is replaced by an empty one stored on the RMOD, so the
                        // FRM still gets a full set of blank lines.
                        if( eacItems == null )
                        {
                            eacItems = new ArrayList<EACItem>();
                            rMod.setEACItemList(eacItems);
                        }

                        try
                        {
                            int numberOfEACLine = radioType.getEacLines().getInput();
                            // fill in the EAC values and EACLineConfigurationStateEnum
                            for (int i = 0; i < numberOfEACLine; i++)
                            {
                                boolean found =false;
                                rfChain = frmeacDataModel.getRFChainByPosition(linkId);

                                frm = rfChain.getFRMByPosition(positionInChain);
                                // Every matching item is copied onto the line, so when ids repeat,
                                // the last match in the list wins.
                                for( EACItem item: eacItems)
                                {
                                    if( IdEnum.getIdEnum(Integer.valueOf(i+1).toString()).equals(item.getId()))
                                    {
                                        EACLine eacLine = frm.getEACLine(IdEnum.getIdEnum(Integer.valueOf(i+1).toString()));
                                        eacLine.setEacItem(item.copy());
                                        found=true;
                                    }

                                }
                                if( !found )
                                {
                                        // A blank item has an empty description, no alarm mapping,
                                        // polarity or severity, and is marked as not used in
                                        // GERAN.
                                        EACLine eacLine = frm.getEACLine(IdEnum.getIdEnum(String.valueOf(i+1)));
                                        EACItem eacItem = new EACItem();
                                        eacItem.setId(IdEnum.getIdEnum(Integer.valueOf(i+1).toString()));
                                        eacItem.setDescr("");
                                        eacItem.setObjectMappingForAlarm(null);
                                        eacItem.setPolarity(null);
                                        eacItem.setSeverity(null);
                                        eacItem.setUsedInGeran(UsedInGeranEnum.FALSE);
                                        eacLine.setEacItem(eacItem);

                                }
                            }
                        }
                        catch (EMException exception)
                        {
                            // A failure stops filling the remaining EAC lines of this FRM only; it
                            // is logged, and the following RMODs are still processed.
                            EMLogger.logError(exception.toString(), exception);
                        }
                        catch (Exception exception)
                        {
                            EMLogger.logError(exception.toString(), exception);
                        }

                        break;
                    }

                }
            }
        }

        // Select the first FRM unless composite cell is enabled
        if(null != firstFRM && !checkCompositeCell(scfDataModel))
        {
               // Because of the && short-circuit, checkCompositeCell runs only when at least one
               // FRM was built, so only then is the composite-cell flag on the local model
               // refreshed.
               frmeacDataModel.setSelectedFRM(firstFRM, null);
        }

        // When no IRM came from FC mode and feature SWCR_2280 is supported, a one-FRM RP3_4 chain
        // is added, holding an FRM of the FQxx radio type labelled IRM.
        if((!iRMAdded) && InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280))
        {
            frmeacDataModel.addRFChain(LinkIdEnum.RP3_4,1);
            String Fqxx = EMResourceBundle.getMessage(ResourceBundleType.FQxx);
            RadioTypesDataProvider radioTypeDataProvider = RadioTypesDataProvider.getInstance();
            // This radio type is found by the localized FQxx name, not by a product code.
            RadioType radioType = radioTypeDataProvider.getRadioType(Fqxx);
            frmeacDataModel.addFRM(LinkIdEnum.RP3_4, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
            FRM frm = frmeacDataModel.getRFChainByPosition(LinkIdEnum.RP3_4).getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1);
            frm.setDescription(ResourceBundleType.IRM);
            iRMAdded = true;
        }
        // Map the external alarm items of the 2G SMOD onto the EAC lines of the IRM
        ArrayList<SMODmo> smoList = this.scfDataModel.getSMODList();
        ArrayList<EXTAlBSCMapItem> extAlBSCMapItems =null;
        SMODmo FQxx =null;
        // Only the first 2G SMOD is used; if there is none, the IRM's FQxx lines stay unbound and
        // setFQxx is not called.
        if (null != smoList)
        {
            Iterator<SMODmo> itr1 = smoList.iterator();
            while (itr1.hasNext())
            {
                /**
                 * For 2G technoplogy only the external alarm parameters needs to
                 * be updated in the datamodel
                 */

                SMODmo smoDmo1 = itr1.next();
                if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo1.getTechnology()))
                {
                   FQxx = smoDmo1;
                   break;

                }
            }
          
            if(FQxx!=null){
            	
            		extAlBSCMapItems = FQxx.getExtAlBSCMapList();
            		// A missing list is created and stored on the SMOD, so the blank items
            		// appended below land on the SMOD.
            		if(extAlBSCMapItems==null){
            			extAlBSCMapItems= new ArrayList<EXTAlBSCMapItem>(10);
            			FQxx.setExtAlBSCMapList(extAlBSCMapItems);
            		}    
                    ArrayList<EXTAlBSCMapItem> tempAlBSCMapItems = new ArrayList<EXTAlBSCMapItem>();

                    for( RFChain rfChain :frmeacDataModel.getRFChainList() ){
                    for( FRM f : rfChain.getFRMList() ){
                    	// FQxx lines are bound only while SWCR_2280 is supported, even though an
                    	// FC-mode IRM can exist without that feature.
                    	if(f.getDescription().equals(EMResourceBundle.getMessage(ResourceBundleType.IRM)) && InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280)){
                    	try {
							
                    	for(int i=0;i< f.getEACLinesFQxx().length;i++){
                    		if(extAlBSCMapItems.size()>i){
                    			tempAlBSCMapItems.add(extAlBSCMapItems.get(i));
                    			EACLine eacLine = f.getEACLineFQxx(EACIdEnum.getEacIdEnum(String.valueOf(i+1)));
                    			if( eacLine != null)
                    				eacLine.setFQxxEacItem(extAlBSCMapItems.get(i));
                    		}else {
                    			EACLine eacLine = f.getEACLineFQxx(EACIdEnum.getEacIdEnum(String.valueOf(i+1)));
                    			EXTAlBSCMapItem eacItem = new EXTAlBSCMapItem();
                    			eacItem.setType(null);
                    			eacItem.setBscAlarmId(null);
                    			eacItem.setId(EACIdEnum.getEacIdEnum(Integer.valueOf(i+1).toString()));
                    			eacLine.setFQxxEacItem(eacItem);
                    			eacItem.setUsedInGeran(UsedInGeranEnum.FALSE);
                    			tempAlBSCMapItems.add(eacItem);
                    			// The new item is stored on the SMOD too, after the items it had.
                    			FQxx.getExtAlBSCMapList().add(eacItem);
                    		}
                    	}
                    	// Only the local variable is rebound; the SMOD keeps its list.
                    	extAlBSCMapItems=tempAlBSCMapItems;
						} catch (EMException e) {
						
							// A failure ends the binding for this FRM only; the remaining FRMs are
							// still visited.
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
						    
                    }
                    
                    }
                    }
						// The SCF's own 2G SMOD is handed to the local model, with no copy made
						// here; updateDataModel reads the alarm items back through getFQxx.
						frmeacDataModel.setFQxx(FQxx);
          
             
            }
        }
        else
        {
            EMLogger.logError("the reference sModMoList was found null.");
        }
    }

    /**
     * Reports composite cell as disabled when the SCF model has no LSECT objects, and otherwise
     * asks MEManagedObjectUtil; in both cases the result is also stored on the local model.
     */
    protected boolean checkCompositeCell(SCFDataModel scfDataModel){
        ArrayList<LSECTmo> listLSectMo = scfDataModel.getLSECTList();
        boolean isCompositeCellEnable = false;
        if(listLSectMo != null && listLSectMo.size() > 0){
            isCompositeCellEnable = MEManagedObjectUtil.isCompositeCellEnable(scfDataModel);
        }
        frmeacDataModel.setCompositeCellEnable(isCompositeCellEnable);
        return isCompositeCellEnable;
    }

    /**
     * Orders external alarm items by their EAC id.
     *
     */
    protected static class Comparator1 implements Comparator, Serializable
    {

        private static final long serialVersionUID = 1L;

        /**
         * {@inheritDoc}
         */
        @Override
        public int compare(Object o1, Object o2)
        {
            int retVal = 0;
            EXTAlBSCMapItem item1 = (EXTAlBSCMapItem) o1;
            EXTAlBSCMapItem item2 = (EXTAlBSCMapItem) o2;
            // Orders items by the declaration order of the EAC id enum; an id with ordinal 0
            // against one with ordinal 2 gives -2, so it sorts first. Both arguments must be
            // EXTAlBSCMapItem, or the cast throws.
            retVal = item1.getEacId().ordinal() - item2.getEacId().ordinal();
            return retVal;
        }
    }
}
