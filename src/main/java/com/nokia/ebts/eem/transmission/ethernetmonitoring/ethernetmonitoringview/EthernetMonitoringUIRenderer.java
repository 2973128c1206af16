/*
 * Drives an Ethernet port-monitoring screen by turning model values into calls on an
 * EthernetMonitoringUI, and reads the user's choices back from it. The screen covers EIF1–EIF4 and
 * PWE sources and the ingress and egress destinations. Setters for the source sets, destinations
 * and monitoring state are wrapped in Runnables and passed to the inner builder. The builder runs
 * them at once on the Swing event thread, or queues them there. Most other setters call the UI
 * directly on the caller's thread. Hardware variant, PIU type and transmission mode are read once
 * when the renderer is built; together with BTSName.isGF() they decide whether EIF2 work goes to
 * the standard EIF2 controls or to the separate GF EIF2 controls.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.MessageSeverityTSC;
import com.nokia.ebts.eem.common.guiutil.UIMessage;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * This class is the Renderer for Ethernet Monitoring UI Class.
 */
public class EthernetMonitoringUIRenderer{

	/**
	 * The UI that every update goes to and every read comes from. It is set once by a constructor
	 * and never replaced.
	 */
	private EthernetMonitoringUI myEthernetMonitoringUI;

	/**
	 * Dispatcher used by the Runnable-based setters. The public constructor creates one bound to
	 * this renderer; the private constructor accepts any builder.
	 */
	private EthernetMonitoringUIRendererBuilder myBuilder;

	/**
	 * Message slots currently filled on the UI. setMsgsOnUI appends to it and clearMessagesFromUI
	 * drains it, so a new batch of messages clears only the slots an earlier batch used.
	 */
	private ArrayList<EMonitoringMessageSeverityEnum> myMessageList;
	//Properties for GF FC AB
	private HwVariant hwVariant = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR : HwVariant.TYPE_INDOOR;
    /**
     * Like the other layout fields, this is evaluated once, when the renderer is created, so a
     * later change of PIU is not seen by this instance. TYPE_NOPIU here decides whether
     * Port_Indoor_Virtual_EIF2 marks EIF3 or EIF2 in setEgressMonitoringIcon.
     */
    private PIUType piuType = PIUType.isNoPiu() ? PIUType.TYPE_NOPIU : PIUType.TYPE_ETH_E1T1;
    /**
     * Mode captured at construction. In the EIF2 layout test it is only compared with PAoPSNMode.
     */
    private ModeType trsMode = ModeType.currentModeType();
    /**
     * BTS name string, read once from the BTSName singleton when the renderer is built.
     */
    String myBts = BTSName.getInstance().getMyBTS();//To check Get or GF/FC/AB
    /**
     * True when that name equals the GF launching-mode string, ignoring case. The branches in this
     * class call BTSName.isGF() rather than reading this field.
     */
    Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
    
    /**
	 * 
	 * Constructor of the class.
	 * 
	 * @param uiRef
	 *            Reference of the UI
	 */
	public EthernetMonitoringUIRenderer(EthernetMonitoringUI uiRef){
		myEthernetMonitoringUI = uiRef;
		// EthernetMonitoringUIRendererBuilder is a non-static inner class, so this instance is
		// bound to the renderer being constructed.
		myBuilder = new EthernetMonitoringUIRendererBuilder();
		// Starts empty, so the first call to clearMessagesFromUI only logs that there is nothing
		// to clear.
		myMessageList = new ArrayList<EMonitoringMessageSeverityEnum>();
	}

	/**
	 * 
	 * Parametrized constructor of the class.
	 * 
	 * @param uiRef
	 *            Reference of the UI
	 * @param builder
	 *            EthernetMonitoringUIRendererBuilder for helping in running the
	 *            tasks in EDT
	 */
	private EthernetMonitoringUIRenderer(EthernetMonitoringUI uiRef,
										 EthernetMonitoringUIRendererBuilder builder){
		// Same set-up as the public constructor, but with a builder supplied by the caller. Being
		// private, it is reachable only from code inside this class.
		myEthernetMonitoringUI = uiRef;
		myBuilder = builder;
		myMessageList = new ArrayList<EMonitoringMessageSeverityEnum>();
	}

	/**
	 * 
	 * This function sets the ingress source on UI.
	 * On GF/FC/AB the EIF-2 source indicator of the GF layout is used.
	 * 
	 * @param ingressSourceSet
	 *            Set of ingress sources
	 */
	public void setIngressSourceOnUI(Set<EMonitoringUIComponentTSC> ingressSourceSet){
		// Rewrites all five ingress sources on each call. A port in the set gets its checkbox
		// selected and its ingress line drawn; a port absent from the set is unselected and its
		// line cleared. The set is therefore the whole desired state, not a change list, and an
		// empty set clears all five. A null set changes nothing and logs an error, and that null
		// check happens inside the Runnable, not at call time.
		EMLogger.logMethodEntry();

		// Copied into a final local so the anonymous Runnable can capture it.
		final Set<EMonitoringUIComponentTSC> ingressSourceSetF=ingressSourceSet;
		Runnable run = new Runnable(){
			public void run(){

				if (null != ingressSourceSetF){
				    // EIF1 ingress source
					if (ingressSourceSetF.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1)){
						myEthernetMonitoringUI.setEIF1IngressSourceSelectionState(true);
						myEthernetMonitoringUI.showEIF1IngressLine();
					}
					else{
						myEthernetMonitoringUI.setEIF1IngressSourceSelectionState(false);
						myEthernetMonitoringUI.clearEIF1IngressLine();
					}
					
					// EIF2 ingress source
					if (ingressSourceSetF.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2)){
						// Layout test for EIF2. Because hwVariant is always TYPE_OUTDOOR or
						// TYPE_INDOOR, this reduces to: a GF BTS that is outdoor, unless it has an
						// ETH_E1T1 PIU in PAoPSNMode. Example 1: GF, outdoor, TYPE_NOPIU gives
						// true && (false || true) = true, so the GF EIF2 controls are used.
						// Example 2: GF, outdoor, ETH_E1T1, PAoPSNMode gives (false || false ||
						// false) = false, so the standard EIF2 controls are used. Indoor always
						// falls to the standard controls.
						if (BTSName.isGF()
                                && hwVariant != HwVariant.TYPE_INDOOR
                                && (hwVariant != HwVariant.TYPE_OUTDOOR
                                    || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) {
							myEthernetMonitoringUI.setEIF2GFIngressSourceSelectionState(true);
							myEthernetMonitoringUI.showEIF2GFIngressLine();
						}
						 else { // if condition is false, execute the normal code
							myEthernetMonitoringUI.setEIF2IngressSourceSelectionState(true);
							myEthernetMonitoringUI.showEIF2IngressLine();
                        }
					}
					else {
						// The same test picks which EIF2 control is cleared. Only the control of
						// the current layout is unselected; the other layout's EIF2 control is
						// left as it was.
						if (BTSName.isGF()
                                && hwVariant != HwVariant.TYPE_INDOOR
                                && (hwVariant != HwVariant.TYPE_OUTDOOR
                                    || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) {
							myEthernetMonitoringUI.setEIF2GFIngressSourceSelectionState(false);
							myEthernetMonitoringUI.clearEIF2GFIngressLine();
						}
						else { // if condition is false, execute the normal code
							myEthernetMonitoringUI.setEIF2IngressSourceSelectionState(false);
							myEthernetMonitoringUI.clearEIF2IngressLine();
                        }
					}
					
					// EIF3 ingress source
					if (ingressSourceSetF.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3)){
						myEthernetMonitoringUI.setEIF3IngressSourceSelectionState(true);
						myEthernetMonitoringUI.showEIF3IngressLine();
					}
					else{
						myEthernetMonitoringUI.setEIF3IngressSourceSelectionState(false);
						myEthernetMonitoringUI.clearEIF3IngressLine();
					}
					
					// EIF4 ingress source
					if (ingressSourceSetF.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4)){
						
					    myEthernetMonitoringUI.setEIF4IngressSourceSelectionState(true);
						myEthernetMonitoringUI.showEIF4IngressLine();
					}
					else{
						myEthernetMonitoringUI.setEIF4IngressSourceSelectionState(false);
						myEthernetMonitoringUI.clearEIF4IngressLine();
					}
					
					// PWE ingress source
					if (ingressSourceSetF.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE)){
						myEthernetMonitoringUI.setPWEIngressSourceSelectionState(true);
						myEthernetMonitoringUI.showPWEIngressLine();
					}
					else{
						myEthernetMonitoringUI.setPWEIngressSourceSelectionState(false);
						myEthernetMonitoringUI.clearPWEIngressLine();
					}
					
				}
				else{
					EMLogger.logError("ingressSourceSet passed is null.");
				}
			}
		};

		// When called off the event thread, this returns before the UI has changed. Code that
		// reads the checkboxes straight afterwards can still see the old state.
		myBuilder.invokeLater(run);

		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * This function sets the egress source on UI.
	 * On GF/FC/AB the EIF-2 source indicator of the GF layout is used.
	 * 
	 * @param egressSourceSet
	 *            Set of egress sources
	 */
	public void setEgressSourceOnUI(Set<EMonitoringUIComponentTSC> egressSourceSet){
		// Egress counterpart of setIngressSourceOnUI. Each of the five egress sources is selected
		// and drawn if it is in the set, or unselected and cleared if not. An empty set clears all
		// five, and null only logs an error once the Runnable runs.
		EMLogger.logMethodEntry();

		final Set<EMonitoringUIComponentTSC> egressSourceSetF=egressSourceSet;
		Runnable run = new Runnable(){
			public void run(){

				if (null != egressSourceSetF){
					
					// EIF1 egress source
					if (egressSourceSetF.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1)){
						myEthernetMonitoringUI.setEIF1EgressSourceSelectionState(true);
						myEthernetMonitoringUI.showEIF1EgressLine();
					}
					else{
						myEthernetMonitoringUI.setEIF1EgressSourceSelectionState(false);
						myEthernetMonitoringUI.clearEIF1EgressLine();
					}
					
					// EIF2 egress source
					if (egressSourceSetF.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2)){
					    // Uses the same GF layout test as the ingress EIF2 branch. For example, a
					    // GF outdoor unit with no PIU selects the GF EIF2 egress control, while an
					    // indoor unit selects the standard EIF2 egress control.
					    if (BTSName.isGF()
                                && hwVariant != HwVariant.TYPE_INDOOR
                                && (hwVariant != HwVariant.TYPE_OUTDOOR
                                    || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) {
							myEthernetMonitoringUI.setEIF2GFEgressSourceSelectionState(true);
							myEthernetMonitoringUI.showEIF2GFEgressLine();
						}
						else { // if condition is false, execute the normal code
							myEthernetMonitoringUI.setEIF2EgressSourceSelectionState(true);
							myEthernetMonitoringUI.showEIF2EgressLine();
                        }
					}
					else {
					    if (BTSName.isGF()
                                && hwVariant != HwVariant.TYPE_INDOOR
                                && (hwVariant != HwVariant.TYPE_OUTDOOR
                                    || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) {
							myEthernetMonitoringUI.setEIF2GFEgressSourceSelectionState(false);
							myEthernetMonitoringUI.clearEIF2GFEgressLine();
                        } else { // if condition is false, execute the normal code
							myEthernetMonitoringUI.setEIF2EgressSourceSelectionState(false);
							myEthernetMonitoringUI.clearEIF2EgressLine();
                        }

					}
					
					// EIF3 egress source
					if (egressSourceSetF.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3)){
						myEthernetMonitoringUI.setEIF3EgressSourceSelectionState(true);
						myEthernetMonitoringUI.showEIF3EgressLine();
					}
					else{
						myEthernetMonitoringUI.setEIF3EgressSourceSelectionState(false);
						myEthernetMonitoringUI.clearEIF3EgressLine();
					}

					// EIF4 egress source
					if (egressSourceSetF.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4)){

					    myEthernetMonitoringUI.setEIF4EgressSourceSelectionState(true);
						myEthernetMonitoringUI.showEIF4EgressLine();
					}
					else{
						myEthernetMonitoringUI.setEIF4EgressSourceSelectionState(false);
						myEthernetMonitoringUI.clearEIF4EgressLine();
					}
					
					// PWE egress source
					if (egressSourceSetF.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE)){
						myEthernetMonitoringUI.setPWEEgressSourceSelectionState(true);
						myEthernetMonitoringUI.showPWEEgressLine();
					}
					else{
						myEthernetMonitoringUI.setPWEEgressSourceSelectionState(false);
						myEthernetMonitoringUI.clearPWEEgressLine();
					}
				}
				else{
					EMLogger.logError("egressSourceSet passed is null.");
				}
			}
		};

		myBuilder.invokeLater(run);

		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * This function sets the ingress destination on UI.
	 * 
	 * @param ingressDestTSC
	 *            {@link EthernetPortType}
	 */
	public void setIngressDestinationOnUI(EthernetPortType ingressDestTSC){
		// Forwards the port to the UI inside a Runnable, so it runs on the event thread. A null
		// port is passed through unchanged.
		EMLogger.logMethodEntry();

		final EthernetPortType ingressDestTSCF=ingressDestTSC;
		Runnable run = new Runnable(){
			public void run(){
			    myEthernetMonitoringUI.setIngressDestinationPortValue(ingressDestTSCF);
			}
		};

		myBuilder.invokeLater(run);

		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * This function sets the egress destination on UI.
	 * 
	 * @param egressDestTSC
	 *            {@link EthernetPortType}
	 */
	public void setEgressDestinationOnUI(EthernetPortType egressDestTSC){
		// Egress twin of setIngressDestinationOnUI; the value is passed to the UI unchanged on the
		// event thread.
		EMLogger.logMethodEntry();
		final EthernetPortType egressDestTSCF=egressDestTSC;
		Runnable run = new Runnable(){
			public void run(){
			    myEthernetMonitoringUI.setEgressDestinationPortValue(egressDestTSCF);
			}
		};
		myBuilder.invokeLater(run);
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * This function sets the monitoring state on UI.
	 * 
	 * @param isMonitoringEnabled
	 *            The state of monitoring
	 */
	public void setMonitoringStateOnUI(boolean isMonitoringEnabled){
		// Also used by updateMonitoringStateForSnapshot, so snapshot loading goes through the same
		// dispatch path.
		EMLogger.logMethodEntry();
		final boolean isMonitoringEnabledF=isMonitoringEnabled;
		
		Runnable run = new Runnable(){
			public void run(){
			    myEthernetMonitoringUI.setMonitoringState(isMonitoringEnabledF);
			}
		};
		myBuilder.invokeLater(run);
		EMLogger.logMethodExit();
	}
	
	/**
	 * 
	 * This function sets the checkbox enabled state on UI.
	 * 
	 * @param isMonitoringCheckBoxEnabled
	 *            The state of checkbox.
	 */
	public void setMonitoringCheckBoxEnabledOnUI(boolean isMonitoringCheckBoxEnabled){
		// Unlike the neighbouring setters, this calls the UI directly, so it runs on whatever
		// thread invokes it.
		EMLogger.logMethodEntry();
		final boolean isMonitoringEnabledF=isMonitoringCheckBoxEnabled;
		
		myEthernetMonitoringUI.setMonitoringCheckBoxEnabled(isMonitoringEnabledF);
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * This function sets the messages on UI.
	 * 
	 * @param msgList
	 *            Messages of different levels
	 */
	public void setMsgsOnUI(ArrayList<UIMessage> msgList){
		// Replaces the messages shown with those in msgList. Errors all go to one error spot.
		// Warnings fill up to three slots and information messages up to two, each in list order.
		// Example: [WARNING, INFORMATION, WARNING, WARNING, WARNING] shows Warning1, Info1,
		// Warning2 and Warning3; the fourth warning is only logged. Everything here runs on the
		// calling thread.
		EMLogger.logMethodEntry();
		if (null != msgList){
			Iterator<UIMessage> itr = msgList.iterator();
			int count_Warning = 0, count_Info = 0;
			UIMessage msg = null;
			/*
			 * This method will clear all the strings set on the UI.
			 */
			clearMessagesFromUI();
			while (itr.hasNext())
			{
				msg = itr.next();
				// Each error is written to the same error spot. Later errors in the list therefore
				// overwrite earlier ones, and each adds another Error entry to myMessageList.
				if (msg.getMsgSeverityTSC() == MessageSeverityTSC.ERROR){
					myEthernetMonitoringUI.showErrorMessage(msg.getMsgStr());
					myMessageList.add(EMonitoringMessageSeverityEnum.Error);
					continue;
				}
				else if (msg.getMsgSeverityTSC() == MessageSeverityTSC.WARNING){
					// The counter is pre-incremented, so the first warning makes it 1 and lands in
					// slot 1. Once it passes 3, the default branch drops the message.
					switch (++count_Warning){
					case 1:
						myEthernetMonitoringUI.showWarning1(msg.getMsgStr());
						myMessageList.add(EMonitoringMessageSeverityEnum.WARNING_1);
						break;
					case 2:
						myEthernetMonitoringUI.showWarning2(msg.getMsgStr());
						myMessageList.add(EMonitoringMessageSeverityEnum.WARNING_2);
						break;
					case 3:
						myEthernetMonitoringUI.showWarning3(msg.getMsgStr());
						myMessageList.add(EMonitoringMessageSeverityEnum.WARNING_3);
						break;
					default:
						EMLogger.logError("Inavlid number of Warnings to display.");
						break;
					}
					continue;
				}
				else if (msg.getMsgSeverityTSC() == MessageSeverityTSC.INFORMATION){
					switch (++count_Info){
					case 1:
						myEthernetMonitoringUI.showInfo1(msg.getMsgStr());
						myMessageList.add(EMonitoringMessageSeverityEnum.INFORMATION_1);
						break;
					case 2:
						myEthernetMonitoringUI.showInfo2(msg.getMsgStr());
						myMessageList.add(EMonitoringMessageSeverityEnum.INFORMATION_2);
						break;
					default:
						EMLogger.logError("Inavlid number of Information to display.");
						break;
					}
					continue;
				}
				// Reached only when the severity matched none of the three handled values, because
				// each handled branch ends with continue.
				EMLogger.logError("Inavlid Message Severity Found.");
			}
		}
		else{
			// A null list still clears any messages from the previous call before the error is
			// logged.
			clearMessagesFromUI();
			EMLogger.logError("null is passed as parameter.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * This function sets the error on UI.
	 * 
	 * @param errLocList
	 *            The list of components for which error is to be shown.
	 */
	public void setErrorLocsOnUI(Set<EMonitoringUIComponentTSC> errLocList){
		EMLogger.logMethodEntry();
		// A null set leaves every label as it was and only logs.
		if (null != errLocList){
			if (errLocList.isEmpty()){
				// An empty set clears labels through clearAllErrorLabels. That method chooses by
				// the EIF2 layout test, so it touches a different group of labels than the
				// non-empty path below.
				clearAllErrorLabels();
			}
			else{
				// Egress and then ingress labels are each fully rewritten: shown if in the set,
				// cleared if not. A set holding only INGRESS_DESTINATION therefore clears every
				// egress label.
				updateErrorLocsOnUIForEgress(errLocList);
				updateErrorLocsOnUIForIngress(errLocList);
			}
		}
		else{
			EMLogger.logError("null is passed as parameter.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * Shows or clears the error labels of the egress destination and of the
	 * egress sources, depending on whether they are contained in the list.
	 * 
	 * @param errLocList
	 *            The list of components for which error is to be shown.
	 */
	private void updateErrorLocsOnUIForEgress(Set<EMonitoringUIComponentTSC> errLocList){
		// Both the standard EIF2 label and the FSM EIF2 label are driven here, each by its own
		// constant. This does not depend on the layout test, so the caller chooses which one
		// lights up by which constant it puts in the set.
		EMLogger.logMethodEntry();

		if (errLocList.contains(EMonitoringUIComponentTSC.EGRESS_DESTINATION)){
			myEthernetMonitoringUI.showEgressDestinationError();
		}
		else{
			myEthernetMonitoringUI.clearEgressDestinationError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1)){
			myEthernetMonitoringUI.showEIF1EgressError();
		}
		else{
			myEthernetMonitoringUI.clearEIF1EgressError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2)){
			myEthernetMonitoringUI.showEIF2EgressError();
		}
		else{
			myEthernetMonitoringUI.clearEIF2EgressError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3)){
			myEthernetMonitoringUI.showEIF3EgressError();
		}
		else{
			myEthernetMonitoringUI.clearEIF3EgressError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4)){
		    myEthernetMonitoringUI.showEIF4EgressError();
		}
		else{
		    myEthernetMonitoringUI.clearEIF4EgressError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE)){
			myEthernetMonitoringUI.showPWEEgressError();
		}
		else{
			myEthernetMonitoringUI.clearPWEEgressError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_FSM_EIF2)){
		    myEthernetMonitoringUI.showEIF2GFEgressError();
		}
		else{
		    myEthernetMonitoringUI.clearEIF2GFEgressError();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Ingress counterpart of updateErrorLocsOnUIForEgress. Each of the seven ingress labels,
	 * including the FSM EIF2 one, is shown when its constant is in the set and cleared otherwise.
	 */
	private void updateErrorLocsOnUIForIngress(Set<EMonitoringUIComponentTSC> errLocList)
	{
		EMLogger.logMethodEntry();

		if (errLocList.contains(EMonitoringUIComponentTSC.INGRESS_DESTINATION))
		{
			myEthernetMonitoringUI.showIngressDestinationError();
		}
		else
		{
			myEthernetMonitoringUI.clearIngressDestinationError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1))
		{
			myEthernetMonitoringUI.showEIF1IngressError();
		}
		else
		{
			myEthernetMonitoringUI.clearEIF1IngressError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2))
		{
			myEthernetMonitoringUI.showEIF2IngressError();
		}
		else
		{
			myEthernetMonitoringUI.clearEIF2IngressError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3))
		{
			myEthernetMonitoringUI.showEIF3IngressError();
		}
		else
		{
			myEthernetMonitoringUI.clearEIF3IngressError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4))
		{
		    myEthernetMonitoringUI.showEIF4IngressError();
		}
		else
		{
		    myEthernetMonitoringUI.clearEIF4IngressError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE))
		{
			myEthernetMonitoringUI.showPWEIngressError();
		}
		else
		{
			myEthernetMonitoringUI.clearPWEIngressError();
		}
		if (errLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_FSM_EIF2))
		{
		    myEthernetMonitoringUI.showEIF2GFIngressError();
		}
		else
		{
		    myEthernetMonitoringUI.clearEIF2GFIngressError();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * This function sets the error icons on UI.
	 * 
	 * @param errIconLocList
	 *            The list of components for which error is to be shown.
	 */
	public void setErrorIconsOnUI(Set<EMonitoringUIComponentTSC> errIconLocList){
		// Destination icons are kept apart by direction, but there is one icon per source port,
		// shared by ingress and egress. Example: {INGRESS_SOURCE_EIF3} sets the EIF3 source icon
		// and clears both destination icons and the other source icons. All of this runs on the
		// calling thread.
		EMLogger.logMethodEntry();

		if (null != errIconLocList){
			if (errIconLocList.isEmpty()){
				// An empty set goes to clearAllErrorIcons, which clears the destination and source port icons.
				clearAllErrorIcons();
			}
			else{
				if (errIconLocList.contains(EMonitoringUIComponentTSC.EGRESS_DESTINATION)){
					myEthernetMonitoringUI.setDestinationEgressPortErrorIcon();
				}
				else{
					myEthernetMonitoringUI.clearDestinationEgressPortErrorIcon();
				}
				if (errIconLocList.contains(EMonitoringUIComponentTSC.INGRESS_DESTINATION)){
					myEthernetMonitoringUI.setDestinationIngressPortErrorIcon();
				}
				else{
					myEthernetMonitoringUI.clearDestinationIngressPortErrorIcon();
				}
				
				// The icon is set when either direction reports this port, and cleared only when
				// neither does.
				if (errIconLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1) || errIconLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1)){
					myEthernetMonitoringUI.setEIF1SourcePortErrorIcon();
				}
				else{
					myEthernetMonitoringUI.clearEIF1SourcePortErrorIcon();
				}
				if (errIconLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2) || errIconLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2)){
					myEthernetMonitoringUI.setEIF2SourcePortErrorIcon();
				}
				else{
					myEthernetMonitoringUI.clearEIF2SourcePortErrorIcon();
				}
				if (errIconLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3) || errIconLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3)){
					myEthernetMonitoringUI.setEIF3SourcePortErrorIcon();
				}
				else{
					myEthernetMonitoringUI.clearEIF3SourcePortErrorIcon();
				}
				if (errIconLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4) || errIconLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4)){
					myEthernetMonitoringUI.setEIF4SourcePortErrorIcon();
				}
				else{
					myEthernetMonitoringUI.clearEIF4SourcePortErrorIcon();
				}
				if (errIconLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE) || errIconLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE)){
					myEthernetMonitoringUI.setPWESourcePortErrorIcon();
				}
				else{
					myEthernetMonitoringUI.clearPWESourcePortErrorIcon();
				}
				if (errIconLocList.contains(EMonitoringUIComponentTSC.EGRESS_SOURCE_FSM_EIF2) || errIconLocList.contains(EMonitoringUIComponentTSC.INGRESS_SOURCE_FSM_EIF2)){
	                myEthernetMonitoringUI.setEIF2GFSourcePortErrorIcon();
	            }
	            else{
	                myEthernetMonitoringUI.clearEIF2GFSourcePortErrorIcon();
	            }
			}
		}
		else{
			EMLogger.logError("null is passed as parameter.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * This function shows the tooltip on the UI.
	 * 
	 * @param componentHovered
	 *            The component hovered.
	 * @param toolTipStr
	 *            The string to be displayed on UI when UI is hovered.
	 */
	public void showTooltipOnUI(EMonitoringUIComponentTSC componentHovered,
								String toolTipStr){
		// Sets the tooltip of the one component named. Components with no branch below, such as
		// the EIF4 sources, change no tooltip. A null toolTipStr is passed through to the UI.
		EMLogger.logMethodEntry();

		if (EMonitoringUIComponentTSC.INGRESS_DESTINATION == componentHovered){
			myEthernetMonitoringUI.setIngressDestinationComboBoxToolTip(toolTipStr);
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1 == componentHovered){
			myEthernetMonitoringUI.setEIF1IngressChkBoxToolTip(toolTipStr);
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2 == componentHovered){
		    // Same EIF2 layout test as elsewhere, so the tooltip lands on whichever EIF2 checkbox
		    // the current layout shows.
		    if (BTSName.isGF()
                    && hwVariant != HwVariant.TYPE_INDOOR
                    && (hwVariant != HwVariant.TYPE_OUTDOOR
                        || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) {
	            myEthernetMonitoringUI.setEIF2GFIngressChkBoxToolTip(toolTipStr);
	        }
			else { // if condition is false, execute the normal code
				myEthernetMonitoringUI.setEIF2IngressChkBoxToolTip(toolTipStr);
            }
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3 == componentHovered){
			myEthernetMonitoringUI.setEIF3IngressChkBoxToolTip(toolTipStr);
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE == componentHovered){
			myEthernetMonitoringUI.setPWEIngressChkBoxToolTip(toolTipStr);
		}
		else if (EMonitoringUIComponentTSC.EGRESS_DESTINATION == componentHovered){
			myEthernetMonitoringUI.setEgressDestinationComboBoxToolTip(toolTipStr);
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1 == componentHovered){
			myEthernetMonitoringUI.setEIF1EgressChkBoxToolTip(toolTipStr);
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2 == componentHovered){
		    if (BTSName.isGF()
                    && hwVariant != HwVariant.TYPE_INDOOR
                    && (hwVariant != HwVariant.TYPE_OUTDOOR
                        || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) {
	            myEthernetMonitoringUI.setEIF2GFEgressChkBoxToolTip(toolTipStr);
	        }
			else { // if condition is false, execute the normal code
			    myEthernetMonitoringUI.setEIF2EgressChkBoxToolTip(toolTipStr);
            }
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3 == componentHovered){
			myEthernetMonitoringUI.setEIF3EgressChkBoxToolTip(toolTipStr);
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE == componentHovered){
			myEthernetMonitoringUI.setPWEEgressChkBoxToolTip(toolTipStr);
		}

		EMLogger.logMethodExit();
	}


	/**
	 * 
	 * This function updates the arrow on the UI.
	 * 
	 * @param componentUpdated
	 *            The component whose state is changed.
	 * @param stateOfComp
	 *            The state of the above component .
	 */
	public void updateArrowOnUI(EMonitoringUIComponentTSC componentUpdated,
								boolean stateOfComp){
		// Only draws or clears the line for one source; the checkbox selection is not changed. It
		// calls the UI directly on the caller's thread, and an unlisted or null component does
		// nothing.
		EMLogger.logMethodEntry();

		if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1 == componentUpdated){
			if (stateOfComp){
				myEthernetMonitoringUI.showEIF1IngressLine();
			}
			else{
				myEthernetMonitoringUI.clearEIF1IngressLine();
			}
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2 == componentUpdated){
		    // The layout test picks the GF or standard EIF2 line. For example, GF outdoor with
		    // ETH_E1T1 in PAoPSNMode draws the standard EIF2 ingress line.
		    if (BTSName.isGF()
                    && hwVariant != HwVariant.TYPE_INDOOR
                    && (hwVariant != HwVariant.TYPE_OUTDOOR
                        || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) {
				if (stateOfComp) {
					myEthernetMonitoringUI.showEIF2GFIngressLine();
				} else {
					myEthernetMonitoringUI.clearEIF2GFIngressLine();
				}
			}
			else { // if condition is false, execute the normal code
				if (stateOfComp) {
					myEthernetMonitoringUI.showEIF2IngressLine();
                } else {
					myEthernetMonitoringUI.clearEIF2IngressLine();
                }
			}
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3 == componentUpdated){
			if (stateOfComp){
				myEthernetMonitoringUI.showEIF3IngressLine();
			}
			else{
				myEthernetMonitoringUI.clearEIF3IngressLine();
			}
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4 == componentUpdated){
			if (stateOfComp){
				myEthernetMonitoringUI.showEIF4IngressLine();
			}
			else{
				myEthernetMonitoringUI.clearEIF4IngressLine();
			}
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE == componentUpdated){
			if (stateOfComp){
				myEthernetMonitoringUI.showPWEIngressLine();
			}
			else{
				myEthernetMonitoringUI.clearPWEIngressLine();
			}
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1 == componentUpdated){
			if (stateOfComp){
				myEthernetMonitoringUI.showEIF1EgressLine();
			}
			else{
				myEthernetMonitoringUI.clearEIF1EgressLine();
			}
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2 == componentUpdated){
		    // Egress side of the same EIF2 choice. The GF egress line is used only when the layout
		    // test is true.
		    if (BTSName.isGF()
                    && hwVariant != HwVariant.TYPE_INDOOR
                    && (hwVariant != HwVariant.TYPE_OUTDOOR
                        || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) {
				if (stateOfComp) {
					myEthernetMonitoringUI.showEIF2GFEgressLine();
				} else {
					myEthernetMonitoringUI.clearEIF2GFEgressLine();
				}
			}
			else { // if condition is false, execute the normal code
				if (stateOfComp) {
					myEthernetMonitoringUI.showEIF2EgressLine();
                } else {
					myEthernetMonitoringUI.clearEIF2EgressLine();
                }
			}
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3 == componentUpdated){
			if (stateOfComp){
				myEthernetMonitoringUI.showEIF3EgressLine();
			}
			else{
				myEthernetMonitoringUI.clearEIF3EgressLine();
			}
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4 == componentUpdated){
			if (stateOfComp){
				myEthernetMonitoringUI.showEIF4EgressLine();
			}
			else{
				myEthernetMonitoringUI.clearEIF4EgressLine();
			}
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE == componentUpdated){
			if (stateOfComp){
				myEthernetMonitoringUI.showPWEEgressLine();
			}
			else{
				myEthernetMonitoringUI.clearPWEEgressLine();
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Marks one EIF as the egress destination based on the port ID. Several port IDs share a
	 * marker; for example, Port_FE1, Port_FE1_FC, Port_Outdoor_EIF1 and Port_Indoor_Virtual_EIF1
	 * all mark EIF1. Port_Outdoor_EIF2 always marks the GF EIF2 marker. A port ID with no branch,
	 * or null, changes nothing.
	 */
	public void setEgressMonitoringIcon(PortIDType componentUpdated){
		EMLogger.logMethodEntry();
		
		if (PortIDType.Port_FE1 == componentUpdated || PortIDType.Port_FE1_FC == componentUpdated){
			myEthernetMonitoringUI.setEIF1AsEgressDestination();
		}
		else if (PortIDType.Port_FE2 == componentUpdated || PortIDType.Port_FE2_FC == componentUpdated){
			myEthernetMonitoringUI.setEIF2AsEgressDestination();
		}
		else if (PortIDType.Port_SFP == componentUpdated || PortIDType.Port_EIF3_SFP == componentUpdated){
			myEthernetMonitoringUI.setEIF3AsEgressDestination();
		}
		else if (PortIDType.Port_Outdoor_EIF1 == componentUpdated){
			myEthernetMonitoringUI.setEIF1AsEgressDestination();
		}
		else if (PortIDType.Port_Outdoor_EIF2 == componentUpdated){
			myEthernetMonitoringUI.setEIF2GFAsEgressDestination();
		}
		else if (PortIDType.Port_Indoor_Virtual_EIF1 == componentUpdated){
			myEthernetMonitoringUI.setEIF1AsEgressDestination();
		}
		else if (PortIDType.Port_Indoor_EIF5 == componentUpdated){
			myEthernetMonitoringUI.setEIF2AsEgressDestination();
		}
		else if (PortIDType.Port_Indoor_Virtual_EIF2 == componentUpdated){
		    // Decided by the PIU type captured at construction: TYPE_NOPIU marks EIF3, any other
		    // PIU marks EIF2.
		    if (piuType == PIUType.TYPE_NOPIU) {
                myEthernetMonitoringUI.setEIF3AsEgressDestination();         
            }
            else {
                myEthernetMonitoringUI.setEIF2AsEgressDestination(); 
            }
		}
		else if (PortIDType.Port_Outdoor_Virtual_EIF5 == componentUpdated){
			myEthernetMonitoringUI.setEIF2AsEgressDestination();
		}
		else if (PortIDType.Port_Outdoor_Virtual_EIF6 == componentUpdated){
			myEthernetMonitoringUI.setEIF3AsEgressDestination();
		}
		else if (PortIDType.Port_Indoor_Virtual_FIIF_EIF5 == componentUpdated){
			myEthernetMonitoringUI.setEIF3AsEgressDestination();
		}
		else if (PortIDType.Port_EIF4_SFP == componentUpdated){
			myEthernetMonitoringUI.setEIF4AsEgressDestination();
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * Ingress counterpart of setEgressMonitoringIcon. The groupings differ in places:
	 * Port_Outdoor_EIF2 shares the FE2 branch, and the SFP group also depends on whether the BTS
	 * is FC.
	 */
	public void setIngressMonitoringIcon(PortIDType componentUpdated){
		EMLogger.logMethodEntry();
		
		if (PortIDType.Port_FE1 == componentUpdated || PortIDType.Port_Outdoor_EIF1 == componentUpdated || PortIDType.Port_Indoor_Virtual_EIF1 == componentUpdated
		    || PortIDType.Port_FE1_FC == componentUpdated){
			myEthernetMonitoringUI.setEIF1AsIngressDestination();
		}
		else if (PortIDType.Port_FE2 == componentUpdated || PortIDType.Port_Outdoor_EIF2 == componentUpdated || PortIDType.Port_FE2_FC == componentUpdated){
		    // Only BTSName.isGF() decides here, without the hardware, PIU and mode test used in
		    // the other EIF2 branches. A GF indoor unit therefore gets the GF EIF2 marker.
		    if (!BTSName.isGF()) { // NormalGetNonGF
                myEthernetMonitoringUI.setEIF2AsIngressDestination();
            } 
            else { // GF BTS
				myEthernetMonitoringUI.setEIF2GFAsIngressDestination();
            }
			

		}
		else if (PortIDType.Port_SFP == componentUpdated || PortIDType.Port_Indoor_Virtual_EIF2 == componentUpdated || PortIDType.Port_EIF3_SFP == componentUpdated){
			// On FC, a unit with no PIU marks EIF3 and one with a PIU marks EIF2. Every non-FC BTS
			// marks EIF3.
			if (BTSName.isFC()){
			     if (piuType == PIUType.TYPE_NOPIU) {
			         myEthernetMonitoringUI.setEIF3AsIngressDestination();
                 }
			     else {
			         myEthernetMonitoringUI.setEIF2AsIngressDestination();
                 }
	        }	 
			else {
				myEthernetMonitoringUI.setEIF3AsIngressDestination();
			}
		}

		else if (PortIDType.Port_Indoor_EIF5 == componentUpdated){
			myEthernetMonitoringUI.setEIF2AsIngressDestination();
		}
		else if (PortIDType.Port_Outdoor_Virtual_EIF5 == componentUpdated){
			myEthernetMonitoringUI.setEIF2AsIngressDestination();
		}
		else if (PortIDType.Port_Outdoor_Virtual_EIF6 == componentUpdated){
			myEthernetMonitoringUI.setEIF3AsIngressDestination();
		}
		else if (PortIDType.Port_Indoor_Virtual_FIIF_EIF5 == componentUpdated){
			myEthernetMonitoringUI.setEIF3AsIngressDestination();
		}
		else if (PortIDType.Port_EIF4_SFP == componentUpdated){
			myEthernetMonitoringUI.setEIF4AsIngressDestination();
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * Used when ingress and egress share one destination. The port grouping and the GF and FC
	 * choices are the same as in setIngressMonitoringIcon, but the combined ingress-egress markers
	 * are set.
	 */
	public void setIngressEgressMonitoringIcon(PortIDType componentUpdated){
		EMLogger.logMethodEntry();
		
		if (PortIDType.Port_FE1 == componentUpdated || PortIDType.Port_Outdoor_EIF1 == componentUpdated || PortIDType.Port_Indoor_Virtual_EIF1 == componentUpdated
		    || PortIDType.Port_FE1_FC == componentUpdated){
			myEthernetMonitoringUI.setEIF1AsIngressEgressDestination();
		}
		else if (PortIDType.Port_FE2 == componentUpdated || PortIDType.Port_Outdoor_EIF2 == componentUpdated || PortIDType.Port_FE2_FC == componentUpdated){
            if (!BTSName.isGF()) { // NormalGetNonGF
                myEthernetMonitoringUI.setEIF2AsIngressEgressDestination();
            }
            else { // GF BTS
				myEthernetMonitoringUI.setEIF2GFAsIngressEgressDestination();
            }
			
		}
		else if (PortIDType.Port_SFP == componentUpdated || PortIDType.Port_Indoor_Virtual_EIF2 == componentUpdated || PortIDType.Port_EIF3_SFP == componentUpdated){
			if (BTSName.isFC()){
                if (piuType == PIUType.TYPE_NOPIU) {
                    myEthernetMonitoringUI.setEIF3AsIngressEgressDestination();
                }else {
                    myEthernetMonitoringUI.setEIF2AsIngressEgressDestination();
                }
            }else {
                myEthernetMonitoringUI.setEIF3AsIngressEgressDestination();
            }
		}
		else if (PortIDType.Port_Indoor_EIF5 == componentUpdated){
			myEthernetMonitoringUI.setEIF2AsIngressEgressDestination();
		}
		else if (PortIDType.Port_Outdoor_Virtual_EIF5 == componentUpdated){
			myEthernetMonitoringUI.setEIF2AsIngressEgressDestination();
		}
		else if (PortIDType.Port_Outdoor_Virtual_EIF6 == componentUpdated){
			myEthernetMonitoringUI.setEIF3AsIngressEgressDestination();
		}
		else if (PortIDType.Port_Indoor_Virtual_FIIF_EIF5 == componentUpdated){
			myEthernetMonitoringUI.setEIF3AsIngressEgressDestination();
		}
		else if (PortIDType.Port_EIF4_SFP == componentUpdated){
			myEthernetMonitoringUI.setEIF4AsIngressEgressDestination();
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * This function updates the Send button on the UI.
	 * @param isEnabled : The state of the button.
	 */
	public void updateSendButton(boolean isEnabled){
		EMLogger.logMethodEntry();
		
		// The UI is called directly on the caller's thread, as with the Fetch button below.
		if (isEnabled){
			myEthernetMonitoringUI.setSendButtonEnabled();
		}
		else{
			myEthernetMonitoringUI.setSendButtonDisabled();
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * This function updates the Fetch button on the UI.
	 * @param isEnabled : The state of the button.
	 */
	public void updateFetchButton(boolean isEnabled){
		EMLogger.logMethodEntry();
		
		if (isEnabled){
			myEthernetMonitoringUI.setFetchButtonEnabled();
		}
		else{
			myEthernetMonitoringUI.setFetchButtonDisabled();
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * This function clears the monitoring icon on UI.
	 */
	public void clearMonitoringIcon(){
		// EIF1 is always cleared. If the layout test is true, only the GF EIF2 icon is cleared as
		// well; otherwise EIF2, EIF3 and EIF4 are cleared.
		EMLogger.logMethodEntry();

		myEthernetMonitoringUI.clearEIF1DestinationIcon();
		if (BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR && (hwVariant != HwVariant.TYPE_OUTDOOR || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) 
		{
			myEthernetMonitoringUI.clearEIF2GFDestinationIcon();
		} 
		else 
		{ // if condition is false, execute the normal code
			myEthernetMonitoringUI.clearEIF2DestinationIcon();
			myEthernetMonitoringUI.clearEIF3DestinationIcon();
			myEthernetMonitoringUI.clearEIF4DestinationIcon();
		}

		EMLogger.logMethodExit();
	}

	public boolean getSelectedValueForSource(EMonitoringUIComponentTSC compTSC){
		EMLogger.logMethodEntry();
		// Stays false for any component with no branch below, including null. A false result
		// therefore does not prove the checkbox is unselected.
		boolean portSel = false;
		if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1 == compTSC){
		    portSel = myEthernetMonitoringUI.getEIF1IngressCheckboxState();
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2 == compTSC){
		    // Reads whichever EIF2 checkbox the layout test selects, matching the control that
		    // setIngressSourceOnUI writes.
		    if (BTSName.isGF()
                    && hwVariant != HwVariant.TYPE_INDOOR
                    && (hwVariant != HwVariant.TYPE_OUTDOOR
                        || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) {
			portSel = myEthernetMonitoringUI.getEIF2GFIngressCheckboxState();
		    }
		    else { // if condition is false, execute the normal code
				portSel = myEthernetMonitoringUI.getEIF2IngressCheckboxState();
            }
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3 == compTSC){
			portSel = myEthernetMonitoringUI.getEIF3IngressCheckboxState();
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4 == compTSC){
			portSel = myEthernetMonitoringUI.getEIF4IngressCheckboxState();
		}
		else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE == compTSC){
			portSel = myEthernetMonitoringUI.getPWEIngressCheckboxState();
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1 == compTSC){
			portSel = myEthernetMonitoringUI.getEIF1EgressCheckboxState();
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2 == compTSC){
		    if (BTSName.isGF()
                    && hwVariant != HwVariant.TYPE_INDOOR
                    && (hwVariant != HwVariant.TYPE_OUTDOOR
                        || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) {
			    portSel = myEthernetMonitoringUI.getEIF2GFEgressCheckboxState();
		    }
		    else { // if condition is false, execute the normal code
				portSel = myEthernetMonitoringUI.getEIF2EgressCheckboxState();
            }
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3 == compTSC){
			portSel = myEthernetMonitoringUI.getEIF3EgressCheckboxState();
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4 == compTSC){
			portSel = myEthernetMonitoringUI.getEIF4EgressCheckboxState();
		}
		else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE == compTSC){
			portSel = myEthernetMonitoringUI.getPWEEgressCheckboxState();
		}
		else{
			// Reached for destination constants and unknown values; the caller then receives
			// false.
			EMLogger.logError("Destination is not identified as Source.");
		}
		
		EMLogger.logMethodExit();
		return portSel;
	}

	public EthernetPortType getSelectedValueForDestination(EMonitoringUIComponentTSC compTSC){
		EMLogger.logMethodEntry();

		// Null is returned when compTSC is not one of the two destination constants.
		EthernetPortType portSel = null;

		if (EMonitoringUIComponentTSC.INGRESS_DESTINATION == compTSC){
			portSel = myEthernetMonitoringUI.getIngressDestinationPortValue();
		}
		else if (EMonitoringUIComponentTSC.EGRESS_DESTINATION == compTSC){
			portSel = myEthernetMonitoringUI.getEgressDestinationPortValue();
		}
		else{
			EMLogger.logError("Destination is not identified as Destination.");
		}
		
		EMLogger.logMethodExit();
		return portSel;
	}

	/**
	 * This function retrieves the selected value for Monitoring state from the UI.
	 * 
	 * @return Monitoring State
	 */
	public boolean getSelectedValueForMonitoring(){
		// Reads straight from the UI without going through the builder, so a queued
		// setMonitoringStateOnUI may not yet be reflected.
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return myEthernetMonitoringUI.getMonitoringState();
	}

	/**
	 * This function updates the UI for connection state change.
	 * @param emState
	 */
	public void updateUIForConnectionStateChange(EMState emState){
		// Only REMOTELY_ONLINE has an effect. It disables the configuration UI, then enables or
		// disables the monitoring-state component to match the monitoring state the UI currently
		// shows. Any other state, including null, only logs.
		EMLogger.logMethodEntry();
		
		if (EMState.REMOTELY_ONLINE == emState){
			myEthernetMonitoringUI.disableConfigUI();
			if (!myEthernetMonitoringUI.getMonitoringState()){
				myEthernetMonitoringUI.disableMonitoringStateComponent();
			}
			else{
				myEthernetMonitoringUI.enableMonitoringStateComponent();
			}
		}
		else{
			EMLogger.logInfo("No cction needed.");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Clears each slot recorded in myMessageList and removes its entry. ArrayList.remove(Object)
	 * drops one occurrence per call, so each slot is cleared once per call of this method.
	 */
	private void clearMessagesFromUI()
	{
		EMLogger.logMethodEntry();
		
		if (!myMessageList.isEmpty())
		{
			if (myMessageList.contains(EMonitoringMessageSeverityEnum.Error))
			{
				myEthernetMonitoringUI.clearErrorMessage();
				myMessageList.remove(EMonitoringMessageSeverityEnum.Error);
			}
			if (myMessageList.contains(EMonitoringMessageSeverityEnum.WARNING_1))
			{
				myEthernetMonitoringUI.clearWarning1();
				myMessageList.remove(EMonitoringMessageSeverityEnum.WARNING_1);
			}
			if (myMessageList.contains(EMonitoringMessageSeverityEnum.WARNING_2))
			{
				myEthernetMonitoringUI.clearWarning2();
				myMessageList.remove(EMonitoringMessageSeverityEnum.WARNING_2);
			}
			if (myMessageList.contains(EMonitoringMessageSeverityEnum.WARNING_3))
			{
				myEthernetMonitoringUI.clearWarning3();
				myMessageList.remove(EMonitoringMessageSeverityEnum.WARNING_3);
			}
			if (myMessageList.contains(EMonitoringMessageSeverityEnum.INFORMATION_1))
			{
				myEthernetMonitoringUI.clearInfo1();
				myMessageList.remove(EMonitoringMessageSeverityEnum.INFORMATION_1);
			}
			if (myMessageList.contains(EMonitoringMessageSeverityEnum.INFORMATION_2))
			{
				myEthernetMonitoringUI.clearInfo2();
				myMessageList.remove(EMonitoringMessageSeverityEnum.INFORMATION_2);
			}
		}
		else
		{
			EMLogger.logInfo("As no message displayed so no need to clear.");
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * This function clears all the error labels from the UI.
	 */
	private void clearAllErrorLabels(){
		// The EIF1 and PWE labels are cleared in both layouts. The layout test then decides
		// whether only the GF EIF2 labels are cleared, or the standard EIF2, EIF3 and EIF4 labels.
		EMLogger.logMethodEntry();
		
		myEthernetMonitoringUI.clearEgressDestinationError();
		myEthernetMonitoringUI.clearIngressDestinationError();
		myEthernetMonitoringUI.clearEIF1IngressError();
		myEthernetMonitoringUI.clearEIF1EgressError();
		if (BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR && (hwVariant != HwVariant.TYPE_OUTDOOR || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode)) 
		{
		    myEthernetMonitoringUI.clearEIF2GFIngressError();
		    myEthernetMonitoringUI.clearEIF2GFEgressError();
		}
		else 
		{ // If condition is false, execute the normal code
			myEthernetMonitoringUI.clearEIF2IngressError();
			myEthernetMonitoringUI.clearEIF2EgressError();
			myEthernetMonitoringUI.clearEIF3IngressError();
			myEthernetMonitoringUI.clearEIF3EgressError();
			myEthernetMonitoringUI.clearEIF4IngressError();
			myEthernetMonitoringUI.clearEIF4EgressError();
		}
	    myEthernetMonitoringUI.clearPWEIngressError();
	    myEthernetMonitoringUI.clearPWEEgressError();
		
		EMLogger.logMethodExit();
	}

	/**
	 * This function clears all the error icon from the UI.
	 */
	private void clearAllErrorIcons(){
		// Unlike clearAllErrorLabels, this clears every source icon, both standard and GF, without
		// checking the layout.
		EMLogger.logMethodEntry();

	    myEthernetMonitoringUI.clearDestinationEgressPortErrorIcon();
		myEthernetMonitoringUI.clearDestinationIngressPortErrorIcon();
		myEthernetMonitoringUI.clearEIF1SourcePortErrorIcon();
		myEthernetMonitoringUI.clearEIF2SourcePortErrorIcon();
		myEthernetMonitoringUI.clearEIF3SourcePortErrorIcon();
		myEthernetMonitoringUI.clearEIF4SourcePortErrorIcon();
		myEthernetMonitoringUI.clearPWESourcePortErrorIcon();
		myEthernetMonitoringUI.clearEIF2GFSourcePortErrorIcon();
		
		EMLogger.logMethodExit();
	}

	/**
	 * Central dispatcher used by the Runnable-based setters. Those setters can be called from any
	 * thread, while the UI is updated only on the Swing event thread.
	 */
	protected class EthernetMonitoringUIRendererBuilder{
		/**
		 * 
		 * Function to add a <code>Runnable</code> object to the Event Queue.
		 * 
		 * @param runnableObj
		 *            The object to be added.
		 */
		public void invokeLater(Runnable runnableObj){
			EMLogger.logMethodEntry();
			// Runs the task inline when already on the event thread, so the caller sees the change
			// before this returns, and the task is not queued behind later events.
			if (SwingUtilities.isEventDispatchThread()){
				runnableObj.run();
			}
			else{
				try{
					SwingUtilities.invokeLater(runnableObj);
				}
				catch (Exception e){
					// Any exception from queuing is rethrown as an unchecked EMRuntimeException
					// with the original as cause. Exceptions thrown later by the queued task
					// itself are not caught here.
					throw new EMRuntimeException(e,
												 "Failed to invokeAndWait ");
				}
			}
			EMLogger.logMethodExit();
		}
	}

	/**
	 * This method updates all ethernet configuration components with the values from the
	 * data structure in which snaphot is stored.
	 * 
	 * @param monitoringInfo
	 */
	public void updateEthernetMonitoringUIForSnapshot(HashMap<String, String> monitoringInfo) {
		// Expects snapshot values stored as strings under these five keys. If a source-port key is
		// missing, its value is null and the split in the source-checkbox update throws
		// NullPointerException. Missing destination or state keys are tolerated further down.
		// Apart from the monitoring state, everything runs on the calling thread.
		String monitoringState = monitoringInfo.get("Monitoring_State");
		String ingressSourcePortStr = monitoringInfo.get("Ingress_Monitoring_Source_Ports");
		String egressSourcePortStr = monitoringInfo.get("Egress_Monitoring_Source_Ports");
		String ingressDestinationPortStr = monitoringInfo.get("Ingress_Monitoring_Destination_Port");
		String egressDestinationPortStr = monitoringInfo.get("Egress_Monitoring_Destination_Port");

		// Monitoring state first, then source checkboxes, then the destination combo boxes, then
		// the destination icon. The icon step reads only the destination strings, not the combo
		// boxes.
		updateMonitoringStateForSnapshot(monitoringState);
		updateSourceCheckboxForSnapshot(ingressSourcePortStr, egressSourcePortStr);
		updateDestinationComboboxForSnapshot(ingressDestinationPortStr, egressDestinationPortStr);
		updateDestinationIconForSnapshot(ingressDestinationPortStr, egressDestinationPortStr);
	}

	/**
	 * Updates the Ingress/Egress monitoring destination icon depending on the value received from the System Snapshot
	 * 
	 * @param ingressDestinationPortStr
	 * @param egressDestinationPortStr
	 */
	private void updateDestinationIconForSnapshot(String ingressDestinationPortStr, String egressDestinationPortStr) {
		// An icon is set only when both directions name the same port, EIF1, EIF2 or EIF3,
		// compared ignoring case with each constant's string form. Mixed destinations, EIF4 or
		// null values set no icon, and no existing icon is cleared.
		if (EthernetPortType.ETHERNET_PORT_EIF1.toString().equalsIgnoreCase(ingressDestinationPortStr)
				&& EthernetPortType.ETHERNET_PORT_EIF1.toString().equalsIgnoreCase(egressDestinationPortStr)) {
			myEthernetMonitoringUI.setEIF1AsIngressEgressDestination();
		} else if (EthernetPortType.ETHERNET_PORT_EIF2.toString().equalsIgnoreCase(ingressDestinationPortStr)
				&& EthernetPortType.ETHERNET_PORT_EIF2.toString().equalsIgnoreCase(egressDestinationPortStr)) {
			myEthernetMonitoringUI.setEIF2AsIngressEgressDestination();
		} else if (EthernetPortType.ETHERNET_PORT_EIF3.toString().equalsIgnoreCase(ingressDestinationPortStr)
				&& EthernetPortType.ETHERNET_PORT_EIF3.toString().equalsIgnoreCase(egressDestinationPortStr)) {
			myEthernetMonitoringUI.setEIF3AsIngressEgressDestination();
		}
	}

	/**
	 * Updates the Ingress/Egress monitoring destination combo box depending on the value received from the System Snapshot
	 * 
	 * @param ingressDestinationPortStr
	 * @param egressDestinationPortStr
	 */
	private void updateDestinationComboboxForSnapshot(String ingressDestinationPortStr, String egressDestinationPortStr) {
		updateIngressDestinationCombobox(ingressDestinationPortStr);
		updateEgressDestinationCombobox(egressDestinationPortStr);
	}

	/**
	 * Updates the Egress monitoring destination combo box depending on the value received from the System Snapshot
	 * 
	 * @param egressDestinationPortStr
	 */
	private void updateEgressDestinationCombobox(String egressDestinationPortStr) {
		EthernetPortType ethernetPort = getEthernetPort(egressDestinationPortStr);
		// Writes through the configuration UI that getMyConfigUI returns, not through the
		// EthernetMonitoringUI setter used by setEgressDestinationOnUI.
		myEthernetMonitoringUI.getMyConfigUI().setEgressDestinationPortValue(ethernetPort);
	}

	/**
	 * Returns Ethernet port depending on the value supplied
	 * 
	 * @param ethernetPortStr
	 * @return the Ethernet port matching the given string
	 */
	private EthernetPortType getEthernetPort(String ethernetPortStr) {
		EthernetPortType ethernetPort = EthernetPortType.ETHERNET_PORT_NONE;

		// The result is whatever EthernetPortType.getTsc returns for the string, including for
		// null or unrecognised text.
		ethernetPort = EthernetPortType.getTsc(ethernetPortStr);
		return ethernetPort;
	}

	/**
	 * Updates the Ingress monitoring destination combo box depending on the value received from the System Snapshot
	 * 
	 * @param ingressDestinationPortStr
	 */
	private void updateIngressDestinationCombobox(String ingressDestinationPortStr) {
		EthernetPortType ethernetPort = getEthernetPort(ingressDestinationPortStr);
		myEthernetMonitoringUI.getMyConfigUI().setIngressDestinationPortValue(ethernetPort);
	}

	/**
	 * This method updates all checkbox components with state selected as true or false
	 * based on the string received from System snapshot.
	 * 
	 * @param ingressSourcePortStr
	 * @param egressSourcePortStr
	 */
	private void updateSourceCheckboxForSnapshot(String ingressSourcePortStr, String egressSourcePortStr) {
		updateIngressSourceCheckboxForSnapshot(ingressSourcePortStr);
		updateEgressSourceCheckboxForSnapshot(egressSourcePortStr);
	}

	/**
	 * Sets the Egress source checkboxes depending on the value got from System Snapshot
	 * 
	 * @param egressSourcePortStr
	 */
	private void updateEgressSourceCheckboxForSnapshot(String egressSourcePortStr) {
		// Tokens are separated by single spaces, so doubled or leading spaces produce empty
		// tokens. Example: " EIF1  EIF3" splits into "", "EIF1", "", "EIF3"; the empty tokens are
		// skipped below.
		String[] egressSourcePortArray = egressSourcePortStr.split(" ");

		for (int index = 0; index < egressSourcePortArray.length; index++) {
			String egressSourcePort = egressSourcePortArray[index];
			if (egressSourcePort.isEmpty()) {
				continue;
			}
			// A token passes if it contains "EIF", is a substring of the PWE constant's string,
			// equals the localized Packet Abis mode name, or is a substring of "Packet Abis".
			// Because of the split, "Packet Abis" arrives as "Packet" and "Abis", and both pass
			// the last test.
			if (egressSourcePort.contains("EIF")
					|| EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE.toString().contains(egressSourcePort)
					|| EMResourceBundle.getMessage(ResourceBundleType.PACKET_ABIS_MODE_TYPE).equalsIgnoreCase(egressSourcePort)
					|| "Packet Abis".contains(egressSourcePort)) {
				updateEgressSourceCheckbox(egressSourcePort);
			}
		}
		
	}

	/**
	 * Sets the Egress source checkbox
	 * 
	 * @param egressSourcePortStr
	 */
	private void updateEgressSourceCheckbox(String egressSourcePortStr) {
		// The first constant whose string form contains the token wins, and a matched token only
		// ever selects a checkbox. Ports absent from the snapshot keep their previous selection,
		// and the standard EIF2 control is used whatever the layout.
		if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1.toString().contains(egressSourcePortStr)) {
			myEthernetMonitoringUI.setEIF1EgressSourceSelectionState(true);
			myEthernetMonitoringUI.showEIF1EgressLine();
		} else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2.toString().contains(egressSourcePortStr)) {
			myEthernetMonitoringUI.setEIF2EgressSourceSelectionState(true);
			myEthernetMonitoringUI.showEIF2EgressLine();
		} else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3.toString().contains(egressSourcePortStr)) {
			myEthernetMonitoringUI.setEIF3EgressSourceSelectionState(true);
			myEthernetMonitoringUI.showEIF3EgressLine();
		} else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4.toString().contains(egressSourcePortStr)) {
			myEthernetMonitoringUI.setEIF4EgressSourceSelectionState(true);
			myEthernetMonitoringUI.showEIF4EgressLine();
		} else if (EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE.toString().contains(egressSourcePortStr)
				|| "Packet Abis".equalsIgnoreCase(egressSourcePortStr)
				|| "Packet Abis".contains(egressSourcePortStr)) {
			myEthernetMonitoringUI.setPWEEgressSourceSelectionState(true);
			myEthernetMonitoringUI.showPWEEgressLine();
		}
	}

	/**
	 * Sets the Ingress source checkboxes depending on the value got from System Snapshot
	 * 
	 * @param ingressSourcePortStr
	 */
	private void updateIngressSourceCheckboxForSnapshot(String ingressSourcePortStr) {
		// Ingress counterpart of the egress parsing. Tokens come from splitting on single spaces,
		// and empty tokens are skipped.
		String[] ingressSourcePortArray = ingressSourcePortStr.split(" ");

		for (int index = 0; index < ingressSourcePortArray.length; index++) {
			String ingressSourcePort = ingressSourcePortArray[index];
			if (ingressSourcePort.isEmpty()) {
				continue;
			}

			// Same acceptance rules as the egress filter, including the check against the egress
			// PWE constant's string.
			if (ingressSourcePort.contains("EIF")
					|| EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE.toString().contains(ingressSourcePort)
					|| EMResourceBundle.getMessage(ResourceBundleType.PACKET_ABIS_MODE_TYPE).equalsIgnoreCase(ingressSourcePort)
					|| "Packet Abis".contains(ingressSourcePort)) {
				updateIngressSourceCheckbox(ingressSourcePort);
			}
		}
		
	}

	/**
	 * Sets the Ingress source checkbox
	 * 
	 * @param ingressSourcePortStr
	 */
	private void updateIngressSourceCheckbox(String ingressSourcePortStr) {
		// Selects the first ingress source whose constant's string contains the token. No checkbox
		// is ever deselected here, and the EIF2 branch always uses the standard control.
		if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1.toString().contains(ingressSourcePortStr)) {
			myEthernetMonitoringUI.setEIF1IngressSourceSelectionState(true);
			myEthernetMonitoringUI.showEIF1IngressLine();
		} else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2.toString().contains(ingressSourcePortStr)) {
			myEthernetMonitoringUI.setEIF2IngressSourceSelectionState(true);
			myEthernetMonitoringUI.showEIF2IngressLine();
		} else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3.toString().contains(ingressSourcePortStr)) {
			myEthernetMonitoringUI.setEIF3IngressSourceSelectionState(true);
			myEthernetMonitoringUI.showEIF3IngressLine();
		} else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4.toString().contains(ingressSourcePortStr)) {
			myEthernetMonitoringUI.setEIF4IngressSourceSelectionState(true);
			myEthernetMonitoringUI.showEIF4IngressLine();
		} else if (EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE.toString().contains(ingressSourcePortStr)
				|| "Packet Abis".equalsIgnoreCase(ingressSourcePortStr)
				|| "Packet Abis".contains(ingressSourcePortStr)) {
			myEthernetMonitoringUI.setPWEIngressSourceSelectionState(true);
			myEthernetMonitoringUI.showPWEIngressLine();
		}
	}

	/**
	 * Update the Monitoring state based on the value passed
	 * 
	 * @param monitoringState
	 */
	private void updateMonitoringStateForSnapshot(String monitoringState) {
		// Anything other than the localized "enabled" text, compared ignoring case, disables
		// monitoring, including a null value from a missing key.
		if (EMResourceBundle.getMessage(ResourceBundleType.ENABLED).equalsIgnoreCase(monitoringState)) {
			setMonitoringStateOnUI(true);
		} else {
			setMonitoringStateOnUI(false);
		}
	}
}
