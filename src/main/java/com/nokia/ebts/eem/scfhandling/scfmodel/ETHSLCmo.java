/*
 * Holds whether service-layer OAM is enabled for an Ethernet service. copy follows the same
 * pattern as the link object: it clones through super.clone, then copies the seven base attributes
 * and the one own field onto the clone through setters. Entry and exit are logged.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;

public class ETHSLCmo extends Attribute  implements MOBase, Cloneable{  
	
	    private ServiceLayerOamEnum serviceLayerOamEnabled;
	    
	    /**
	     * Returns whatever was last set, which is null until the setter is called.
	     */
	    public ServiceLayerOamEnum getServiceLayerOamEnabled() {
			return serviceLayerOamEnabled;
		}

		public void setServiceLayerOamEnabled(ServiceLayerOamEnum myServiceLayerOamEnabled) {
			this.serviceLayerOamEnabled = myServiceLayerOamEnabled;
		}

		public ETHSLCmo copy() {
			EMLogger.logMethodEntry();
			ETHSLCmo copyETHSLCmo = null;
			try{
				copyETHSLCmo = (ETHSLCmo)super.clone();                
			 }catch (CloneNotSupportedException e) {
				 EMLogger.logError("Cloning not supported for RingProtectionmo class.",e);
			 }
			// Each getter result is passed straight to the matching setter, so the clone refers to
			// the same attribute values as this object.
			copyETHSLCmo.setMyClassAtrb(this.getMyClassAtrb());
			copyETHSLCmo.setMyDistNameAtrb(this.getMyDistNameAtrb());
			copyETHSLCmo.setMyIdAtrb(this.getMyIdAtrb());
			copyETHSLCmo.setMyOperationAtrb(this.getMyOperationAtrb());
			copyETHSLCmo.setMyTimestampAtrb(this.getMyTimestampAtrb());
			copyETHSLCmo.setMyVendorAtrb(this.getMyVendorAtrb());
			copyETHSLCmo.setMyVersionAtrb(this.getMyVersionAtrb());
			
			copyETHSLCmo.setServiceLayerOamEnabled(this.serviceLayerOamEnabled);

	    	EMLogger.logMethodExit();
	    	return copyETHSLCmo;
	    }

}
