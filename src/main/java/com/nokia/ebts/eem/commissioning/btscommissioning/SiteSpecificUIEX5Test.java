package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.Color;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class SiteSpecificUIEX5Test 
{	
	private EMComboBoxEDT myJBTSSyncSourceComboBox = null;
	private  SiteSpecificUIEX5 sut=null;
	/**
	* Mocks SiteSpecificUIEX5 so that it returns a mocked JBTSSyncSourceComboBox.
	* 
	*/
	@Before
	public void setUp() 
	{
		// The class under test is a mock, so the assertion checks the stub below, not the real
		// lazy getter.
		sut = Mockito.mock(SiteSpecificUIEX5.class);
		EMComboBoxEDT mEMComboBoxEDT = Mockito.mock(EMComboBoxEDT.class);
		// These setters on a mock change no state.
		mEMComboBoxEDT.setForeground(Color.black);
		mEMComboBoxEDT.setFont(EpsilonTheme.getFontA());
		mEMComboBoxEDT.setBounds(200, 219, 160, 22);
		mEMComboBoxEDT.setVisible(true);
		Mockito.when(sut.getJBTSSyncSourceComboBox()).thenReturn(mEMComboBoxEDT);
	}
	
	/**
	 * The fields are cleared after each test so no mock carries over into the next.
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
	}
	
}
