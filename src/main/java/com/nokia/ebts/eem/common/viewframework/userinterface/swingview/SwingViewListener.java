package com.nokia.ebts.eem.common.viewframework.userinterface.swingview;

import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayComboBox;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayTextField;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * The Class SwingViewListener defines the implementation of the interface
 * provided by the swing layer through which view components registers their
 * callbacks. This implement ActionLisener,ItemListener & caretListener
 */
public class SwingViewListener implements ViewListenerInterface,
		ActionListener, ItemListener, CaretListener {

	/** The my view ui listener ref. */
	private ViewUIListenerInterface myViewUIListenerRef; 
	
	/** The Constant SECTORGROUP. */
	private static final String SECTORGROUP = "SECTORGROUP";

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface#addViewUIListene(com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface)
	 */
	@Override
	public void addViewUIListene(ViewUIListenerInterface viewUIListener) {
		this.setMyViewUIListenerRef(viewUIListener);

	}

	/**
	 * Sets the my view ui listener ref.
	 *
	 * @param myViewUIListenerRef the new my view ui listener ref
	 */
	private void setMyViewUIListenerRef(ViewUIListenerInterface myViewUIListenerRef) {
		this.myViewUIListenerRef = myViewUIListenerRef;
	}

	/**
	 * Gets the my view ui listener ref.
	 *
	 * @return the my view ui listener ref
	 */
	public ViewUIListenerInterface getMyViewUIListenerRef() {
		return myViewUIListenerRef;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The event source must implement SwingComponentInterface, or this cast throws
		// ClassCastException.
		SwingComponentInterface swingComp = (SwingComponentInterface) e
				.getSource();
		String viewObjectID = swingComp.getModelID();
		// Events that arrive before addViewUIListene has been called are dropped.
		if (null != this.myViewUIListenerRef) {
			this.myViewUIListenerRef.handleEvent(viewObjectID,
					ActionTypeEnum.CLICK, getSectorData(swingComp));
		}
	}

	/**
	 * Gets the sector data.
	 *
	 * @param comp the comp
	 * @return the sector data
	 */
	private String getSectorData(SwingComponentInterface comp) {
		// Returns null unless the parent ID's first "_" token contains SECTORGROUP. Otherwise it
		// returns the model ID plus the text after SECTORGROUP. For example, parent
		// "SECTORGROUP3_panel" with model "btn" gives "btn_3".
		String modelID = comp.getModelID();
		String viewObjectID = comp.getParentID();

		String retStr = null;
		if (null != viewObjectID) {
			String[] ids = viewObjectID.split("_");
			if (ids[0].contains(SECTORGROUP)) {
				retStr = modelID;
				retStr += ("_" + ids[0].split(SECTORGROUP)[1]);
			}
		}
		return retStr;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// A selection change also fires DESELECTED for the old item, so only SELECTED is
		// forwarded, to report each change once.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			// The source must be an EMDisplayComboBox and its items Strings, or the casts throw.
			EMDisplayComboBox comboBox = (EMDisplayComboBox) e.getSource();
			String viewObjectID = comboBox.getModelID();
			String selectedItem = (String) comboBox.getSelectedItem();
			if (null != this.myViewUIListenerRef) {
				this.myViewUIListenerRef.handleEvent(viewObjectID,
						ActionTypeEnum.ITEM_STATE_CHANGED, selectedItem);
			}

		}

	}

	/* (non-Javadoc)
	 * @see javax.swing.event.CaretListener#caretUpdate(javax.swing.event.CaretEvent)
	 */
	@Override
	public void caretUpdate(CaretEvent e) {
		// Caret events also fire on caret moves that leave the text unchanged, so TEXT_UPDATED can
		// repeat with the same text. The source must be an EMDisplayTextField.
		SwingComponentInterface swingComp = (SwingComponentInterface) e
				.getSource();
		String viewObjectID = swingComp.getModelID();
		if (null != this.myViewUIListenerRef) {
			this.myViewUIListenerRef.handleEvent(viewObjectID,
					ActionTypeEnum.TEXT_UPDATED,
					((EMDisplayTextField) swingComp).getText());
		}
	}

}
