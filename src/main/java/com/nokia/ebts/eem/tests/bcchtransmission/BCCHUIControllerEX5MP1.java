/*
 * Installs a builder that creates data-pattern-capable command data, and fills its data pattern
 * from the UI selection when command data is updated.
 */
package com.nokia.ebts.eem.tests.bcchtransmission;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

public class BCCHUIControllerEX5MP1 extends BCCHUIController {
	
	public BCCHUIControllerEX5MP1() {
		this.myBuilder = new BCCHBuilderEX5MP1();
	}
	
	protected class BCCHBuilderEX5MP1 extends BCCHBuilder {
		protected BCCHBuilderEX5MP1() {
			super();
		}
		
		@Override
		public BCCHCommandData getBCCHCommandDataInstance() {
			return new BCCHCommandDataEX5MP1();
		}
	}

	@Override
	protected void updateCommandData(BCCHCommandData bcchCommandData) {
	    EMLogger.logMethodEntry();
		byte DataPattern = TestsUtil.testPatternStringToByteDataPatternVal(this.myBCCHUIRef
				.getDataPattern());
		// Command data of any other class is left unchanged, since only the subclass has a data
		// pattern to set.
		if (bcchCommandData instanceof BCCHCommandDataEX5MP1) {
			((BCCHCommandDataEX5MP1)bcchCommandData).setMyDataPattern(DataPattern);
		}
		EMLogger.logMethodExit();
	}
}
