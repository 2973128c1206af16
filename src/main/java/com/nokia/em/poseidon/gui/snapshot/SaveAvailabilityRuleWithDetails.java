package com.nokia.em.poseidon.gui.snapshot;

/**
 * Save availability rule that also provides details for the save button.
 */
public interface SaveAvailabilityRuleWithDetails extends SaveAvailabilityRule {
	/**
	 * Read only when this rule is the failing one kept by PSnapshotSaveAvailability.
	 */
	public PSaveSnapshotInAvailabilityDetails getDetails();
}
