package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests SynchType.isAddToPriorityNotAllowed, which is called on the type being added with the list
 * of sources already present. A true result means the add is refused. Lists holding TOP_PHASE are
 * expected to refuse, while lists of only INTERNAL_TIMING, RX_CLOCK or SYNC_INPUT are expected to
 * allow.
 */
public class SynchTypeTest {

	@Test
	/**
	 * test IsAddToPriorityNotAllowed method for Rx_Clock with incomming array contain  element SynchType as TOP_Phase
	 */
	public void testIsAddToPriorityNotAllowed_forRxclock() 
	{
		SyncSourcesItem mySyncSourcesItem= new SyncSourcesItem();
		// Only the sync type is set on the item, so each test depends on the method reading
		// nothing else from it.
		mySyncSourcesItem.setMySyncType(SynchType.TYPE_TOP_PHASE);
		// The list is copied into an ArrayList so the argument is a resizable list rather than the
		// fixed-size view returned by Arrays.asList.
		ArrayList<SyncSourcesItem> myArray=new ArrayList<SyncSourcesItem>(Arrays.asList(new SyncSourcesItem[]{mySyncSourcesItem}));
		boolean actualResult= SynchType.TYPE_RX_CLOCK.isAddToPriorityNotAllowed(myArray);
		// True is expected because a TOP_PHASE entry blocks adding RX_CLOCK.
		Assert.assertTrue("testIsAddToPriorityAllowed_forRxclock is not correct",actualResult);
	}
	
	/**
	 * test IsAddToPriorityNotAllowed method for Rx_Clock with incomming array contain  element SynchType as Internal_Timing and sync_input
	 */	
	@Test
	public void testIsAddToPriorityNotAllowed_forRxclock_1() 
	{		
		SyncSourcesItem mySyncSourcesItem= new SyncSourcesItem();
		mySyncSourcesItem.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
		SyncSourcesItem mySyncSourcesItem1= new SyncSourcesItem();
		mySyncSourcesItem1.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		ArrayList<SyncSourcesItem> myArray=new ArrayList<SyncSourcesItem>(Arrays.asList(new SyncSourcesItem[]{mySyncSourcesItem,mySyncSourcesItem1}));
		boolean actualResult= SynchType.TYPE_RX_CLOCK.isAddToPriorityNotAllowed(myArray);
		// False means RX_CLOCK may be added alongside INTERNAL_TIMING and SYNC_INPUT.
		Assert.assertFalse("testIsAddToPriorityAllowed_forRxclock is not correct",actualResult);
	}
	
	/**
	 * test IsAddToPriorityNotAllowed method for SYNC_INPUT with incomming array contains element SynchType as TOP_PHASE
	 */
	@Test
	public void testIsAddToPriorityNotAllowed_forSyncInput() 
	{
		SyncSourcesItem mySyncSourcesItem= new SyncSourcesItem();
		mySyncSourcesItem.setMySyncType(SynchType.TYPE_TOP_PHASE);
		ArrayList<SyncSourcesItem> myArray=new ArrayList<SyncSourcesItem>(Arrays.asList(new SyncSourcesItem[]{mySyncSourcesItem}));
		boolean actualResult= SynchType.TYPE_SYNC_INPUT.isAddToPriorityNotAllowed(myArray);
		Assert.assertTrue("testIsAddToPriorityNotAllowed_forSyncInput is not correct",actualResult);
	}
	
	/**
	 * test IsAddToPriorityNotAllowed method for SYNC_INPUT with incomming array contains element SynchType as Internal_Timing and Rx_Clcok
	 */
	@Test
	public void testIsAddToPriorityNotAllowed_forSyncInput_1() 
	{
		SyncSourcesItem mySyncSourcesItem= new SyncSourcesItem();
		mySyncSourcesItem.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
		SyncSourcesItem mySyncSourcesItem1= new SyncSourcesItem();
		mySyncSourcesItem1.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> myArray=new ArrayList<SyncSourcesItem>(Arrays.asList(new SyncSourcesItem[]{mySyncSourcesItem,mySyncSourcesItem1}));
		boolean actualResult= SynchType.TYPE_SYNC_INPUT.isAddToPriorityNotAllowed(myArray);
		// The list already contains RX_CLOCK, and SYNC_INPUT may still be added.
		Assert.assertFalse("testIsAddToPriorityNotAllowed_forSyncInput_1 is not correct",actualResult);
	}
	/**
	 * test IsAddToPriorityNotAllowed method for INTERNAL_TIMING with incomming array contains element SynchType as INTERNAL_TIMING and RX_CLCOK
	 */
	@Test
	public void testIsAddToPriorityNotAllowed_forInternalTiming() 
	{
		SyncSourcesItem mySyncSourcesItem= new SyncSourcesItem();
		mySyncSourcesItem.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
		SyncSourcesItem mySyncSourcesItem1= new SyncSourcesItem();
		mySyncSourcesItem1.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> myArray=new ArrayList<SyncSourcesItem>(Arrays.asList(new SyncSourcesItem[]{mySyncSourcesItem,mySyncSourcesItem1}));
		boolean actualResult= SynchType.TYPE_INTERNAL_TIMING.isAddToPriorityNotAllowed(myArray);
		// The list already contains an INTERNAL_TIMING entry, yet false is expected, so an entry
		// of the same type does not by itself block the add.
		Assert.assertFalse("testIsAddToPriorityNotAllowed_forInternalTiming is not correct",actualResult);
	}

	/**
	 * test IsAddToPriorityNotAllowed method for  TYPE_2_MHZ_CLOCK with incomming array contains  element SynchType as TOP_Phase
	 */
	@Test
	public void testIsAddToPriorityNotAllowed_for2MHZClock() 
	{
		SyncSourcesItem mySyncSourcesItem= new SyncSourcesItem();
		mySyncSourcesItem.setMySyncType(SynchType.TYPE_TOP_PHASE);
		ArrayList<SyncSourcesItem> myArray=new ArrayList<SyncSourcesItem>(Arrays.asList(new SyncSourcesItem[]{mySyncSourcesItem}));
		boolean actualResult= SynchType.TYPE_2_MHZ_CLOCK.isAddToPriorityNotAllowed(myArray);
		// TYPE_2_MHZ_CLOCK follows the same rule as RX_CLOCK and SYNC_INPUT: a single TOP_PHASE
		// entry refuses it.
		Assert.assertTrue("testIsAddToPriorityNotAllowed_for2MHZClock is not correct",actualResult);
	}
	/**
	 * test IsAddToPriorityNotAllowed method for TYPE_2_MHZ_CLOCK with incomming array contain  element SynchType as Internal_Timing and RX_CLock
	 */
	@Test
	public void testIsAddToPriorityNotAllowed_for2MHZClock_1() 
	{
		SyncSourcesItem mySyncSourcesItem= new SyncSourcesItem();
		mySyncSourcesItem.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
		SyncSourcesItem mySyncSourcesItem1= new SyncSourcesItem();
		mySyncSourcesItem1.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> myArray=new ArrayList<SyncSourcesItem>(Arrays.asList(new SyncSourcesItem[]{mySyncSourcesItem,mySyncSourcesItem1}));
		boolean actualResult= SynchType.TYPE_2_MHZ_CLOCK.isAddToPriorityNotAllowed(myArray);
		Assert.assertFalse("testIsAddToPriorityNotAllowed_for2MHZClock_1 is not correct",actualResult);
	}
	
	/**
	 * test IsAddToPriorityNotAllowed method for TYPE_SYNC_E with incomming array contain  element SynchType as TOP_Phase,TOP
	 */
	@Test
	public void testIsAddToPriorityNotAllowed_forSyncE() 
	{
		SyncSourcesItem mySyncSourcesItem= new SyncSourcesItem();
		mySyncSourcesItem.setMySyncType(SynchType.TYPE_TOP_PHASE);
		SyncSourcesItem mySyncSourcesItem1= new SyncSourcesItem();
		mySyncSourcesItem1.setMySyncType(SynchType.TYPE_TOP);
		ArrayList<SyncSourcesItem> myArray=new ArrayList<SyncSourcesItem>(Arrays.asList(new SyncSourcesItem[]{mySyncSourcesItem,mySyncSourcesItem1}));
		// Both TOP_PHASE and TOP are present, so this test does not show which of them alone
		// blocks SYNC_E.
		boolean actualResult= SynchType.TYPE_SYNC_E.isAddToPriorityNotAllowed(myArray);
		Assert.assertTrue("testIsAddToPriorityNotAllowed_forSyncE is not correct",actualResult);
	}

	/**
	 * test IsAddToPriorityNotAllowed method for TYPE_SYNC_E with incomming array contain  element SynchType as Internal_Timing and RX_clock
	 */
	@Test
	public void testIsAddToPriorityNotAllowed_forSyncE_1() 
	{
		SyncSourcesItem mySyncSourcesItem= new SyncSourcesItem();
		mySyncSourcesItem.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
		SyncSourcesItem mySyncSourcesItem1= new SyncSourcesItem();
		mySyncSourcesItem1.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> myArray=new ArrayList<SyncSourcesItem>(Arrays.asList(new SyncSourcesItem[]{mySyncSourcesItem,mySyncSourcesItem1}));
		boolean actualResult= SynchType.TYPE_SYNC_E.isAddToPriorityNotAllowed(myArray);
		Assert.assertFalse("testIsAddToPriorityNotAllowed_forSyncE1 is not correct",actualResult);
	}
	/**
	 * test IsAddToPriorityNotAllowed method for TYPE_TOP with incomming array contain  element SynchType as TOP_Phase,syncE
	 */
	@Test
	public void testIsAddToPriorityNotAllowed_forTop() 
	{
		SyncSourcesItem mySyncSourcesItem= new SyncSourcesItem();
		mySyncSourcesItem.setMySyncType(SynchType.TYPE_TOP_PHASE);
		SyncSourcesItem mySyncSourcesItem1= new SyncSourcesItem();
		mySyncSourcesItem1.setMySyncType(SynchType.TYPE_SYNC_E);
		ArrayList<SyncSourcesItem> myArray=new ArrayList<SyncSourcesItem>(Arrays.asList(new SyncSourcesItem[]{mySyncSourcesItem,mySyncSourcesItem1}));
		// Both TOP_PHASE and SYNC_E are present, so this test does not show which of them alone
		// blocks TOP.
		boolean actualResult= SynchType.TYPE_TOP.isAddToPriorityNotAllowed(myArray);
		Assert.assertTrue("testIsAddToPriorityNotAllowed_forTop is not correct",actualResult);
	}
	/**
	 * test IsAddToPriorityNotAllowed method for TYPE_TOP with incomming array contain  element SynchType as Internal_Timing,RX_clock
	 */
	@Test
	public void testIsAddToPriorityNotAllowed_forTop_1() 
	{
		SyncSourcesItem mySyncSourcesItem= new SyncSourcesItem();
		mySyncSourcesItem.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
		SyncSourcesItem mySyncSourcesItem1= new SyncSourcesItem();
		mySyncSourcesItem1.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> myArray=new ArrayList<SyncSourcesItem>(Arrays.asList(new SyncSourcesItem[]{mySyncSourcesItem,mySyncSourcesItem1}));
		boolean actualResult= SynchType.TYPE_TOP.isAddToPriorityNotAllowed(myArray);
		// TOP is allowed next to INTERNAL_TIMING and RX_CLOCK, matching every other _1 case.
		Assert.assertFalse("testIsAddToPriorityNotAllowed_forTop_1 is not correct",actualResult);
	}

}
