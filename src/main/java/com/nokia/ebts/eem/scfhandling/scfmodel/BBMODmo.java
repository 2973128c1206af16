package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

/**
 * MO Java class representing <class>BTS/BBMOD</class> SCF data model MO. <p>
 * 
 * A BBMOD instance documents a baseband module and its capabilities. It also indicates the
 * sector module including the baseband module is interconnected to.
 */
public class BBMODmo extends Attribute implements Cloneable
{    	 
	private int sModId;	

	/**
     * Creates a new BBMOD data model instance.
	 */
    public BBMODmo()
    {
        // The version is resolved from the MIV and the launching mode first. "WN6.0" is used only
        // when neither decides it.
        EMLogger.logMethodEntry();
        // set version attribute to default value
    	setDefaultVersion("WN6.0");
    	setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        EMLogger.logMethodExit();
    } // public BBMODmo()

    public BBMODmo copy()
    {
        EMLogger.logMethodEntry();
    	BBMODmo copyBBMODmo = null;
        try
        {
        	// super.clone() gives a shallow copy, so the unknown-parameter lists and the timestamp
        	// are shared with the original. The method returns null only if cloning fails.
        	copyBBMODmo = (BBMODmo)super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            // Data model class should implement cloneable so this exception should not occur
            EMLogger.logFatal("BBMODmo class should be cloneable", ex);
        }
        EMLogger.logMethodExit();
    	return copyBBMODmo;
    } // public BBMODmo copy()

    /**
     * Returns the SCF BBMOD data model MO BS module identifier.
     * 
     * @return the SCF BBMOD data model MO BS module identifier
     */
    public int getSModId()
    {
    	return sModId;
    }

	/**
	 * Sets the SCF BBMOD data model MO BS module identifier.
	 * 
	 * @param newSModId
	 *            the sModId to set
	 */
    public void setSModId(final int newSModId)
    {
        sModId = newSModId;
    } // public void setSModId(final int newSModId)

    /**
     * Returns the BBMOD index taken from the distinguished name.
     */
    public int getBbModId( )
    {
    	// Throws NumberFormatException when the index in the distinguished name is not numeric.
    	// This value is independent of sModId.
    	return Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(getMyDistNameAtrb()));
    }
} // public class BBMODmo
