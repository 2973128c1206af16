/*
 * Checks the odd/even pairing of getPropertiesLabel for two identifier states. Before each test,
 * setup attaches a fresh TRX to a fresh label object, and tearDown drops both afterwards.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TRXLabelStringTest {
    TRXLabelString sut;
    TRX objName; 
    
    @Before
    public void setup(){
        sut = new TRXLabelString();
        objName = new TRX();
        objName.setIDDDPTRXState(1);     
        sut.setBtsObject(objName);
    }
    
    @After
    public void tearDown(){
        sut = null;
        objName = null;
    }
    
    @Test
    public void testGetPropertiesLabel(){
       ((TRX) sut.getBtsObject()).setIndex(2);
       // Index 2 is even, so the label shows the preceding odd index 1 together with the Auxiliary
       // text.
       objName.setIdentifierEnum(TRXStateEnum.ABIS_4UD_WITHOUT_IDD_AUXILIARY);
       String actualString = sut.getPropertiesLabel();
       Assert.assertEquals("TRX (1 Auxiliary) Properties", actualString);
    }
    
    @Test
    public void testGetPropertiesLabel_2(){
       ((TRX)sut.getBtsObject()).setIndex(1);
       // Index 1 is odd and is kept unchanged, so it is paired with the Main text.
       objName.setIdentifierEnum(TRXStateEnum.ABIS_4UD_WITHOUT_IDD_MAIN);
       String actualString = sut.getPropertiesLabel();
       Assert.assertEquals("TRX (1 Main) Properties", actualString);
    }

}
