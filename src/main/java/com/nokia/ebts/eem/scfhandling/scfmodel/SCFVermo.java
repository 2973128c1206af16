/*
 * Holds the major/minor SCF version pair for the model, as an Attribute. The constructor sets a
 * default version string and then calls fillMoWithDefaultValForMandParams, which picks the pair
 * from the MIV value and the BTS type. The MIV value comes from ObjectModel's MIV when one exists,
 * and from InstanceCreator when it does not. invalidateData puts both numbers to -9999. copy
 * returns a clone made through super.clone().
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.scfhandling.validation.SCFVerMoCardinality;

public class SCFVermo extends Attribute implements Cloneable {

	/**
	 * Initial values 6 and 31 survive only when no branch below assigns them. Examples are a BTS
	 * that is neither FC nor GF with a type other than ME or EP, or EP with neither version marked
	 * mandatory.
	 */
	int scfMajorVersion = 6;	
	int scfMinorVersion = 31;
	private SCFVerMoCardinality mySCFVerMoCardinality = null;

    public SCFVermo() {
        EMLogger.logMethodEntry();
        
        // The GF call must come second so that it overwrites the default string for GF.
        setDefaultVersion("EX4.1");
        
        if (BTSName.isGF()) {
    		setDefaultVersion("GF1.0");
        }
    	

        // Runs after the version string is set, so the numbers chosen here sit alongside that
        // string.
        fillMoWithDefaultValForMandParams();
        EMLogger.logMethodExit();
    }

    // Sets the SCF major/minor version defaults depending on the MIV version and BTS type
    private void fillMoWithDefaultValForMandParams() {
        EMLogger.logMethodEntry();

        // Stays 0.0 when ObjectModel.getReference() is null, so only the threshold-free FC/GF/else
        // branches can match.
        float mivValue = (float) 0.0;
        
        if(ObjectModel.getReference() != null)
        {
        	MIV theBtsMIV = ObjectModel.getReference().getMIVVersion();
        	if (theBtsMIV != null)
        	{ 
        		mivValue = theBtsMIV.getMivValue();
        	}
        	else
        	{
        		// No MIV in the object model, use the MIV version known to the InstanceCreator
        		mivValue = InstanceCreator.getMivVersion();
        		
        	}

        }

        // Branches are tested top to bottom and the first match wins. For GF at 7.3, the 7.5 tests
        // fail and ">= 7.2 && GF" gives 7/70. For FC at 7.3, ">= 7.1 && FC" gives 7/10. For GF at
        // 7.1, the result is 7/1.
        if (mivValue >= 7.5f && BTSName.isFC()) {
            scfMajorVersion  = 7;
            scfMinorVersion = 70;
        }
        else if (mivValue >= 7.5f && BTSName.isGF()) {
            scfMajorVersion  = 7;
            scfMinorVersion = 70;
        }
        else if (mivValue >= 7.2f && BTSName.isGF()) {
            scfMajorVersion  = 7;
            scfMinorVersion = 70;
        }
        else if (mivValue >= 7.1f && BTSName.isFC()) {
            scfMajorVersion  = 7;
            scfMinorVersion = 10;
        }
        else if (mivValue >= 7.1f && BTSName.isGF()) {
            scfMajorVersion  = 7;
            scfMinorVersion = 1;
        }
        else if (BTSName.isFC())
        {
            scfMajorVersion  = 7;
            scfMinorVersion = 0;
        }
        else if (BTSName.isGF())
        {
            scfMajorVersion  = 7;
            scfMinorVersion = 0;
        }
        else
        {
        	// Reached only when the BTS is neither FC nor GF. ME always gets 6/98, while EP sets
        	// each number to 6 or 98 only if SCFVerMoCardinality marks it mandatory.
        	if (getBTSType() == LaunchingModeBTSType.ME) {
                scfMajorVersion = 6;
                scfMinorVersion = 98;
        	} else if (getBTSType() == LaunchingModeBTSType.EP) {
        		SCFVerMoCardinality mySCFVerMoCardinality = SCFVerMoCardinality.getSCFVerMOCardinality();
        		if(mySCFVerMoCardinality.ismyscfMajorVersionMandatory()){
        			scfMajorVersion = 6;
        		}
        		if(mySCFVerMoCardinality.ismyscfMinorVersionMandatory()){
        			scfMinorVersion = 98;
        		}
        	}
        }

        // The version attribute is taken from SCFHandlingConstants whichever branch ran above.
        setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());

        EMLogger.logMethodExit();
    }

    public int getScfMajorVersion() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return scfMajorVersion;
    }

    public void setScfMajorVersion(int scfMajorVersion) {
        EMLogger.logMethodEntry();
        this.scfMajorVersion = scfMajorVersion;
        EMLogger.logMethodExit();
    }

    public int getScfMinorVersion() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return scfMinorVersion;
    }

    public void setScfMinorVersion(int scfMinorVersion) {
        EMLogger.logMethodEntry();
        this.scfMinorVersion = scfMinorVersion;
        EMLogger.logMethodExit();
    }

    @Override
    public void invalidateData() {
        EMLogger.logMethodEntry();
        super.invalidateData();
        // Both numbers get -9999 after the superclass invalidates its own data.
        scfMajorVersion = -9999;
        scfMinorVersion = -9999;
    }

    public SCFVermo copy() {
        EMLogger.logMethodEntry();
        SCFVermo copyBTSNEmo;
        copyBTSNEmo = null;
        // On CloneNotSupportedException the failure is logged as fatal and null is returned, so
        // callers must handle a null copy.
        try {
            copyBTSNEmo = (SCFVermo) super.clone();
        } catch (CloneNotSupportedException e) {
            EMLogger.logFatal("SCFVERMo class should be cloneable", e);
        }
        EMLogger.logMethodExit();
        return copyBTSNEmo;
    }
}
