/*
 * Package-private interface declaring one method that returns a new object ID string.
 */
package com.nokia.ebts.eem.application.appprocessor;

interface AppCMSTDynamicTRXAllocationProcessorBuilderInterface {

	String getNewObjectIDStrForRSSIMsm(String ovoBTSObjectIDHigh, String bcchBCCHv6ValueMissing);

}
