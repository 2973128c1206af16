package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EDTUtil;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import net.miginfocom.swing.MigLayout;

/**
 * Progress component.
 * Shows the progress indicator icon and the seconds elapsed.
 *
 */
@SuppressWarnings("serial")
public class ProgressIndicatorComponent extends EMPanel implements ActionListener {

	/**
	 * Lifecycle states of the indicator. setStatus ignores a repeat of the current state, so each
	 * state is entered at most once in a row.
	 */
	private enum ProgressStatus {
		/* the progress indicator has been initialized */
		INITIALIZED,
		STARTED,
		STOPPED;
	}

	private static class ProgressModel {
		private static final String STATUS_PROPERTY = "status";
		private static final String SECOND_ELAPSED_PROPERTY = "secondElapsed";
		
		private final PropertyChangeSupport changeSupport;
		private ProgressStatus status = null;
		private int secondElapsed;
		/**
		 * A limit of zero or below, including the default -1, means the count never stops by
		 * itself.
		 */
		private int terminatedSeconds = -1;
		
		public ProgressModel(){
			changeSupport = new PropertyChangeSupport(this);
		}
		
		/**
		 * Set the status of the progress. 
		 * @param status The status of operation.
		 */
		public void setStatus(ProgressStatus status) {
			// Repeating the current status fires nothing, so the start and stop callbacks run once
			// per change.
			if (this.status == status) { return; }
			ProgressStatus oldStatus = this.status;
			this.status = status;
			changeSupport.firePropertyChange(STATUS_PROPERTY, oldStatus, status);
		}
		
		/**
		 * Count up the elapsed seconds. In addition, check whether terminate progress.
		 * @return The seconds that is elapsed.
		 */
		public int countUpSecond() {
			setSecondElapsed(secondElapsed + 1);
			return secondElapsed;
		}
		
		/**
		 * Set elapsed seconds that has been passed.
		 * @param secondElapsed The elapsed seconds; negative values are treated as zero.
		 */
		public void setSecondElapsed(int secondElapsed) {
			if (secondElapsed < 0) { secondElapsed = 0; }
			this.secondElapsed = secondElapsed;
			// The old value -1 can never equal the clamped new value, so PropertyChangeSupport
			// fires on every call, even when the count is unchanged.
			changeSupport.firePropertyChange(SECOND_ELAPSED_PROPERTY, -1, secondElapsed);
			// Reaching the limit stops the progress through the status listener, which also halts
			// the timer. With a limit of 30, this happens on the 30th tick.
			if(terminatedSeconds > 0 && secondElapsed >= terminatedSeconds){
				setStatus(ProgressStatus.STOPPED);
			}
		}
		
		public void addPropertyChangeListener(PropertyChangeListener listener) {
			changeSupport.addPropertyChangeListener(listener);
		}
	}

	private final ImageIcon stoppedIcon = EDTUtil.getEMImageIcon(ImagesPath.ETHERNET_OAM_PROGRESS_STOPPED_IMG);
	
	private final ProgressModel model;
	private final Timer timerCounter;
	
	private ImageIcon inProgressIcon;
	private EMLabel lblProgressImages;
	private EMLabel lblElapsedTime;
	
	private Runnable onInit;
	/* operation will be done when the progressIndicator is started */
	private Runnable onStarted;
	private Runnable onStoped;
	
	public ProgressIndicatorComponent() {
		super();
		// The labels must exist before the listener below is attached, because the first
		// setSecondElapsed updates lblElapsedTime at once.
		initComponents();

		this.model = new ProgressModel();
		this.model.addPropertyChangeListener(new PropertyChangeListener() {
			
			@Override
			public void propertyChange(PropertyChangeEvent ev) {
				modelChanged(ev);
			}
		});
		this.model.setSecondElapsed(0);
		// Fires the INITIALIZED change, which shows the stopped icon.
		this.model.setStatus(ProgressStatus.INITIALIZED);
		// Ticks every 1000 ms. Swing Timer delivers actionPerformed on the event dispatch thread.
		timerCounter = new Timer(1000, this);
	}
	
	/**
	 * Stop the progress status.
	 */
	public void stopProgress() {
		// Only a running progress can be stopped, so a second call does nothing.
		if (model.status != ProgressStatus.STARTED) { return; }
		if(timerCounter != null){
			timerCounter.stop();
		}
		model.setStatus(ProgressStatus.STOPPED);
	}
	
	/**
	 * Start the progress if they are not started.
	 */
	public void startProgress() {
		if (model.status == ProgressStatus.STARTED) { return; }
		// A restart always counts from zero. With a limit set, the label shows the full limit
		// again.
		model.setSecondElapsed(0);
		if(timerCounter != null){
			timerCounter.start();
		}
		model.setStatus(ProgressStatus.STARTED);
	}
	
	/**
	 * Check whether the progress is still in going.
	 * @return return true if it is, else return false.
	 */
	public boolean isGoing() { return model.status == ProgressStatus.STARTED; }
	
	/**
	 * Set the seconds elapsed.
	 * @param second The value need to set.
	 */
	public void setSecondElapsed(int second) { this.model.setSecondElapsed(second); }
	@Override
	public void actionPerformed(ActionEvent e) {
		model.countUpSecond();
	}
	
	/**
	 * Set terminated seconds that progress can be ended. Note the update would be ignored when it is in going.
	 * @param seconds The value of terminated seconds.
	 */
	public void setTerminatedSeconds(int seconds) {
		// The limit is fixed while the progress runs, so the countdown display stays consistent.
		if(isGoing()){ return; }
		this.model.terminatedSeconds = seconds;
	}
	
	/**
	 * Set Runnable initialize.
	 * @param onInit The Runnable that needs to set.
	 */
	public void setOnInit(Runnable onInit) {
		this.onInit = onInit;
	}
	
	/**
	 * Set Runnable when progress start. 
	 * @param onStarted The Runnable that needs to set.
	 */
	public void setOnStarted(Runnable onStarted) {
		this.onStarted = onStarted;
	}
	
	/**
	 * Set Runnanble when the progress stop.
	 * @param onStoped The Runnable that needs to set.
	 */
	public void setOnStoped(Runnable onStoped) {
		this.onStoped = onStoped;
	}
	
	private EMLabel getLblProgressImages() {
		if(lblProgressImages == null){
			lblProgressImages = EMLabel.getInstance();
			lblProgressImages.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return lblProgressImages;
	}
	
	/**
	 * Get ImageIcon when the progressIndicator is in Started progress.
	 * @return Return the ImageIcon.
	 */
	private ImageIcon getInProgressIcon() {
		if (inProgressIcon == null) {
			inProgressIcon = EDTUtil.getEMImageIcon(ImagesPath.ETHERNET_OAM_PROGRESS_IMG);
		}
		return inProgressIcon;
	}
	
	private EMLabel getLblElapsedTime() {
		if(lblElapsedTime == null){
			lblElapsedTime = EMLabel.getInstance();
			lblElapsedTime.setText("00:00");
			lblElapsedTime.setLabelFor(getLblProgressImages());
		}
		return lblElapsedTime;
	}
	
	private void initComponents() {
		// The first column fills the remaining width. The second is fixed at 30 px for the time
		// text.
		setLayout(new MigLayout("", "[fill][30px:n:30px]", "[fill]"));
		add(getLblProgressImages(), "cell 0 0,grow");
		add(getLblElapsedTime(), "cell 1 0");
		setPreferredSize(new Dimension(260, 70));
		setBackground(EpsilonTheme.getNewUserBackground());
	}
	
	private void modelChanged(PropertyChangeEvent ev) {
		if(ProgressModel.SECOND_ELAPSED_PROPERTY.equals(ev.getPropertyName())){
			// The new value is a boxed Integer, and going through toString yields the int.
			secondElapsedChanged(Integer.valueOf(ev.getNewValue().toString()));
		}else if(ProgressModel.STATUS_PROPERTY.equals(ev.getPropertyName())){
			statusChanged((ProgressStatus)(ev.getNewValue()));
		}
	}
	
	/**
	 * Update the elapsed time label when elapsed seconds are changed.
	 * @param seconds The value of seconds elapsed.
	 */
	private void secondElapsedChanged(int seconds) {
		if(model.terminatedSeconds > 0){
			// With a limit, the label counts down: a limit of 90 with 25 seconds elapsed shows 65,
			// i.e. "01:05". Without a limit, 125 elapsed shows "02:05".
			seconds = model.terminatedSeconds - seconds;
		}
		final int minute = seconds / 60;
		final int second = seconds % 60;
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				lblElapsedTime.setText(String.format("%02d:%02d", minute, second));
			}
		};
		// setSecondElapsed is public and may be called off the EDT. Swing components are touched
		// only on the event dispatch thread.
		if (SwingUtilities.isEventDispatchThread()) {
			runnable.run();
		} else {
			SwingUtilities.invokeLater(runnable);
		}
	}
	
	/**
	 * Set operations by different kind of status.
	 * @param status The status value that needs to be checked.
	 */
	private void statusChanged(ProgressStatus status) {
		switch (status) {
		case INITIALIZED:
			setProgressIcon(stoppedIcon);
			if(onInit != null){
				onInit.run();
			}
			break;
		case STARTED:
			setProgressIcon(getInProgressIcon());
			if(onStarted != null){
				onStarted.run();
			}
			break;
		case STOPPED:
			// This covers the automatic stop at the limit, which does not go through stopProgress.
			if (timerCounter.isRunning()) {
				timerCounter.stop();
			}
			setProgressIcon(stoppedIcon);
			if(onStoped != null){
				onStoped.run();
			}
			break;
		}
	}
	
	/**
	 * Set the Icon for the progressIndicator.
	 * @param icon The icon that will change to.
	 */
	private void setProgressIcon(final Icon icon) {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				lblProgressImages.setIcon(icon);
				lblProgressImages.setSize(icon.getIconWidth(), icon.getIconHeight());
				lblProgressImages.repaint();
			}
		};
		if (SwingUtilities.isEventDispatchThread()) {
			runnable.run();
		} else {
			SwingUtilities.invokeLater(runnable);
		}
	}
}
