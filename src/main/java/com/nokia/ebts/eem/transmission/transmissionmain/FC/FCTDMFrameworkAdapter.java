/*
 * Builds the Swing graphic panel for the E1 TDM equipment view, using static helpers and state
 * inherited from the FIQA TDM E1 framework adapter. getEquipmentE1View first clears the populated
 * flag. It then creates a model adapter and a view listener around it, packs them with an event
 * handler creator and the TDM XML mapping into FrameworkData, and builds the framework. Once the
 * framework is built, it triggers the first redraw, sets the flag, and caches and returns the
 * panel.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.FC;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkData;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkDetail;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkInitializer;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UITypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.EventHandlerCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1ModelObjectAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1ViewUIListener;

import java.util.ArrayList;

public class FCTDMFrameworkAdapter extends FIQATDME1FrameworkAdapter{
	/**
	 * This method creates the base graphic panel for this view.
	 * @return
	 */
	public static EMPanel getEquipmentE1View() {
		setViewPopulated(false);
		
		// The listener is built around this same adapter instance, and the adapter is also passed
		// to FrameworkData.
		final ObjectModelAdapterInterface modelAdapter=new FIQATDME1ModelObjectAdapter();
		
		setViewListener(new FIQATDME1ViewUIListener((FIQATDME1ModelObjectAdapter) modelAdapter));
		
		final ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		// The listener is the only model-trigger register, so the cast relies on its type
		// implementing that interface.
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface)getViewListener());
		
		final UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
		
		FrameworkDetail frameworkdetail=null;
		// The lock is the listener set just above. The initializer creation, the framework build
		// and the first redraw all run while it is held.
		synchronized(getViewListener()) {
			setUiFrameworkInitializer(new UIFrameworkInitializer());
			final FrameworkData frameworkData = new FrameworkData(
				UITypeEnum.SWING,
				modelTriggerRegisterInterfaces,
				getViewListener(),
				modelAdapter,
				eqptViewEventHandlerCreator, ConfigUtilType.FQXX_TDM_XML_FILE_MAPPING);		
			// The redraw comes after makeUIFramework, so it runs against the framework that was
			// just built.
			frameworkdetail = getUiFrameworkInitializer().makeUIFramework(frameworkData);
			((FIQATDME1ViewUIListener)getViewListener()).updateGraphicView();
		}
		// If anything above throws, this line is skipped and the populated flag stays false.
		setViewPopulated(true);
		
		// The panel is stored in the inherited graphicPanel field as well as returned.
		graphicPanel=frameworkdetail.getMyViewData().getViewUI();
		return graphicPanel;
	}
}
