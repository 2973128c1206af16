/*
 * Holds an Ethernet link's port ID, link OAM enabled flag and link OAM profile ID. copy clones
 * through super.clone, then writes the seven base attributes and all three own fields onto the
 * clone through their setters. The clone thus carries this object's current values and references.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkOAMEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

public class ETHLKmo extends Attribute implements MOBase, Cloneable {

	    private PortIDType portID;
	    private LinkOAMEnabledEnum linkOAMEnabled;
	    /**
	     * A boxed Integer that starts at -9999; the setter accepts null, so readers must allow for
	     * a null value as well as the initial one.
	     */
	    private Integer linkOAMProfileID=-9999;
	    
	    public Integer getLinkOAMProfileID() {
			return linkOAMProfileID;
		}

		public void setLinkOAMProfileID(Integer linkOAMProfileId) {
			this.linkOAMProfileID = linkOAMProfileId;
		}

		public PortIDType getPortID() {
	        return portID;
	    }

	    public void setPortID(PortIDType portID) {
	        this.portID = portID;
	    }

	    public LinkOAMEnabledEnum getLinkOAMEnabled() {
	        return linkOAMEnabled;
	    }

	    public void setLinkOAMEnabled(LinkOAMEnabledEnum linkOAMEnabled) {
	        this.linkOAMEnabled = linkOAMEnabled;
	    }
	    
	    public ETHLKmo copy() {
			EMLogger.logMethodEntry();
			ETHLKmo copyETHLKmo = null;
			try{
				copyETHLKmo = (ETHLKmo)super.clone();                
			 }catch (CloneNotSupportedException e) {
				 EMLogger.logError("Cloning not supported for OAMMDMo class.",e);
			 }
			// Each inherited getter result goes straight into the matching setter on the clone, in
			// addition to whatever super.clone copied.
			copyETHLKmo.setMyClassAtrb(this.getMyClassAtrb());
			copyETHLKmo.setMyDistNameAtrb(this.getMyDistNameAtrb());
			copyETHLKmo.setMyIdAtrb(this.getMyIdAtrb());
			copyETHLKmo.setMyOperationAtrb(this.getMyOperationAtrb());
			copyETHLKmo.setMyTimestampAtrb(this.getMyTimestampAtrb());
			copyETHLKmo.setMyVendorAtrb(this.getMyVendorAtrb());
			copyETHLKmo.setMyVersionAtrb(this.getMyVersionAtrb());

			// The clone shares the port ID and enum references with this object.
			copyETHLKmo.setPortID(this.portID);
			copyETHLKmo.setLinkOAMEnabled(this.linkOAMEnabled);
			copyETHLKmo.setLinkOAMProfileID(this.linkOAMProfileID);

		    EMLogger.logMethodExit();
		    return copyETHLKmo;
	    }

}
