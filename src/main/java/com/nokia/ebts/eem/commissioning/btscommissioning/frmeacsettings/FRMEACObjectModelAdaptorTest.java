/*
 * Exercises FRMEACObjectModelAdaptor against a hand-built data model in which only one RF chain
 * with one FRM carries data. The model stub reports two chains but yields null for the second
 * position, and each chain stub reports two FRMs but yields null for the second. setUp gives every
 * test a fresh adaptor over a new stub, and tearDown clears the VectorAppender before the base
 * tear-down. testFetchAllObjects checks the first three entries of the view object list in order
 * (chain, chain label, FRM) and the configuration state the adaptor derives for each of the four
 * EAC lines. testGetViewObjectById skips fetching altogether by injecting a list through
 * reflection, then checks lookup by id.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.example.radioTypes.RadioType;

public class FRMEACObjectModelAdaptorTest extends EMTest
{

	// general data. we initialize these in the setup method
	private FRMEACObjectModelAdaptor classUnderTest = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		this.classUnderTest = new FRMEACObjectModelAdaptor(
				new FRMEACDataModelStub());
	}

	@Override
	protected void tearDown() throws Exception {
		VectorAppender.clearAppender();
		super.tearDown();
	}

	/**
	 * Method to test fetch all objects
	 */
	public void testFetchAllObjects() {
		try {
			ArrayList<ViewObject> viewObjectList = this.classUnderTest
					.fetchAllObjects();
			viewObjectList.iterator();
			int i = 0;
			// The stubs yield one populated chain holding one populated FRM, and the adaptor is
			// expected to produce 12 view objects from that; only the first three are inspected
			// below.
			assertEquals("View object list conatins incorrect objects.", 12,
					viewObjectList.size());
			// Index 0 is the chain itself, and it is its own parent, so its parent id equals its
			// object id.
			ViewObject rfChainViewObject = viewObjectList.get(0);
			assertEquals("RFChain default selection is not false",
					DefaultSelectedStateEnum.DEFAULT_UNSELECTED,
					rfChainViewObject.getMyDefaultSelectedState());
			assertFalse("RFChain selected state is not false",
					rfChainViewObject.getSelectedState());
			assertFalse("RFChain default mouse over is not false",
					rfChainViewObject.getMouseOver());
			assertEquals("RFChain level is not none",
					"None", rfChainViewObject.getLevel());
			assertEquals(
					"RFChain object ID is not same as RF_CHAIN_displayComponent_1",
					"RF_CHAIN_displayComponent_1", rfChainViewObject.getObjectId());
			assertEquals("Object type is not RF Chain", ObjectTypeEnum.FRMChain,
					rfChainViewObject.getObjectType());
			assertEquals(
					"RFChain object parent is not itself that is RF_CHAIN_displayComponent_1",
					"RF_CHAIN_displayComponent_1", rfChainViewObject.getParent());
			LinkedHashMap<String, ArrayList<String>> rfchainPropertyMap = rfChainViewObject
					.getPropertyMap();
			assertEquals("Link ID is not 1", "1",
					rfchainPropertyMap.get("LinkID").get(0));

			// Index 1 is the chain's name label; it is also its own parent and carries the same
			// LinkID as the chain.
			ViewObject rfChainLabelViewObject = viewObjectList.get(1);
			assertEquals("RFChainLabel default selection is not false",
					DefaultSelectedStateEnum.DEFAULT_UNSELECTED,
					rfChainLabelViewObject.getMyDefaultSelectedState());
			assertFalse("RFChainLabel selected state is not false",
					rfChainLabelViewObject.getSelectedState());
			assertFalse("RFChainLabel default mouse over is not false",
					rfChainLabelViewObject.getMouseOver());
			assertEquals("RFChainLabel level is not none",
					"None",
					rfChainLabelViewObject.getLevel());
			assertEquals(
					"RFChainLabel object ID is not same as RF_CHAIN_NAME_LABEL_OBJ_1",
					"RF_CHAIN_NAME_LABEL_OBJ_1",
					rfChainLabelViewObject.getObjectId());
			assertEquals(
					"Object type is not RF Chain Label",
					ObjectTypeEnum.RF_CHAIN_NAME_LABEL_OBJ,
					rfChainLabelViewObject.getObjectType());
			assertEquals(
					"RFChain label object parent is not itself that is RF_CHAIN_NAME_LABEL_OBJ_1",
					"RF_CHAIN_NAME_LABEL_OBJ_1",
					rfChainLabelViewObject.getParent());
			LinkedHashMap<String, ArrayList<String>> rfchainLabelPropertyMap = rfChainLabelViewObject
					.getPropertyMap();
			assertEquals("Link ID is not 1", "1",
					rfchainLabelPropertyMap.get("LinkID").get(0));

			// Index 2 is the FRM detail object, whose id ends in 1.1 and whose module name is
			// expected to be FXDA.1.1, built from the FRM stub's identifier.
			ViewObject frmViewObject = viewObjectList.get(2);
			assertEquals("FRM default selection is not false",
					DefaultSelectedStateEnum.DEFAULT_UNSELECTED,
					frmViewObject.getMyDefaultSelectedState());
			assertFalse("FRM selected state is not false",
					frmViewObject.getSelectedState());
			assertFalse("FRM default mouse over is not false",
					frmViewObject.getMouseOver());
			assertEquals(
					"FRM object ID is not same as FRM_DETAIL_OBJ_1",
					"FRM_DETAIL_OBJ_1.1",
					frmViewObject.getObjectId());
			assertEquals("FRM object level is not none",
					"None", frmViewObject.getLevel());
			assertEquals("Object type is not FRM",
					ObjectTypeEnum.FRM_DETAIL_OBJ,
					frmViewObject.getObjectType());
			// The FRM object has its chain object as parent.
			assertEquals(
					"FRM object parent is not itself that is RF_CHAIN_displayComponent_1",
					"RF_CHAIN_displayComponent_1", frmViewObject.getParent());

			LinkedHashMap<String, ArrayList<String>> frmPropertyMap = frmViewObject
					.getPropertyMap();
			assertEquals("Link ID is not 1", "1",
					frmPropertyMap.get("LinkID").get(0));
			assertEquals("PositionInChain is not 1",
					"1",
					frmPropertyMap.get("PositionInChain")
							.get(0));
			assertEquals("ModuleName is not FXxx 1.1", "FXDA.1.1", frmPropertyMap
					.get("ModuleName").get(0));
			// The four EAC items set up in getFRMByPosition are chosen so that each line lands in
			// a different state: item 1 has a description and is used in GERAN
			// (COMPLETE_AND_IN_USE), item 2 has a description but is not used
			// (COMPLETE_AND_NOT_IN_USE), item 3 has an empty description (INCOMPLETE), and item 4
			// has an empty description and null mapping, polarity and severity (UNCONFIGURED).
			assertEquals("EAC1_StateIcon is not UNCONFIGURED",
					EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE
							.toString(),
					frmPropertyMap
							.get("EAC1_ConfigState")
							.get(0));
			assertEquals("EAC2_StateIcon is not COMPLETE_AND_NOT_IN_USE",
					EACLineConfigurationStateEnum.COMPLETE_AND_NOT_IN_USE
							.toString(),
					frmPropertyMap
							.get("EAC2_ConfigState")
							.get(0));
			assertEquals("EAC3_StateIcon is not COMPLETE_AND_IN_USE",
					EACLineConfigurationStateEnum.INCOMPLETE.toString(),
					frmPropertyMap
							.get("EAC3_ConfigState")
							.get(0));
			assertEquals("EAC4_StateIcon is not INCOMPLETE",
					EACLineConfigurationStateEnum.UNCONFIGURED.toString(),
					frmPropertyMap
							.get("EAC4_ConfigState")
							.get(0));

		} catch (Exception e) {
			// Any exception from fetching is logged and then turned into a test failure instead of
			// a test error.
			EMLogger.logError("Exception in fetching all objects", e);
			fail("Unexpected exception occured " + e.getMessage());
		}
	}

	/**
	 * Test the view objects are always returned for the same object id
	 */
	public void testGetViewObjectById() {
		// Two view objects with known ids are built by hand so the lookup can be tested without
		// running fetchAllObjects.
		ArrayList<ViewObject> viewObjects = new ArrayList<ViewObject>();
		ViewObject vob1 = new ViewObject();
		vob1.setObjectId("testVob1");
		viewObjects.add(vob1);

		ViewObject vob2 = new ViewObject();
		vob2.setObjectId("testVob2");
		viewObjects.add(vob2);

		// set the view object list
		ReflectionHelper.setValueOfField("viewObjectList", viewObjects,
				FRMEACObjectModelAdaptor.class, this.classUnderTest);

		// The injected list is searched by id, and the very vob1 instance is expected back.
		ViewObject vob3 = this.classUnderTest.getViewObjectById("testVob1");
		// vob 1 requested - we gave vob1 - should be ok
		assertEquals("failed", vob1, vob3);

		// An id that is absent from the list yields null rather than an exception.
		vob3 = this.classUnderTest.getViewObjectById("testVobx");
		// non existent vob requested
		assertEquals("", null, vob3);

	}

	/**
	 * The stub overrides only the chain count and the chain lookup; its constructor does nothing,
	 * so all other FRMEACDataModel behaviour is the base class's.
	 */
	private class FRMEACDataModelStub extends FRMEACDataModel
	{

		public FRMEACDataModelStub() {

		}

		@Override
		public int getNumberOfRFChains() {
			return 2;
		}

		@Override
		public RFChain getRFChainByPosition(LinkIdEnum rfChainPosition) {
			// Position RP3_2 yields null, so the second of the two reported chains is absent.
			// Every other position gets a new chain stub, always built with RP3_1 whatever
			// position was requested.
			if (LinkIdEnum.RP3_2.equals(rfChainPosition)) {
				return null;
			}
			return new RFChainStub(LinkIdEnum.RP3_1);
		}
	}

	/**
	 * The chain stub reports two FRMs, of which only the first is populated.
	 */
	private class RFChainStub extends RFChain {

		public RFChainStub(LinkIdEnum linkID) {
			super(linkID, 0);
		}

		@Override
		public int getNumberOfFRMs() {
			return 2;
		}

		@Override
		public FRM getFRMByPosition(PositionInChainEnum frmPosition) {
			// The second position yields null, mirroring the model stub, so each chain has only
			// one FRM with data.
			if (PositionInChainEnum.POS_IN_CHAIN_2.equals(frmPosition)) {
				return null;
			}
			// The FRM's radio type comes from the shared RadioTypesDataProvider instance, so this
			// stub depends on that provider resolving FXDA.
			RadioTypesDataProvider radioProvider = RadioTypesDataProvider
					.getInstance();
			RadioType radioType = radioProvider
					.getRadioType("FXDA");
			// A new FRM is built on each call, fixed at RP3_1 and the first chain position. The
			// EAC lines fetched below belong to this FRM, so setting items on them fills in the
			// FRM that is returned.
			FRM frm = new FRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1,
					radioType);
			frm.setIdentifier("FXDA");
			frm.setSModId(1);
			EACItem eItem1 = new EACItem();
			eItem1.setDescr("abc");
			eItem1.setId(IdEnum.ID_1);
			eItem1.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);
			eItem1.setPolarity(PolarityEnum.CLOSED);
			eItem1.setSeverity(SeverityEnum.MAJOR);
			eItem1.setUsedInGeran(UsedInGeranEnum.TRUE);
			EACLine eacLine = frm.getEACLine(IdEnum.ID_1);
			eacLine.setEacItem(eItem1);

			EACItem eItem2 = new EACItem();
			eItem2.setDescr("abc");
			eItem2.setId(IdEnum.ID_2);
			eItem2.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);
			eItem2.setPolarity(PolarityEnum.CLOSED);
			eItem2.setSeverity(SeverityEnum.MAJOR);
			eItem2.setUsedInGeran(UsedInGeranEnum.FALSE);
			eacLine = frm.getEACLine(IdEnum.ID_2);
			eacLine.setEacItem(eItem2);

			EACItem eItem3 = new EACItem();
			eItem3.setDescr("");
			eItem3.setId(IdEnum.ID_3);
			eItem3.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);
			eItem3.setPolarity(PolarityEnum.CLOSED);
			eItem3.setSeverity(SeverityEnum.MAJOR);
			eItem3.setUsedInGeran(UsedInGeranEnum.TRUE);
			eacLine = frm.getEACLine(IdEnum.ID_3);
			eacLine.setEacItem(eItem3);

			EACItem eItem4 = new EACItem();
			eItem4.setDescr("");
			eItem4.setId(IdEnum.ID_4);
			// The nulls here, together with the empty description, are what the test expects to be
			// read as UNCONFIGURED.
			eItem4.setObjectMappingForAlarm(null);
			eItem4.setPolarity(null);
			eItem4.setSeverity(null);
			eItem4.setUsedInGeran(UsedInGeranEnum.FALSE);
			eacLine = frm.getEACLine(IdEnum.ID_4);
			eacLine.setEacItem(eItem4);
			return frm;
		}

	}

}
