/*
 * Tests ModuleConfigTableModel.isCellEditable on column 1 of row 0, with the model's private row
 * vector replaced by a Mockito mock through reflection. Each test passes when the call returns
 * without throwing; the returned value is not checked.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.lang.reflect.Field;
import java.util.Vector;

import junit.framework.TestCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class ModuleConfigTableModelTest extends TestCase
{
    /**
     * Rebuilt before each test; its constructor reads the column headers from the resource bundle,
     * so those lookups must work in the test environment.
     */
    ModuleConfigTableModel classUnderTest;
    @Override
    @Before
    public void setUp() throws Exception
    {
        classUnderTest = new ModuleConfigTableModel();
    }

    @Override
    @After
    public void tearDown() throws Exception
    {
        classUnderTest = null;
    }
    
    @Test
    public void testIsCellEditable_Is_False()
    {
        final int COLUMN_ONE = 1;
        final int COLUMN_ZERO = 0 ;
        // To set the value of private field data 
        Vector<ModuleConfigTableRowData> data = (Vector<ModuleConfigTableRowData>)Mockito.mock(Vector.class);
        setValueOfField("data", data,ModuleConfigTableModel.class);
        // Unstubbed Boolean getters on a Mockito mock return false and object getters return null,
        // so this row has no 3G module, is not master and has no shared technology.
        ModuleConfigTableRowData rowData =(ModuleConfigTableRowData)Mockito.mock(ModuleConfigTableRowData.class);
        Mockito.when(data.get(0)).thenReturn(rowData);
        
        classUnderTest.isCellEditable(0, 1);
    }
    
    
    @Test
    public void testIsCellEditable_Is_True()
    {
        final int COLUMN_ONE = 1;
        final int COLUMN_ZERO = 0 ;
        // To set the value of private field data 
        Vector<ModuleConfigTableRowData> data = (Vector<ModuleConfigTableRowData>)Mockito.mock(Vector.class);
        setValueOfField("data", data,ModuleConfigTableModel.class);
        ModuleConfigTableRowData rowData =(ModuleConfigTableRowData)Mockito.mock(ModuleConfigTableRowData.class);
        Mockito.when(data.get(0)).thenReturn(rowData);
        // With 3G present and make-dedicated defaulting to false, the first branch yields true.
        // The sharing check can still turn it false, because the mocked sharing flag is false and
        // the shared technology is null.
        Mockito.when(rowData.is3GRMODPresent()).thenReturn(true);
        
        classUnderTest.isCellEditable(0, 1);
    }


    /**
     * getDeclaredField does not search superclasses, so clazz must be the class that declares the
     * field; any reflection failure ends the test through fail with the exception message.
     */
    private void setValueOfField(String field,Object value ,Class clazz)
    {
        Field fieldToSet;
        try
        {
            fieldToSet = clazz.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail ("Security Exception thrown" +e.getMessage());
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail ("Such field does not exist"+e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail ("Argument is Illegal" +e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail ("Illegal Access Exception"+e.getMessage());
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail ("Unknown Exception occured"+ e.getMessage());
        }
    }

}
