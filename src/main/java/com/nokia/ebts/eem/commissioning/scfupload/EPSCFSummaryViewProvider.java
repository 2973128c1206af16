/*
 * Fills a summary tree from the BTS configuration data of an SCF data model, as this provider's
 * version of the populateSpecificSummaryView hook from the base provider. It walks four lists on
 * that data in a fixed order: antenna, EXxA, ERxA, then ECxA. Every element of each list is
 * handed, with the same root node, to the inherited addMoToTree. Lists that are null or empty are
 * skipped.
 */
package com.nokia.ebts.eem.commissioning.scfupload;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

public class EPSCFSummaryViewProvider extends SCFSummaryViewProvider {

	@Override
	protected void populateSpecificSummaryView(DefaultMutableTreeNode rootNode,
			SCFDataModel scfDataModel) {
        // Only a null model reaches the error log; a model whose BTS data is null falls through
        // silently and adds nothing.
        if(null != scfDataModel){
            if(scfDataModel.getMyBTScmData() != null){
                BTSOMcmData btsCmData = scfDataModel.getMyBTScmData();
			
                if(btsCmData.getMyAntennaList() != null){				
                    ArrayList<Antennamo> antennaMoList = btsCmData.getMyAntennaList();
				
                    if(antennaMoList.size() > 0)
                    {
                        // The index loop keeps list order, so elements reach addMoToTree in the
                        // order the model stores them.
                        for(int i = 0; i < antennaMoList.size();i++){
                            addMoToTree(rootNode,antennaMoList.get(i));
                        }
                    }
                }
			
                // Runs only after every antenna element has been passed on, so EXxA calls always
                // follow them; ERxA and ECxA come after in the same way.
                if(btsCmData.getMyExxaList() != null){
                    ArrayList<EXxAmo> exxaMoList = btsCmData.getMyExxaList();
				
                    if(exxaMoList.size() > 0)
                    {
                        for(int i = 0; i < exxaMoList.size();i++){
                            addMoToTree(rootNode,exxaMoList.get(i));
                        }
                    }
                }
			
                if(btsCmData.getMyErxaList() != null){				
                    ArrayList<ERxAmo> erxaMoList = btsCmData.getMyErxaList();
				
                    if(erxaMoList.size() > 0)
                    {
                        // The elements themselves are not checked, so a null entry in the list is
                        // passed on as it is.
                        for(int i = 0; i < erxaMoList.size();i++){						
                            addMoToTree(rootNode,erxaMoList.get(i));
                        }
                    }
                }
			
                if(btsCmData.getMyEcxaList() != null){

                    ArrayList<ECxAmo> ecxaMoList = btsCmData.getMyEcxaList();	

                    if(ecxaMoList.size() > 0)
                    {
                        for(int i = 0; i < ecxaMoList.size();i++){
                            addMoToTree(rootNode,ecxaMoList.get(i));
                        }
                    }
                }
            }
        }
        else
        {
            EMLogger.logError("Null parameter passed");
        }
	}
}
