package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;

import java.awt.Color;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.mockito.Mockito;

/**
 * This class is Test implementation for manual test for SiteSpecificUIEX5 class
 *
 */
public class SiteSpecificUIEX5ManualTest extends TestCase
{
	private EMComboBoxEDT myJBTSSyncSourceComboBox = null;
	private  SiteSpecificUIEX5 objectUnderTest=null;
	/**
	 * Provides the runnable suite of tests
	 * 
	 * @return the runnable test suite
	 */
	public static Test suite()
	{
		// A JUnit 3 suite, so main can run this class with the text runner.
		TestSuite retval;
		retval = new TestSuite();
		
		retval.addTestSuite(SiteSpecificUIEX5ManualTest.class);
		
		return retval;
	}

	/**
	 * Runs the tests
	 * 
	 * @param args  unused, so far
	 */
	public static void main(String[] args)
	{
		TestRunner.run(suite());
	}
 
	/**
	 * Mocks SiteSpecificUIEX5 so that it returns a mocked JBTSSyncSourceComboBox.
	 *
	 */
	@Override
	protected void setUp() 
	{
		// Only getJBTSSyncSourceComboBox is stubbed, so the real combo-box creation in
		// SiteSpecificUIEX5 is not exercised.
		objectUnderTest = Mockito.mock(SiteSpecificUIEX5.class);
		EMComboBoxEDT mEMComboBoxEDT = Mockito.mock(EMComboBoxEDT.class);
		// Setters on a Mockito mock do nothing apart from recording the call.
		mEMComboBoxEDT.setForeground(Color.black);
		mEMComboBoxEDT.setBounds(200, 219, 160, 22);
		mEMComboBoxEDT.setVisible(true);
		Mockito.when(objectUnderTest.getJBTSSyncSourceComboBox()).thenReturn(mEMComboBoxEDT);
	}
	public void testgetJBTSSyncSourceComboBox_001() 
	{		
		myJBTSSyncSourceComboBox = objectUnderTest.getJBTSSyncSourceComboBox();
		assertNotNull("myJBTSSyncSourceComboBox is null now", myJBTSSyncSourceComboBox);
	}
}
