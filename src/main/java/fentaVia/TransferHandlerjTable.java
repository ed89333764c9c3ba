/*
 * Exports one string when a drag starts from a table. It sends the selected row's cell in a fixed
 * column, or a fixed message when the column is negative, so a drop target can recognise that
 * message. Text dropped onto a component using this handler is shown in a message dialog.
 */
package fentaVia;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.TransferHandler;
import javax.swing.table.DefaultTableModel;

public class TransferHandlerjTable extends TransferHandler {

    private JTable jTableObj;
    private int col;
    private String msg;

    public TransferHandlerjTable(JTable pjTableObj, int pcol, String pmsg) {
        jTableObj = pjTableObj;
        col = pcol;
        msg = pmsg;
    }

    @Override
    public int getSourceActions(JComponent comp) {
        // Lets a drag start as either a copy or a move.
        return COPY_OR_MOVE;
    }

    /**
     * Row that was selected when createTransferable last ran.
     */
    private int index = 0;

    @Override
    public Transferable createTransferable(JComponent comp) {
        // The table model must be a DefaultTableModel, or this cast throws a ClassCastException.
        DefaultTableModel modelo = (DefaultTableModel) jTableObj.getModel();

        // The comp argument is ignored; the row always comes from the table given to the
        // constructor.
        index = jTableObj.getSelectedRow();

        // No selection (-1) or a row outside the model returns null, so no data is exported.
        if (index >= 0 && index < modelo.getRowCount()) {
            String retValue = "";
            if (col >= 0) {
                // A null cell value exports "".
                retValue = Objects.toString(jTableObj.getValueAt(jTableObj.getSelectedRow(), col), "");

            } else {
                retValue = msg;
            }
            return new StringSelection(retValue);
        } else {
            return null;
        }
    }

    @Override
    public boolean importData(TransferHandler.TransferSupport support) {
        String data;
        try {
            data = (String) support.getTransferable().getTransferData(
                    DataFlavor.stringFlavor);
        } catch (UnsupportedFlavorException e) {
            return false;
        } catch (IOException e) {
            return false;
        }
        // Any string drop is accepted and shown. If the string flavor cannot be read, the
        // exception makes the import return false.
        JOptionPane.showMessageDialog(null, data);
        return true;
    }
}
