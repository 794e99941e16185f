/*
 * When the listener fires, it takes the selected list entry's name and its stored value, opens an
 * editor dialog on them, and writes the result back into the list only if both fields are
 * non-blank and the result is valid; otherwise it shows an error dialog.
 */
package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

final class EditSelectionListener
implements SelectionListener
  {
  private AboutDialog dialog;

  EditSelectionListener(AboutDialog dialog)
    { this.dialog = dialog; }
  
  public final void widgetSelected(SelectionEvent event)
    {
    Preference preference = new Preference();
    
    int selectionIndex;

    // A negative index means no item is selected, so nothing happens.
    if ((selectionIndex = dialog.list.getSelectionIndex()) >= 0)
      {
      preference.name = dialog.list.getItem(selectionIndex);
      // Values are kept as list data keyed by the item's name text.
      preference.value = (String)dialog.list.getData(preference.name);
      
      Preference edited =
        new EntryEditorDialog(dialog.shell).edit(preference);
      // A null result from the editor leaves the list unchanged.
      if (edited != null)
        {
        if (!edited.name.equals("") && !edited.value.equals(""))
          {
          if (edited.isValid())
            {
            // The item is renamed at its old index and the value is stored under the new name,
            // then that name is selected again.
            dialog.list.setItem(selectionIndex, edited.name);
            dialog.list.setData(edited.name, edited.value);
            dialog.list.setSelection(dialog.list.indexOf(edited.name));
            }
          else
            {
            ErrorDialog errorDialog = new ErrorDialog(dialog.shell);
            errorDialog.showError("Invalid value entry.");
            }
          }
        else
          {
          ErrorDialog errorDialog = new ErrorDialog(dialog.shell);
          errorDialog.showError("Name/value fields cannot be blank.");
          }
        }
      }
    }
  
  /**
   * Default selection (such as a double-click) does nothing.
   */
  public final void widgetDefaultSelected(SelectionEvent event)
    {}
  }
