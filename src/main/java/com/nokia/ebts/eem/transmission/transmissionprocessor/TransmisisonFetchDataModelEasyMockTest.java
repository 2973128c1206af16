/*
 * Calls TransmissionFetchDataModel.getMyTreneMoForFillingProtectionData twice on one instance and
 * asserts that each call yields a non-null TRENEmo, using the JUnit 3 style EMTest base class.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;

public class TransmisisonFetchDataModelEasyMockTest extends EMTest {

	/*
	 * @see TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();

	}

	/*
	 * @see TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	public void testGetMyTreneMoForFillingProtectionData(){
		try{
			TransmissionFetchDataModel fetchDataModel = new TransmissionFetchDataModel();
			TRENEmo trenemo = fetchDataModel.getMyTreneMoForFillingProtectionData();
			assertNotNull(trenemo);
			// The second call on the same model checks that the getter still returns a non-null
			// object after it has already been called once.
			trenemo = fetchDataModel.getMyTreneMoForFillingProtectionData();
			assertNotNull(trenemo);
		}catch(EMException e){
			// An EMException is logged here and not rethrown, so the test method completes without
			// failing on it.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
}
