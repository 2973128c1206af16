/*
 * Builds a GPSUIModelListener through its dependency-injecting constructor, with every
 * collaborator replaced by a Mockito mock. Each test then drives handleEvent once for one of the
 * four handled actions on a GPS-typed view object. setUp runs before each test and wires the mocks
 * so that construction works without a real view model. tearDown drops the references afterwards.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ModelEventRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ViewObjectModelEventMapper;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

public class GPSUIModelListenerTest {
	
	private GPSUIModelListener sut=null;
	
	private UIModelQueryInterface mUIModelQueryInterface=null;
	private ViewObjectModelEventMapper mViewObjectModelEventMapper=null;
	private GPSUIModelListener.IDependencies mIDependencies = null;
	private BTSViewGPSHandler mBTSViewGPSHandler =null;
	private ViewModelUpdateInterface mViewModelUpdateInterface = null;
	private ObjectModelAdapterInterface mObjectModelAdapterInterface = null;
	private ModelEventRegisterInterface mModelEventRegisterInterface = null;
	
	private ViewObject mViewObject=null;
	
	@Before
	public void setUp() throws Exception 
	{
		mUIModelQueryInterface=Mockito.mock(UIModelQueryInterface.class);
		mViewObjectModelEventMapper=Mockito.mock(ViewObjectModelEventMapper.class);
		mIDependencies=Mockito.mock(GPSUIModelListener.IDependencies.class);
		mBTSViewGPSHandler= Mockito.mock(BTSViewGPSHandler.class);
		mViewModelUpdateInterface = Mockito.mock(ViewModelUpdateInterface.class);
		mObjectModelAdapterInterface = Mockito.mock(ObjectModelAdapterInterface.class);
		mModelEventRegisterInterface = Mockito.mock(ModelEventRegisterInterface.class);
		
		// any(...) makes the stub answer whatever update interface the listener passes, so init
		// always receives the mocked handler instead of a real BTSViewGPSHandler.
		Mockito.when(mIDependencies.getBTSViewGPSHandler(Matchers.any(ViewModelUpdateInterface.class))).thenReturn(mBTSViewGPSHandler);
		
		// These getters are stubbed so that any call made on the query interface during
		// construction yields a mock rather than Mockito's default null.
		Mockito.when(mUIModelQueryInterface.getViewModel()).thenReturn(mViewModelUpdateInterface);
		Mockito.when(mUIModelQueryInterface.getObjectModelAdapater()).thenReturn(mObjectModelAdapterInterface);
		Mockito.when(mUIModelQueryInterface.getModelEventRegisterInterface()).thenReturn(mModelEventRegisterInterface);
		
		// Built through the three-argument constructor so that the mocked dependency factory
		// supplies the handler.
		sut = new GPSUIModelListener(mUIModelQueryInterface,mViewObjectModelEventMapper,mIDependencies);
		
		
	}

	@After
	public void tearDown() throws Exception 
	{
		mUIModelQueryInterface=null;
		mViewObjectModelEventMapper=null;
		sut=null;
	}

	@Test
	public void testhandleEventActionTypeEnum_ADDED() 
	{
		mViewObject=Mockito.mock(ViewObject.class);
		// The type must be GPS; otherwise handleEvent skips the switch and the handler is never
		// reached.
		Mockito.when(mViewObject.getObjectType()).thenReturn(ObjectTypeEnum.GPS);
		
		sut.handleEvent(mViewObject,ActionTypeEnum.ADDED);
	}
	
	@Test
	public void testhandleEventActionTypeEnum_UPDATED() 
	{
		// Same setup as the ADDED test; only the action differs, which selects the
		// updateBTSViewObject branch.
		mViewObject=Mockito.mock(ViewObject.class);
		Mockito.when(mViewObject.getObjectType()).thenReturn(ObjectTypeEnum.GPS);
		
		sut.handleEvent(mViewObject,ActionTypeEnum.UPDATED);
	}
	
	@Test
	public void testhandleEventActionTypeEnum_REMOVED() 
	{
		// REMOVED routes to removeBTSViewObject on the mocked handler.
		mViewObject=Mockito.mock(ViewObject.class);
		Mockito.when(mViewObject.getObjectType()).thenReturn(ObjectTypeEnum.GPS);
		
		sut.handleEvent(mViewObject,ActionTypeEnum.REMOVED);
	}
	
	@Test
	public void testhandleEventActionTypeEnum_CLICK() 
	{
		// CLICK routes to handleBTSObjectClick on the mocked handler.
		mViewObject=Mockito.mock(ViewObject.class);
		Mockito.when(mViewObject.getObjectType()).thenReturn(ObjectTypeEnum.GPS);
		
		sut.handleEvent(mViewObject,ActionTypeEnum.CLICK);
	}
	
}
