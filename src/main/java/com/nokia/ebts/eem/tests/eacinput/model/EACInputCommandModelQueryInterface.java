/*
 * Query contract exposing the last command data, the response data and a test-started flag, with
 * no setters.
 */
package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;

public interface EACInputCommandModelQueryInterface {
	public EACInputCommandData getLastCommandData();
	public TestsResponseData getResponseData();
	public boolean isTestStarted();
}
