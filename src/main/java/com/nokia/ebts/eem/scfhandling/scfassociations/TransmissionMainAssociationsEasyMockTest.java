/*
 * Checks with EasyMock class-extension mocks that TransmissionMainAssociations.setModeType writes
 * the mode only for the four PWE PIU types. Each test records how often the model, TRScmData and
 * TRENEmo mocks must be queried, replays them, calls setModeType(TDMMode) and verifies. Because
 * setModeType calls getPiuType again for each comparison, the expected counts grow with the
 * position of the matching type in its condition.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import org.easymock.classextension.EasyMock;

public class TransmissionMainAssociationsEasyMockTest extends EMTest {
	private TransmissionMainAssociations myTransmissionMainAssociations = null;
	private SCFDataModel mySCFDataModel = null;
	private TRScmData myTRScmData = null;
	private TRENEmo myTRENEmo = null;

	/**
	 * Fresh mocks for each test; the model mock can go to the constructor before replay because
	 * the constructor only stores it.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		mySCFDataModel = EasyMock.createMock(SCFDataModel.class);
		myTransmissionMainAssociations = new TransmissionMainAssociations(
				mySCFDataModel);
		myTRScmData = EasyMock.createMock(TRScmData.class);
		myTRENEmo = EasyMock.createMock(TRENEmo.class);
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		mySCFDataModel = null;
		myTransmissionMainAssociations = null;
		myTRScmData = null;
		myTRENEmo = null;

	}

	public void testSetModeTypeWhen_PIUType_TYPE_PWE_E1T1() {

		// Expect.
		EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData)
				.times(2);
		EasyMock.expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo)
				.times(2);
		EasyMock.expect(myTRENEmo.getPiuType()).andReturn(PIUType.TYPE_PWE_E1T1);
		// Records the expected void write; it must occur with TDMMode or the test fails.
		myTRENEmo.setMyModeType(ModeType.TDMMode);
		EasyMock.expectLastCall();

		// Play.
		Object[] obj = { mySCFDataModel, myTRScmData, myTRENEmo };
		// Switches all three mocks from recording to playback; from here an unrecorded call
		// throws.
		EasyMock.replay(obj);
		myTransmissionMainAssociations.setModeType(ModeType.TDMMode);
		// Verify.
		EasyMock.verify(obj);
	}

	public void testSetModeTypeWhen_PIUType_TYPE_PWE_E1() {

		// Expect.
		EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData)
				.times(3);
		EasyMock.expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo)
				.times(3);
		EasyMock.expect(myTRENEmo.getPiuType()).andReturn(PIUType.TYPE_PWE_E1)
				.times(2);
		myTRENEmo.setMyModeType(ModeType.TDMMode);
		EasyMock.expectLastCall();

		// Play.
		Object[] obj = { mySCFDataModel, myTRScmData, myTRENEmo };
		EasyMock.replay(obj);
		myTransmissionMainAssociations.setModeType(ModeType.TDMMode);
		// Verify.
		EasyMock.verify(obj);
	}

	public void testSetModeTypeWhen_PIUType_TYPE_PWE_B_E1T1() {

		// Expect.
		EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData)
				.times(4);
		EasyMock.expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo)
				.times(4);
		EasyMock.expect(myTRENEmo.getPiuType()).andReturn(
				PIUType.TYPE_PWE_B_E1T1).times(3);
		myTRENEmo.setMyModeType(ModeType.TDMMode);
		EasyMock.expectLastCall();

		// Play.
		Object[] obj = { mySCFDataModel, myTRScmData, myTRENEmo };
		EasyMock.replay(obj);
		myTransmissionMainAssociations.setModeType(ModeType.TDMMode);

		// Verify.
		EasyMock.verify(obj);
	}

	public void testSetModeTypeWhen_PIUType_TYPE_PWE_B_E1() {

		// Expect.
		EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData)
				.times(5);
		EasyMock.expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo)
				.times(5);
		EasyMock.expect(myTRENEmo.getPiuType()).andReturn(PIUType.TYPE_PWE_B_E1)
				.times(4);
		myTRENEmo.setMyModeType(ModeType.TDMMode);
		EasyMock.expectLastCall();

		// Play.
		Object[] obj = { mySCFDataModel, myTRScmData, myTRENEmo };
		EasyMock.replay(obj);
		myTransmissionMainAssociations.setModeType(ModeType.TDMMode);

		// Verify.
		EasyMock.verify(obj);
	}

	public void testSetModeTypeWhen_PIUType_NULL() {

		// Expect.
		EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData)
				.times(5);
		EasyMock.expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo)
				.times(5);
		// TYPE_UNKNOWN fails all four comparisons, and the error message calls getPiuType a fifth
		// time; no setMyModeType is recorded, so any write would fail the test.
		EasyMock.expect(myTRENEmo.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN)
				.times(5);

		// Play.
		Object[] obj = { mySCFDataModel, myTRScmData, myTRENEmo };
		EasyMock.replay(obj);
		myTransmissionMainAssociations.setModeType(ModeType.TDMMode);

		// Verify.
		EasyMock.verify(obj);
	}
}
