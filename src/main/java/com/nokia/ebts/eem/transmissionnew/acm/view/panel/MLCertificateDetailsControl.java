/*
 * Acts as the controller for a read-only certificate details dialog. It builds the dialog with
 * itself as the controller, forwards the certificate model and show requests to it, and copies the
 * dialog's text to the system clipboard. It never reports modifications and never claims any model
 * as its own.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import javax.swing.JFrame;

public class MLCertificateDetailsControl  extends ControlBase implements ClipboardOwner 
{
    private MLCertificateDetailsDialog myDetailsDialog;
    
    public MLCertificateDetailsControl(JFrame parentFrame)
    {
        myDetailsDialog = new MLCertificateDetailsDialog(this, parentFrame);
    }
   
    protected void copyContents()
    {
        VerticalTextStringBuilder stringBuilder = new VerticalTextStringBuilder();
        // The dialog writes its content into the builder first, so the text is read only after it
        // has been filled.
        myDetailsDialog.createCopyContent(stringBuilder);
        StringSelection copyContent = new StringSelection(stringBuilder.getStringText());

        Clipboard clipBoard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // Because this object is registered as the clipboard owner, lostOwnership is called when
        // another owner replaces the contents.
        clipBoard.setContents(copyContent, this);
    }


    public void setUsedModel(EMX509Certificate usedModel)
    {
        myDetailsDialog.setUsedModel(usedModel);
    }

    @Override
    public void lostOwnership(Clipboard clipboard, Transferable contents)
    {
       //Nothing to do in this implementation.
        
    }

    @Override
    public boolean doModificationsExist()
    {
        // No editable GUI element on view, so always false
        return false;
    }

    @Override
    public boolean isModelForThisController(Object model)
    {
        //Not used in this dialog
        return false;
    }

    public void showWindow()
    {
        myDetailsDialog.showWindow();
        
    }
  
}
