/*
 * A JUnit test run under PowerMockRunner that checks that
 * PrintPAoPSNPerformanceData.printPAoPSNPerformanceReport completes without throwing for the ToP
 * phase type. Static methods of SavePAoPSNPerformanceData, JasperFillManager and
 * JasperPrintManager are replaced by mocks, so the real Jasper fill and print code does not run.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith( PowerMockRunner.class )
public class PrintPAoPSNPerformanceDataTest {
    PrintPAoPSNPerformanceData classUnderTest = null;

    /**
     * A new instance before each test keeps state from one test out of the next.
     */
    @Before
    public void setUp() throws Exception {
        classUnderTest = new PrintPAoPSNPerformanceData();
    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
    }

    @Test
    @PrepareForTest( { SavePAoPSNPerformanceData.class, JasperFillManager.class, JasperPrintManager.class } )
    public void
    testPrintPAoPSNPerformanceReport() throws JRException {

        final String perfType = TransmissionConstants.ToP_PHASE;// The performance monitoring type
        final String currDir = "c:\\";

        // mockStatic only affects classes listed in @PrepareForTest. After it, each static method
        // of these classes returns a default value unless it is stubbed below.
        PowerMockito.mockStatic( SavePAoPSNPerformanceData.class );
        PowerMockito.mockStatic( JasperFillManager.class );
        PowerMockito.mockStatic( JasperPrintManager.class );

        ArrayList<ToPPhaseSaveData> saveDataList = new ArrayList<ToPPhaseSaveData>();
        ToPPhaseSaveData saveData = Mockito.mock( ToPPhaseSaveData.class );
        saveDataList.add( saveData );

        // Supplies a one-element bean list holding a mock, so the code under test sees non-empty
        // ToP phase data.
        Mockito.when( SavePAoPSNPerformanceData.getToPPhaseBeanCollection() ).thenReturn( saveDataList );

        JasperPrint value = Mockito.mock( JasperPrint.class );
        // The matchers accept any report path, parameter map and bean collection data source. They
        // return the mock JasperPrint, which the next stub expects as its argument.
        Mockito.when( JasperFillManager.fillReport( Matchers.anyString(), ( Map ) Matchers.any( Map.class ),
            ( JRDataSource ) Matchers.any( JRBeanCollectionDataSource.class ) ) ).thenReturn( value );

        Mockito.when( JasperPrintManager.printReport( value, true ) ).thenReturn( true );

        try {
            classUnderTest.printPAoPSNPerformanceReport( currDir, perfType );
            // The test passes exactly when no exception escapes the call; assertTrue(true) asserts
            // nothing by itself.
            Assert.assertTrue( true );
        } catch ( Exception e ) {
            EMLogger.logWarning( "Exception in testing PrintPAoPSNPerformanceReport", e );
            Assert.assertTrue( false );
        }
    }

}
