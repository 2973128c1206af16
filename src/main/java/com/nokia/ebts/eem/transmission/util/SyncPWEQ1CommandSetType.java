package com.nokia.ebts.eem.transmission.util;

/**
 * This class represents the different operations that can be performed in
 * synchronization PWE screen
 * 
 */
public enum SyncPWEQ1CommandSetType {
	/**
	 * Reordering these constants changes their ordinal() values.
	 */
	FetchPWClockRecoveryState, FetchActiveSyncSource, FetchPriorityList, SendSyncPriorityList, SendClockRecoverMode, FetchClockRecoveryState, TwoMhzClockStatus;
}
