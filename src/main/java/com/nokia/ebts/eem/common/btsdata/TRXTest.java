package com.nokia.ebts.eem.common.btsdata;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * UnitTest for TRX.java
 */
public class TRXTest {
    TRX sut; //System Under Test  
        
    public TRXTest(){      
    }
    
    @Before
    public void setUp(){
        sut = new TRX();
        // Every test starts from a fresh TRX with this state set to 1, and the expected values
        // below assume it.
        sut.setIDDDPTRXState(1);
    }
    
    public void tearDown(){
        sut = null;
    }
    
    /**
     * Test of getTelecomSigStateKey method, of class TRX.
     */
    @Test
    public void testGetTelecomSigStateKey() {
        String result = sut.getTelecomSigStateKey();
        Assert.assertEquals("TRXSIG-1",result);
    }

    /**
     * Test of getNameStr method, of class TRX.
     */
    @Test
    public void testGetNameStr() {
        sut.setVisibleName("");
        // This constant's prefix string is empty; together with the empty visible name, an empty
        // result is expected.
        sut.setIdentifierEnum(TRXStateEnum.ABIS_4UD_WITHOUT_IDD_AUXILIARY);
        String result = sut.getNameStr();
        Assert.assertEquals("", result);
    }
}
