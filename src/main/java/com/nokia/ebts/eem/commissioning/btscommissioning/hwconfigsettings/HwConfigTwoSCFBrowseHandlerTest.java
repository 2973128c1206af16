/*
 * Unit tests call HwConfigTwoSCFBrowseHandler.processSCF with two browsed SCF models, a fallback
 * SCF model and the 3RAT flag set to true, then check the HwConfigBrowseData it returns. Each test
 * either builds its SCFDataModel objects in memory through the private builder helpers at the
 * bottom, or loads them from XML resources through HwConfigOneSCFBrowseHandlerTest.getSCFFile. The
 * builders chain into one another and end in the shared populateSCF and factory methods.
 * Assertions read the validation result, the error message, the next-SCF requirement and the
 * technology detected in the result SCF. They then reuse that class's static checks for unique
 * managed objects and references. A new handler and the platform setting are prepared before every
 * test, and setUp must fill the resource folder field before the XML-based tests can build their
 * paths.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

import static com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.HwConfigOneSCFBrowseHandlerTest.validateBrowsedAndResultSCF;
import static com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.HwConfigOneSCFBrowseHandlerTest.validateUniqueMOs;
import static com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.HwConfigOneSCFBrowseHandlerTest.validateUniqueReferences;
import static com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.SCFValidationStatus.NextSCFRequired.OPTIONAL;
import static com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.SCFValidationStatus.SCFBrowseValidationResult.ERROR;
import static com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT;
import static com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum.RP3_1;
import static com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum.RP3_2;
import static com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum.RP3_3;
import static com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum.POS_IN_CHAIN_1;
import static com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum.POS_IN_CHAIN_2;
import static com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum.POS_IN_CHAIN_3;
import static com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum.FALSE;
import static com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum.TRUE;
import static com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum.TECHNOLOGY_2G;
import static com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum.TECHNOLOGY_3G;
import static com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum.TECHNOLOGY_LTE;
import static com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum.TXRX_USAGE_1;
import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.SCFValidationStatus.NextSCFRequired;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.SCFValidationStatus.SCFBrowseValidationResult;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.SCF_TECHNOLGY_TYPE;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class HwConfigTwoSCFBrowseHandlerTest {

    /**
     * Handler under test. setUp replaces it before each test and tearDown drops the reference, so
     * this field carries no state from one test to the next.
     */
    HwConfigTwoSCFBrowseHandler sut;
    
    /**
     * Folder holding the XML SCF resources. It stays null until setUp assigns it, so the
     * shared-port and two-LTE-connection tests, which build their paths from it, rely on setUp
     * having run.
     */
    String dir =null;
    
    /**
     * Distinguished names of the form BCF-296/MRBTS-1/<class>-<n> that the builders give to
     * managed objects. The *_Disname and *_Distname constants below are prefixes to which an index
     * is appended, for example ANTL_Disname+2 gives BCF-296/MRBTS-1/ANTL-2.
     */
    final static String SMOD_1 = "BCF-296/MRBTS-1/SMOD-1";
    final static String SMOD_2 = "BCF-296/MRBTS-1/SMOD-2";
    final static String SMOD_3 = "BCF-296/MRBTS-1/SMOD-3";
    final static String RMOD_1 = "BCF-296/MRBTS-1/RMOD-1";
    final static String RMOD_2 = "BCF-296/MRBTS-1/RMOD-2";
    final static String RMOD_3 = "BCF-296/MRBTS-1/RMOD-3";
    final static String ANTL_1 = "BCF-296/MRBTS-1/ANTL-1";
    final static String ANTL_2 = "BCF-296/MRBTS-1/ANTL-2";
    final static String ANTL_3 = "BCF-296/MRBTS-1/ANTL-3";
    final static String ANTL_Disname = "BCF-296/MRBTS-1/ANTL-";
    final static String RET_Disname = "BCF-296/MRBTS-1/RET-";
    private static final String MHA_Distname = "BCF-296/MRBTS-1/MHA-";
    private static final String LCELL_Distname = "BCF-296/MRBTS-1/LCELL-";
  
    @Before
    public void setUp() throws Exception {
        sut = new HwConfigTwoSCFBrowseHandler();
        // Only the tests that load XML files read this path; the tests that build models in memory
        // never use it.
        dir = "commissioning/test/com/nokia/ebts/eem/commissioning/btscommissioning/hwconfigsettings/resources";
        // Sets the InstanceCreator platform in setUp, so each test has it set before its first
        // handler call, whatever order the tests run in.
        InstanceCreator.setPlatform("ME");
    }

    /**
     * Two dedicated SCFs of the same technology, 3G in both and differing only in SMOD sync master
     * TRUE versus FALSE, are passed with an empty fallback. The handler must reject the pair with
     * ERROR and a message. Even on error the test reads getResultSCF and checks it for duplicate
     * MOs and references.
     */
    @Test
    public void testProcessSCF_isSameTechnology_1() throws Exception {
        boolean is3raTenabled =true;
        SCFDataModel scf1 = new SCFDataModel();
        SCFDataModel scf2 = new SCFDataModel();
        SCFDataModel falbackSCF = new SCFDataModel();
        
        updateDedicatedSCF(scf1, TECHNOLOGY_3G, TRUE);
        updateDedicatedSCF(scf2, TECHNOLOGY_3G, FALSE);
        
        HwConfigBrowseData processSCF = sut.processSCF(is3raTenabled, scf1, scf2, falbackSCF);
        
        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        String actualValidationErrorMessage = processSCF.getValidationStatus().getValidationErrorMessage();
        
        Assert.assertEquals(ERROR, actualValidationResult);
        assertEquals("Error was expected from processSCF() ", ERROR, actualValidationResult);
        // String.equals(null) is false, so this assertion holds for a null message as well as for
        // any non-empty one; only a message equal to the empty string makes it fail.
        Assert.assertTrue("Error was expected from processSCF() ", !("").equals(actualValidationErrorMessage));
   
        SCFDataModel resultSCF = processSCF.getResultSCF();
        
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        
    }
    
    /**
     * Same rejection case as the 3G test, but with two LTE dedicated SCFs. It also passes the
     * empty fallback, a freshly constructed SCFDataModel that nothing populated, to
     * validateBrowsedAndResultSCF as the reference for the error-case result.
     */
    @Test
    public void testProcessSCF_isSameTechnology_2() throws Exception {

        boolean is3raTenabled =true;
        SCFDataModel scf1 = new SCFDataModel();
        SCFDataModel scf2 = new SCFDataModel();
        SCFDataModel falbackSCF = new SCFDataModel();
        
        updateDedicatedSCF(scf1, TECHNOLOGY_LTE, TRUE);
        updateDedicatedSCF(scf2, TECHNOLOGY_LTE, FALSE);
        
        HwConfigBrowseData processSCF = sut.processSCF(is3raTenabled, scf1, scf2, falbackSCF);
      
        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        String actualValidationErrorMessage = processSCF.getValidationStatus().getValidationErrorMessage();
        
        Assert.assertEquals(ERROR, actualValidationResult);
        assertEquals("Error was expected from processSCF() ", ERROR, actualValidationResult);
        Assert.assertTrue("Error was expected from processSCF() ", !("").equals(actualValidationErrorMessage));
        SCFDataModel resultSCF = processSCF.getResultSCF();
        
        
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
       
        validateBrowsedAndResultSCF(falbackSCF, resultSCF);
        
        
    }

    /**
     * The inputs come from the two sharing builders. Besides the dedicated RMOD-1, each model
     * holds an RMOD-2 whose two connections both use link RP3_1, at positions 1 and 2 towards SMOD
     * ids 1 and 2. The 3G model's 2G SMOD has sync master FALSE, as does the LTE model's. The
     * handler is expected to return ERROR with a message.
     */
    @Test
    public void testProcessSCF_isRFMSharedAtSamePort_1() throws Exception {
  
        boolean is3raTenabled = true;
        
        SCFDataModel scf1 = new SCFDataModel();
        SCFDataModel scf2 = new SCFDataModel();
        SCFDataModel falbackSCF = new SCFDataModel();
        
        update_3G_sharing_SCF(scf1,FALSE,FALSE);
        update_LTE_sharing_SCF(scf2,FALSE,TRUE);
        
        
        HwConfigBrowseData processSCF = sut.processSCF(is3raTenabled, scf1, scf2, falbackSCF);

        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        String actualValidationErrorMessage = processSCF.getValidationStatus().getValidationErrorMessage();
        
        Assert.assertEquals(ERROR, actualValidationResult);
        assertEquals("Error was expected from processSCF() ", ERROR, actualValidationResult);
        Assert.assertTrue("Error was expected from processSCF() ", !("").equals(actualValidationErrorMessage));
        SCFDataModel resultSCF = processSCF.getResultSCF();
        
      
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        
    }
    
    /**
     * Both inputs come from the dedicated builders, with BTSNE and TRENE cleared in each. The LTE
     * model then gets an extra unnamed RMOD with two connections on RP3_3, at positions 1 and 2
     * towards SMOD ids 1 and 2. ERROR is expected.
     */
    @Test
    public void testProcessSCF_isSharedRRHPresentInSCFDataModel_1() throws Exception {

        boolean is3raTenabled =true;
        SCFDataModel scf1 = new SCFDataModel();
        SCFDataModel scf2 = new SCFDataModel();
        SCFDataModel falbackSCF = new SCFDataModel();
        
        update_3G_Dedicated_SCF(scf1,FALSE,FALSE);
        update_LTE_Dedicated_SCF(scf2,FALSE,TRUE);
        
        RMODmo sharedRRH = new RMODmo();
        
        ArrayList<ConnectionItem> connectionListRRH = new ArrayList<>();
        update2RATConnectionList(connectionListRRH,  RP3_3, RP3_3);
        sharedRRH.setConnectionList(connectionListRRH);
        // The hardware type string comes from EMResourceBundle, so this setup depends on that
        // bundle resolving SCF_TYPE_RRH at test time.
        sharedRRH.setHwType(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH));
        
        scf2.getRMODList().add(sharedRRH);
        
        HwConfigBrowseData processSCF = sut.processSCF(is3raTenabled, scf1, scf2, falbackSCF);
     
        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        String actualValidationErrorMessage = processSCF.getValidationStatus().getValidationErrorMessage();
        
        Assert.assertEquals(ERROR, actualValidationResult);
        assertEquals("Error was expected from processSCF() ", ERROR, actualValidationResult);
        Assert.assertTrue("Error was expected from processSCF() ", !("").equals(actualValidationErrorMessage));
        
        SCFDataModel resultSCF =  processSCF.getResultSCF();
        
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
       
    }
    
    /**
     * Browsed inputs are 3G dedicated first and LTE dedicated second. The fallback holds SMOD-1 as
     * 2G with sync master TRUE and SMOD-2 as 3G with sync master FALSE, plus two RMODs chained on
     * RP3_1. The handler must accept this combination, and
     * MEManagedObjectUtil.getDetectedTechnology must report _3RAT for the result SCF.
     */
    @Test
    public void testProcessSCF_2RAT_Fallback_1() throws Exception {

        boolean is3raTenabled = true;
        
        SCFDataModel scf1 = new SCFDataModel();
        SCFDataModel scf2 = new SCFDataModel();
        SCFDataModel falbackSCF = new SCFDataModel();
        
        update_3G_Dedicated_SCF(scf1, FALSE, FALSE);
        update_LTE_Dedicated_SCF(scf2, FALSE, TRUE);
        update_2RAT_2G_3G_Conflicting_SCF(falbackSCF, TRUE, FALSE);
        
        HwConfigBrowseData processSCF = sut.processSCF(is3raTenabled, scf1, scf2, falbackSCF);
        SCFDataModel resultSCF = processSCF.getResultSCF();
        
        
        SCF_TECHNOLGY_TYPE actualDetectedTechnology = MEManagedObjectUtil.getDetectedTechnology(resultSCF);
        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        
        assertEquals("processSCF() succesfully", _3RAT,actualDetectedTechnology);
        assertEquals("processSCF() succesfully", SCFBrowseValidationResult.OK, actualValidationResult);
        
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
       
        // Here the fallback, not either browsed SCF, is the reference model passed to
        // validateBrowsedAndResultSCF.
        validateBrowsedAndResultSCF(falbackSCF, resultSCF);
        
    }
    
    /**
     * Same models as the previous test with the browsed order swapped, LTE first and 3G second.
     * The test checks that the swap still yields OK and _3RAT, and it also requires the next SCF
     * to be OPTIONAL.
     */
    @Test
    public void testProcessSCF_2RAT_Fallback_2() throws Exception {

        boolean is3raTenabled = true;
        
        SCFDataModel scf1 = new SCFDataModel();
        SCFDataModel scf2 = new SCFDataModel();
        SCFDataModel falbackSCF = new SCFDataModel();
        
        update_LTE_Dedicated_SCF(scf1, FALSE,TRUE);
        update_3G_Dedicated_SCF(scf2, FALSE,TRUE);
        update_2RAT_2G_3G_Conflicting_SCF(falbackSCF, TRUE, FALSE);
        
        HwConfigBrowseData processSCF = sut.processSCF(is3raTenabled, scf1, scf2, falbackSCF);

        SCFDataModel resultSCF = processSCF.getResultSCF();
        
        SCF_TECHNOLGY_TYPE actualDetectedTechnology = MEManagedObjectUtil.getDetectedTechnology(resultSCF);
        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        NextSCFRequired actualNextSCFRequired = processSCF.getValidationStatus().getNextSCFRequired();
        
        
        assertEquals("processSCF() succesfully", SCFBrowseValidationResult.OK, actualValidationResult);
        assertEquals("processSCF() succesfully", OPTIONAL,actualNextSCFRequired);
        assertEquals("processSCF() succesfully", _3RAT,actualDetectedTechnology);
        
        resultSCF = processSCF.getResultSCF();
        
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        
        validateBrowsedAndResultSCF(falbackSCF, resultSCF);
    }
    
    /**
     * The fallback is the full model built by update_3RAT_SCF. It has three SMODs with sync master
     * TRUE, RMOD-1 chained across SMOD ids 1 to 3 on RP3_1, RMOD-2 on RP3_2 towards SMOD id 3, six
     * ANTLs, one RET, one MHA and one LCELL. With 3G and LTE browsed, the result must be OK and
     * _3RAT, and the next SCF OPTIONAL.
     */
    @Test
    public void testProcessSCF_3RAT_Fallback_1() throws Exception {

        boolean is3raTenabled = true;
        
        SCFDataModel scf1 = new SCFDataModel();
        SCFDataModel scf2 = new SCFDataModel();
        SCFDataModel falbackSCF = new SCFDataModel();
        
        update_3G_Dedicated_SCF(scf1, FALSE, FALSE);
        update_LTE_Dedicated_SCF(scf2, FALSE, TRUE);
        update_3RAT_SCF(falbackSCF,FALSE, FALSE, TRUE);
        
        HwConfigBrowseData processSCF = sut.processSCF(is3raTenabled, scf1, scf2, falbackSCF);
        SCFDataModel resultSCF = processSCF.getResultSCF();
        
        SCF_TECHNOLGY_TYPE actualDetectedTechnology = MEManagedObjectUtil.getDetectedTechnology(resultSCF);
        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        NextSCFRequired actualNextSCFRequired = processSCF.getValidationStatus().getNextSCFRequired();
        
        assertEquals("processSCF() succesfully", _3RAT,actualDetectedTechnology );
        assertEquals("processSCF() succesfully", SCFBrowseValidationResult.OK, actualValidationResult);
        assertEquals("processSCF() succesfully", OPTIONAL,actualNextSCFRequired);
        
        resultSCF = processSCF.getResultSCF();
        
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
       
        validateBrowsedAndResultSCF(falbackSCF, resultSCF);
       
    }
    
    /**
     * Same as the previous 3RAT fallback test with the browsed order reversed: LTE is passed as
     * the first SCF and 3G as the second.
     */
    @Test
    public void testProcessSCF_3RAT_Fallback_2() throws Exception {

        boolean is3raTenabled = true;
        
        SCFDataModel scf1 = new SCFDataModel();
        SCFDataModel scf2 = new SCFDataModel();
        SCFDataModel falbackSCF = new SCFDataModel();
        
        update_LTE_Dedicated_SCF(scf1, FALSE, TRUE);
        update_3G_Dedicated_SCF(scf2, FALSE, TRUE);
        update_3RAT_SCF(falbackSCF,FALSE, FALSE, TRUE);
        
        HwConfigBrowseData processSCF = sut.processSCF(is3raTenabled, scf1, scf2, falbackSCF);
        SCFDataModel resultSCF = processSCF.getResultSCF();
        
        SCF_TECHNOLGY_TYPE actualDetectedTechnology = MEManagedObjectUtil.getDetectedTechnology(resultSCF);
        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        NextSCFRequired actualNextSCFRequired = processSCF.getValidationStatus().getNextSCFRequired();
        
        assertEquals("processSCF() succesfully", _3RAT,actualDetectedTechnology );
        assertEquals("processSCF() succesfully", SCFBrowseValidationResult.OK, actualValidationResult);
        assertEquals("processSCF() succesfully", OPTIONAL,actualNextSCFRequired);
        
        resultSCF = processSCF.getResultSCF();
        
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
       
        validateBrowsedAndResultSCF(falbackSCF, resultSCF);
        
    }
    
    /**
     * The fallback is a single-technology 2G dedicated SCF with sync master TRUE rather than a
     * multi-technology one. With LTE (sync master TRUE) and 3G (sync master FALSE) browsed, the
     * result must be OK with next SCF OPTIONAL. This pair of tests does not assert the detected
     * technology.
     */
    @Test
    public void testProcessSCF_2GDedicated_Fallback_1() throws Exception {

        boolean is3raTenabled = true;
        
        SCFDataModel scf1 = new SCFDataModel();
        SCFDataModel scf2 = new SCFDataModel();
        SCFDataModel falbackSCF = new SCFDataModel();
        
        updateDedicatedSCF(scf1, TECHNOLOGY_LTE, TRUE);
        updateDedicatedSCF(scf2, TECHNOLOGY_3G, FALSE);
        updateDedicatedSCF(falbackSCF, TECHNOLOGY_2G, TRUE);
        
        
        HwConfigBrowseData processSCF = sut.processSCF(is3raTenabled, scf1, scf2, falbackSCF);
        
        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        NextSCFRequired actualNextSCFRequired = processSCF.getValidationStatus().getNextSCFRequired();
        
        assertEquals("processSCF() succesfully", SCFBrowseValidationResult.OK, actualValidationResult);
        assertEquals("processSCF() succesfully", OPTIONAL, actualNextSCFRequired);
        
        SCFDataModel resultSCF = processSCF.getResultSCF();
        
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        
        validateBrowsedAndResultSCF(falbackSCF, resultSCF);
        
    }

    /**
     * Mirror of the previous test with 3G passed first and LTE second.
     */
    @Test
    public void testProcessSCF_2GDedicated_Fallback_2() throws Exception {

        boolean is3raTenabled = true;
        
        SCFDataModel scf1 = new SCFDataModel();
        SCFDataModel scf2 = new SCFDataModel();
        SCFDataModel falbackSCF = new SCFDataModel();
        
        updateDedicatedSCF(scf1, TECHNOLOGY_3G, FALSE);
        updateDedicatedSCF(scf2, TECHNOLOGY_LTE, TRUE);
        updateDedicatedSCF(falbackSCF, TECHNOLOGY_2G, TRUE);
        
        HwConfigBrowseData processSCF = sut.processSCF(is3raTenabled, scf1, scf2, falbackSCF);
        
        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        NextSCFRequired actualNextSCFRequired = processSCF.getValidationStatus().getNextSCFRequired();
        
        assertEquals("processSCF() succesfully", SCFBrowseValidationResult.OK, actualValidationResult);
        assertEquals("processSCF() succesfully", OPTIONAL, actualNextSCFRequired);
        
        // Writes a marker into the log at error level so the following checks can be found in the
        // test output. It has no effect on the assertions.
        EMLogger.logError(" Checking for unique ID and references ");
        SCFDataModel resultSCF = processSCF.getResultSCF();
        
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        
        validateBrowsedAndResultSCF(falbackSCF, resultSCF);
    }

    /**
     * Loads all three models from XML, with LTE and 3G dummy files browsed and the 3RAT
     * commissioning file as fallback. Unlike the in-memory fallback tests, this one uses the
     * browsed LTE SCF, not the fallback, as the reference for validateBrowsedAndResultSCF.
     */
    @Test
    public void testProcessSCF_3RAT_Enabled_Fallback3RATBrowsedSCFLTEAnd3G() throws EMException {

       
        // This local variable shadows the field, so the test builds its paths without relying on
        // the value setUp assigns.
        String dir = "commissioning/test/com/nokia/ebts/eem/commissioning/btscommissioning/hwconfigsettings/resources";

        String lteSCFPath = dir+"/LTE_Dummy.xml";
        String fallBackScfPath = dir+"/SCFForCommissioning3RAT.xml";
        String wcdmaSCFPath = dir+"/3G_Dummy.xml";
        
        boolean is3raTenabled = true;

        SCFDataModel fallbackSCF = HwConfigOneSCFBrowseHandlerTest.getSCFFile(fallBackScfPath);
        SCFDataModel scf1 = HwConfigOneSCFBrowseHandlerTest.getSCFFile(lteSCFPath);
        SCFDataModel scf2 = HwConfigOneSCFBrowseHandlerTest.getSCFFile(wcdmaSCFPath);

        HwConfigBrowseData processSCF = sut.processSCF(is3raTenabled, scf1, scf2, fallbackSCF);

        SCFDataModel resultSCF = processSCF.getResultSCF();
        
        SCF_TECHNOLGY_TYPE actualDetectedTechnology = MEManagedObjectUtil.getDetectedTechnology(resultSCF);
        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();

        assertEquals("processSCF() succesfully", _3RAT,actualDetectedTechnology );
        assertEquals("processSCF() succesfully", SCFBrowseValidationResult.OK, actualValidationResult);
        
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        
        validateBrowsedAndResultSCF(scf1, resultSCF);
        
        
    }

    /**
     * LTE and 3G files meant to share the same ports are loaded with the 3RAT fallback file. ERROR
     * with a message is expected, and the result SCF is not inspected.
     */
    @Test
    public void testProcessSCF_isRFMSharedAtSamePort_WithoutConnectingExtModule() throws Exception {

        boolean is3RATenabled = true;
        // The file names contain spaces and must match the resource file names exactly, including
        // case.
        String lteSCFPath = dir+"/LTE Shared SCF_SAME_PORTS.xml";
        String wcdmaSCFPath = dir+"/3G Shared SCF_SAME_PORTS.xml";
        String fallbackSCFPath = dir+"/SCFForCommissioning3RAT.xml";
        
        SCFDataModel fallbackSCF = HwConfigOneSCFBrowseHandlerTest.getSCFFile(fallbackSCFPath);
        SCFDataModel scf1 = HwConfigOneSCFBrowseHandlerTest.getSCFFile(lteSCFPath);
        SCFDataModel scf2 = HwConfigOneSCFBrowseHandlerTest.getSCFFile(wcdmaSCFPath);
        
        HwConfigBrowseData processSCF = sut.processSCF(is3RATenabled, scf1, scf2, fallbackSCF);

        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        String actualValidationErrorMessage = processSCF.getValidationStatus().getValidationErrorMessage();
        
        assertEquals("Error was expected from processSCF() ", ERROR, actualValidationResult);
        Assert.assertTrue("Error was expected from processSCF() ", !("").equals(actualValidationErrorMessage));
        
    }
    /**
     * Shared LTE and 3G files with two LTE connections must be accepted. The result must be OK,
     * and the message must equal the empty string exactly, so a null message would fail this test.
     */
    @Test
    public void testProcessSCF_TWO_ConnectionsFromLTE_WithoutConnectingExtModule() throws Exception {

        boolean is3RATenabled = true;
        
        String lteSCFPath = dir+"/LTE Shared SCF_TWO_LTE_SM.xml";
        String wcdmaSCFPath = dir+"/3G Shared SCF_TWO_LTE_SM.xml";
        String fallbackSCFPath = dir+"/SCFForCommissioning3RAT.xml";

        SCFDataModel fallbackSCF = HwConfigOneSCFBrowseHandlerTest.getSCFFile(fallbackSCFPath);
        SCFDataModel scf1 = HwConfigOneSCFBrowseHandlerTest.getSCFFile(lteSCFPath);
        SCFDataModel scf2 = HwConfigOneSCFBrowseHandlerTest.getSCFFile(wcdmaSCFPath);
        
        HwConfigBrowseData processSCF = sut.processSCF(is3RATenabled, scf1, scf2, fallbackSCF);
        
        SCFBrowseValidationResult actualValidationResult = processSCF.getValidationStatus().getValidationResult();
        String actualValidationErrorMessage = processSCF.getValidationStatus().getValidationErrorMessage();
        
        Assert.assertEquals(SCFBrowseValidationResult.OK, actualValidationResult);
        Assert.assertTrue("No Error is expected from processSCF() ", ("").equals(actualValidationErrorMessage));
        
        SCFDataModel resultSCF = processSCF.getResultSCF();
        
        validateUniqueMOs(resultSCF);
        validateUniqueReferences(resultSCF);
        
    }
    
    
    
    @After
    public void tearDown() throws Exception {
        sut = null;
    }
    
    /**
     * Fills scf1 as a single-technology model. It holds BTSNE and TRENE objects, SMOD-1 with the
     * given technology, sync master and one RP3_1 link item, and RMOD-1 connected on RP3_1 at
     * position 1 to SMOD id 2. The ANTL, MHA, RET, LCELL and known-MO lists are set empty rather
     * than null. The other dedicated and sharing builders call this first and then extend or clear
     * parts of the model.
     */
    private void updateDedicatedSCF(SCFDataModel scf1, TechnologyEnum tech, SyncMasterEnum syncMaster) {
        BTSNEmo btsne = new BTSNEmo();
        TRENEmo trene = new TRENEmo();
        
        ArrayList<SMODmo> smodMOList1 = new ArrayList<SMODmo>();
        // The technology comes from the tech argument whatever the variable name says; callers
        // pass 2G, 3G or LTE here.
        SMODmo smod3G = getSMODmo(syncMaster, tech, new ArrayList<LinkItem>(), SMOD_1);
        addLinKItem(smod3G);
        // Only the second argument is non-null, so the list ends up holding only this SMOD.
        updateSMODList(smodMOList1, smod3G, null,null);
        
        
        ArrayList<RMODmo> myRMODList_3G = new ArrayList<RMODmo>();
        ArrayList<ConnectionItem> connectionListRMOD_1 = new ArrayList<ConnectionItem>();
        ConnectionItem contenctionItem = new ConnectionItem();
        contenctionItem.setLinkId(RP3_1);
        contenctionItem.setPositionInChain(POS_IN_CHAIN_1);
        // Every model built by this method has RMOD-1 at position 1 of RP3_1 with SMOD id 2 on its
        // connection.
        contenctionItem.setSModId(2);
        
        connectionListRMOD_1.add(contenctionItem);
        RMODmo rmodMO__1 = new RMODmo();
        
        rmodMO__1.setConnectionList(connectionListRMOD_1);
        rmodMO__1.setMyDistNameAtrb(RMOD_1);
        myRMODList_3G.add(rmodMO__1);
        
        ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();
    
        ArrayList<RAMLManagedObject> unknowMOList = new ArrayList<RAMLManagedObject>();
        
        // populateSCF below repeats these setters and also sets the MHA, RET and LCELL lists; the
        // model keeps the values populateSCF writes.
        scf1.setTRENE(trene);
        scf1.setBTSNE(btsne);
        scf1.setRMODList(myRMODList_3G);
        scf1.setSMODList(smodMOList1);
        scf1.setANTLList(myANTLList);
        scf1.setKnownMOList(unknowMOList);
        
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        ArrayList<LCELLmo> myLCELLList = new ArrayList<LCELLmo>();
        populateSCF(scf1, btsne, trene, smodMOList1, myRMODList_3G, myANTLList, myMHAList,
                    myRETList, myLCELLList, unknowMOList);
       
    }
    
    /**
     * Builds a two-technology fallback: SMOD-1 as 2G with sync master bts2g and SMOD-2 as 3G with
     * sync master bts3g, both with empty link item lists. It adds two unnamed RMODs, each chained
     * on RP3_1 at positions 1 and 2 towards SMOD ids 1 and 2. Only the TRENE, BTSNE, RMOD and SMOD
     * parts are set; the other lists keep whatever a new SCFDataModel holds.
     */
    private void update_2RAT_2G_3G_Conflicting_SCF(SCFDataModel scf1, SyncMasterEnum bts2g, SyncMasterEnum bts3g) {
        BTSNEmo btsne = new BTSNEmo();
        
        TRENEmo trene = new TRENEmo();
        
        ArrayList<SMODmo> smodMOList = new ArrayList<SMODmo>();
        SMODmo smod2G = getSMODmo(bts2g, TECHNOLOGY_2G, new ArrayList<LinkItem>(), SMOD_1);
        SMODmo smod3G = getSMODmo(bts3g, TECHNOLOGY_3G, new ArrayList<LinkItem>(), SMOD_2);
        
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        RMODmo rmodMO_2G_1 = new RMODmo();
        ArrayList<ConnectionItem> connectionListRMOD_2G_1 = new ArrayList<ConnectionItem>(); 
        update2RATConnectionList(connectionListRMOD_2G_1, RP3_1, RP3_1);
        rmodMO_2G_1.setConnectionList(connectionListRMOD_2G_1);
        
        RMODmo rmodMO_3G_1 = new RMODmo();
        ArrayList<ConnectionItem> connectionListRMOD_3G_1 = new ArrayList<ConnectionItem>(); 
        update2RATConnectionList(connectionListRMOD_3G_1, RP3_1, RP3_1);
        rmodMO_3G_1.setConnectionList(connectionListRMOD_3G_1);
        
        // The 3G RMOD goes in first and the 2G RMOD second; they have identical connection lists
        // and no distinguished names.
        myRMODList.add(rmodMO_3G_1);
        myRMODList.add(rmodMO_2G_1);
        
        // With this argument order the SMOD list becomes [smod2G, smod3G]. updateSMODList explains
        // how argument positions map to list order.
        updateSMODList(smodMOList, smod3G, smod2G, null);
        
        scf1.setTRENE(trene);
        scf1.setBTSNE(btsne);
        scf1.setRMODList(myRMODList);
        scf1.setSMODList(smodMOList);
    }

    /**
     * Appends two connection items to the given list: linkId1 at position 1 towards SMOD id 1,
     * then linkId2 at position 2 towards SMOD id 2. Every caller in this class passes the same
     * link twice, which gives one RMOD two entries on that link at consecutive positions.
     */
    private void update2RATConnectionList(ArrayList<ConnectionItem> connectionListRMOD_2G_1, LinkIdEnum linkId1, LinkIdEnum linkId2) {
        ConnectionItem contenctionItem2G_1 = new ConnectionItem();
        contenctionItem2G_1.setLinkId(linkId1);
        contenctionItem2G_1.setPositionInChain(POS_IN_CHAIN_1);
        contenctionItem2G_1.setSModId(1);
      
        ConnectionItem contenctionItem2G_2 = new ConnectionItem();
        contenctionItem2G_2.setLinkId(linkId2);
        contenctionItem2G_2.setPositionInChain(POS_IN_CHAIN_2);
        contenctionItem2G_2.setSModId(2);
        
        connectionListRMOD_2G_1.add(contenctionItem2G_1);
        connectionListRMOD_2G_1.add(contenctionItem2G_2);
    }
    
    /**
     * Three-entry variant that appends linkId1, linkId2 and linkId3 at positions 1, 2 and 3, with
     * SMOD ids 1, 2 and 3 respectively.
     */
    private void update3RATConnectionList(ArrayList<ConnectionItem> connectionListRMOD_2G_1, LinkIdEnum linkId1, LinkIdEnum linkId2, LinkIdEnum linkId3) {
        ConnectionItem contenctionItem = new ConnectionItem();
        contenctionItem.setLinkId(linkId1);
        contenctionItem.setPositionInChain(POS_IN_CHAIN_1);
        contenctionItem.setSModId(1);
        
        ConnectionItem contenctionItem_2 = new ConnectionItem();
        contenctionItem_2.setLinkId(linkId2);
        contenctionItem_2.setPositionInChain(POS_IN_CHAIN_2);
        contenctionItem_2.setSModId(2);
        
        ConnectionItem contenctionItem_3 = new ConnectionItem();
        contenctionItem_3.setLinkId(linkId3);
        contenctionItem_3.setPositionInChain(POS_IN_CHAIN_3);
        contenctionItem_3.setSModId(3);
        
        connectionListRMOD_2G_1.add(contenctionItem);
        connectionListRMOD_2G_1.add(contenctionItem_2);
        connectionListRMOD_2G_1.add(contenctionItem_3);
    }
    
    /**
     * Starts from an LTE dedicated model whose SMOD-1 has sync master TRUE. It appends SMOD-2 as
     * 2G with sync master bts2g and the RP3_1 radio-master link item, then sets TRENE and BTSNE to
     * null, so the model carries neither.
     */
    private void update_LTE_Dedicated_SCF(SCFDataModel scf1, SyncMasterEnum bts2g, SyncMasterEnum btslte) {
        
        updateDedicatedSCF(scf1, TECHNOLOGY_LTE, TRUE);
        
        SMODmo smod2G = getSMODmo(bts2g, TECHNOLOGY_2G , new ArrayList<LinkItem>(), SMOD_2);
        addLinKItem(smod2G);
        scf1.getSMODList().add(smod2G);
        scf1.setTRENE(null);
        scf1.setBTSNE(null);
        
    }
    
    /**
     * Like the LTE dedicated builder, with three differences. The added 2G SMOD-2 keeps an empty
     * link item list, and only TRENE is cleared while BTSNE stays. RMOD-2 is added with two RP3_1
     * connections at positions 1 and 2 towards SMOD ids 1 and 2, so the model's RMOD list holds
     * RMOD-1 and then RMOD-2.
     */
    private void update_LTE_sharing_SCF(SCFDataModel scf1, SyncMasterEnum bts2g, SyncMasterEnum btslte) {
        
        updateDedicatedSCF(scf1, TECHNOLOGY_LTE, TRUE);
        
        SMODmo smod2G = getSMODmo(bts2g, TECHNOLOGY_2G , new ArrayList<LinkItem>(), SMOD_2);
        scf1.getSMODList().add(smod2G);
        
        scf1.setTRENE(null);
        
        
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        
        RMODmo rmodMO = new RMODmo();
        ArrayList<ConnectionItem> connectionListRMOD_LTE_1 = new ArrayList<ConnectionItem>();
        update2RATConnectionList(connectionListRMOD_LTE_1,  RP3_1,RP3_1);
        rmodMO.setConnectionList(connectionListRMOD_LTE_1);
        rmodMO.setMyDistNameAtrb(RMOD_2);
        myRMODList.add(rmodMO);
        
        scf1.getRMODList().add(rmodMO);
         
    }
    
    /**
     * 3G counterpart of update_LTE_sharing_SCF, with the same SMOD-2 and RMOD-2 layout. When the
     * two are paired, both models hold an RMOD-2 on RP3_1, which is the setup the shared-port
     * error test uses.
     */
    private void update_3G_sharing_SCF(SCFDataModel scf1, SyncMasterEnum bts2g, SyncMasterEnum btslte) {
        
        updateDedicatedSCF(scf1, TECHNOLOGY_3G, TRUE);
        
        SMODmo smod2G = getSMODmo(bts2g, TECHNOLOGY_2G , new ArrayList<LinkItem>(), SMOD_2);
        scf1.getSMODList().add(smod2G);
        
        scf1.setTRENE(null);
        
        
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        
        RMODmo rmodMO = new RMODmo();
        ArrayList<ConnectionItem> connectionListRMOD_LTE_1 = new ArrayList<ConnectionItem>();
        update2RATConnectionList(connectionListRMOD_LTE_1,  RP3_1,RP3_1);
        rmodMO.setConnectionList(connectionListRMOD_LTE_1);
        rmodMO.setMyDistNameAtrb(RMOD_2);
        myRMODList.add(rmodMO);
        scf1.getRMODList().add(rmodMO);
       
    }
    
    /**
     * Replaces the SMOD's link item list with a new one holding a single RP3_1 item marked radio
     * master TRUE. Any items set earlier, such as the empty list from getSMODmo, are dropped.
     */
    private void addLinKItem(SMODmo smoDmo) {
        
        ArrayList<LinkItem> linkItems = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkItems.add(linkItem);
        smoDmo.setLinkItemList(linkItems);
    }
        
    
    /**
     * 3G counterpart of update_LTE_Dedicated_SCF: a dedicated 3G SMOD-1 with sync master TRUE, a
     * 2G SMOD-2 with sync master bts2g and an RP3_1 link item, and TRENE and BTSNE both set to
     * null.
     */
    private void update_3G_Dedicated_SCF(SCFDataModel scf1,  SyncMasterEnum bts2g, SyncMasterEnum btslte) {
        
        updateDedicatedSCF(scf1, TECHNOLOGY_3G, TRUE);
        
        SMODmo smod2G = getSMODmo(bts2g, TECHNOLOGY_2G , new ArrayList<LinkItem>(), SMOD_2);
        addLinKItem(smod2G);
        scf1.getSMODList().add(smod2G);
        scf1.setTRENE(null);
        scf1.setBTSNE(null);
        
    }
    
    /**
     * Builds a fully populated three-technology model and finishes through populateSCF. SMOD-1 is
     * 2G, SMOD-2 is 3G and SMOD-3 is LTE, all created with sync master TRUE and empty link item
     * lists. RMOD-1 is chained on RP3_1 at positions 1 to 3 towards SMOD ids 1 to 3, and RMOD-2
     * sits on RP3_2 at position 1 towards SMOD id 3. Six ANTLs, RET-1, MHA-1 and LCELL-1 complete
     * it.
     */
    private void update_3RAT_SCF(SCFDataModel scf1, SyncMasterEnum bts2g, SyncMasterEnum bts3g, SyncMasterEnum btslte) {
        
         BTSNEmo btsne = new BTSNEmo();
         TRENEmo myTRENE = new TRENEmo();
         ArrayList<SMODmo> smodMOList = new ArrayList<SMODmo>();
         SMODmo smod2G = getSMODmo(TRUE, TECHNOLOGY_2G, new ArrayList<LinkItem>(), SMOD_1);
         SMODmo smod3G = getSMODmo(TRUE, TECHNOLOGY_3G, new ArrayList<LinkItem>(), SMOD_2);
         SMODmo smodLTE = getSMODmo(TRUE, TECHNOLOGY_LTE, new ArrayList<LinkItem>(), SMOD_3);
         // The resulting order is [smodLTE, smod2G, smod3G].
         updateSMODList(smodMOList, smod3G, smod2G, smodLTE);

         ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
         ArrayList<ConnectionItem> connectionListRMOD_2G_1 = new ArrayList<ConnectionItem>();
         update3RATConnectionList(connectionListRMOD_2G_1, RP3_1, RP3_1, RP3_1);
         RMODmo rmodMO_1 = getRMODmo(RMOD_1, connectionListRMOD_2G_1);
         ArrayList<ConnectionItem> connection = new ArrayList<ConnectionItem>();
         ConnectionItem contenctionItem2G_2 = new ConnectionItem();
         contenctionItem2G_2.setLinkId(RP3_2);
         contenctionItem2G_2.setPositionInChain(POS_IN_CHAIN_1);
         contenctionItem2G_2.setSModId(3);
         connection.add(contenctionItem2G_2);
         RMODmo rmodDedicated = getRMODmo(RMOD_2, connection);
         myRMODList.add(rmodMO_1);
         myRMODList.add(rmodDedicated);
         ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();
         // ANTL ids 1 to 6 all point to RMOD id 1. Their names come from a constant, from the
         // prefix plus an index, or from a literal, but each one resolves to ANTL-<id>.
         ANTLmo ant = getANTLmo(ANTL_1, 1, 1);
         ANTLmo ant2 = getANTLmo(ANTL_Disname+2, 2, 1);
         ANTLmo ant3 = getANTLmo(ANTL_3, 3, 1);
         ANTLmo ant4 = getANTLmo(ANTL_Disname+4, 4, 1);
         ANTLmo ant5 = getANTLmo("BCF-296/MRBTS-1/ANTL-5", 5, 1);
         ANTLmo ant6 = getANTLmo("BCF-296/MRBTS-1/ANTL-6", 6, 1);
         myANTLList.add(ant);
         myANTLList.add(ant2);
         myANTLList.add(ant3);
         myANTLList.add(ant4);
         myANTLList.add(ant5);
         myANTLList.add(ant6);

         ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
         // RET-1 covers antenna ids 1 and 3, the same two antennas LCELL-1 uses below, and MHA-1
         // sits on antenna 1. Every antenna id these objects use therefore has a matching ANTL in
         // the list above.
         ArrayList<Integer> antList = new ArrayList<>();
         antList.add(1);
         antList.add(3);
         RETmo ret = getRETmo(RET_Disname+1, antList);
         myRETList.add(ret);

         ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
         MHAmo mhamo = getMHAmo(MHA_Distname+1, 1);
         myMHAList.add(mhamo);
         

         ArrayList<LCELLmo> myLCELLList = new ArrayList<LCELLmo>();
         // LCELL-1 has two resources, on ANTL 1 and ANTL 3, each with TXRX_USAGE_1.
         ArrayList<ResourceItem> resourceList = new ArrayList<ResourceItem>();
         ResourceItem re1 = new ResourceItem();
         re1.setAntlId(1);
         re1.setTxRxUsage(TXRX_USAGE_1);
         ResourceItem re2 = new ResourceItem();
         re2.setAntlId(3);
         re2.setTxRxUsage(TXRX_USAGE_1);
         resourceList.add(re1);
         resourceList.add(re2);
         LCELLmo o = getLcelLmo(LCELL_Distname+1, resourceList);
         myLCELLList.add(o);

         ArrayList<RAMLManagedObject> unKnMOList = new ArrayList<RAMLManagedObject>();
        populateSCF(scf1, btsne, myTRENE, smodMOList, myRMODList, myANTLList, myMHAList, myRETList,myLCELLList, unKnMOList);   
    }

    /**
     * Writes all nine parts of the model at once: BTSNE, TRENE, the SMOD, RMOD, ANTL, MHA, RET and
     * LCELL lists, and the known-MO list passed as unKnMOList. Each call replaces the value an
     * earlier builder step set on scf1.
     */
    private void populateSCF(SCFDataModel scf1, BTSNEmo btsne,
            TRENEmo myTRENE, ArrayList<SMODmo> smodMOList, ArrayList<RMODmo> myRMODList,
            ArrayList<ANTLmo> myANTLList, ArrayList<MHAmo> myMHAList, ArrayList<RETmo> myRETList,
            ArrayList<LCELLmo> myLCELLList, ArrayList<RAMLManagedObject> unKnMOList) {
        
        scf1.setBTSNE(btsne);
        scf1.setTRENE(myTRENE);
        scf1.setRMODList(myRMODList);
        scf1.setSMODList(smodMOList);
        scf1.setANTLList(myANTLList);
        scf1.setMHAList(myMHAList);
        scf1.setRETList(myRETList);
        scf1.setLCELLList(myLCELLList);
        scf1.setKnownMOList(unKnMOList);
    }
    
    /**
     * Appends the non-null SMODs in reverse argument order, the fourth argument first, then the
     * third, then the second, whatever the parameter names say. For example, update_3RAT_SCF
     * passes (smod3G, smod2G, smodLTE) and gets [smodLTE, smod2G, smod3G], while
     * updateDedicatedSCF passes (smod, null, null) and gets only [smod].
     */
    private void updateSMODList(ArrayList<SMODmo> smodMOList1, SMODmo smodLTE_1, SMODmo smod3G_1, SMODmo smod2G_1) {
        if ( smod2G_1 != null) {
            smodMOList1.add(smod2G_1);
        }
        if ( smod3G_1 != null) {
            smodMOList1.add(smod3G_1);
        }
        if ( smodLTE_1 != null) {
            smodMOList1.add(smodLTE_1);
        }
    }


    /**
     * Creates an SMOD with the given distinguished name, sync master, technology and link item
     * list. Builders that later call addLinKItem replace that list.
     */
    private SMODmo getSMODmo(SyncMasterEnum syncMaster, TechnologyEnum technology, ArrayList<LinkItem> linkList,
            String disname) {
        SMODmo ret = new SMODmo();
        ret.setMyDistNameAtrb(disname);
        ret.setSyncMaster(syncMaster);
        ret.setLinkItemList(linkList);
        ret.setTechnology(technology);
        return ret;
    }
    
    /**
     * Creates an RMOD with a distinguished name and the given connection list. The builders that
     * create RMODs inline, without this method, set the same two fields, or only the connection
     * list.
     */
    private RMODmo getRMODmo(String distname, ArrayList<ConnectionItem> connectionItems ) {
        RMODmo ret = new RMODmo();
        ret.setMyDistNameAtrb(distname);
        ret.setConnectionList(connectionItems);
        return ret;
    }
    
    /**
     * antID is the ANTL's own id and rmodID the RMOD it belongs to; update_3RAT_SCF passes RMOD id
     * 1 for every antenna.
     */
    private ANTLmo getANTLmo(String distname, Integer antID, int rmodID ) {
        ANTLmo ret = new ANTLmo();
        ret.setMyDistNameAtrb(distname);
        ret.setRModId(rmodID);
        ret.setAntId(antID);
        return ret;
    }
    
    /**
     * Ties the MHA to one antenna through its ANTL id.
     */
    private MHAmo getMHAmo(String distname, int antID) {
        MHAmo ret = new MHAmo();
        ret.setMyDistNameAtrb(distname);
        ret.setAntlId(antID);
        return ret;
    }
    
    /**
     * The RET refers to antennas through a list of ANTL ids, so one RET can span several antennas;
     * RET-1 spans ids 1 and 3.
     */
    private RETmo getRETmo(String distname, ArrayList<Integer> antList) {
        RETmo ret = new RETmo();
        ret.setMyDistNameAtrb(distname);
        ret.setAntIdList(antList);
        return ret;
    }
    
    /**
     * The LCELL refers to antennas through its resource items, each of which holds an ANTL id and
     * a TX/RX usage.
     */
    private LCELLmo getLcelLmo(String distname, ArrayList<ResourceItem> resourceList) {
        LCELLmo ret = new LCELLmo();
        ret.setMyDistNameAtrb(distname);
        ret.setResourceList(resourceList);
        return ret;
    }
}
