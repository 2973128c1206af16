/*
 * Tests SnapshotHWUnitLogController under PowerMock so that static resource and icon lookups
 * return stubs instead of real resources. setUp builds the controller with mock panels, a mock
 * tree and root node and an empty node list, and puts a mock builder in
 * SnapshotFeatureController's static controllerBuilder field. testGetUIPanel checks the selection
 * panel after building the UI. testFetch stubs the collaborators that fetch reads, marks the root
 * node SKIP, and runs fetch.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.mockito.Mockito.mock;
import static org.powermock.api.mockito.PowerMockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.CheckBoxIconNode;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.RFMCheckBoxTree;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotHWUnitLogController;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUIBuilderInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.icons.CommonIcons;

import java.util.ArrayList;

import javax.swing.ImageIcon;

import junit.framework.Assert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMock must prepare these classes so their static methods can be mocked.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest( { ConfigResourceUtil.class, ObjectModel.class, 
    EMResourceBundle.class, CommonIcons.class, FRMSnapshotsFetchingStatesTypeEnum.class } )
public class SnapshotsHWUnitControllerTest {

    @Mock
    private SnapshotsControllerBuilderInterface mBuilder;
    
    @Before
    public void setUp() throws Exception {
        // Replaces the @Mock field with a mock of the concrete SnapshotsControllerBuilder class.
        mBuilder = mock(SnapshotsControllerBuilder.class);
        
        PowerMockito.mockStatic(EMResourceBundle.class);
        // After mockStatic, unstubbed static methods of these classes return defaults such as null
        // or an empty string.
        PowerMockito.mockStatic(FRMSnapshotsFetchingStatesTypeEnum.class);

        myFRMsSelectionPanel = mock(EMPanel.class);
        // The HW unit log fetch label resolves to an empty string instead of a resource-bundle
        // lookup.
        when(EMResourceBundle.getMessage(ResourceBundleType.HW_UNIT_LOGS_FETCH_LABEL)).thenReturn("");
        testSnapshotHWUnitLogController = new SnapshotHWUnitLogController();
        testSnapshotHWUnitLogController.setMyFRMsSelectionPanel(myFRMsSelectionPanel);
        testSnapshotHWUnitLogController.setMyFRMRootNode(mock(CheckBoxIconNode.class));
        testSnapshotHWUnitLogController.setMyFRMNodeList(new ArrayList<CheckBoxIconNode>());
        testSnapshotHWUnitLogController.setMyFRMTree(mock(RFMCheckBoxTree.class));
        testSnapshotHWUnitLogController.setMyUIBuilder(mock(SnapshotsUIBuilderInterface.class));
        // Static field shared by every SnapshotFeatureController, set so the controller under test
        // reaches this mock builder.
        SnapshotFeatureController.controllerBuilder = mBuilder;
        testSnapshotHWUnitLogController.setMyFeaturePanel(mock(EMPanel.class));
    }

    @After
    public void tearDown() throws Exception {
        testSnapshotHWUnitLogController = null;
        mBuilder = null;
    }    
    
    @Test
    public void testGetUIPanel(){
        testSnapshotHWUnitLogController.getUIPanel();
        Assert.assertNotNull(testSnapshotHWUnitLogController.getMyFRMsSelectionPanel());
    }
    
    @Test
    public void testFetch(){
        PowerMockito.mockStatic(CommonIcons.class);
        
        when(EMResourceBundle.getMessage(ResourceBundleType.HW_UNIT_LOGS_FETCH_LABEL)).thenReturn("");
        when(CommonIcons.getProgressOngoingIcon()).thenReturn(mock(ImageIcon.class));
        
        SnapshotsResponseProcessor mySnapshotsResponseProcessor = mock(SnapshotsResponseProcessor.class);
        testSnapshotHWUnitLogController.setMySnapshotsResponseProcessor(mySnapshotsResponseProcessor );
        SnapshotsCommandSender mySnapshotsCmdSender = mock(SnapshotsCommandSender.class);
        testSnapshotHWUnitLogController.setMySnapshotsCmdSender(mySnapshotsCmdSender);
        when(mBuilder.getSnapshotFetchingStatusController()).thenReturn(mock(SnapshotFetchingStatusController.class));
        
        systemModule = mock(BTSObject.class);
        testSnapshotHWUnitLogController.setMyBTSModelRef(mock(BTSModelInterface.class));
        // getMyBTSModelRef returns the mock set on the line above, so its getSystemModule can be
        // stubbed directly.
        when(testSnapshotHWUnitLogController.getMyBTSModelRef().getSystemModule()).thenReturn(systemModule);

        // The root node is a mock from setUp; its fetching state is stubbed to SKIP.
        when(testSnapshotHWUnitLogController.getMyFRMRootNode().getFetchingState()).thenReturn(FRMSnapshotsFetchingStatesTypeEnum.SKIP);

        when(mBuilder.getCurrentLogSaveOperation()).thenReturn(SnapshotsLogTypeEnum.HW_UNIT_LOGS);
        testSnapshotHWUnitLogController.fetch();
        
        // This reads the builder stub set before fetch, so the test mainly passes by fetch
        // returning without an exception.
        Assert.assertEquals(SnapshotsLogTypeEnum.HW_UNIT_LOGS, mBuilder.getCurrentLogSaveOperation());
    }
    

    SnapshotHWUnitLogController testSnapshotHWUnitLogController;
    SnapshotsCommandSender testCommandSender;
    BTSObject systemModule;
    EMPanel myFRMsSelectionPanel;
}
