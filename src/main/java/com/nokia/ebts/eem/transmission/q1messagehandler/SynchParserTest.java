/*
 * Exercises getSynchronizationSource of SynchParser's inner class EPSQ1NActiveTiming, one raw
 * integer value per test. Each test passes 1 as the first argument and a fresh SyncSourcesItem,
 * then reads back the sync type the parser wrote into that item. setUp builds a new parser and
 * inner instance before every test, so no state carries between tests, and tearDown drops both
 * references. A test passes by returning early and fails through Assert.fail when the type
 * differs.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class SynchParserTest {

	SynchParser mySynchParser = null;
	SynchParser.EPSQ1NActiveTiming sut = null;

	@Before
	public void setUp() throws Exception {

		mySynchParser = new SynchParser();

		// EPSQ1NActiveTiming is an inner (non-static) class, so it can only be created through an
		// enclosing SynchParser instance, hence the outer.new syntax.
		sut = mySynchParser.new EPSQ1NActiveTiming();
	}

	@After
	public void tearDown() throws Exception {

		mySynchParser = null;
		sut = null;
	}

	@Test
	public void testGetSynchronizationSource_TopPhase() throws EMException {

		// The item is the output: getSynchronizationSource fills its sync type rather than
		// returning a value, so a new item per test keeps an earlier result from leaking in.
		SyncSourcesItem mSyncItem = new SyncSourcesItem();
		int mySyncValue = 262144;
		sut.getSynchronizationSource(1, mySyncValue, mSyncItem);
		// A match returns early; any other type, including one never set, falls through to the
		// failure.
		if (mSyncItem.getSyncType() == SynchType.TYPE_TOP_PHASE) {
			return;
		} else {
			Assert.fail("testGetSynchronizationSource is not correct");
		}
	}

	@Test
	public void testGetSynchronizationSource_Top() throws EMException {

		SyncSourcesItem mSyncItem = new SyncSourcesItem();
		int mySyncValue = 131072;
		sut.getSynchronizationSource(1, mySyncValue, mSyncItem);
		if (mSyncItem.getSyncType() == SynchType.TYPE_TOP) {
			return;
		} else {
			Assert.fail("testGetSynchronizationSource is not correct");
		}
	}

	@Test
	public void testGetSynchronizationSource_SyncE() throws EMException {

		SyncSourcesItem mSyncItem = new SyncSourcesItem();
		int mySyncValue = 196679;
		sut.getSynchronizationSource(1, mySyncValue, mSyncItem);
		if (mSyncItem.getSyncType() == SynchType.TYPE_SYNC_E) {
			return;
		} else {
			Assert.fail("testGetSynchronizationSource is not correct");
		}
	}

	@Test
	public void testGetSynchronizationSource_None() throws EMException {

		SyncSourcesItem mSyncItem = new SyncSourcesItem();
		// Zero is one of two inputs expected to yield TYPE_NONE; the other test uses 268435456.
		int mySyncValue = 0;
		sut.getSynchronizationSource(1, mySyncValue, mSyncItem);
		if (mSyncItem.getSyncType() == SynchType.TYPE_NONE) {
			return;
		} else {
			Assert.fail("testGetSynchronizationSource is not correct");
		}
	}
	@Test
	public void testGetSynchronizationSource_None_1() throws EMException {

		SyncSourcesItem mSyncItem = new SyncSourcesItem();
		// A second input that the parser is expected to map to TYPE_NONE, distinct from the zero
		// case above.
		int mySyncValue = 268435456;
		sut.getSynchronizationSource(1, mySyncValue, mSyncItem);
		if (mSyncItem.getSyncType() == SynchType.TYPE_NONE) {
			return;
		} else {
			Assert.fail("testGetSynchronizationSource is not correct");
		}
	}

	@Test
	public void testGetSynchronizationSource_Internal() throws EMException {

		SyncSourcesItem mSyncItem = new SyncSourcesItem();
		int mySyncValue = 1048576;
		sut.getSynchronizationSource(1, mySyncValue, mSyncItem);
		if (mSyncItem.getSyncType() == SynchType.TYPE_INTERNAL_TIMING) {
			return;
		} else {
			Assert.fail("testGetSynchronizationSource is not correct");
		}
	}

	@Test
	public void testGetSynchronizationSource_Sync_Input() throws EMException {

		SyncSourcesItem mSyncItem = new SyncSourcesItem();
		// This value and 65535 in the RX clock test differ by one yet expect different types, so
		// the boundary between them is pinned down by the pair.
		int mySyncValue = 65536;
		sut.getSynchronizationSource(1, mySyncValue, mSyncItem);
		if (mSyncItem.getSyncType() == SynchType.TYPE_SYNC_INPUT) {
			return;
		} else {
			Assert.fail("testGetSynchronizationSource is not correct");
		}
	}

	@Test
	public void testGetSynchronizationSource_2MHZclock() throws EMException {

		SyncSourcesItem mSyncItem = new SyncSourcesItem();
		int mySyncValue = 16777216;
		sut.getSynchronizationSource(1, mySyncValue, mSyncItem);
		if (mSyncItem.getSyncType() == SynchType.TYPE_2_MHZ_CLOCK) {
			return;
		} else {
			Assert.fail("testGetSynchronizationSource is not correct");
		}
	}
	
	@Test
	public void testGetSynchronizationSource_RXClock() throws EMException {

		SyncSourcesItem mSyncItem = new SyncSourcesItem();
		// One below the sync input value of 65536, expected to give TYPE_RX_CLOCK instead.
		int mySyncValue = 65535;
		sut.getSynchronizationSource(1, mySyncValue, mSyncItem);
		if (mSyncItem.getSyncType() == SynchType.TYPE_RX_CLOCK) {
			return;
		} else {
			Assert.fail("testGetSynchronizationSource is not correct");
		}
	}

}
