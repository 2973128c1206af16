/*
 * Drives the remote loopback dialog for a chosen Ethernet OAM port: starting, stopping and polling
 * a loopback session. Start and stop store the port (and frame size) in the model, then send
 * commands through the parent controller. Results arrive in notifyLoobackDataResultChanged, which
 * caches them and, while the session is still running, schedules another result fetch on a
 * java.util.Timer. The timer field is touched by both the Swing thread and the timer thread, so
 * scheduling and cancelling synchronize on the controller. Key and focus listeners on the
 * frame-size spinner's text field enable Start only while the typed size is within range.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerDialogPanel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerEventInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerRemoteLoopbackEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerRemoteLoopbackUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ProgressIndicatorComponent;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;

import org.apache.commons.lang.StringUtils;

public class LinkLayerRemoteLoopbackController extends LinkLayerBaseDialogController
		implements ItemListener, KeyListener, FocusListener

{

	/**
	 * Delay in milliseconds between result polls while a session reports SESSION_RUNNING.
	 */
	private static final int REFRESH_TIMER = 3000;

	/**
	 * Cache for Link Layer loopback data
	 */
	private final HashMap<String, LinkLayerLoopbackData> cachedLinkLayerRemoteLoopbackData = new HashMap<String, LinkLayerLoopbackData>();

	/**
	 * The one pending poll timer, or null when none is pending; replaced by scheduleFetchResult
	 * and nulled by cancelScheduler, always under the controller's lock.
	 */
	private Timer scheduleFetchTimer;

	public LinkLayerRemoteLoopbackController(LinkLayerModel model, LinkLayerUIController parentController)
	{
		super(model, parentController);
	}

	/**
	 * Get event interface for loopback from action command
	 * 
	 * @param actionCommand
	 * @return event interface for loopback
	 */

	@Override
	protected LinkLayerEventInterface<? extends LinkLayerBaseDialogController> createEnumInterface(
			String actionCommand)
	{
		return LinkLayerRemoteLoopbackEnum.fromActionCommand(actionCommand);
	}

	@Override
	public void showHelp()
	{
		EMLogger.logMethodEntry();
		try
		{
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_EOM_REMOTE_LB);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getLocalizedMessage(), e);
		}
		EMLogger.logMethodExit();

	}

	@Override
	protected LinkLayerDialogPanel createView()
	{
		return new LinkLayerRemoteLoopbackUI();
	}

	@Override
	protected void notifyViewCreated()
	{
		super.notifyViewCreated();

		List<LinkLayerProfileToPortData> linkProfileToPortList = getModel().getData().getLinkProfileToPortList();
		// The listener is attached before the port list is pushed to the view, so a selection
		// change caused by filling the combo box still reaches itemStateChanged.
		getView().getComboBoxInterface().addItemListener(this);
		((JSpinner.DefaultEditor) getView().getSpinnerFrameSize().getEditor()).getTextField().addFocusListener(this);
		((JSpinner.DefaultEditor) getView().getSpinnerFrameSize().getEditor()).getTextField().addKeyListener(this);
		// A null list leaves the combo box as the view built it.
		if (linkProfileToPortList != null)
		{
			getView().notifyProfileToPortListChanged(linkProfileToPortList);
		}
	}

	@Override
	public void notifyLoobackDataResultChanged(LinkLayerLoopbackData loopbackData)
	{
		// Results are keyed by the string form of their SB value, so a newer result for the same
		// key replaces the older one.
		cachedLinkLayerRemoteLoopbackData.put(String.valueOf(loopbackData.getSB()), loopbackData);

		LinkLayerLoopbackData.TerminationInfo terminationInfo = loopbackData.getTerminationInfo();
		// Only a running session keeps polling; any other termination info ends the chain, since
		// no further fetch is scheduled here. Passing false keeps the shown results while waiting.
		if (terminationInfo == LinkLayerLoopbackData.TerminationInfo.SESSION_RUNNING)
		{
			scheduleFetchResult(REFRESH_TIMER, false);
		}
	}

	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage)
	{
		// The model re-notifies its current loopback status so the view redraws from model data
		// once the failed command's progress has stopped.
		getView().getPanelProgressIndicator().stopProgress();
		getModel().notifyLoobackDataStatusChanged();
	}

	@Override
	public void handleErrorCondition()
	{
		getView().getPanelProgressIndicator().stopProgress();
		getModel().notifyLoobackDataStatusChanged();
	}

	@Override
	protected LinkLayerRemoteLoopbackUI getView()
	{
		return (LinkLayerRemoteLoopbackUI) super.getView();
	}

	@Override
	public void openDialog()
	{
		// Access the view before fetching the status
		getView();
		// The status request goes out before the dialog is shown, and the frame-size field starts
		// in the valid state with Start enabled.
		fetchLoopbackStatus();
		updateRemoteLBForInvalidFrameSize(true);
		super.openDialog();
	}

	/**
	 * Stop remote loopback
	 */
	public void stopRemoteLoopback()
	{
		EMLogger.logMethodEntry();
		// Stop needs only the port, so this overload takes no frame size.
		getModel().setLoopbackData((EOMPortType) getView().getComboBoxInterface().getSelectedItem());

		ProgressIndicatorComponent progressIndicator = getView().getPanelProgressIndicator();
		// Stop is disabled before the command goes out, so it can't be clicked again while the
		// request is in progress.
		getView().getStopButton().setEnabled(false);
		progressIndicator.startProgress();
		getParentController().sendCommand(getModel().getStopLinkLayerRemoteLoopbackCreator());
		EMLogger.logMethodExit();
	}

	/**
	 * Start remote loopback
	 */
	public void startRemoteLoopback()
	{
		EMLogger.logMethodEntry();
		// The spinner value is read as text and parsed, so a value of 512 becomes the int 512
		// stored with the selected port.
		getModel().setLoopbackData((EOMPortType) getView().getComboBoxInterface().getSelectedItem(),
				Integer.parseInt(getView().getSpinnerFrameSize().getValue().toString()));

		ProgressIndicatorComponent progressIndicator = getView().getPanelProgressIndicator();
		// While the session runs only Stop stays usable; port and frame size are locked so they
		// can't change under the running loopback.
		getView().getStopButton().setEnabled(true);
		getView().getStartButton().setEnabled(false);
		getView().getSpinnerFrameSize().setEnabled(false);
		getView().getComboBoxInterface().setEnabled(false);
		progressIndicator.startProgress();
		getParentController().fetchCommand(getModel().getStartLinkLayerRemoteLoopbackCreator());
		EMLogger.logMethodExit();			
	}
	
	/**
	 * initial remote loopback popup
	 */
	public void initStartRemoteLoopback()
	{
		// Stays empty if the dialog throws, which then counts as "not yes" and starts nothing.
		String command = "";
		try
		{
			command = Popup.confirmationYesNoDialog(
					EMResourceBundle.getMessage(ResourceBundleType.LOOPBACK_INITIAL_POPUP_ALERT),
					EMResourceBundle.getMessage(ResourceBundleType.LOOPBACK_INITIAL_POPUP_MESSAGE),
					EMResourceBundle.getMessage(ResourceBundleType.LOOPBACK_INITIAL_POPUP_TITLE),
					EMResourceBundle.getMessage(ResourceBundleType.LOOPBACK_INITIAL_POPUP_YES),
					EMResourceBundle.getMessage(ResourceBundleType.LOOPBACK_INITIAL_POPUP_NO));
		}
		catch (EMException e)
		{
			EMLogger.logError(e.toString(), e);
		}
		// The answer is compared with the localized Yes label, so any other answer, including the
		// empty string, leaves the loopback unstarted.
		if (command.equals(EMResourceBundle.getMessage(ResourceBundleType.LOOPBACK_INITIAL_POPUP_YES)))
		{
			startRemoteLoopback();
		}
	}

	@Override
	public void notifyClosed()
	{
		super.notifyClosed();
		// The pending poll is cancelled before the indicator is reset to zero elapsed seconds, and
		// the cache is cleared so a reopened dialog shows no old results.
		cancelScheduler();
		getView().getPanelProgressIndicator().stopProgress();
		getView().getPanelProgressIndicator().setSecondElapsed(0);
		cachedLinkLayerRemoteLoopbackData.clear();
	}

	/**
	 * Fetch result of loopback after the given delay. Any pending fetch is
	 * cancelled first, so it is not fetched twice simultaneously.
	 * 
	 * @param loopbackTime delay in milliseconds
	 * @param emptyUi whether to empty the UI components first
	 */
	public synchronized void scheduleFetchResult(long loopbackTime, boolean emptyUi)
	{
		EMLogger.logMethodEntry();
		// Cancelling first keeps at most one poll pending per controller, so rescheduling from a
		// result callback never stacks timers.
		cancelScheduler();

		if (emptyUi)
		{
			getView().emptyComponents();
		}

		// The local copy lets the task later check whether it still owns the shared field.
		final Timer timer = new Timer();
		scheduleFetchTimer = timer;
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				// The fetch runs on the timer thread, outside the lock, so a slow command does not
				// block scheduling from other threads.
				fetchLoopbackResult();
				// A timer's own task may cancel it. This clears the field so the next schedule
				// creates a fresh timer, unless a newer timer has already replaced this one.
				synchronized (LinkLayerRemoteLoopbackController.this)
				{
					if (scheduleFetchTimer == timer)
					{
						cancelScheduler();
						// The indicator is stopped only by the current timer's task; if a newer
						// poll was scheduled meanwhile, its indicator keeps running.
						getView().getPanelProgressIndicator().stopProgress();
					}
				}
			}
		}, loopbackTime);
		EMLogger.logInfo("Schedule new task to fetch link layer remote loopback result");
		// The indicator runs until the task finishes, the dialog closes, or a failure handler
		// stops it.
		getView().getPanelProgressIndicator().startProgress();
		EMLogger.logMethodExit();
	}

	/**
	 * Cancel scheduled timer task
	 */
	public synchronized void cancelScheduler()
	{
		// The null check makes repeat calls harmless: a second call finds null and does nothing.
		if (scheduleFetchTimer != null)
		{
			scheduleFetchTimer.cancel();
			// Purge drops the cancelled task from the timer's queue after cancel stops the timer.
			scheduleFetchTimer.purge();
			scheduleFetchTimer = null;
			EMLogger.logInfo("Cancel task to fetch link layer remote loopback result");
		}
	}

	public void fetchLoopbackStatus()
	{
		getParentController().fetchCommand(getModel().getGetLinkLayerRemoteLoopbackStatusCreator());
	}

	public void fetchLoopbackResult()
	{
		getParentController().fetchCommand(getModel().getGetLinkLayerRemoteLoopbackResultCreator());
	}

	private void setCachedLinklLayerLoopbackData()
	{
		// The spinner value is cast straight to Integer, so it must hold an Integer.
		EOMPortType portType = (EOMPortType) getView().getComboBoxInterface().getSelectedItem();
		int framesize = (Integer) getView().getSpinnerFrameSize().getValue();
		LinkLayerLoopbackData data = cachedLinkLayerRemoteLoopbackData.get(portType.getSb());
		// A cached result restores port, frame size and data in the model; with no cached entry
		// the view's fields are reset instead.
		if (data != null)
		{
			getModel().setLoopbackData(portType, framesize);
			getModel().setCacheLoopbackData(data);
		}
		else
		{
			getView().resetComponents();
		}
	}

	@Override
	public void itemStateChanged(ItemEvent e)
	{
		EMLogger.logMethodEntry();
		// A selection change fires one DESELECTED and one SELECTED event; ignoring the first loads
		// cached data once per change.
		if (e.getStateChange() == ItemEvent.DESELECTED)
		{
			return;
		}
		setCachedLinklLayerLoopbackData();
	}

	@Override
	public void keyTyped(KeyEvent e)
	{

	}

	@Override
	public void keyPressed(KeyEvent e)
	{

	}

	@Override
	public void keyReleased(KeyEvent e)
	{
		EMLogger.logMethodEntry();
		JFormattedTextField ftf = (JFormattedTextField) e.getSource();
		String text = ftf.getText();
		// Commons Lang treats an empty string as numeric, so emptiness is checked separately; text
		// such as "-5" or "12a" counts as invalid.
		if (!text.equals("") && StringUtils.isNumeric(text))
		{
			try
			{
				Integer size = Integer.parseInt(text);
				// The range is inclusive: 63 disables Start, 64 and 1496 enable it, and 1497
				// disables it.
				updateRemoteLBForInvalidFrameSize((size>=MIN_RM_LB_FRAME_SIZE && size<=MAX_RM_LB_FRAME_SIZE));
			} 
			catch (NumberFormatException ex)
			{
				// Only digits here, so the number is too large for an int
				EMLogger.logError(ex.getStackTrace().toString(), ex);
				updateRemoteLBForInvalidFrameSize(false);
			}
		}
		else
		{
			updateRemoteLBForInvalidFrameSize(false);
		}
		EMLogger.logMethodExit();
	}

	private void updateRemoteLBForInvalidFrameSize(boolean dataValid)
	{
		// Valid input enables Start on a white field; invalid input disables Start and paints the
		// field in the error colour.
		if (dataValid)
		{
			getView().getStartButton().setEnabled(true);
			((JSpinner.DefaultEditor) getView()
					   .getSpinnerFrameSize()
					   .getEditor())
					   .getTextField()
					   .setBackground(EpsilonTheme.getWhite());
		}
		else
		{
			getView().getStartButton().setEnabled(false);
			((JSpinner.DefaultEditor) getView()
					   .getSpinnerFrameSize()
					   .getEditor())
					   .getTextField()
					   .setBackground(EpsilonTheme.getErrorField());
		}
	}
	
	@Override
	public void focusGained(FocusEvent e)
	{
		//no action to be taken on focus gained event
	}

	@Override
	public void focusLost(FocusEvent e)
	{
		// Leaving the field restores the valid look and enables Start without rechecking the typed
		// text.
		updateRemoteLBForInvalidFrameSize(true);
	}

	/**
	 * Minimum Remote LB Frame size
	 */
	private static final int MIN_RM_LB_FRAME_SIZE = 64;
	
	/**
	 * Maximum Remote LB Frame size
	 */
	private static final int MAX_RM_LB_FRAME_SIZE = 1496;
}
