/*
 * Checks the constraint strings that getConstraint builds for each tag on an RMLayoutManager.
 * Every test fills a ViewObject property map with one-element string lists, calls getConstraint
 * with a tag, and compares the result with a fixed string. Most branches read one numeric property
 * and subtract one, so each test's input and expected value differ by exactly that step. The
 * sector group test also registers a location on SectorLocationHandler before the call, because
 * that branch asks the handler for the height.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Before;

/*
 * This is a test class for testing layout manager interface.
 */
public class LayoutManagerInterfaceTest extends EMTest {

	private RMLayoutManager classUnderTest = null;
	private static final String anyValue = "Any Value";
	private static final String constraint1 = "cell 0 2,top";
	private static final String constraintForSector = "pos 0 124";

	@Override
	@Before
	public void setUp() throws Exception {
		super.setUp();
		// A new manager is built before each test, so no test sees another's instance.
		classUnderTest = new RMLayoutManager();

	}

	@Override
	@After
	public void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * test get constraint any value.
	 */
	public void testgetConstraintAnyValue() {
		ViewObject viewObj = new ViewObject();
		String myConstraintString = classUnderTest.getConstraint(viewObj,
				anyValue);
		// No branch matches this tag, so getConstraint returns it unchanged and never reads the
		// empty ViewObject's property map.
		assertTrue(anyValue.equals(myConstraintString));

	}

	/**
	 * test frm collapse constraint.
	 */

	public void testgetConstraintFRM_COLLAPSE_CONSTRAINT() {

		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();

		// This branch reads only "Position in chain", so the RP3 port entry has no effect on the
		// result.
		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(),
				mylistRp3Port);

		mylistPositionInChain.add("2");
		layoutMapforViewObject.put("Position in chain".toString(),
				mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);

		String myConstraintString = classUnderTest.getConstraint(addedObject,
				"#FRM_COLLAPSE_OBJ");

		// Position in chain 2 becomes 2 - 1 = 1, giving "cell 0 1,gapleft 0".
		assertTrue("cell 0 1,gapleft 0".equals(myConstraintString));

	}
	/*
	 * frm details expanded buffer
	 */

	public void testgetConstraintAnyValueFRM_DETAILS_EXPANDED_CONSTRAINT() {

		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();

		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(),
				mylistRp3Port);

		mylistPositionInChain.add("3");
		layoutMapforViewObject.put("Position in chain".toString(),
				mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);

		String myConstraintString = classUnderTest.getConstraint(addedObject,
				"#FRM_DETAILS_EXPANDED");

		// Position 3 becomes row 2, and the expanded tag adds ",top" after the gap.
		assertTrue("cell 0 2,gapleft 0,top".equals(myConstraintString));

	}

	/*
	 * frm constraint for port
	 */
	public void testgetConstraintAnyValueFRM_MHA_CONSTRAINTForport1() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();

		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(),
				mylistRp3Port);

		mylistPositionInChain.add("1");
		// The list goes under "Port Position", the key the "#FRM_MHA" branch reads through the
		// private getConstraint.
		layoutMapforViewObject.put("Port Position".toString(),
				mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);

		String myConstraintString = classUnderTest.getConstraint(addedObject,
				"#FRM_MHA");

		// Port position 1 is special-cased to the offset -1 instead of using the formula.
		assertTrue("pos 0 -1".equals(myConstraintString));

	}
	/*
	 * frm constraint for port 3
	 */

	public void testgetConstraintAnyValueFRM_MHA_CONSTRAINTForport3() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();
		ArrayList<String> mylistPositionInChain = new ArrayList<String>();

		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(),
				mylistRp3Port);

		mylistPositionInChain.add("3");
		layoutMapforViewObject.put("Port Position".toString(),
				mylistPositionInChain);
		addedObject.setPropertyMap(layoutMapforViewObject);

		String myConstraintString = classUnderTest.getConstraint(addedObject,
				"#FRM_MHA");

		// Port position 3 gives (3 - 1) * 18 - 2 = 34, so the result is "pos 0 34".
		assertTrue("pos 0 34".equals(myConstraintString));

	}

	/*
	 * frm chain constraint
	 */

	public void testgetConstraintAnyValueFRM_CHAIN_CONSTRAINT() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();

		mylistRp3Port.add("1");
		layoutMapforViewObject.put("RP3 Port Number".toString(),
				mylistRp3Port);

		addedObject.setPropertyMap(layoutMapforViewObject);

		String myConstraintString = classUnderTest.getConstraint(addedObject,
				"#CONSTARINT_RFM_CHAIN");

		// RP3 port 1 becomes row 0, giving "cell 0 0,top".
		assertTrue("cell 0 0,top".equals(myConstraintString));

	}
	/*
	 * sector collapse
	 */

	public void testgetConstraintAnyValueSECTOR_COLLAPSE_CONSTRAINT() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();

		mylistRp3Port.add("1");
		layoutMapforViewObject.put("Sector Antenna Port Order",
				mylistRp3Port);

		addedObject.setPropertyMap(layoutMapforViewObject);

		String myConstraintString = classUnderTest.getConstraint(addedObject,
				"#SECTOR_COLLAPSE");

		// Here the decremented value goes in the first cell coordinate, not the second, but with
		// order 1 both coordinates are 0, so this input cannot tell the two apart.
		assertTrue("cell 0 0,gapleft 0".equals(myConstraintString));

	}
	/*
	 * sector antenna test
	 */

	public void testgetConstraintAnyValueSECTOR_ANTENNA_CONSTRAINT() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> mylistRp3Port = new ArrayList<String>();

		mylistRp3Port.add("3");
		// "Sector Order" 3 becomes 2. If the key were missing, the branch would fall back to "1"
		// and give row 0.
		layoutMapforViewObject.put("Sector Order", mylistRp3Port);

		addedObject.setPropertyMap(layoutMapforViewObject);

		String myConstraintString = classUnderTest.getConstraint(addedObject,
				"#SECTOR_ANTENNA");

		assertTrue("cell 0 2,top".equals(myConstraintString));

	}

	/**
	 * sector panel test
	 */

	public void testgetConstraintAnyValueSECTOR_GROUP_PANEL_CONSTRAINT() {
		ViewObject addedObject = new ViewObject();
		LinkedHashMap<String, ArrayList<String>> layoutMapforViewObject = new LinkedHashMap<String, ArrayList<String>>();

		SectorLocationHandler sectorLocHandler = SectorLocationHandler
				.getInstance();

		ArrayList<String> mylistRp3Port = new ArrayList<String>();

		mylistRp3Port.add("3");
		// Both keys share one list, so the RP3 port and the position in chain are both 3.
		layoutMapforViewObject.put("Position in chain", mylistRp3Port);
		layoutMapforViewObject.put("RP3 Port Number", mylistRp3Port);

		addedObject.setPropertyMap(layoutMapforViewObject);

		// getConstraint fetches its handler from SectorLocationHandler.getInstance, so the
		// expected 124 depends on this location being added to that handler before the call.
		sectorLocHandler.addFRMLocation(3, 2, 6);
		String myConstraintString = classUnderTest.getConstraint(addedObject,
				"#SECTOR_GROUP_PANEL");

		// The expected value comes from getSectorGroupLocation with the "EXPANDED" level for port
		// 3, position 3.
		assertTrue("pos 0 124".equals(myConstraintString));

	}

}
