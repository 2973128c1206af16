/*
 * Picks the pseudowire-config rule set for a file type and supplies the limits and mandatory flags
 * used to check pseudowire entries. The static factory maps each known FileType to a subclass and
 * returns null for a null or unmatched type, so callers must check its result. The methods in this
 * class return constants, except the VLAN-dependent checks, which hand back the flag they are
 * given. This makes VLAN ID and priority required exactly when the caller says VLAN use is.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public abstract class PseudoWireConfigCardinality {
	public static final PseudoWireConfigCardinality getPseudoWireConfigCardinality(
			FileType fileType) {
		EMLogger.logMethodEntry();
		PseudoWireConfigCardinality pseudoWireConfigCardinality = null;
		// A null type is logged as fatal and yields null without building any rule set.
		if (fileType == null) {
			EMLogger.logFatal("filetype received is null");
			EMLogger.logMethodExit();
			return pseudoWireConfigCardinality;
		}
		if (fileType == FileType.COMPLETE_SCF) {
			pseudoWireConfigCardinality = new CompleteSCFPseudoWireConfigCardinality();
		} else if (fileType == FileType.PARTIAL_SCF) {
			pseudoWireConfigCardinality = new PartialSCFPseudoWireConfigCardinality();
		} else if (fileType == FileType.TRS_TEMPLATE) {
			pseudoWireConfigCardinality = new TRSTemplatePseudoWireConfigCardinality();
		} else if (fileType == FileType.TRS_NODE) {
			// TRS_NODE files reuse the partial-SCF rules instead of a class of their own.
			pseudoWireConfigCardinality = new PartialSCFPseudoWireConfigCardinality();
		} else {
			// Any other FileType value ends here, and null is returned after the fatal log.
			EMLogger.logFatal("Invalid Argument received for filetype: "
					+ fileType);
		}
		EMLogger.logMethodExit();
		return pseudoWireConfigCardinality;
	}

	/**
	 * The config itself may be absent; getMaximumCardinality caps it at one.
	 */
	public int getMinimumCardinality() {
		return 0;
	}

	/**
	 * At most eight PW settings items are allowed per config.
	 */
	public int getPWSettingsItemMaxCardinality() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return 8;
	}

	public int getPSNTunnelConfigCardinality() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return 1;
	}

	public int getMaximumCardinality() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return 1;
	}

	public boolean isPSNTunnelIDMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	public boolean isPWTunnelIDMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	public boolean isLocalIPAddressMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	public boolean isRemoteIPAddressMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	public boolean isVIRInterfaceSBMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	public boolean isPwToE1TimeslotMapMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	public boolean isSubnetMaskMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * Gateway address and type of service may be left out, while the tunnel IDs, IP addresses,
	 * subnet mask and VIR interface are required.
	 */
	public boolean isGatewayIpAddressMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	public boolean isTypeOfServiceMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	public boolean isPWSettingsItemListMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	public boolean PWToE1TimeslotMap() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	public boolean isPWIDMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	public boolean isPWInUseMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	public boolean isLocalUDPPortMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	public boolean isRemoteUDPPortMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * Frames per packet, jitter buffer size and VLAN use are optional unless a subclass overrides
	 * these.
	 */
	public boolean isTDMFramesPerPWPacketMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	public boolean isJitterbufferSizeMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	public boolean isVlanInUseMandatory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Returns its argument unchanged, so passing true makes the VLAN ID required and passing false
	 * leaves it optional.
	 */
	public boolean isVlanIDMandatory(boolean isVlanIn_Use_Mandatory) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return isVlanIn_Use_Mandatory;

	}

	public boolean isToPVlanPriorityValueMandatory(
			boolean isVlanIn_Use_Mandatory) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return isVlanIn_Use_Mandatory;
	}

	public boolean isVlanPriorityValueMandatory(boolean isVlanMandatory) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return isVlanMandatory;
	}
}
