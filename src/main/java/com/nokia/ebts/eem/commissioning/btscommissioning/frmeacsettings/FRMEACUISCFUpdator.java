package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class FRMEACUISCFUpdator {
	
	private FRMEACUIHelper myUI;
	
	private FRMEACUIControllerBase myCtrl;

	public void setMyFRMEACDataModelConverter(
			FRMEACDataModelConverter myFRMEACDataModelConverter) {
		
		this.myFRMEACDataModelConverter = myFRMEACDataModelConverter;
	
	}
	
	private FRMEACDataModelConverter myFRMEACDataModelConverter;

	public FRMEACUISCFUpdator(
			FRMEACUIHelper myUI,
			FRMEACUIControllerBase ctrl) {
	
		this.myUI = myUI;
		
		myCtrl = ctrl;
	
	}

	/**This method is used to update all relevant EAC entities 
     * from local model to the virtual SCF model
     *@param mySCFDataModel
     * 
     * 		SCF data model holding EAC configuration
     */
    public void updateSCFModel(SCFDataModel mySCFDataModel) {
    	 // Writes the local EAC model into the given SCF model through the controller's converter.
    	 // The controller passed to the constructor must be non-null.
    	 updateSCFFromLocalDataModel(mySCFDataModel, myFRMEACDataModelConverter);
    }

    public void updateSCFFromLocalDataModel(
    		SCFDataModel mySCFDataModel,FRMEACDataModelConverter myFRMEACDataModelConverter) {
    	
    	myCtrl.getMyFRMEACDataModelConverter().updateDataModel(mySCFDataModel);
   }
    
    

}
