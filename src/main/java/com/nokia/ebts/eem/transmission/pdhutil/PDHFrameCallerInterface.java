package com.nokia.ebts.eem.transmission.pdhutil;

import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;

/*******************************************************************************
 * The interface that is required to be implemented by the component which
 * wants to use the PDHFrame component.
 */

public interface PDHFrameCallerInterface
{
	/**
	 * This method is called during the selection mode to signal that the
	 * hovered position is being modified. The acceptability and
	 * validations etc. should be done by the modifySelection() or
	 * addSelection()
	 */
	public void signalPositionBeingModified();

	/**
	 * This method is called when the user has finalized his selection. The user
	 * may still decide to cancel this. The reason to pass all the input values
	 * is to update the caller object with the momentary changes, though we know
	 * the hovered timeslots, this allows the caller to check which exactly it
	 * wants to update. The acceptability and validations etc. can be done here.
	 * 
	 * @param startTsIndex
	 *            The start time slot index of the user selection.
	 * @param endTsIndex
	 *            The end time slot index of the user selection.
	 * @param currGranularity
	 *            The current granularity of the user selection.
	 */
	public void modifySelection(int startTsIndex, int endTsIndex, PDHGranularity currGranularity);

	/**
	 * This method is called when the user has finalized his selection. The user
	 * may still decide to cancel this. The reason to pass all the input values
	 * is to update the caller object with the momentary changes, though we know
	 * the hovered timeslots, this allows the caller to check which exactly it
	 * wants to update. The acceptability and validations etc. can be done here.
	 * 
	 * @param startTsIndex
	 *            The start time slot index of the user selection.
	 * @param endTsIndex
	 *            The end time slot index of the user selection.
	 * @param currGranularity
	 *            The current granularity of the user selection.
	 */
	public void addSelection(int startTsIndex, int endTsIndex, PDHGranularity currGranularity);

    /**
     * Ths method will be called when the hover selection reaches a specific
     * size. The interface implementing this should be able to give what is the
     * hover range valid and what should be adopted, in other words, you can
     * return back the same.
     *
     * @param startTsIndex
     *            The start time slot index of the user selection.
     * @param endTsIndex
     *            The end time slot index of the user selection.
     * @param currGranularity
     *            The current granularity of the user selection.
     *
     * @return The granularity to be adopted for the hover range.
     */
	public PDHGranularity getChangedHoverWidth(int startTsIndex, int endTsIndex, PDHGranularity currGranularity);

}
