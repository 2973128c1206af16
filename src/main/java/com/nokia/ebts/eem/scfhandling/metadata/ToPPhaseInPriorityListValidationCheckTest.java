/*
 * Unit tests drive ToPPhaseInPriorityListValidationCheck.validate with Mockito mocks built in two
 * ways: an SCF data model whose BTSNE object reports a BCF type and a BTS sync source, and RAML CM
 * data holding a BTSNE managed object and an SMOD managed object. Every test first calls
 * prepareForTest, so the rule is always asked about the sync-type parameter set to ToP phase. The
 * SCF-model tests also stub the static MEManagedObjectUtil.is2GTechnologyAsSynCMaster through
 * PowerMock, which needs PowerMockRunner and that class listed in @PrepareForTest. Each test
 * checks the ValRes result, and the SCF-model failure cases also check the reason text read from
 * the resource bundle.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Matchers;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * This class is the test class for ToPPhaseInPriorityListValidationCheck.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({MEManagedObjectUtil.class})
public class ToPPhaseInPriorityListValidationCheckTest {

    // Object under test; setUp replaces it before every test, so no state carries from one test to
    // the next.
    ToPPhaseInPriorityListValidationCheck sut = null;
    // Mocked rule input whose unstubbed getters return Mockito defaults, so getters a test leaves
    // alone return null, for example getScfDataModel in the parsing tests.
    RuleInfo mRuleInfo = null;
    // Supplies the MO class strings that the mocked RAML objects report, so their class names
    // match whatever the MO class table defines for BTSNE and SMOD.
    private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();

    // Runs before each test, giving every test a fresh rule instance and a RuleInfo mock with no
    // stubbing yet.
    @Before
    public void setUp() throws Exception {
        sut = new ToPPhaseInPriorityListValidationCheck();
        mRuleInfo  =  mock(RuleInfo.class);
    }

    @After
    public void tearDown() throws Exception {
        sut = null;
        mRuleInfo = null;
    }
    
    // SCF-model case with BCF type "abc", sync source PPS_TOD_NODEB and 2G not sync master:
    // expects failure with the combined 2G and BTS sync source message.
    @Test
    public void testValidateSyncTypeForWriting() throws SecurityException, NoSuchMethodException, 
        IllegalArgumentException, IllegalAccessException, InvocationTargetException, EMException {
        prepareForTest();
        SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
        when(mRuleInfo.getScfDataModel()).thenReturn(mSCFDataModel);
        BTSNEmo mBTSNEmo = mock(BTSNEmo.class);
        when(mSCFDataModel.getBTSNE()).thenReturn(mBTSNEmo);
        when(mBTSNEmo.getBcfType()).thenReturn("abc");
        when(mBTSNEmo.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);
        
        // Static mocking has to be switched on before the stub on the next line, and it only takes
        // effect because MEManagedObjectUtil is listed in @PrepareForTest.
        PowerMockito.mockStatic(MEManagedObjectUtil.class);
        // Matchers.any makes the stub answer for whatever SCFDataModel validate passes, here the
        // mock returned by getScfDataModel.
        PowerMockito.when(MEManagedObjectUtil.is2GTechnologyAsSynCMaster(Matchers.any(SCFDataModel.class))).thenReturn(false);
        
        ValRes myResult = sut.validate(mRuleInfo);
        assertEquals("result is not correct", ResultType.VALRES_FAILURE, myResult.getValidationResult());
        // The expected reason comes from the same resource bundle lookup, so the test follows
        // changes to the message text instead of hard-coding it.
        assertEquals("msg is not correct", CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNC_TOP_PHASE_2G_AND_BTS_SYNC_SOURCE_ERROR), 
                myResult.getReason());
    }
    
    // Same inputs as the previous case except sync source BSC_DEFINED; the expected reason changes
    // to the plain 2G error message, so the sync source decides which message is reported.
    @Test
    public void testValidateSyncTypeForWriting_1() throws SecurityException, NoSuchMethodException, 
        IllegalArgumentException, IllegalAccessException, InvocationTargetException, EMException {
        prepareForTest();
        SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
        when(mRuleInfo.getScfDataModel()).thenReturn(mSCFDataModel);
        BTSNEmo mBTSNEmo = mock(BTSNEmo.class);
        when(mSCFDataModel.getBTSNE()).thenReturn(mBTSNEmo);
        when(mBTSNEmo.getBcfType()).thenReturn("abc");
        when(mBTSNEmo.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.BSC_DEFINED);
        
        PowerMockito.mockStatic(MEManagedObjectUtil.class);
        PowerMockito.when(MEManagedObjectUtil.is2GTechnologyAsSynCMaster(Matchers.any(SCFDataModel.class))).thenReturn(false);
        
        ValRes myResult = sut.validate(mRuleInfo);
        assertEquals("result is not correct", ResultType.VALRES_FAILURE, myResult.getValidationResult());
        assertEquals("msg is not correct", CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNC_TOP_PHASE_2G_ERROR), 
                myResult.getReason());
    }
    
    // With 2G as sync master but BCF type "abc" and sync source PPS_TOD_NODEB, the rule still
    // fails, now with the general ToP phase failure reason.
    @Test
    public void testValidateSyncTypeForWriting_2() throws SecurityException, NoSuchMethodException, 
        IllegalArgumentException, IllegalAccessException, InvocationTargetException, EMException {
        prepareForTest();
        SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
        when(mRuleInfo.getScfDataModel()).thenReturn(mSCFDataModel);
        BTSNEmo mBTSNEmo = mock(BTSNEmo.class);
        when(mSCFDataModel.getBTSNE()).thenReturn(mBTSNEmo);
        when(mBTSNEmo.getBcfType()).thenReturn("abc");
        when(mBTSNEmo.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);
        
        PowerMockito.mockStatic(MEManagedObjectUtil.class);
        PowerMockito.when(MEManagedObjectUtil.is2GTechnologyAsSynCMaster(Matchers.any(SCFDataModel.class))).thenReturn(true);
        
        ValRes myResult = sut.validate(mRuleInfo);
        assertEquals("result is not correct", ResultType.VALRES_FAILURE, myResult.getValidationResult());
        assertEquals("msg is not correct", CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNC_TOP_PHASE_FAILE_REASON), 
                myResult.getReason());
    }
    
    // The only passing case: BCF type "Flexi EDGE", sync source BSC_DEFINED and 2G as sync master
    // give VALRES_SUCCESS, and no reason is checked.
    @Test
    public void testValidateSyncTypeForWriting_3() throws SecurityException, NoSuchMethodException, 
        IllegalArgumentException, IllegalAccessException, InvocationTargetException, EMException {
        prepareForTest();
        SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
        when(mRuleInfo.getScfDataModel()).thenReturn(mSCFDataModel);
        BTSNEmo mBTSNEmo = mock(BTSNEmo.class);
        when(mSCFDataModel.getBTSNE()).thenReturn(mBTSNEmo);
        when(mBTSNEmo.getBcfType()).thenReturn("Flexi EDGE");
        when(mBTSNEmo.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.BSC_DEFINED);
        
        PowerMockito.mockStatic(MEManagedObjectUtil.class);
        PowerMockito.when(MEManagedObjectUtil.is2GTechnologyAsSynCMaster(Matchers.any(SCFDataModel.class))).thenReturn(true);
        
        ValRes myResult = sut.validate(mRuleInfo);
        assertEquals("result is not correct", ResultType.VALRES_SUCCESS, myResult.getValidationResult());
    }
    
    // RAML case: RuleInfo supplies CM data and no SCF model, with a BTSNE object whose sync source
    // is PPS_TOD_NODEB and an SMOD object marking 2G technology as sync master; the rule is
    // expected to fail.
    @Test
    public void testValidateSyncTypeForParsing() throws SecurityException, NoSuchMethodException, 
        IllegalArgumentException, IllegalAccessException, InvocationTargetException, EMException {
        prepareForTest();
        
        RAMLCMData mRAMLCMData = mock(RAMLCMData.class);
        when(mRuleInfo.getRamlcmData()).thenReturn(mRAMLCMData);
        Vector<RAMLManagedObject> ramlMOs = new Vector<RAMLManagedObject>();
        RAMLManagedObject mRAMLManagedObject = mock(RAMLManagedObject.class);
        // The MO class string is what marks this mock as the BTSNE object inside the list.
        when(mRAMLManagedObject.getMOClass()).thenReturn(moClassMaxSixCharlen.getBTSNE().getMoAttributeTagClassValueTypeStr());
        ramlMOs.add(mRAMLManagedObject);
        // getMOs hands back this same Vector, so objects added after this stub, such as the SMOD
        // mock below, are still in the list validate reads.
        when(mRAMLCMData.getMOs()).thenReturn(ramlMOs);
        RAMLParameter mRAMLParameter = mock(RAMLParameter.class);
        // BCF_TYPE and BTS_SYNC_SRC share one parameter mock, so both read back the same value,
        // the sync source enum string set two lines below.
        when(mRAMLManagedObject.getParameter(BtsNeMoPnameValueType.BCF_TYPE.toString())).thenReturn(mRAMLParameter);
        when(mRAMLManagedObject.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.toString())).thenReturn(mRAMLParameter);
        when(mRAMLParameter.getValue()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB.toString());
        
        RAMLManagedObject mRAMLManagedObject1 = mock(RAMLManagedObject.class);
        // Marks the second mock as the SMOD object, which carries the technology and sync master
        // parameters.
        when(mRAMLManagedObject1.getMOClass()).thenReturn(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        ramlMOs.add(mRAMLManagedObject1);
        RAMLParameter mRAMLParameter1 = mock(RAMLParameter.class);
        when(mRAMLManagedObject1.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())).thenReturn(mRAMLParameter1);
        when(mRAMLParameter1.getValue()).thenReturn(TechnologyEnum.TECHNOLOGY_2G.toString());
        RAMLParameter mRAMLParameter2 = mock(RAMLParameter.class);
        when(mRAMLManagedObject1.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString())).thenReturn(mRAMLParameter2);
        when(mRAMLParameter2.getValue()).thenReturn(SyncMasterEnum.TRUE.toString());
        
        // For RAML cases only the result type is asserted; the reason text is not compared.
        ValRes myResult = sut.validate(mRuleInfo);
        assertEquals("result is not correct", ResultType.VALRES_FAILURE, myResult.getValidationResult());
    }
    
    // RAML case with sync source BSC_DEFINED and 2G not sync master; expected to fail.
    @Test
    public void testValidateSyncTypeForParsing_1() throws SecurityException, NoSuchMethodException, 
        IllegalArgumentException, IllegalAccessException, InvocationTargetException, EMException {
        prepareForTest();
        
        RAMLCMData mRAMLCMData = mock(RAMLCMData.class);
        when(mRuleInfo.getRamlcmData()).thenReturn(mRAMLCMData);
        Vector<RAMLManagedObject> ramlMOs = new Vector<RAMLManagedObject>();
        RAMLManagedObject mRAMLManagedObject = mock(RAMLManagedObject.class);
        when(mRAMLManagedObject.getMOClass()).thenReturn(moClassMaxSixCharlen.getBTSNE().getMoAttributeTagClassValueTypeStr());
        ramlMOs.add(mRAMLManagedObject);
        when(mRAMLCMData.getMOs()).thenReturn(ramlMOs);
        RAMLParameter mRAMLParameter = mock(RAMLParameter.class);
        when(mRAMLManagedObject.getParameter(BtsNeMoPnameValueType.BCF_TYPE.toString())).thenReturn(mRAMLParameter);
        when(mRAMLManagedObject.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.toString())).thenReturn(mRAMLParameter);
        when(mRAMLParameter.getValue()).thenReturn(BtsSyncSourceTypeEnum.BSC_DEFINED.toString());
        
        RAMLManagedObject mRAMLManagedObject1 = mock(RAMLManagedObject.class);
        when(mRAMLManagedObject1.getMOClass()).thenReturn(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        ramlMOs.add(mRAMLManagedObject1);
        RAMLParameter mRAMLParameter1 = mock(RAMLParameter.class);
        when(mRAMLManagedObject1.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())).thenReturn(mRAMLParameter1);
        when(mRAMLParameter1.getValue()).thenReturn(TechnologyEnum.TECHNOLOGY_2G.toString());
        RAMLParameter mRAMLParameter2 = mock(RAMLParameter.class);
        when(mRAMLManagedObject1.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString())).thenReturn(mRAMLParameter2);
        when(mRAMLParameter2.getValue()).thenReturn(SyncMasterEnum.FALSE.toString());
        
        ValRes myResult = sut.validate(mRuleInfo);
        assertEquals("result is not correct", ResultType.VALRES_FAILURE, myResult.getValidationResult());
    }
    
    // Differs from testValidateSyncTypeForParsing only in the SYNC_MASTER value, now FALSE, and
    // the expected outcome is still failure.
    @Test
    public void testValidateSyncTypeForParsing_2() throws SecurityException, NoSuchMethodException, 
        IllegalArgumentException, IllegalAccessException, InvocationTargetException, EMException {
        prepareForTest();
        
        RAMLCMData mRAMLCMData = mock(RAMLCMData.class);
        when(mRuleInfo.getRamlcmData()).thenReturn(mRAMLCMData);
        Vector<RAMLManagedObject> ramlMOs = new Vector<RAMLManagedObject>();
        RAMLManagedObject mRAMLManagedObject = mock(RAMLManagedObject.class);
        when(mRAMLManagedObject.getMOClass()).thenReturn(moClassMaxSixCharlen.getBTSNE().getMoAttributeTagClassValueTypeStr());
        ramlMOs.add(mRAMLManagedObject);
        when(mRAMLCMData.getMOs()).thenReturn(ramlMOs);
        RAMLParameter mRAMLParameter = mock(RAMLParameter.class);
        when(mRAMLManagedObject.getParameter(BtsNeMoPnameValueType.BCF_TYPE.toString())).thenReturn(mRAMLParameter);
        when(mRAMLManagedObject.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.toString())).thenReturn(mRAMLParameter);
        when(mRAMLParameter.getValue()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB.toString());
        
        RAMLManagedObject mRAMLManagedObject1 = mock(RAMLManagedObject.class);
        when(mRAMLManagedObject1.getMOClass()).thenReturn(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        ramlMOs.add(mRAMLManagedObject1);
        RAMLParameter mRAMLParameter1 = mock(RAMLParameter.class);
        when(mRAMLManagedObject1.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())).thenReturn(mRAMLParameter1);
        when(mRAMLParameter1.getValue()).thenReturn(TechnologyEnum.TECHNOLOGY_2G.toString());
        RAMLParameter mRAMLParameter2 = mock(RAMLParameter.class);
        when(mRAMLManagedObject1.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString())).thenReturn(mRAMLParameter2);
        when(mRAMLParameter2.getValue()).thenReturn(SyncMasterEnum.FALSE.toString());
        
        ValRes myResult = sut.validate(mRuleInfo);
        assertEquals("result is not correct", ResultType.VALRES_FAILURE, myResult.getValidationResult());
    }
    
    /**
     * Mock prepare for test case...
     */
    private void prepareForTest() {
        // Without these stubs getParamName and getParamValue would return null, so every test
        // depends on this call to name the sync-type parameter with the ToP phase value.
        when(mRuleInfo.getParamName()).thenReturn(SynchronizationMoPnameValueType.SYNC_TYPE.toString());
        when(mRuleInfo.getParamValue()).thenReturn(SynchType.TYPE_TOP_PHASE.toString());
    }
}
