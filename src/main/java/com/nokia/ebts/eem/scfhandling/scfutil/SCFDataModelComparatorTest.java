/*
 * Mockito-based JUnit 4 tests of MESCFDataModelComparator.isBtsSyncSourceChanged. setUp stubs a
 * mocked current model to return a mocked BTSNEmo. Each test then stubs the sync sources it needs
 * before comparing against a fallback model that is either null or another mock. Expected results:
 * no source and no fallback is unchanged, a source with no fallback is changed, equal sources are
 * unchanged, and differing sources are changed.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

/*
 * Unit test cases for SCFDataModelComparator.isBtsSyncSourceChanged
 */


public class SCFDataModelComparatorTest
{

    private SCFDataModelComparator sut = null;
    private SCFDataModel mSCFDataModel = null;
    private SCFDataModel myFallBackSCFDataModel = null;
    private BTSNEmo m1BTSNE = null;
    private BTSNEmo m2BTSNE = null;

    @Before
    public void setUp()
    {
        m1BTSNE = Mockito.mock (BTSNEmo.class);
        m2BTSNE = Mockito.mock (BTSNEmo.class);
        // Default current model; tests that need different stubbing replace it with a new mock.
        mSCFDataModel = Mockito.mock (SCFDataModel.class);
        Mockito.when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);
        sut = new MESCFDataModelComparator();
    }

    @After
    public void tearDown()
    {
        mSCFDataModel = null;
        m1BTSNE = null;
        sut = null;
        m2BTSNE = null;
        myFallBackSCFDataModel = null;
    }

    @Test
    public void testisBtsSyncSourceChanged_False_001()
    {
        // Neither m1BTSNE.getBtsSyncSource nor the fallback is stubbed, so the comparator sees a
        // null source and a null fallback model.
        boolean result = sut.isBtsSyncSourceChanged(mSCFDataModel, myFallBackSCFDataModel);

        Assert.assertFalse("IsRecommissioningQualified should have returned False",
                result);
    }

    @Test
    public void testisBtsSyncSourceChanged_True_001()
    {

        // A fresh mock replaces the one from setUp, so the stubbing below is the only behaviour it
        // has.
        mSCFDataModel = Mockito.mock (SCFDataModel.class);
        Mockito.when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);
        Mockito.when(m1BTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.BSC_DEFINED);
        boolean result = sut.isBtsSyncSourceChanged(mSCFDataModel, myFallBackSCFDataModel);

        Assert.assertTrue("IsRecommissioningQualified should have returned true",
                result);
    }


    @Test
    public void testisBtsSyncSourceChanged_False_002()
    {

        myFallBackSCFDataModel = Mockito.mock (SCFDataModel.class);
        mSCFDataModel = Mockito.mock (SCFDataModel.class);

        // The two models return separate BTSNEmo mocks stubbed to the same source, so the result
        // rests on the source values rather than on sharing one BTSNEmo.
        Mockito.when(myFallBackSCFDataModel.getBTSNE()).thenReturn(m2BTSNE);
        Mockito.when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);

        Mockito.when(m1BTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.BSC_DEFINED);
        Mockito.when(m2BTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.BSC_DEFINED);

        boolean result = sut.isBtsSyncSourceChanged(mSCFDataModel, myFallBackSCFDataModel);

        Assert.assertFalse("IsRecommissioningQualified should have returned False",
                result);
    }

    @Test
    public void testisBtsSyncSourceChanged_True_002()
    {

        myFallBackSCFDataModel = Mockito.mock (SCFDataModel.class);
        mSCFDataModel = Mockito.mock (SCFDataModel.class);

        Mockito.when(myFallBackSCFDataModel.getBTSNE()).thenReturn(m2BTSNE);
        Mockito.when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);

        // Only the sync sources differ from the previous test, which isolates the case where the
        // sources are unequal.
        Mockito.when(m1BTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);
        Mockito.when(m2BTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.BSC_DEFINED);

        boolean result = sut.isBtsSyncSourceChanged(mSCFDataModel, myFallBackSCFDataModel);

        Assert.assertTrue("IsRecommissioningQualified should have returned True",
                result);
    }


}
