/*
 * JUnit 3 tests that drive EPSCFDataModelComparator.isBtsSyncSourceChanged with real SCFDataModel
 * and BTSNEmo objects rather than mocks. Each test builds a current model whose BTSNE sync source
 * is PPS_TOD_NODEB, may build a fallback model, and checks the expected answer. A change is
 * expected when the fallback is null, has no BTSNE, or holds a different source, and no change
 * when both sources match. The suite can also be run from the command line through main.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.lang.reflect.InvocationTargetException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class SCFDataModelComparatorManualTest extends TestCase
{
    // The SCFDataModelComparator implemetation which is being tested
    private SCFDataModelComparator mySCFDataModelComparator = null;
    private SCFDataModel myScfDataModel = null;
    /**
     * Stays null unless a test assigns it; JUnit 3 makes a new instance for each test method, so a
     * value set in one test never carries into the next.
     */
    private SCFDataModel myFallbackSCFDataModel = null;

    // JUnit method to indicate the list of test cases to be run.
    public static Test suite()
    {
        TestSuite retval = new TestSuite();
        // Adds each public test method of this class to the suite.
        retval.addTestSuite(SCFDataModelComparatorManualTest.class);
        return retval;
    }

    // Default main, run the whole test suite when the test case is
    // invoked directly from the command line.
    public static void main(String[] args)
    {
        // Runs the suite with the text runner, which prints the results to the console.
        TestRunner.run(suite());
    }

    protected void setUp()
    {
        // The EP comparator is used here, while SCFDataModelComparatorTest covers
        // MESCFDataModelComparator.
        mySCFDataModelComparator = new EPSCFDataModelComparator();
    }

    // Test case for BSNE_MO.BTS_SYNC_SRC,
    public void testUpdateClockSynchData_001()
            throws SecurityException,
            NoSuchMethodException,
            IllegalArgumentException,
            IllegalAccessException,
            InvocationTargetException,
            EMException
    {

        myScfDataModel = new SCFDataModel();
        BTSNEmo myBTSNE = new BTSNEmo();
        myBTSNE.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_NODEB); // TestData
        myScfDataModel.setBTSNE(myBTSNE);

        // The fallback model is still null in this test, and a null fallback is expected to count
        // as a change.
        boolean result = mySCFDataModelComparator.isBtsSyncSourceChanged(myScfDataModel, myFallbackSCFDataModel);

        assertTrue("myScfDataModel.getBTSNE().getBtsSyncSource()  has data", result);

    }

    // Test case for BSNE_MO.BTS_SYNC_SRC,
    public void testUpdateClockSynchData_002()
            throws SecurityException,
            NoSuchMethodException,
            IllegalArgumentException,
            IllegalAccessException,
            InvocationTargetException,
            EMException
    {
        // TestData1
        myScfDataModel = new SCFDataModel();
        BTSNEmo myBTSNE = new BTSNEmo();
        myBTSNE.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_NODEB); // TestData
        myScfDataModel.setBTSNE(myBTSNE);

        // FallbackSCF does not have data
        myFallbackSCFDataModel = new SCFDataModel();


        // The fallback model exists but no BTSNE was set on it; this case is also expected to
        // count as a change.
        boolean result = mySCFDataModelComparator.isBtsSyncSourceChanged(myScfDataModel, myFallbackSCFDataModel);


        assertTrue("myScfDataModel.getBTSNE().getBtsSyncSource()  has data", result);

    }

    // Test case for BSNE_MO.BTS_SYNC_SRC,
    public void testUpdateClockSynchData_003()
            throws SecurityException,
            NoSuchMethodException,
            IllegalArgumentException,
            IllegalAccessException,
            InvocationTargetException,
            EMException
    {
        // TestData1
        myScfDataModel = new SCFDataModel();
        BTSNEmo myBTSNE = new BTSNEmo();
        myBTSNE.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_NODEB); // TestData
        myScfDataModel.setBTSNE(myBTSNE);

        // TestData2
        myFallbackSCFDataModel = new SCFDataModel();
        BTSNEmo myFallbackBTSNE = new BTSNEmo();
        myFallbackBTSNE.setBtsSyncSource(BtsSyncSourceTypeEnum.BSC_DEFINED); // TestData
        myFallbackSCFDataModel.setBTSNE(myFallbackBTSNE);


        // PPS_TOD_NODEB is compared against BSC_DEFINED, and differing sources must report true.
        boolean result = mySCFDataModelComparator.isBtsSyncSourceChanged(myScfDataModel, myFallbackSCFDataModel);


        assertTrue("BtsSyncSource of two scf are not different", result);

    }

    // Test case for BSNE_MO.BTS_SYNC_SRC,
    public void testUpdateClockSynchData_004()
            throws SecurityException,
            NoSuchMethodException,
            IllegalArgumentException,
            IllegalAccessException,
            InvocationTargetException,
            EMException
    {
        // TestData1
        myScfDataModel = new SCFDataModel();
        BTSNEmo myBTSNE = new BTSNEmo();
        myBTSNE.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_NODEB); // TestData
        myScfDataModel.setBTSNE(myBTSNE);

        // TestData2
        myFallbackSCFDataModel = new SCFDataModel();
        BTSNEmo myFallbackBTSNE = new BTSNEmo();
        myFallbackBTSNE.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_NODEB); // TestData
        myFallbackSCFDataModel.setBTSNE(myFallbackBTSNE);


        // Both models carry PPS_TOD_NODEB, so this is the only case in this class expected to
        // report no change.
        boolean result = mySCFDataModelComparator.isBtsSyncSourceChanged(myScfDataModel, myFallbackSCFDataModel);


        assertFalse("BtsSyncSource of two scf are different", result);

    }
}
