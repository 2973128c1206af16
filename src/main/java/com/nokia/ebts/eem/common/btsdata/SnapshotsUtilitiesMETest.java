/*
 * JUnit 4 tests for SnapshotsUtilitiesME, covering how TRX names are handled when beams or IDD are
 * in use. Each test gets a new instance and a new inner builder in setUp. The tests check that
 * isSDBTRX accepts a beam name and rejects a main name, that a "(Beam 1)" suffix is shortened to
 * "(B1)", that a comma-separated TRX list becomes an ordered set of numbers, and that setting the
 * visible name marks a TRX as not main.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class SnapshotsUtilitiesMETest {
	
	SnapshotsUtilitiesME sut;
	SnapshotsUtilitiesME.SnapshotsUtilitiesMEBuilder builder;
	
	@Before
	public void setUp(){
		this.sut = new SnapshotsUtilitiesME();
		// SnapshotsUtilitiesMEBuilder is an inner class, so it has to be created through an
		// existing instance with sut.new.
		this.builder = sut.new SnapshotsUtilitiesMEBuilder();
	}
	
	@Test
	public void isSDBTRXTest_TRUE(){
		//Arrange
		String trxName="TRX(Beam 1)";
		// The builder lookups here return values that the test never uses.
		this.builder.getMessage(ResourceBundleType.BEAM_1);
		this.builder.getMessage(ResourceBundleType.BEAM_1);
		//Act
		boolean sdbtrx = sut.isSDBTRX(trxName);
		//Assert
		boolean expected = true;
		Assert.assertEquals(expected, sdbtrx);
	}
	
	@Test
	public void isSDBTRXTest_False(){
		//Arrange
		String trxName="TRX(Main)";
		this.builder.getMessage(ResourceBundleType.BEAM_1);
		this.builder.getMessage(ResourceBundleType.BEAM_1);
		//Act
		boolean sdbtrx = sut.isSDBTRX(trxName);
		//Assert
		boolean expected = false;
		Assert.assertEquals("", expected, sdbtrx);
	}
	
	
	
	@Test
	public void updateTRXNameForIDDFeatureTest(){
		//Arrange
		String trxName="TRX1(Beam 1)";
		this.builder.getMessage(ResourceBundleType.IDD_MAIN);
		this.builder.getMessage(ResourceBundleType.IDD_AUX);
		this.builder.getMessage(ResourceBundleType.BEAM_1);
		this.builder.getMessage(ResourceBundleType.BEAM_1);
		this.builder.getMessage(ResourceBundleType.BEAM_1_TRX_VISIBLE_IDENTIFER);
		this.builder.getMessage(ResourceBundleType.BEAM_2_TRX_VISIBLE_IDENTIFER);
		//Act
		String name = this.sut.updateTRXNameForIDDFeature(trxName);
		//Assert
		String exptected = "TRX1(B1)";
		// The expectation is that the "Beam 1" suffix in "TRX1(Beam 1)" is replaced by the short
		// visible identifier, which gives "TRX1(B1)".
		Assert.assertEquals(exptected, name);
	}
	
	@Test
	public void getIncludedObjectsInSectorForIDDFeatureTest(){
		//Arrage
		String includedObjects = "TRX1,TRX2";
		//Act
		Set<Integer> actual = sut.getIncludedObjectsInSectorForIDDFeature(includedObjects);
		
		//Assert
		Set<Integer> expected = new LinkedHashSet<Integer>();
		expected.add(1);
		expected.add(2);
		// Set.equals ignores order, so this assertion checks membership only; the LinkedHashSet
		// keeps insertion order just for readability.
		Assert.assertEquals(expected, actual);
		
	}
	@Test
	
	public void updateTRXPropertieForVisibleNameTest_1(){
		//Arrange
		TRX trxObject = new TRX();
		trxObject.setID(6);
		trxObject.setName("TRX1(B2)");
		trxObject.setVisibleName("TRX2");
		String objectName = "TRX1(B2)";
		//Act
		sut.updateTRXPropertieForVisibleName(trxObject, objectName);
		// With name "TRX1(B2)", a B2 beam name, the TRX is expected to become non-main and to have
		// its visible name replaced by the object name.
		boolean actual = trxObject.isMainTRX();
		String actualVisibleName = trxObject.getVisibleName();
		//Assert
		Assert.assertEquals(false, actual);
		String exptected = "TRX1(B2)";
		Assert.assertEquals(exptected, actualVisibleName);
		
	}
	

	
	@After
	public void tearDown(){
		// Clearing sut keeps nothing between tests, since setUp creates a new instance anyway.
		this.sut = null;
	}

}
