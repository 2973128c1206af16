/*
 * Exercises parseUpdateModel through a mocked Q1Response whose command type and payload are
 * stubbed, with one test per supported command. The command-47 test feeds 48 bytes of 15-minute
 * records. The others feed an 18-byte 1-minute payload for commands 65, 66 and 67. Each test only
 * asserts that the matching history on ToPPhasePerfData is not null.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class PerformanceMonitoringToPPhaseQ1ParserTest {

	PerformanceMonitoringToPPhaseQ1Parser sut = null;
	Q1Response mQ1Response = null; 
	ToPPhasePerfData mToPPhasePerfData = null;
	@Before
	public void setUp() throws Exception {
		// A fresh instance per test stops history maps and the shared count from carrying over, as
		// they would with the getInstance singleton.
		sut = new PerformanceMonitoringToPPhaseQ1Parser();
		// Only getData and getCommandType are stubbed, and these are the only Q1Response methods
		// parseUpdateModel calls.
		mQ1Response = Mockito.mock(Q1Response.class);
		mToPPhasePerfData = new ToPPhasePerfData();
	}

	@After
	public void tearDown() throws Exception {
		sut = null;
		mQ1Response = null;
		mToPPhasePerfData = null;
	}

	@Test
	public void testParseUpdateModel() throws Exception {
		// 48 bytes pass the multiple-of-16 check and parse as three records.
		byte[] myByte = new byte[]{0,0,1,125,0,0,1,60,88,-64,-57,-24,0,0,0,5,
				0,0,1,126,0,0,1,60,83,-102,105,-24,0,0,0,6,
				0,0,1,127,0,0,1,60,126,74,15,-24,0,0,0,7
		}; 
		Mockito.when(mQ1Response.getData()).thenReturn(myByte);
		// 47 routes to parse15MinHistoryData.
		Mockito.when(mQ1Response.getCommandType()).thenReturn((short) 47);
		sut.parseUpdateModel(mQ1Response, mToPPhasePerfData);	
		// Entry values are not checked, only that a list was set.
		Assert.assertNotNull("testParseUpdateModel is not correct", mToPPhasePerfData.get15MinToPPhaseHistory());

		
	}
	
	@Test
	public void testParseUpdateModel_1() throws Exception {
		// 18 bytes leave 8 record bytes after the 10-byte trailer, i.e. two 4-byte records.
		byte[] myByte = new byte[]{0,0,0,1,0,0,0,2,0,2,0,0,1,63,36,-81,97,-88
		}; 
		Mockito.when(mQ1Response.getData()).thenReturn(myByte);
		// 65 stores the values as minimum phase errors.
		Mockito.when(mQ1Response.getCommandType()).thenReturn((short) 65);
		sut.parseUpdateModel(mQ1Response, mToPPhasePerfData);	
		Assert.assertNotNull("testParseUpdateModel is not correct", mToPPhasePerfData.get1MinToPPhaseHistory());

		
	}
	
	@Test
	public void testParseUpdateModel_2() throws Exception {
		byte[] myByte = new byte[]{0,0,0,1,0,0,0,2,0,2,0,0,1,63,36,-81,97,-88
		}; 
		Mockito.when(mQ1Response.getData()).thenReturn(myByte);
		// 66 stores them as maximum phase errors.
		Mockito.when(mQ1Response.getCommandType()).thenReturn((short) 66);
		sut.parseUpdateModel(mQ1Response, mToPPhasePerfData);	
		Assert.assertNotNull("testParseUpdateModel is not correct", mToPPhasePerfData.get1MinToPPhaseHistory());

		
	}

	@Test
	public void testParseUpdateModel_3() throws Exception {
		byte[] myByte = new byte[]{0,0,0,1,0,0,0,2,0,2,0,0,1,63,36,-81,97,-88
		}; 
		Mockito.when(mQ1Response.getData()).thenReturn(myByte);
		// 67 stores them as average phase errors.
		Mockito.when(mQ1Response.getCommandType()).thenReturn((short) 67);
		sut.parseUpdateModel(mQ1Response, mToPPhasePerfData);	
		Assert.assertNotNull("testParseUpdateModel is not correct", mToPPhasePerfData.get1MinToPPhaseHistory());

		
	}

	@Test
	public void testParseUpdateModel_4_no_data_response_case_1() throws Exception {
		// Same 18-byte layout with command 67; whether entries are stored depends on the trailing
		// counter and the single-record zero check.
		byte[] myByte = new byte[]{0,0,0,1,0,0,0,0,0,2,0,0,1,63,36,-81,97,-88
		}; 
		Mockito.when(mQ1Response.getData()).thenReturn(myByte);
		Mockito.when(mQ1Response.getCommandType()).thenReturn((short) 67);
		sut.parseUpdateModel(mQ1Response, mToPPhasePerfData);	
		Assert.assertNotNull("testParseUpdateModel is not correct", mToPPhasePerfData.get1MinToPPhaseHistory());

		
	}
	
	/**
	 * Repeats the previous scenario on a fresh instance.
	 */
	@Test
	public void testParseUpdateModel_4_no_data_response_case_2() throws Exception {
		byte[] myByte = new byte[]{0,0,0,1,0,0,0,0,0,2,0,0,1,63,36,-81,97,-88
		}; 
		Mockito.when(mQ1Response.getData()).thenReturn(myByte);
		Mockito.when(mQ1Response.getCommandType()).thenReturn((short) 67);
		sut.parseUpdateModel(mQ1Response, mToPPhasePerfData);	
		Assert.assertNotNull("testParseUpdateModel is not correct", mToPPhasePerfData.get1MinToPPhaseHistory());

		
	}

	
}
