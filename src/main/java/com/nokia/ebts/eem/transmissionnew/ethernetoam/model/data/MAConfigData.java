/*
 * Holds one maintenance association's configuration (domain id, association id, name, VLAN id and
 * a nested MEPConfigData) and checks it against a ServiceLayerModel. The int fields start at
 * -9999, and isValid rejects that value for the VLAN id. isValid applies its presence checks only
 * when the model reports Ethernet service OAM as TRUE. It then runs the ServiceLayerDataValidator
 * checks in every case, so a record can fail even with OAM off.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.ServiceLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.ServiceLayerDataValidator;

public class MAConfigData extends ServiceLayerData{

	private int domainId = -9999;
	private int associationId = -9999;
	private String associationName = "";
	private int associationVlanId = -9999;
	private MEPConfigData mepConfigData = null;
	
	public int getDomainId(){
		return domainId;
	}
	public void setDomainId(int domainId){
		this.domainId = domainId;
	}
	
	public int getAssociationId() {
		return associationId;
	}
	public void setAssociationId(int associationId) {
		this.associationId = associationId;
	}
	public String getAssociationName() {
		return associationName;
	}
	public void setAssociationName(String associationName) {
		this.associationName = associationName;
	}
	public int getAssociationVlanId() {
		return associationVlanId;
	}
	public void setAsssociationVlanId(int associationVlanId) {
		this.associationVlanId = associationVlanId;
	}
	
	public MEPConfigData getMEPConfigData() {
		if (mepConfigData == null ){
		}
		return mepConfigData;
	}
	/**
	 * A null argument is logged as an error but still stored, which later makes isValid fail while
	 * OAM is in use.
	 */
	public void setMEPConfigData(MEPConfigData mepConfigData) {
		if (mepConfigData == null ){
			EMLogger.logError("");
		}
		this.mepConfigData = mepConfigData;
	}
	
	@Override
	public boolean isValid(ServiceLayerModel serviceLayerModel) {
		// When OAM is anything other than TRUE, the name, MEP and VLAN presence checks are skipped
		// entirely.
		if (serviceLayerModel.getEthernetServiceOAMInUse() == ServiceLayerOamEnum.TRUE){
			// The || chain short-circuits, so getMEPConfigData().isValid is only reached after the
			// null check has passed, and equals is only called on a non-null name.
			if (	getAssociationName() == null || 
					getAssociationName().equals("") || 
					getMEPConfigData() == null || 
					getMEPConfigData().isValid(serviceLayerModel) == false || 
					getAssociationVlanId() == -9999)
			{
				return false;
			}
		}
		
		//Validate association id, MA name uniqueness in the MD level and association name
		ServiceLayerDataValidator serviceLayerDataValidator=new ServiceLayerDataValidator(serviceLayerModel);
		// A new validator is built from the same model on each call; the first failing check ends
		// the chain with false.
		if(!serviceLayerDataValidator.isVlanIdValid(getAssociationId())||
				!serviceLayerDataValidator.isMANameUniqueInMDLevel(getAssociationName(), getDomainId())||
				!serviceLayerDataValidator.isAssociationNameValid(getAssociationName())||
				!serviceLayerDataValidator.validateAssociationNameLength(getAssociationName(), getDomainId())){
		      return false;
		}		
		
		return true;
	}
}
