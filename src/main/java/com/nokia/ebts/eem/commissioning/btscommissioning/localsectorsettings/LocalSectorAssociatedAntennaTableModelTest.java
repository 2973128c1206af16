/*
 * Unit tests for getValueAt of the local sector antenna table model. setUp builds a new empty list
 * and model before each test. Each test adds one antenna line after the model is constructed, so
 * the assertions depend on the model reading the list it was given.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class LocalSectorAssociatedAntennaTableModelTest {
	
	LocalSectorAssociatedAntennaTableModel sut = null;
	ArrayList<AntennaLine> antennaList = null;
	 
    @Before
    public void setUp() {
    	
    	antennaList = new ArrayList<AntennaLine>();
        sut = new LocalSectorAssociatedAntennaTableModel(antennaList);
    }
 
    @After
    public void tearDown() {
    	sut = null;
    }
 
	@Test
	public void testGetValueAt_1() {
		
		AntennaLine a = new AntennaLine();
		
		a.setFriendlyName("argRfAntenna_friendlyName");
		a.setMaxCapacity("NA");
		
		antennaList.add(a);
		String actual = sut.getValueAt(0, 0);
		
		Assert.assertEquals("argRfAntenna_friendlyName",actual);
	}
	
	@Test
	public void testGetValueAt_2() {
		
		AntennaLine a = new AntennaLine();
		
		a.setFriendlyName("argRfAntenna_friendlyName");
		a.setMaxCapacity("NA");
		
		antennaList.add(a);
		
		String actual = sut.getValueAt(0, 1);
		
		Assert.assertEquals("NA",actual);
	}

	@Test
	public void testGetValueAt_3() {
		
		AntennaLine a = new AntennaLine();
		
		a.setFriendlyName("argRfAntenna_friendlyName");
		a.setMaxCapacity("");

		antennaList.add(a);
		
		String actual = sut.getValueAt(0, 1);
		
		// An empty capacity must come back as an empty string.
		Assert.assertEquals("",actual);
	}

	@Test
	public void testGetValueAt_4() {
		
		AntennaLine a = new AntennaLine();
		
		a.setFriendlyName("argRfAntenna_friendlyName");
		a.setMaxCapacity("xyz");

		antennaList.add(a);
		
		// Column 2 is outside the two data columns, so an empty string is expected even though the
		// line has data.
		String actual = sut.getValueAt(0, 2);
		
		Assert.assertEquals("",actual);
	}
	
}
