package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

/**
 * EthernetPortCardinality is an abstract class for SB-EthernetPort MO's
 * cardinality and conditional cardinality validation. getEthernetPortCardinality
 * factory method should be used to get a concrete implementation based on the
 * its argument. getEthernetPortCardinality factory method should be invoked
 * before cardinality check
 * 
 * <p>
 * <b>Note:</b> 1) This class provides an interface which act as a facade to get
 * at most two Ethernet Ports in all SCF processing flows. 2) This class only
 * verifies the basic maximum and minimum cardinality. No Conditional cardinality
 * is verified.
 */

public abstract class EthernetPortCardinality
{
	/**
	 * SB - EthernetPortCardinality for SCF flows
	 * 
	 * @param filetype
	 * @return EthernetPortCardinality
	 */
	public static final EthernetPortCardinality getEthernetPortCardinality( final FileType filetype )
	{
		EthernetPortCardinality cardinality = null;

		// A null file type is logged and returns null, so callers must check the result before
		// use.
		if ( filetype == null )
		{
			EMLogger.logFatal( "filetype received is null" );
			EMLogger.logMethodExit();
			return cardinality;
		}

		// TRS_NODE reuses the partial SCF variant. XCS_TEMPLATE and any other type are logged and
		// leave the result null.
		if ( filetype == FileType.COMPLETE_SCF )
		{
			cardinality = new CompleteSCFEthernetPortCardinality();
		}
		else if ( filetype == FileType.PARTIAL_SCF )
		{
			cardinality = new PartialSCFEthernetPortCardinality();
		}
		else if ( filetype == FileType.TRS_TEMPLATE )
		{
			cardinality = new TRSTemplateEthernetPortCardinality();
		}
		else if ( filetype == FileType.TRS_NODE )
		{
			cardinality = new PartialSCFEthernetPortCardinality();
		}
		else
		{
			EMLogger.logFatal( "Invalid Argument received for filetype: " + filetype );
		}

		EMLogger.logMethodExit();
		return cardinality;
	}

	/**
	 * returns minimum cardinality supported by EthernetPortMO
	 * 
	 * @return int
	 */
	public int getMinimumCardinality()
	{
		// All variants allow 0 to 2 Ethernet ports unless a subclass overrides these methods.
		EMLogger.logMethodEntry();
		final int min = 0;
		EMLogger.logMethodExit();
		return min;
	}

	/**
	 * returns maximum cardinality supported by EthernetPortMO
	 * 
	 * @return int
	 */
	public int getMaximumCardinality()
	{
		EMLogger.logMethodEntry();
		final int max = 2;
		EMLogger.logMethodExit();
		return max;
	}

	/**
	 * returns mandatory for portId
	 * 
	 * @return boolean
	 */
	public boolean isPortIdMandatory()
	{
		// portId and portInUse are mandatory. Destination ingress and egress ports and
		// monitoringEnabled are optional.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * returns mandatory for portInUse
	 * 
	 * @return boolean
	 */
	public boolean isPortInUseMandatory()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * returns mandatory for destinationIngressPort
	 * 
	 * @return boolean
	 */
	public boolean isDestinationIngressPortMandatory()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * returns mandatory for destinationEgressPort
	 * 
	 * @return boolean
	 */
	public boolean isDestinationEgressPortMandatory()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * returns mandatory for monitoringEnabled
	 * 
	 * @return boolean
	 */
	public boolean isMonitoringEnabledMandatory()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

}
