package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;

import java.awt.Dialog;
import java.awt.Frame;

/**
 * The dialog of the EM screens: an {@link EMDialogEDT} made with an owner, a title and
 * modality.
 */
public class EMDialog extends EMDialogEDT
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a dialog owned by a frame.
     * @param theOwner the owner frame
     * @param theTitle the title
     * @param isModal true for a modal dialog
     */
    public EMDialog(Frame theOwner, String theTitle, boolean isModal)
    {
        super(theOwner, theTitle, isModal);
    }

    /**
     * Creates a dialog owned by another dialog.
     * @param theOwner the owner dialog
     * @param theTitle the title
     * @param isModal true for a modal dialog
     */
    public EMDialog(Dialog theOwner, String theTitle, boolean isModal)
    {
        super(theOwner, theTitle, isModal);
    }

    /**
     * Creates a modeless dialog owned by a frame.
     * @param theOwner the owner frame
     * @param theTitle the title
     */
    public EMDialog(Frame theOwner, String theTitle)
    {
        super(theOwner, theTitle);
    }

    /**
     * Creates an untitled dialog owned by a frame.
     * @param theOwner the owner frame
     * @param isModal true for a modal dialog
     */
    public EMDialog(Frame theOwner, boolean isModal)
    {
        super(theOwner, isModal);
    }

    /**
     * Creates an untitled, modeless dialog owned by a frame.
     * @param theOwner the owner frame
     */
    public EMDialog(Frame theOwner)
    {
        super(theOwner);
    }
}
