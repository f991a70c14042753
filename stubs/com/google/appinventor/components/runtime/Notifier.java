// Stand-in for the App Inventor Notifier: toasts and a two-button choose dialog.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.Toast;

public class Notifier extends AndroidNonvisibleComponent {
    private int notifierLength = Toast.LENGTH_LONG;

    public Notifier(ComponentContainer container) {
        super(container.$form());
    }

    public int NotifierLength() {
        return notifierLength;
    }

    // 0 short, 1 long.
    public void NotifierLength(int length) {
        notifierLength = length;
    }

    public void ShowAlert(String notice) {
        Toast.makeText(form, notice, notifierLength == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    public void ShowCustomChooseDialog(String message, String title, String button1, String button2) {
        new AlertDialog.Builder(form).setTitle(title).setMessage(message)
                .setPositiveButton(button1, (d, w) -> EventDispatcher.dispatchEvent(this, "GotCustomChooseDialog", button1, 1))
                .setNegativeButton(button2, (d, w) -> EventDispatcher.dispatchEvent(this, "GotCustomChooseDialog", button2, 2))
                .show();
    }
}
