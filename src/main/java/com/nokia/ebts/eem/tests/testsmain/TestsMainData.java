/*
 * Holds one MIV value per test type in a map that is created at construction.
 */
package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.tests.testscommon.TestType;

import java.util.HashMap;

public class TestsMainData {
	
	/** This represent TestType and its corresponding MIV value */
	private HashMap<TestType,MIV> myTestTypesInfoMap = null;
	
	public TestsMainData() {
		myTestTypesInfoMap = new HashMap<TestType, MIV>();
	}

	/**
	 * Returns the live map, not a copy, so callers' changes affect this object.
	 */
	public HashMap<TestType, MIV> getMyTestTypeInfoMap(){
		return myTestTypesInfoMap;
	}
	
	/**
	 * A repeated test type replaces its earlier MIV.
	 */
	public void setTestType(TestType inTestType, MIV inMiv){		
		myTestTypesInfoMap.put(inTestType, inMiv);
	}	
}
