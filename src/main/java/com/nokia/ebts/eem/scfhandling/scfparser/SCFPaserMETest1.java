/*
 * Runs one JUnit 3 test that parses a complete SCF text file with SCFParserME and checks the GPS
 * cable length read from it. initME must run first. It makes sure the SCF handling controller
 * exists in ControllerRepository. When lookup throws, it creates the controller and initializes it
 * in OFFLINE state with ME launching mode. It then builds a fresh parser.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.junit.Assert;

public class SCFPaserMETest1 extends TestCase {
    /**
     * Resolved against the JVM working directory, so SCFForCommissioning.txt is found only when
     * the test is launched from the directory that holds scfhandling/.
     */
    String dirPath = System.getProperty("user.dir") + "/scfhandling/"
	    + "test/com/nokia/ebts/eem/scfhandling/scfparser/";
    private SCFParserME objClassUnderTest;

    private void initME() throws Exception, EMException {
	// set up routine for TCs implemented on Mobile Equipment launching Info

	// Create SCF Handling Controller
	try {
	    // Lookup serves as an existence check: only when it throws is the controller created and
	    // initialized below, so an already registered controller keeps its earlier state.
	    ControllerRepository
		    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
	} catch (Exception e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	    ControllerRepository.ControllerKey key = null;
	    ControllerRepository.getCreateControllerInstance().create(
		    ControllerId.SCFHANDLING_CONTROLLER_ID);
	    final SCFHandlingController scfCtrl = (SCFHandlingController) ControllerRepository
		    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);


	    // The anonymous parameter source reports ME launching mode and a single MIV version, 8.
	    scfCtrl.init(EMState.OFFLINE, new BTSParamInfoInterface() {
		@Override
		public LaunchingModeBTSType getLaunchingModeBTSType() {
		    return LaunchingModeBTSType.ME;
		}

		@Override
		public float[] getAllMIVVersions() {
		    return new float[] { 8 };
		}
	    });
	}

	// Create Class under test
	objClassUnderTest = new SCFParserME<>(FileType.COMPLETE_SCF);

    }

    public static Test suite() {
	TestSuite retval = new TestSuite();
	retval.addTestSuite(SCFPaserMETest1.class);
	return retval;
    }

    public void testFillClimateCtrlProfToBTSNEmo_ValidBtsSyncSource_ME()
	    throws EMException, Exception {
	initME();

	try {
	    String fileName = dirPath + "SCFForCommissioning.txt";
	    // Parsing exceptions are logged and not rethrown, so the test passes when parsing fails; a
	    // failed assertEquals throws AssertionError, which is not an Exception and still fails the
	    // test.
	    SCFDataModel scfDataModel = objClassUnderTest.parseSCF(fileName);

	    GPSCableLengthTypeEnum data = scfDataModel.getGPS().getGpsCableLength();
	    EMLogger.logError("Test case 1: " + data);
	    Assert.assertEquals(" should have returned 100", GPSCableLengthTypeEnum.HUNDRED, data);
	} catch (Exception e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
    }

}
