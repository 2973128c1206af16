/*
 * Unit tests for SnapshotsUtilities, checking how TRX names with beam suffixes such as "(B1)" and
 * "(B2)" are parsed. The expected results are: beam pairs in an included-objects string collapse
 * to one TRX number each, coverage feature text maps to an integer code, getTRXIndex returns the
 * beam number, and getTrxIDFromTRXNameStr returns the TRX number as a string.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.EMConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner together with PrepareForTest loads EMConstants through PowerMock's class loader,
 * so its static behaviour can be changed in these tests.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest(EMConstants.class)
public class SnapshotsUtilitiesTest {

	SnapshotsUtilities sut;
	SnapshotsUtilities.SnapshotsUtilitiesBuilder builder;

	@Before
	public void setUp(){
		this.sut = new SnapshotsUtilities();
		// The inner builder needs an outer instance, so it is created through sut.
		this.builder = sut.new SnapshotsUtilitiesBuilder();
	}

	@Test
	public void getIncludedObjectsTest() {
		//Arrange
		String includedObjects= "TRX1(B2), TRX1(B1), TRX3(B2), TRX3(B1), TRX5(B2), TRX5(B1)";
		this.builder.getMessage(ResourceBundleType.BEAM_1);
		this.builder.getMessage(ResourceBundleType.BEAM_1);
		this.builder.getMessage(ResourceBundleType.BEAM_1_TRX_VISIBLE_IDENTIFER);
		this.builder.getMessage(ResourceBundleType.BEAM_2_TRX_VISIBLE_IDENTIFER);
		this.builder.getMessage(ResourceBundleType.MAIN);
		//Act
		Set<Integer>  actual= this.sut.getIncludedObjects(includedObjects);
		//Assert
		final Set<Integer> expectedTRXList = new LinkedHashSet<Integer>();
		expectedTRXList.add(1);
		expectedTRXList.add(3);
		expectedTRXList.add(5);
		// "TRX1(B2)" and "TRX1(B1)" both give 1, and the same holds for 3 and 5, so the six
		// entries become three numbers. Leading spaces after the commas must not stop the parsing.
		Assert.assertEquals(expectedTRXList, actual);

	}

	@Test
	public void getCoverageFeatureTest_1(){
		//Arrange
		String coverageFeature="Disabled";
		//Act
		int actual= this.sut.getCoverageFeature(coverageFeature);
		//Assert
		int expectedResult = 0;
		// The text "Disabled" is expected to give 0, and "Smart Dual Beam" is expected to give 6.
		Assert.assertEquals(expectedResult, actual);
	}

	@Test
	public void getCoverageFeatureTest_2(){
		//Arrange
		String coverageFeature="Smart Dual Beam";
		//Act
		int actual= this.sut.getCoverageFeature(coverageFeature);
		//Assert
		int expectedResult = 6;
		Assert.assertEquals(expectedResult, actual);
	}

	@Test
	public void getTRXIndexTest_1(){
		//Arrange
		String trxId = "TRX1(B1)";
		//Act
		int actual = this.sut.getTRXIndex(trxId);
		// Index 1 comes from the "(B1)" beam suffix; the next test expects 2 from "(B2)" even
		// though the TRX number is 1 in both.
		int  expectedResult = 1;
		//Assert
		Assert.assertEquals(expectedResult, actual);
	}

	@Test
	public void getTRXIndexTest_2(){
		//Arrange
		String trxId = "TRX1(B2)";
		//Act
		int actual = this.sut.getTRXIndex(trxId);
		//Assert
		int expectedResult = 2;
		Assert.assertEquals(expectedResult, actual);
	}

	@Test
	public void getTrxIDFromTRXNameStrTest(){
		//Arrange
		String trxName ="TRX1(B1)";
		//Act
		String actuall = this.sut.getTrxIDFromTRXNameStr(trxName);
		//Assert
		String expectedResult="1"	;
		// Only the digits between "TRX" and the parenthesis are returned, so both beams of TRX1
		// give "1".
		Assert.assertEquals(expectedResult, actuall);
	}

	@Test
	public void getTrxIDFromTRXNameStrTest_1(){
		//Arrange
		String trxName = "TRX1(B2)";
		//Act
		String acutalResult = this.sut.getTrxIDFromTRXNameStr(trxName);
		String expectedResult="1";
		//Assert
		Assert.assertEquals(expectedResult, acutalResult);
	}

	@After
	public void tearDown(){
		sut = null;
	}

}
