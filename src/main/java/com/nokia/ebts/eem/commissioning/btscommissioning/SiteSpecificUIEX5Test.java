package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class SiteSpecificUIEX5Test 
{	
	private EMComboBoxEDT myJBTSSyncSourceComboBox = null;
	private  SiteSpecificUIEX5 sut=null;
	/**
	* Creates the real SiteSpecificUIEX5, so the test runs its lazy combo box getter.
	* 
	*/
	@Before
	public void setUp() 
	{
		sut = new SiteSpecificUIEX5();
	}
	
	/**
	 * The fields are cleared after each test so no UI carries over into the next.
	 */
	@After
	public void tearDown() 
	{
		myJBTSSyncSourceComboBox = null;
		sut = null;
	}
	
	@Test
	public void testgetJBTSSyncSourceComboBox_001() 
	{		
		myJBTSSyncSourceComboBox = sut.getJBTSSyncSourceComboBox();
		Assert.assertNotNull("myJBTSSyncSourceComboBox is null now", myJBTSSyncSourceComboBox);
		// The getter creates the combo box once, with the two sync sources in order.
		Assert.assertSame(myJBTSSyncSourceComboBox, sut.getJBTSSyncSourceComboBox());
		Assert.assertEquals(2, myJBTSSyncSourceComboBox.getItemCount());
		Assert.assertEquals(BtsSyncSourceTypeEnum.BSC_DEFINED.getSCFBtsSyncSourceTypeViewStr(),
				myJBTSSyncSourceComboBox.getItemAt(0));
		Assert.assertEquals(BtsSyncSourceTypeEnum.PPS_TOD_NODEB.getSCFBtsSyncSourceTypeViewStr(),
				myJBTSSyncSourceComboBox.getItemAt(1));
	}
	
}
